/*
 * Copies the userId and collectId extras into a CollectSearchActivity. getStringExtra has no
 * fallback here, so a missing key sets the field to null instead of keeping its value.
 */
package com.taltarex.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollectSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollectSearchActivity substitute = (CollectSearchActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.collectId = substitute.getIntent().getStringExtra("collectId");
  }
}
