/*
 * Turns each workbench screen action into a request on WorkbenchApi. A public method gathers its
 * arguments, in a HashMap for paged or POST calls, and hands a lambda to request. request wraps
 * the lambda in an AbstractRequestFunc bound to this presenter's context and the caller's
 * listener, then passes it to the RequestServer singleton. Each method chooses its own progress
 * flag. The only mutable state is the person-name filter set through setSearch.
 */
package com.bm.workbench.presenter;

import android.content.Context;

import com.bm.workbench.model.api.WorkbenchApi;
import com.bm.workbench.model.vo.CalcVo;
import com.bm.workbench.model.vo.DescVo;
import com.bm.workbench.model.vo.LawyerVo;
import com.bm.workbench.model.vo.PersonVo;
import com.bm.workbench.model.vo.ProjectRecordVo;
import com.bm.workbench.model.vo.ProjectTimeVo;
import com.bm.workbench.model.vo.ProjectVo;
import com.bm.workbench.model.vo.StageVo;
import com.bm.workbench.model.vo.WorkVo;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;
import com.lib.vo.PageVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of the workbench screens (approvals, pickers, project overview and check) on
 * WorkbenchApi.
 */
public class WorkbenchPresenter extends BasePresenter {
    /**
     * Name filter of the person list, set by the picker's search field.
     */
    private String search = "";

    /**
     * BasePresenter keeps the context; request reads it back as this.context for each request it
     * builds.
     */
    public WorkbenchPresenter(Context context) {
        super(context);
    }

    /**
     * Only getPersonList reads this, at call time, so set it before fetching the list.
     */
    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * Lets each public method pass its endpoint call as a lambda, so request needs no subclass per
     * endpoint; the raw Observable matches getObservable's raw return type.
     */
    private interface ApiCall {
        Observable call(WorkbenchApi api);
    }

    /**
     * apiCall does not run here: it runs only when getObservable receives a WorkbenchApi instance,
     * and getRequestInterfaceClass names the interface the request layer must supply.
     */
    private void request(boolean showProgress, RequestListener<?> requestListener, final ApiCall apiCall) {
        AbstractRequestFunc<WorkbenchApi> abstractRequestFunc = new AbstractRequestFunc<WorkbenchApi>(this.context, requestListener) {
            @Override
            public Observable getObservable(WorkbenchApi apiInterface) {
                return apiCall.call(apiInterface);
            }

            @Override
            public Class<WorkbenchApi> getRequestInterfaceClass() {
                return WorkbenchApi.class;
            }
        };
        // The flag is set on the func before it is handed over, so it is in place whenever the
        // request layer reads it.
        abstractRequestFunc.setShowProgress(showProgress);
        RequestServer.getInstance().request(abstractRequestFunc);
    }

    //权限
    public void getPermissions(RequestListener<List<String>> requestListener) {
        // Permissions load without a progress indicator.
        request(false, requestListener, api -> api.getPermissions());
    }

    //审批列表
    public void getApproveList(boolean showLoading, int page, int limit, String projectName, String entrustUserId, String projectApprovalType,
                               String startTime, String endTime, int status, RequestListener<PageVo<ProjectVo>> requestListener) {
        // Every entry becomes a query parameter, and ints are boxed. Because Retrofit rejects null
        // values in a @QueryMap, callers must pass non-null strings for projectName,
        // entrustUserId, projectApprovalType, startTime and endTime.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        map.put("projectName", projectName);
        map.put("entrustUserId", entrustUserId);
        map.put("projectApprovalType", projectApprovalType);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("status", status);
        request(showLoading, requestListener, api -> api.getApproveList(map));
    }

    //审批项目类型枚举
    public void getApprovalProjectTypeEnum(RequestListener<List<DescVo>> requestListener) {
        request(true, requestListener, api -> api.getApprovalProjectTypeEnum());
    }

    //审批详情
    public void getApprovalDetail(String projectId, RequestListener<ProjectVo> requestListener) {
        request(true, requestListener, api -> api.getApprovalDetail(projectId));
    }

    /**
     * @param applyStatus 1：通过，2：不通过
     */
    public void auditProject(String projectId, int applyStatus, RequestListener<Object> requestListener) {
        // applyStatus uses the 1/2 codes from the parameter doc and goes in the POST body with the
        // project id.
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("applyStatus", applyStatus);
        request(true, requestListener, api -> api.auditProject(map));
    }

    //提交申请
    public void applyProject(String projectApprovalType, String projectName, String endTime, String approverId, RequestListener<Object> requestListener) {
        // projectApprovalType is the type's server name (ApplyDetailActivity passes
        // DescVo.getName()), and approverId is the id picked in the approver picker.
        Map<String, Object> map = new HashMap<>();
        map.put("projectApprovalType", projectApprovalType);
        map.put("projectName", projectName);
        map.put("endTime", endTime);
        map.put("approverId", approverId);
        request(true, requestListener, api -> api.applyProject(map));
    }

    //律师列表
    public void getLawyerList(boolean showLoading, String keyword, RequestListener<List<LawyerVo>> requestListener) {
        request(showLoading, requestListener, api -> api.getLawyerList(keyword));
    }

    //人员列表
    public void getPersonList(boolean showLoading, RequestListener<List<PersonVo>> requestListener) {
        // Copied into a local so the lambda captures the filter as it is now; a setSearch after
        // this call does not change the request already built.
        String name = search;
        request(showLoading, requestListener, api -> api.getPersonList(name));
    }

