/*
 * Turns a soft keyboard's committed newline into an Enter key press, so the field reacts as if a
 * hardware Enter key was pressed instead of inserting a line break; all other committed text
 * passes to the normal editor connection unchanged.
 */
package com.misano.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public class CustomEditText extends EditText {

    public CustomEditText(Context context) {
        super(context);
    }
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        final InputConnection conn =
                super.onCreateInputConnection(outAttrs);
        // The wrapper is created mutable, and every call it does not override goes straight to the
        // connection EditText built.
        return new InputConnectionWrapper(conn, true) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // This is String equality, so only text equal to exactly "\n" is converted; a
                // longer chunk ending in a newline is committed as is.
                if (text.equals("\n")) {
                    sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_ENTER));
                    sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                            KeyEvent.KEYCODE_ENTER));
                    return false;
                }else{
                    return super.commitText(text, newCursorPosition);
                }
            }
        };
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
