package com.service.engine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectAccountNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectAccountNameActivity substitute = (SelectAccountNameActivity)target;
    // Key "publishSource" is the one the /ServiceEngine/SelectAccountNameActivity route declares; a missing
    // extra leaves the field as it was.
    substitute.publishSource = substitute.getIntent().getExtras() == null ? substitute.publishSource : substitute.getIntent().getExtras().getString("publishSource", substitute.publishSource);
  }
}
