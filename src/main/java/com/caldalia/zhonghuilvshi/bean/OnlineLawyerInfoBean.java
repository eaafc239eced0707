package com.caldalia.zhonghuilvshi.bean;

/**
 * Reply of a lawyer's office information: code 0 with the lawyer.
 */
public class OnlineLawyerInfoBean {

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
        private int isCompany;
        private int onLineFlag;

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

        public int getIsCompany() {
            return isCompany;
        }

        public int getOnLineFlag() {
            return onLineFlag;
        }
    }
}
