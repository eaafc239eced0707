package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.caldalia.zhonghuilvshi.activity.ArticleWebActivity;
import com.caldalia.zhonghuilvshi.activity.BigBoardDetailActivity;
import com.caldalia.zhonghuilvshi.activity.ChoosePersonActivity;
import com.caldalia.zhonghuilvshi.activity.CooperationActivity;
import com.caldalia.zhonghuilvshi.activity.CustomNameActivity;
import com.caldalia.zhonghuilvshi.activity.CustomTypeActivity;
import com.caldalia.zhonghuilvshi.activity.InterviewActivity;
import com.caldalia.zhonghuilvshi.activity.LawyerLoginActivity;
import com.caldalia.zhonghuilvshi.activity.LawyerMainActivity;
import com.caldalia.zhonghuilvshi.activity.LookUpDataLogActivity;
import com.caldalia.zhonghuilvshi.activity.LpyxDetailActivity;
import com.caldalia.zhonghuilvshi.activity.NewJobActivity;
import com.caldalia.zhonghuilvshi.activity.NewProjectActivity;
import com.caldalia.zhonghuilvshi.activity.OrderTimeActivity;
import com.caldalia.zhonghuilvshi.activity.UserLoginActivity;
import com.caldalia.zhonghuilvshi.activity.VersionUserSettingActivity;
import com.caldalia.zhonghuilvshi.activity.WebDetailsActivity;
import com.caldalia.zhonghuilvshi.activity.WorkNewDetailActivity;
import com.caldalia.zhonghuilvshi.letu.activity.CallRecordActivity;
import com.caldalia.zhonghuilvshi.newapp.view.activity.CloudWebViewActivity;
import com.caldalia.zhonghuilvshi.newapp.view.activity.SettingPasswordActivity;
import com.caldalia.zhonghuilvshi.zhls.activity.MyResourcesActivity;
import com.caldalia.zhonghuilvshi.zhls.activity.PlatformResMainActivity;

import java.util.Map;

/**
 * The entries of ARouter$$Group$$app (first commit, still out of the build) whose targets are
 * built, in the same generated form. Goes when ARouter$$Group$$app compiles.
 */
public class ARouter$$Group$$app$$built implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/ArticleWebActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleWebActivity.class, "/app/articlewebactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/BigBoardDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BigBoardDetailActivity.class, "/app/bigboarddetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CallRecordActivity", RouteMeta.build(RouteType.ACTIVITY, CallRecordActivity.class, "/app/callrecordactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ChoosePersonActivity", RouteMeta.build(RouteType.ACTIVITY, ChoosePersonActivity.class, "/app/choosepersonactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CloudWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, CloudWebViewActivity.class, "/app/cloudwebviewactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CooperationActivity", RouteMeta.build(RouteType.ACTIVITY, CooperationActivity.class, "/app/cooperationactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CustomNameActivity", RouteMeta.build(RouteType.ACTIVITY, CustomNameActivity.class, "/app/customnameactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CustomTypeActivity", RouteMeta.build(RouteType.ACTIVITY, CustomTypeActivity.class, "/app/customtypeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/InterviewActivity", RouteMeta.build(RouteType.ACTIVITY, InterviewActivity.class, "/app/interviewactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LawyerLoginActivity", RouteMeta.build(RouteType.ACTIVITY, LawyerLoginActivity.class, "/app/lawyerloginactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LawyerMainActivity", RouteMeta.build(RouteType.ACTIVITY, LawyerMainActivity.class, "/app/lawyermainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LookUpDataLogActivity", RouteMeta.build(RouteType.ACTIVITY, LookUpDataLogActivity.class, "/app/lookupdatalogactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LpyxDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LpyxDetailActivity.class, "/app/lpyxdetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyResourcesActivity", RouteMeta.build(RouteType.ACTIVITY, MyResourcesActivity.class, "/app/myresourcesactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/NewJobActivity", RouteMeta.build(RouteType.ACTIVITY, NewJobActivity.class, "/app/newjobactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/NewProjectActivity", RouteMeta.build(RouteType.ACTIVITY, NewProjectActivity.class, "/app/newprojectactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/OrderTimeActivity", RouteMeta.build(RouteType.ACTIVITY, OrderTimeActivity.class, "/app/ordertimeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PlatformResMainActivity", RouteMeta.build(RouteType.ACTIVITY, PlatformResMainActivity.class, "/app/platformresmainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SettingPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SettingPasswordActivity.class, "/app/settingpasswordactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/UserLoginActivity", RouteMeta.build(RouteType.ACTIVITY, UserLoginActivity.class, "/app/userloginactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/VersionUserSettingActivity", RouteMeta.build(RouteType.ACTIVITY, VersionUserSettingActivity.class, "/app/versionusersettingactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/WebDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, WebDetailsActivity.class, "/app/webdetailsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/WorkNewDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WorkNewDetailActivity.class, "/app/worknewdetailactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
