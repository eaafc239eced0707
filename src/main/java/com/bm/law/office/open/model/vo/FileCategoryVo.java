package com.bm.law.office.open.model.vo;

/**
 * A project folder: its id, name, how many projects it holds and when it was made. checked marks
 * the folder chip or row that is selected.
 */
public class FileCategoryVo {
    private String id;
    private String name;
    private String count;
    private String createDate;
    private boolean checked;

    public FileCategoryVo(String id, String name, String count, String createDate, boolean checked) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.createDate = createDate;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public String getCreateDate() {
        return createDate;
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
