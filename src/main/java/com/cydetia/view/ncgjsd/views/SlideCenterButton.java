/*
 * Relies on SlideButton's release handling: a release that passes isComplete snaps to 0 or
 * maxLeft(), whichever half it is in, and any other release slides back to the middle.
 */
package com.cydetia.view.ncgjsd.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * SlideButton whose thumb starts in the middle and completes at either end.
 */
public class SlideCenterButton extends SlideButton {

    public SlideCenterButton(Context context) {
        super(context);
    }

    public SlideCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideCenterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float startLeft() {
        return maxLeft() / 2;
    }

    @Override
    protected boolean isComplete(float thumbLeft) {
        // With maxLeft 250, a release at 25 or less, or at 225 or more, completes.
        return thumbLeft <= maxLeft() * 0.1f || thumbLeft >= maxLeft() * 0.9f;
    }
}
