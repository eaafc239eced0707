/*
 * Holds a product page reply: an int code and data wrapping a list of products, each with an id,
 * name, introduction, banner and price.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * A page of 乐品优选 products (order/services/product/getPageList).
 */
public class NewLpyxBean {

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
            /**
             * String id, unlike the int ids of many beans here.
             */
            private String id;
            private String name;
            private String introduction;
            private String banner;
            /**
             * The price is a long, so it holds whole numbers only, with no fractional part.
             */
            private long price;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getBanner() {
                return banner;
            }

            public long getPrice() {
                return price;
            }
        }
    }
}
