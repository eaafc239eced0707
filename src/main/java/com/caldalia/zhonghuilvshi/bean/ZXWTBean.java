/*
 * One row of the entrust list. DataBean carries the entrust's id, type name, content, contact name
 * and phone, creation time, image urls and a nested status. Every field has a setter, unlike the
 * reply beans beside it, so rows can be built or changed in code as well as parsed.
 */
package com.caldalia.zhonghuilvshi.bean;

/**
 * 委托列表一行的内容
 */
public class ZXWTBean {

    /**
     * The outer class declares nothing; only DataBean holds the row's data.
     */
    public static class DataBean {
        private String id;
        private String entrustTypeName;
        private String content;
        private String userName;
        private String telephone;
        private String createdTime;
        /**
         * All image urls are kept in a single string. It has a setter but no getter.
         */
        private String imgUrlArray;
        /**
         * The status is a nested object, and setStatus replaces it as a whole.
         */
        private StatusBean status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEntrustTypeName() {
            return entrustTypeName;
        }

        public void setEntrustTypeName(String entrustTypeName) {
            this.entrustTypeName = entrustTypeName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setImgUrlArray(String imgUrlArray) {
            this.imgUrlArray = imgUrlArray;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        /**
         * The status holds a numeric code, a description, a name and a value. Only desc has a
         * getter; the others can be written but not read here.
         */
        public static class StatusBean {
            private int code;
            private String desc;
            private String name;
            private String value;

            public void setCode(int code) {
                this.code = code;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
