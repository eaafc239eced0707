/*
 * Shows a web page named by the launching intent in a WebView with JavaScript on, and turns calls
 * from that page's script into navigation to other screens. onCreate sets the layout and binds
 * views. initView then reads the url and title extras, and only after that does initData configure
 * the WebView and load the url, so this order must hold. Script calls arrive through the inner
 * LeTuJSPlugin object, registered under that same name. Two of its methods parse a JSON string and
 * start WebDetailsActivity or WebDTActivity, and the rest only log.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.webnative.MianJSPllugin;

import org.json.JSONException;
import org.json.JSONObject;

public class WebMoreActivity extends BaseActivity {

    /**
     * Log tag shared by the activity and its inner plugin class.
     */
    private String TAG="panjg_WebMoreActivity";
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.rl_title_view)
    RelativeLayout rlTitleView;
    @BindView(R.id.wv_wv_webView)
    WebView wvWvWebView;

    /**
     * Set in initView from the h5_url extra and read in initData; null if the launcher did not
     * supply it.
     */
    private String h5_url;  // 请求地址
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_more);
        // Must follow setContentView because binding searches the window's views; headTvTitle and
        // wvWvWebView are unset before this line.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, 0, true);
        initView();
        initData();
    }

    private void initView() {
        Intent intent = getIntent();
        h5_url = intent.getStringExtra("h5_url");
        String h5_title = intent.getStringExtra("h5_title");
        // A missing h5_title extra gives null, which TextView shows as an empty title.
        headTvTitle.setText(h5_title);
    }

    /**
     * 数据请求
     */
    private void initData() {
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
        // Together with the wide viewport, starts the page zoomed out so its full width fits the
        // screen.
        wvWvWebView.getSettings().setLoadWithOverviewMode(true);

        // Page script reaches the plugin as the global object LeTuJSPlugin; only methods marked
        // @JavascriptInterface can be called from it.
        wvWvWebView.addJavascriptInterface(new LeTuJSPlugin(this), "LeTuJSPlugin");
        wvWvWebView.loadUrl(h5_url);
    }

    /**
     * 点击事件均设置在注解中
     */
    @OnClick({R.id.head_tv_back})
    public void onHeadTvBackClicked() {
        //返回
        finish();
    }


    /**
     * Bridge object handed to the WebView. Each method receives a single string from script and
     * posts its work through a Handler instead of running it inline.
     */
    public class LeTuJSPlugin {

        private Context mContext;
        private MianJSPllugin mianJSPllugin;


        public LeTuJSPlugin(Context context) {
            mContext = context;
            mianJSPllugin = new MianJSPllugin(mContext);
        }

        @JavascriptInterface
        public void enterPublishPage(final String result) {
            // A Handler made here binds to the looper of the thread calling this method, so the
            // runnable runs later on that thread, after the call has returned to script.
            new Handler().post(new Runnable() {
                public void run() {
                    Log.e(TAG, "enterPublishPage result: " + result);
                    //跳转服务详情
                    try {
                        // Malformed JSON throws here and is only printed, so no screen opens;
                        // missing keys read as empty strings through optString.
                        JSONObject jsonObject = new JSONObject(result);
                        String url = jsonObject.optString("url");
                        String name = jsonObject.optString("name");

                        Intent intent = new Intent(WebMoreActivity.this,WebDetailsActivity.class);
                        // WebDetailsActivity receives the six detail fields under the keys h5_id,
                        // h5_url, h5_title, h5_price, h5_banner and h5_introduction.
                        intent.putExtra("h5_id",jsonObject.optString("id"));
                        intent.putExtra("h5_url", url);
                        intent.putExtra("h5_title", name);
                        intent.putExtra("h5_price", jsonObject.optString("price"));
                        String banner = jsonObject.optString("banner");
                        intent.putExtra("h5_banner", banner);
                        intent.putExtra("h5_introduction", jsonObject.optString("introduction"));

                        startActivity(intent);
                    } catch (JSONException e) {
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
            // Only logs the string; this call has no other effect.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "openMoreData run: "+result);
                }
            });
        }

        @JavascriptInterface
        public void openBannerDetail(final String result) {
            // Only logs the string; no banner screen is opened from here.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "openBannerDetail: result="+result);
                }
            });
        }

        @JavascriptInterface
        public void pathTitle(final String result) {
            // Only logs the string.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "pathTitle: result="+result);

                }
            });
        }

        /**
         * 打开详情页，标题优先取 dynamic_title，为空时取 title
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
                        String title1 = jsonObject.optString("dynamic_title");
                        String title2 = jsonObject.optString("title");
                        // Example: {"dynamic_title":"","title":"Fees"} gives title "Fees", and
                        // {"dynamic_title":"Case","title":"Fees"} gives "Case"; if both keys are
                        // missing the title is empty.
                        String title=title1;
                        if (TextUtils.isEmpty(title1)) {
                            title=title2;
                        }

                        Intent intent = new Intent(WebMoreActivity.this,WebDTActivity.class);
                        intent.putExtra("h5_url", ""+url);
                        // The whole raw JSON string is passed on as h5_result, alongside the
                        // parsed url and title.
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
