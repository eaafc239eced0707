/*
 * A single process-wide flag that starts false and changes only through setHWH; it is not
 * persisted, so a process restart resets it.
 */
package com.caldalia.zhonghuilvshi.utils;

/**
 * 通话提示状态：HWH 为 true 时表示刚结束一次经隐私号码（subid）拨出的通话，首页回到前台时据此解绑号码
 */
public class ChatHintUtils {

    private static boolean HWH = false;

    public static boolean getHWH() {
        return HWH;
    }

    public static void setHWH(boolean HWH) {
        ChatHintUtils.HWH = HWH;
    }
}
