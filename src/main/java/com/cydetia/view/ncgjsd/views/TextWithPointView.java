/*
 * Builds a horizontal row holding a marker drawable followed by a text label, configured from XML
 * attributes. Each constructor leads to the three-argument one, which reads the drawable, colour,
 * text, size and spacing into fields and then calls init to create and add the two child
 * TextViews. The public setters later change the marker or the label on those same children.
 */
package com.cydetia.view.ncgjsd.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;

public class TextWithPointView extends LinearLayout {
    private final int TOP = 0, BOTTOM = 1, RIGHT = 2, LEFT = 3;

    public TextWithPointView(Context context) {
        this(context, null);
    }

    public TextWithPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Drawable mDrawable;
    private ColorStateList mColorStateList;
    private CharSequence mTextContent;
    private int mTextSize;
    private int paddingEnd = 0;

    public TextWithPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextWithPointView);
        // Attributes are read by their index in the TextWithPointView styleable
        mColorStateList = typedArray.getColorStateList(2);
        mTextContent = typedArray.getText(3);

        // Without the attribute, the size defaults to 12 raw pixels with no density scaling, and
        // this one value is applied to both children.
        mTextSize = typedArray.getDimensionPixelSize(4, 12);

        // Defaults to a 10 pixel gap, which init uses as the compound drawable padding of the
        // marker view.
        paddingEnd = typedArray.getDimensionPixelSize(1, 10);


        mDrawable = typedArray.getDrawable(0);
        // Recycled only after every attribute has been read, because the array must not be used
        // after recycle.
        typedArray.recycle();
        init();

    }

    private void init() {

        setOrientation(LinearLayout.HORIZONTAL);

        mTextView = new TextView(getContext());
        // The marker is a TextView that carries the drawable as its left compound drawable, so it
        // can be centred with gravity and given the same text size as the label.
        mImageView = new TextView(getContext());

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // Without a colour attribute, the label keeps the TextView's default colour.
        if (mColorStateList != null) {
            mTextView.setTextColor(mColorStateList);
        }

        // An empty or absent text attribute leaves the label blank until setText is called.
        if (!TextUtils.isEmpty(mTextContent)) {
            mTextView.setText(mTextContent);
        }

        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mImageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mImageView.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
        mImageView.setGravity(Gravity.CENTER);
        mImageView.setCompoundDrawablePadding(paddingEnd);

        // The order of the two addView calls puts the marker on the left of the label.
        addView(mImageView, layoutParams);
        addView(mTextView, layoutParams);

    }

    /**
     * Swaps the marker drawable at its intrinsic size; passing null removes the marker.
     */
    public void setPointSrc(Drawable drawable) {
        mImageView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    private TextView mTextView;
    private TextView mImageView;
    private float mAvg;
}
