/*
 * Collects a conference name, password and member list. Tapping the member field opens
 * ConferenceMemberActivity for a result. The returned person list becomes a comma-separated name
 * list shown in that field, plus a parallel list of prefixed usernames. confirm reads the three
 * fields and stops with a toast at the first empty one. The ButterKnife binding made in onCreate
 * is released in onDestroy.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.ChoosePersonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建会议
 */
public class CreateConferenceActivity extends BaseActivity {
    /**
     * Request code that ties the member picker's result to this screen in onActivityResult.
     */
    private static final int REQUSETCODE = 1;
    @BindView(R.id.create_conference_name)
    EditText create_conference_name;
    @BindView(R.id.create_conference_password)
    EditText create_conference_password;
    @BindView(R.id.create_conference_memeber)
    TextView create_conference_memeber;
    private Unbinder unbinder;
    private List<ChoosePersonBean.DataBean> createBeanList = new ArrayList<>();
    private List<String> memberlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_conference);
        //沉浸式状态栏设置
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(R.id.create_conference_view)
                .statusBarColor("#FFFFFF")
                .init();
        unbinder = ButterKnife.bind(this);
    }

    @OnClick({R.id.create_conference_confirm, R.id.create_conference_back, R.id.create_conference_memeber})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.create_conference_back:
                finish();
                break;
            case R.id.create_conference_memeber:
                Intent intent = new Intent(this, ConferenceMemberActivity.class);
                // The member picker is passed type 1 as an int extra.
                intent.putExtra("type", 1);
                startActivityForResult(intent, REQUSETCODE);
                break;
            case R.id.create_conference_confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        String conferenceName = create_conference_name.getText().toString().trim();
        String conferenceWord = create_conference_password.getText().toString().trim();
        // The member text is whatever onActivityResult last wrote, so it stays empty until people
        // are picked.
        String conferenceMember = create_conference_memeber.getText().toString().trim();

        if (TextUtils.isEmpty(conferenceName)) {
            Toast.makeText(this, "请输入会议名称", Toast.LENGTH_SHORT).show();

            return;
        }
        if (TextUtils.isEmpty(conferenceWord)) {
            Toast.makeText(this, "请输入会议密码", Toast.LENGTH_SHORT).show();

            return;
        }
        if (TextUtils.isEmpty(conferenceMember)) {
            Toast.makeText(this, "请添加参与人", Toast.LENGTH_SHORT).show();

            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply from the member picker is handled. Any other result leaves the
        // current selection unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUSETCODE) {
            createBeanList.clear();
            memberlist.clear();
            // The list from the picker replaces the field, so the clear above only empties the
            // previous list object.
            createBeanList = (List<ChoosePersonBean.DataBean>) data.getSerializableExtra("list");
            StringBuffer stringBuffer = new StringBuffer();
            // Builds both lists in one pass. For picked names A and B with usernames a and b, the
            // field shows "A,B" and memberlist holds zhls_a and zhls_b; no comma follows the last
            // name.
            for (int i = 0; i < createBeanList.size(); i++) {
                memberlist.add("zhls_" + createBeanList.get(i).getUsername());
                if (i == createBeanList.size() - 1) {
                    stringBuffer.append(createBeanList.get(i).getName());
                } else {
                    stringBuffer.append(createBeanList.get(i).getName() + ",");
                }
            }
            create_conference_memeber.setText(stringBuffer.toString());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls the bound fields. It must run only once, since a
        // second unbind throws.
        unbinder.unbind();
    }
}
