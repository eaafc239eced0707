/*
 * Runs app-wide setup once per process when Android creates the Application. It then serves the
 * application context and three shared typefaces through static members, so code without a Context
 * can use them.
 */
package com.lib.base.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.lib.base.util.CrashHandler;
import com.lib.glide.GlideManager;

public class BaseApplication extends Application {
    public static Typeface boldFace;
    public static Typeface mediumFace;
    public static Typeface defaultFace;
    public static Boolean isFirstLoadH5 = true;
    public static String h5Data ;
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initializers below, so anything they trigger can already call
        // getAppContext; before onCreate runs, it returns null.
        appContext = getApplicationContext();
        CrashHandler.getInstance().init(appContext);
        Utils.init(this); //util工具类初始化
        ARouter.init(this);
        GlideManager.getInstance().init(this);
        boldFace = Typeface.DEFAULT_BOLD;
        mediumFace = Typeface.DEFAULT;
        defaultFace = Typeface.DEFAULT;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
