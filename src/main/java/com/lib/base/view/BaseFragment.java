/*
 * Gives each Fragment subclass a view binding built by reflection from its type argument, plus one
 * progress indicator. onCreateView logs the class name, fills viewBinding through bindView, then
 * calls the subclass's initViewAndData, so viewBinding is already set when that hook runs. The
 * binding's root becomes the fragment's view. showProgress and dismissProgress share the
 * progressDialog field, and onDestroy dismisses it and drops the binding.
 */
package com.lib.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.lib.progress.ProgressHUD;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<T extends ViewBinding> extends RxFragment {

    /**
     * Set in onCreateView and cleared in onDestroy, so it is null outside that span.
     */
    public T viewBinding;
    private ProgressHUD progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LogUtils.i("BaseFragment->" + this.getClass().getSimpleName());
        bindView(inflater, container);
        // Must follow bindView, or the subclass hook would see a null viewBinding.
        initViewAndData();
        return viewBinding.getRoot();
    }

    private void bindView(LayoutInflater inflater, ViewGroup container) {
        try {
            // Takes the first type argument of the direct superclass. If that is not a
            // parameterized BaseFragment, bindView fails with the cause.
            Class<T> cls = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0];
            // The binding class must declare a static inflate(LayoutInflater, ViewGroup, boolean).
            // It is invoked with a null receiver because it is static, and with false so the
            // inflated root is not attached to container here.
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            viewBinding = (T) method.invoke(null, inflater, container, false);
        } catch (Exception e) {
            // Any reflection failure, including a missing inflate method or a wrong argument type,
            // surfaces here with the original exception as the cause.
            throw new IllegalStateException("Cannot inflate view binding for " + getClass().getName(), e);
        }
    }

    /**
     * Runs once per onCreateView, right after the binding is inflated.
     */
    public abstract void initViewAndData();

    public void showProgress() {
        // Only one HUD is kept: one already showing is dismissed before the field is overwritten.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressHUD(getContext());
        progressDialog.show();
    }

    public void dismissProgress() {
        // A no-op if showProgress was never called.
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        dismissProgress();
        super.onDestroy();
        if (viewBinding != null) {
            viewBinding = null;
        }
    }

}
