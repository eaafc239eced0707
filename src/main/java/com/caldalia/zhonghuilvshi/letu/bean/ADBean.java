/*
 * Holds a banner ad's title, picture URL and H5 page URL. It has getters only, so nothing in this
 * class sets them.
 */
package com.caldalia.zhonghuilvshi.letu.bean;

/**
 * An advertisement of the client centre's banner.
 */
public class ADBean {

    private String title;
    private String pictureUrl;
    private String h5Url;

    public String getTitle() {
        return title;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getH5Url() {
        return h5Url;
    }
}
