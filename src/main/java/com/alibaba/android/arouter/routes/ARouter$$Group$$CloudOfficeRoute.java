/*
 * Registers the route table for the "cloudofficeroute" group. When loadInto is called with the
 * lookup map, it inserts one RouteMeta per activity, keyed by the mixed-case path that callers
 * navigate with. Each entry pairs the activity class with a lowercased copy of that path, the
 * group name, an optional map from extra name to a type code, and the same trailing pair of
 * numbers. Nothing is cached, so every call rebuilds every entry and its parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.company.office.view.activity.AddCustomIntroActivity;
import com.company.office.view.activity.AddTagActivity;
import com.company.office.view.activity.EditBasicInfoActivity;
import com.company.office.view.activity.EditCompanyInfoActivity;
import com.company.office.view.activity.EditPersonInfoActivity;
import com.company.office.view.activity.EditWebViewActivity;
import com.company.office.view.activity.MyClientTypeActivity;
import com.company.office.view.activity.MyCollectActivity;
import com.company.office.view.activity.MyLawyerActivity;
import com.company.office.view.activity.PersonSpaceActivity;
import com.company.office.view.activity.PersonSpaceDetailActivity;
import com.company.office.view.activity.PublishDynamicActivity;
import com.company.office.view.activity.RecommendListActivity;
import com.company.office.view.activity.SettingUserStatusActivity;
import com.company.office.view.activity.SingleTypeClientActivity;
import com.company.office.view.activity.ThemeListActivity;
import com.company.office.view.activity.WriteInfoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields; all state this class produces lives in the atlas passed to loadInto.
 */
