package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * Reply of a banner place by its code: code 0 with the place's entries (picture url and title).
 */
public class NewBannerBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DetailBean> detail;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class DetailBean {
            private String url;
            private String title;

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
