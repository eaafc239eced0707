/*
 * Holds the banner reply as a string code and a list of banners, each with a picture address, a
 * page address and a title.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * Reply of the article banners: code "200" with each banner's picture, title and page.
 */
public class LegalBannerBean {

    /**
     * String code, so test it with equals("200"), not ==.
     */
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String bannerUrl;
        private String infoUrl;
        private String title;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getInfoUrl() {
            return infoUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
