package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * Reply of the works waiting on the signed-in lawyer: code 0 with a page of works, each with its
 * name, state, time limit and the lawyer who entrusted it.
 */
public class WorkDetailsBean {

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
            private String id;
            private String name;
            private String status;
            private String endTime;
            private String entrustUserId;
            private String entrustUserName;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getEntrustUserId() {
                return entrustUserId;
            }

            public String getEntrustUserName() {
                return entrustUserName;
            }
        }
    }
}
