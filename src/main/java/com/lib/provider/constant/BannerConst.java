package com.lib.provider.constant;

/**
 * 广告banner
 */
public class BannerConst {

    /**
     * 用户端首页
     */
    public static final String CLIENT_HOME_PAGE = "/AppMainPage";

    /**
     * 大中汇
     */
    public static final String BIG_ZHONG_HUI = "/APPDZH";

    /**
     * 律所
     */
    public static final String LAW_FIRM = "APPFIRM";

    /**
     * 我的事务所  排序`   自定义  和时间
     */
    public static final String OFFICE_MY_CLIENT = "AppMyClientBanner";

    /**
     * 家庭律师
     */
    public static final String FAMILY_LAWYER = "/APPHomeLawyer";

    /**
     * 律所工作台
     */
    public static final String LAW_WORKBENCH = "/APPStudio";

    /**
     * 云商务
     */
    public static final String CLOUD_BUSINESS = "/APPCloud";

    /**
     * 法务管理
     */
    public static final String LEGAL_MANAGEMENT = "/APPLawManager";

    /**
     * 留听法学讲座直播页
     */
    public static final String LS_LECTURE = "ZHLawyerLessonBanner";

}
