/*
 * Shows the appointment records of the route's type by hosting one SubscribeRecordListFragment in
 * containerFL. The type travels to the fragment through its arguments bundle.
 */
package com.bm.law.firm.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bm.law.firm.R;
import com.bm.law.firm.databinding.ActivitySubscribeRecordsBinding;
import com.bm.law.firm.view.fragment.SubscribeRecordListFragment;
import com.lib.base.view.BaseActivity;

/**
 * 预约记录: the appointment records of one type (type from the route) in a SubscribeRecordListFragment.
 */
public class SubscribeRecordsActivity extends BaseActivity<ActivitySubscribeRecordsBinding> {

    @Autowired
    String type;

    @Override
    public void initViewAndData() {
        // After the activity is recreated, the fragment manager restores the fragment on its own.
        // Returning here avoids adding a second copy on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.containerFL) != null) {
            return;
        }
        SubscribeRecordListFragment fragment = new SubscribeRecordListFragment();
        Bundle bundle = new Bundle();
        // When the route gave no type, the bundle has no "type" key, and the fragment decides what
        // that means.
        if (type != null) {
            bundle.putString("type", type);
        }
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.containerFL, fragment).commit();
    }
}
