package com.bm.workbench.model.vo;

import java.io.Serializable;

/**
 * 按钮: one action the server allows the signed-in user on a project (for example
 * DELETE_PROJECT, EDIT_STAGE_LEADER).
 */
public class BtnTypeVo implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
