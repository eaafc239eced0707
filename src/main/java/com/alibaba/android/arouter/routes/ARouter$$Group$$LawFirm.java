/*
 * Fills the atlas with the five activity routes of the "lawfirm" group, each keyed by its
 * "/LawFirm/..." path and stored with its lowercased path and group name. Only the two
 * subscribe-records routes declare extras; the three list screens pass null for the parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.law.firm.view.activity.DynamicListActivity;
import com.bm.law.firm.view.activity.KnowledgeListActivity;
import com.bm.law.firm.view.activity.StudyExchangeListActivity;
import com.bm.law.firm.view.activity.SubscribeRecordsActivity;
import com.bm.law.firm.view.activity.SubscribeRecordsDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$LawFirm implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/LawFirm/DynamicListActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicListActivity.class, "/lawfirm/dynamiclistactivity", "lawfirm", null, -1, -2147483648));
    atlas.put("/LawFirm/KnowledgeListActivity", RouteMeta.build(RouteType.ACTIVITY, KnowledgeListActivity.class, "/lawfirm/knowledgelistactivity", "lawfirm", null, -1, -2147483648));
    atlas.put("/LawFirm/StudyExchangeListActivity", RouteMeta.build(RouteType.ACTIVITY, StudyExchangeListActivity.class, "/lawfirm/studyexchangelistactivity", "lawfirm", null, -1, -2147483648));
    // "type" here has code 8, whereas AddCustomerActivity in the lawoffice group gives its "type"
    // code 3, so a code belongs to the target activity's field, not to the extra's name.
    atlas.put("/LawFirm/SubscribeRecordsActivity", RouteMeta.build(RouteType.ACTIVITY, SubscribeRecordsActivity.class, "/lawfirm/subscriberecordsactivity", "lawfirm", new HashMap<String, Integer>() {{put("type", 8); }}, -1, -2147483648));
    // One extra, "id", with code 8; the trailing -1 and Integer.MIN_VALUE match every entry in
    // these groups.
    atlas.put("/LawFirm/SubscribeRecordsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SubscribeRecordsDetailActivity.class, "/lawfirm/subscriberecordsdetailactivity", "lawfirm", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
  }
}
