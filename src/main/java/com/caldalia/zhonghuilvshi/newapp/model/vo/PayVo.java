/*
 * Holds a page's payment request: the order payment data, whether to close the current page, a
 * url, an error url and an errorCode. Only errorCode has a setter, so it is the one value app code
 * can change after parsing.
 */
package com.caldalia.zhonghuilvshi.newapp.model.vo;

/**
 * 网页发起支付的参数（JS 桥 payForApp），支付结果回传网页
 */
public class PayVo {

    private OrderPayResponse orderPayResponse;
    private boolean closeCurrentPage;
    private String url;
    private String errorUrl;
    private int errorCode;

    public OrderPayResponse getOrderPayResponse() {
        return orderPayResponse;
    }

    public boolean isCloseCurrentPage() {
        return closeCurrentPage;
    }

    public String getUrl() {
        return url;
    }

    public String getErrorUrl() {
        return errorUrl;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * The order's payment fields: a payment type, a body string, and the partner, prepay, nonce,
     * timestamp and signature values.
     */
    public static class OrderPayResponse {
        private String orderPaymentType;
        private String bodyString;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        /**
         * Read as a long, so a JSON number past the int range still fits.
         */
        private long timeStamp;
        private String paySign;

        public String getOrderPaymentType() {
            return orderPaymentType;
        }

        public String getBodyString() {
            return bodyString;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}
