/*
 * Shows one collection folder: a header with its image, name, creator, visibility and article
 * count, above a paged list of the folder's articles. Every resume and every pull-to-refresh
 * resets paging and reloads both the folder details and the first page; load-more fetches the next
 * page. The loaded folder is kept in collectVo, which gates the more-options popup. The screen
 * closes itself when the folder can't be loaded or when an EventBus event tagged as a successful
 * delete arrives.
 */
package com.taltarex.view.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.glide.GlideUtil;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;
import com.lib.vo.PageVo;
import com.taltarex.R;
import com.taltarex.databinding.ActivityCollectDetailBinding;
import com.taltarex.databinding.ViewTopCollectDetailBinding;
import com.taltarex.model.vo.CollectVo;
import com.taltarex.presenter.SettingPresenter;
import com.taltarex.view.adapter.CollectArticleAdapter;
import com.taltarex.view.widget.OperateCollectPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectDetailActivity extends BaseListActivity<ActivityCollectDetailBinding> implements View.OnClickListener {

    /**
     * Filled from the route extras. Together with collectId, it is passed unchanged to the article
     * list request and to the search screen.
     */
    @Autowired
    String userId;
    @Autowired
    String collectId;

    private ViewTopCollectDetailBinding topBinding;

    private PageUtil<ArticleVo> pageUtil;
    private CollectArticleAdapter adapter;
    private SettingPresenter presenter;

    /**
     * Stays null until getCollect succeeds, and the more button does nothing while it is null.
     */
    private CollectVo collectVo;

    @Override
    public BaseQuickAdapter initAdapter() {
        adapter = new CollectArticleAdapter();
        return adapter;
    }

    @Override
    public RecyclerView initRecyclerView() {
        return viewBinding.recyclerView;
    }

    @Override
    public SwipeRefreshLayout initSwipeRefreshLayout() {
        return viewBinding.swipeRefreshLayout;
    }

    @Override
    public void initViewAndData() {
        super.initViewAndData();

        // The header is inflated once and added to the adapter, so later requests update its views
        // in place rather than rebuilding it.
        topBinding = ViewTopCollectDetailBinding.inflate(LayoutInflater.from(context));
        adapter.addHeaderView(topBinding.getRoot());

        setOnRefreshListener();
        setLoadMoreListener();
        presenter = new SettingPresenter(context);
        // pageUtil owns the page index, the swipe refresh state and the empty view for this list;
        // getData and the refresh methods all go through it.
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.emptyView);
        initClick();

        // Registered here and unregistered in onDestroy, so the delete event can close this screen
        // only while it is alive.
        EventBus.getDefault().register(this);  //订阅
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because of this call, the folder details and the first page are reloaded every time the
        // user returns to this screen.
        onPullRefresh();
    }


    private void initClick() {
        viewBinding.backIV.setOnClickListener(this);
        viewBinding.moreCollect.setOnClickListener(this);
        viewBinding.searchIV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backIV) {
            finish();
        } else if (id == R.id.searchIV) {
            ARouter.getInstance().build("/setting/CollectSearchActivity")
                    .withString("userId", userId)
                    .withString("collectId", collectId)
                    .navigation();
        } else if (id == R.id.moreCollect) {
            // The popup needs the loaded folder, so taps made before getCollect succeeds are
            // ignored.
            if (collectVo == null) {
                return;
            }

            OperateCollectPopup operateCollectPopup = new OperateCollectPopup(context, collectVo);
            operateCollectPopup.showBottom(v);
        }
    }


    private void getCollect() {
        presenter.getCollect(false, collectId, new RequestListener<CollectVo>() {
            @Override
            public void onRequestSuccess(RequestResult<CollectVo> requestResult) {

                // A success that carries no data is treated as a missing folder and closes the
                // screen, the same as a failed request.
                collectVo = requestResult.getData();
                if (collectVo != null) {
                    GlideUtil.loadImage(context, collectVo.getImage(), topBinding.imageView, R.drawable.icon_collect_default);
                    topBinding.nameTV.setText(collectVo.getName());
                    topBinding.creatorTV.setText("创建者：" + collectVo.getUserName());

                    // Only an isOpen value of 1 is shown as public; any other value, including 0,
                    // is shown as private.
                    if (collectVo.getIsOpen() == 1) {
                        topBinding.collectTagTV.setText("收藏夹 · 公开");
                    } else {
                        topBinding.collectTagTV.setText("收藏夹 · 私密");
                    }

                } else {
                    finish();
                }

            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
                finish();
            }
        });

    }


    /**
     * 获取列表
     */
    private void getData(boolean isFirst) {
        // The page index and size are read from pageUtil at call time, which is why onPullRefresh
        // resets the index before asking for the first page.
        presenter.getCollectArticleList(isFirst, pageUtil.getPageIndex(), pageUtil.getPageRows(), userId, collectId, "", new RequestListener<PageVo<ArticleVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<ArticleVo>> requestResult) {
                pageUtil.loadListSuccess(requestResult.getData().getList());
                // The header count shows the server's total rather than the number of rows loaded
                // so far. The empty view is hidden on every successful load, even when the
                // returned list is empty.
                topBinding.countTV.setText(String.valueOf(requestResult.getData().getTotalCount()));
                viewBinding.emptyView.setVisibility(View.GONE);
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
        // The reset comes before getData so that the request asks for the first page, and the
        // folder is reloaded too so that header changes appear.
        pageUtil.resetPageIndex();
        getData(true);
        getCollect();
    }

    @Override
    public void onLoadMoreRequest() {
        super.onLoadMoreRequest();
        getData(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除订阅
    }

    /**
     * 此方法用于接受消息，此方法在主线程执行（也可以选择在子线程执行）
     * 此方法的执行线程是由threadMode决定的
     *
     * @param eventBusVo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> eventBusVo) {
        // Only the delete-success tag closes the screen; any other EventBusVo is ignored.
        if ("删除成功".equals(eventBusVo.getTag())) {
            finish();
        }
    }

}
