/*
 * Hosts one list fragment under a title. Both come from overridable methods, so subclasses change
 * only getTitleText and getType.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.fragment.WaitReceiveTwoFragment;

/**
 * 待接新案件: the works waiting on the lawyer (WaitReceiveTwoFragment of type 1).
 */
public class WaitReceiveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_receive);
        findViewById(R.id.wait_receive_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.wait_receive_title)).setText(getTitleText());
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the one already added, so adding again would make a second copy. Type 0 adds
        // nothing and leaves the container empty.
        if (savedInstanceState == null && getType() != 0) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.wait_receive_container, WaitReceiveTwoFragment.newInstance(getType())).commit();
        }
    }

    protected String getTitleText() {
        return "待接新案件";
    }

    /** The fragment's type; 0 shows no list. */
    protected int getType() {
        return 1;
    }
}