    //登录人项目列表
    public void getProjectListLogin(RequestListener<List<ProjectVo>> requestListener) {
        request(true, requestListener, api -> api.getProjectListLogin());
    }

    //项目及其阶段
    public void getStageList(boolean showLoading, int projectId, RequestListener<ProjectVo> requestListener) {
        // This overload takes an int id and returns one ProjectVo with its stages through
        // getProjectStage; the String overload below returns only the stage list. The argument
        // types pick the endpoint: getStageList(true, 5, l) hits the project-stage path, and
        // getStageList("5", l) hits the stage list.
        request(showLoading, requestListener, api -> api.getProjectStage(projectId));
    }

    //阶段列表
    public void getStageList(String projectId, RequestListener<List<StageVo>> requestListener) {
        request(false, requestListener, api -> api.getStageList(projectId));
    }

    //阶段工作分页
    public void getStageWorkList(int page, int limit, String projectId, String stageId, RequestListener<PageVo<WorkVo>> requestListener) {
        // Query map for stage-work paging; projectId and stageId must be non-null for @QueryMap.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        map.put("projectId", projectId);
        map.put("stageId", stageId);
        request(false, requestListener, api -> api.getStageWorkList(map));
    }

    //阶段子项目
    public void getStageProjectList(String projectId, String stageId, RequestListener<List<ProjectVo>> requestListener) {
        request(false, requestListener, api -> api.getStageProjectList(projectId, stageId));
    }

    //修改阶段负责人
    public void updateStagePerson(String userId, String stageId, RequestListener<Object> requestListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("stageId", stageId);
        request(true, requestListener, api -> api.updateStagePerson(map));
    }

    //项目概览：阶段分页
    public void getProjectOverview(boolean showLoading, int page, int limit, String projectId, String stageId, RequestListener<PageVo<StageVo>> requestListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        map.put("projectId", projectId);
        // A null stageId is replaced so the map holds no null, which @QueryMap would reject;
        // projectId gets no such guard.
        map.put("stageId", stageId == null ? "" : stageId);
        request(showLoading, requestListener, api -> api.getProjectOverview(map));
    }

    //项目工时
    public void getProjectTimeInfo(String projectId, RequestListener<ProjectTimeVo> requestListener) {
        request(false, requestListener, api -> api.getProjectTimeInfo(projectId));
    }

    //项目考核记录
    public void getProjectDetail(String projectId, String type, RequestListener<ProjectRecordVo> requestListener) {
        request(true, requestListener, api -> api.getProjectDetail(projectId, type));
    }

    //计算积分
    public void calcIntegral(String projectId, String standardTime, String scoreJson, String feedbackJson, RequestListener<CalcVo> requestListener) {
        // Same body as checkProject, built by checkBody, but fetched without a progress indicator.
        Map<String, Object> map = checkBody(projectId, standardTime, scoreJson, feedbackJson);
        request(false, requestListener, api -> api.calcIntegral(map));
    }

    //提交考核
    public void checkProject(String projectId, String standardTime, String scoreJson, String feedbackJson, RequestListener<Object> requestListener) {
        Map<String, Object> map = checkBody(projectId, standardTime, scoreJson, feedbackJson);
        request(true, requestListener, api -> api.checkProject(map));
    }

    /**
     * Shared body of the score calculation and the check submission. scoreList and feedbackList
     * are passed as ready-made JSON text in String values, not as lists.
     */
    private static Map<String, Object> checkBody(String projectId, String standardTime, String scoreJson, String feedbackJson) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("standardTime", standardTime);
        map.put("scoreList", scoreJson);
        map.put("feedbackList", feedbackJson);
        return map;
    }

    //阶段承办人
    public void getTrusteeList(int stageId, RequestListener<List<PersonVo>> requestListener) {
        request(true, requestListener, api -> api.getTrusteeList(stageId));
    }

    //业务类型
    public void getBusinessTypeList(int type, RequestListener<List<DescVo>> requestListener) {
        request(true, requestListener, api -> api.getBusinessTypeList(type));
    }

    //项目类型
    public void getProjectTypeList(RequestListener<List<DescVo>> requestListener) {
        request(true, requestListener, api -> api.getProjectTypeList());
    }

    //全部项目
    public void getProjectList(RequestListener<List<ProjectVo>> requestListener) {
        request(true, requestListener, api -> api.getProjectList());
    }

    //最近访问的项目
    public void getVisitList(RequestListener<List<ProjectVo>> requestListener) {
        request(true, requestListener, api -> api.getVisitList());
    }

    //项目阶段工作列表
    public void getProjectWorkList(boolean showLoading, int page, int limit, String projectId, String personId, String stageId, String status,
                                   RequestListener<PageVo<ProjectVo>> requestListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        map.put("projectId", projectId);
        // Keys for the same path getStageWorkList uses, plus personId and status; each value must
        // be non-null for @QueryMap.
        map.put("personId", personId);
        map.put("stageId", stageId);
        map.put("status", status);
        request(showLoading, requestListener, api -> api.getProjectWorkList(map));
    }

    //记录访问的项目
    public void addVisitProjectRecord(String projectId, List<String> userIds, RequestListener<Object> requestListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        // userIds goes into the body as a list, the only non-scalar value this presenter sends.
        map.put("userIds", userIds);
        request(false, requestListener, api -> api.addVisitProjectRecord(map));
    }

    //记录访问的工作
    public void addVisitWorkRecord(String workId, RequestListener<Object> requestListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("workId", workId);
        // Visit records are sent without a progress indicator.
        request(false, requestListener, api -> api.addVisitWorkRecord(map));
    }
}
