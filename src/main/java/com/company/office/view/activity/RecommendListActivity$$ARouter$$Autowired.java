/*
 * Fills a RecommendListActivity's menuId from the int extra of the intent that started it; when
 * the extra is absent, getIntExtra returns the field's current value, so it stays unchanged.
 */
package com.company.office.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException when target is of any other class.
    RecommendListActivity substitute = (RecommendListActivity)target;
    // Key "menuId" is the one the /CloudOfficeRoute/RecommendListActivity route declares.
    substitute.menuId = substitute.getIntent().getIntExtra("menuId", substitute.menuId);
  }
}
