/*
 * Draws a solid horizontal divider under every visible RecyclerView child, and reserves divider
 * space above the first adapter item. The Builder collects the height, left and right insets and
 * colour in pixels, then passes them to the private constructor. getItemOffsets pushes items apart
 * by the divider height. onDrawOver then paints into that gap after the children have been drawn.
 */
package com.cydetia.view.ncgjsd.views.divide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public class DividerIncludeFirstDecoration extends RecyclerView.ItemDecoration {

    /**
     * Divider thickness in pixels. It is used both as the item offset and as the height of the
     * painted rectangle.
     */
    private int mHeight;
    private int mLPadding;
    private int mRPadding;
    private Paint mPaint;


    /**
     * Private, so instances come only from Builder.build(). The Paint is created once here and
     * reused on every draw.
     */
    private DividerIncludeFirstDecoration(int height, int lPadding, int rPadding,
                                          int dividerColor) {
        mHeight = height;
        mLPadding = lPadding;
        mRPadding = rPadding;
        mPaint = new Paint();
        mPaint.setColor(dividerColor);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();

        final int childCount = parent.getChildCount();

        // Each attached child gets a rectangle from its bottom edge down mHeight pixels, inset by
        // the paddings. For example, a child spanning 0 to 1080 with 16 px padding on each side
        // gives a divider from 16 to 1064.
        for (int i = 0; i < childCount; ++i) {
            final View view = parent.getChildAt(i);
            final int top = view.getBottom();
            final int bottom = top + mHeight;
            final int left = view.getLeft() + mLPadding;
            final int right = view.getRight() - mRPadding;
            final int itemPos = parent.getChildAdapterPosition(view);

            c.save();
            c.drawRect(left, top, right, bottom, mPaint);
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();

        final int itemPos = parent.getChildAdapterPosition(view);

        // The first item also gets a divider above it
        if (itemPos == 0) {
            outRect.set(0, mHeight, 0, mHeight);
        } else {
            // Views with no adapter position (NO_POSITION, -1) also land here and get only the
            // bottom offset.
            outRect.set(0, 0, 0, mHeight);
        }
    }

    /**
     * Defaults to a 1 px opaque black divider with no insets. Every setter returns this, so calls
     * can be chained.
     */
    public static class Builder {

        private Context mContext;
        private Resources mResources;
        private int mHeight;
        private int mLPadding;
        private int mRPadding;
        private int mColour;

        public Builder(Context context) {
            mContext = context;
            mResources = context.getResources();

            // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so every float
            // argument is already in pixels. The int cast then truncates it, e.g. 1.9f becomes 1.
            mHeight =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    1, context.getResources().getDisplayMetrics());
            mLPadding = 0;
            mRPadding = 0;
            mColour = 0XFF000000;
        }

        public Builder setHeight(float height) {
            mHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    height, mResources.getDisplayMetrics());
            return this;
        }

        /**
         * An int argument such as setHeight(2) selects this resource-ID overload, so a literal
         * pixel size must be passed as a float like 2f.
         */
        public Builder setHeight(int heightResId) {
            mHeight = mResources.getDimensionPixelSize(heightResId);
            return this;
        }

        /**
         * Sets both sides to the same value by delegating to the single-side setters. The int
         * overload below works the same way with a resource ID.
         */
        public Builder setPadding(float padding) {
            setLeftPadding(padding);
            setRightPadding(padding);
            return this;
        }

        public Builder setPadding(int paddingResId) {
            setLeftPadding(paddingResId);
            setRightPadding(paddingResId);
            return this;
        }

        public Builder setLeftPadding(float padding) {
            mLPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    padding, mResources.getDisplayMetrics());
            return this;
        }

        public Builder setRightPadding(float padding) {
            mRPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    padding, mResources.getDisplayMetrics());
            return this;
        }

        public Builder setLeftPadding(int paddingResId) {
            mLPadding = mResources.getDimensionPixelSize(paddingResId);
            return this;
        }

        public Builder setRightPadding(int paddingResId) {
            mRPadding = mResources.getDimensionPixelSize(paddingResId);
            return this;
        }

        public Builder setColorResource(int colorResId) {
            setColor(ContextCompat.getColor(mContext, colorResId));
            return this;
        }

        public Builder setColor(int colour) {
            mColour = colour;
            return this;
        }

        public DividerIncludeFirstDecoration build() {
            return new DividerIncludeFirstDecoration(mHeight, mLPadding, mRPadding, mColour);
        }
    }
}
