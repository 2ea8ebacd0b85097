/*
 * Setter contract for a verification-code input view: digit count, spacing, underline height and
 * colours, selected background, and a change listener.
 */
package com.cydetia.view.ncgjsd.views.listenerimp;

public interface VerificationAction {
    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    void setFigures(int figures);

    void setVerCodeMargin(int margin);

    void setBottomLineHeight(int height);

    void setBottomNormalColor(int color);

    void setBottomSelectedColor(int color);

    void setSelectedBackgroundColor(int color);

    /**
     * onVerCodeChanged takes the same start, before and count arguments as
     * TextWatcher.onTextChanged.
     */
    interface OnVerificationCodeChangedListener {
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);
    }
}
