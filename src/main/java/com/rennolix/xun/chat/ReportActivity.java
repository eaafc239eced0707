/*
 * Lets the user type a report and send it with ChatPresenter.report; the back arrow and the submit
 * button share one click handler that tells them apart by view id.
 */
package com.rennolix.xun.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.rennolix.xun.R;
import com.rennolix.xun.network.presenter.ChatPresenter;

/**
 * 举报：填写举报内容并提交
 */
public class ReportActivity extends BaseActivity implements View.OnClickListener {

    private EditText reportET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_activity);
        ((TextView) findViewById(R.id.titleTV)).setText("举报");
        reportET = findViewById(R.id.reportET);
        findViewById(R.id.backArrowIV).setOnClickListener(this);
        findViewById(R.id.submitTV).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backArrowIV) {
            finish();
        } else if (id == R.id.submitTV) {
            String content = reportET.getText().toString();
            // Text that is null, empty or only whitespace is refused with a toast and no request;
            // other text is sent as typed, surrounding spaces included.
            if (StringUtils.isTrimEmpty(content)) {
                ToastUtils.showShort("请填写举报内容");
                return;
            }
            new ChatPresenter(this).report(content, new RequestListener<Object>() {
                @Override
                public void onRequestSuccess(RequestResult<Object> result) {
                    ToastUtils.showShort("举报成功");
                    // The screen closes only after the server confirms.
                    finish();
                }

                @Override
                public void onRequestFailure(String message, Throwable e) {
                    // On failure it shows the message and stays open with the text intact, so the
                    // user can submit again.
                    ToastUtils.showShort(message);
                }
            });
        }
    }
}
