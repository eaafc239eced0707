package com.service.engine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluateReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateReportActivity substitute = (EvaluateReportActivity)target;
    // Keys "evaluationId" and "serviceId" are the ones the /ServiceEngine/EvaluateReportActivity route declares; a missing
    // extra leaves the field as it was.
    substitute.evaluationId = substitute.getIntent().getExtras() == null ? substitute.evaluationId : substitute.getIntent().getExtras().getString("evaluationId", substitute.evaluationId);
    substitute.serviceId = substitute.getIntent().getExtras() == null ? substitute.serviceId : substitute.getIntent().getExtras().getString("serviceId", substitute.serviceId);
  }
}
