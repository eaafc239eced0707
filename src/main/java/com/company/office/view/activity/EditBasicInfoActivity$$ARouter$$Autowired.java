/*
 * Fills EditBasicInfoActivity's four route fields from its starting Intent. Strings are read only
 * when the extras Bundle exists, with the field's current value as the default, so an absent or
 * null extra keeps the empty-string initial value. For example, EditCompanyInfoActivity passes a
 * null value before the company has loaded, and value then stays empty.
 */
package com.company.office.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditBasicInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditBasicInfoActivity substitute = (EditBasicInfoActivity)target;
    // Keys and types are those the /CloudOfficeRoute/EditBasicInfoActivity route declares.
    substitute.isCompany = substitute.getIntent().getBooleanExtra("isCompany", substitute.isCompany);
    substitute.value = substitute.getIntent().getExtras() == null ? substitute.value : substitute.getIntent().getExtras().getString("value", substitute.value);
    substitute.key = substitute.getIntent().getExtras() == null ? substitute.key : substitute.getIntent().getExtras().getString("key", substitute.key);
    substitute.orgId = substitute.getIntent().getExtras() == null ? substitute.orgId : substitute.getIntent().getExtras().getString("orgId", substitute.orgId);
  }
}
