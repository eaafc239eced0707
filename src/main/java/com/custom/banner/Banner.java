/*
 * A FrameLayout holding a ViewPager2 that moves one page forward every LOOP_TIME milliseconds and
 * wraps from the last page to the first. The turns come from loopTask, posted on a main-thread
 * handler. setAdapter, setDatas and the lifecycle observer start and stop this loop. A new page,
 * adapter, data set or indicator each call showPage, which passes the item count and current
 * position to the Indicator over the bottom edge.
 */
package com.custom.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.custom.banner.adapter.BannerAdapter;
import com.custom.banner.indicator.Indicator;

import java.util.List;

/**
 * A banner: the pages its adapter makes, side by side, turning to the next every three seconds while
 * its lifecycle owner is started, with an indicator of the page shown at the bottom.
 */
public class Banner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout {

    /**
     * In milliseconds for postDelayed; the first turn also waits this long after start.
     */
    private static final long LOOP_TIME = 3000;

    private final ViewPager2 viewPager2;
    /**
     * Tied to the main looper, so loopTask runs on the UI thread, where setCurrentItem may be
     * called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BA adapter;
    private Indicator indicator;
    private LifecycleOwner lifecycleOwner;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            // With 0 or 1 items the task neither turns nor reposts itself, so the loop halts until
            // start runs again, for example from setDatas.
            int count = getItemCount();
            if (count > 1) {
                // Modulo wraps the last page to the first: with 4 items, page 3 goes to (3+1)%4 =
                // 0.
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % count);
                // Reposting keeps the loop alive; stop's removeCallbacks cancels this pending
                // post.
                handler.postDelayed(this, LOOP_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Fires for user swipes and for loop turns alike, keeping the indicator in step.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPage();
            }
        });
    }

    /** Turns the pages while the owner is started, and stops for good when it is destroyed. */
    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        // Kept so that setDatas can check whether the owner is started before restarting the loop.
        lifecycleOwner = owner;
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // ON_START restarts the loop; ON_STOP and ON_DESTROY cancel the pending turn.
                if (event == Lifecycle.Event.ON_START) {
                    start();
                } else if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
                    stop();
                }
            }
        });
        return this;
    }

    public Banner setAdapter(BA adapter) {
        this.adapter = adapter;
        viewPager2.setAdapter(adapter);
        showPage();
        // Starts the loop whatever the owner's state is.
        start();
        return this;
    }

    /** Shows these items in place of the old ones, from the first. */
    public Banner setDatas(List<T> datas) {
        // Before setAdapter the call has no effect and the items are not kept.
        if (adapter != null) {
            adapter.setDatas(datas);
            // false jumps straight to the first page without a scroll animation.
            viewPager2.setCurrentItem(0, false);
            showPage();
            // With no owner the loop restarts at once; with an owner it restarts only when the
            // owner is at least STARTED, so data arriving in the background doesn't turn pages
            // unseen.
            if (lifecycleOwner == null
                    || lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                start();
            }
        }
        return this;
    }

    /**
     * Shows the neighbouring pages, galleryWidth dp of each at the sides, scaled down by scale (1 keeps
     * their size).
     */
    public Banner setBannerGalleryMZ(int galleryWidth, final float scale) {
        // ViewPager2's first child is its inner RecyclerView; padding it makes each page narrower
        // than the pager.
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        // dp to px, rounded: 20 dp at density 3 gives (int) 60.5 = 60 px.
        int padding = (int) (galleryWidth * getResources().getDisplayMetrics().density + 0.5f);
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setClipToPadding(false);
        // A scale of 1 or more adds no transformer, so the side pages stay full size.
        if (scale < 1f) {
            viewPager2.setPageTransformer(new ViewPager2.PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    // A page is full size at position 0 and at scale once |position| reaches 1,
                    // linear in between: with scale 0.8 and position 0.5 it is 0.8 + 0.2 × 0.5 =
                    // 0.9.
                    float pageScale = scale + (1f - scale) * (1f - Math.min(Math.abs(position), 1f));
                    page.setScaleX(pageScale);
                    page.setScaleY(pageScale);
                }
            });
        }
        return this;
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public Banner setIndicator(Indicator indicator) {
        // The old indicator's view is removed first, so two indicators never stack.
        if (this.indicator != null) {
            removeView(this.indicator.getIndicatorView());
        }
        this.indicator = indicator;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);
        addView(indicator.getIndicatorView(), params);
        // Pushes the current count and position at once, so the new indicator doesn't wait for a
        // page change.
        showPage();
        return this;
    }

    private int getItemCount() {
        // 0 before setAdapter, which keeps the loop and the indicator idle.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void showPage() {
        if (indicator != null) {
            indicator.onPageChanged(getItemCount(), viewPager2.getCurrentItem());
        }
    }

    private void start() {
        // Removing any pending post first means repeated start calls leave exactly one loop
        // queued.
        stop();
        handler.postDelayed(loopTask, LOOP_TIME);
    }

    private void stop() {
        handler.removeCallbacks(loopTask);
    }
}
