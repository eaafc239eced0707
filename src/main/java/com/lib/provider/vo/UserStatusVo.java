package com.lib.provider.vo;

/**
 * 用户状态: code (busy, acceptWork, meeting, court, consult or one of the user's own) and its name.
 */
public class UserStatusVo extends BaseVo {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
