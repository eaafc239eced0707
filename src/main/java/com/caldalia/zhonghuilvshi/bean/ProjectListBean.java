/*
 * Holds one page of the project list as parsed from the server reply. A numeric code and a message
 * wrap a data object whose list has one entry per project. Each entry gives the project's id,
 * name, leader, end time, service category and service, plus a nested project type of which only
 * the name is read. Every class here has getters only, so values come from parsing and are not
 * changed in code.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * 项目列表（project/list 的一页）
 */
public class ProjectListBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Projects arrive in reply order. The getter hands back this same list, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String projectName;
            private String leaderName;
            private String endTime;
            private String serveCategoryName;
            private String serveName;
            private ProjectTypeBean projectType;

            public String getId() {
                return id;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getLeaderName() {
                return leaderName;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getServeCategoryName() {
                return serveCategoryName;
            }

            public String getServeName() {
                return serveName;
            }

            public ProjectTypeBean getProjectType() {
                return projectType;
            }

            public static class ProjectTypeBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
