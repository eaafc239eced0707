/*
 * Runs a cooperation request form. Four text fields are read, checked in order and posted as JSON
 * to the basedata apply endpoint, along with a resource id and a type taken from the launching
 * intent. onCreate binds the views and reads resourceId before commit can use it. A touch outside
 * a focused field hides the soft keyboard, and both back buttons close the screen. The reply's
 * code decides whether the activity closes with a success toast or stays open showing the server's
 * message.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.EditTextUtil;
import com.caldalia.zhonghuilvshi.utils.MyUtils;
import com.caldalia.zhonghuilvshi.utils.SoftHideKeyBoardUtil;
import com.caldalia.zhonghuilvshi.utils.SystemUtil;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 求合作
 */
public class CooperationActivity extends BaseActivity {
    private String TAG = "CooperationActivity";
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.title_bar_right)
    TextView title_bar_right;
    @BindView(R.id.cooperate_edit_name)
    EditText cooperate_edit_name;
    @BindView(R.id.cooperate_edit_phone)
    EditText cooperate_edit_phone;
    @BindView(R.id.cooperate_edit_thing)
    EditText cooperate_edit_thing;
    @BindView(R.id.cooperate_edit_need)
    EditText cooperate_edit_need;
    @BindView(R.id.cooperate_edit_commit)
    TextView cooperate_edit_commit;

    @BindView(R.id.title_bar)
    LinearLayout titleBarView;
    @BindView(R.id.title_bar_back)
    TextView title_bar_back;

    @BindView(R.id.cooperate_linear)
    LinearLayout cooperate_linear;
    @BindView(R.id.offer_success_linear)
    LinearLayout offer_success_linear;
    @BindView(R.id.offer_success_back)
    TextView offer_success_back;

    /**
     * Id of the resource this request is about. It is read from the intent in onCreate, sent
     * nested under resources, and is null if the caller passed none.
     */
    private String resourceId;
    private int res_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        resourceId = getIntent().getStringExtra("resourceId");
        res_type = getIntent().getIntExtra("res_type", 0);
        initView();
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked. If EditTextUtil decides the touch falls outside the
        // focused field, the keyboard is hidden and focus is dropped; the event is always passed
        // on afterwards, so normal touch handling still happens.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (EditTextUtil.isShouldHideKeyboard(v, ev)) {
                EditTextUtil.hideKeyboard(v.getWindowToken(), this);
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initView() {
        titleBarTitle.setText("求合作");
        // The status bar is made transparent in onCreate, so the title bar is pushed down by the
        // status bar's height to stay clear of it.
        titleBarView.setPadding(0, MyUtils.getStatusBarHeight(this), 0,0);

    }


    /**
     * One handler serves three buttons, told apart by view id. The commit button sends the form
     * and the other two close the activity.
     */
    @OnClick({R.id.title_bar_back, R.id.cooperate_edit_commit, R.id.offer_success_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                hideKeyboard(cooperate_edit_name);
                hideKeyboard(cooperate_edit_phone);
                hideKeyboard(cooperate_edit_thing);
                hideKeyboard(cooperate_edit_need);
                finish();
                break;
            case R.id.cooperate_edit_commit:
                commit();
                break;
            case R.id.offer_success_back:
                finish();
                break;
        }
    }

    private void commit() {
        String name = cooperate_edit_name.getText().toString().trim();
        String phone = cooperate_edit_phone.getText().toString().trim();
        String thing = cooperate_edit_thing.getText().toString().trim();
        String need = cooperate_edit_need.getText().toString().trim();
        // Checks run in this order and stop at the first failure with a toast: name, phone
        // present, phone exactly 11 characters, phone format per SystemUtil, then matter and need.
        // For example, a 10-digit phone never reaches the format check.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();

            return;
        }
        if (phone.length() != 11) {
            Toast.makeText(this, "请输入11位手机号码", Toast.LENGTH_SHORT).show();

            return;
        }
        if (!SystemUtil.isMobileRight(phone)){
            ToastUtils.showShortToast(this,"您输入的手机号有误");
            return;
        }

        if (TextUtils.isEmpty(thing)) {
            Toast.makeText(this, "请输入合作事项", Toast.LENGTH_SHORT).show();

            return;
        }
        if (TextUtils.isEmpty(need)) {
            Toast.makeText(this, "请输入您的需求", Toast.LENGTH_SHORT).show();

            return;
        }
        String urlM = MyHttpUrl.newJavaInterface + "/api/zhApiBase/basedata/apply/";
        Map map = new HashMap();
        map.put("name", name);
        map.put("contact", phone);
        map.put("title", thing);
        map.put("detail", need);
        // type is copied from the intent as a string and is null if the caller did not set it.
        map.put("type", getIntent().getStringExtra("type"));
        Map map1 = new HashMap();
        map1.put("id", resourceId);
        // The resource is sent as a nested object holding only its id, such as {"id": resourceId}.
        // Every request is marked with status TO_BE_REVIEWED.
        map.put("resources", map1);
        map.put("status", "TO_BE_REVIEWED");

        OkHttp.postObjectAsync(urlM, map, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is logged and a message is shown; the form stays open.
                com.blankj.utilcode.util.ToastUtils.showShort("提交失败，请检查网络后重试");
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                try {
                    Log.e(TAG, result);
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt gives 0 when code is absent or not a number, so such a reply is
                    // handled like code 0 and closes the screen.
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        com.blankj.utilcode.util.ToastUtils.showShort("提交成功");
                        finish();
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Hides the soft keyboard for the window that holds v. It does nothing if the input method
     * service is unavailable.
     */
    public void hideKeyboard(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

        }
    }
}
