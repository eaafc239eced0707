/*
 * Lists route paths for service-engine screens under /ServiceEngine. The doc comments name the
 * extras each screen expects, such as journal_id, recordId or demand_id, which callers pass
 * alongside the path.
 */
package com.lib.provider.router;

public class ServiceEngineRoute {


    /**
     * No extras are documented for UserCenterActivity, unlike most of the other entries in this
     * class.
     */
    public static final String UserCenterActivity = "/ServiceEngine/UserCenterActivity";

    /**
     * 订单需求 journal_id
     */
    public static final String CouponDetailActivity="/ServiceEngine/CouponDetailActivity";

    /**
     * 员工填写报告 参数：（journal_id,is_engine）
     */
    public static final String WriteReportActivity="/ServiceEngine/WriteReportActivity";


    /**
     * 队名结算 参数(员工合作记录id :recordId)
     */
    public static final String SelectAccountNameActivity = "/ServiceEngine/SelectAccountNameActivity";

    /**
     * 捕获的参数 demandDetail
     */
    public static final String ServiceDetailActivity = "/ServiceEngine/ServiceDetailActivity";

    /**
     * 需求详情 评报告 demand_id isTracement 是否定金进度
     */
    public static final String EvaluateReportActivity = "/ServiceEngine/EvaluateReportActivity";


    /**
     * 发布需求页面
     * 编辑参数和动态一样
     * 编辑的时候需要传 dataBean ，需要新建的时候什么参数也不用带
     */
    public static final String PublishRequireActivity = "/ServiceEngine/PublishRequireActivity";
}
