/*
 * Lets the user pick an urgency level from a single-choice list and returns it with result code 3.
 * Unlike WorkDegreeActivity, positions here are 0-based, both in the work_priority_position extra
 * and in the returned priority_position.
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
 * 紧急程度：高、中、低（位置 0、1、2）；选中后以结果码 3 返回 priority_name、priority_position
 */
public class WorkPriorityActivity extends BaseActivity {

    public static final int WORKPRIORITY_RESULTCODE = 3;
    private static final String[] PRIORITIES = {"高", "中", "低"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_picker);
        ((TextView) findViewById(R.id.work_picker_title)).setText("紧急程度");
        findViewById(R.id.work_picker_back).setOnClickListener(v -> finish());
        ListView list = findViewById(R.id.work_picker_list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, PRIORITIES));
        // The extra is used as the index directly, and a missing extra checks the first row.
        list.setItemChecked(getIntent().getIntExtra("work_priority_position", 0), true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("priority_name", PRIORITIES[position]);
            // Returned unchanged: tapping the last row gives 2.
            intent.putExtra("priority_position", position);
            setResult(WORKPRIORITY_RESULTCODE, intent);
            finish();
        });
    }
}
