/*
 * Declares only the recommended-lawyer entry, an id and a name, nested inside a data class that
 * has no fields; the outer class has none either.
 */
package com.caldalia.zhonghuilvshi.bean;

/**
 * The client centre's data: its recommended lawyers.
 */
public class HomeCenterBean {

    public static class DataBean {

        public static class RecommedLawyersBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
