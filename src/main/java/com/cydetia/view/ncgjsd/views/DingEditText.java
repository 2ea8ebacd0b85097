/*
 * Strips emoji from input by installing an InputFilter through setEmojiFilter; until that is
 * called the field behaves as a plain EditText. The filter walks the inserted text by code point
 * and drops each one that isEmoji matches by Unicode range. The optional length filter is placed
 * after it, so the limit counts only the characters that remain.
 */
package com.cydetia.view.ncgjsd.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * EditText that can refuse emoji input.
 */
public class DingEditText extends AppCompatEditText {

    public DingEditText(Context context) {
        super(context);
    }

    public DingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DingEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Drops emoji from typed or pasted text. A maxLength above 0 also limits the length; 0 leaves
     * it unlimited. Replaces any filters set before.
     */
    public void setEmojiFilter(int maxLength) {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Kept code points go into the builder, but the builder is only returned when
                // something was dropped.
                StringBuilder builder = new StringBuilder();
                boolean changed = false;
                int i = start;
                // Stepping by charCount keeps surrogate pairs together: a code point such as
                // 0x1F600 takes two chars, is tested as one value, falls in the first range and is
                // skipped whole, so no lone half is left behind.
                while (i < end) {
                    int codePoint = Character.codePointAt(source, i);
                    int count = Character.charCount(codePoint);
                    if (isEmoji(codePoint)) {
                        changed = true;
                    } else {
                        builder.appendCodePoint(codePoint);
                    }
                    i += count;
                }
                // null keeps the source as typed.
                return changed ? builder.toString() : null;
            }
        };
        // A maxLength of 0 or below skips the length filter.
        if (maxLength > 0) {
            setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(maxLength)});
        } else {
            setFilters(new InputFilter[]{emojiFilter});
        }
    }

    /**
     * Plain range checks; a code point inside any listed range, or equal to either single listed
     * value, is removed.
     */
    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // 表情、符号、旗帜
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)  // 杂项符号、装饰符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)  // 变体选择符
                || codePoint == 0x200D || codePoint == 0x20E3;
    }
}
