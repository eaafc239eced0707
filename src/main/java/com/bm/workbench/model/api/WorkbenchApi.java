/*
 * Retrofit declarations of the workbench endpoints, each returning an RxJava Observable of the
 * RequestResult envelope around its payload. Paths are relative, so Retrofit resolves them against
 * the base URL the request layer sets up. @QueryMap turns each map entry into a query parameter,
 * @Body sends the map as the request body, and @Path fills the braced segment. WorkbenchPresenter
 * builds the maps and supplies these calls; Retrofit rejects a null value in a @QueryMap, so those
 * maps must hold non-null values.
 */
package com.bm.workbench.model.api;

import com.bm.workbench.model.vo.CalcVo;
import com.bm.workbench.model.vo.DescVo;
import com.bm.workbench.model.vo.LawyerVo;
import com.bm.workbench.model.vo.PersonVo;
import com.bm.workbench.model.vo.ProjectRecordVo;
import com.bm.workbench.model.vo.ProjectTimeVo;
import com.bm.workbench.model.vo.ProjectVo;
import com.bm.workbench.model.vo.StageVo;
import com.bm.workbench.model.vo.WorkVo;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WorkbenchApi {

    @GET("api/sys/menu/permissions")
    Observable<RequestResult<List<String>>> getPermissions();

    /**
     * Paged list: the map carries page, limit and the filters, and the reply is a PageVo of
     * ProjectVo.
     */
    @GET("api/zhApiProject/project/approval/list")
    Observable<RequestResult<PageVo<ProjectVo>>> getApproveList(@QueryMap Map<String, Object> map);

    @GET("api/zhApiProject/project/approval/typeEnum")
    Observable<RequestResult<List<DescVo>>> getApprovalProjectTypeEnum();

    /**
     * projectId replaces the {projectId} segment and is URL-encoded as a path segment.
     */
    @GET("api/zhApiProject/project/approval/{projectId}")
    Observable<RequestResult<ProjectVo>> getApprovalDetail(@Path("projectId") String projectId);

    @POST("api/zhApiProject/project/approval/audit")
    Observable<RequestResult<Object>> auditProject(@Body Map<String, Object> map);

    /**
     * Retrofit leaves a null keyword out of the query string.
     */
    @GET("api/zhApiProject/lawyer/list")
    Observable<RequestResult<List<LawyerVo>>> getLawyerList(@Query("keyword") String keyword);

    @GET("api/sys/user/list")
    Observable<RequestResult<List<PersonVo>>> getPersonList(@Query("name") String name);

    @GET("api/zhApiProject/project/loginUser/list")
    Observable<RequestResult<List<ProjectVo>>> getProjectListLogin();

    /**
     * The project id is an int here, unlike the String ids of the other project endpoints;
     * Retrofit writes it as decimal text in the path.
     */
    @GET("api/zhApiProject/project/stage/{projectId}")
    Observable<RequestResult<ProjectVo>> getProjectStage(@Path("projectId") int projectId);

    @GET("api/zhApiProject/stage/list")
    Observable<RequestResult<List<StageVo>>> getStageList(@Query("projectId") String projectId);

    /**
     * Same path as getProjectWorkList; the two differ only in the page type the reply is parsed
     * into and in the keys the presenter puts in the map.
     */
    @GET("api/zhApiProject/work/stage/list")
    Observable<RequestResult<PageVo<WorkVo>>> getStageWorkList(@QueryMap Map<String, Object> map);

    @GET("api/zhApiProject/stage/project/list")
    Observable<RequestResult<List<ProjectVo>>> getStageProjectList(@Query("projectId") String projectId, @Query("stageId") String stageId);

    @POST("api/zhApiProject/stage/update/leader")
    Observable<RequestResult<Object>> updateStagePerson(@Body Map<String, Object> map);

    @GET("api/zhApiProject/project/overview/stage")
    Observable<RequestResult<PageVo<StageVo>>> getProjectOverview(@QueryMap Map<String, Object> map);

    @GET("api/zhApiProject/project/overview/time")
    Observable<RequestResult<ProjectTimeVo>> getProjectTimeInfo(@Query("projectId") String projectId);

    @GET("api/zhApiProject/project/record")
    Observable<RequestResult<ProjectRecordVo>> getProjectDetail(@Query("projectId") String projectId, @Query("type") String type);

    /**
     * calcIntegral and checkProject receive the same body from the presenter; this one returns the
     * computed CalcVo, checkProject only the envelope.
     */
    @POST("api/zhApiProject/project/examine/calc")
    Observable<RequestResult<CalcVo>> calcIntegral(@Body Map<String, Object> map);

    @POST("api/zhApiProject/project/examine")
    Observable<RequestResult<Object>> checkProject(@Body Map<String, Object> map);

    @POST("api/zhApiProject/project/approval/apply")
    Observable<RequestResult<Object>> applyProject(@Body Map<String, Object> map);

    /**
     * stageId is sent as decimal text in the query.
     */
    @GET("api/zhApiProject/stage/trustee/select")
    Observable<RequestResult<List<PersonVo>>> getTrusteeList(@Query("stageId") int stageId);

    @GET("api/zhApiProject/businessType/list")
    Observable<RequestResult<List<DescVo>>> getBusinessTypeList(@Query("type") int type);

    @GET("api/zhApiProject/project/type/list")
    Observable<RequestResult<List<DescVo>>> getProjectTypeList();

    @GET("api/zhApiProject/project/all/list")
    Observable<RequestResult<List<ProjectVo>>> getProjectList();

    @GET("api/zhApiProject/visit/project/list")
    Observable<RequestResult<List<ProjectVo>>> getVisitList();

    @GET("api/zhApiProject/work/stage/list")
    Observable<RequestResult<PageVo<ProjectVo>>> getProjectWorkList(@QueryMap Map<String, Object> map);

    @POST("api/zhApiProject/visit/project/add")
    Observable<RequestResult<Object>> addVisitProjectRecord(@Body Map<String, Object> map);

    @POST("api/zhApiProject/visit/work/add")
    Observable<RequestResult<Object>> addVisitWorkRecord(@Body Map<String, Object> map);
}
