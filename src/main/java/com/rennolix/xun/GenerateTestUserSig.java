package com.rennolix.xun;

/**
 * 腾讯 IM 的应用信息
 */
public class GenerateTestUserSig {

    /**
     * 腾讯 IM 控制台给本应用的 SDKAppID（YOUR_IM_SDKAPPID：此数字代替它）
     */
    private static final int SDKAPPID = 1400000000;

    public static int getImAppId() {
        return SDKAPPID;
    }
}
