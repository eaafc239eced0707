package com.bm.workbench.model.vo;

import java.io.Serializable;

/**
 * 考核模板: a common template weighed by ruleScore and rated by its coefficient multiplier, or a
 * satisfaction level whose ruleScore is the coefficient it gives.
 */
public class TemplateVo implements Serializable {

    private int id;
    private String templateName;
    private String evaluateDesc;
    private double ruleScore;
    private double scoreCoefficientTimes;

    public String getTemplateName() {
        return templateName;
    }

    public String getEvaluateDesc() {
        return evaluateDesc;
    }

    public double getRuleScore() {
        return ruleScore;
    }

    public double getScoreCoefficientTimes() {
        return scoreCoefficientTimes;
    }

    public void setScoreCoefficientTimes(double scoreCoefficientTimes) {
        this.scoreCoefficientTimes = scoreCoefficientTimes;
    }
}
