package com.lib.provider.vo;

/**
 * A tab of a title strip: its id, its name and whether it is the chosen one.
 */
public class TabVo extends BaseVo {

    private String id;
    private String cycleName;
    private boolean checked;

    public TabVo(String id, String cycleName, boolean checked) {
        this.id = id;
        this.cycleName = cycleName;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getCycleName() {
        return cycleName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
