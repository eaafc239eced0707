package com.caldalia.zhonghuilvshi.activity;

/**
 * The notice list of the workbench hall (extra type 1): the hall's notices board.
 */
public class NewNoticeActivity extends BigBoardActivity {
}
