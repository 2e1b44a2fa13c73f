/*
 * Removes every '\n' and '\r' from inserted text. Instances come only from createNewlineFilter,
 * because the constructor is private.
 */
package com.misano.mobile.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class NewlineStripFilter implements InputFilter {

    private final char[] filterChars;

    private boolean containsChar(char c) {
        for (char filter : filterChars) {
            if (filter == c) {
                return true;
            }
        }

        return false;
    }

    private boolean containsAnyChar(CharSequence c) {
        String cStr = c.toString();

        for (char filterChar : filterChars) {
            if (cStr.indexOf(filterChar) >= 0)
                return true;
        }

        return false;
    }

    private NewlineStripFilter(char[] filterChars) {
        this.filterChars = (filterChars == null) ? new char[0] : filterChars;
    }

    public static NewlineStripFilter createNewlineFilter() {
        return new NewlineStripFilter(new char[]{'\n', '\r'});
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the input as typed and avoids building a copy when no filtered char
        // is present.
        if (!containsAnyChar(source)) {
            return null;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();

        int srcStartPos, srcNewStartPos;

        srcNewStartPos = srcStartPos = start;

        // Copies each run of allowed chars between filtered ones. For "ab\ncd" it appends "ab",
        // skips the newline, then appends "cd" after the loop, giving "abcd".
        while (srcStartPos < end) {
            if (containsChar(source.charAt(srcStartPos))) {
                if (srcStartPos != srcNewStartPos) {
                    builder.append(source.subSequence(srcNewStartPos, srcStartPos));
                }

                // The next run begins just past the removed char.
                srcNewStartPos = ++srcStartPos;
            } else {
                srcStartPos++;
            }
        }

        if (srcNewStartPos < end) {
            builder.append(source.subSequence(srcNewStartPos, end));
        }

        return builder;
    }
}
