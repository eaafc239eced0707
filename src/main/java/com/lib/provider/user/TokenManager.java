package com.lib.provider.user;

import com.blankj.utilcode.util.SPUtils;

/**
 * Holds the log-in token the server handed out; kept in sp so that it outlives a restart.
 * RequestServer sends it with every request.
 */
public class TokenManager {

    private static final TokenManager INSTANCE = new TokenManager();

    private TokenManager() {
    }

    public static TokenManager getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    public void setToken(String token) {
        SPUtils.getInstance().put("token", token);
    }
}
