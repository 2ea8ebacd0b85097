/*
 * Draws the bar, centred text and thumb itself and moves the thumb with touch events; mThumbLeft
 * is the position onDraw reads. Where the thumb rests and which release points count as done come
 * from the protected hooks startLeft and isComplete, which a subclass overrides to change both.
 * mState and isEnabled decide whether touches are taken at all.
 */
package com.cydetia.view.ncgjsd.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.cydetia.view.ncgjsd.R;

/**
 * Slide-to-confirm bar. The round thumb is dragged from the left end; released near the right end
 * it stays there, the state becomes FINISH and onComplete is called. Released earlier it slides
 * back. A finished button ignores touches until setState(UN_FINISH) resets it.
 */
public class SlideButton extends View {

    public enum SlideState {
        UN_FINISH, FINISH
    }

    public interface OnSlideCallback {
        void onComplete();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private String mText;
    private int mBgColor;
    private int mThumbColor;
    /**
     * Thumb's left edge in pixels, kept between 0 and maxLeft() by every touch update.
     */
    private float mThumbLeft;
    /**
     * Distance from the thumb's left edge to the finger at ACTION_DOWN, so the thumb does not jump
     * to put its edge under the finger.
     */
    private float mDownOffset;
    /**
     * True while a drag that began on the thumb is going on; the slide-back animation reads it
     * too, so a new grab stops that animation.
     */
    private boolean mDragging;
    private SlideState mState = SlideState.UN_FINISH;
    private OnSlideCallback mOnSlideCallback;

    public SlideButton(Context context) {
        this(context, null);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideButton);
        mText = typedArray.getString(R.styleable.SlideButton_slideText);
        mBgColor = typedArray.getColor(R.styleable.SlideButton_slideBgColor, Color.parseColor("#6F70DA"));
        mThumbColor = typedArray.getColor(R.styleable.SlideButton_slideThumbColor, Color.WHITE);
        typedArray.recycle();
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
    }

    public void setOnSlideCallback(OnSlideCallback onSlideCallback) {
        mOnSlideCallback = onSlideCallback;
    }

    /**
     * UN_FINISH puts the thumb back at its start; FINISH moves it to the right end.
     */
    public void setState(SlideState state) {
        mState = state;
        // Before layout the size is 0, so maxLeft() is 0; onSizeChanged calls this again to place
        // the thumb with the real size.
        mThumbLeft = state == SlideState.FINISH ? maxLeft() : startLeft();
        invalidate();
    }

    /**
     * The thumb is a circle as tall as the view.
     */
    protected float thumbSize() {
        return getHeight();
    }

    protected float maxLeft() {
        // The track length: a view 300 by 50 gives 250; the max with 0 keeps it from going
        // negative when the view is narrower than it is tall.
        return Math.max(0, getWidth() - thumbSize());
    }

    protected float startLeft() {
        return 0;
    }

    protected boolean isComplete(float thumbLeft) {
        // Complete from 90% of the track onward; with maxLeft 250, any release at 225 or more
        // counts.
        return thumbLeft >= maxLeft() * 0.9f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-applies the current state because maxLeft() and startLeft() depend on the size.
        setState(mState);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height gives the bar fully round ends.
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(mBgColor);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        if (mText != null) {
            mPaint.setColor(Color.WHITE);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Baseline centred vertically: half the height minus half of ascent plus descent.
            canvas.drawText(mText, (getWidth() - mPaint.measureText(mText)) / 2,
                    radius - (fm.ascent + fm.descent) / 2, mPaint);
        }

        float thumb = thumbSize();
        // The drawn circle is shrunk by a tenth of the thumb size so a ring of bar colour shows
        // around it; at height 50 its radius is 25 - 5 = 20.
        float inset = thumb / 10;
        mPaint.setColor(mThumbColor);
        canvas.drawCircle(mThumbLeft + thumb / 2, radius, thumb / 2 - inset, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to other views; a finished button stays inert until
        // setState changes mState.
        if (mState == SlideState.FINISH || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the thumb starts a slide.
                mDragging = event.getX() >= mThumbLeft && event.getX() <= mThumbLeft + thumbSize();
                mDownOffset = event.getX() - mThumbLeft;
                if (mDragging) {
                    // Stops a scrolling parent from taking the gesture once the thumb is grabbed.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false for a touch off the thumb means this view gets no MOVE or UP for
                // that gesture.
                return mDragging;
            case MotionEvent.ACTION_MOVE:
                // Clamped so the thumb stays on the track; with offset 20, a finger at 400 on a
                // track of 250 stops the thumb at 250.
                mThumbLeft = Math.max(0, Math.min(maxLeft(), event.getX() - mDownOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (isComplete(mThumbLeft)) {
                    // Snaps to whichever end is nearer: 230 on a track of 250 goes to 250, while a
                    // subclass that also completes near 0 gets 0 for releases under 125.
                    mThumbLeft = mThumbLeft > maxLeft() / 2 ? maxLeft() : 0;
                    // The state is set before the callback, so the callback sees FINISH and can
                    // reset it with setState.
                    mState = SlideState.FINISH;
                    invalidate();
                    if (mOnSlideCallback != null) {
                        mOnSlideCallback.onComplete();
                    }
                } else {
                    slideBack();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void slideBack() {
        // Animates from the release point back to startLeft() over 200 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(mThumbLeft, startLeft());
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A new drag or a switch to FINISH during the animation stops it, so the animator
                // does not pull the thumb away from where touch or setState put it.
                if (mDragging || mState == SlideState.FINISH) {
                    animation.cancel();
                    return;
                }
                mThumbLeft = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }
}
