package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * Reply of a lawyer's news notices (message type 1): code "200" with a page of notices, each with
 * its title, time, whether the lawyer read it and the page it opens (detailURL).
 */
public class NoticeDynamicBean {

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
            private String content;
            private String createDate;
            private int readFlag;
            private String detailURL;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getReadFlag() {
                return readFlag;
            }

            public String getDetailURL() {
                return detailURL;
            }
        }
    }
}
