package com.caldalia.zhonghuilvshi.activity;

/**
 * The workbench's older name for a work's detail (extra id): the same screen as
 * WorkNewDetailActivity.
 */
public class WorkNewRecordActivity extends WorkNewDetailActivity {
}
