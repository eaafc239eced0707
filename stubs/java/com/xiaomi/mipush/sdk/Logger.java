// Stand-in for Xiaomi push's Logger: holds the logger that MiPushClient writes to.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {

    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface loggerInterface) {
        logger = loggerInterface;
        if (logger != null) {
            logger.setTag(context.getPackageName());
        }
    }

    static void log(String content) {
        if (logger != null) {
            logger.log(content);
        }
    }
}
