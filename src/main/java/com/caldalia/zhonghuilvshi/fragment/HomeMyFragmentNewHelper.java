/*
 * Loads the client centre's recommendation rows for the selected tab into one shared adapter.
 * attach must run first, since it stores the fragment that supplies the context and puts the
 * adapter on the list. Each tab change sends a new request, and currentPosition makes sure only
 * the reply for the latest tab replaces the rows.
 */
package com.caldalia.zhonghuilvshi.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bm.community.model.vo.LifeVo;
import com.bm.community.presenter.CommunityPresenter;
import com.bm.community.view.adapter.LifeAdapter;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;

/**
 * The client centre's two recommendation tabs: tab 0 lists the community's 生活帮 (LIFE) resources,
 * tab 1 its 事业帮 (CAUSE) ones, the first page of each, in the centre's list.
 */
public class HomeMyFragmentNewHelper {

    /**
     * Indexed by tab position: 0 sends "LIFE" and 1 sends "CAUSE"; any other position throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] APPLY_TYPES = {"LIFE", "CAUSE"};

    private HomeMyFragmentNew fragment;
    private final LifeAdapter adapter = new LifeAdapter();
    /**
     * The tab of the most recent request; replies carrying any other position are dropped.
     */
    private int currentPosition;

    public void attach(HomeMyFragmentNew fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void onTabChanged(int position) {
        realLoadData(position);
    }

    public void realLoadData(int position) {
        currentPosition = position;
        // A new presenter is made for every request, and the fixed arguments 1 and 10 are passed
        // unchanged.
        new CommunityPresenter(fragment.getContext()).getLifeResourceList(1, 10, APPLY_TYPES[position], new RequestListener<PageVo<LifeVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<LifeVo>> requestResult) {
                // Example: the user switches from tab 0 to tab 1, and tab 0's reply arrives last.
                // Its position 0 differs from currentPosition 1, so the stale rows are not shown.
                if (position != currentPosition) {
                    return;
                }
                adapter.setNewData(requestResult.getData().getList());
            }

            @Override
            public void onRequestFailure(String failMsg, Throwable t) {
                // A failure toast appears whatever tab is current, including a tab already left.
                ToastUtils.showShort(failMsg);
            }
        });
    }
}
