/*
 * Binds the nine child views of the fragment_global_travel_confirm layout to typed fields. inflate
 * inflates the layout and hands its root to bind, which looks up each id in field order. bind
 * stops with a NullPointerException naming the first id not found, and only when all are present
 * does it call the private constructor. The root must be a ConstraintLayout because bind casts it.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.view.DrawableCenterTextView;
import com.yuanqi.hati.R;

// 环游世界确认布局
public final class FragmentGlobalTravelConfirmBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    // 标题
    @NonNull
    public final TextView titleTv;

    // 环游世界背景
    @NonNull
    public final ImageView yqBgIv;

    // 关闭
    @NonNull
    public final ImageView yqCloseIv;

    // 环游世界币
    @NonNull
    public final DrawableCenterTextView yqCoinTv;

    // 同意协议
    @NonNull
    public final CheckBox yqRadioAgreement;

    // 今日提示
    @NonNull
    public final TextView yqTodayTipTv;

    // 环游世界取消
    @NonNull
    public final TextView yqTvCancel;

    // 环游世界确认
    @NonNull
    public final TextView yqTvConfirm;

    // 将消耗环游币提示
    @NonNull
    public final TextView yqWillConsumeTv;

    /**
     * Only bind calls this, after checking each view for null, so every field is non-null.
     */
    private FragmentGlobalTravelConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleTv,
            @NonNull ImageView yqBgIv,
            @NonNull ImageView yqCloseIv,
            @NonNull DrawableCenterTextView yqCoinTv,
            @NonNull CheckBox yqRadioAgreement,
            @NonNull TextView yqTodayTipTv,
            @NonNull TextView yqTvCancel,
            @NonNull TextView yqTvConfirm,
            @NonNull TextView yqWillConsumeTv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.yqBgIv = yqBgIv;
        this.yqCloseIv = yqCloseIv;
        this.yqCoinTv = yqCoinTv;
        this.yqRadioAgreement = yqRadioAgreement;
        this.yqTodayTipTv = yqTodayTipTv;
        this.yqTvCancel = yqTvCancel;
        this.yqTvConfirm = yqTvConfirm;
        this.yqWillConsumeTv = yqWillConsumeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGlobalTravelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGlobalTravelConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attaching is done with addView so that bind
        // receives the layout's own root. Passing attachToParent as true with a null parent throws
        // a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_global_travel_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGlobalTravelConfirmBinding bind(@NonNull View rootView) {
        int id;
        // id lives outside the block so the error path below can name the lookup that failed, for
        // example yq_radio_agreement if the check box is absent.
        missingId: {
            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.yq_bg_iv;
            ImageView yqBgIv = ViewBindings.findChildViewById(rootView, id);
            if (yqBgIv == null) {
                break missingId;
            }

            id = R.id.yq_close_iv;
            ImageView yqCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (yqCloseIv == null) {
                break missingId;
            }

            id = R.id.yq_coin_tv;
            // DrawableCenterTextView is an app view class; a view with this id of any other class
            // fails at this assignment with a ClassCastException rather than null.
            DrawableCenterTextView yqCoinTv = ViewBindings.findChildViewById(rootView, id);
            if (yqCoinTv == null) {
                break missingId;
            }

            id = R.id.yq_radio_agreement;
            // The agreement box is bound as a CheckBox, so callers read and set its checked state
            // directly through this field.
            CheckBox yqRadioAgreement = ViewBindings.findChildViewById(rootView, id);
            if (yqRadioAgreement == null) {
                break missingId;
            }

            id = R.id.yq_today_tip_tv;
            TextView yqTodayTipTv = ViewBindings.findChildViewById(rootView, id);
            if (yqTodayTipTv == null) {
                break missingId;
            }

            id = R.id.yq_tv_cancel;
            TextView yqTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (yqTvCancel == null) {
                break missingId;
            }

            id = R.id.yq_tv_confirm;
            TextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (yqTvConfirm == null) {
                break missingId;
            }

            id = R.id.yq_will_consume_tv;
            TextView yqWillConsumeTv = ViewBindings.findChildViewById(rootView, id);
            if (yqWillConsumeTv == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout comes last, after every child lookup has
            // succeeded.
            return new FragmentGlobalTravelConfirmBinding((ConstraintLayout) rootView, titleTv,
                    yqBgIv, yqCloseIv, yqCoinTv, yqRadioAgreement, yqTodayTipTv, yqTvCancel,
                    yqTvConfirm, yqWillConsumeTv);
        }
        // The message gives the full resource name of the missing id, so the crash shows which of
        // the nine lookups failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
