/*
 * Draws a horizontal progress bar with a gradient fill, a ring knob at the current value and a
 * rounded label with a pointer showing the number above it. Styled attributes set the colors and
 * the two heights, and setProgressBarValue sets the range. startProgressBarAnimate drives
 * progressValue toward a target, with a redraw requested each frame. onDraw maps progressValue to
 * a rate over the range and places the fill end, knob and label at startX + maxX*rate, hiding the
 * label and knob once the rate reaches 1.
 */
package com.cydetia.view.ncgjsd.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.cydetia.view.ncgjsd.R;

public class GoodProgressView extends View {

    private Paint mPaint;

    private Paint mRingPaint;

    private Paint mTextPaint;

    private Paint mNewsRectPaint;
    //背景色
    private int backgroundColor = Color.GRAY;
    //数字字体颜色
    private int textColor = Color.GRAY;
    //进度条的取值返回
    private int progressValue = 0;

    /**
     * Height of the bottom strip the bar and knob sit in; onDraw derives the stroke width as this
     * minus dp12 and the knob diameter as this minus dp10.
     */
    private float progressBarHeight;
    //数字部分的框高
    private float newsRectHeight;

    private Path mPath;

    /**
     * Range that progressValue is mapped over; both stay 0 until setProgressBarValue is called,
     * and the animation starts from the minimum.
     */
    private int mMinProgressValue;
    private int mMaxProgressValue;
    private int[] mColors = {Color.parseColor("#CBC9FF"),Color.parseColor("#726AC9")};

    public GoodProgressView(Context context) {
        this(context, null);
    }

