package com.lib.progress;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.lib.base.R;

/**
 * A plain progress dialog: a spinning wheel with "加载中..." over the screen until dismissed.
 */
public class ProgressHUD extends Dialog {

    public ProgressHUD(Context context) {
        super(context, R.style.ProgressHUD);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_progress_hud);
        setCanceledOnTouchOutside(false);
    }
}
