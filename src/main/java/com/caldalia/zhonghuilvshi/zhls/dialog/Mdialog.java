/*
 * A dialog with the BaseDialog style and the dialog_mdialog layout that exposes its two text
 * buttons only through setters. Callers attach a click listener to each button and may recolor the
 * exit button. No code here dismisses the dialog, so the listeners must do it.
 */
package com.caldalia.zhonghuilvshi.zhls.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;

/**
 * 退出登录确认框：确定（exit）与取消两个按钮，各自调用设置的监听
 */
public class Mdialog extends Dialog {

    private final TextView exitTV;
    private final TextView cancelTV;

    public Mdialog(Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_mdialog);
        exitTV = findViewById(R.id.mdialog_exit);
        cancelTV = findViewById(R.id.mdialog_cancel);
    }

    /**
     * Changes only the exit button's text color; the cancel button keeps the layout's color.
     */
    public void setOperateBtnColor(int color) {
        exitTV.setTextColor(color);
    }

    public void setOnExitListener(View.OnClickListener listener) {
        exitTV.setOnClickListener(listener);
    }

    /**
     * Sets a click listener on the cancel text.
     */
    public void setOnCancelListener(View.OnClickListener listener) {
        cancelTV.setOnClickListener(listener);
    }
}
