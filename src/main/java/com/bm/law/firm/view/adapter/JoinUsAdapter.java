/*
 * Binds each BannerVo to the adapter_firm_banner row, the same layout AboutAdapter uses. The
 * picture loads from its url, and the title goes into titleTV.
 */
package com.bm.law.firm.view.adapter;

import android.widget.ImageView;

import com.bm.law.firm.R;
import com.bm.law.firm.mode.vo.BannerVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.glide.GlideUtil;

/**
 * 律所首页加入我们item
 */
public class JoinUsAdapter extends BaseQuickAdapter<BannerVo, BaseViewHolder> {
    public JoinUsAdapter() {
        super(R.layout.adapter_firm_banner);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerVo item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // GlideUtil gets the item's url and the icon_banner_default drawable for this row's image.
        GlideUtil.loadImage(mContext, item.getUrl(), imageView, R.drawable.icon_banner_default);
        helper.setText(R.id.titleTV, item.getTitle());
    }
}
