package com.bm.law.firm.mode.vo;

/**
 * One picture of a product.
 */
public class ProductPicVo {
    private String url;
}
