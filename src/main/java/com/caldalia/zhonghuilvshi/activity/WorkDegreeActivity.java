/*
 * Lets the user pick an importance level from a single-choice list and returns it with result code
 * 2. Positions count from 1, both in the incoming work_degree_position extra and in the returned
 * degree_position.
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
 * 重要程度：非常高、高、中、低、非常低，位置从 1 数起（1 为非常高，如 NewJobActivity 所用）；
 * 选中后以结果码 2 返回 degree_name、degree_position
 */
public class WorkDegreeActivity extends BaseActivity {

    public static final int WORKDEGREE_RESULTCODE = 2;
    private static final String[] DEGREES = {"非常高", "高", "中", "低", "非常低"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_picker);
        ((TextView) findViewById(R.id.work_picker_title)).setText("重要程度");
        findViewById(R.id.work_picker_back).setOnClickListener(v -> finish());
        ListView list = findViewById(R.id.work_picker_list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, DEGREES));
        // The 1-based extra becomes the list's 0-based index. A missing extra gives 1, which
        // checks the first row; an extra of 3 checks the third row.
        list.setItemChecked(getIntent().getIntExtra("work_degree_position", 1) - 1, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("degree_name", DEGREES[position]);
            // Converted back to 1-based: tapping the second row returns 2 together with that row's
            // name.
            intent.putExtra("degree_position", position + 1);
            setResult(WORKDEGREE_RESULTCODE, intent);
            finish();
        });
    }
}
