/*
 * Binds the views of the item_global_today_ranking layout: inflate builds the view tree and hands
 * its root to bind. bind looks up seven children by ID and passes them, with the root, to the
 * private constructor. yqBgIv is not looked up at all; bind uses the root itself, so yqBgIv and
 * getRoot return one and the same ConstraintLayout. A missing child ends in a NullPointerException
 * naming the first absent ID in lookup order.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemGlobalTodayRankingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, so any change made through yqBgIv also applies to the
     * view returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout yqBgIv;

    @NonNull
    public final ImageView yqBottomBgIv;

    @NonNull
    public final TextView yqEarningTv;

    @NonNull
    public final RoundedImageView yqImageView;

    @NonNull
    public final AppCompatImageView yqImgRankOne;

    @NonNull
    public final TextView yqNameTv;

    @NonNull
    public final ImageView yqRankingNumIv;

    @NonNull
    public final TextView yqRankingNumTv;

    /**
     * Only bind calls this. Neighbouring parameters of the same type, such as the three TextViews,
     * must keep the order used in bind's return statement.
     */
    private ItemGlobalTodayRankingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout yqBgIv,
            @NonNull ImageView yqBottomBgIv,
            @NonNull TextView yqEarningTv,
            @NonNull RoundedImageView yqImageView,
            @NonNull AppCompatImageView yqImgRankOne,
            @NonNull TextView yqNameTv,
            @NonNull ImageView yqRankingNumIv,
            @NonNull TextView yqRankingNumTv
            ) {
        this.rootView = rootView;
        this.yqBgIv = yqBgIv;
        this.yqBottomBgIv = yqBottomBgIv;
        this.yqEarningTv = yqEarningTv;
        this.yqImageView = yqImageView;
        this.yqImgRankOne = yqImgRankOne;
        this.yqNameTv = yqNameTv;
        this.yqRankingNumIv = yqRankingNumIv;
        this.yqRankingNumTv = yqRankingNumTv;
    }

    @Override
    @NonNull
    @SuppressWarnings("unused")
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemGlobalTodayRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly. inflate itself never attaches, so root stays the inflated view.
     */
    @NonNull
    public static ItemGlobalTodayRankingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_global_today_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGlobalTodayRankingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from rootView without any lookup, so this field can never trigger the
            // missing-ID path. A root that is not a ConstraintLayout fails here with
            // ClassCastException, before any child is searched for.
            ConstraintLayout yqBgIv = (ConstraintLayout) rootView;
            // The order of these lookups decides which ID is reported when more than one child is
            // absent. id is reassigned before each search.
            id = R.id.yq_bottom_bg_iv;
            ImageView yqBottomBgIv = ViewBindings.findChildViewById(rootView, id);
            if (yqBottomBgIv == null) {
                break missingId;
            }

            id = R.id.yq_earning_tv;
            TextView yqEarningTv = ViewBindings.findChildViewById(rootView, id);
            if (yqEarningTv == null) {
                break missingId;
            }

            // This ID comes from com.misano.core.R rather than com.yuanqi.hati.R. Renaming it in
            // that module breaks this lookup, not the others.
            id = com.misano.core.R.id.yq_imageView;
            RoundedImageView yqImageView = ViewBindings.findChildViewById(rootView, id);
            if (yqImageView == null) {
                break missingId;
            }

            id = R.id.yq_img_rank_one;
            AppCompatImageView yqImgRankOne = ViewBindings.findChildViewById(rootView, id);
            if (yqImgRankOne == null) {
                break missingId;
            }

            id = R.id.yq_name_tv;
            TextView yqNameTv = ViewBindings.findChildViewById(rootView, id);
            if (yqNameTv == null) {
                break missingId;
            }

            id = R.id.yq_ranking_num_iv;
            ImageView yqRankingNumIv = ViewBindings.findChildViewById(rootView, id);
            if (yqRankingNumIv == null) {
                break missingId;
            }

            id = R.id.yq_ranking_num_tv;
            TextView yqRankingNumTv = ViewBindings.findChildViewById(rootView, id);
            if (yqRankingNumTv == null) {
                break missingId;
            }

            // rootView is cast again here, so the same view fills both the root slot and the
            // yqBgIv slot.
            return new ItemGlobalTodayRankingBinding((ConstraintLayout) rootView, yqBgIv, yqBottomBgIv,
                    yqEarningTv, yqImageView, yqImgRankOne, yqNameTv, yqRankingNumIv,
                    yqRankingNumTv);
        }
        // getResourceName builds the message from the failing ID, even when that ID belongs to the
        // other R class used above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
