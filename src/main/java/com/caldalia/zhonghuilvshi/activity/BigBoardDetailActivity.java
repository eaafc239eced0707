/*
 * Shows one article's title, time and HTML body. When the caller passes the content, onCreate
 * shows the extras at once; otherwise getArticle asks SharePresenter for the article by id, and
 * showArticle fills the same three views from the reply.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.umeng.net.SharePresenter;
import com.lib.umeng.vo.ResourceVo;

/**
 * 文章详情：标题、发布时间与正文（extra id、title、time、content）；只带 id 时从服务端取这篇文章
 */
public class BigBoardDetailActivity extends BaseActivity {

    private TextView articleTitleTV;
    private TextView timeTV;
    private TextView contentTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_board_detail);
        findViewById(R.id.backIV).setOnClickListener(v -> finish());
        articleTitleTV = findViewById(R.id.articleTitleTV);
        timeTV = findViewById(R.id.timeTV);
        contentTV = findViewById(R.id.contentTV);
        String content = getIntent().getStringExtra("content");
        if (content != null) {
            showArticle(getIntent().getStringExtra("title"), getIntent().getStringExtra("time"), content);
        } else {
            // A missing id is sent as "0".
            getArticle(String.valueOf(getIntent().getIntExtra("id", 0)));
        }
    }

    private void getArticle(String id) {
        new SharePresenter(this).getArticleDetail(id, new RequestListener<ResourceVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ResourceVo> result) {
                ResourceVo vo = result.getData();
                // The reply's publish date fills the view that the time extra would otherwise
                // fill.
                showArticle(vo.getTitle(), vo.getPublishDate(), vo.getContent());
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                // On failure only the message is shown, and the three views stay empty.
                ToastUtils.showShort(message);
            }
        });
    }

    private void showArticle(String title, String time, String content) {
        articleTitleTV.setText(title);
        timeTV.setText(time);
        // Null content clears the body; otherwise Html.fromHtml renders the markup as styled text.
        contentTV.setText(content == null ? "" : Html.fromHtml(content));
    }
}
