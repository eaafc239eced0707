/*
 * Assessment summary built up by callers through setters: an int type and a list of rows, each
 * with the final score, work advice and score coefficient.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * 考核的总结：最终积分、工作建议与考核系数
 */
public class SecondKpiBean {

    private int type;
    private List<DataBean> totalList;

    public void setType(int type) {
        this.type = type;
    }

    public void setTotalList(List<DataBean> totalList) {
        this.totalList = totalList;
    }

    public static class DataBean {
        /**
         * The fields are boxed Doubles and stay null until set. The setters take primitive
         * doubles, so a value once set is never null.
         */
        private Double actualScore;
        private String workAdvice;
        private Double scoreCoefficient;

        public void setActualScore(double actualScore) {
            this.actualScore = actualScore;
        }

        public void setWorkAdvice(String workAdvice) {
            this.workAdvice = workAdvice;
        }

        public void setScoreCoefficient(double scoreCoefficient) {
            this.scoreCoefficient = scoreCoefficient;
        }
    }
}
