/*
 * Holds the address list reply: an int code and the user's addresses, each with an id, name,
 * mobile, area code and area name, street detail and a default flag.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * Reply of the address list: code 0 with the user's addresses.
 */
public class MyAddressBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String mobile;
        private String areaCode;
        private String areaName;
        private String detailAddress;
        /**
         * An int, not a boolean; compare it with a number rather than testing it as true or false.
         */
        private int isDefault;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
