/*
 * Describes one work record as nested Serializable classes, so a whole record can be put into an
 * Intent or Bundle. DataBean holds the work itself: pairs of names and ids for its organisational
 * and service context, the people involved, its hours, score, priority, difficulty, logs and
 * descriptions. The score-result classes nest a per-template line with a template id and name, a
 * score, a rule score and a show flag. The outer class and the log classes declare no fields of
 * their own.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 工作记录（一条工作、它的日志和绩效结果）
 */
public class WorkNewRecordBean implements Serializable {

    /**
     * Each nested class also implements Serializable. Java serialization needs that for every
     * object reachable from a serialized one, such as the WorkLogsBean items in workLogs.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String businessName;
        /**
         * Name and id come in pairs throughout. The business and department ids are ints, while
         * the category, people and service ids are strings, so callers convert according to each
         * field's type.
         */
        private int businessId;
        private String businessDepartmentName;
        private int businessDepartment;
        private String categoryName;
        private String categoryId;
        private String spendHour;
        private int scoreCalculateType;
        private int score;
        private String endTime;
        private String entrustUserName;
        private String entrustUserId;
        private String trusteeLawyerName;
        private String trusteeLawyerId;
        private String examinationUserName;
        private String examinationUserId;
        private String serveCategoryName;
        private String serveCategoryId;
        private String serveName;
        private String serveId;
        private String priorityName;
        private int priority;
        private int difficultyCoefficient;
        /**
         * The getters return these lists as held, so changing a returned list changes this record.
         */
        private List<WorkLogsBean> workLogs;
        private List<String> describes;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBusinessName() {
            return businessName;
        }

        public int getBusinessId() {
            return businessId;
        }

        public String getBusinessDepartmentName() {
            return businessDepartmentName;
        }

        public int getBusinessDepartment() {
            return businessDepartment;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getSpendHour() {
            return spendHour;
        }

        public int getScoreCalculateType() {
            return scoreCalculateType;
        }

        public int getScore() {
            return score;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getEntrustUserName() {
            return entrustUserName;
        }

        public String getEntrustUserId() {
            return entrustUserId;
        }

        public String getTrusteeLawyerName() {
            return trusteeLawyerName;
        }

        public String getTrusteeLawyerId() {
            return trusteeLawyerId;
        }

        public String getExaminationUserName() {
            return examinationUserName;
        }

        public String getExaminationUserId() {
            return examinationUserId;
        }

        public String getServeCategoryName() {
            return serveCategoryName;
        }

        public String getServeCategoryId() {
            return serveCategoryId;
        }

        public String getServeName() {
            return serveName;
        }

        public String getServeId() {
            return serveId;
        }

        public String getPriorityName() {
            return priorityName;
        }

        public int getPriority() {
            return priority;
        }

        public int getDifficultyCoefficient() {
            return difficultyCoefficient;
        }

        public List<WorkLogsBean> getWorkLogs() {
            return workLogs;
        }

        public List<String> getDescribes() {
            return describes;
        }

        public static class LawyerProjectScoreResultVOBean implements Serializable {

            public static class DetailListBean implements Serializable {

                public static class TemplateListBean implements Serializable {
                    private int templateId;
                    private String templateName;
                    /**
                     * Declared as Object, so callers must check its runtime type before treating
                     * it as a number or as text.
                     */
                    private Object score;
                    /**
                     * A boxed Double, so ruleScore is null until it is set. Unboxing it then would
                     * throw NullPointerException.
                     */
                    private Double ruleScore;
                    /**
                     * ruleScore and show are the only fields here with setters, so they are the
                     * values callers may change after the object is built.
                     */
                    private boolean show;

                    public int getTemplateId() {
                        return templateId;
                    }

                    public String getTemplateName() {
                        return templateName;
                    }

                    public Object getScore() {
                        return score;
                    }

                    public Double getRuleScore() {
                        return ruleScore;
                    }

                    public void setRuleScore(Double ruleScore) {
                        this.ruleScore = ruleScore;
                    }

                    public boolean isShow() {
                        return show;
                    }

                    public void setShow(boolean show) {
                        this.show = show;
                    }
                }
            }
        }

        /**
         * Declares no fields, so a serialized log keeps nothing beyond its type. The attachment
         * class inside it is empty as well.
         */
        public static class WorkLogsBean implements Serializable {

            public static class LawyerWorkLogAttachListBean implements Serializable {
            }
        }
    }
}
