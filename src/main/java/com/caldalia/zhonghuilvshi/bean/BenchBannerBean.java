/*
 * Holds the banner reply as a code and a list of pictures, each with an image and a title.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * Reply of the workbench banner: code 1 with the banner pictures.
 */
public class BenchBannerBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Picture address of one banner.
         */
        private String img;
        private String title;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }
    }
}
