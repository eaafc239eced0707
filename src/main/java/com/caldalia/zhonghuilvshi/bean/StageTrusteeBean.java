/*
 * Holds one page of a stage's members as parsed from the reply: a numeric code, then data whose
 * list has one entry per member. Each member carries its user id, name, a work count and the works
 * it holds in the stage. Each work has its id, name, assigned lawyer, status and end time. All
 * classes expose only getters, so instances are read after parsing and are not modified here.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * 阶段成员 (stage/trustee/list): one page of a stage's members, each with the work it holds in
 * the stage.
 */
public class StageTrusteeBean {

    private int code;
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
            private int trusteeUserId;
            private String name;
            /**
             * The count is a separate reply field, not derived from the size of workList.
             */
            private int workNum;
            private List<WorkBean> workList;

            public int getTrusteeUserId() {
                return trusteeUserId;
            }

            public String getName() {
                return name;
            }

            public int getWorkNum() {
                return workNum;
            }

            public List<WorkBean> getWorkList() {
                return workList;
            }

            public static class WorkBean {
                private int id;
                private String name;
                private int trusteeLawyerId;
                private String trusteeLawyerName;
                /**
                 * Status and endTime stay raw strings; any mapping or date parsing happens in the
                 * callers.
                 */
                private String status;
                private String endTime;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getTrusteeLawyerId() {
                    return trusteeLawyerId;
                }

                public String getTrusteeLawyerName() {
                    return trusteeLawyerName;
                }

                public String getStatus() {
                    return status;
                }

                public String getEndTime() {
                    return endTime;
                }
            }
        }
    }
}
