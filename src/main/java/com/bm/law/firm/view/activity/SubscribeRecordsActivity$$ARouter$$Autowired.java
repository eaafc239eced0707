/*
 * Copies the "type" string extra from the launching Intent into SubscribeRecordsActivity.type when
 * the route injects into that activity.
 */
package com.bm.law.firm.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubscribeRecordsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubscribeRecordsActivity substitute = (SubscribeRecordsActivity)target;
    // With no extras, or no "type" key, the field keeps its current value, so type stays null
    // unless the route sent it.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
