/*
 * Holds the content of one legal-guarantee service: name, price, banner, introduction and an int
 * company flag, with no code field.
 */
package com.caldalia.zhonghuilvshi.bean;

/**
 * 法律保障服务的内容（H5 页点开服务时取）
 */
public class LegalProtectBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * The price is kept as text; parse it before doing any arithmetic.
         */
        private String price;
        private String banner;
        private String introduction;
        /**
         * An int rather than a boolean, so compare it with a number.
         */
        private int is_company;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getBanner() {
            return banner;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getIs_company() {
            return is_company;
        }
    }
}
