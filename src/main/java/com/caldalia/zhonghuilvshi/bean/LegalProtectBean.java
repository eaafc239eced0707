package com.caldalia.zhonghuilvshi.bean;

/**
 * Reply of a service's content by its id: the service's name, price, banner, introduction and
 * whether it is for companies.
 */
public class LegalProtectBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String price;
        private String banner;
        private String introduction;
        private String is_company;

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

        public String getIs_company() {
            return is_company;
        }
    }
}
