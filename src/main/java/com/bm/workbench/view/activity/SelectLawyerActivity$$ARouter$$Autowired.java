/*
 * Fills SelectLawyerActivity's injectable fields from its launch intent. inject casts the target
 * and copies the "title" and "fromSource" string extras into the activity's package-private
 * fields. Any missing extra leaves its field null.
 */
package com.bm.workbench.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectLawyerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectLawyerActivity substitute = (SelectLawyerActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.fromSource = substitute.getIntent().getStringExtra("fromSource");
  }
}
