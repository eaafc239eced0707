/*
 * Holds four route paths under the /workflow group for the workflow home, its project lists,
 * detail pages and approval details, each named after its last segment.
 */
package com.lib.provider.router;

public class WorkflowRoute {

    /**
     * 工作流主页
     */
    public static final String WorkflowMainActivity = "/workflow/WorkflowMainActivity";

    /**
     * 我发起的、我已完成、分配给我的
     */
    public static final String ProjectListActivity = "/workflow/ProjectListActivity";

    /**
     * 工作流各种详情页
     */
    public static final String WorkflowDetailActivity = "/workflow/WorkflowDetailActivity";

    /**
     * eoa引擎审批详情页
     */
    public static final String ApplyDetailActivity = "/workflow/ApplyDetailActivity";
}
