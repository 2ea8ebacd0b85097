/** Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): wraps one content view; pulling it down from its top starts a refresh, pulling it up from its end starts a load-more (each calls the listener and shows a spinner), until finishRefresh/finishLoadMore. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final int mTouchSlop;
    private final int mTrigger;           // how far the content must follow the finger to start
    private final ProgressBar mProgress;  // at the top while refreshing, at the bottom while loading
    private View mContent;
    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableLoadMore = true;
    private int mState = IDLE;
    private float mDownY;
    private int mDragDirection;           // 1 pulling down, -1 pulling up, 0 not dragging

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The pull that starts a refresh or load-more is fixed here at 60 dp of content travel, so
        // with the half-speed follow the finger must move 120 dp (360 px at density 3); the
        // library derives its trigger from the header and footer heights instead.
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
        // A bare ProgressBar stands in for the header and footer views that the library slides
        // into sight along with the content.
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        measureChild(mProgress, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mContent != null) {
            mContent.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + mContent.getMeasuredWidth(),
                    getPaddingTop() + mContent.getMeasuredHeight());
        }
        int w = mProgress.getMeasuredWidth(), h = mProgress.getMeasuredHeight();
        int left = (r - l - w) / 2;
        int top = mState == LOADING ? b - t - getPaddingBottom() - h : getPaddingTop();
        mProgress.layout(left, top, left + w, top + h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDragStart(ev.getY());
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev.getY());
                if (mDragDirection != 0) {
                    // the content follows the finger at half speed, only in the pull's direction
                    float offset = (ev.getY() - mDownY) / 2;
                    mContent.setTranslationY(mDragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    float offset = mContent.getTranslationY();
                    // The content springs back as soon as the finger lifts, even when a refresh or
                    // load-more then starts; the library holds its header or footer open until the
                    // matching finish call.
                    mContent.animate().translationY(0).start();
                    mDragDirection = 0;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= mTrigger) {
                        start(REFRESHING);
                    } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset <= -mTrigger) {
                        start(LOADING);
                    }
                }
                break;
        }
        return true;
    }

    private void checkDragStart(float y) {
        float dy = y - mDownY;
        if (mDragDirection != 0 || mState != IDLE || mContent == null || Math.abs(dy) <= mTouchSlop) {
            return;
        }
        if (dy > 0 && !mContent.canScrollVertically(-1)) {
            mDragDirection = 1;
        } else if (dy < 0 && mEnableLoadMore && !mContent.canScrollVertically(1)) {
            mDragDirection = -1;
        }
    }

    private void start(int state) {
        mState = state;
        mProgress.setVisibility(VISIBLE);
        requestLayout();
        if (mListener != null) {
            if (state == REFRESHING) {
                mListener.onRefresh(this);
            } else {
                mListener.onLoadMore(this);
            }
        }
    }

    /**
     * Ending is immediate here, with none of the library's closing animation; a finish for the
     * state that is not running, such as finishLoadMore during a refresh, changes nothing.
     */
    private void finish(int state) {
        if (mState == state) {
            mState = IDLE;
            mProgress.setVisibility(GONE);
        }
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as a pull would; false while a refresh or load-more is still running. */
    @Override
    public boolean autoRefresh() {
        if (mState != IDLE) {
            return false;
        }
        start(REFRESHING);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        finish(REFRESHING);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        finish(LOADING);
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return mState == LOADING;
    }
}
