package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Stands for ARouter$$Root$$bm_law_office_open while its group table ARouter$$Group$$LawOfficeOpenRoute
 * names a target not yet in the build: points group "LawOfficeOpenRoute" at the built part.
 * Both this file and ARouter$$Group$$LawOfficeOpenRoute$$built go when those two compile.
 */
public class ARouter$$Root$$bm_law_office_open$$built implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("LawOfficeOpenRoute", ARouter$$Group$$LawOfficeOpenRoute$$built.class);
  }
}
