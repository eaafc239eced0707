package com.lib.config;

/**
 * 环境配置: the server that the app talks to. Its address is the setting {@code backend.url}
 * (a system property), this machine by default, where the backend stand-in of stubs/ listens.
 */
public class EnvConfig {

    public static String getServerAddress() {
        return System.getProperty("backend.url", "http://127.0.0.1:18080");
    }

    /** 1 = production, 2/3 = test (as {@code Uris} reads it) */
    public static int getEnvCode() {
        return 3;
    }

    public static boolean isProEnv() {
        return getEnvCode() == 1;
    }

    public static String getH5Main() {
        return getServerAddress() + "/h5";
    }

    public static String getH5MainCloud() {
        return getServerAddress() + "/h5cloud";
    }

    /** getH5MainCloud() as the address stood when this class was loaded (Kotlin reads EnvConfig.h5MainCloud) */
    public static final String h5MainCloud = getH5MainCloud();
}
