/*
 * Shows a web page named by the launching intent in a WebView and turns calls from its script into
 * navigation. Back handling walks the WebView's history before closing the screen. onCreate sets
 * the layout, binds views and reads the url, title and module extras in initView. initData then
 * configures the WebView, hides the loading text when a page finishes, registers the LeTuJSPlugin
 * bridge and loads the url. The bridge parses JSON strings from the page and opens
 * WebDetailsActivity, WebBannerActivity or WebDTActivity, and module, fixed at creation, decides
 * whether details screens get the h5_lpyx flag.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.LegalProtectBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.webnative.MianJSPllugin;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *  h5页面webView界面
 */
public class WebViewActivity extends BaseActivity {

    private String TAG="panjg_WebViewActivity";

    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.rl_title_view)
    RelativeLayout rlTitleView;
    @BindView(R.id.wv_wv_webView)
    WebView wvWvWebView;

    private String h5_url;  // 请求地址

    /**
     * Loading hint found by findViewById rather than by binding; it stays visible until the first
     * onPageFinished hides it.
     */
    private TextView version_web_loading_tv;
    /**
     * Read once from the module extra, defaulting to 0 when absent; the bridge compares it against
     * 22 and 26.
     */
    private int module;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        StatusBarCompat.setStatusBarColor(this, 0, true);
        // Binding follows setContentView so the window's views exist to be found.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Must run before initData, because the WebViewClient installed there hides this view.
        version_web_loading_tv=findViewById(R.id.version_web_loading_tv);
        Intent intent = getIntent();
        h5_url = intent.getStringExtra("h5_url");
        String h5_title = intent.getStringExtra("h5_title");
        module = intent.getIntExtra("module", 0);
        headTvTitle.setText(h5_title);
    }

    /**
     * 数据请求
     */
    public void initData() {
        Log.i(TAG, "initData: h5_url="+h5_url);
        wvWvWebView.getSettings().setJavaScriptEnabled(true);
        //设置 是否支持 DomStorage
        wvWvWebView.getSettings().setDomStorageEnabled(true);
        //设置是否支持Zoom
        wvWvWebView.getSettings().setSupportZoom(true);
        //设置是否可以支持其他方式的缩放
        wvWvWebView.getSettings().setBuiltInZoomControls(false);
        //设置是否支持HTML中 < meta name="viewport" content="width=device-width, user-scalable=no"/>
        wvWvWebView.getSettings().setUseWideViewPort(true);
        //设置页面渲染模式
        wvWvWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvWvWebView.getSettings().setLoadWithOverviewMode(true);
        // onPageFinished fires for every page loaded, and hiding the already gone hint again
        // changes nothing.
        wvWvWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                version_web_loading_tv.setVisibility(View.GONE);
            }
        });//页面在WebView内加载，加载完成后隐藏加载提示

        wvWvWebView.addJavascriptInterface(new LeTuJSPlugin(this), "LeTuJSPlugin");
        wvWvWebView.loadUrl(h5_url);
    }

    /**
     * 点击事件均设置在注解中
     */
    @OnClick({R.id.head_tv_back})
    public void onHeadTvBackClicked() {
        //返回
        if(wvWvWebView.canGoBack()) {
            // Back steps through pages opened inside the WebView first; the activity closes only
            // when there is no earlier page.
            wvWvWebView.goBack();
        }else{
            finish();
        }

    }

    //监听键盘返回键,判断返回键的键值（键盘事件）
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //是返回键 && 没有退到浏览器的第一页，就返回浏览器的上一页
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Both branches return true, so the back key is always consumed here; every other key
            // falls through to super.
            if (wvWvWebView.canGoBack()){
                wvWvWebView.goBack();
                return true;
            }else{
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Bridge object registered in initData. Page script calls its annotated methods with one
     * string, and each method posts its work through a Handler made on the calling thread.
     */
    public class LeTuJSPlugin {

        private Context mContext;
        private MianJSPllugin mianJSPllugin;


        public LeTuJSPlugin(Context context) {
            mContext = context;
            mianJSPllugin = new MianJSPllugin(mContext);
        }

        /**
         * 跳转服务详情；isNative 不为空时先从服务端获取服务内容
         */
        @JavascriptInterface
        public void enterPublishPage(final String result) {

            // The Handler binds to the looper of the calling thread, so the runnable runs later on
            // that thread, after this method returns to script.
            new Handler().post(new Runnable() {
                public void run() {
                    Log.e(TAG, "enterPublishPage result: " + result);
                    //跳转服务详情
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String url = jsonObject.optString("url");
                        String name = jsonObject.optString("name");
                        // optString yields an empty string for a missing key, so the check below
                        // takes the server path only when isNative is present and non-empty; its
                        // value is not read for anything else.
                        String src = jsonObject.optString("isNative");

                        if(src!=null && !src.equals("")){
                            // Example: {"id":"7","url":"u","isNative":"1"} requests
                            // MyHttpUrl.admin + "/api/getServiceContent?id=7"; a missing id leaves
                            // nothing after "?id=".
                            OkHttp.getAsync(MyHttpUrl.admin + "/api/getServiceContent?id="+jsonObject.optString("id"), new OkHttp.DataCallBack() {
                                @Override
                                public void requestFailure(Request request, IOException e) {
                                    // On a network failure only the message is logged and no
                                    // screen opens; String.valueOf turns a null message into a
                                    // loggable string.
                                    Log.e(TAG, String.valueOf(e.getMessage()));
                                }
                                @Override
                                public void requestSuccess(String result) throws Exception {
                                    // If the reply has no data object, nothing opens. Otherwise
                                    // name, price, banner and introduction come from the server,
                                    // while id and url still come from the page's JSON.
                                    LegalProtectBean legalProtectBean = new Gson().fromJson(result,LegalProtectBean.class);
                                    if(legalProtectBean.getData()!=null) {
                                        LegalProtectBean.DataBean dataBean = legalProtectBean.getData();

                                        Intent intent = new Intent(WebViewActivity.this,WebDetailsActivity.class);
                                        intent.putExtra("h5_id",jsonObject.optString("id"));
                                        intent.putExtra("h5_url", url);
                                        intent.putExtra("h5_title", dataBean.getName());
                                        intent.putExtra("h5_price",dataBean.getPrice());
                                        intent.putExtra("h5_banner",dataBean.getBanner());
                                        intent.putExtra("h5_introduction",dataBean.getIntroduction());
                                        // Only this server branch passes is_company; the page-only
                                        // branch below leaves it out.
                                        intent.putExtra("is_company",dataBean.getIs_company());
                                        // A module of 22 or 26 adds h5_lpyx = 1; any other value,
                                        // including the default 0, leaves that extra out.
                                        if(module==22||module==26){
                                            intent.putExtra("h5_lpyx",1);
                                        }
                                        startActivity(intent);
                                    }
                                }
                            });
                        }else{
                            // Without isNative, every detail field is taken straight from the
                            // page's JSON, the same way openBannerDetail does it.
                            Intent intent = new Intent(WebViewActivity.this,WebDetailsActivity.class);
                            intent.putExtra("h5_id",jsonObject.optString("id"));
                            intent.putExtra("h5_url", url);
                            intent.putExtra("h5_title", name);
                            intent.putExtra("h5_price", jsonObject.optString("price"));
                            String banner = jsonObject.optString("banner");
                            intent.putExtra("h5_banner", banner);
                            intent.putExtra("h5_introduction", jsonObject.optString("introduction"));

                            if(module==22||module==26){
                                intent.putExtra("h5_lpyx",1);
                            }
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON lands here and is only printed, so nothing opens; parsing
                        // comes before the branch, so this covers both paths.
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * js中的方法，直接使用LeTuJSPlugin调用，接受传入的字符串处理
         *
         * @param result
         */
        @JavascriptInterface
        public void openMoreData(final String result) {
            // Only logs the string.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "openMoreData run: "+result);
                }
            });
        }

        /**
         * 点banner跳转更多详情
         */
        @JavascriptInterface
        public void openBannerDetail(final String result) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "openBannerDetail: result="+result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String url = jsonObject.optString("url");
                        String name = jsonObject.optString("name");

                        // Uses the same extras and the same h5_lpyx rule as the page-only branch
                        // of enterPublishPage.
                        Intent intent = new Intent(WebViewActivity.this,WebDetailsActivity.class);
                        intent.putExtra("h5_id",jsonObject.optString("id"));
                        intent.putExtra("h5_url", url);
                        intent.putExtra("h5_title", name);
                        intent.putExtra("h5_price", jsonObject.optString("price"));
                        String banner = jsonObject.optString("banner");
                        intent.putExtra("h5_banner", banner);
                        intent.putExtra("h5_introduction", jsonObject.optString("introduction"));

                        if(module==22||module==26){
                            intent.putExtra("h5_lpyx",1);
                        }
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 打开 WebBannerActivity 显示对应页面
         */
        @JavascriptInterface
        public void pathTitle(final String result) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "pathTitle: result="+result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String url = jsonObject.optString("url");
                        String title = jsonObject.optString("title");

                        // Opens WebBannerActivity with just the url and title; a missing key is
                        // passed on as an empty string.
                        Intent intent = new Intent(WebViewActivity.this,WebBannerActivity.class);
                        intent.putExtra("h5_url", ""+url);
                        intent.putExtra("h5_title", ""+title);
                        startActivity(intent);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 打开详情页
         */
        @JavascriptInterface
        public void openDetails(final String result) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "openDetails: result="+result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String url = jsonObject.optString("url");
                        // Unlike WebMoreActivity.openDetails, the title here comes from title
                        // alone, with no dynamic_title fallback.
                        String title = jsonObject.optString("title");

                        Intent intent = new Intent(WebViewActivity.this,WebDTActivity.class);
                        intent.putExtra("h5_url", ""+url);
                        // The raw JSON string is passed on unchanged as h5_result.
                        intent.putExtra("h5_result", ""+result);
                        intent.putExtra("h5_title", ""+title);
                        startActivity(intent);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

}
