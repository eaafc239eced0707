/*
 * Copies the extras "projectId" and "status" from the launching intent into the fields of the
 * ApprovalProjectActivity passed to inject.
 */
package com.bm.workbench.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApprovalProjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApprovalProjectActivity substitute = (ApprovalProjectActivity)target;
    // An absent "projectId" extra sets the field to null.
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
    // An absent "status" extra keeps the field's current value, since that value is the default.
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
