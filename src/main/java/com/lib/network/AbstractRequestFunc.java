package com.lib.network;

import android.content.Context;

import com.lib.listener.RequestListener;

import io.reactivex.Observable;

/**
 * One request for RequestServer: the Retrofit interface it is made on, the call to make, and
 * whether to show a progress dialog and to end with the context's lifecycle.
 *
 * @param <T> the Retrofit service interface
 */
public abstract class AbstractRequestFunc<T> {

    private final Context context;
    private final RequestListener listener;
    private boolean showProgress = true;
    private boolean bindRxLifecycle = true;

    public AbstractRequestFunc(Context context, RequestListener<?> listener) {
        this.context = context;
        this.listener = listener;
    }

    public abstract Observable getObservable(T api);

    public abstract Class<T> getRequestInterfaceClass();

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isBindRxLifecycle() {
        return bindRxLifecycle;
    }

    public void setBindRxLifecycle(boolean bindRxLifecycle) {
        this.bindRxLifecycle = bindRxLifecycle;
    }

    Context getContext() {
        return context;
    }

    RequestListener getListener() {
        return listener;
    }
}
