package com.bm.law.firm.mode.vo;

/**
 * A picture card of the law-firm home (about us, join us), read from the app's assets.
 */
public class BannerVo {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
