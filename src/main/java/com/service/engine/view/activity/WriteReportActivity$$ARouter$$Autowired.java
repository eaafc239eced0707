package com.service.engine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WriteReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WriteReportActivity substitute = (WriteReportActivity)target;
    // Key "serviceEvaluateVo" is the one the /ServiceEngine/WriteReportActivity route declares; with no
    // such extra the field is null and the form starts empty.
    substitute.serviceEvaluateVo = (com.service.engine.model.vo.ServiceEvaluateVo) substitute.getIntent().getSerializableExtra("serviceEvaluateVo");
  }
}
