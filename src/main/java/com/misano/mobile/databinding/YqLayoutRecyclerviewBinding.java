/*
 * Wraps a layout whose ConstraintLayout root holds a RecyclerView and a TextView, exposing both as
 * typed fields. Inflation always goes through bind, which resolves each child by ID and throws if
 * any is absent, so every field of a built instance is non-null.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class YqLayoutRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView yqRecyclerview;

    @NonNull
    public final TextView yqTvTips;

    private YqLayoutRecyclerviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView yqRecyclerview, @NonNull TextView yqTvTips) {
        this.rootView = rootView;
        this.yqRecyclerview = yqRecyclerview;
        this.yqTvTips = yqTvTips;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YqLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YqLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterward, so the returned root is the
        // layout's own top view and not the parent.
        View root = inflater.inflate(R.layout.yq_layout_recyclerview, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YqLayoutRecyclerviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The recycler view is looked up first and the tips text second. id keeps the ID of the
        // lookup that failed, which the exception reports.
        missingId: {
            id = R.id.yq_recyclerview;
            RecyclerView yqRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (yqRecyclerview == null) {
                break missingId;
            }

            id = R.id.yq_tv_tips;
            TextView yqTvTips = ViewBindings.findChildViewById(rootView, id);
            if (yqTvTips == null) {
                break missingId;
            }

            // The root must really be a ConstraintLayout, because this unchecked cast throws
            // ClassCastException otherwise.
            return new YqLayoutRecyclerviewBinding((ConstraintLayout) rootView, yqRecyclerview,
                    yqTvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
