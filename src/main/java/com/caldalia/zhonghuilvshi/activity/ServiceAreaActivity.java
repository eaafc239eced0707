package com.caldalia.zhonghuilvshi.activity;

/**
 * 服务领域 / 解决方案（extra h5_url、h5_title）：written for this build in its plainest form, the H5 page under its title, as WebBannerActivity shows it.
 */
public class ServiceAreaActivity extends WebBannerActivity {
}
