package com.bm.law.firm.mode.vo;

import java.util.List;

/**
 * A banner place fetched by its code; detail holds its pictures in display order.
 */
public class ResourceVo {
    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * One banner picture: url is the image, action the page it opens, title that page's title.
     */
    public static class DetailBean {
        private String url;
        private String action;
        private String title;

        public String getUrl() {
            return url;
        }

        public String getAction() {
            return action;
        }

        public String getTitle() {
            return title;
        }
    }
}
