/*
 * Searches the articles of one collection folder by title. The keyword box is built in code and
 * added to the list as a header. Its search key, like a pull, resets the page and asks for the
 * first page, and scrolling asks for the next one. Each request reads the box at the moment it is
 * made. Editing the box without searching therefore changes what load-more asks for.
 */
package com.taltarex.view.activity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;
import com.taltarex.presenter.SettingPresenter;
import com.taltarex.view.adapter.CollectArticleAdapter;

/**
 * 搜索收藏: the articles of one folder (userId, collectId from the route) whose title holds the keyword
 * typed in the box above the list; a search runs from the keyboard's search key.
 */
public class CollectSearchActivity extends BaseListActivity<ActivityBaseListBinding> {

    @Autowired
    String userId;
    @Autowired
    String collectId;

    private EditText keywordET;
    private PageUtil<ArticleVo> pageUtil;
    private CollectArticleAdapter adapter;
    private SettingPresenter presenter;

    @Override
    public BaseQuickAdapter initAdapter() {
        adapter = new CollectArticleAdapter();
        return adapter;
    }

    @Override
    public RecyclerView initRecyclerView() {
        return viewBinding.view.recyclerView;
    }

    @Override
    public SwipeRefreshLayout initSwipeRefreshLayout() {
        return viewBinding.view.swipeRefreshLayout;
    }

    @Override
    public void initViewAndData() {
        // initAdapter must already have set adapter by this point, because addHeaderView below
        // uses it.
        super.initViewAndData();
        viewBinding.headerBar.getTitleTV().setText("搜索收藏");
        keywordET = new EditText(context);
        keywordET.setHint("请输入文章标题");
        keywordET.setSingleLine();
        keywordET.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Any editor action, not only search, runs a fresh search, and returning true marks the
        // action handled.
        keywordET.setOnEditorActionListener((v, actionId, event) -> {
            onPullRefresh();
            return true;
        });
        // As a header, the box scrolls with the results instead of staying fixed above them.
        adapter.addHeaderView(keywordET);
        setOnRefreshListener();
        setLoadMoreListener();
        presenter = new SettingPresenter(context);
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.view.emptyView);
    }

    private void getData(boolean isFirst) {
        // The folder ids go along with isFirst, the page index and the page size. The keyword is
        // trimmed, so blank input is sent as an empty string.
        presenter.getCollectArticleList(isFirst, pageUtil.getPageIndex(), pageUtil.getPageRows(), userId, collectId,
                keywordET.getText().toString().trim(), new RequestListener<PageVo<ArticleVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<ArticleVo>> requestResult) {
                pageUtil.loadListSuccess(requestResult.getData().getList());
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
                pageUtil.loadListFailed();
            }
        });
    }

    @Override
    public void onPullRefresh() {
        super.onPullRefresh();
        // Resetting before getData(true) makes each new search start from the first page.
        pageUtil.resetPageIndex();
        getData(true);
    }

    @Override
    public void onLoadMoreRequest() {
        super.onLoadMoreRequest();
        // There is no reset here, so the next page follows from the index pageUtil already holds.
        getData(false);
    }
}
