package com.cydetia.view.ncgjsd.views.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.cydetia.view.ncgjsd.views.IconTextRow;

/**
 * IconTextRow drawn on a white rounded card with a soft grey shadow. The shadow takes
 * mShadowRadius on every side, added to the row's own padding.
 */
public class IconTextRowWithShadow extends IconTextRow {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mShadowRadius;
    private final float mCorner;

    public IconTextRowWithShadow(Context context) {
        this(context, null);
    }

    public IconTextRowWithShadow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextRowWithShadow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mShadowRadius = 4 * density;
        mCorner = 6 * density;
        mPaint.setColor(Color.WHITE);
        mPaint.setShadowLayer(mShadowRadius, 0, density, Color.parseColor("#1A000000"));
        // The shadow layer on a shape is drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        int pad = (int) mShadowRadius;
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(mShadowRadius, mShadowRadius, getWidth() - mShadowRadius, getHeight() - mShadowRadius);
        canvas.drawRoundRect(mRect, mCorner, mCorner, mPaint);
        super.onDraw(canvas);
    }
}
