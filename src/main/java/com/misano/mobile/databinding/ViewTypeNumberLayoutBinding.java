/*
 * Wraps a layout whose LinearLayout root holds four image views, giving callers typed references
 * instead of repeated lookups. Both inflate overloads end in bind, which looks up every child by
 * ID in a fixed order. It either returns a fully filled instance or throws, so a binding never
 * holds a missing view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ViewTypeNumberLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivNumberHundredDigit;

    @NonNull
    public final AppCompatImageView ivNumberSingleDigit;

    @NonNull
    public final AppCompatImageView ivNumberTenDigit;

    @NonNull
    public final AppCompatImageView ivNumberX;

    private ViewTypeNumberLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivNumberHundredDigit, @NonNull AppCompatImageView ivNumberSingleDigit, @NonNull AppCompatImageView ivNumberTenDigit, @NonNull AppCompatImageView ivNumberX) {
        this.rootView = rootView;
        this.ivNumberHundredDigit = ivNumberHundredDigit;
        this.ivNumberSingleDigit = ivNumberSingleDigit;
        this.ivNumberTenDigit = ivNumberTenDigit;
        this.ivNumberX = ivNumberX;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTypeNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTypeNumberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterward, so root is
        // the layout's own top view rather than the parent, which inflate would return if
        // attaching.
        View root = inflater.inflate(R.layout.view_type_number_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTypeNumberLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its ID in id before the lookup. On a break, id therefore holds the
        // first ID that was not found, checking hundred, single, ten and then x, and that ID is
        // named in the exception below.
        missingId: {
            id = R.id.iv_number_hundred_digit;
            AppCompatImageView ivNumberHundredDigit = ViewBindings.findChildViewById(rootView, id);
            if (ivNumberHundredDigit == null) {
                break missingId;
            }

            id = R.id.iv_number_single_digit;
            AppCompatImageView ivNumberSingleDigit = ViewBindings.findChildViewById(rootView, id);
            if (ivNumberSingleDigit == null) {
                break missingId;
            }

            id = R.id.iv_number_ten_digit;
            AppCompatImageView ivNumberTenDigit = ViewBindings.findChildViewById(rootView, id);
            if (ivNumberTenDigit == null) {
                break missingId;
            }

            id = R.id.iv_number_x;
            AppCompatImageView ivNumberX = ViewBindings.findChildViewById(rootView, id);
            if (ivNumberX == null) {
                break missingId;
            }

            // The root is cast without a check, so passing a view that is not a LinearLayout fails
            // here with ClassCastException.
            return new ViewTypeNumberLayoutBinding((LinearLayout) rootView, ivNumberHundredDigit,
                    ivNumberSingleDigit, ivNumberTenDigit, ivNumberX);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
