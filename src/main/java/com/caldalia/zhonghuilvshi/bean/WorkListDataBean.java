/*
 * One page of the works list as parsed from the reply: a numeric code and message, then data whose
 * list has one entry per work. Each entry carries the work's id and name, who entrusted it, the
 * lawyer it was given to, its end time and the project it belongs to.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * 工作列表（work/workListByUser 的一页）
 */
public class WorkListDataBean {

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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Ids and times are strings, so callers parse them when they need numbers or dates.
             */
            private String id;
            private String name;
            private String entrustUserName;
            private String trusteeLawyerName;
            private String endTime;
            private String projectName;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getEntrustUserName() {
                return entrustUserName;
            }

            public String getTrusteeLawyerName() {
                return trusteeLawyerName;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getProjectName() {
                return projectName;
            }
        }
    }
}
