/*
 * Fills EditCompanyInfoActivity's orgId from the starting Intent. It reads the extras Bundle only
 * when one exists and uses the current field value as getString's default. A missing or null orgId
 * therefore leaves an empty string, which is then used unchanged in the company request.
 */
package com.company.office.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditCompanyInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditCompanyInfoActivity substitute = (EditCompanyInfoActivity)target;
    // Key "orgId" is the one the /CloudOfficeRoute/EditCompanyInfoActivity route declares.
    substitute.orgId = substitute.getIntent().getExtras() == null ? substitute.orgId : substitute.getIntent().getExtras().getString("orgId", substitute.orgId);
  }
}
