/*
 * Holds one product's display and pricing data as a bean of independent fields with getters and
 * setters and no logic. Nothing here validates or links the fields, so values such as deadline and
 * effectiveTime are stored exactly as given.
 */
package com.bm.law.firm.mode.vo;

import com.lib.provider.vo.BaseVo;
import com.lib.provider.vo.MoneyVo;

import java.util.List;

public class ProductVo extends BaseVo {
    /**
     * The price is held as a MoneyVo reference and is null until set, so callers reading it must
     * handle that case.
     */
    private MoneyVo acSalePrice;
    private String intro;
    private long deductionIntegral;//抵扣积分
    private String productName;
    /**
     * deadline and effectiveTime are separate ints that default to 0 when unset; this class never
     * derives one from the other.
     */
    private int deadline;
    private int effectiveTime;//有效天数
    private String productNo;
    private String icon;
    private String desc;
    /**
     * The getter returns the same list object that was passed to setUrls, with no copy, so later
     * changes to that list show through getUrls; if never set, it is null.
     */
    private List<ProductPicVo> urls;
    private String productShortName;

    public MoneyVo getAcSalePrice() {
        return acSalePrice;
    }

    public void setAcSalePrice(MoneyVo acSalePrice) {
        this.acSalePrice = acSalePrice;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public long getDeductionIntegral() {
        return deductionIntegral;
    }

    public void setDeductionIntegral(long deductionIntegral) {
        this.deductionIntegral = deductionIntegral;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getDeadline() {
        return deadline;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ProductPicVo> getUrls() {
        return urls;
    }

    public void setUrls(List<ProductPicVo> urls) {
        this.urls = urls;
    }

    public String getProductShortName() {
        return productShortName;
    }

    public void setProductShortName(String productShortName) {
        this.productShortName = productShortName;
    }
}
