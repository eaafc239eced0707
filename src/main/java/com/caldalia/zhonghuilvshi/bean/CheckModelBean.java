/*
 * Holds an assessment template reply: an int code and a list of groups, each group carrying its
 * list of assessment elements. Each element keeps the rule as sent (name, score, type, ratio,
 * descriptions and examine type) next to fields the app writes through setters: an explanation, a
 * result, a show flag and a score coefficient. Only the element class is Serializable, so
 * elements, not groups, can be put into an Intent or Bundle.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 考核模板（getScoreTemplateByProjectId 的返回：分组，每组的考核要素 templateList）
 */
public class CheckModelBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<TemplateListBean> templateList;

        public List<TemplateListBean> getTemplateList() {
            return templateList;
        }

        public static class TemplateListBean implements Serializable {
            private int id;
            private String templateName;
            /**
             * Scores and ratio are doubles, so a score such as 2.5 keeps its fraction.
             */
            private double ruleScore;
            private int type;
            private double ratio;
            private String ruleDesc;
            private String evaluateDesc;
            private String ruleExamineType;
            private String tempExplain;
            private String tempResult;
            /**
             * Plain flag with a setter and no meaning of its own in this class; it is false until
             * set.
             */
            private boolean show;
            /**
             * Write-only here: it has a setter but no getter, so the value can leave the object
             * only through serialization or reflection.
             */
            private double scoreCoefficientTimes;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTemplateName() {
                return templateName;
            }

            public void setTemplateName(String templateName) {
                this.templateName = templateName;
            }

            public double getRuleScore() {
                return ruleScore;
            }

            public void setRuleScore(double ruleScore) {
                this.ruleScore = ruleScore;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public double getRatio() {
                return ratio;
            }

            public void setRatio(double ratio) {
                this.ratio = ratio;
            }

            public String getRuleDesc() {
                return ruleDesc;
            }

            public void setRuleDesc(String ruleDesc) {
                this.ruleDesc = ruleDesc;
            }

            /**
             * Unlike its neighbours, this field has no setter, so code using the bean can only
             * read it.
             */
            public String getEvaluateDesc() {
                return evaluateDesc;
            }

            public String getRuleExamineType() {
                return ruleExamineType;
            }

            public void setRuleExamineType(String ruleExamineType) {
                this.ruleExamineType = ruleExamineType;
            }

            /** 考核说明：弹窗里写下的说明（tempExplain） */
            public String getExaminationNote() {
                // Reads the same field as getTempExplain, so setTempExplain also changes what this
                // returns.
                return tempExplain;
            }

            public String getTempExplain() {
                return tempExplain;
            }

            public void setTempExplain(String tempExplain) {
                this.tempExplain = tempExplain;
            }

            public String getTempResult() {
                return tempResult;
            }

            public void setTempResult(String tempResult) {
                this.tempResult = tempResult;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public void setScoreCoefficientTimes(double scoreCoefficientTimes) {
                this.scoreCoefficientTimes = scoreCoefficientTimes;
            }
        }
    }
}
