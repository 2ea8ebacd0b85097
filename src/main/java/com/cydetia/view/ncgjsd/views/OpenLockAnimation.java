/*
 * Draws a rounded track and a fill bar over it, and animates the fill toward 90% of the track
 * length over 30 seconds while reporting the percentage as text to an optional LockState listener.
 * Attributes set the corner radius, both colors and the track length. Each frame stores the
 * animated width and triggers a redraw, and onDraw paints the track first so the fill covers it.
 */
package com.cydetia.view.ncgjsd.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.cydetia.view.ncgjsd.R;

import java.text.NumberFormat;

public class OpenLockAnimation extends View {

    private Paint mTopPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int bottomColor;
    private int topColor;
    //控制线条的圆角
    float roundRectAngle;
    //开锁动画的开锁结束设置
    float processLength = 0;
    Context mContext;
    //动画实时改变的值
    float animatedValue;
    LockState lockState;

    public OpenLockAnimation(Context context) {
        this(context, null);
    }

    public OpenLockAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpenLockAnimation(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);
        // Attributes are read by raw position in the OpenLockAnimation styleable array: 2 is the
        // corner radius, 3 the top color, 0 the bottom color and 1 the track length, with 0 or
        // opaque white if absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OpenLockAnimation);
        setRoundRectAngle(typedArray.getDimension(2, 0));
        setTopColor(typedArray.getColor(3, 0xffffffff));
        setBottomColor(typedArray.getColor(0, 0xffffffff));
        setProcessLength(typedArray.getDimension(1, 0));
        typedArray.recycle();
        mContext = context;
    }

    protected void drawTop(Canvas canvas) {
        mTopPaint.setStyle(Paint.Style.FILL);
        mTopPaint.setColor(topColor);
        // Both bars are twice the corner radius tall, so their ends are full half-circles; the top
        // bar's width is the current animated value.
        RectF bgRect = new RectF(0, 0, animatedValue, roundRectAngle * 2);
        canvas.drawRoundRect(bgRect, roundRectAngle, roundRectAngle, mTopPaint);
    }

    protected void drawBottom(Canvas canvas) {
        mBottomPaint.setStyle(Paint.Style.FILL);
        mBottomPaint.setColor(bottomColor);
        RectF bgRect = new RectF(0, 0, processLength, roundRectAngle * 2);
        canvas.drawRoundRect(bgRect, roundRectAngle, roundRectAngle, mBottomPaint);
    }

    protected void setTopColor(int topColor) {
        this.topColor = topColor;
    }

    protected void setBottomColor(int bottomColor) {
        this.bottomColor = bottomColor;
    }

    protected void setRoundRectAngle(float roundRectAngle) {
        this.roundRectAngle = roundRectAngle;
    }

    protected void setProcessLength(float processLength) {
        this.processLength = processLength;
    }

    public void startAnimation() {
        // The fill stops at 90% of processLength, so the reported text never goes past 90%.
        ValueAnimator animator = ValueAnimator.ofFloat(0, processLength * 0.9f);
        Log.e("processLength", "processLength: "+processLength);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取动画当前的属性值
                animatedValue = (float) animation.getAnimatedValue();
                // Example: processLength 500 and animatedValue 250 give 0.5, formatted as 50% in
                // the default locale; with processLength 0 the ratio is 0/0, NaN.
                NumberFormat numberFormat = NumberFormat.getPercentInstance();
                numberFormat.setMinimumFractionDigits(0);
                if(lockState!=null) {
                    lockState.lockLoading(numberFormat.format(animatedValue / processLength));
                }
                Log.e("OpenLockAnimation", "OpenLockAnimation: " + numberFormat.format(animatedValue / processLength));
                // invalidate must run on the UI thread, which holds when the animator was started
                // there, since updates arrive on the starting thread's looper.
                invalidate();
            }
        });
        animator.setDuration(30000);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBottom(canvas);
        drawTop(canvas);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public void setLockState(LockState lockState) {
        this.lockState = lockState;
    }

    public interface LockState {
        void lockLoading(String state);
    }
}
