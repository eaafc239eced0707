package com.lib.provider.vo;

/**
 * 客户来源, and whether it is chosen in a filter.
 */
public class ClientSourceVo extends BaseVo {

    private int id;
    private String name;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
