/*
 * Fills PersonSpaceDetailActivity's route fields from the starting Intent. The numbers and the
 * boolean fall back to the field's current value when absent, so selectTabIndex stays 0 and
 * userIdentity stays 2. userId keeps its empty string unless the extras hold a non-null one.
 * themeVo is read straight from the Intent, so it becomes null when absent.
 */
package com.company.office.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonSpaceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonSpaceDetailActivity substitute = (PersonSpaceDetailActivity)target;
    // Keys and types are those the /CloudOfficeRoute/PersonSpaceDetailActivity route declares.
    substitute.selectTabIndex = substitute.getIntent().getIntExtra("selectTabIndex", substitute.selectTabIndex);
    substitute.userIdentity = substitute.getIntent().getIntExtra("userIdentity", substitute.userIdentity);
    substitute.isCompany = substitute.getIntent().getBooleanExtra("isCompany", substitute.isCompany);
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
    // A present extra must be a ThemeVo, or the cast throws.
    substitute.themeVo = (com.lib.provider.vo.ThemeVo) substitute.getIntent().getSerializableExtra("themeVo");
  }
}
