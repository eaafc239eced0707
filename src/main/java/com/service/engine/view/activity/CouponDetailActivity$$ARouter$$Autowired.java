package com.service.engine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponDetailActivity substitute = (CouponDetailActivity)target;
    // Keys "fromChat" and "couponId" are the ones the /ServiceEngine/CouponDetailActivity route declares; a missing
    // extra leaves the field as it was.
    substitute.fromChat = substitute.getIntent().getBooleanExtra("fromChat", substitute.fromChat);
    substitute.couponId = substitute.getIntent().getExtras() == null ? substitute.couponId : substitute.getIntent().getExtras().getString("couponId", substitute.couponId);
  }
}
