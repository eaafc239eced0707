/*
 * Shows the approval types from the server as a one-line list, and a tap opens the application
 * form for that type. initViewAndData fills the adapter directly and shows the empty view when
 * nothing comes back. The tapped DescVo is passed to the form route as a serializable extra under
 * "applyIconVo".
 */
package com.bm.workbench.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.R;
import com.bm.workbench.model.vo.DescVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.databinding.FragmentBaseListBinding;
import com.lib.base.view.BaseListFragment;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;

import java.util.List;

/**
 * 功能：新申请：the approval types; a tap opens the application form for that type.
 */
public class NewApplyFragment extends BaseListFragment<FragmentBaseListBinding> {

    /**
     * Typed reference, used in onClickItem to read the tapped DescVo.
     */
    private BaseQuickAdapter<DescVo, BaseViewHolder> adapter;

    @Override
    public BaseQuickAdapter initAdapter() {
        // Each row shows only the type's description.
        adapter = new BaseQuickAdapter<DescVo, BaseViewHolder>(R.layout.adapter_select_item) {
            @Override
            protected void convert(BaseViewHolder helper, DescVo item) {
                helper.setText(R.id.nameTV, item.getDesc());
            }
        };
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
        super.initViewAndData();
        // Each call makes a new presenter from the fragment's context, and the list is fetched
        // once.
        new WorkbenchPresenter(getContext()).getApprovalProjectTypeEnum(new RequestListener<List<DescVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<DescVo>> result) {
                // setNewData replaces all rows, so a repeat load does not duplicate them.
                adapter.setNewData(result.getData());
                // The empty view appears when the data is null or has no rows. For example, []
                // shows it and one row hides it.
                viewBinding.view.emptyView.setVisibility(result.getData() == null || result.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable t) {
                // A failure only shows a toast, so the rows and the empty view keep their current
                // state.
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        // Unlike the activities, the raw adapter parameter goes to super unchanged.
        super.onClickItem(adapter, view, position);
        // withSerializable needs a Serializable value, so DescVo must implement it. The form
        // screen reads the value under "applyIconVo".
        ARouter.getInstance().build("/Workbench/ApplyDetailActivity").withSerializable("applyIconVo", this.adapter.getData().get(position)).navigation();
    }
}
