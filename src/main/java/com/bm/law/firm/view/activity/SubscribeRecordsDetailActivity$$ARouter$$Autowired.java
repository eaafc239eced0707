/*
 * Copies the "id" string extra from the launching Intent into SubscribeRecordsDetailActivity.id
 * when the route injects into that activity.
 */
package com.bm.law.firm.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubscribeRecordsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubscribeRecordsDetailActivity substitute = (SubscribeRecordsDetailActivity)target;
    // Missing extras or a missing "id" key leave id unchanged, so it stays null when the route did
    // not supply it.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
