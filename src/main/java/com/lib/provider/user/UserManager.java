/*
 * Keeps the single signed-in user for the app. On first need the singleton reads a UserVo stored
 * as JSON under the SPUtils key "user" and caches it in a static field. Every getter serves from
 * that cache and returns a fixed default when no user can be read: "" for text, 1 for identity and
 * 0 for the login flag. insertOrReplace writes the cache and the stored JSON together, while
 * deleteAllUser clears both and also blanks the token held by TokenManager. Two static helpers
 * open the main screen and the login screen through ARouter.
 */
package com.lib.provider.user;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lib.provider.util.JsonParseUtil;
import com.lib.provider.vo.UserVo;

public class UserManager {

    private boolean isInvalid = false;
    /**
     * Static even though the class is a singleton, so the cached user is shared by the whole
     * process; null means not yet loaded or cleared by deleteAllUser.
     */
    private static UserVo loginUser;

    /**
     * The holder class is only initialized on the first getInstance call, and JVM class
     * initialization creates INSTANCE exactly once.
     */
    private static class UserManagerHolder {
        private static final UserManager INSTANCE = new UserManager();
    }

    private UserManager() {
    }

    public static UserManager getInstance() {
        return UserManagerHolder.INSTANCE;
    }

    /**
     * 从sp中查询用户信息
     * 用户应该只有一个
     *
     * @return UserVo
     */
    public UserVo queryLoginUser() {
        // Storage is read and parsed only while the cache is empty; once set, later calls do not
        // see changes written to "user" by anything other than insertOrReplace.
        if (loginUser == null) {
            loginUser = JsonParseUtil.jsonStrToObject(SPUtils.getInstance().getString("user"), UserVo.class);
        }
        return loginUser;
    }


    /**
     * 新增或更新用户，并保存到sp中
     *
     * @param loginUser 需要保存的User
     */
    public void insertOrReplace(UserVo loginUser) {
        UserManager.loginUser = loginUser;
        // Cache and stored JSON change together, so a new process reloads the same user through
        // queryLoginUser.
        SPUtils.getInstance().put("user", JsonParseUtil.objToJson(loginUser));
    }


    /**
     * 清除已保存的用户信息，并清除token
     */
    public void deleteAllUser() {
        loginUser = null;
        // The token is blanked along with the user, so signing out needs no separate TokenManager
        // call.
        TokenManager.getInstance().setToken("");
        SPUtils.getInstance().put("user", "");
    }

    /**
     * 获取用户id
     *
     * @return String
     */
    public String getUserId() {
        if (loginUser == null) {
            loginUser = queryLoginUser();
            if (loginUser == null) {
                return "";
            }
            return loginUser.getUserId();
        }
        return loginUser.getUserId();
    }

    /**
     * 获取用户名
     * 优先使用用户自定义名称(昵称)
     *
     * @return String
     */
    public String getUsername() {
        if (loginUser == null) {
            loginUser = queryLoginUser();
        }
        if (loginUser != null) {
            // isTrimEmpty counts null and whitespace-only text as empty, so a username of "  "
            // falls back to getName().
            if (!StringUtils.isTrimEmpty(loginUser.getUsername())) {
                return loginUser.getUsername();
            }
            return loginUser.getName();
        }
        return "";
    }

    /**
     * 获取用户手机号
     *
     * @return String
     */
    public String getMobile() {
        if (loginUser == null) {
            loginUser = queryLoginUser();
        }
        if (loginUser != null) {
            return loginUser.getMobile();
        }
        return "";
    }

    /**
     * 获取用户头像
     *
     * @return String
     */
    public String getUserHeadImg() {
        if (loginUser == null) {
            loginUser = queryLoginUser();
        }
        if (loginUser != null) {
            return loginUser.getAvatar();
        }
        return "";
    }

    /**
     * 获取用户身份，没有用户时默认返回1
     *
     * @return int
     */
    public int getIdentity() {
        if (loginUser == null) {
            loginUser = queryLoginUser();
        }
        if (loginUser != null) {
            return loginUser.getIdentity();
        }
        // With no user the result is 1, which is indistinguishable from a stored identity of 1.
        return 1;
    }

    /**
     * app是否登录，没有用户时返回0
     *
     * @return int
     */
    public int getLoginFlag() {
        if (loginUser == null) {
            loginUser = queryLoginUser();
        }
        if (loginUser != null) {
            return loginUser.getIsLogin();
        }
        return 0;
    }

    /**
     * 获取用户是否已登录
     *
     * @return boolean
     */
    public boolean isLogin() {
        // Reads only the cache and never storage, so it can return false for a stored user until a
        // getter or queryLoginUser has loaded it.
        return loginUser != null;
    }

    public static void goLaunchActivity() {
        ARouter.getInstance()
                .build("/app/LawyerMainActivity")
                .navigation();
    }

    public static void goLoginActivity() {
        ARouter.getInstance()
                .build("/app/LawyerLoginActivity")
                .navigation();
    }

    /**
     * 获取IM用户名称
     *
     * @return String
     */
    public String getImUserName() {
        if (loginUser == null) {
            loginUser = queryLoginUser();
        }
        if (loginUser != null) {
            if (!StringUtils.isTrimEmpty(loginUser.getImUserName())) {
                return loginUser.getImUserName();
            }
            return loginUser.getImUserName();
        }
        return "";
    }

}
