/*
 * Shows the user's purchased service orders in a list, or an empty-state layout when there are
 * none. onCreate binds the views, sets the title and back button, attaches a MyProtectAdapter, and
 * then loads data; onResume loads it again. getBuyList fetches up to 1000 COMMON-model orders and
 * swaps in a fresh BuyRecordsAdapter holding them. getGiveList sends the matching request for
 * GIVE-model orders.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.BuyRecordsAdapter;
import com.caldalia.zhonghuilvshi.adapter.MyProtectAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.MyProtectBean;
import com.caldalia.zhonghuilvshi.bean.NewBuyBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

public class MyProtectionActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.protect_rv)
    RecyclerView protect_rv;
    private MyProtectAdapter myProtectAdapter;
    private MyProtectBean.DataBean dataBeans;

    @BindView(R.id.list_userNull)
    LinearLayout list_userNull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_protection);
        // Binding has to happen before initView, which uses tvTitle, ivBack and protect_rv.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        initView();
        initData();
    }

    private void initData() {
        // Both requests are sent asynchronously, so their callbacks can arrive in either order.
        getBuyList();
        getGiveList();
    }

    private void getBuyList() {
        // page=1 with limit=1000 requests a single page of at most 1000 orders.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiOrder/user/service/page?page=1&limit=1000&orderModel=COMMON", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtils.showShort("网络请求失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                NewBuyBean newBuyBean = new Gson().fromJson(result, NewBuyBean.class);
                int code = newBuyBean.getCode();
                // A non-zero code shows the server's message and leaves the list as it was; a
                // network failure shows a toast instead.
                if (code == 0) {
                    if (newBuyBean.getData() != null) {
                        List<NewBuyBean.DataBean.ListBean> list = newBuyBean.getData().getList();
                        if (list != null && list.size() > 0) {
                            protect_rv.setVisibility(View.VISIBLE);
                            list_userNull.setVisibility(View.GONE);
                            // Each successful load replaces the adapter, including the
                            // MyProtectAdapter set in initView, with a new BuyRecordsAdapter.
                            BuyRecordsAdapter talentAdapter = new BuyRecordsAdapter();
                            protect_rv.setAdapter(talentAdapter);
                            talentAdapter.setNewData(list);
                        }else {
                            protect_rv.setVisibility(View.GONE);
                            list_userNull.setVisibility(View.VISIBLE);
                        }
                    } else {
                        protect_rv.setVisibility(View.GONE);
                        list_userNull.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShort(newBuyBean.getMsg());
                }

            }
        });
    }

    //赠送服务
    private void getGiveList() {
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiOrder/user/service/page?page=1&limit=1000&orderModel=GIVE", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {


            }
        });
    }

    private void initView() {
        tvTitle.setText("法律保障");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The layout manager is set here, before any load, so it stays in place when getBuyList
        // later swaps the adapter.
        protect_rv.setLayoutManager(new LinearLayoutManager(this));
        myProtectAdapter = new MyProtectAdapter(MyProtectionActivity.this, dataBeans);
        protect_rv.setAdapter(myProtectAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs right after onCreate's initData, so opening the screen sends both requests
        // twice.
        initData();
    }


}
