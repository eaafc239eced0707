/*
 * Base screen that keeps itself registered with AppManager from onCreate to onDestroy and offers
 * one progress dialog at a time through showProgress and dismissProgress.
 */
package com.caldalia.zhonghuilvshi.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.base.util.AppManager;
import com.lib.progress.ProgressHUD;

/**
 * 本应用界面的基类：登记到 AppManager，提供加载框
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate, so it is null before onCreate runs.
     */
    protected Context context;
    private ProgressHUD progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppManager.getAppManager().addActivity(this);
    }

    public void showProgress() {
        // A dialog that is still showing is closed before a new one replaces it, so repeated calls
        // leave only the newest dialog open.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressHUD(this);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog so it does not stay open on a finished screen, and unregisters before
        // super.onDestroy runs.
        dismissProgress();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
