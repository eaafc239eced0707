/*
 * A read-only customer entry. MyCustomerListActivity shows customerName and createDate in each
 * row, while customerId is only exposed through its getter.
 */
package com.bm.law.office.model.vo;

/**
 * 律师的客户
 */
public class CustomerVo {

    private String customerId;
    private String customerName;
    private String createDate;

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCreateDate() {
        return createDate;
    }
}
