/*
 * Fills MyLawyerActivity's isCompany and userId from the starting Intent. The boolean falls back
 * to false through getBooleanExtra. userId is read only when the extras Bundle exists, and it
 * keeps its empty-string initial value when the extra is absent or null.
 */
package com.company.office.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyLawyerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyLawyerActivity substitute = (MyLawyerActivity)target;
    // Keys and types are those the /CloudOfficeRoute/MyLawyerActivity route declares.
    substitute.isCompany = substitute.getIntent().getBooleanExtra("isCompany", substitute.isCompany);
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
  }
}
