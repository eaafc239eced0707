/*
 * Copies the "projectId" string extra from the launching intent into the activity's field.
 */
package com.bm.workbench.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PerformanceCheckActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PerformanceCheckActivity substitute = (PerformanceCheckActivity)target;
    // getStringExtra gives null when the extra is absent, so projectId can be null.
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
