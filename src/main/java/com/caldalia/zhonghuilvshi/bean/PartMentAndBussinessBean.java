/*
 * Returns departments, each with its businesses, under an int code and a message. Both levels
 * carry a click flag with a setter, the only writable state here, so a selection can be recorded
 * on the received objects themselves without a separate set.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 部门及其业务
 */
public class PartMentAndBussinessBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A department; its click starts false and changes only through setClick, with no link to the
     * click flags of its businesses.
     */
    public static class DataBean {
        private String id;
        private String name;
        private boolean click;
        /**
         * Returned as stored with no default list, so check for null before iterating.
         */
        private List<LawyerWebIdNameVOListBean> lawyerBusinessNameVOList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean getClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public List<LawyerWebIdNameVOListBean> getLawyerBusinessNameVOList() {
            return lawyerBusinessNameVOList;
        }

        /**
         * Serializable, unlike DataBean, so a single business with its click flag can be passed on
         * by itself.
         */
        public static class LawyerWebIdNameVOListBean implements Serializable {
            private String id;
            private String name;
            /**
             * Starts false; setting it here does not update the parent department's flag.
             */
            private boolean click;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean getClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }
        }
    }
}
