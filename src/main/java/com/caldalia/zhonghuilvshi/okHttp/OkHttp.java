/*
 * Sends HTTP requests asynchronously through one shared OkHttpClient with a 15 s connect timeout
 * and a 30 s read timeout. Each public method builds its Request through builder, which adds the
 * stored login token as a "token" header, and passes it to enqueue. enqueue reads the body on
 * OkHttp's worker thread and routes the outcome to deliverSuccess or deliverFailure. Those two
 * post the callback to the main thread through a main-looper Handler. A non-2xx status is reported
 * as a failure carrying IOException "HTTP <code>", and its body is dropped.
 */
package com.caldalia.zhonghuilvshi.okHttp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.google.gson.Gson;
import com.lib.base.app.BaseApplication;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 异步网络请求。请求头 token 带上本地保存的登录令牌，回调在主线程执行。
 */
public class OkHttp {

    private static final String TAG = "OkHttp";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * requestSuccess may throw; the exception is only logged and never reaches requestFailure, so
     * a parse error in a handler does not take the failure path.
     */
    public interface DataCallBack {
        void requestSuccess(String result) throws Exception;

        void requestFailure(Request request, IOException e);
    }

    public static void getAsync(String url, DataCallBack callBack) {
        enqueue(builder(url).get().build(), callBack);
    }

    /**
     * Builds a form-encoded body; a null map sends an empty form, and entries with null values are
     * left out.
     */
    public static void postAsync(String url, Map<String, String> params, DataCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        enqueue(builder(url).post(form.build()).build(), callBack);
    }

    /**
     * 以 JSON 提交（Map 或 List）
     */
    public static void postObjectAsync(String url, Object params, DataCallBack callBack) {
        // Gson serialises params, whether a Map, a List or any object, to JSON; null params is
        // sent as the text "null".
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(params));
        enqueue(builder(url).post(body).build(), callBack);
    }

    public static void deleteObjectAsync(String url, Map<String, String> params, DataCallBack callBack) {
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(params));
        // Sends DELETE with a JSON body built the same way as postObjectAsync.
        enqueue(builder(url).delete(body).build(), callBack);
    }

    private static Request.Builder builder(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        // The token is read on every request, so a token saved after login applies to the next
        // call. Without an application context, or with an empty token, the header is left off.
        String token = BaseApplication.getAppContext() == null ? "" : SPUtils.getToken(BaseApplication.getAppContext());
        if (token != null && !token.isEmpty()) {
            builder.header("token", token);
        }
        return builder;
    }

    private static void enqueue(final Request request, final DataCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(request, e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // string() blocks, so the body is read here, on the worker thread; a read
                    // error is routed to the failure path. close in finally frees the connection
                    // in every branch.
                    String result = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        deliverSuccess(result, callBack);
                    } else {
                        deliverFailure(request, new IOException("HTTP " + response.code()), callBack);
                    }
                } catch (IOException e) {
                    deliverFailure(request, e, callBack);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverSuccess(final String result, final DataCallBack callBack) {
        handler.post(() -> {
            if (callBack != null) {
                try {
                    callBack.requestSuccess(result);
                } catch (Exception e) {
                    Log.e(TAG, "requestSuccess", e);
                }
            }
        });
    }

    private static void deliverFailure(final Request request, final IOException e, final DataCallBack callBack) {
        // The failure is logged on the calling thread, before the callback is posted.
        Log.e(TAG, "request failed: " + request.url(), e);
        handler.post(() -> {
            if (callBack != null) {
                callBack.requestFailure(request, e);
            }
        });
    }
}
