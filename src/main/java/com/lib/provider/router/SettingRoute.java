/*
 * Lists route paths for settings-area screens, all under the /setting group. They cover phone
 * change, account deletion, collections, password, scan login, identity and notices, and each
 * field is named after its last path segment.
 */
package com.lib.provider.router;

/**
 * Holds only constants and has no methods, so it is used solely through its static fields.
 */
public class SettingRoute {

    //修改手机核对界面---第一步
    public static final String CheckPhoneActivity = "/setting/CheckPhoneActivity";

    //修改手机核对界面---第二步
    public static final String BindPhoneActivity = "/setting/BindPhoneActivity";

    //修改手机验证码
    public static final String VerifyCodeActivity = "/setting/VerifyCodeActivity";

    //修改手机成功
    public static final String UpdatePhoneSuccessActivity = "/setting/UpdatePhoneSuccessActivity";

    //注销原因
    public static final String UnregisterActivity = "/setting/UnregisterActivity";

    //注销成功
    public static final String UnregisterSuccessActivity = "/setting/UnregisterSuccessActivity";

    //我的收藏
    public static final String MyCollectsActivity = "/setting/MyCollectsActivity";

    /**
     * 讲座观看记录
     */
    public static final String LectureListActivity = "/setting/LectureListActivity";

    //扫码登录
    public static final String ScanLoginActivity = "/setting/ScanLoginActivity";

    //新建收藏文件夹
    public static final String CreateCollectActivity = "/setting/CreateCollectActivity";

    //修改密码
    public static final String ChangePasswordActivity = "/setting/ChangePasswordActivity";

    //关于我们
    public static final String AboutActivity = "/setting/AboutActivity";

    //选择身份
    public static final String SelectIdentityActivity = "/setting/SelectIdentityActivity";

    /**
     * 通知设置
     */
    public static final String NoticeSettingActivity="/setting/NoticeSettingActivity";

    /**
     * CollectSearchActivity has no description of its own. It is one of four collection screens in
     * this group, alongside MyCollectsActivity, CreateCollectActivity and CollectDetailActivity.
     */
    public static final String CollectSearchActivity="/setting/CollectSearchActivity";

    //收藏夹详情
    public static final String CollectDetailActivity="/setting/CollectDetailActivity";

    //服务记录
    public static final String ServiceRecordsActivity = "/setting/ServiceRecordsActivity";

}
