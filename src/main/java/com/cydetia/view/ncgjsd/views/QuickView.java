/*
 * Draws the 26 letters in equal vertical slots and maps a touch's y position onto the same slots,
 * so drawing and hit-testing agree on which letter sits where. mChoose, the highlighted index, is
 * the only state passed from onTouchEvent to onDraw.
 */
package com.cydetia.view.ncgjsd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z letter index. Touching or sliding over a letter reports it once to the listener
 * and highlights it until the finger lifts.
 */
public class QuickView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is highlighted.
     */
    private int mChoose = -1;
    private OnTextChangeListener mOnTextChangeListener;

    public QuickView(Context context) {
        this(context, null);
    }

    public QuickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal share of the height, the same share the touch code uses.
        float letterHeight = (float) getHeight() / LETTERS.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#6F70DA") : Color.parseColor("#666666"));
            float x = (getWidth() - mPaint.measureText(LETTERS[i])) / 2;
            // Puts the baseline so the text's middle sits at the slot's middle: ascent is
            // negative, so subtracting half of ascent plus descent moves the baseline below the
            // slot centre.
            float y = letterHeight * i + letterHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: a view 520 px tall gives 20 px per letter; y 130 gives 130 / 520 * 26 =
                // 6.5, truncated to 6, which is "G".
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // A sliding finger can leave the view, giving y below 0 or past the height;
                // clamping keeps the index on "A" or "Z" instead of leaving the array.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Reported only when the finger reaches another letter.
                if (index != mChoose) {
                    mChoose = index;
                    if (mOnTextChangeListener != null) {
                        mOnTextChangeListener.textChange(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true on ACTION_DOWN is what makes the view receive the following MOVE
                // and UP events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting clears the highlight without a callback, so the listener only ever
                // receives letters.
                mChoose = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        mOnTextChangeListener = onTextChangeListener;
    }

    public interface OnTextChangeListener {
        void textChange(String text);
    }
}
