/*
 * Lets the user search for customers in one category and return the chosen one. onCreate reads the
 * category id and type from the intent, binds the views, and builds the adapter over a shared
 * list. Each non-empty edit of the search box sends an asynchronous GET request. A response
 * replaces the list only if the search text still matches the query it was sent for. Tapping a row
 * marks it as selected, returns its label and id with result code 5, posts a bus event with the
 * same id and name, and finishes. The commit button opens AddCustomerActivity for the same
 * category instead.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bm.law.office.view.activity.AddCustomerActivity;
import com.bm.workbench.model.vo.CustomNameVo;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.CustomNameAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.CustomNameBean;
import com.caldalia.zhonghuilvshi.bean.SaveCustomBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.JsonParseUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.view.CustomPopWindow;
import com.lib.provider.vo.EventBusVo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class CustomNameActivity extends BaseActivity {
    private Unbinder mUnbinder;
    @BindView(R.id.custom_name_back)
    ImageView custom_name_back;
    @BindView(R.id.custom_name_commit)
    TextView custom_name_commit;
    @BindView(R.id.custom_name_rv)
    RecyclerView custom_name_rv;
    @BindView(R.id.custom_name_edit)
    EditText custom_name_edit;
    private CustomNameAdapter mCustomNameAdapter;
    /**
     * The one list instance that the adapter is built over; searches and row taps change it in
     * place and then hand it back to the adapter.
     */
    private List<CustomNameBean.DataBean> mDataBeanList = new ArrayList<>();
    //自定义客户名称的返回码为5
    public static final int CUSTOMNAME_RESULTCODE = 5;
    /**
     * Index of the tapped row, or -1 when nothing is selected; every new search resets it.
     */
    private int customNamePosition = -1;
    /**
     * Category id taken from the intent; it becomes a path segment of the search URL and is
     * forwarded to AddCustomerActivity.
     */
    private String mCustom_type_categoryId;
    private int mCustom_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_name);
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(R.id.custom_name_view).statusBarColor("#FFFFFF").init();
        // Binding has to happen before initView, which uses custom_name_rv and custom_name_edit
        // straight away.
        mUnbinder = ButterKnife.bind(this);
        mCustom_type_categoryId = getIntent().getStringExtra("custom_type_categoryId");
        // Read before initView because the adapter is created with this value; it is 0 when the
        // extra is absent.
        mCustom_type = getIntent().getIntExtra("custom_type", 0);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
    }

    private void initView() {
        custom_name_rv.setLayoutManager(new LinearLayoutManager(this));
        mCustomNameAdapter = new CustomNameAdapter(this, mDataBeanList,mCustom_type);
        custom_name_rv.setAdapter(mCustomNameAdapter);
        mCustomNameAdapter.setCustomNameListener(new CustomNameAdapter.CustomNameListener() {
            @Override
            public void onItemClick(int position) {
                // Only the tapped row keeps its click flag. For example, tapping position 2 in a
                // list of four sets row 2 to true and rows 0, 1 and 3 to false.
                customNamePosition = position;
                mDataBeanList.get(position).setClick(true);
                //其它置为false
                for (int i = 0; i < mDataBeanList.size(); i++) {
                    if (i != position) {
                        mDataBeanList.get(i).setClick(false);
                    }
                }
                mCustomNameAdapter.setDataBeanList(mDataBeanList);
                Intent intent = new Intent();
                // The returned label is the name and the telephone joined by "-" when a telephone
                // is present; otherwise it is the name alone. For example, name "X" with phone
                // "13800000000" gives "X-13800000000".
                if (!EmptyUtil.isEmpty(mDataBeanList.get(customNamePosition).getObjectTelephone())) {
                    intent.putExtra("custom_name_text", mDataBeanList.get(customNamePosition).getObjectName() + "-" + mDataBeanList.get(customNamePosition).getObjectTelephone());
                } else {
                    intent.putExtra("custom_name_text", mDataBeanList.get(customNamePosition).getObjectName());
                }
                intent.putExtra("custom_name_id", mDataBeanList.get(customNamePosition).getId());
                // The caller receives the extras custom_name_text and custom_name_id under result
                // code 5.
                setResult(CUSTOMNAME_RESULTCODE, intent);
                //选择客户名称
                EventBus.getDefault().post(new EventBusVo<>("选择客户名称", new CustomNameVo(mDataBeanList.get(customNamePosition).getId(), mDataBeanList.get(customNamePosition).getObjectName())));
                finish();

            }
        });
        //搜索
        custom_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself and trims it, so input made only of spaces counts as
                // empty.
                String name = custom_name_edit.getText().toString().trim();
                // An empty query clears the list locally and sends no request.
                if (name.length() == 0) {
                    mDataBeanList.clear();
                    mCustomNameAdapter.setDataBeanList(mDataBeanList);
                    return;
                } else {
                    // A request goes out on every non-empty change, so several can be in flight at
                    // once; the success callback discards the outdated ones.
                    searchData(name);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 搜索客户
     */
    private void searchData(final String name) {
        // The list is about to be replaced, so any old index would point at the wrong row.
        customNamePosition = -1;
        // Uri.encode percent-encodes the search text before it is appended as the name query
        // parameter.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/mycustomer/getServiceObject/"+mCustom_type_categoryId+"?name=" + Uri.encode(name), new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // On failure the error is only logged, and the current list stays as it is.
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                // Drops a response if the views have been unbound (the field is null after
                // onDestroy) or if the text has changed. For example, typing "ab" and then "abc"
                // means a late reply for "ab" is ignored.
                if (custom_name_edit == null || !name.equals(custom_name_edit.getText().toString().trim())) {
                    return;
                }
                // The parsed rows fully replace the list contents, so an empty result empties the
                // list on screen.
                List<CustomNameBean.DataBean> dataBeanList = JsonParseUtil.jsonToList(result, CustomNameBean.DataBean.class);
                mDataBeanList.clear();
                mDataBeanList.addAll(dataBeanList);
                mCustomNameAdapter.setDataBeanList(mDataBeanList);

            }
        });

    }

    /**
     * Back finishes without setting a result. Commit starts AddCustomerActivity and leaves this
     * screen on the stack.
     */
    @OnClick({R.id.custom_name_back, R.id.custom_name_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.custom_name_back:
                finish();
                break;
            case R.id.custom_name_commit:
                Intent intent = new Intent(CustomNameActivity.this,AddCustomerActivity.class);
                intent.putExtra("customerCategoryId", mCustom_type_categoryId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 输入手机号码添加客户
     */
    private void showAddWindow(final String content) {
        // A separate copy of this activity's layout is inflated only to serve as the anchor view
        // passed to showAtLocation.
        View conentView = LayoutInflater.from(CustomNameActivity.this).inflate(R.layout.activity_custom_name, null);
        View popView = LayoutInflater.from(CustomNameActivity.this).inflate(R.layout.save_custom_window, null);
        final EditText save_custom_phone = (EditText) popView.findViewById(R.id.save_custom_phone);
        TextView save_custom_cancel = (TextView) popView.findViewById(R.id.save_custom_cancel);
        TextView save_custom_sure = (TextView) popView.findViewById(R.id.save_custom_sure);
        // The popup wraps its content, dims the background, and closes when the user touches
        // outside it.
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(true)
                .create();
        customPopWindow.showAtLocation(conentView, Gravity.CENTER, 0, 0);
        save_custom_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
            }
        });
        save_custom_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone value is declared final because the success callback reuses it in the
                // returned label.
                final String phone = save_custom_phone.getText().toString().trim();
                // The phone must be non-empty and exactly 11 characters long; only the length is
                // checked.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(CustomNameActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone.length() != 11) {
                    Toast.makeText(CustomNameActivity.this, "请输入11位手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                String url = MyHttpUrl.javaInterface + "/api/lawyerWeb/lawyerMyCustomer/insert";
                // Form body for creating the customer: content is the name, the category comes
                // from the intent, and the other two fields are fixed values.
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("customerName", content);
                hashMap.put("customerCategoryId", mCustom_type_categoryId);
                hashMap.put("tightness", "3");
                hashMap.put("telephone", phone);
                hashMap.put("customerFromType", "1");
                OkHttp.postAsync(url, hashMap, new OkHttp.DataCallBack() {
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        LogUtils.e(e.getMessage());
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        LogUtils.e(result);
                        Gson gson = new Gson();
                        SaveCustomBean addCustomBean = gson.fromJson(result, SaveCustomBean.class);
                        // The code is compared as the string "200". A success with non-null data
                        // closes the popup, returns the same two extras as a list tap, shows the
                        // server message, and finishes. A success with null data does nothing.
                        if (addCustomBean.getCode().equals("200")) {
                            SaveCustomBean.DataBean dataBean = addCustomBean.getData();
                            if (dataBean != null) {
                                if (customPopWindow != null) {
                                    customPopWindow.dissmiss();
                                }
                                Intent intent = new Intent();
                                if (!EmptyUtil.isEmpty(phone)) {
                                    intent.putExtra("custom_name_text", content + "-" + phone);
                                } else {
                                    intent.putExtra("custom_name_text", content);
                                }
                                intent.putExtra("custom_name_id", dataBean.getId());
                                setResult(CUSTOMNAME_RESULTCODE, intent);
                                Toast.makeText(CustomNameActivity.this, addCustomBean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        } else {
                            // On any other code the popup closes and the server message is shown,
                            // but the activity stays open.
                            if (customPopWindow != null) {
                                customPopWindow.dissmiss();
                            }
                            Toast.makeText(CustomNameActivity.this, addCustomBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls custom_name_edit, which is what the search callback's null check relies
        // on.
        mUnbinder.unbind();
    }
}
