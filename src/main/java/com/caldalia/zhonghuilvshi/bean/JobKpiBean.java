/*
 * Declares only an empty nested data class with no fields.
 */
package com.caldalia.zhonghuilvshi.bean;

/**
 * 考核要素
 */
public class JobKpiBean {

    public static class DataBean {
    }
}
