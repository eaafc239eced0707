/*
 * Shows a page that only sets its layout, with no data loading and no view binding.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

public class VersionFamliyLawyerServiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_famliy_lawyer_service);
    }
}
