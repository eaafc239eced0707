/*
 * Lets the user search for lawyers, pick one or several, and hand the choice back through
 * EventBus, or for type 7 post it to the server. The intent extra "type" (mType) sets the title,
 * the search endpoint, whether picking is single or multiple, and how commit reports the pick.
 * Each edit of the search field sets lawyerName and calls initData. initData refills
 * mDataBeanList, hides people already in trusteeList, re-marks earlier multi-select picks and
 * refreshes the adapter. Taps change the click flags, mPosition and selectList, and commit reads
 * them; initView must run before initData because the response handler uses mChoosePersonAdapter.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.ChoosePersonAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.ChoosePersonBean;
import com.caldalia.zhonghuilvshi.bean.NewJobEventBean;
import com.caldalia.zhonghuilvshi.bean.ProjectDetailBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.lib.provider.vo.EventBusVo;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 选择人员
 */
public class ChoosePersonActivity extends BaseActivity {

    /**
     * The search field; each text change rebuilds lawyerName from it and reloads the list.
     */
    @BindView(R.id.choose_person_edit)
    EditText choose_person_edit;
    @BindView(R.id.choose_person_rv)
    RecyclerView choose_person_rv;
    @BindView(R.id.choose_person_tv)
    TextView choose_person_tv;

    private Unbinder mUnbinder;

    private Boolean isShow;

