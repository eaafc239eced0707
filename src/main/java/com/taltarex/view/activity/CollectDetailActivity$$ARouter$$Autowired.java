/*
 * Copies the userId and collectId route extras into a CollectDetailActivity. A field keeps its
 * current value when the intent has no extras at all, or has extras without that key, because
 * getString falls back to the field itself. For example, with no collectId extra, collectId stays
 * as it was.
 */
package com.taltarex.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollectDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollectDetailActivity substitute = (CollectDetailActivity)target;
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
    substitute.collectId = substitute.getIntent().getExtras() == null ? substitute.collectId : substitute.getIntent().getExtras().getString("collectId", substitute.collectId);
  }
}
