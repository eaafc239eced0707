package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the com.company.office module, in ARouter's generated form: it registers the
 * module's one group, "CloudOfficeRoute".
 */
public class ARouter$$Root$$company_office implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("CloudOfficeRoute", ARouter$$Group$$CloudOfficeRoute.class);
  }
}
