/*
 * Shows one resource's creation date, name and description, taking the text from the life block
 * or, when that is absent, from the cause block. Tapping the cooperation image opens the
 * cooperation screen with the resource id and the apply type's name.
 */
package com.bm.community.view.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.community.databinding.ActivityLifeDetailBinding;
import com.bm.community.model.vo.LifeVo;
import com.lib.base.view.BaseActivity;

public class LifeDetailActivity extends BaseActivity<ActivityLifeDetailBinding> implements View.OnClickListener{

    LifeVo lifeVo;

    @Override
    public void initViewAndData() {

        if (null != lifeVo) {

            LifeVo.InfoBean infoBean = lifeVo.getLife();

            if (null == infoBean) {
                infoBean = lifeVo.getCause();
            }

            viewBinding.timeTV.setText(lifeVo.getCreateDate());

            if (null != infoBean) {
                viewBinding.nameTV.setText(infoBean.getResourceName());
                viewBinding.descTV.setText(infoBean.getResourceDesc());
            }
        }

        // Registered even when lifeVo is null, in which case onClick does nothing; no other view
        // uses this listener, so onClick checks no view id.
        viewBinding.cooperationIV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (null != lifeVo){
            ARouter.getInstance().build("/app/CooperationActivity")
                    .withString("resourceId", lifeVo.getId())
                    .withString("type", lifeVo.getApplyType().getName())
                    .navigation();
        }
    }
}
