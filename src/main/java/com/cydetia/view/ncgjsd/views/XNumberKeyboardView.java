/*
 * Builds a number keyboard in code as a four-by-three grid of TextView keys. The constructor walks
 * KEYS, starts a new horizontal row at every third key, and gives each key equal weight and a
 * background that changes when pressed. All keys share one onClick, which reads the pressed key's
 * label and turns it into an insert call or a delete call on the listener.
 */
package com.cydetia.view.ncgjsd.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number keyboard of four rows: 1-9, then an empty key, 0 and delete. It holds no field of its
 * own; each key press goes to the listener, which types into its field.
 */
public class XNumberKeyboardView extends LinearLayout implements View.OnClickListener {

    /**
     * Label of the delete key. onClick recognises that key by comparing its text with this
     * constant, so the label drives both the display and the action.
     */
    private static final String DELETE = "删除";
    /**
     * Read in groups of three, one row per group. The empty string makes a blank key at the bottom
     * left, which onClick ignores.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};

    private IOnKeyboardListener mIOnKeyboardListener;

    public XNumberKeyboardView(Context context) {
        this(context, null);
    }

    public XNumberKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XNumberKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // The gaps between the keys show this colour as the grid lines.
        setBackgroundColor(Color.parseColor("#E5E5E5"));
        float density = getResources().getDisplayMetrics().density;
        int keyHeight = (int) (50 * density);
        // Margin around each key; the gaps show the grey layout background as grid lines. It is at
        // least one pixel, because at density 1.5 half a dp gives 0.75, which truncates to 0.
        int gap = Math.max(1, (int) (0.5f * density));

        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // Indices 0, 3, 6 and 9 each open a new row. row is set before its first use because
            // index 0 takes this branch.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight));
            }
            TextView key = new TextView(context);
            key.setText(KEYS[i]);
            key.setGravity(Gravity.CENTER);
            key.setTextColor(Color.parseColor("#3A3A3C"));
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, KEYS[i].equals(DELETE) ? 16 : 22);
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#D6D6D6")));
            background.addState(new int[]{}, new ColorDrawable(Color.WHITE));
            key.setBackground(background);
            key.setOnClickListener(this);
            // Width 0 with weight 1 splits each row's width evenly among its three keys.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(gap, gap, gap, gap);
            row.addView(key, params);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, key presses do nothing.
        if (mIOnKeyboardListener == null) {
            return;
        }
        String text = ((TextView) v).getText().toString();
        if (DELETE.equals(text)) {
            mIOnKeyboardListener.onDeleteKeyEvent();
        } else if (!text.isEmpty()) {
            mIOnKeyboardListener.onInsertKeyEvent(text);
        }
    }

    public void setIOnKeyboardListener(IOnKeyboardListener listener) {
        mIOnKeyboardListener = listener;
    }

    public interface IOnKeyboardListener {
        void onInsertKeyEvent(String text);

        void onDeleteKeyEvent();
    }
}
