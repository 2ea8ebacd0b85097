/*
 * Wraps an inflated layout of an icon, an input field, an error label and a right-hand label into
 * one view, set up from XML attributes. The constructor reads the hint, the icon, the right-label
 * flag and the input type, and then initView inflates the layout, applies those values and adds it
 * as the only child. The getters hand the inner views out so that callers can fill them and read
 * them.
 */
package com.cydetia.view.ncgjsd.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;

public class ThreeWidgetView extends LinearLayout {
    private ImageView mIvWidgetLeft;
    private EditText mEtWidgetCenter;

    private TextView mTvWidgetRight;
    private TextView tvErrorText;

    private boolean mIsShowRightWidget;
    private Drawable mDrawable;
    private String mHint;

    public ThreeWidgetView(Context context) {
        this(context, null);
    }

    public ThreeWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int mWidgetInputType = 0;

    public ThreeWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThreeWidgetView);

        // Attributes are read by their index in the ThreeWidgetView styleable
        mDrawable = typedArray.getDrawable(2);
        mIsShowRightWidget = typedArray.getBoolean(1, false);
        mHint = typedArray.getString(0);
        // The input type defaults to 0 when the attribute is absent, and initView interprets that
        // value below.
        mWidgetInputType = typedArray.getInt(3, 0);
        typedArray.recycle();

        initView();
    }

    private void initView() {
        // The layout is inflated with no parent, so its root's own XML layout params are not used,
        // and the params built below set its size instead.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.three_widget_view, null);

        mIvWidgetLeft = (ImageView) inflate.findViewById(R.id.ivWidgetLeft);
        mEtWidgetCenter = (EditText) inflate.findViewById(R.id.etWidgetCenter);
        tvErrorText = (TextView) inflate.findViewById(R.id.tvErrorText);
        mTvWidgetRight = (TextView) inflate.findViewById(R.id.tvWidgetRight);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // GONE, rather than INVISIBLE, makes the hidden right label take no space in the row.
        if (mIsShowRightWidget) {
            mTvWidgetRight.setVisibility(VISIBLE);
        } else {
            mTvWidgetRight.setVisibility(GONE);
        }

        if (mDrawable != null) {
            mIvWidgetLeft.setImageDrawable(mDrawable);
        }

        // A value of 0 (attribute absent) is changed to 2, and only 1 selects numeric input. A
        // missing attribute therefore goes 0 to 2 to TYPE_CLASS_TEXT, as do 2 and any other value.
        if (mWidgetInputType == 0) {
            mWidgetInputType = 2;
        }
        if (mWidgetInputType == 1) {
            mEtWidgetCenter.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mEtWidgetCenter.setInputType(InputType.TYPE_CLASS_TEXT);
        }


        // Without a hint attribute, any hint set in the inflated layout stays in place.
        if (mHint != null) {
            mEtWidgetCenter.setHint(mHint);
        }
        addView(inflate, layoutParams);
    }

    public ImageView getIvWidgetLeft() {
        return mIvWidgetLeft;
    }

    public EditText getEtWidgetCenter() {
        return mEtWidgetCenter;
    }

    public TextView getTvWidgetRight() {
        return mTvWidgetRight;
    }

    /**
     * The error label is not configured here, so callers show or fill it through this getter.
     */
    public TextView getTvErrorText() {
        return tvErrorText;
    }
}
