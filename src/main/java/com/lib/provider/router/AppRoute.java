/*
 * Holds the path strings that identify app screens for routing; each is a static final String of
 * the form /group/Name. Most entries use the app group, but SelectTimeActivity sits under /common
 * and AppIntroduceActivity under /apps. The screens here therefore do not all share one group
 * prefix.
 */
package com.lib.provider.router;

/**
 * Each field name equals the last path segment, e.g. LawyerMainActivity is
 * /app/LawyerMainActivity. The two 预约时间 entries, SelectTimeActivity and OrderTimeActivity, are
 * distinct paths in different groups. Because the values are compile-time constants, a changed
 * path reaches other classes only once they are recompiled.
 */
public class AppRoute {

    //用户登录
    public static final String UserLoginActivity = "/app/UserLoginActivity";

    /**
     * 用户设置
     */
    public static final String VersionUserSettingActivity = "/app/VersionUserSettingActivity";

    /**
     * 云卡券
     */
    public static final String CloudWebViewActivity = "/app/CloudWebViewActivity";

    /**
     * 法务网页
     */
    public static final String WebviewActivity = "/app/WebviewActivity";


    /**
     * 招聘大厅
     */
    public static final String PlatformResMainActivity = "/app/PlatformResMainActivity";

    /**
     * 填写作品详情
     */
    public static final String LpyxDetailActivity = "/app/LpyxDetailActivity";

    /**
     * 我的发布列表
     */
    public static final String MyResourcesActivity = "/app/MyResourcesActivity";

    /**
     * 招聘职位详情
     */
    public static final String WorkNewDetailActivity = "/app/WorkNewDetailActivity";

    /**
     * 面试记录
     */
    public static final String InterviewActivity = "/app/InterviewActivity";

    /**
     * 新建职位
     */
    public static final String NewJobActivity = "/app/NewJobActivity";

    /**
     * 合作记录查看
     */
    public static final String CooperationActivity = "/app/CooperationActivity";

    /**
     * 修改资料
     */
    public static final String ChoosePersonActivity = "/app/ChoosePersonActivity";

    //登录
    public static final String LawyerLoginActivity = "/app/LawyerLoginActivity";

    /**
     * 登录后主要操作页链接
     */
    public static final String LawyerMainActivity = "/app/LawyerMainActivity";

    //登录设置密码
    public static final String SettingPasswordActivity = "/app/SettingPasswordActivity";

    //登录设置自定义帐号名称
    public static final String CustomNameActivity= "/app/CustomNameActivity";

    //登录设置自定义快照
    public static final String CustomTypeActivity= "/app/CustomTypeActivity";

    /**
     * 新建招标项目
     */
    public static final String NewProjectActivity = "/app/NewProjectActivity";

    /**
     * 通话记录
     */
    public static final String CallRecordActivity = "/app/CallRecordActivity";

    /**
     * 文章详情
     */
    public static final String WebDetailsActivity = "/app/WebDetailsActivity";
    /**
     * 文章详情
     */
    public static final String ArticleWebActivity = "/app/ArticleWebActivity";

    //大厅大按钮详情
    public static final String BigBoardDetailActivity = "/app/BigBoardDetailActivity";

    /**
     * 服务引擎 预约时间
     */
    public static final String SelectTimeActivity = "/common/SelectTimeActivity";

    /**
     * 服务引擎 预约时间
     */
    public static final String OrderTimeActivity = "/app/OrderTimeActivity";

    /**
     * 完全支持项目等资料填写
     */
    public static final String AppIntroduceActivity = "/apps/AppIntroduceActivity";

    //看报名信息记录
    public static final String LookUpDataLogActivity="/app/LookUpDataLogActivity";



}
