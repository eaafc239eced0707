/*
 * Person row of the user and trustee lists. id, name and trusteeUserId have only getters, while
 * checked has a setter so a picker can flag chosen rows in place.
 */
package com.bm.workbench.model.vo;

/**
 * 人员: one row of the person picker.
 */
public class PersonVo {

    private int id;
    private String name;
    private int trusteeUserId;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTrusteeUserId() {
        return trusteeUserId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
