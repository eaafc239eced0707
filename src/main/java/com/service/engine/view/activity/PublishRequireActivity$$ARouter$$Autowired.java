package com.service.engine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishRequireActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishRequireActivity substitute = (PublishRequireActivity)target;
    // Key "serviceId" is the one the /ServiceEngine/PublishRequireActivity route declares; a missing
    // extra leaves the field as it was.
    substitute.serviceId = substitute.getIntent().getExtras() == null ? substitute.serviceId : substitute.getIntent().getExtras().getString("serviceId", substitute.serviceId);
  }
}
