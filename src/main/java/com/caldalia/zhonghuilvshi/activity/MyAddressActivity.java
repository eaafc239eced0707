/*
 * Lists the user's saved addresses from the order service and lets the user add, edit, delete or
 * pick one. ButterKnife binds the views first; initView attaches an adapter to the shared
 * dataBeanList and sets up the click callbacks; initData fetches the list and refills that same
 * list in place. initData runs again on every resume, so the list refreshes after returning from
 * UpdateAddressActivity. Picking an entry returns it to the caller with RESULTCODE. Deleting goes
 * through a confirmation popup, then reloads the list and posts an EventBusBean.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.MyAddressAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.EventBusBean;
import com.caldalia.zhonghuilvshi.bean.MyAddressBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.view.CustomPopWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyAddressActivity extends BaseActivity {
    /**
     * Backs the adapter and is indexed by adapter position in every callback, so it is cleared and
     * refilled rather than replaced.
     */
    private List<MyAddressBean.DataBean> dataBeanList = new ArrayList<>();
    private MyAddressAdapter myAddressAdapter;
    /**
     * Result code returned to the caller when an address is picked in onItemClick.
     */
    public static final int RESULTCODE = 101;
    @BindView(R.id.address_new_back)
    ImageView address_new_back;
    @BindView(R.id.address_new_title)
    TextView address_new_title;
    @BindView(R.id.address_new_add)
    TextView address_new_add;
    @BindView(R.id.address_new_rv)
    RecyclerView address_new_rv;
    @BindView(R.id.address_no_data)
    LinearLayout address_no_data;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        // Binding must come before initView, which uses the bound RecyclerView.
        unbinder = ButterKnife.bind(this);

        initView();
        // onResume also calls initData, so opening the screen sends the list request twice.
        initData();
    }

    private void initData() {
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiOrder/user/address/list", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.d(result);
                MyAddressBean myAddressBean = new Gson().fromJson(result, MyAddressBean.class);
                // Only code 0 touches the UI. When the data is null or empty, just the visibility
                // changes and dataBeanList keeps its previous entries.
                if (myAddressBean.getCode() == 0) {

                    List<MyAddressBean.DataBean> data = myAddressBean.getData();
                    if (data != null && data.size() > 0) {
                        dataBeanList.clear();
                        dataBeanList.addAll(data);
                        address_new_rv.setVisibility(View.VISIBLE);
                        address_no_data.setVisibility(View.GONE);
                        // The same list instance the adapter was built with is passed back in, now
                        // holding the new rows.
                        myAddressAdapter.setDataBeanList(dataBeanList);
                    } else {
                        address_new_rv.setVisibility(View.GONE);
                        address_no_data.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


    }

    private void initView() {
        address_new_rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the list reference before any data arrives; it fills in later
        // through initData.
        myAddressAdapter = new MyAddressAdapter(MyAddressActivity.this, dataBeanList);
        address_new_rv.setAdapter(myAddressAdapter);
        myAddressAdapter.setOnEditClickListener(new MyAddressAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int position) {
                Intent intent = new Intent(MyAddressActivity.this, UpdateAddressActivity.class);
                // Type 2 is sent for editing an existing entry and type 1 by the add button,
                // together with the fields used to prefill the form.
                intent.putExtra("type", 2);
                intent.putExtra("default_address", Integer.valueOf(dataBeanList.get(position).getIsDefault()));
                intent.putExtra("name", dataBeanList.get(position).getName());
                intent.putExtra("phone", dataBeanList.get(position).getMobile());
                intent.putExtra("areaName", dataBeanList.get(position).getAreaName());
                intent.putExtra("areaCode", dataBeanList.get(position).getAreaCode());
                intent.putExtra("address", dataBeanList.get(position).getDetailAddress());
                // The id is turned into a string by concatenating it with "".
                String str = dataBeanList.get(position).getId() + "";
                intent.putExtra("id", str);
                startActivity(intent);
            }


            @Override
            public void onItemClick(int position) {
                // Reuses the launching intent as result data, adds the chosen entry's fields, and
                // finishes so the caller receives RESULTCODE.
                Intent intent = getIntent();
                intent.putExtra("isdefault", dataBeanList.get(position).getIsDefault());
                intent.putExtra("address", dataBeanList.get(position).getDetailAddress());
                intent.putExtra("area", dataBeanList.get(position).getAreaName());
                intent.putExtra("name", dataBeanList.get(position).getName());
                intent.putExtra("phone", dataBeanList.get(position).getMobile());
                setResult(RESULTCODE, intent);
                finish();
            }

            @Override
            public void onDeleteClcick(final int position) {
                View addressView = LayoutInflater.from(MyAddressActivity.this).inflate(R.layout.activity_my_address, null);
                View deleteAddressView = LayoutInflater.from(MyAddressActivity.this).inflate(R.layout.delete_address_window, null);
                // The popup wraps its content, dims the background to alpha 0.5 and closes on an
                // outside touch.
                CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(MyAddressActivity.this)
                        .setView(deleteAddressView)
                        .size(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT) //显示大小
                        .enableBackgroundDark(true) //设置为半透明
                        .enableOutsideTouchableDissmiss(true)//点击外部消失
                        .setBgDarkAlpha(0.5f)
                        .create();
                customPopWindow.showAtLocation(addressView, Gravity.CENTER, 0, 0);
                TextView tv_delete_cancel = deleteAddressView.findViewById(R.id.delete_cancel);
                TextView tv_delete_sure = deleteAddressView.findViewById(R.id.delete_sure);
                tv_delete_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });
                tv_delete_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends a DELETE to address/{id}. The position was captured when delete
                        // was tapped, so the id is read from dataBeanList at the moment of
                        // confirmation.
                        OkHttp.deleteObjectAsync(MyHttpUrl.newJavaInterface + "/api/zhApiOrder/user/address/" + dataBeanList.get(position).getId(), new HashMap<String, String>(), new OkHttp.DataCallBack() {
                            @Override
                            public void requestFailure(Request request, IOException e) {
                            }

                            @Override
                            public void requestSuccess(String result) throws Exception {


                                // optInt returns 0 when "code" is missing, so a response without a
                                // code takes the success branch.
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.optInt("code");
                                if (code == 0) {
                                    if (customPopWindow != null) {
                                        customPopWindow.dissmiss();
                                    }

                                    Toast.makeText(MyAddressActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                    // Reloads the list, and posts an EventBusBean so other
                                    // subscribers can refresh their address data.
                                    initData();
                                    EventBus.getDefault().post(new EventBusBean());
                                } else {
                                    if (customPopWindow != null) {
                                        customPopWindow.dissmiss();
                                    }

                                    Toast.makeText(MyAddressActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


                    }
                });

            }
        });
    }

    @OnClick({R.id.address_new_back, R.id.address_new_add})
    public void onViewClick(View view) {
        // Both ids are wired to this method by the binding class; back finishes, and add opens the
        // form in type 1.
        switch (view.getId()) {
            case R.id.address_new_back:
                finish();
                break;

            case R.id.address_new_add:
                Intent intent = new Intent(this, UpdateAddressActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes after returning from the add or edit screen.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views and click listeners that were bound in onCreate.
        unbinder.unbind();
    }
}
