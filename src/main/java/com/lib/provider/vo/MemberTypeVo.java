package com.lib.provider.vo;

/**
 * 会员类型, as the server describes it.
 */
public class MemberTypeVo extends BaseVo {

    private String desc;

    public String getDesc() {
        return desc;
    }
}
