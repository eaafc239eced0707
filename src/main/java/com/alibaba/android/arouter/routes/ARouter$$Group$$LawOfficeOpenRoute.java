/*
 * Registers the two routes of the "lawofficeopenroute" group; neither declares extras, so both
 * pass null for the parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.law.office.open.view.activity.LawOfficeMainActivity;
import com.bm.law.office.open.view.activity.PrivacyNumberReportingActivity;

import java.util.Map;

public class ARouter$$Group$$LawOfficeOpenRoute implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key's last segment differs from the class it opens: navigating to
    // "/LawOfficeOpenRoute/ActivityPrivacyNumberReportingBinding" starts
    // PrivacyNumberReportingActivity, so callers must use this exact string.
    atlas.put("/LawOfficeOpenRoute/ActivityPrivacyNumberReportingBinding", RouteMeta.build(RouteType.ACTIVITY, PrivacyNumberReportingActivity.class, "/lawofficeopenroute/activityprivacynumberreportingbinding", "lawofficeopenroute", null, -1, -2147483648));
    atlas.put("/LawOfficeOpenRoute/LawOfficeMainActivity", RouteMeta.build(RouteType.ACTIVITY, LawOfficeMainActivity.class, "/lawofficeopenroute/lawofficemainactivity", "lawofficeopenroute", null, -1, -2147483648));
  }
}
