/*
 * Holds a page of articles as an int code and data wrapping a list, each article carrying only an
 * id and a title, both read-only.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * Reply of a page of course articles: code 0 with the articles.
 */
public class FeedArticleBySpecialBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ArticleBean> list;

        public List<ArticleBean> getList() {
            return list;
        }

        public static class ArticleBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
