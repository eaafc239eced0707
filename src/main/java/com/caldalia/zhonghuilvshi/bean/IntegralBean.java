/*
 * Holds the result of a score calculation: an int code and two doubles, the computed assessment
 * coefficient and the computed final score, both read-only.
 */
package com.caldalia.zhonghuilvshi.bean;

/**
 * 按所填系数算出的考核系数与最终积分
 */
public class IntegralBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double examCoefficientCalculation;
        private double actualScoreCalculation;

        public double getExamCoefficientCalculation() {
            return examCoefficientCalculation;
        }

        public double getActualScoreCalculation() {
            return actualScoreCalculation;
        }
    }
}
