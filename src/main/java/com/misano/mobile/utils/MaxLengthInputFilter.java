/*
 * Caps an edit field's text at mMax UTF-16 chars. It trims inserted text to the room left once the
 * replaced range is removed.
 */
package com.misano.mobile.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxLengthInputFilter implements InputFilter {
    private FilterListener mListener;
    private final int mMax;

    public MaxLengthInputFilter(int max) {
        mMax = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // 剩余可输入的字符数
        int keep = mMax - (dest.length() - (dend - dstart));

        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            // With max 10 and 8 chars already present, typing "abcd" gives keep 2 and inserts
            // "ab". A trailing high surrogate is dropped as well, so half of a pair is never
            // inserted.
            keep += start;
            // 避免截断代理对
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                keep--;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

    public void setListener(FilterListener listener) {
    }

    public interface FilterListener {
    }
}
