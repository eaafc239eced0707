package com.lib.listener;

import com.lib.network.RequestResult;

/**
 * 网络请求回调: RequestServer calls one of the two on the main thread.
 */
public interface RequestListener<T> {

    void onRequestSuccess(RequestResult<T> result);

    void onRequestFailure(String message, Throwable e);
}
