/*
 * Lists the released articles of one menu. onCreate titles the page from the title extra and
 * installs an empty adapter. It then requests the menu's first page of articles and hands the
 * parsed list to the adapter. The list stays empty when the request fails, or when the reply has a
 * nonzero code or no data; failures are only logged.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.VersionDynamicingAdapterNew;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.LegalArticleBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

/**
 * The "more" of an article section (extras title, menuId): the released articles of the menu, the
 * same list the section shows its first rows of (written for this build).
 */
public class VersionDynaceMoreActivity extends BaseActivity {

    /**
     * Created empty in onCreate and filled once, when the article request succeeds.
     */
    private VersionDynamicingAdapterNew adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_dynace_more);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.client_plain_title)).setText(title);
        findViewById(R.id.client_plain_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.dynace_more_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The title extra goes to the adapter as well as into the header.
        adapter = new VersionDynamicingAdapterNew(new ArrayList<>(), this, title);
        recyclerView.setAdapter(adapter);

        // Only the first page, at most 20 rows, is requested. A missing menuId extra becomes 0.
        String url = MyHttpUrl.newJavaInterface + "/api/sys/notice/releaseList?page=1&limit=20&menuId=" + getIntent().getIntExtra("menuId", 0);
        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                Log.e("VersionDynaceMore", String.valueOf(e.getMessage()));
            }

            @Override
            public void requestSuccess(String result) {
                LegalArticleBean bean = new Gson().fromJson(result, LegalArticleBean.class);
                if (bean.getCode() == 0 && bean.getData() != null) {
                    // The list is copied and applied through runOnUiThread, so the RecyclerView is
                    // changed only on the UI thread.
                    runOnUiThread(() -> adapter.setList(new ArrayList<>(bean.getData().getList())));
                }
            }
        });
    }
}
