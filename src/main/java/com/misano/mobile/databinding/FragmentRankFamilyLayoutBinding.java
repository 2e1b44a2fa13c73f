/*
 * Binds the views of the fragment_rank_family_layout layout to typed final fields, so callers can
 * reach them without their own lookups. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated root to bind. Both paths end in bind, which finds
 * each required child view, casts the root to SmartRefreshLayout and passes everything to the
 * private constructor. If any required view is absent, bind throws a NullPointerException naming
 * the first missing id instead of returning a partly filled binding. The binding holds only view
 * references and keeps no other state.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.AutoMirroredImageView;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class FragmentRankFamilyLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, returned by getRoot. It is the same object as refreshLayout,
     * because bind casts the one root view for both.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Every public field below is final and set once by the constructor. Bind checks each lookup
     * before construction, so callers need no null checks on these fields.
     */
    @NonNull
    public final ConstraintLayout clSelfLayout;

    @NonNull
    public final ShapeableImageView imgAvatar;

    @NonNull
    public final ShapeableImageView imgAvatarOne;

    @NonNull
    public final ShapeableImageView imgAvatarThree;

    @NonNull
    public final ShapeableImageView imgAvatarTwo;

    /**
     * Typed as AutoMirroredImageView, so the layout must declare these ids on that class or a
     * subclass. A different view type would fail with a ClassCastException on assignment in bind,
     * not with the missing-view error.
     */
    @NonNull
    public final AutoMirroredImageView ivFamilyLabelBg1;

    @NonNull
    public final AutoMirroredImageView ivFamilyLabelBg2;

    @NonNull
    public final AutoMirroredImageView ivFamilyLabelBg3;

    @NonNull
    public final AutoMirroredImageView ivFamilyLabelBgSelf;

    @NonNull
    public final AutoMirroredImageView ivRankBg1;

    @NonNull
    public final AutoMirroredImageView ivRankBg2;

    @NonNull
    public final AutoMirroredImageView ivRankBg3;

    @NonNull
    public final AppCompatImageView ivTopIcon;

    /**
     * Unlike the other child fields, this one is resolved in bind through the core module's R
     * class, not the app's.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not a child lookup: bind fills this with the root view itself, so this field and getRoot
     * return the same SmartRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView tvFamilyLabel1;

    @NonNull
    public final AppCompatTextView tvFamilyLabel2;

    @NonNull
    public final AppCompatTextView tvFamilyLabel3;

    @NonNull
    public final AppCompatTextView tvFamilyLabelSelf;

    @NonNull
    public final AppCompatTextView tvGoldOne;

    @NonNull
    public final AppCompatTextView tvGoldThree;

    @NonNull
    public final AppCompatTextView tvGoldTwo;

    @NonNull
    public final AppCompatTextView tvNick;

    @NonNull
    public final AppCompatTextView tvNickOne;

    @NonNull
    public final AppCompatTextView tvNickThree;

    @NonNull
    public final AppCompatTextView tvNickTwo;

    /**
     * Declared as ShapeTextView rather than AppCompatTextView, so the view with id tv_not_family
     * must be of that class or a subclass.
     */
    @NonNull
    public final ShapeTextView tvNotFamily;

    @NonNull
    public final AppCompatTextView tvNumSelf;

    @NonNull
    public final AppCompatTextView tvRank;

    @NonNull
    public final AppCompatTextView tvTopTitle;

    /**
     * Held as a plain View, so any view class carrying view_radius_bg satisfies this field.
     */
    @NonNull
    public final View viewRadiusBg;

    /**
     * Private, so instances come only from bind, which checks every looked-up view first. The
     * parameter order must match the call in bind exactly: many arguments share a type, so a swap
     * would still compile and silently bind the wrong views.
     */
    private FragmentRankFamilyLayoutBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull ConstraintLayout clSelfLayout, @NonNull ShapeableImageView imgAvatar,
            @NonNull ShapeableImageView imgAvatarOne, @NonNull ShapeableImageView imgAvatarThree,
            @NonNull ShapeableImageView imgAvatarTwo, @NonNull AutoMirroredImageView ivFamilyLabelBg1,
            @NonNull AutoMirroredImageView ivFamilyLabelBg2, @NonNull AutoMirroredImageView ivFamilyLabelBg3,
            @NonNull AutoMirroredImageView ivFamilyLabelBgSelf, @NonNull AutoMirroredImageView ivRankBg1,
            @NonNull AutoMirroredImageView ivRankBg2, @NonNull AutoMirroredImageView ivRankBg3,
            @NonNull AppCompatImageView ivTopIcon, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvFamilyLabel1,
            @NonNull AppCompatTextView tvFamilyLabel2, @NonNull AppCompatTextView tvFamilyLabel3,
            @NonNull AppCompatTextView tvFamilyLabelSelf, @NonNull AppCompatTextView tvGoldOne,
            @NonNull AppCompatTextView tvGoldThree, @NonNull AppCompatTextView tvGoldTwo,
            @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvNickOne,
            @NonNull AppCompatTextView tvNickThree, @NonNull AppCompatTextView tvNickTwo,
            @NonNull ShapeTextView tvNotFamily, @NonNull AppCompatTextView tvNumSelf,
            @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvTopTitle,
            @NonNull View viewRadiusBg) {
        this.rootView = rootView;
        this.clSelfLayout = clSelfLayout;
        this.imgAvatar = imgAvatar;
        this.imgAvatarOne = imgAvatarOne;
        this.imgAvatarThree = imgAvatarThree;
        this.imgAvatarTwo = imgAvatarTwo;
        this.ivFamilyLabelBg1 = ivFamilyLabelBg1;
        this.ivFamilyLabelBg2 = ivFamilyLabelBg2;
        this.ivFamilyLabelBg3 = ivFamilyLabelBg3;
        this.ivFamilyLabelBgSelf = ivFamilyLabelBgSelf;
        this.ivRankBg1 = ivRankBg1;
        this.ivRankBg2 = ivRankBg2;
        this.ivRankBg3 = ivRankBg3;
        this.ivTopIcon = ivTopIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvFamilyLabel1 = tvFamilyLabel1;
        this.tvFamilyLabel2 = tvFamilyLabel2;
        this.tvFamilyLabel3 = tvFamilyLabel3;
        this.tvFamilyLabelSelf = tvFamilyLabelSelf;
        this.tvGoldOne = tvGoldOne;
        this.tvGoldThree = tvGoldThree;
        this.tvGoldTwo = tvGoldTwo;
        this.tvNick = tvNick;
        this.tvNickOne = tvNickOne;
        this.tvNickThree = tvNickThree;
        this.tvNickTwo = tvNickTwo;
        this.tvNotFamily = tvNotFamily;
        this.tvNumSelf = tvNumSelf;
        this.tvRank = tvRank;
        this.tvTopTitle = tvTopTitle;
        this.viewRadiusBg = viewRadiusBg;
    }

    /**
     * Narrows the ViewBinding return type to SmartRefreshLayout, the class bind casts the root to.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static FragmentRankFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent throws a NullPointerException at addView.
     */
    @NonNull
    public static FragmentRankFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout root rather than the parent,
        // and bind needs that root. The parent still supplies layout params, and the root is
        // attached by hand below when asked.
        View root = inflater.inflate(R.layout.fragment_rank_family_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required view under rootView in a fixed order and returns a binding, or
     * throws when one is missing. RootView must be this layout's root and a SmartRefreshLayout, or
     * the cast after the recycler lookup throws ClassCastException.
     */
    @NonNull
    public static FragmentRankFamilyLayoutBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; when a lookup fails, the break leaves it at that id so the
        // code after the block can name it in the error.
        int id;
        // Labeled block used as a single failure exit: each failed lookup breaks here, while
        // success returns from inside, so the lines after the block run only on failure.
        missingId: {
            id = R.id.cl_self_layout;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when none has the id.
            ConstraintLayout clSelfLayout = ViewBindings.findChildViewById(rootView, id);
            if (clSelfLayout == null) {
                break missingId;
            }

            id = R.id.img_avatar;
            ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_avatar_one;
            ShapeableImageView imgAvatarOne = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarOne == null) {
                break missingId;
            }

            id = R.id.img_avatar_three;
            ShapeableImageView imgAvatarThree = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarThree == null) {
                break missingId;
            }

            id = R.id.img_avatar_two;
            ShapeableImageView imgAvatarTwo = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarTwo == null) {
                break missingId;
            }

            id = R.id.iv_family_label_bg_1;
            AutoMirroredImageView ivFamilyLabelBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyLabelBg1 == null) {
                break missingId;
            }

            id = R.id.iv_family_label_bg_2;
            AutoMirroredImageView ivFamilyLabelBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyLabelBg2 == null) {
                break missingId;
            }

            id = R.id.iv_family_label_bg_3;
            AutoMirroredImageView ivFamilyLabelBg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyLabelBg3 == null) {
                break missingId;
            }

            id = R.id.iv_family_label_bg_self;
            AutoMirroredImageView ivFamilyLabelBgSelf = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyLabelBgSelf == null) {
                break missingId;
            }

            id = R.id.iv_rank_bg_1;
            AutoMirroredImageView ivRankBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRankBg1 == null) {
                break missingId;
            }

            id = R.id.iv_rank_bg_2;
            AutoMirroredImageView ivRankBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRankBg2 == null) {
                break missingId;
            }

            id = R.id.iv_rank_bg_3;
            AutoMirroredImageView ivRankBg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivRankBg3 == null) {
                break missingId;
            }

            id = R.id.iv_top_icon;
            AppCompatImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTopIcon == null) {
                break missingId;
            }

            // This ID comes from com.misano.core.R and not from the app's R. The layout must
            // therefore use the core module's recycler_view id, or this lookup fails.
            id = com.misano.core.R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup is needed here, because the layout root is this refresh layout; the cast
            // throws ClassCastException only if bind is handed a root of another class.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_family_label_1;
            AppCompatTextView tvFamilyLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyLabel1 == null) {
                break missingId;
            }

            id = R.id.tv_family_label_2;
            AppCompatTextView tvFamilyLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyLabel2 == null) {
                break missingId;
            }

            id = R.id.tv_family_label_3;
            AppCompatTextView tvFamilyLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyLabel3 == null) {
                break missingId;
            }

            id = R.id.tv_family_label_self;
            AppCompatTextView tvFamilyLabelSelf = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyLabelSelf == null) {
                break missingId;
            }

            id = R.id.tv_gold_one;
            AppCompatTextView tvGoldOne = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldOne == null) {
                break missingId;
            }

            id = R.id.tv_gold_three;
            AppCompatTextView tvGoldThree = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldThree == null) {
                break missingId;
            }

            id = R.id.tv_gold_two;
            AppCompatTextView tvGoldTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldTwo == null) {
                break missingId;
            }

            // Lookups run in alphabetical field order. So if both tv_nick and tv_rank are missing,
            // the error names tv_nick, because the first break ends the search.
            id = R.id.tv_nick;
            AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tv_nick_one;
            AppCompatTextView tvNickOne = ViewBindings.findChildViewById(rootView, id);
            if (tvNickOne == null) {
                break missingId;
            }

            id = R.id.tv_nick_three;
            AppCompatTextView tvNickThree = ViewBindings.findChildViewById(rootView, id);
            if (tvNickThree == null) {
                break missingId;
            }

            id = R.id.tv_nick_two;
            AppCompatTextView tvNickTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvNickTwo == null) {
                break missingId;
            }

            id = R.id.tv_not_family;
            ShapeTextView tvNotFamily = ViewBindings.findChildViewById(rootView, id);
            if (tvNotFamily == null) {
                break missingId;
            }

            id = R.id.tv_num_self;
            AppCompatTextView tvNumSelf = ViewBindings.findChildViewById(rootView, id);
            if (tvNumSelf == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            AppCompatTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            id = R.id.view_radius_bg;
            View viewRadiusBg = ViewBindings.findChildViewById(rootView, id);
            if (viewRadiusBg == null) {
                break missingId;
            }

            // The root is cast again here and also passed on as refreshLayout, so one view fills
            // two constructor slots.
            return new FragmentRankFamilyLayoutBinding((SmartRefreshLayout) rootView, clSelfLayout,
                    imgAvatar, imgAvatarOne, imgAvatarThree, imgAvatarTwo, ivFamilyLabelBg1,
                    ivFamilyLabelBg2, ivFamilyLabelBg3, ivFamilyLabelBgSelf, ivRankBg1, ivRankBg2,
                    ivRankBg3, ivTopIcon, recyclerView, refreshLayout, tvFamilyLabel1, tvFamilyLabel2,
                    tvFamilyLabel3, tvFamilyLabelSelf, tvGoldOne, tvGoldThree, tvGoldTwo, tvNick,
                    tvNickOne, tvNickThree, tvNickTwo, tvNotFamily, tvNumSelf, tvRank, tvTopTitle,
                    viewRadiusBg);
        }
        // Runs only after a break. getResourceName turns the failing id into its package:type/name
        // form, so the exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