    public GoodProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.GoodProgressView,
                defStyleAttr, 0);
        // getIndexCount covers only attributes actually set, so absent ones keep the field
        // initializers and both heights stay 0 unless given.
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            // The cases compare raw positions in the GoodProgressView styleable array, so
            // reordering that array's attributes changes which field each one sets.
            switch (attr) {
                case 0:
                    backgroundColor =
                            a.getColor(attr, Color.GRAY);
                    break;
                case 1:
                    mColors[1] = a.getColor(attr, Color.MAGENTA);
                    break;
                case 2:
                    newsRectHeight = a.getDimensionPixelOffset(attr, 35);
                    break;
                case 3:
                    progressBarHeight = a.getDimensionPixelOffset(attr, 12);
                    break;
                case 4:
                    mColors[0] = a.getColor(attr, Color.RED);
                    break;
                case 5:
                    textColor =
                            a.getColor(attr, Color.GRAY);
                    break;
            }
        }
        a.recycle();//回收
        // Software rendering lets the shadow layer set on the ring paint in onDraw show on the
        // circle, which hardware layers don't draw for shapes on many Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        init();
    }

    private void init(){
        mPaint =new Paint();
        mRingPaint = new Paint();
        mTextPaint = new Paint();
        progressValue = 0;
        mNewsRectPaint = new Paint();
        mNewsRectPaint.setColor(Color.parseColor("#938FF4"));
        mNewsRectPaint.setAntiAlias(true);
        mNewsRectPaint.setStyle(Paint.Style.FILL);
        mPath = new Path();
        mTextPaint.setStrokeWidth(getResources().getDimension(R.dimen.dp2));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(getResources().getDimension(R.dimen.dp12));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgressBarValue(int minValue, int maxValue){
        mMinProgressValue = minValue;
        mMaxProgressValue = maxValue;

    }
    /**
     * The array is kept by reference; onDraw copies it each frame into the gradient, which needs
     * at least two colors.
     */
    public void setColors(int[] colors){
        mColors = colors;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {//定义自己的宽高
        int width = 0;
        int height = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // Under wrap_content the width is only the horizontal padding, and an unspecified mode
        // gives 0 in either dimension.
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                width = getPaddingLeft() + getPaddingRight();
                break;
            case MeasureSpec.EXACTLY:
                width = widthSpecSize;
                break;
            default:
                break;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                // Wrap-content height stacks the bar strip, the label space and vertical padding,
                // e.g. bar 12, label 35 and no padding give 47.
                height = (int) (progressBarHeight + getPaddingTop() + getPaddingBottom() + newsRectHeight);
                break;
            case MeasureSpec.EXACTLY:
                height = heightSpecSize;
                break;
            default:
                break;
        }
        Log.i("customView", "log: w=" + width + " h=" + height);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int measuredWidth =  getMeasuredWidth();
        float progressbarWidth = progressBarHeight - getResources().getDimension(R.dimen.dp12);
        float smallRingWidth = progressBarHeight - getResources().getDimension(R.dimen.dp10);
        float startX = newsRectHeight/2;
        float endX = measuredWidth - startX;
        float maxX = measuredWidth - newsRectHeight;

        int mProgressDiff = mMaxProgressValue - mMinProgressValue;//最大和最小进度的差值
        // A zero range is treated as 1 to avoid dividing by zero.
        if(mProgressDiff==0){
            mProgressDiff = 1;
        }
        // Example: min 0, max 200 and progress 50 give rate 0.25; with width 335 and
        // newsRectHeight 35, maxX is 300 and the fill ends at 17.5 + 75 = 92.5. Only values above
        // 1 are clamped, so progress below the minimum gives a negative rate.
        float rate = (float) (progressValue - mMinProgressValue)/mProgressDiff;
        if(rate>1.0f){
            rate = 1.0f;
        }
        if(rate!=1.0f) {
            drawNewsRectAndText(canvas, progressBarHeight, maxX, startX, rate);
        }
        //此处为空心进度条描边样式
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(progressbarWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.TRANSPARENT);

        int colorArray[] = new int[mColors.length];
        System.arraycopy(mColors, 0, colorArray, 0, colorArray.length);

        // The shader is cleared first because the previous frame left the gradient on this paint,
        // and the track would otherwise be drawn with it instead of backgroundColor.
        mPaint.setShader(null);
        mPaint.setColor(backgroundColor);
        float x1 = startX;
        // Both lines run along the vertical middle of the bottom progressBarHeight strip.
        float y1 = getMeasuredHeight() - progressBarHeight/2f;
        float x2 = endX;
        float y2 = getMeasuredHeight() - progressBarHeight/2f;
        canvas.drawLine(x1, y1, x2, y2, mPaint);

        // The gradient spans x 0 to maxX*rate in canvas coordinates while the fill starts at
        // startX, and CLAMP holds the end color past that point.
        Shader shader = new LinearGradient(0, 0, maxX*rate, 0,colorArray, null, Shader.TileMode.CLAMP);
        mPaint.setShader(shader);
        canvas.drawLine(startX, getMeasuredHeight() - progressBarHeight/2f, startX + maxX*rate, getMeasuredHeight() - progressBarHeight/2f, mPaint);
        mRingPaint.setShader(null);
        mRingPaint.setShadowLayer(12f, 0f, -getResources().getDimension(R.dimen.dp3), Color.parseColor("#726AC9"));
        mRingPaint.setStyle(Paint.Style.STROKE);//空心
        mRingPaint.setColor(Color.WHITE);
        mRingPaint.setAntiAlias(true);
        if(rate!=1.0f){
            mRingPaint.setStrokeWidth(getResources().getDimension(R.dimen.dp2));
            canvas.drawCircle(startX + maxX*rate, getMeasuredHeight() - progressBarHeight/2f, smallRingWidth/2f, mRingPaint);
        }

    }

    /**
     * The label's bottom sits rectHeight/4 above the bar's top edge, and the pointer's tip
     * reaches that edge because +spaceValue - spaceValue cancels out.
     */
    private void drawNewsRectAndText(Canvas canvas, float progressbarHeight, float maxX, float startX, float rate) {
        // Label width is the text width plus dp16 of padding and its height is the font's
        // top-to-bottom extent plus dp10; spaceValue, a quarter of that height, lifts the box
        // above the bar.
        float rectWidth = mTextPaint.measureText(progressValue+"") + getResources().getDimension(R.dimen.dp16);
        //精确测量文字的高度
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float rectHeight = fontMetrics.bottom - fontMetrics.top + getResources().getDimension(R.dimen.dp10);
        float spaceValue = rectHeight/4;

        RectF rectF = new RectF(startX + maxX*rate - rectWidth/2f, getMeasuredHeight() - progressbarHeight - rectHeight  - spaceValue,
                startX + maxX*rate + rectWidth/2f, getMeasuredHeight() - progressbarHeight  - spaceValue);
        mPath.reset();
        mPath.addRoundRect(rectF, getResources().getDimension(R.dimen.dp5), getResources().getDimension(R.dimen.dp5),
                Path.Direction.CW);
        // The pointer's base runs along the box's bottom edge and spans half the box width.
        mPath.moveTo(startX + maxX*rate - rectWidth/4f, getMeasuredHeight() - progressbarHeight  - spaceValue);
        mPath.lineTo(startX + maxX*rate , getMeasuredHeight() - progressbarHeight  + spaceValue - spaceValue);
        mPath.lineTo(startX + maxX*rate + rectWidth/4f , getMeasuredHeight() - progressbarHeight  - spaceValue);
        canvas.drawPath(mPath, mNewsRectPaint);

        // Baseline = box center + half the font height - bottom, which centers the glyphs
        // vertically between the font's top and bottom.
        float textY = (getMeasuredHeight() - progressbarHeight  - spaceValue - rectHeight/2f) + (fontMetrics.bottom - fontMetrics.top)/2 - fontMetrics.bottom;
        canvas.drawText(progressValue+"", startX + maxX*rate, textY, mTextPaint);
    }

    /**
     * Animates from mMinProgressValue to maxValue over 800 ms with deceleration; maxValue is
     * independent of mMaxProgressValue, so a target past the range maximum clamps the rate at 1
     * and hides the label and knob at the end.
     */
    public void startProgressBarAnimate(int maxValue) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(mMinProgressValue,maxValue);//设置动画的开始和结束值
        valueAnimator.setDuration(800); //开始到结束执行的时间
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressValue = (int) animation.getAnimatedValue();
                // postInvalidate schedules the redraw through the view's message queue.
                GoodProgressView.this.postInvalidate();
            }
        });
        valueAnimator.start();
    }

}
