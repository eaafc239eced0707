/*
 * Holds the list of people a user can choose from: an int code, a message and entries with an id,
 * name, username and click flag.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 可选人员列表
 */
public class ChoosePersonBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so an entry can be put into an Intent or Bundle.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String username;
        /**
         * Per-entry flag, false until setClick changes it; it is the only field with a setter.
         */
        private boolean click;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public boolean getClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
