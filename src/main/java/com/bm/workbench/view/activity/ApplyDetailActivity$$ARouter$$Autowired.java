/*
 * Fills ApplyDetailActivity's @Autowired fields from its launching Intent. The two objects are
 * read as Serializable extras and cast, so a missing extra leaves them null. The boolean falls
 * back to the field's current value when its extra is absent. inject must run before the activity
 * reads these fields.
 */
package com.bm.workbench.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyDetailActivity substitute = (ApplyDetailActivity)target;
    substitute.applyIconVo = (com.bm.workbench.model.vo.DescVo) substitute.getIntent().getSerializableExtra("applyIconVo");
    substitute.projectRecordVo = (com.bm.workbench.model.vo.ProjectRecordVo) substitute.getIntent().getSerializableExtra("projectRecordVo");
    substitute.isResubmit = substitute.getIntent().getBooleanExtra("isResubmit", substitute.isResubmit);
  }
}
