/*
 * Copies the "type" int extra from the launching intent into the AddCustomerActivity passed to
 * inject; if the extra is missing, the field keeps its current value, which starts at 0.
 */
package com.bm.law.office.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddCustomerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCustomerActivity substitute = (AddCustomerActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
