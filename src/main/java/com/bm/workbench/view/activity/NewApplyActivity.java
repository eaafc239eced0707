package com.bm.workbench.view.activity;

import com.bm.workbench.R;
import com.bm.workbench.databinding.ActivityNewApplyBinding;
import com.bm.workbench.view.fragment.NewApplyFragment;
import com.lib.base.view.BaseActivity;

/**
 * 功能：新申请: the new-application page of the approvals on a screen of its own.
 */
public class NewApplyActivity extends BaseActivity<ActivityNewApplyBinding> {

    @Override
    public void initViewAndData() {
        if (getSupportFragmentManager().findFragmentById(R.id.containerFL) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.containerFL, new NewApplyFragment()).commit();
        }
    }
}