    private ChoosePersonAdapter mChoosePersonAdapter;
    /**
     * The current trimmed search term. It is empty for the first load from onCreate, so that
     * request sends an empty name.
     */
    private String lawyerName = "";
    /**
     * The one list the adapter shows. It is filled in place, and its click flags are the selection
     * state that commit checks.
     */
    private List<ChoosePersonBean.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * Index into mDataBeanList of the last single pick, or -1 when there is none. The single-pick
     * commit branches read it.
     */
    private int mPosition = -1;
    /**
     * The id of a person who may not be picked; tapping a row with this id only shows a toast.
     */
    private String mId;
    /**
     * Picks for types 6 and 7, kept across searches so that they are re-marked when the same ids
     * come back. Only the type 6 commit reads it.
     */
    private List<ChoosePersonBean.DataBean> selectList = new ArrayList<>();
    /**
     * Read from the "type" extra, default 0; this value drives the title, the endpoint, the tap
     * mode and the commit branch.
     */
    private int mType;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radio0)
    RadioButton radio0;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    /**
     * When true, the role radio group is shown and the chosen role is added to the
     * NewJobEventBean.
     */
    private boolean isShowRole;
    private String status;
    /**
     * People to hide from the results, matched by comparing each result id as a string with
     * getTrusteeLawyerId. It is null when the extra is absent.
     */
    private List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.TrusteeListBean> trusteeList ;
    private String stageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_choose_person);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(R.id.choose_person_view)
                .statusBarColor("#FFFFFF")
                .init();

        // The @BindView fields stay null until this call, so it must come before initView and the
        // radioGroup access.
        mUnbinder = ButterKnife.bind(this);

        // An absent extra gives 0, which uses the project select endpoint and the "选择人员" title.
        mType = getIntent().getIntExtra("type", 0);
        mId = getIntent().getStringExtra("id");
        stageId = getIntent().getStringExtra("stageId");
        isShow =getIntent().getBooleanExtra("isShow",false);
        trusteeList = (List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.TrusteeListBean>) getIntent().getSerializableExtra("trusteeList");
        isShowRole = getIntent().getBooleanExtra("isShowRole", false);
        status = getIntent().getStringExtra("status");
        // The group is only made visible here; otherwise it keeps the visibility set in the
        // layout.
        if (isShowRole) {
            radioGroup.setVisibility(View.VISIBLE);
        }
        initView();
        initData();
    }

    private void initData() {
        // The name this request searches for; a response for any other name is dropped.
        final String query = lawyerName;
        // Percent-encodes the term so that spaces and non-ASCII names stay inside the query value;
        // for example "a b" becomes "a%20b".
        String name = Uri.encode(lawyerName);
        // This is the default endpoint for every type not listed below, and the encoded lawyerName
        // is appended to the query. Types 2, 6 and 7 all use the TRUSTEE_WORK range.
        String url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/project/select?name=" + name;
        // Types 3, 4, 5, 9 to 12 and 14 have their own titles but still fall through to the
        // default endpoint.
        if (mType == 1) {
            //选择委托人
            url = MyHttpUrl.newJavaInterface + "/api/sys/user/getUserByPermission?name=" + name + "&type=LAYER&businessType=work&rangeType=ENTRUST_WORK";
        }else if(mType == 2){
            //选择承办人
            url = MyHttpUrl.newJavaInterface + "/api/sys/user/getUserByPermission?name="+name+"&type=LAYER&businessType=work&rangeType=TRUSTEE_WORK";
        }else if (mType == 6){
            url = MyHttpUrl.newJavaInterface + "/api/sys/user/getUserByPermission?name="+name+"&type=LAYER&businessType=work&rangeType=TRUSTEE_WORK";
        }else if(mType == 7){
            url = MyHttpUrl.newJavaInterface + "/api/sys/user/getUserByPermission?name="+name+"&type=LAYER&businessType=work&rangeType=TRUSTEE_WORK";
        }else if (mType == 13){
            //选择审核人
            url = MyHttpUrl.newJavaInterface + "/api/sys/user/getUserByPermission?name="+name+"&type=LAYER&businessType=work&rangeType=AUDIT_WORK";
        }
        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // On failure the list keeps its previous contents and mPosition is left unchanged.
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                // lawyerName is read when the response arrives. If "a" then "ab" were typed, a
                // late reply for "a" is ignored and only the "ab" reply fills the list.
                if (!query.equals(lawyerName)) {
                    return;
                }
                Gson gson = new Gson();
                ChoosePersonBean choosePersonBean = gson.fromJson(result, ChoosePersonBean.class);
                // Any code other than 0 leaves the list and mPosition as they were.
                if (choosePersonBean.getCode() == 0) {
                    List<ChoosePersonBean.DataBean> data = choosePersonBean.getData();
                    // The old tapped index may point to a different person or past the end of the
                    // new results, so it is reset whenever the list is replaced.
                    mPosition = -1;
                    mDataBeanList.clear();

                    // Adds the same objects to mDataBeanList. The removal below edits this list
                    // while iterating data, so the loop indices stay valid.
                    mDataBeanList.addAll(data);

                    //去掉已是承办人的律师
                    if (!EmptyUtil.isEmpty(trusteeList) && trusteeList.size()>0) {
                        for (int i = 0; i < data.size(); i++) {
                            for (int j = 0; j < trusteeList.size(); j++) {
                                // The id is turned into a string with "" + id; for example, id 15
                                // matches a trustee id of "15".
                                if ((""+data.get(i).getId()).equals(trusteeList.get(j).getTrusteeLawyerId())){
                                    // Removes that same object taken from data, through
                                    // List.remove(Object).
                                    mDataBeanList.remove(data.get(i));
                                }
                            }
                        }
                    }

                    // Restores multi-select marks by id on the freshly parsed objects; for
                    // example, id 8 picked in one search shows as picked when a later search
                    // returns it again.
                    if (selectList!=null && selectList.size()>0){
                        if (mDataBeanList!=null && mDataBeanList.size()>0){
                            for (ChoosePersonBean.DataBean selectBean: selectList) {
                                for (ChoosePersonBean.DataBean bean:mDataBeanList) {
                                    if (bean.getId().equals(selectBean.getId())){
                                       bean.setClick(true);
                                       break;
                                    }
                                }
                            }
                        }
                    }

                    // Hands the updated list to the adapter so the rows are drawn again with the
                    // new click flags.
                    mChoosePersonAdapter.setDataBeanList(mDataBeanList);

                }
            }
        });

    }

    private void initView() {
        // Only sets the title; any type not listed here shows "选择人员".
        if (mType == 1) {
            //选择委托人
            choose_person_tv.setText("选择委托人");
        } else if(mType == 2){
            //选择承办人
            choose_person_tv.setText("选择承办人");
        }else if(mType == 3){
            choose_person_tv.setText("选择审核人");
        } else if (mType == 4) {
            choose_person_tv.setText("选择负责人");
        } else if (mType == 5) {
            choose_person_tv.setText("选择审核人");
        } else if (mType == 6) {
            choose_person_tv.setText("选择参与人");
        }else if(mType == 7){
            choose_person_tv.setText("选择参与人");
        } else if (mType == 9) {
            choose_person_tv.setText("选择承办人");
        } else if (mType == 10) {
            choose_person_tv.setText("选择审核人");
        }else if (mType == 11) {
            choose_person_tv.setText("选择负责人");
        }else if (mType == 12) {
            choose_person_tv.setText("选择委托人");
        }else if(mType == 13){
            choose_person_tv.setText("选择审核人");
        } else if (mType ==14) {
            choose_person_tv.setText("阶段负责人");
        }else {
            choose_person_tv.setText("选择人员");
        }

        choose_person_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This reads the field rather than s, and trims it, so whitespace-only input
                // searches with an empty name. Every keystroke sends a request, and only the
                // response for the current text fills the list.
                String trim = choose_person_edit.getText().toString().trim();
                // Both branches call initData; they differ only in whether lawyerName is the
                // trimmed text or empty.
                if (trim.length() > 0) {
                    lawyerName = trim;
                    initData();
                } else {
                    lawyerName = "";
                    initData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        choose_person_rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same mDataBeanList instance that initData refills.
        mChoosePersonAdapter = new ChoosePersonAdapter(this, mDataBeanList);
        choose_person_rv.setAdapter(mChoosePersonAdapter);

        mChoosePersonAdapter.setChoosePersonListener(new ChoosePersonAdapter.ChoosePersonListener() {
            @Override
            public void onItemClick(int position) {
                // Blocks picking the person whose id equals mId. A null or empty mId lets every
                // row be picked.
                if (mId !=null && !mId.equals("") && mId.equals(mDataBeanList.get(position).getId())) {
                    ToastUtils.showShortToast(ChoosePersonActivity.this,"承办人和委托人不能是同一人");
                }else {
                    mPosition = position;
                    // Single pick: only the tapped row keeps its click flag, so at most one row is
                    // marked.
                    if (mType!=6&&mType!=7){
                        for (int i = 0; i < mDataBeanList.size(); i++) {
                            if (i == position) {
                                mDataBeanList.get(i).setClick(true);
                            } else {
                                mDataBeanList.get(i).setClick(false);
                            }
                        }
                        mChoosePersonAdapter.setDataBeanList(mDataBeanList);
                    }else {
                        //参与人可多选
                        for (int i = 0; i < mDataBeanList.size(); i++) {
                            if (i == position){
                                if (mDataBeanList.get(i).getClick()){
                                    //当前已选中 设为未选中
                                    mDataBeanList.get(i).setClick(false);
                                    if (selectList.size()>0){
                                        // Builds a new list holding every pick except the tapped
                                        // id, then replaces selectList with it, so duplicates of
                                        // that id are dropped too.
                                        List<ChoosePersonBean.DataBean> delList = new ArrayList<>();
                                        for (ChoosePersonBean.DataBean item:selectList) {
                                            if (!item.getId().equals(mDataBeanList.get(i).getId())){
                                                delList.add(item);
                                            }
                                        }
                                        selectList = delList;
                                    }
                                }else {
                                    //当前未选中 设为选中
                                    mDataBeanList.get(i).setClick(true);
                                    // Only rows that were not marked are added, so a repeat tap
                                    // removes the entry instead of adding a second one.
                                    selectList.add(mDataBeanList.get(i));
                                }
                            }
                        }
                        mChoosePersonAdapter.setDataBeanList(mDataBeanList);
                    }
                }
            }
        });
    }

    /**
     * The ViewBinding connects both views to this method through its debouncing listeners.
     */
    @OnClick({R.id.choose_person_back, R.id.choose_person_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.choose_person_back:
                finish();
                break;
            case R.id.choose_person_commit:
                // Commit needs at least one click flag in the current list. A pick that a later
                // search has hidden does not count.
                boolean isChecked = false;
                if (mDataBeanList != null && mDataBeanList.size() > 0) {
                    for (ChoosePersonBean.DataBean bean:mDataBeanList) {
                        if (bean.getClick()) {
                            isChecked = true;
                        }
                    }
                }

                if (!isChecked) {
                    Toast.makeText(ChoosePersonActivity.this, "请选择律师", Toast.LENGTH_SHORT).show();
                } else {
                    // Joins the click-marked picks with commas and cuts the trailing one; for
                    // example, ids 3 and 5 with names A and B give "3,5" and "A,B".
                    if (mType == 6) {
                        String ids1 = "";
                        String names1 = "";
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).getClick()) {
                                ids1 += selectList.get(i).getId() + ",";
                                names1 += selectList.get(i).getName() + ",";
                            }
                        }
                        String ids = ids1.substring(0, ids1.length() - 1);
                        String names = names1.substring(0, names1.length() - 1);
                        EventBus.getDefault().post(new NewJobEventBean(mType, ids, names));
                    }else if (mType == 7){
                        //阶段增加参与人
                        String ids = "";
                        // Type 7 sends the ids of the marked rows in the visible list, not
                        // selectList, as a JSON list next to projectId and stageId read from the
                        // intent.
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (int i = 0; i < mDataBeanList.size(); i++) {
                            if (mDataBeanList.get(i).getClick()){
                                ids += mDataBeanList.get(i).getId() + ",";
                                arrayList.add(mDataBeanList.get(i).getId()+"");
                            }
                        }
                        ids.substring(0,ids.length()-1);
                        String url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/stage/add/trustee";
                        Map<String, Object> map = new HashMap<>();
                        map.put("projectId",getIntent().getStringExtra("projectId"));
                        map.put("stageId",getIntent().getStringExtra("stageId"));
                        map.put("ids",arrayList);

                        OkHttp.postObjectAsync(url, map, new OkHttp.DataCallBack() {
                            @Override
                            public void requestFailure(Request request, IOException e) {
                                LogUtils.e(e.getMessage());
                                Toast.makeText(getApplicationContext(), "添加失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void requestSuccess(String result) throws Exception {
                                LogUtils.e(result);
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.optInt("code");
                                String msg = jsonObject.optString("msg");
                                // On code 0 it shows the server message and reloads the list;
                                // otherwise it only shows the message.
                                if (code == 0){
                                    Toast.makeText(ChoosePersonActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    initData();
                                }else {
                                    Toast.makeText(ChoosePersonActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    } else {
                        // mPosition is the last pick taken. It is reset to -1 whenever a reload
                        // replaces the list.
                        String business = getIntent().getStringExtra("business");
                        // The "business" extra chooses which EventBus key carries the [id, name]
                        // pair of the row at mPosition.
                        if ("修改审核人员".equals(business)) {
                            EventBus.getDefault().post(new EventBusVo<>("修改审核人员", new String[]{String.valueOf(mDataBeanList.get(mPosition).getId()), mDataBeanList.get(mPosition).getName()}));
                        } else if ("修改阶段负责人".equals(business)) {
                            EventBus.getDefault().post(new EventBusVo<>("修改阶段负责人", new String[]{String.valueOf(mDataBeanList.get(mPosition).getId()), mDataBeanList.get(mPosition).getName()}));
                        } else {
                            if (isShowRole){
                                // The role is 0 when radio0 is checked or no button is checked, 1
                                // for radio1 and 2 for radio2.
                                int role = 0;
                                if (radio1.isChecked()){
                                    role = 1;
                                }else if (radio2.isChecked()){
                                    role = 2;
                                }
                                // Type 9 also carries the status extra in the event.
                                if (mType == 9){
                                    EventBus.getDefault().post(new NewJobEventBean(mType, "" + mDataBeanList.get(mPosition).getId(), mDataBeanList.get(mPosition).getName(),role,status));
                                }else {
                                    EventBus.getDefault().post(new NewJobEventBean(mType, "" + mDataBeanList.get(mPosition).getId(), mDataBeanList.get(mPosition).getName(),role));
                                }
                            }else {
                                EventBus.getDefault().post(new NewJobEventBean(mType, "" + mDataBeanList.get(mPosition).getId(), mDataBeanList.get(mPosition).getName()));
                            }
                            // This branch always posts a second, generic "选择人员" event with the
                            // same [id, name], after the NewJobEventBean.
                            EventBus.getDefault().post(new EventBusVo<>("选择人员", new String[]{String.valueOf(mDataBeanList.get(mPosition).getId()), mDataBeanList.get(mPosition).getName()}));
                        }
                    }
                    // Runs right after the events are posted in every commit branch, including
                    // type 7, without waiting for its request to answer.
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mUnbinder.unbind clears the bound view fields and detaches the click listeners set up by
        // the ViewBinding.
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }
}
