/*
 * Collects an entrustment request (name, telephone and content) in one of two kinds. setType is
 * the one place the kind changes. It stores the code, shows the kind's name in the title and the
 * selector, and marks which of the yes and no controls is selected. On confirm, the three fields
 * are checked and posted with the kind. A reply with code 0 closes the screen; any other code
 * shows the server's message.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import okhttp3.Request;

/**
 * 在线委托（extra type "1" 专项委托、"2" 公益维权）：姓名、电话、委托内容，提交后由律师在委托列表中接受。
 * Written for this build in its plainest form from its first-commit ButterKnife binding.
 */
public class ZXWTActivity extends BaseActivity {

    /**
     * Index 0 is kind "1" and index 1 is kind "2"; setType and the selection dialog map between
     * them.
     */
    private static final String[] TYPE_NAMES = {"专项委托", "公益维权"};

    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlTopbar;
    TextView acZxwtTvSelectType;
    LinearLayout acZxwtLlSelectType;
    EditText acZxwtEtContent;
    RecyclerView acZxwtRvSelectImg;
    EditText acZxwtEtTelephone;
    TextView acZxwtTvChat;
    TextView acZxwtTvConfirm;
    TextView acZxwtTvClearTelephone;
    TextView acZxwtTvPadding;
    TextView acZxwtTvRedFund;
    TextView acZxwtTvYes;
    TextView acZxwtTvNo;
    LinearLayout acZxwtLlIsGYWQ;
    LinearLayout acZxwtLlConfirmButtom;
    EditText activityOrdertimeEtName;

    /**
     * Always "1" or "2": onCreate maps any other extra, including none, to "1".
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxwt);
        ButterKnife.bind(this);
        setType("2".equals(getIntent().getStringExtra("type")) ? "2" : "1");
    }

    private void setType(String type) {
        this.type = type;
        // Maps the code to its name index: "2" gives 1, anything else gives 0.
        String name = TYPE_NAMES["2".equals(type) ? 1 : 0];
        tvTitle.setText(name);
        acZxwtTvSelectType.setText(name);
        // Yes marks kind "2" and no marks kind "1", matching onAcZxwtTvYesClicked and
        // onAcZxwtTvNoClicked.
        acZxwtTvYes.setSelected("2".equals(type));
        acZxwtTvNo.setSelected(!"2".equals(type));
    }

    public void onIvBackClicked() {
        finish();
    }

    /**
     * The dialog's row index picks the kind: row 1 sets "2" and row 0 sets "1".
     */
    public void onAcZxwtLlSelectTypeClicked(View view) {
        new AlertDialog.Builder(this)
                .setItems(TYPE_NAMES, (dialog, which) -> setType(which == 1 ? "2" : "1"))
                .show();
    }

    public void onAcZxwtTvChatClicked() {
        startActivity(new Intent(this, ConsultsActivity.class));
    }

    public void onAcZxwtTvClearTelephoneClicked() {
        acZxwtEtTelephone.setText("");
    }

    public void onAcZxwtTvRedFundClicked() {
        ToastUtils.showShort("暂未开放");
    }

    public void onAcZxwtTvYesClicked() {
        setType("2");
    }

    public void onAcZxwtTvNoClicked() {
        setType("1");
    }

    public void onAcZxwtTvConfirmClicked() {
        String name = activityOrdertimeEtName.getText().toString().trim();
        String telephone = acZxwtEtTelephone.getText().toString().trim();
        String content = acZxwtEtContent.getText().toString().trim();
        // All three fields are required after trimming. A single empty field stops the submit and
        // shows one combined prompt.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(telephone) || TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请填写姓名、电话和委托内容");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The kind code becomes the server's type name. entrustTypeName sends the name shown in
        // the selector, which setType keeps in step with type.
        map.put("type", "2".equals(type) ? "SAFEGUARDING_RIGHTS" : "SPECIAL_ENTRUSTMENT");
        map.put("entrustTypeName", acZxwtTvSelectType.getText().toString());
        map.put("userName", name);
        map.put("telephone", telephone);
        map.put("content", content);
        OkHttp.postObjectAsync(MyHttpUrl.newJavaInterface + "/api/zhApiBase/basedata/consult/entrust", map, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtils.showShort("提交失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject json = new JSONObject(result);
                if (json.optInt("code") == 0) {
                    ToastUtils.showShort("提交成功");
                    // The screen closes only on code 0. Otherwise the form stays open and the
                    // server's message is shown.
                    finish();
                } else {
                    ToastUtils.showShort(json.optString("msg"));
                }
            }
        });
    }
}
