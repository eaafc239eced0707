/*
 * Fills the atlas with the seven activity routes of the "serviceengine" group, each stored with a
 * lowercased path, the group name and a map of declared extras. Every route here declares at least
 * one extra, so no entry passes null. serviceId recurs on three routes, always with code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.service.engine.view.activity.CouponDetailActivity;
import com.service.engine.view.activity.EvaluateReportActivity;
import com.service.engine.view.activity.PublishRequireActivity;
import com.service.engine.view.activity.SelectAccountNameActivity;
import com.service.engine.view.activity.ServiceDetailActivity;
import com.service.engine.view.activity.UserCenterActivity;
import com.service.engine.view.activity.WriteReportActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ServiceEngine implements IRouteGroup {
  /**
   * Each call rebuilds all seven RouteMeta objects and their parameter maps and overwrites any
   * entries already under these keys.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // fromChat is the only code-0 extra in this group; couponId uses 8.
    atlas.put("/ServiceEngine/CouponDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CouponDetailActivity.class, "/serviceengine/coupondetailactivity", "serviceengine", new HashMap<String, Integer>() {{put("fromChat", 0); put("couponId", 8); }}, -1, -2147483648));
    atlas.put("/ServiceEngine/EvaluateReportActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateReportActivity.class, "/serviceengine/evaluatereportactivity", "serviceengine", new HashMap<String, Integer>() {{put("evaluationId", 8); put("serviceId", 8); }}, -1, -2147483648));
    atlas.put("/ServiceEngine/PublishRequireActivity", RouteMeta.build(RouteType.ACTIVITY, PublishRequireActivity.class, "/serviceengine/publishrequireactivity", "serviceengine", new HashMap<String, Integer>() {{put("serviceId", 8); }}, -1, -2147483648));
    atlas.put("/ServiceEngine/SelectAccountNameActivity", RouteMeta.build(RouteType.ACTIVITY, SelectAccountNameActivity.class, "/serviceengine/selectaccountnameactivity", "serviceengine", new HashMap<String, Integer>() {{put("publishSource", 8); }}, -1, -2147483648));
    // "type" is code 8 here and on UserCenterActivity, matching its code in the cloudofficeroute
    // and lawfirm groups.
    atlas.put("/ServiceEngine/ServiceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceDetailActivity.class, "/serviceengine/servicedetailactivity", "serviceengine", new HashMap<String, Integer>() {{put("type", 8); put("serviceId", 8); }}, -1, -2147483648));
    atlas.put("/ServiceEngine/UserCenterActivity", RouteMeta.build(RouteType.ACTIVITY, UserCenterActivity.class, "/serviceengine/usercenteractivity", "serviceengine", new HashMap<String, Integer>() {{put("type", 8); }}, -1, -2147483648));
    // serviceEvaluateVo is code 9, the same code themeVo has in the cloudofficeroute group.
    atlas.put("/ServiceEngine/WriteReportActivity", RouteMeta.build(RouteType.ACTIVITY, WriteReportActivity.class, "/serviceengine/writereportactivity", "serviceengine", new HashMap<String, Integer>() {{put("serviceEvaluateVo", 9); }}, -1, -2147483648));
  }
}
