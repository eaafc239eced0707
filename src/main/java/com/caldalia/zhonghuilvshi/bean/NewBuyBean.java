/*
 * Holds the order reply: an int code, a message and data wrapping the list of orders, each with a
 * service name, a creation date and a status.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * Reply of the user's service orders: code 0 with a page of orders, else msg.
 */
public class NewBuyBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String serviceName;
            private String createDate;
            /**
             * Status and date are strings kept exactly as received, so compare the status by its
             * text.
             */
            private String orderStatus;

            public String getServiceName() {
                return serviceName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getOrderStatus() {
                return orderStatus;
            }
        }
    }
}
