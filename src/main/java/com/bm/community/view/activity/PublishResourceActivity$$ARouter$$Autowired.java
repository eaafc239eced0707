/*
 * Copies the "applyType" string extra into the PublishResourceActivity given as target. The field
 * keeps its current value when the intent has no extras or no such key.
 */
package com.bm.community.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishResourceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a PublishResourceActivity; any other object throws ClassCastException.
    PublishResourceActivity substitute = (PublishResourceActivity)target;
    // Key "applyType" must match the one LifeActivity sends with withString.
    substitute.applyType = substitute.getIntent().getExtras() == null ? substitute.applyType : substitute.getIntent().getExtras().getString("applyType", substitute.applyType);
  }
}
