/*
 * Fills AddressMapActivity's lat, lng, name and address from the launching intent's extras. The
 * coordinates keep their current values, which start at 0.0, when an extra is missing; the two
 * strings become null instead.
 */
package com.bm.map;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressMapActivity substitute = (AddressMapActivity)target;
    // Double extras need a fallback, so the field's existing value is passed as the default.
    substitute.lat = substitute.getIntent().getDoubleExtra("lat", substitute.lat);
    substitute.lng = substitute.getIntent().getDoubleExtra("lng", substitute.lng);
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.address = substitute.getIntent().getStringExtra("address");
  }
}
