/*
 * Binds the fragment_recommend layout's views to typed fields. Inflate creates the hierarchy, and
 * bind resolves the five child views plus the root, whose SmartRefreshLayout is exposed both as
 * the binding root and as swipe. Bind throws a NullPointerException naming the first missing id
 * instead of returning a partial binding.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.yuanqi.hati.R;

public final class FragmentRecommendBinding implements ViewBinding {
    /**
     * The root is also exposed as swipe, since bind casts the same view for both.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Typed as the Banner widget, so the banner_rank view must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Banner bannerRank;

    @NonNull
    public final RecyclerView homeMainRv;

    @NonNull
    public final AppCompatImageView ivEnterSelfRoom;

    @NonNull
    public final SmartRefreshLayout swipe;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vClickBanner;

    private FragmentRecommendBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull Banner bannerRank, @NonNull RecyclerView homeMainRv,
            @NonNull AppCompatImageView ivEnterSelfRoom, @NonNull SmartRefreshLayout swipe,
            @NonNull AppCompatTextView tvTitle, @NonNull View vClickBanner) {
        this.rootView = rootView;
        this.bannerRank = bannerRank;
        this.homeMainRv = homeMainRv;
        this.ivEnterSelfRoom = ivEnterSelfRoom;
        this.swipe = swipe;
        this.tvTitle = tvTitle;
        this.vClickBanner = vClickBanner;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the layout root, which bind needs. The manual
        // addView handles attachToParent, and a null parent with attachToParent true throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the failing id; success
        // returns from inside.
        missingId: {
            id = R.id.banner_rank;
            Banner bannerRank = ViewBindings.findChildViewById(rootView, id);
            if (bannerRank == null) {
                break missingId;
            }

            id = R.id.home_main_rv;
            RecyclerView homeMainRv = ViewBindings.findChildViewById(rootView, id);
            if (homeMainRv == null) {
                break missingId;
            }

            id = R.id.iv_enter_self_room;
            AppCompatImageView ivEnterSelfRoom = ViewBindings.findChildViewById(rootView, id);
            if (ivEnterSelfRoom == null) {
                break missingId;
            }

            // The swipe field is the root itself, not a child lookup; a root of any other class
            // throws ClassCastException here.
            SmartRefreshLayout swipe = (SmartRefreshLayout) rootView;

            // This ID comes from com.misano.core.R, so the layout's title view must carry the core
            // module's tv_title id.
            id = com.misano.core.R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_click_banner;
            View vClickBanner = ViewBindings.findChildViewById(rootView, id);
            if (vClickBanner == null) {
                break missingId;
            }

            // Argument order must match the private constructor; the first argument and swipe are
            // the same object.
            return new FragmentRecommendBinding((SmartRefreshLayout) rootView, bannerRank,
                    homeMainRv, ivEnterSelfRoom, swipe, tvTitle, vClickBanner);
        }
        // Reached only after a break, and the id left in id becomes the resource name in the
        // message. For example, a layout missing both home_main_rv and v_click_banner reports
        // home_main_rv, which is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
