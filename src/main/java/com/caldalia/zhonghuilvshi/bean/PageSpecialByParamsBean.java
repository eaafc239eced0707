/*
 * Nests the list three classes deep, through DataBean and PageInfoDataBean, and only the innermost
 * level holds fields. Each ListBean entry is read-only, exposing just getters.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * A page of free-course specials, each with its cover and number of articles.
 */
public class PageSpecialByParamsBean {

    public static class DataBean {

        public static class PageInfoDataBean {

            private List<ListBean> list;

            public static class ListBean {
                /**
                 * id and articleNum are primitive ints, so an entry with no article count reads as
                 * 0.
                 */
                private int id;
                private String name;
                private int articleNum;
                /**
                 * The cover is a String kept as given; nothing here checks its form.
                 */
                private String cover;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getArticleNum() {
                    return articleNum;
                }

                public String getCover() {
                    return cover;
                }
            }
        }
    }
}
