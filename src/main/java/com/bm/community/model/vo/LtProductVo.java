package com.bm.community.model.vo;

/**
 * A product of the product list (CommunityApi.getLtProductList): its name and introduction.
 */
public class LtProductVo {

    private String name;
    private String introduction;

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }
}
