package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the app module, in ARouter's generated form. Group "app" points at the part of
 * ARouter$$Group$$app whose targets are in the build (ARouter$$Group$$app$$built); once every
 * target of ARouter$$Group$$app compiles, that file comes off excluded.txt and replaces it here.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app$$built.class);
  }
}
