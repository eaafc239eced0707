/*
 * Holds an article page reply as an int code and data wrapping a list of articles. Each article
 * keeps its id, title, and banner, picture and detail page addresses. Only the like count and the
 * like flag have setters, so those two can be updated in place on the entry.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * Reply of an article list: code 200 with a page of articles, each with its like count and
 * whether the user liked it (thumbsFlag 1).
 */
public class LegalArticleBean {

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
            private String banner;
            private String pictureUrl;
            private String detailUrl;
            /**
             * Like count; setGoodNum changes the number shown in place, for example from 5 to 6.
             */
            private int goodNum;
            /**
             * Change it together with goodNum, for example from 0 to 1 while the count goes from 5
             * to 6, so the flag and the count agree.
             */
            private int thumbsFlag;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getBanner() {
                return banner;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public int getGoodNum() {
                return goodNum;
            }

            public void setGoodNum(int goodNum) {
                this.goodNum = goodNum;
            }

            public int getThumbsFlag() {
                return thumbsFlag;
            }

            public void setThumbsFlag(int thumbsFlag) {
                this.thumbsFlag = thumbsFlag;
            }
        }
    }
}
