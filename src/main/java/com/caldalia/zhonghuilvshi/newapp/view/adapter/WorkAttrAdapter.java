/*
 * Lists attachments by name in adapter_attr_info rows. When showDelete is set at construction,
 * each row's delete icon removes that item from the adapter's data and redraws the whole list.
 */
package com.caldalia.zhonghuilvshi.newapp.view.adapter;

import android.view.View;

import com.caldalia.zhonghuilvshi.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.service.engine.model.vo.AttrInfoVo;

/**
 * 工作成果附件列表：文件名；可删除时每行带删除按钮
 */
public class WorkAttrAdapter extends BaseQuickAdapter<AttrInfoVo, BaseViewHolder> {

    private boolean showDelete;

    public WorkAttrAdapter(boolean showDelete) {
        super(R.layout.adapter_attr_info);
        this.showDelete = showDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttrInfoVo item) {
        helper.setText(R.id.nameTV, item.getName());
        View deleteIV = helper.getView(R.id.deleteIV);
        deleteIV.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        // The listener is attached even when the icon is GONE, where it cannot be tapped.
        // List.remove(Object) removes the first element equal to item.
        deleteIV.setOnClickListener(v -> {
            getData().remove(item);
            notifyDataSetChanged();
        });
    }
}
