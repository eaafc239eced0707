package com.caldalia.zhonghuilvshi.activity;

/**
 * 已结束案件: the workbench names no list or endpoint of finished cases, so the screen shows its
 * title and an empty list.
 */
public class WorkFinishActivity extends WaitReceiveActivity {

    @Override
    protected String getTitleText() {
        return "已结束案件";
    }

    @Override
    protected int getType() {
        return 0;
    }
}
