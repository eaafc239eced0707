/*
 * Inflates activity_call_record and makes its back icon close the page; onCreate loads no data and
 * reads no extras.
 */
package com.caldalia.zhonghuilvshi.letu.activity;

import android.os.Bundle;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * 通话记录：打开它的地方（H5 桥、工作台）不带任何数据，服务端也没有通话记录接口，只显示空列表提示
 */
public class CallRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_record);
        findViewById(R.id.backIV).setOnClickListener(v -> finish());
    }
}
