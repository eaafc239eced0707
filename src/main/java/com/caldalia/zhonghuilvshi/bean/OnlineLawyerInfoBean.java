/*
 * Wraps the reply's int code with one DataBean describing the lawyer: identity and contact text,
 * two int flags, three counts of handled work, a list of professional fields and free-text
 * sections. All members are getters, so nothing here changes or validates the values. Callers
 * compare getCode() with the success value before relying on getData().
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * Reply of a lawyer's office information: code 0 with the lawyer.
 */
public class OnlineLawyerInfoBean {

    /**
     * Primitive int, so a code that is never set stays 0, the same value that marks success.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String avatar;
        private String mobile;
        private String companyName;
        private String concept;
        /**
         * isCompany and onLineFlag are ints rather than booleans; this class gives their values no
         * meaning and checks no range.
         */
        private int isCompany;
        private int onLineFlag;
        /**
         * The score is a String, not a number, so it has to be parsed before any comparison or
         * arithmetic.
         */
        private String lawyerScore;
        /**
         * Returned as stored, with no default list set here, so check for null before iterating.
         */
        private List<String> professionalFields;
        private String checkVals;
        /**
         * Three primitive counters; any that is not set reads as 0.
         */
        private int lawAffairNum;
        private int agentCaseNum;
        private int activityServiceNum;
        /**
         * honor, research and duty are free text with no format enforced here.
         */
        private String honor;
        private String research;
        private String duty;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getConcept() {
            return concept;
        }

        public String getHonor() {
            return honor;
        }

        public String getResearch() {
            return research;
        }

        public String getDuty() {
            return duty;
        }

        public int getIsCompany() {
            return isCompany;
        }

        public int getOnLineFlag() {
            return onLineFlag;
        }

        public String getLawyerScore() {
            return lawyerScore;
        }

        public List<String> getProfessionalFields() {
            return professionalFields;
        }

        public String getCheckVals() {
            return checkVals;
        }

        public int getLawAffairNum() {
            return lawAffairNum;
        }

        public int getAgentCaseNum() {
            return agentCaseNum;
        }

        public int getActivityServiceNum() {
            return activityServiceNum;
        }
    }
}
