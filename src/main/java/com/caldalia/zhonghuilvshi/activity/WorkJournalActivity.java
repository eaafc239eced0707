/*
 * Collects a work goal as free text and returns it with result code 7. Leaving by back returns no
 * result.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;

/**
 * 编辑工作目标：输入的目标以结果码 7 返回 work_journal_text
 */
public class WorkJournalActivity extends BaseActivity {

    public static final int WORKJOURNAL_RESULTCODE = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_journal);
        EditText edit = findViewById(R.id.work_journal_edit);
        findViewById(R.id.work_journal_back).setOnClickListener(v -> finish());
        findViewById(R.id.work_journal_commit).setOnClickListener(v -> {
            Intent intent = new Intent();
            // The text is trimmed and may be empty; nothing stops an empty goal from being
            // returned.
            intent.putExtra("work_journal_text", edit.getText().toString().trim());
            setResult(WORKJOURNAL_RESULTCODE, intent);
            finish();
        });
    }
}
