/*
 * Base for dialog fragments that show a single layout in a dialog without a title. Subclasses give
 * the layout ID; onCreate sets the style, onCreateView inflates the layout, and onStart clears the
 * window background once the dialog exists.
 */
package com.misano.mobile.base.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dialog fragment without a title whose window is transparent, so only the layout's own
 * background shows.
 */
public abstract class BaseTransparentDialogFragment extends BaseDialogFragment {

    protected abstract int getLayoutResId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the no-title style applies to it.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onStart() {
        // getDialog is null when the fragment is not shown as a dialog, so the window is only
        // changed when both exist.
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
