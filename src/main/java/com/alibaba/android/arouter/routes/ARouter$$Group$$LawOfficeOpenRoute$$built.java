package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.law.office.open.view.activity.LawOfficeMainActivity;

import java.util.Map;

/**
 * The entries of ARouter$$Group$$LawOfficeOpenRoute (first commit, still out of the build) whose
 * targets are built, in the same generated form.
 */
public class ARouter$$Group$$LawOfficeOpenRoute$$built implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/LawOfficeOpenRoute/LawOfficeMainActivity", RouteMeta.build(RouteType.ACTIVITY, LawOfficeMainActivity.class, "/lawofficeopenroute/lawofficemainactivity", "lawofficeopenroute", null, -1, -2147483648));
  }
}
