/*
 * Holds a member's VIP data and derives two display strings from it. getDiscountStr turns the
 * fractional discount into a label. getVipLevel returns the member type's description. Each
 * returns "" when its source is missing, so callers never get null from either.
 */
package com.lib.provider.vo;

import com.blankj.utilcode.util.StringUtils;

/**
 * @Description: VIP状态
 */
public class VipLevelVo extends BaseVo {

    private VipStatusVo status;
    private MemberTypeVo memberType;
    /**
     * 折扣
     */
    private Float discount;
    /**
     * 开通VIP开始时间
     */
    private String joinMemberDate;

    private String name;

    private String telephone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public String getJoinMemberDate() {
        return joinMemberDate;
    }

    public void setJoinMemberDate(String joinMemberDate) {
        this.joinMemberDate = joinMemberDate;
    }

    public MemberTypeVo getMemberType() {
        return memberType;
    }

    public void setMemberType(MemberTypeVo memberType) {
        this.memberType = memberType;
    }

    public VipStatusVo getStatus() {
        return status;
    }

    public void setStatus(VipStatusVo status) {
        this.status = status;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    // 展示给用户的折扣字段
    public String getDiscountStr() {
        // Null, 0 and 1 all give "", so no label shows for no discount or full price. A discount
        // of 0.5 gives 0.5 * 10 = 5.0 and "折扣5.0折", since a Float always prints with a decimal
        // part.
        if (discount != null &&
                discount != 0 &&
                discount != 1
        ) {
            return "折扣" + (discount * 10) + "折";
        } else {
            return "";
        }
    }

    // VIP 等级
    public String getVipLevel() {
        // A null member type and an empty or null description both end in "".
        if (memberType == null) {
            return "";
        }
        if (StringUtils.isEmpty(memberType.getDesc())) {
            return "";
        }
        return memberType.getDesc();
    }


}
