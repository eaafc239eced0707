package com.lib.network;

/**
 * 接口返回: the server's reply {code, msg, data}; code 0 is success.
 */
public class RequestResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
