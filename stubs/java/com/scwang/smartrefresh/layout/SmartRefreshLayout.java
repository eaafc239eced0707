/*
 * Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
 * registry here serves. It holds one content view; pulled down where the content is at its top it shows
 * its header (the ClassicsHeader child from XML, or a ClassicsHeader of its own), pulled up where the
 * content is at its end it shows a load-more footer (only once it has a listener). Let go past the
 * header's (footer's) height, it stays open and calls the listener's onRefresh (onLoadMore) until
 * finishRefresh (finishLoadMore) is called.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private RefreshHeader refreshHeader;
    private TextView footer;
    private View content;
    private OnRefreshLoadMoreListener listener;
    private final int touchSlop;
    private int state = STATE_NONE;
    /** How far the content is moved down (header showing) or up (footer showing, negative). */
    private int offset;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && refreshHeader == null) {
                refreshHeader = (RefreshHeader) child;
            } else if (content == null) {
                content = child;
            }
        }
        if (refreshHeader == null) {
            refreshHeader = new ClassicsHeader(getContext());
            addView(refreshHeader.getView());
        }
        footer = new TextView(getContext());
        footer.setGravity(Gravity.CENTER);
        footer.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        footer.setText("上拉加载更多");
        addView(footer);
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return refreshHeader;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
            refreshHeader.onRefreshFinished();
            moveTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) {
            state = STATE_NONE;
            footer.setText("上拉加载更多");
            moveTo(0);
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            height = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        width = resolveSize(width, widthMeasureSpec);
        int edgeWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int anyHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (refreshHeader != null) {
            refreshHeader.getView().measure(edgeWidth, anyHeight);
        }
        if (footer != null) {
            footer.measure(edgeWidth, anyHeight);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) {
            int top = getPaddingTop() + offset;
            content.layout(getPaddingLeft(), top,
                    getPaddingLeft() + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (refreshHeader != null) {
            View header = refreshHeader.getView();
            header.layout(0, offset - header.getMeasuredHeight(), width, offset);
        }
        if (footer != null) {
            footer.layout(0, height + offset, width, height + offset + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(event.getY() - downY);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                startDragIfPulled(dy);
                if (dragging) {
                    // The offset is half the finger's travel, in a straight line, where the
                    // library damps the pull more and more the farther it goes.
                    pull((int) (dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void startDragIfPulled(float dy) {
        if (dragging || state != STATE_NONE || content == null || Math.abs(dy) <= touchSlop) {
            return;
        }
        // loading more needs a listener; a refresh without one ends as soon as it starts
        dragging = dy > 0 ? !canScroll(content, -1) : listener != null && !canScroll(content, 1);
    }

    private void pull(int distance) {
        if (distance > 0) {
            refreshHeader.onPulling(distance >= refreshHeader.getView().getMeasuredHeight());
        } else if (distance < 0) {
            footer.setText(-distance >= footer.getMeasuredHeight() ? "释放立即加载" : "上拉加载更多");
        }
        moveTo(distance);
    }

    private void release() {
        int headerHeight = refreshHeader.getView().getMeasuredHeight();
        int footerHeight = footer.getMeasuredHeight();
        if (offset > 0 && offset >= headerHeight) {
            state = STATE_REFRESHING;
            refreshHeader.onRefreshing();
            moveTo(headerHeight);
            if (listener != null) {
                listener.onRefresh(this);
            } else {
                finishRefresh();
            }
        } else if (offset < 0 && -offset >= footerHeight) {
            state = STATE_LOADING;
            footer.setText("正在加载...");
            moveTo(-footerHeight);
            listener.onLoadMore(this);
        } else {
            moveTo(0);
        }
    }

    /**
     * The content jumps to the new offset at the next layout pass, where the library animates it
     * into place, for example back to 0 after finishRefresh.
     */
    private void moveTo(int newOffset) {
        offset = newOffset;
        requestLayout();
        invalidate();
    }

    /** Whether the view, or a view inside it, can still scroll in the direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
