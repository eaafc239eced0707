package com.lib.listener;

import com.lib.network.RequestResult;

/**
 * 网络请求回调: RequestServer calls one of the two on the main thread. A listener that overrides
 * neither ignores the answer.
 */
public interface RequestListener<T> {

    default void onRequestSuccess(RequestResult<T> result) {
    }

    default void onRequestFailure(String message, Throwable e) {
    }
}
