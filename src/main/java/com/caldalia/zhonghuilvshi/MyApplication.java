package com.caldalia.zhonghuilvshi;

import android.app.Application;

import com.lib.base.app.BaseApplication;
import com.lib.config.EnvConfig;
import com.lib.umeng.UmengManager;

/**
 * 应用入口
 */
public class MyApplication extends BaseApplication {

    /**
     * 统计（友盟）在用户同意隐私政策后、进入主界面时才初始化
     */
    public static void initUmengAndBugly(Application application) {
        UmengManager.getInstance().initUmeng(application, !EnvConfig.isProEnv());
    }
}
