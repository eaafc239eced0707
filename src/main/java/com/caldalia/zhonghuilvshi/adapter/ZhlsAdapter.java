/*
 * Drives a RecyclerView whose position 0 is a single header row and whose later rows are feed
 * items held by ListCommAdapter. The header shows three name lists (banners, feed types and
 * services) as joined text, plus a recommend button. Each list arrives through its own setter,
 * which redraws only row 0. Feed rows map adapter position p to list index p - 1, and their clicks
 * go to the adapter itself with that index in the view tag.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.UserHomeBanner;
import com.caldalia.zhonghuilvshi.bean.UserHomeBean;
import com.caldalia.zhonghuilvshi.bean.UserHomeFeedType;
import com.caldalia.zhonghuilvshi.bean.UserHomeService;

import java.util.List;

/**
 * 模块首页：第一行是广告图、动态分类和推荐服务（可换一批），其后是分页的动态
 */
public class ZhlsAdapter extends ListCommAdapter<UserHomeBean.DataBean.ContentBean, RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FEED = 1;

    private final Context context;
    private List<UserHomeFeedType.DataBean> feedTypes;
    private List<UserHomeBanner.DataBean> banners;
    private List<UserHomeService.DataBean> services;
    /**
     * May be null; the header's click handler checks it at click time, so it can be set before or
     * after the header is bound.
     */
    private RecommendListener recommendListener;

    public interface RecommendListener {
        void onRecommendClick();
    }

    public ZhlsAdapter(Context context, int module, int isShowSearch) {
        this.context = context;
    }

    public void setRecommendListener(RecommendListener recommendListener) {
        this.recommendListener = recommendListener;
    }

    public void setFeedType(List<UserHomeFeedType.DataBean> feedTypes) {
        this.feedTypes = feedTypes;
        // Each setter rebinds only row 0, where the header reads all three lists, so the lists can
        // arrive in any order.
        notifyItemChanged(0);
    }

    public void setBanner(List<UserHomeBanner.DataBean> banners) {
        this.banners = banners;
        notifyItemChanged(0);
    }

    public void setService(List<UserHomeService.DataBean> services) {
        this.services = services;
        notifyItemChanged(0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_FEED;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: with 3 feed items the count is 4, and positions 1 to 3
        // bind items 0 to 2.
        return super.getItemCount() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.zhls_header_item, parent, false));
        }
        return new FeedHolder(inflater.inflate(R.layout.zhls_feed_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the position, picks the branch; the two agree because position 0
        // always creates a HeaderHolder.
        if (holder instanceof HeaderHolder) {
            HeaderHolder header = (HeaderHolder) holder;
            header.banner.setText(join(banners));
            header.feedTypes.setText(join(feedTypes));
            header.services.setText(join(services));
            // The listener field is read when the button is clicked, not when the row is bound, so
            // a listener set after the header was drawn still gets the click.
            header.recommend.setOnClickListener(v -> {
                if (recommendListener != null) {
                    recommendListener.onRecommendClick();
                }
            });
            return;
        }
        UserHomeBean.DataBean.ContentBean item = getItem(position - 1);
        FeedHolder feed = (FeedHolder) holder;
        feed.title.setText(item.getTitle());
        feed.type.setText(item.getType_name());
        // The tag holds the feed list index, not the adapter position, for the adapter's own click
        // handler that is set next.
        feed.itemView.setTag(position - 1);
        feed.itemView.setOnClickListener(this);
    }

    /**
     * Joins the names of banner, feed-type or service items with two spaces between them; a null
     * or empty list gives an empty string. For names "A" and "B" the result is "A  B".
     */
    private String join(List<?> list) {
        StringBuilder text = new StringBuilder();
        if (list != null) {
            for (Object item : list) {
                String name = item instanceof UserHomeFeedType.DataBean ? ((UserHomeFeedType.DataBean) item).getName()
                        : item instanceof UserHomeBanner.DataBean ? ((UserHomeBanner.DataBean) item).getName()
                        : ((UserHomeService.DataBean) item).getName();
                text.append(text.length() == 0 ? "" : "  ").append(name);
            }
        }
        return text.toString();
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView banner;
        final TextView feedTypes;
        final TextView services;
        final TextView recommend;

        HeaderHolder(View view) {
            super(view);
            banner = view.findViewById(R.id.zhls_banner_tv);
            feedTypes = view.findViewById(R.id.zhls_feed_types_tv);
            services = view.findViewById(R.id.zhls_services_tv);
            recommend = view.findViewById(R.id.zhls_recommend_tv);
        }
    }

    static class FeedHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView type;

        FeedHolder(View view) {
            super(view);
            title = view.findViewById(R.id.zhls_feed_title);
            type = view.findViewById(R.id.zhls_feed_type);
        }
    }
}
