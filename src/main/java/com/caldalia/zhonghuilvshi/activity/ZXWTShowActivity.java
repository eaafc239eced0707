/*
 * Shows a paged list of entrust records of one kind (type 2 or the default type 1) by filling in
 * ListCommActivity's hooks. getListData builds the page request from the type. correctJsonSize
 * counts the items in data.list. updateAdapterData turns each NewZXWTBean item into the
 * ZXWTBean.DataBean shape that VersionZxwtShowAdapter displays. Tapping a row posts status "4" for
 * that row's id and reloads the list when the reply code is 0.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.util.Log;
import android.view.View;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.JsonSyntaxException;
import com.caldalia.zhonghuilvshi.adapter.ListCommAdapter;
import com.caldalia.zhonghuilvshi.bean.NewZXWTBean;
import com.caldalia.zhonghuilvshi.bean.ZXWTBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.MyJavaUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.versionuser.adapter.VersionZxwtShowAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ZXWTShowActivity extends ListCommActivity {
    private String TAG = "zhls_ZXWTShowActivity";
    private VersionZxwtShowAdapter zxwtShowAdapter;
    /**
     * Read from the intent in initView. getListData, the adapter and the title all depend on it,
     * so it must be set before the first refresh.
     */
    private int type;

    @Override
    protected void initView() {
        super.initView();
        StatusBarCompat.setStatusBarColor(this, 0, true);
        // Defaults to 1 when the intent carries no "type" extra, which selects the first title.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            setTitle("专项委托");
        } else {
            setTitle("公益维权");
        }
        // Runs after type is set, so the first page request already carries the right entrust
        // type.
        refreshListData();
    }

    @Override
    protected void getListData(int pageNum, int pageSize, OkHttp.DataCallBack dataCallBack) {
        // Type 2 requests SAFEGUARDING_RIGHTS; every other value requests SPECIAL_ENTRUSTMENT.
        // pageNum and pageSize come from the parent class's paging.
        String specialEntrustment = type == 2 ? "SAFEGUARDING_RIGHTS" : "SPECIAL_ENTRUSTMENT";
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiBase/basedata/consult/entrust/page?type="+specialEntrustment+"&page=" + pageNum + "&limit=" + pageSize, dataCallBack);
    }

    @Override
    protected ListCommAdapter getDataAdapter() {
        // The adapter is kept in a field because updateAdapterData and clickCallback both read it.
        zxwtShowAdapter = new VersionZxwtShowAdapter(this,type);
        return zxwtShowAdapter;
    }

    @Override
    protected void updateAdapterData(String result) {
        try {
            // Only JsonSyntaxException is caught here. Any other exception thrown while parsing or
            // copying leaves this method.
            NewZXWTBean zxwtBean = getGson().fromJson(result, NewZXWTBean.class);
            List<ZXWTBean.DataBean> list=new ArrayList<>();
            if (zxwtBean.getData()!=null&&zxwtBean.getData().getList()!=null&&zxwtBean.getData().getList().size()>0){
                // Each item is copied into the ZXWTBean shape the adapter expects (its id too, which
                // a tap sends back). createDate maps to createdTime and image maps to imgUrlArray.
                for (NewZXWTBean.DataBean.ListBean dataBean : zxwtBean.getData().getList()) {
                    ZXWTBean.DataBean dataBean1=new ZXWTBean.DataBean();
                    dataBean1.setId(dataBean.getId());
                    dataBean1.setEntrustTypeName(dataBean.getEntrustTypeName());
                    dataBean1.setContent(dataBean.getContent());
                    dataBean1.setUserName(dataBean.getUserName());
                    dataBean1.setTelephone(dataBean.getTelephone());
                    dataBean1.setCreatedTime(dataBean.getCreateDate());
                    dataBean1.setImgUrlArray(dataBean.getImage());
                    ZXWTBean.DataBean.StatusBean statusBean=new ZXWTBean.DataBean.StatusBean();
                    // Each item must have a non-null status, because its four parts are read
                    // without a check.
                    statusBean.setCode(dataBean.getStatus().getCode());
                    statusBean.setDesc(dataBean.getStatus().getDesc());
                    statusBean.setName(dataBean.getStatus().getName());
                    statusBean.setValue(dataBean.getStatus().getValue());
                    dataBean1.setStatus(statusBean);
                    list.add(dataBean1);
                }
            }
            // Called even when the response had no items, in which case the list passed is empty.
            zxwtShowAdapter.updateData(list);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int correctJsonSize(JSONObject jsonObject) throws JSONException {
        JSONObject data = jsonObject.optJSONObject("data");
        // Returns 0 when "data" or its "list" array is missing. For example, {"data":{}} gives 0
        // and {"data":{"list":[a,b]}} gives 2.
        return data == null || data.optJSONArray("list") == null ? 0 : data.optJSONArray("list").length();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void clickCallback(final View view, final int position) {
        Map map = new HashMap();
        // position indexes the adapter's current items. The view argument is not used.
        map.put("entrustId", zxwtShowAdapter.getItem(position).getId());
        map.put("status", "4");
        // Goes to the MyJavaUrl.java base, not the newJavaInterface base used for the list
        // request.
        OkHttp.postAsync(MyJavaUrl.java + "/api/entrusts/status/modification", map, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                Log.d(TAG, "requestFailure: ");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Log.d(TAG, "result: " + result);
                try {
                    JSONObject json = new JSONObject(result);
                    // Only code 0 triggers a reload. Any other code, an unparsable body or a
                    // network failure is just logged, so the list stays as it was.
                    switch (json.optInt("code")) {
                        case 0:
                            refreshListData();
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
