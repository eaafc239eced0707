/*
 * Carries one chosen person (id and name) plus the type of the screen that chose them, with an
 * optional role and status. The three constructors chain, each adding one field.
 */
package com.caldalia.zhonghuilvshi.bean;

/**
 * 选择人员的结果（type 为选择人员界面的类型）
 */
public class NewJobEventBean {

    private int type;
    private String id;
    private String name;
    private int role;
    private String status;

    /**
     * Leaves role at 0 and status null; the longer constructors call this one first.
     */
    public NewJobEventBean(int type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    public NewJobEventBean(int type, String id, String name, int role) {
        this(type, id, name);
        this.role = role;
    }

    public NewJobEventBean(int type, String id, String name, int role, String status) {
        this(type, id, name, role);
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRole() {
        return role;
    }

    public String getStatus() {
        return status;
    }
}
