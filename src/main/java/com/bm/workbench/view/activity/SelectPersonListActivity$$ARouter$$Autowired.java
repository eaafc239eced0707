/*
 * Fills SelectPersonListActivity's injectable fields from its launch intent. inject casts the
 * target and copies the "title" and "tag" string extras into the activity's package-private
 * fields. Any missing extra leaves its field null.
 */
package com.bm.workbench.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectPersonListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectPersonListActivity substitute = (SelectPersonListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.tag = substitute.getIntent().getStringExtra("tag");
  }
}
