package com.caldalia.zhonghuilvshi;

import android.app.Application;

import com.bm.map.MapManager;
import com.bm.push.PushManager;
import com.lib.base.app.BaseApplication;
import com.lib.config.EnvConfig;
import com.lib.provider.user.UserManager;
import com.lib.umeng.UmengManager;
import com.rennolix.xun.ChatManager;

/**
 * 应用入口：基础库初始化之后载入已保存的用户，启动地图、即时通讯和推送
 */
public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        UserManager.getInstance().queryLoginUser();
        MapManager.getInstance().init(this);
        ChatManager.getInstance().init(this);
        PushManager.getInstance().init(this);
    }

    /**
     * 统计（友盟）在用户同意隐私政策后、进入主界面时才初始化
     */
    public static void initUmengAndBugly(Application application) {
        UmengManager.getInstance().initUmeng(application, !EnvConfig.isProEnv());
    }
}
