/*
 * Fills AddTagActivity's route fields from the Intent that started it. Each string is read through
 * the extras Bundle only when a Bundle exists. getString's default is the field's current value,
 * so a missing or null extra keeps the empty-string initial value. The boolean falls back the same
 * way through getBooleanExtra.
 */
package com.company.office.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddTagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddTagActivity substitute = (AddTagActivity)target;
    // Keys and types are those the /CloudOfficeRoute/AddTagActivity route declares.
    substitute.tagListJsonStr = substitute.getIntent().getExtras() == null ? substitute.tagListJsonStr : substitute.getIntent().getExtras().getString("tagListJsonStr", substitute.tagListJsonStr);
    substitute.isCompany = substitute.getIntent().getBooleanExtra("isCompany", substitute.isCompany);
    // The extra named title lands in pageTitle, matching the name given in that field's @Autowired
    // annotation.
    substitute.pageTitle = substitute.getIntent().getExtras() == null ? substitute.pageTitle : substitute.getIntent().getExtras().getString("title", substitute.pageTitle);
  }
}
