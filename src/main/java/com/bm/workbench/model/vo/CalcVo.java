package com.bm.workbench.model.vo;

/**
 * 积分计算结果: the check coefficient and the score it gives.
 */
public class CalcVo {

    private String examCoefficientCalculation;
    private String actualScoreCalculation;

    public String getExamCoefficientCalculation() {
        return examCoefficientCalculation;
    }

    public String getActualScoreCalculation() {
        return actualScoreCalculation;
    }
}
