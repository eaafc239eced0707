package com.lib.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.lib.base.R;

/**
 * A dialog whose content is the layout of contentViewResId, set up by initViewAndData when the dialog is
 * first shown (after a subclass's constructor has stored what it was given).
 */
public abstract class BaseDialog extends Dialog {

    protected Context context;
    protected LayoutInflater inflater;
    protected View contentView;

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialog);
        this.context = context;
        this.inflater = LayoutInflater.from(getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = inflater.inflate(contentViewResId(), null);
        setContentView(contentView);
        initViewAndData();
    }

    @LayoutRes
    public abstract int contentViewResId();

    public abstract void initViewAndData();
}
