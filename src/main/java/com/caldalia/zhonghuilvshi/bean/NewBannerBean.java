/*
 * Holds a banner slot reply: an int code and data whose detail list gives one picture per entry,
 * each with its address, a title and an action string.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * 按编码取的广告位：detail 中每项一张图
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
            /**
             * The action is a plain string; this class does not interpret it.
             */
            private String action;

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getAction() {
                return action;
            }
        }
    }
}
