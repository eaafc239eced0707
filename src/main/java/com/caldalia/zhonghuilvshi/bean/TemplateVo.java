package com.caldalia.zhonghuilvshi.bean;

/**
 * 考核要素 of a project: its name, weight (ruleScore) and the coefficient multiplier given.
 */
public class TemplateVo {

    private String ruleName;
    private double ruleScore;
    private double scoreCoefficientTimes;

    public String getRuleName() {
        return ruleName;
    }

    public double getRuleScore() {
        return ruleScore;
    }

    public double getScoreCoefficientTimes() {
        return scoreCoefficientTimes;
    }
}
