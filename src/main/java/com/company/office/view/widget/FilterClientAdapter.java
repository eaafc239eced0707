/*
 * Renders each ClientSourceVo as one row of the adapter_filter_client layout, showing its name in
 * a ShapeTextView that is filled blue with white text when checked and light grey with dark text
 * otherwise.
 */
package com.company.office.view.widget;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.office.R;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.lib.provider.vo.ClientSourceVo;

public class FilterClientAdapter extends BaseQuickAdapter<ClientSourceVo, BaseViewHolder> {

    public FilterClientAdapter() {
        super(R.layout.adapter_filter_client);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClientSourceVo item) {
        ShapeTextView sourceTypeTV = helper.getView(R.id.sourceTypeTV);
        sourceTypeTV.setText(item.getName());
        if (item.isChecked()) {
            sourceTypeTV.setShapeSolidColor(Color.parseColor("#0066FF")).setUseShape();
            sourceTypeTV.setTextColor(ColorUtils.getColor(R.color.white));
        } else {
            sourceTypeTV.setShapeSolidColor(Color.parseColor("#F6F7F8")).setUseShape();
            sourceTypeTV.setTextColor(ColorUtils.getColor(R.color.thin_dark_text));
        }

    }
}
