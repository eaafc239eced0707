/*
 * Shows one module's home feed in a single RecyclerView driven by ZhlsAdapter. requestData sends
 * four independent POSTs to the ltsq base: feed types, banner, recommended services and the first
 * page of the feed list. Each callback pushes its own part into the adapter, so they can arrive in
 * any order. Pull-to-refresh, returning to the screen and the recommend button all rerun
 * requestData, which resets pageNum to 1. Load-more asks for the current pageNum. pageNum only
 * advances when a page with items arrives. listData keeps the raw feed-types reply so the search
 * screen can reuse it.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.ListCommAdapter;
import com.caldalia.zhonghuilvshi.adapter.ZhlsAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.UserHomeBanner;
import com.caldalia.zhonghuilvshi.bean.UserHomeBean;
import com.caldalia.zhonghuilvshi.bean.UserHomeFeedType;
import com.caldalia.zhonghuilvshi.bean.UserHomeService;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.DynamicTimeFormat;
import com.caldalia.zhonghuilvshi.utils.MyUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhlsActivity extends BaseActivity implements OnRefreshLoadMoreListener, ListCommAdapter.OnChildClickCallback {

    @BindView(R.id.title_bar_back)
    TextView title_bar_back;

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @BindView(R.id.title_bar)
    LinearLayout titleBarView;

    @BindView(R.id.listdata_view)
    RecyclerView listDataView;

    @BindView(R.id.list_refreshlayout)
    SmartRefreshLayout listRefreshlayout;

    private ZhlsAdapter userHomeAdapter;

    private ClassicsHeader mClassicsHeader;
    private String TAG = "ZhlsActivity";
    /**
     * Comes from the "module" intent extra (default 0). It is sent with the feed-type and list
     * requests and picks the parent_id in getTJBZ.
     */
    private int module;
    private boolean isFirstLoad;
    private Gson gson = new Gson();
    /**
     * Shared by every list callback. It is 1 on a fresh load and goes up by one after each page
     * that has items.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * Empty until the feed-types reply arrives. After that it holds that reply's raw text.
     */
    private String listData = "";
    private int isShowSearch;
    private int banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhls);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, 0, true);
        initView();
        requestData();
    }

    protected void initView() {
        module = getIntent().getIntExtra("module", 0);
        String name = getIntent().getStringExtra("name");
        isShowSearch = getIntent().getIntExtra("isShowSearch", 0);
        banner = getIntent().getIntExtra("banner", 0);

        titleBarTitle.setText(name);
        // Pads the title bar down by the status bar's height so its content sits below the status
        // bar.
        titleBarView.setPadding(0, MyUtils.getStatusBarHeight(this), 0, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 设置布局方式
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置布局
        listDataView.setLayoutManager(linearLayoutManager);
        listRefreshlayout.setOnRefreshLoadMoreListener(this);

        //设置数据
        Random random = new Random();
        // A random offset of up to 7 days in milliseconds: 7*24*60*60*1000 = 604,800,000, which
        // fits in an int. The header's "last updated" time becomes a random moment within the past
        // week.
        int diff = random.nextInt(7 * 24 * 60 * 60 * 1000);


        mClassicsHeader = (ClassicsHeader) listRefreshlayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - diff));

        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));


        // When the stored login flag equals "2", the refresh header shows the gray icon.
        if (SPUtils.getIsLogin(this).equals("2")) {
            mClassicsHeader.setProgressResource(R.mipmap.tab_zhls_icon_gray);
        }

        userHomeAdapter = new ZhlsAdapter(this, module, isShowSearch);
        // Row taps go to clickCallback, which does nothing.
        userHomeAdapter.setCallback(this);
        listDataView.setAdapter(userHomeAdapter);

        userHomeAdapter.setRecommendListener(new ZhlsAdapter.RecommendListener() {
            @Override
            public void onRecommendClick() {
                // Shows a non-cancelable "loading" dialog for 1000 ms, then dismisses it and
                // reloads everything through requestData on the UI thread.
                final ProgressDialog progressDialog = new ProgressDialog(ZhlsActivity.this);
                progressDialog.setMessage("加载中");
                progressDialog.setCancelable(false);
                progressDialog.show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                requestData();
                            }
                        });
                    }
                }, 1000);

            }
        });

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
        // Called right after the requests are sent, so the refresh spinner stops before any reply
        // arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the current pageNum. If the last reply had no items, pageNum was not advanced,
        // so this requests the same page again.
        getListData(dataCallBack());
        refreshLayout.finishLoadMore();
    }

    @OnClick(R.id.search_view)
    public void onSearchClicked(View view) {
        Intent intent = new Intent(this, SearchActivity.class);
        // Passes the raw feed-types reply. It is still an empty string if that request has not
        // succeeded yet.
        intent.putExtra("listData", listData + "");
        intent.putExtra("module", module);
        startActivity(intent);
    }

    @OnClick(R.id.title_bar_back)
    public void back() {
        finish();
    }

    public OkHttp.DataCallBack dataCallBack() {
        return new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                Log.d(TAG, "requestFailure:");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Log.d(TAG, "requestSuccess:" + result);
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    // Runs before the switch because correctJsonSize rewrites code 10000 to "200".
                    // Example: {"code":10000,"data":{"content":[a,b]}} gives a size of 2, and
                    // optInt then reads "200" as 200, so the reply takes the case-200 path. If
                    // "data" is missing, the JSONException is caught below.
                    int dataSize = correctJsonSize(jsonObject);
                    Log.d(TAG, "dataSize:" + dataSize);
                    switch (jsonObject.optInt("code")) {
                        case 200:
                            if (dataSize > 0) {
                                // On the first page the old rows are cleared first, so a refresh
                                // replaces the list instead of appending to it.
                                if (pageNum == 1) {
                                    userHomeAdapter.clearData();
                                }
                                updateAdapterData(result);
                                userHomeAdapter.notifyDataSetChanged();
                                // Advances only after a page that has items, so an empty page
                                // leaves the next load-more on the same page.
                                pageNum++;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * 返回此页面时刷新数据
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads all four data sets whenever the activity comes back into view.
        requestData();
    }

    protected void getListData(OkHttp.DataCallBack dataCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("module", module + "");
        map.put("page", pageNum + "");
        map.put("pageSize", 10 + "");
        OkHttp.postAsync(MyHttpUrl.ltsq + "/App/Feed/feedHomeList", map, dataCallBack);
    }

    protected void updateAdapterData(String result) {
        // Expects data.content to be present. correctJsonSize already counted it before this runs.
        UserHomeBean bean = gson.fromJson(result, UserHomeBean.class);
        userHomeAdapter.updateData(bean.getData().getContent());
    }

    protected int correctJsonSize(JSONObject jsonObject) throws JSONException {
        // Converts the server's success code 10000 to the 200 that dataCallBack's switch checks
        // for.
        if (jsonObject.optInt("code") == 10000) {
            jsonObject.put("code", "200");
        }
        return jsonObject.getJSONObject("data").optJSONArray("content").length();
    }

    /**
     * 请求 feedType、banner、推荐服务及第一页列表数据
     */
    private void requestData() {
        getFeedTypes();
        getBanner();
        getTJBZ();
        // Reset before the list request so its callback clears the old rows before adding the new
        // ones.
        pageNum = 1;
        getListData(dataCallBack());
    }

    private void getFeedTypes() {
        OkHttp.DataCallBack dataCallBack = new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                Log.e(TAG, "requestFailure: ");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Log.i(TAG, "requestSuccess: " + result);
                // Stored before parsing, so listData holds the reply even when its code is not
                // 10000.
                listData = result;
                try {
                    UserHomeFeedType userHomeFeedType = gson.fromJson(result, UserHomeFeedType.class);
                    // The feed-type, banner and service callbacks accept only code 10000. They do
                    // not go through the 200 rewrite used by the list.
                    if (userHomeFeedType.getCode() == 10000) {
                        userHomeAdapter.setFeedType(userHomeFeedType.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Map<String, String> map = new HashMap<>();
        map.put("module", module + "");
        OkHttp.postAsync(MyHttpUrl.ltsq + "/App/Feed/FeedTypes", map, dataCallBack);
    }

    private void getBanner() {
        OkHttp.DataCallBack dataCallBack = new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                Log.e(TAG, "requestFailure: ");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Log.i(TAG, "requestSuccess: " + result);
                try {
                    UserHomeBanner userHomeBanner = gson.fromJson(result, UserHomeBanner.class);
                    if (userHomeBanner.getCode() == 10000) {
                        userHomeAdapter.setBanner(userHomeBanner.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Map<String, String> map = new HashMap<>();
        // The banner request sends the "banner" intent extra as its "module" parameter, not the
        // module field.
        map.put("module", banner + "");
        OkHttp.postAsync(MyHttpUrl.ltsq + "/App/Bootpage/advertisement", map, dataCallBack);
    }

    private void getTJBZ() {
        Map<String, String> map = new HashMap<>();
        // Modules 20 and 24 both ask for parent_id 2. Any other module sends its own number, for
        // example module 5 gives "5".
        switch (module) {
            case 20:
                map.put("parent_id", "2");
                break;
            case 24:
                map.put("parent_id", "2");
                break;
            default:
                map.put("parent_id", module + "");
                break;
        }
        OkHttp.postAsync(MyHttpUrl.ltsq + "/App/Feed/serviceHomelist", map, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                Log.e(TAG, "requestFailure: ");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Log.i(TAG, "requestSuccess: " + result);
                try {
                    UserHomeService userHomeService = gson.fromJson(result, UserHomeService.class);
                    if (userHomeService.getCode() == 10000) {
                        userHomeAdapter.setService(userHomeService.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Empty, so taps on feed rows have no effect here.
     */
    @Override
    public void clickCallback(View v, int position) {

    }
}
