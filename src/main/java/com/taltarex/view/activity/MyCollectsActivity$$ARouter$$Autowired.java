/*
 * Fills a MyCollectsActivity from its route. userId comes from getStringExtra, which gives null
 * when the extra is absent. isOpen comes from getIntExtra, which falls back to the field, so a
 * route without isOpen keeps -1.
 */
package com.taltarex.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCollectsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCollectsActivity substitute = (MyCollectsActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.isOpen = substitute.getIntent().getIntExtra("isOpen", substitute.isOpen);
  }
}
