package com.service.engine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceDetailActivity substitute = (ServiceDetailActivity)target;
    // Keys "type" and "serviceId" are the ones the /ServiceEngine/ServiceDetailActivity route
    // declares; a missing extra leaves the field as it was.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.serviceId = substitute.getIntent().getExtras() == null ? substitute.serviceId : substitute.getIntent().getExtras().getString("serviceId", substitute.serviceId);
  }
}
