/*
 * Holds the parsed login reply: a status code and message around a data block with the session
 * token, a device flag and the user's profile. No field has a setter, so values arrive only
 * through reflection-based parsing. Absent keys leave fields at 0, false or null.
 */
package com.caldalia.zhonghuilvshi.versionlawyer.versionlawyerlogin;

/**
 * 律师登录接口 /api/user/login 的返回
 */
public class LawyerLoginBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String mobile;
        /**
         * Reads false both when the reply says false and when the key is missing.
         */
        private boolean isNewDevice;
        private UserBean user;

        public String getToken() {
            return token;
        }

        public String getMobile() {
            return mobile;
        }

        public boolean isNewDevice() {
            return isNewDevice;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * Nested user profile. Every field is a String, including userId, and any may be null when
         * the reply omits it.
         */
        public static class UserBean {
            private String userId;
            private String name;
            private String mobile;
            private String avatar;
            private String imUserName;
            private String userSig;

            public String getUserId() {
                return userId;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getImUserName() {
                return imUserName;
            }

            public String getUserSig() {
                return userSig;
            }
        }
    }
}
