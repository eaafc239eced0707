/*
 * Fills one card per lecture with its picture, title and view count. Tapping a card routes to
 * BigBoardDetailActivity with the lecture's int id.
 */
package com.taltarex.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.glide.GlideUtil;
import com.taltarex.R;

/**
 * Binds each lecture ArticleVo to a card of the horizontal lecture row; tapping one opens its
 * detail as the lecture list does.
 */
public class LectureItemAdapter extends BaseQuickAdapter<ArticleVo, BaseViewHolder> {
    public LectureItemAdapter() {
        super(R.layout.adapter_lecture_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArticleVo item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // icon_shape_default is passed as GlideUtil's fallback drawable, as in
        // CollectArticleAdapter.
        GlideUtil.loadImage(mContext, item.getPictureUrl(), imageView, R.drawable.icon_shape_default);

        helper.setText(R.id.titleTV, item.getTitle());
        // The count is joined to 人观看, so a lecture with 12 views shows 12人观看.
        helper.setText(R.id.lookCountTV, item.getViews() + "人观看");

        // The listener is set on each bind, so a reused card opens the lecture it now shows.
        helper.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/BigBoardDetailActivity").withInt("id", item.getId()).navigation();
            }
        });
    }
}
