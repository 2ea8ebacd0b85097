/*
 * Clips everything the layout draws to a path whose top corners are rounded by 12dp. draw rebuilds
 * the path from the current size on every call, then draws the background and children inside that
 * clip.
 */
package com.cydetia.view.ncgjsd.views.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose top two corners are rounded: its background and children are clipped to
 * that shape. The bottom corners stay square.
 */
public class TopRoundLinerLayoutNormal extends LinearLayout {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public TopRoundLinerLayoutNormal(Context context) {
        this(context, null);
    }

    public TopRoundLinerLayoutNormal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopRoundLinerLayoutNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Corner radius in pixels, for example 36 px at density 3.
        mRadius = 12 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas) {
        // The path is reset so rounded rectangles from earlier draws don't accumulate, and it
        // follows any size change.
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        // The radii array holds x and y pairs for top-left, top-right, bottom-right and
        // bottom-left in turn, so only the first two corners are rounded.
        mPath.addRoundRect(mRect, new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0}, Path.Direction.CW);
        // save and restore keep the clip from affecting whatever the parent draws after this view.
        canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.restore();
    }
}
