/*
 * Shows a product's web page with its title and price, and turns the join, give and buy buttons
 * into orders. onCreate shows the h5_price extra; if it is absent, loadPrice fetches the price and
 * writes it back into this activity's intent. confirmOrder copies all of that intent's extras into
 * the order screen's intent. A fetched price therefore travels with the order only after loadPrice
 * has finished.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.lib.umeng.UmengShareUtils;
import com.rennolix.xun.ChatManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import okhttp3.Request;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Locale;

/**
 * 法务产品详情：产品的 H5 页、标题与价格（extra h5_url、h5_title、h5_price，未给价格时按 h5_id 向服务端取；分享时用 h5_introduction、h5_banner）；
 * 客服找值班律师；加入、购买（COMMON）与赠送（GIVE）带着产品打开 ConfirmOrderActivity 下单
 */
public class WebDetailsActivity extends BaseActivity {

    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.rl_title_view)
    RelativeLayout rlTitleView;
    @BindView(R.id.webDetails_wv_webView)
    WebView webDetailsWvWebView;
    @BindView(R.id.webDetails_tv_price)
    TextView webDetailsTvPrice;
    @BindView(R.id.webDetails_tv_join)
    TextView webDetailsTvJoin;
    @BindView(R.id.webDetails_tv_give)
    TextView webDetails_tv_give;
    @BindView(R.id.webDetails_tv_buy)
    TextView webDetails_tv_buy;
    @BindView(R.id.head_tv_share)
    ImageView headTvShare;
    @BindView(R.id.detail_Customer)
    ImageView detailCustomer;
    @BindView(R.id.wbDetails_rl_join)
    RelativeLayout wbDetailsRlJoin;

    /**
     * Kept for the share action, which reuses the page address and title.
     */
    private String url;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_details);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("h5_url");
        title = getIntent().getStringExtra("h5_title");
        headTvTitle.setText(title);
        webDetailsTvPrice.setText(getIntent().getStringExtra("h5_price"));
        // Only a null extra triggers the fetch. An empty string is shown as it is.
        if (getIntent().getStringExtra("h5_price") == null) {
            loadPrice();
        }
        webDetailsWvWebView.getSettings().setJavaScriptEnabled(true);
        webDetailsWvWebView.setWebViewClient(new WebViewClient());
        if (url != null) {
            webDetailsWvWebView.loadUrl(url);
        }
    }

    /**
     * 只带产品 id 打开时（法律保障各项），价格（分）从服务端的产品取，下单时一并带上
     */
    private void loadPrice() {
        // Requests the product named by h5_id. A failure is ignored and the price stays blank.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiOrder/order/services/product/" + getIntent().getStringExtra("h5_id"), new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.optInt("code") == 0) {
                    // The price arrives in fen and is shown in yuan with two decimals: 12990
                    // becomes 129.90. A missing price field gives 0.00.
                    String price = String.format(Locale.CHINA, "%.2f", jsonObject.getJSONObject("data").optLong("price") / 100.0);
                    // Stored in the intent so confirmOrder passes it on with the other extras.
                    getIntent().putExtra("h5_price", price);
                    webDetailsTvPrice.setText(price);
                }
            }
        });
    }

    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }

    @OnClick(R.id.head_tv_share)
    public void onHeadTvShareClicked() {
        UmengShareUtils.shareLink(this, url, title, getIntent().getStringExtra("h5_introduction"), getIntent().getStringExtra("h5_banner"));
    }

    /**
     * Both the customer-service icon and detail_current open a chat with the duty lawyer.
     */
    @OnClick({R.id.detail_Customer, R.id.detail_current})
    public void onDetailCustomerClicked() {
        ChatManager.getInstance().chatToDutyLawyer(this);
    }

    @OnClick(R.id.webDetails_tv_join)
    public void onWebDetailsTvJoinClicked() {
        confirmOrder("COMMON");
    }

    @OnClick(R.id.webDetails_tv_give)
    public void onWebDetailsTvGiveClicked() {
        confirmOrder("GIVE");
    }

    /**
     * Buying places the same COMMON order as joining.
     */
    @OnClick(R.id.webDetails_tv_buy)
    public void onWebDetailsTvFreeClicked() {
        confirmOrder("COMMON");
    }

    private void confirmOrder(String orderModel) {
        Intent intent = new Intent(this, ConfirmOrderActivity.class);
        // Copies every extra of this screen (url, title, price, product id and the rest) before
        // orderModel is added. orderModel replaces any extra of that name already present.
        intent.putExtras(getIntent());
        intent.putExtra("orderModel", orderModel);
        startActivity(intent);
    }
}
