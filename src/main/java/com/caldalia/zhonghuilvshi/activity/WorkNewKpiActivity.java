/*
 * Shows the activity_work_new_kpi layout and nothing more; it has no logic beyond setting its
 * content view.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

public class WorkNewKpiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_new_kpi);
    }
}
