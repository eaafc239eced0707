/*
 * Holds the data part of the login reply: the session token, the first login date as the server's
 * text, and the user. With getters only and no setters, the fields can only be filled by
 * reflection, as a JSON mapper does.
 */
package com.lib.base.vo;

import com.lib.provider.vo.UserVo;

/**
 * 登录接口 /api/user/login 的返回
 */
public class LoginResVo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String firstLoginDate;
        private UserVo user;

        public String getToken() {
            return token;
        }

        public String getFirstLoginDate() {
            return firstLoginDate;
        }

        public UserVo getUser() {
            return user;
        }
    }
}
