/*
 * onCreate reads the saved user before the map, chat and push managers start, and logs that user
 * into chat only after chat is initialized; statistics are left to initUmengAndBugly, which
 * callers invoke separately.
 */
package com.caldalia.zhonghuilvshi;

import android.app.Application;

import com.bm.map.MapManager;
import com.bm.push.PushManager;
import com.lib.base.app.BaseApplication;
import com.lib.config.EnvConfig;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.lib.umeng.UmengManager;
import com.rennolix.xun.ChatManager;

/**
 * 应用入口：基础库初始化之后载入已保存的用户，启动地图、即时通讯和推送，并让已保存的用户登录即时通讯
 */
public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        UserVo user = UserManager.getInstance().queryLoginUser();
        MapManager.getInstance().init(this);
        ChatManager.getInstance().init(this);
        PushManager.getInstance().init(this);
        // 即时通讯的登录只在本进程内有效：已保存的用户在新进程里重新登录
        if (user != null) {
            ChatManager.getInstance().login(this, user.getImUserName(), user.getUserSig(), null);
        }
    }

    /**
     * 统计（友盟）在用户同意隐私政策后、进入主界面时才初始化
     */
    public static void initUmengAndBugly(Application application) {
        // Umeng is started in debug mode whenever the environment is not production.
        UmengManager.getInstance().initUmeng(application, !EnvConfig.isProEnv());
    }
}
