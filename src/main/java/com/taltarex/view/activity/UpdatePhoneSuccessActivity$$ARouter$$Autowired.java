/*
 * Sets an UpdatePhoneSuccessActivity's phone from the phone extra that BindPhoneActivity puts on
 * the route. If there are no extras, or no such key, getString falls back to phone itself, so the
 * field keeps its current value.
 */
package com.taltarex.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdatePhoneSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdatePhoneSuccessActivity substitute = (UpdatePhoneSuccessActivity)target;
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
  }
}