public class ARouter$$Group$$CloudOfficeRoute implements IRouteGroup {
  /**
   * Writes seventeen entries into atlas through Map.put, so an entry already under one of these
   * keys is replaced rather than duplicated; atlas must be non-null and accept writes.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each non-null map is a fresh double-brace HashMap whose values record the declared type of
    // each named extra; here "limit" has code 3 while the other four share 8, so changing a
    // field's type in the activity must be mirrored in this number.
    atlas.put("/CloudOfficeRoute/AddCustomIntroActivity", RouteMeta.build(RouteType.ACTIVITY, AddCustomIntroActivity.class, "/cloudofficeroute/addcustomintroactivity", "cloudofficeroute", new HashMap<String, Integer>() {{put("limit", 3); put("type", 8); put("introId", 8); put("content", 8); put("parentId", 8); }}, -1, -2147483648));
    // isCompany carries code 0 on every route in this file that lists it (AddTag, EditBasicInfo,
    // MyLawyer, PersonSpace, PersonSpaceDetail, WriteInfo), and orgId carries 8 wherever it
    // appears; keep these in step if a field type changes.
    atlas.put("/CloudOfficeRoute/AddTagActivity", RouteMeta.build(RouteType.ACTIVITY, AddTagActivity.class, "/cloudofficeroute/addtagactivity", "cloudofficeroute", new HashMap<String, Integer>() {{put("tagListJsonStr", 8); put("isCompany", 0); put("title", 8); put("orgId", 8); }}, -1, -2147483648));
    atlas.put("/CloudOfficeRoute/EditBasicInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditBasicInfoActivity.class, "/cloudofficeroute/editbasicinfoactivity", "cloudofficeroute", new HashMap<String, Integer>() {{put("isCompany", 0); put("value", 8); put("key", 8); put("orgId", 8); }}, -1, -2147483648));
    // userIdentity is code 3 here and on PersonSpace and PersonSpaceDetail.
    atlas.put("/CloudOfficeRoute/EditCompanyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditCompanyInfoActivity.class, "/cloudofficeroute/editcompanyinfoactivity", "cloudofficeroute", new HashMap<String, Integer>() {{put("userIdentity", 3); put("orgId", 8); }}, -1, -2147483648));
    // A null parameter map means the route declares no extras; this entry, the next three,
    // SettingUserStatus and ThemeList all pass null.
    atlas.put("/CloudOfficeRoute/EditPersonInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditPersonInfoActivity.class, "/cloudofficeroute/editpersoninfoactivity", "cloudofficeroute", null, -1, -2147483648));
    atlas.put("/CloudOfficeRoute/EditWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, EditWebViewActivity.class, "/cloudofficeroute/editwebviewactivity", "cloudofficeroute", null, -1, -2147483648));
    atlas.put("/CloudOfficeRoute/MyClientTypeActivity", RouteMeta.build(RouteType.ACTIVITY, MyClientTypeActivity.class, "/cloudofficeroute/myclienttypeactivity", "cloudofficeroute", null, -1, -2147483648));
    atlas.put("/CloudOfficeRoute/MyCollectActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/cloudofficeroute/mycollectactivity", "cloudofficeroute", null, -1, -2147483648));
    atlas.put("/CloudOfficeRoute/MyLawyerActivity", RouteMeta.build(RouteType.ACTIVITY, MyLawyerActivity.class, "/cloudofficeroute/mylawyeractivity", "cloudofficeroute", new HashMap<String, Integer>() {{put("isCompany", 0); put("userId", 8); }}, -1, -2147483648));
    atlas.put("/CloudOfficeRoute/PersonSpaceActivity", RouteMeta.build(RouteType.ACTIVITY, PersonSpaceActivity.class, "/cloudofficeroute/personspaceactivity", "cloudofficeroute", new HashMap<String, Integer>() {{put("userIdentity", 3); put("isCompany", 0); put("userId", 8); }}, -1, -2147483648));
    // themeVo is the only extra in this file with code 9, unlike the codes 0, 3 and 8 used
    // everywhere else here.
    atlas.put("/CloudOfficeRoute/PersonSpaceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PersonSpaceDetailActivity.class, "/cloudofficeroute/personspacedetailactivity", "cloudofficeroute", new HashMap<String, Integer>() {{put("selectTabIndex", 3); put("userIdentity", 3); put("isCompany", 0); put("userId", 8); put("themeVo", 9); }}, -1, -2147483648));
    atlas.put("/CloudOfficeRoute/PublishDynamicActivity", RouteMeta.build(RouteType.ACTIVITY, PublishDynamicActivity.class, "/cloudofficeroute/publishdynamicactivity", "cloudofficeroute", new HashMap<String, Integer>() {{put("moduleType", 8); put("dynamicId", 8); }}, -1, -2147483648));
    atlas.put("/CloudOfficeRoute/RecommendListActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendListActivity.class, "/cloudofficeroute/recommendlistactivity", "cloudofficeroute", new HashMap<String, Integer>() {{put("menuId", 3); }}, -1, -2147483648));
    atlas.put("/CloudOfficeRoute/SettingUserStatusActivity", RouteMeta.build(RouteType.ACTIVITY, SettingUserStatusActivity.class, "/cloudofficeroute/settinguserstatusactivity", "cloudofficeroute", null, -1, -2147483648));
    atlas.put("/CloudOfficeRoute/SingleTypeClientActivity", RouteMeta.build(RouteType.ACTIVITY, SingleTypeClientActivity.class, "/cloudofficeroute/singletypeclientactivity", "cloudofficeroute", new HashMap<String, Integer>() {{put("title", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/CloudOfficeRoute/ThemeListActivity", RouteMeta.build(RouteType.ACTIVITY, ThemeListActivity.class, "/cloudofficeroute/themelistactivity", "cloudofficeroute", null, -1, -2147483648));
    // As with every entry, the stored path is the key lowercased, so
    // "/CloudOfficeRoute/WriteInfoActivity" becomes "/cloudofficeroute/writeinfoactivity", and the
    // group is the lowercased first segment.
    atlas.put("/CloudOfficeRoute/WriteInfoActivity", RouteMeta.build(RouteType.ACTIVITY, WriteInfoActivity.class, "/cloudofficeroute/writeinfoactivity", "cloudofficeroute", new HashMap<String, Integer>() {{put("keyCn", 8); put("isCompany", 0); put("value", 8); put("key", 8); put("orgId", 8); }}, -1, -2147483648));
  }
}
