/*
 * Shows stages passed in by the caller as a JSON string, with a synthetic "全部" entry first. No
 * request is made: initViewAndData builds the list and puts it straight into the adapter. A tap
 * posts the chosen StageVo under "选择所属阶段" and closes the screen.
 */
package com.bm.workbench.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bm.workbench.model.vo.StageVo;
import com.bm.workbench.view.adapter.SelectStageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.databinding.ActivityBaseListBinding;
import com.lib.base.util.JsonParseUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.provider.vo.EventBusVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：选择阶段: the stages handed over as JSON, after "全部" (id -1); a tap posts the stage back
 * as "选择所属阶段".
 */
public class SelectStageDataActivity extends BaseListActivity<ActivityBaseListBinding> {

    /**
     * Created in initAdapter. initViewAndData fills it directly, without PageUtil.
     */
    private SelectStageAdapter adapter;

    /**
     * JSON array of StageVo, parsed in initViewAndData.
     */
    @Autowired
    String stageVoListStr;

    @Override
    public BaseQuickAdapter initAdapter() {
        adapter = new SelectStageAdapter();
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
        viewBinding.headerBar.getTitleTV().setText("所属阶段");
        List<StageVo> list = new ArrayList<>();
        // The "全部" entry always sits at position 0 with id -1, so a receiver can tell "all stages"
        // from a real stage by that id.
        StageVo all = new StageVo();
        all.setId(-1);
        all.setStageName("全部");
        list.add(all);
        List<StageVo> stages = JsonParseUtil.jsonStrToList(stageVoListStr, StageVo.class);
        // When parsing gives null, the list holds only "全部".
        if (stages != null) {
            list.addAll(stages);
        }
        // Replaces the adapter data in one step. For example, two parsed stages give three rows.
        adapter.setNewData(list);
    }

    @Override
    public void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        super.onClickItem(this.adapter, view, position);
        // The posted StageVo is the synthetic entry with id -1 when row 0 is tapped.
        EventBus.getDefault().post(new EventBusVo<>("选择所属阶段", this.adapter.getData().get(position)));
        finish();
    }
}
