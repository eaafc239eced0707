/*
 * Sends one request per call to request. The function object picks the Retrofit service and the
 * call to make, a progress dialog and a lifecycle binding wrap it, and the reply's code decides
 * between success and failure. The Retrofit instance is shared and built lazily, then rebuilt
 * whenever the server address changes. Cleanup runs in doFinally, so the dialog is dismissed and
 * the lifecycle observer removed when the stream completes, fails or is disposed.
 */
package com.lib.network;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.lib.config.EnvConfig;
import com.lib.listener.RequestListener;
import com.lib.progress.ProgressHUD;
import com.lib.provider.user.TokenManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the requests of the presenters: builds the Retrofit service on the server address, sends
 * the user's token in the header "token", runs the call on the io thread and answers the listener
 * on the main thread: onRequestSuccess for a reply with code 0, onRequestFailure with the server's
 * message or the error's text otherwise.
 */
public class RequestServer {

    private static final RequestServer INSTANCE = new RequestServer();

    private Retrofit retrofit;
    private String baseUrl;

    private RequestServer() {
    }

    public static RequestServer getInstance() {
        return INSTANCE;
    }

    public <T> void request(AbstractRequestFunc<T> func) {
        Context context = func.getContext();
        RequestListener listener = func.getListener();
        // A new service proxy is made on every request from the current Retrofit, so a changed
        // server address applies from the next request on.
        Observable<?> observable = func.getObservable(retrofit().create(func.getRequestInterfaceClass()));

        ProgressHUD progress = null;
        // A dialog needs an Activity that is not finishing. With any other context, or with
        // showProgress turned off, the request runs without a dialog.
        if (func.isShowProgress() && context instanceof Activity && !((Activity) context).isFinishing()) {
            progress = new ProgressHUD(context);
            progress.show();
        }
        final ProgressHUD shown = progress;
        // A one-slot array lets the doFinally lambda read an observer that is assigned only after
        // subscribing; a local variable captured by a lambda cannot be assigned later.
        final LifecycleEventObserver[] binding = new LifecycleEventObserver[1];
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (shown != null && shown.isShowing()) {
                        shown.dismiss();
                    }
                    // Null when the request was not bound to a lifecycle.
                    if (binding[0] != null) {
                        ((LifecycleOwner) context).getLifecycle().removeObserver(binding[0]);
                    }
                })
                .subscribe(reply -> {
                    // The reply is cast to RequestResult, so every service method used here must
                    // return an Observable of RequestResult. Any other type throws a
                    // ClassCastException in this consumer, which RxJava hands on to the error
                    // consumer below.
                    RequestResult result = (RequestResult) reply;
                    if (result.getCode() == 0) {
                        listener.onRequestSuccess(result);
                    } else {
                        // A missing msg becomes the empty string, so this branch never passes a
                        // null message.
                        String message = result.getMsg() == null ? "" : result.getMsg();
                        listener.onRequestFailure(message, new Exception(message));
                    }
                }, error -> listener.onRequestFailure(
                        error.getMessage() == null ? error.toString() : error.getMessage(), error));

        // Bound requests end, unanswered, when their screen is destroyed.
        if (func.isBindRxLifecycle() && context instanceof LifecycleOwner && !disposable.isDisposed()) {
            // Disposing cuts off the reply. doFinally still runs on dispose, so the dialog is
            // dismissed and this observer removes itself.
            binding[0] = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                }
            };
            ((LifecycleOwner) context).getLifecycle().addObserver(binding[0]);
        }
    }

    /**
     * Synchronized so that retrofit and baseUrl are checked and replaced together when requests
     * start from more than one thread.
     */
    private synchronized Retrofit retrofit() {
        // Retrofit's baseUrl rejects a URL whose path does not end in "/", so the slash is added
        // here, and the comparison below uses the same form.
        String address = EnvConfig.getServerAddress() + "/";
        if (retrofit == null || !address.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        // The token is read for each outgoing request, so a login or logout takes
                        // effect on the next request without rebuilding the client.
                        String token = TokenManager.getInstance().getToken();
                        // A null, empty or blank token sends no token header at all.
                        if (!StringUtils.isTrimEmpty(token)) {
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(address)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // Set only after the build succeeds, so a build that throws leaves both fields as they
            // were, and the next call tries again.
            baseUrl = address;
        }
        return retrofit;
    }
}
