package com.bm.law.office.open.model.vo;

/**
 * A project business type as the folder/getType endpoint returns it: key is sent back as the
 * businessId filter, value is the label. checked marks the row picked in BusinessTypePopup.
 */
public class BusinessTypeVo {
    private String key;
    private String value;
    private boolean checked;

    public BusinessTypeVo(String key, String value, boolean checked) {
        this.key = key;
        this.value = value;
        this.checked = checked;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean getChecked() {
        return checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
