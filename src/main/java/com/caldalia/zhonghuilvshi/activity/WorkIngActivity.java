package com.caldalia.zhonghuilvshi.activity;

/**
 * 服务中案件: the works waiting on the lawyer (WaitReceiveTwoFragment of type 2).
 */
public class WorkIngActivity extends WaitReceiveActivity {

    @Override
    protected String getTitleText() {
        return "服务中案件";
    }

    @Override
    protected int getType() {
        return 2;
    }
}
