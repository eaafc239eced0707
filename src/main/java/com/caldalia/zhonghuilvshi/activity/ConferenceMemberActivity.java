/*
 * Lets the user check several people and return them. onCreate loads the list from the
 * person-select endpoint, keeping the beans in people and their names in a multiple-choice list at
 * the same positions; 确定 maps the checked positions back to beans and returns them.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.ChoosePersonBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 选择会议参与人 (written for this build from CreateConferenceActivity, which opens it for a result):
 * the people the person picker lists, several checked; 确定 returns them as RESULT_OK with the
 * extra "list".
 */
public class ConferenceMemberActivity extends BaseActivity {

    /**
     * Kept in the same order as the adapter's rows, so a checked row index is also the index of
     * its person here.
     */
    private final List<ChoosePersonBean.DataBean> people = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_member);
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.conference_member_list);
        // The multiple-choice row layout draws a check mark on each row.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice);
        listView.setAdapter(adapter);

        // name is sent empty; the user types no filter text here.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/project/select?name=", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                Log.e("ConferenceMember", String.valueOf(e.getMessage()));
            }

            @Override
            public void requestSuccess(String result) {
                ChoosePersonBean bean = new Gson().fromJson(result, ChoosePersonBean.class);
                if (bean.getCode() == 0 && bean.getData() != null) {
                    // Beans are appended before the names are added, which keeps both lists
                    // aligned.
                    people.addAll(bean.getData());
                    for (ChoosePersonBean.DataBean person : people) {
                        adapter.add(person.getName());
                    }
                }
            }
        });

        findViewById(R.id.conference_member_confirm).setOnClickListener(v -> {
            ArrayList<ChoosePersonBean.DataBean> chosen = new ArrayList<>();
            // Before the load returns, people is empty, so 确定 returns an empty list.
            for (int i = 0; i < people.size(); i++) {
                if (listView.isItemChecked(i)) {
                    chosen.add(people.get(i));
                }
            }
            // The ArrayList is put as a Serializable, so its DataBean elements must be
            // serializable for the result to be delivered.
            setResult(RESULT_OK, new Intent().putExtra("list", chosen));
            finish();
        });
    }
}
