/*
 * Lists route paths for cloud-office screens, all under the /CloudOfficeRoute group, with each
 * field named after its last path segment. Where a doc comment lists 参数 such as CLIENT_TYPE or
 * PAGE_TYPE, the caller supplies those String extras together with the path.
 */
package com.lib.provider.router;

/**
 * Holds only constants and has no methods, so it is used solely through its static fields.
 */
public class CloudOfficeRoute {

    /**
     * 我的律师
     */
    public static final String MyLawyerActivity = "/CloudOfficeRoute/MyLawyerActivity";

    /**
     * 我的客户 —— 录入客户类型
     */
    public static final String MyClientTypeActivity = "/CloudOfficeRoute/MyClientTypeActivity";

    /**
     * 单类型客户-自然人
     *
     * @参数 CLIENT_TYPE:表示进入时的客户类型-String
     */
    public static final String SingleTypeClientActivity = "/CloudOfficeRoute/SingleTypeClientActivity";

    /**
     * 编辑基本资料页-企业-自然人
     *
     * @参数 CLIENT_TYPE:表示进入时的客户类型-String
     */
    public static final String EditBasicInfoActivity = "/CloudOfficeRoute/EditBasicInfoActivity";

    /**
     * 编辑公司资料页-企业
     *
     * @参数 CLIENT_TYPE:表示进入时的客户类型-String
     */
    public static final String EditCompanyInfoActivity = "/CloudOfficeRoute/EditCompanyInfoActivity";

    /**
     * 添加标签页
     */
    public static final String AddTagActivity = "/CloudOfficeRoute/AddTagActivity";

    /**
     * 添加编辑个性化介绍和客户类型
     *
     * @参数 PAGE_TYPE:表示进入时的页面类型，是编辑还是添加-String
     * @参数 PAGE_TITLE:表示进入时的页面标题-String
     * @参数 PAGE_CONTENT:表示进入时的用户输入的标题-String
     */
    public static final String AddCustomIntroActivity = "/CloudOfficeRoute/AddCustomIntroActivity";

    /**
     * 设置用户可见状态
     */
    public static final String SettingUserStatusActivity = "/CloudOfficeRoute/SettingUserStatusActivity";

    /**
     * 发布动态
     */
    public static final String PublishDynamicActivity = "/CloudOfficeRoute/PublishDynamicActivity";

    //修改生效微信号页面
    public static final String EditWebViewActivity = "/CloudOfficeRoute/EditWebViewActivity";

    // 个人空间
    public static final String PersonSpaceActivity = "/CloudOfficeRoute/PersonSpaceActivity";

    //编辑自己的个人空间详情
    public static final String PersonSpaceDetailActivity = "/CloudOfficeRoute/PersonSpaceDetailActivity";

    // 推荐列表
    public static final String RecommendListActivity="/CloudOfficeRoute/RecommendListActivity";
    // 主题列表
    public static final String ThemeListActivity = "/CloudOfficeRoute/ThemeListActivity";

    /**
     * MyCollectActivity is a different path from SettingRoute.MyCollectsActivity: the names differ
     * by one letter and the groups differ, so choose the constant by its class.
     */
    public static final String MyCollectActivity = "/CloudOfficeRoute/MyCollectActivity";

    // 写入详情
    public static final String WriteInfoActivity = "/CloudOfficeRoute/WriteInfoActivity";

    // 编辑个人信息页
    public static final String EditPersonInfoActivity = "/CloudOfficeRoute/EditPersonInfoActivity";

}
