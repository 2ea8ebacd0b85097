/*
 * Renders an EditText as a row of mFigures fixed cells instead of one text line. The constructor
 * reads sizes and colours from styled attributes, caps input with a LengthFilter, and hides the
 * cursor and the default background. onSelectionChanged keeps the caret at the end, so onDraw can
 * treat character i as the content of cell i. onTextChanged forwards each change to the listener
 * and also reports completion once the length equals mFigures. Each setter changes one drawing
 * value and invalidates; setFigures also replaces the length filter so the cell count and the
 * input limit move together.
 */
package com.cydetia.view.ncgjsd.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.listenerimp.VerificationAction;

/**
 * Code input drawn as mFigures cells, each with one character over a bottom line. The cell being
 * typed and the filled ones use the selected line colour. Every change is reported to the
 * listener, and onInputCompleted fires once all cells are filled.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction {

    /**
     * Number of cells and the input length limit; defaults to 4. With 0 or less the draw loop runs
     * no times.
     */
    private int mFigures;
    /**
     * Horizontal gap in pixels between neighbouring cells; the default is 10dp converted with the
     * screen density.
     */
    private int mVerCodeMargin;
    /**
     * Thickness in pixels of the line under each cell; the default is 2dp.
     */
    private int mBottomLineHeight;
    private int mBottomNormalColor;
    private int mBottomSelectedColor;
    /**
     * Fill behind the current cell. onDraw paints it only when the view has focus and the colour
     * isn't transparent, and transparent is the default.
     */
    private int mSelectedBackgroundColor;
    private OnVerificationCodeChangedListener mOnCodeChangedListener;
    /**
     * One paint is shared by the fills and the bottom lines, so its colour is set again before
     * each rectangle.
     */
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeEditText);
        mFigures = typedArray.getInteger(R.styleable.VerificationCodeEditText_vcetFigures, 4);
        // At density 3.0 the fallback margin is 30 px and the fallback line height is 6 px; a
        // value set in XML is used in pixels instead.
        mVerCodeMargin = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeEditText_vcetVerCodeMargin, (int) (10 * density));
        mBottomLineHeight = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeEditText_vcetBottomLineHeight, (int) (2 * density));
        mBottomNormalColor = typedArray.getColor(R.styleable.VerificationCodeEditText_vcetBottomNormalColor, Color.parseColor("#E5E5E5"));
        mBottomSelectedColor = typedArray.getColor(R.styleable.VerificationCodeEditText_vcetBottomSelectedColor, Color.parseColor("#6F70DA"));
        mSelectedBackgroundColor = typedArray.getColor(R.styleable.VerificationCodeEditText_vcetSelectedBackgroundColor, Color.TRANSPARENT);
        // Every attribute is read before this point, because the array can't be used after
        // recycle.
        typedArray.recycle();

        // Replaces the default EditText background, so only what onDraw paints shows behind the
        // text.
        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);
        setLongClickable(false);
        // Typed text can't grow past mFigures characters, so the equality test in onTextChanged is
        // where input ends.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mFigures)});
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        mOnCodeChangedListener = listener;
    }

    @Override
    public void setFigures(int figures) {
        mFigures = figures;
        // Replaces the whole filter array with a new length cap matching the new cell count.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        invalidate();
    }

    @Override
    public void setVerCodeMargin(int margin) {
        mVerCodeMargin = margin;
        invalidate();
    }

    @Override
    public void setBottomLineHeight(int height) {
        mBottomLineHeight = height;
        invalidate();
    }

    @Override
    public void setBottomNormalColor(int color) {
        mBottomNormalColor = color;
        invalidate();
    }

    @Override
    public void setBottomSelectedColor(int color) {
        mBottomSelectedColor = color;
        invalidate();
    }

    @Override
    public void setSelectedBackgroundColor(int color) {
        mSelectedBackgroundColor = color;
        invalidate();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView calls this from its own constructor, before any listener can be set.
        if (mOnCodeChangedListener != null) {
            mOnCodeChangedListener.onVerCodeChanged(text, start, lengthBefore, lengthAfter);
            // Completion fires on every change that leaves exactly mFigures characters, after
            // onVerCodeChanged. With 4 cells, typing the fourth digit fires both callbacks;
            // deleting it and typing it again fires onInputCompleted a second time.
            if (text.length() == mFigures) {
                mOnCodeChangedListener.onInputCompleted(text);
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Characters are only added or removed at the end.
        CharSequence text = getText();
        // setSelection calls this method again, but that call finds the selection already at the
        // end and does nothing, so there is no loop.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        int left = getPaddingLeft();
        int height = getHeight();
        // Width of one cell: the inner width minus the mFigures - 1 gaps, split evenly. With width
        // 400, no padding, margin 30 and 4 cells: (400 - 90) / 4 = 77.5.
        float cellWidth = (float) (getWidth() - getPaddingLeft() - getPaddingRight()
                - mVerCodeMargin * (mFigures - 1)) / mFigures;
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting the mean of ascent and descent from half the height
        // centres the glyphs vertically.
        float baseline = height / 2f - (fm.ascent + fm.descent) / 2;
        // Index of the cell being typed into: the next empty cell, or the last cell once all are
        // filled. With 4 cells and 2 characters it is 2; with 4 characters it stays 3.
        int current = Math.min(length, mFigures - 1);

        for (int i = 0; i < mFigures; i++) {
            // With the numbers above, cell 2 starts at 0 + 2 * (77.5 + 30) = 215.
            float cellLeft = left + i * (cellWidth + mVerCodeMargin);
            if (i == current && hasFocus() && mSelectedBackgroundColor != Color.TRANSPARENT) {
                mLinePaint.setColor(mSelectedBackgroundColor);
                canvas.drawRect(cellLeft, 0, cellLeft + cellWidth, height, mLinePaint);
            }
            // Cells up to and including the current one use the selected line colour; later cells
            // use the normal colour.
            mLinePaint.setColor(i <= current ? mBottomSelectedColor : mBottomNormalColor);
            canvas.drawRect(cellLeft, height - mBottomLineHeight, cellLeft + cellWidth, height, mLinePaint);
            if (i < length) {
                String c = String.valueOf(text.charAt(i));
                // Each character is centred in its own cell by measuring that character's width.
                canvas.drawText(c, cellLeft + (cellWidth - textPaint.measureText(c)) / 2, baseline, textPaint);
            }
        }
    }
}
