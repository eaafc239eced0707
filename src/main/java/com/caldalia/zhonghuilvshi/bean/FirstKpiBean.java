/*
 * Builds one group of assessment coefficients to send: a type and a list of entries, each entry an
 * id, a coefficient and a note. Every field is set through setters or the three-argument
 * constructor and none has a getter, so this class cannot be used to read values back.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * 考核系数的一组（type 1 主要规则，type 2 满意度）：每条规则的 id、系数与说明
 */
public class FirstKpiBean {

    private int type;
    private List<DataBean> templateList;

    public void setType(int type) {
        this.type = type;
    }

    public void setTemplateList(List<DataBean> templateList) {
        this.templateList = templateList;
    }

    public static class DataBean {
        private String id;
        private double scoreCoefficientTimes;
        private String examinationNote;

        public DataBean() {
        }

        /**
         * Fills all three fields at once; the no-argument constructor leaves the strings null and
         * the coefficient 0.0.
         */
        public DataBean(String id, double scoreCoefficientTimes, String examinationNote) {
            this.id = id;
            this.scoreCoefficientTimes = scoreCoefficientTimes;
            this.examinationNote = examinationNote;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setScoreCoefficientTimes(double scoreCoefficientTimes) {
            this.scoreCoefficientTimes = scoreCoefficientTimes;
        }

        public void setExaminationNote(String examinationNote) {
            this.examinationNote = examinationNote;
        }
    }
}
