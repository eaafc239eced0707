/*
 * Adds the two routes of the "lawoffice" group: AddCustomerActivity, which declares one extra
 * named "type", and MyCustomerListActivity, which declares none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.law.office.view.activity.AddCustomerActivity;
import com.bm.law.office.view.activity.MyCustomerListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$LawOffice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "type" uses code 3 here, unlike the code 8 it has in other groups, so a caller's value must
    // match this activity's own field type.
    atlas.put("/LawOffice/AddCustomerActivity", RouteMeta.build(RouteType.ACTIVITY, AddCustomerActivity.class, "/lawoffice/addcustomeractivity", "lawoffice", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/LawOffice/MyCustomerListActivity", RouteMeta.build(RouteType.ACTIVITY, MyCustomerListActivity.class, "/lawoffice/mycustomerlistactivity", "lawoffice", null, -1, -2147483648));
  }
}
