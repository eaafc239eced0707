/*
 * Holds a notice page reply as an int code and a data object whose list has one entry per notice,
 * with its id, title, picture address, creation time and content.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * Reply of the released notices of a menu: code 0 with a page of notices (id, title, picture,
 * time, content).
 */
public class BigIxbeBexNoticeBean {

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
            private int id;
            private String title;
            private String pictureUrl;
            private String createDate;
            /**
             * Each entry carries its full content next to the list fields, so one list entry holds
             * the whole notice.
             */
            private String content;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
