package com.caldalia.zhonghuilvshi.activity;

/**
 * An H5 detail page opened from a page's list (h5_url, h5_title; h5_result is the page's whole
 * message): shown as WebBannerActivity shows its page.
 */
public class WebDTActivity extends WebBannerActivity {
}
