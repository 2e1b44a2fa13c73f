/*
 * Binds a bottom function item layout, a ConstraintLayout with an icon, a label and a message mark
 * image. inflate creates the views and hands the root to bind. bind resolves all three children by
 * ID before it calls the private constructor, and it fails fast if any child is absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemRoomBottomFunctionBinding implements ViewBinding {
    /**
     * The layout root exposed through getRoot; the three public fields hold views located beneath
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBottomFunction;

    @NonNull
    public final TextView tvBottomFunction;

    @NonNull
    public final ImageView yqIvRoomMsgMark;

    private ItemRoomBottomFunctionBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatImageView ivBottomFunction,
                                          @NonNull TextView tvBottomFunction,
                                          @NonNull ImageView yqIvRoomMsgMark) {
        this.rootView = rootView;
        this.ivBottomFunction = ivBottomFunction;
        this.tvBottomFunction = tvBottomFunction;
        this.yqIvRoomMsgMark = yqIvRoomMsgMark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomBottomFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomBottomFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root and not the parent,
        // and addView below does the attaching; a true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_room_bottom_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomBottomFunctionBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing required view.
        int id;
        // The icon is checked first, then the label, then the mark, so with a layout that lacks
        // both the label and the mark, the exception names tv_bottom_function.
        missingId:
        {
            id = R.id.iv_bottom_function;
            AppCompatImageView ivBottomFunction = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomFunction == null) {
                break missingId;
            }

            id = R.id.tv_bottom_function;
            TextView tvBottomFunction = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomFunction == null) {
                break missingId;
            }

            id = R.id.yq_iv_room_msg_mark;
            ImageView yqIvRoomMsgMark = ViewBindings.findChildViewById(rootView, id);
            if (yqIvRoomMsgMark == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout, and any other root type
            // throws ClassCastException.
            return new ItemRoomBottomFunctionBinding((ConstraintLayout) rootView, ivBottomFunction, tvBottomFunction, yqIvRoomMsgMark);
        }
        // Reached only through a break, with id still holding the failed lookup's ID, which
        // getResourceName turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
