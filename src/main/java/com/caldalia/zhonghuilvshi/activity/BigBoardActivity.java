/*
 * Lists a hall board's released notices: onCreate maps the type extra to a title and a menu id,
 * sets up an empty adapter, and, when a menu id exists, fetches the first twenty notices for that
 * menu. The success callback fills the adapter and toggles the empty label; a failure is only
 * logged.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.BigIxbeBexYuanDiFragmentAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.BigIxbeBexNoticeBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

/**
 * A board of the workbench hall (extra type): the notices released under its menu. The hall reads
 * three menus: notices (type 1, menu 170), culture (type 6, menu 213) and the garden (type 7, menu
 * 209); a board of another type has no menu and shows an empty list.
 */
public class BigBoardActivity extends BaseActivity {

    private BigIxbeBexYuanDiFragmentAdapter adapter;
    private TextView big_board_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_board);
        findViewById(R.id.big_board_back).setOnClickListener(v -> finish());
        big_board_empty = findViewById(R.id.big_board_empty);
        RecyclerView recyclerView = findViewById(R.id.big_board_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BigIxbeBexYuanDiFragmentAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // A missing type counts as 1, the notice board.
        int type = getIntent().getIntExtra("type", 1);
        // Each entry holds the title and then the menu id; a null menu id marks a type with no
        // menu.
        String[] board = type == 1 ? new String[]{"通知公告", "170"} : type == 6 ? new String[]{"文化生活", "213"}
                : type == 7 ? new String[]{"律所园地", "209"} : new String[]{"大厅", null};
        ((TextView) findViewById(R.id.big_board_title)).setText(board[0]);
        if (board[1] != null) {
            getNotices(board[1]);
        } else {
            // No request is made for a board without a menu, so the empty label shows straight
            // away.
            big_board_empty.setVisibility(View.VISIBLE);
        }
    }

    private void getNotices(String menuId) {
        // Only page one with twenty rows is requested; nothing loads beyond it.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/sys/notice/releaseList?page=1&limit=20&menuId=" + menuId, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged, leaving the list and the empty label as they
                // were.
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                BigIxbeBexNoticeBean noticeBean = new Gson().fromJson(result, BigIxbeBexNoticeBean.class);
                // A non-zero code or missing data leaves the screen unchanged.
                if (noticeBean.getCode() == 0 && noticeBean.getData() != null) {
                    adapter.setCourseList(noticeBean.getData().getList());
                    // The label follows the adapter's count after the update, so an empty release
                    // list shows it.
                    big_board_empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }
}
