/*
 * Offers a list of role names chosen by addType and returns the tapped one; the result code is
 * addType itself, and the extras carry the role number and its label.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * 用户角色：addType 203 为工作的角色（0 全部、1 委托人、2 承办人、3 审核人），204 为项目的角色
 * （1 负责人、2 参与人）；选中后以 addType 为结果码返回 customerFromType 和 textStr
 */
public class CustomerFromActivity extends BaseActivity {

    private static final String[] WORK_ROLES = {"全部", "委托人", "承办人", "审核人"};
    private static final String[] PROJECT_ROLES = {"负责人", "参与人"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_picker);
        ((TextView) findViewById(R.id.work_picker_title)).setText("用户角色");
        findViewById(R.id.work_picker_back).setOnClickListener(v -> finish());
        // Any addType other than 204 gets the work roles, with 203 as the default.
        int addType = getIntent().getIntExtra("addType", 203);
        String[] roles = addType == 204 ? PROJECT_ROLES : WORK_ROLES;
        ListView list = findViewById(R.id.work_picker_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, roles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // Project roles start at 1, so position 0 becomes 1; work roles use the position as
            // is, so 审核人 at position 3 is 3.
            intent.putExtra("customerFromType", addType == 204 ? position + 1 : position);
            intent.putExtra("textStr", roles[position]);
            // The caller tells which list answered by the result code, since both lists return the
            // same extras.
            setResult(addType, intent);
            finish();
        });
    }
}
