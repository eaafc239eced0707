/*
 * Holds an int code with a list of results, each a template name, description and score
 * coefficient; every member is a getter. The newest result sits at index size() - 1, and an empty
 * list has none.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * 项目绩效结果 (project/getPerformance/{id}): the satisfaction results given, the latest last.
 */
public class PerformanceResultVo {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String templateName;
        private String templateDesc;
        /**
         * Primitive double, so an absent coefficient reads as 0.0.
         */
        private double scoreCoefficient;

        public String getTemplateName() {
            return templateName;
        }

        public String getTemplateDesc() {
            return templateDesc;
        }

        public double getScoreCoefficient() {
            return scoreCoefficient;
        }
    }
}
