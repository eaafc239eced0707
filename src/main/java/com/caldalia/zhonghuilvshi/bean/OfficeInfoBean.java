/*
 * Only the nested DataBean holds fields; the outer class is empty and adds no wrapper such as a
 * code or message, so callers work with DataBean directly. Every member is a read-only getter.
 */
package com.caldalia.zhonghuilvshi.bean;

/**
 * A lawyer's small visiting card (the "lawyerSmallCardVO" of the client centre's reply).
 */
public class OfficeInfoBean {

    public static class DataBean {
        /**
         * The id is an int, so it cannot be null and reads 0 when absent.
         */
        private int id;
        private String name;
        private String avatar;
        private String companyName;
        private String locationCityName;
        private String certificateNo;
        /**
         * workYears, starLevel and commentCount are primitive ints, so an absent value reads as 0
         * and cannot be told apart from a real zero.
         */
        private int workYears;
        private int starLevel;
        private int commentCount;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLocationCityName() {
            return locationCityName;
        }

        public String getCertificateNo() {
            return certificateNo;
        }

        public int getWorkYears() {
            return workYears;
        }

        public int getStarLevel() {
            return starLevel;
        }

        public int getCommentCount() {
            return commentCount;
        }
    }
}
