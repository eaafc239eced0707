package com.caldalia.zhonghuilvshi.zhls.activity;

import com.caldalia.zhonghuilvshi.activity.WebViewActivity;

/**
 * 法务网页（/app/WebviewActivity）：the app's H5 container WebViewActivity under the route table's name.
 */
public class WebviewActivity extends WebViewActivity {
}
