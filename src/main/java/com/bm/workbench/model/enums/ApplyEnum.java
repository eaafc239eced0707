package com.bm.workbench.model.enums;

/**
 * 审批类型: the tag is the name the server gives the approval type.
 */
public enum ApplyEnum {
    USING_APPLY("USING_APPLY"),
    CONTRACT_STAMPED("CONTRACT_STAMPED"),
    INVOICE_APPLY("INVOICE_APPLY"),
    PAY_APPLY("PAY_APPLY"),
    FEE_APPLY("FEE_APPLY"),
    LEAVE_APPLY("LEAVE_APPLY"),
    FILE_APPLY("FILE_APPLY");

    private final String tag;

    ApplyEnum(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
