package com.lib.base.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lib.base.util.AppManager;
import com.lib.progress.ProgressHUD;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Subclasses extend BaseActivity (or a base that passes the binding on as its first type argument) with a
 * concrete ViewBinding type, because bindView reads the binding class from the nearest generic superclass
 * (a subclass of a concrete screen gets that screen's binding).
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T viewBinding;
    protected Context context;
    private ProgressHUD progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i("BaseActivity->" + this.getClass().getSimpleName());
        context = this;
        AppManager.getAppManager().addActivity(this);
        bindView();
        setContentView(viewBinding.getRoot());
        setStatusBar();
        // Fills the @Autowired fields from the extras before initViewAndData reads them.
        ARouter.getInstance().inject(this);
        initViewAndData();
    }

    private void bindView() {
        try {
            Type type = getClass().getGenericSuperclass();
            // a screen that subclasses a concrete screen takes that screen's binding
            while (!(type instanceof ParameterizedType)) {
                type = ((Class<?>) type).getGenericSuperclass();
            }
            Class<T> cls = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (T) method.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate view binding for " + getClass().getName(), e);
        }
    }

    /**
     * White status bar with dark text; screens with their own colours override it.
     */
    public void setStatusBar() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.setStatusBarLightMode(this, true);
    }

    public abstract void initViewAndData();

    public void showProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressHUD(this);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
