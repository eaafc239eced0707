/*
 * Builds its ViewPager in code through a fixed call order. initBanner stores the data and flags
 * and adds the pager; addPageMargin may then tune spacing; finishConfig sets the adapter, page
 * listener, start page and timer. A main-thread Handler drives auto play. Attaching to the window
 * restarts it and detaching cancels it.
 */
package com.caldalia.zhonghuilvshi.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldalia.zhonghuilvshi.bean.BigIxbeBexNoticeBean;
import com.lib.glide.GlideUtil;

import java.util.List;

/**
 * A carousel of notices: each page shows a notice's picture with its title. Looping pages start at
 * page 2000 and run on without end; auto play turns to the next page every three seconds.
 */
public class CarouselView extends FrameLayout {

    /**
     * Example: with three notices, 2000 % 3 = 2, so a looping carousel opens on the third notice
     * and can be swiped back about 2000 steps.
     */
    private static final int LOOP_START = 2000;
    private static final long AUTO_DELAY = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnClickBannerListener bannerListener;
    private List<BigIxbeBexNoticeBean.DataBean.ListBean> list;
    private boolean isLoop;
    private boolean isAuto;
    private ViewPager viewPager;

    /**
     * Each run moves one page right and reposts itself, so once started it keeps going until
     * removeCallbacks.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            handler.postDelayed(this, AUTO_DELAY);
        }
    };

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBannerListener(OnClickBannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public CarouselView initBanner(List<BigIxbeBexNoticeBean.DataBean.ListBean> list, boolean isLoop, boolean isAuto) {
        this.list = list;
        this.isLoop = isLoop;
        this.isAuto = isAuto;
        // Clears a pending turn left from an earlier setup.
        handler.removeCallbacks(turnPage);
        viewPager = new ViewPager(getContext());
        viewPager.setClipToPadding(false);
        // The pager exists only after this call. addPageMargin and finishConfig dereference it, so
        // they must come later.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    /** Gap between pages and how much of the pages beside shows (px). */
    public CarouselView addPageMargin(int pageMargin, int sidePadding) {
        // Because initBanner turns off clipToPadding, the side padding shows parts of the
        // neighbouring pages.
        viewPager.setPageMargin(pageMargin);
        viewPager.setPadding(sidePadding, 0, sidePadding, 0);
        return this;
    }

    public void finishConfig() {
        viewPager.setAdapter(new CarouselAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Receives the raw pager position, such as 2001 in loop mode, not the notice
                // index; take it modulo the list size to get the notice.
                if (bannerListener != null) {
                    bannerListener.onBigPageSelected(position);
                }
            }
        });
        // Skipped for an empty list, where the adapter reports no pages.
        if (isLoop && !list.isEmpty()) {
            viewPager.setCurrentItem(LOOP_START, false);
        }
        if (isAuto && list.size() > 1) {
            handler.postDelayed(turnPage, AUTO_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first stops a second attach from queuing two turn Runnables at once.
        handler.removeCallbacks(turnPage);
        // The adapter check keeps a view attached before finishConfig from starting to turn before
        // setup is done.
        if (isAuto && list != null && list.size() > 1 && viewPager != null && viewPager.getAdapter() != null) {
            handler.postDelayed(turnPage, AUTO_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private class CarouselAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Integer.MAX_VALUE pages give the endless loop. An empty list gives 0 pages, so
            // instantiateItem never divides by zero.
            return list.isEmpty() ? 0 : isLoop ? Integer.MAX_VALUE : list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int index = position % list.size();
            BigIxbeBexNoticeBean.DataBean.ListBean item = list.get(index);
            FrameLayout page = new FrameLayout(getContext());
            page.setBackgroundColor(Color.parseColor("#DDE6F0"));
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.loadImage(getContext(), item.getPictureUrl(), image);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setTextColor(Color.parseColor("#333333"));
            title.setPadding(20, 10, 20, 10);
            page.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            page.setOnClickListener(v -> {
                if (bannerListener != null) {
                    // The click passes the list index captured for this page, unlike
                    // onBigPageSelected, which passes the pager position.
                    bannerListener.onBannerClick(index);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are built fresh in instantiateItem and removed here, with no reuse.
            container.removeView((View) object);
        }
    }

    public interface OnClickBannerListener {
        void onBannerClick(int position);

        void onBigPageSelected(int position);
    }
}
