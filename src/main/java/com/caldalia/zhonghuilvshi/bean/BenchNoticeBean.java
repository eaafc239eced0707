/*
 * Holds the workbench notice reply: a string code, then data wrapping the list of notices, each
 * with an id, a title and a creation date.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * Reply of a lawyer's latest notices on the workbench: code "200" with a page of notices.
 */
public class BenchNoticeBean {

    /**
     * A string, unlike the int codes of most other replies here, so compare it with equals rather
     * than ==.
     */
    private String code;
    private DataBean data;

    public String getCode() {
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
            private int id;
            private String title;
            private String createDate;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
