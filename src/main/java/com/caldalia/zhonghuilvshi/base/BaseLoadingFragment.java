/*
 * Fragment base that offers the same single progress dialog as BaseActivity, built on the
 * fragment's context.
 */
package com.caldalia.zhonghuilvshi.base;

import androidx.fragment.app.Fragment;

import com.lib.progress.ProgressHUD;

/**
 * 本应用 Fragment 的基类：提供加载框
 */
public class BaseLoadingFragment extends Fragment {

    private ProgressHUD progressDialog;

    public void showProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Call this only while the fragment is attached, since getContext() returns null
        // otherwise.
        progressDialog = new ProgressHUD(getContext());
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Closes the dialog together with the view, so it does not outlast the fragment's layout.
        dismissProgress();
        super.onDestroyView();
    }
}
