package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.caldalia.zhonghuilvshi.newapp.view.activity.CloudWebViewActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Group "h5" of the app module, in ARouter's generated form: /h5/BrowserActivity is the app's H5
 * container CloudWebViewActivity, which loads the "h5Url" its callers hand over.
 */
public class ARouter$$Group$$h5 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/h5/BrowserActivity", RouteMeta.build(RouteType.ACTIVITY, CloudWebViewActivity.class, "/h5/browseractivity", "h5", null, -1, Integer.MIN_VALUE));
  }
}
