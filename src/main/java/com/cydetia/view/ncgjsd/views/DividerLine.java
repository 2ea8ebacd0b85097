package com.cydetia.view.ncgjsd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider of size pixels in one colour. Orientation 0 draws a line under every row of a list;
 * 1 draws lines on the right and bottom of every cell of a grid.
 */
public class DividerLine extends RecyclerView.ItemDecoration {

    private static final int GRID = 1;

    private int mOrientation;
    private int mSize;
    private Paint mPaint;

    public DividerLine(Context context, int orientation, int size, int color) {
        mOrientation = orientation;
        mSize = size;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == GRID) {
            outRect.set(0, 0, mSize, mSize);
        } else {
            outRect.set(0, 0, 0, mSize);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + params.bottomMargin;
            if (mOrientation == GRID) {
                int right = child.getRight() + params.rightMargin;
                // The bottom line also covers the corner under the right line.
                c.drawRect(child.getLeft(), bottom, right + mSize, bottom + mSize, mPaint);
                c.drawRect(right, child.getTop(), right + mSize, bottom, mPaint);
            } else {
                c.drawRect(child.getLeft(), bottom, child.getRight(), bottom + mSize, mPaint);
            }
        }
    }
}
