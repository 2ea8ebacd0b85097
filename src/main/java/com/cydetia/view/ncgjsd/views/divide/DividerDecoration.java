/*
 * Draws horizontal dividers under RecyclerView rows. getItemOffsets reserves mHeight pixels below
 * each item, and onDraw fills exactly that strip under every visible child. Instances can only be
 * made through the nested Builder, which turns resource ids into pixel sizes before the private
 * constructor runs.
 */
package com.cydetia.view.ncgjsd.views.divide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reserves mHeight pixels below every item and paints a divider there, inset by the left padding.
 * Unlike DividerIncludeFirstDecoration, nothing is added above the first item.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Divider thickness in pixels. It is also the bottom offset reserved for each item, so the
     * painted strip and the gap are the same size.
     */
    private int mHeight;
    /**
     * Left inset of the divider in pixels.
     */
    private int mLPadding;
    private Paint mPaint;

    private DividerDecoration(int height, int lPadding, int dividerColor) {
        mHeight = height;
        mLPadding = lPadding;
        mPaint = new Paint();
        mPaint.setColor(dividerColor);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View view = parent.getChildAt(i);
            // The strip starts at the child's bottom edge and fills the mHeight gap reserved below
            // it.
            final int top = view.getBottom();
            final int bottom = top + mHeight;
            // Only the left side is inset; the strip runs all the way to the child's right edge.
            final int left = view.getLeft() + mLPadding;
            final int right = view.getRight();
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the bottom gap, including the last one.
        outRect.set(0, 0, 0, mHeight);
    }

    public static class Builder {

        private Resources mResources;
        private int mHeight;
        private int mLPadding;
        private int mColour;

        public Builder(Context context) {
            mResources = context.getResources();
            // 1 raw pixel, black, no padding until set.
            mHeight = 1;
            mLPadding = 0;
            mColour = 0XFF000000;
        }

        /**
         * Takes a dimension resource id.
         */
        public Builder setHeight(int heightResId) {
            // Resolves the id to whole pixels now, using the context's resources, so build() needs
            // no context.
            mHeight = mResources.getDimensionPixelSize(heightResId);
            return this;
        }

        /**
         * Takes a dimension resource id.
         */
        public Builder setLeftPadding(int paddingResId) {
            // Also resolved to pixels at once from a dimension resource id.
            mLPadding = mResources.getDimensionPixelSize(paddingResId);
            return this;
        }

        public Builder setColor(int colour) {
            mColour = colour;
            return this;
        }

        /**
         * Each call creates a new decoration from the values set so far.
         */
        public DividerDecoration build() {
            return new DividerDecoration(mHeight, mLPadding, mColour);
        }
    }
}
