/*
 * Holds route paths for law-firm list and subscription screens, all under the /LawFirm group.
 */
package com.lib.provider.router;

/**
 * SubscribeRecordsActivity and SubscribeRecordsDetailActivity share one doc comment but are
 * separate paths.
 */
public class LawFirmRoute {

    /**
     * 动态
     */
    public static final String DynamicListActivity = "/LawFirm/DynamicListActivity";

    /**
     * 知识管理
     */
    public static final String KnowledgeListActivity = "/LawFirm/KnowledgeListActivity";

    /**
     * 学习交流
     */
    public static final String StudyExchangeListActivity = "/LawFirm/StudyExchangeListActivity";


    /**
     * 律所订阅记录
     */
    public static final String SubscribeRecordsActivity = "/LawFirm/SubscribeRecordsActivity";
    /**
     * 律所订阅记录
     */
    public static final String SubscribeRecordsDetailActivity = "/LawFirm/SubscribeRecordsDetailActivity";

   
}
