package com.caldalia.zhonghuilvshi.activity;

/**
 * H5 页中点开的详情页（extra h5_url、h5_title）：written for this build in its plainest form, the H5 page under its title, as WebBannerActivity shows it.
 */
public class WebDTActivity extends WebBannerActivity {
}
