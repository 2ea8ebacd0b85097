/*
 * Builds the row in code, not from a layout file: the constructor reads the four styled
 * attributes, recycles the TypedArray, then adds the icon, title, sub text and arrow as children
 * in that left-to-right order. After construction the class offers setters only for the two texts;
 * the icon and arrow stay as given in XML.
 */
package com.cydetia.view.ncgjsd.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;

/**
 * One row of a settings list: an icon, a title, a grey sub text on the right and an arrow. The
 * parts come from the itrIcon, itrText, itrSubText and itrArrow attributes; an absent icon or
 * arrow is hidden.
 */
public class IconTextRow extends LinearLayout {

    private ImageView mIvIcon;
    private TextView mTvText;
    private TextView mTvSubText;
    private ImageView mIvArrow;

    public IconTextRow(Context context) {
        this(context, null);
    }

    public IconTextRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextRow);
        Drawable icon = typedArray.getDrawable(R.styleable.IconTextRow_itrIcon);
        String text = typedArray.getString(R.styleable.IconTextRow_itrText);
        String subText = typedArray.getString(R.styleable.IconTextRow_itrSubText);
        Drawable arrow = typedArray.getDrawable(R.styleable.IconTextRow_itrArrow);
        // The values are read into locals first because a TypedArray must not be used after
        // recycle.
        typedArray.recycle();

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 10 dp turned into pixels for this screen; at density 2 this is 20 px, used as the icon's
        // right margin and the arrow's left margin.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

        mIvIcon = new ImageView(context);
        mIvIcon.setImageDrawable(icon);
        // GONE rather than INVISIBLE, so a missing icon gives up its space and margin too.
        mIvIcon.setVisibility(icon == null ? GONE : VISIBLE);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.rightMargin = gap;
        addView(mIvIcon, iconParams);

        mTvText = new TextView(context);
        mTvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvText.setTextColor(Color.parseColor("#3A3A3C"));
        mTvText.setText(text);
        // Width 0 with weight 1 lets the title take all the space left over, which pushes the sub
        // text and arrow to the right edge.
        addView(mTvText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mTvSubText = new TextView(context);
        mTvSubText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTvSubText.setTextColor(Color.parseColor("#999999"));
        mTvSubText.setText(subText);
        addView(mTvSubText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mIvArrow = new ImageView(context);
        mIvArrow.setImageDrawable(arrow);
        // A missing arrow likewise collapses, so the sub text then ends at the row's right edge.
        mIvArrow.setVisibility(arrow == null ? GONE : VISIBLE);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = gap;
        addView(mIvArrow, arrowParams);
    }

    public void setText(CharSequence text) {
        mTvText.setText(text);
    }

    public void setSubText(CharSequence subText) {
        mTvSubText.setText(subText);
    }
}
