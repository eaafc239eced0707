/*
 * Copies the serializable "lifeVo" extra from the target activity's launching intent into its
 * lifeVo field; LifeListFragment puts the extra there under that key, and a missing extra leaves
 * the field null.
 */
package com.bm.community.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.community.model.vo.LifeVo;

public class LifeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LifeDetailActivity substitute = (LifeDetailActivity)target;
    substitute.lifeVo = (com.bm.community.model.vo.LifeVo) substitute.getIntent().getSerializableExtra("lifeVo");
  }
}
