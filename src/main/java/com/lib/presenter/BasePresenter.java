package com.lib.presenter;

import android.content.Context;

/**
 * Base of the presenters: holds the context their requests are made for.
 */
public class BasePresenter {

    protected Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }
}
