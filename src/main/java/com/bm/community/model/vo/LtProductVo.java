package com.bm.community.model.vo;

/**
 * A product of the product list (CommunityApi.getLtProductList); the code reads none of its fields.
 */
public class LtProductVo {
}
