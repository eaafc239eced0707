/*
 * A WebChromeClient with no overrides; the constructor takes a WebView but keeps nothing from it.
 */
package com.caldalia.zhonghuilvshi.newapp.view.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页容器的 WebChromeClient（标题、文件选择、权限由使用处重写）
 */
public class MyWebChromeClient extends WebChromeClient {

    public MyWebChromeClient(WebView webView) {
    }
}
