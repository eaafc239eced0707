/*
 * Shows the customer categories fetched from the server and returns the one the user picks.
 * onCreate binds the views, reads the previously chosen position, builds the adapter, and only
 * then starts the request. That order means the adapter already exists when the response arrives.
 * Tapping a row returns the type name, id and position with result code 1, posts a bus event with
 * the id and name, and finishes.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bm.workbench.model.vo.CustomCategoryVo;
import com.gyf.immersionbar.ImmersionBar;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.CustomTypeAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.CustomTypeBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.JsonParseUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.lib.provider.vo.EventBusVo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class CustomTypeActivity extends BaseActivity {
    private Unbinder mUnbinder;
    @BindView(R.id.custom_type_back)
    ImageView custom_type_back;
    @BindView(R.id.custom_type_rv)
    RecyclerView custom_type_rv;
    private CustomTypeAdapter mCustomTypeAdapter;
    /**
     * The list the adapter is built over; a response refills it in place.
     */
    private List<CustomTypeBean.DataBean> mCustomTypeBeanList = new ArrayList<>();
    //返回码为1
    public static final int CUSTOMTYPE_RESULTCODE = 1;
    /**
     * Position read from the intent (0 when absent) and passed to the adapter.
     */
    private int mCustom_type_position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_type);
        ImmersionBar.with(this).statusBarColor("#FFFFFF").statusBarView(R.id.custom_type_view).statusBarDarkFont(true).init();
        mUnbinder = ButterKnife.bind(this);
        // Read before initView, because the adapter is constructed with this value.
        mCustom_type_position = getIntent().getIntExtra("custom_type_position", 0);
        initView();
        initData();
    }

    private void initData() {
        // The progress indicator is dismissed in both callbacks, so it cannot stay on screen after
        // a reply or a failure.
        showProgress();
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/lawyer/office/customer/list/type", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
                dismissProgress();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                dismissProgress();
                List<CustomTypeBean.DataBean> dataBeanList = JsonParseUtil.jsonToList(result, CustomTypeBean.DataBean.class);
                // An empty response keeps the list that is already shown instead of clearing it.
                if (dataBeanList.size() > 0) {
                    mCustomTypeBeanList.clear();
                    mCustomTypeBeanList.addAll(dataBeanList);
                    mCustomTypeAdapter.setCustomTypeBeanList(mCustomTypeBeanList);
                }
            }
        });
    }

    private void initView() {
        custom_type_rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the same list instance that the response later fills.
        mCustomTypeAdapter = new CustomTypeAdapter(this, mCustomTypeBeanList, mCustom_type_position);
        custom_type_rv.setAdapter(mCustomTypeAdapter);
        mCustomTypeAdapter.setCustomtTypeListener(new CustomTypeAdapter.CustomtTypeListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("custom_type_name", mCustomTypeBeanList.get(position).getTypeName());
                intent.putExtra("categoryId", mCustomTypeBeanList.get(position).getId());
                // The position goes back under the same key that onCreate reads, so a caller can
                // pass it in again on the next launch.
                intent.putExtra("custom_type_position", position);
                // Result code 1 carries the extras custom_type_name, categoryId and
                // custom_type_position.
                setResult(CUSTOMTYPE_RESULTCODE, intent);
                //选择客户类别
                EventBus.getDefault().post(new EventBusVo<>("选择客户类别", new CustomCategoryVo(mCustomTypeBeanList.get(position).getId(), mCustomTypeBeanList.get(position).getTypeName())));
                finish();
            }
        });
    }

    @OnClick({R.id.custom_type_back})
    public void onViewClick(View view) {
        // Back closes the screen without setting a result.
        switch (view.getId()) {
            case R.id.custom_type_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the bound views and the back button's click listener.
        mUnbinder.unbind();
    }
}
