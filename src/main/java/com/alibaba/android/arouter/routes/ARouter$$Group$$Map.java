/*
 * Registers one route, "/Map/AddressMapActivity", in the "map" group with four declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.map.AddressMapActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // lat and lng share code 7 while address and name share 8, recording each extra's declared
    // type.
    atlas.put("/Map/AddressMapActivity", RouteMeta.build(RouteType.ACTIVITY, AddressMapActivity.class, "/map/addressmapactivity", "map", new HashMap<String, Integer>() {{put("address", 8); put("lng", 7); put("name", 8); put("lat", 7); }}, -1, -2147483648));
  }
}
