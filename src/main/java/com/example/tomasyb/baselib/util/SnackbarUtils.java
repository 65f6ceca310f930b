/*
 * Colours a range of a text. For example, the content "Call 110" with start 5 and end 8 colours
 * "110". A range outside the text, or one whose end comes before its start, makes setSpan throw.
 */
package com.example.tomasyb.baselib.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Styled text for messages.
 */
public class SnackbarUtils {

    /**
     * The text with the characters from start (inclusive) to end (exclusive) in the colour.
     */
    public static CharSequence setContentTextColor(String content, int color, int start, int end) {
        SpannableString spannable = new SpannableString(content);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
