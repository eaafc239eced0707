/*
 * Lawyer row whose id and name come from the lawyer list reply; only checked has a setter, so a
 * picker can mark selections on the rows themselves.
 */
package com.bm.workbench.model.vo;

/**
 * 律师: one row of the lawyer picker.
 */
public class LawyerVo {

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
