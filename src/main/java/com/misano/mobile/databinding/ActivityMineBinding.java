/*
 * Holds direct references to the views of the activity_mine layout, so an activity can reach them
 * without doing its own lookups. Callers get an instance from one of the inflate methods, which
 * build the view tree from that layout, or from bind when the tree already exists; both paths end
 * in bind. bind finds every required child by id. It then either passes all of them to the private
 * constructor or throws with the name of the first id it could not find. The instance keeps those
 * references in final fields, and getRoot hands back the top view to place on screen.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.misano.mobile.view.SvipColorNickView;
import com.misano.mobile.view.widget.HeadWearImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.yuanqi.hati.R;

/**
 * Every public field is final and is assigned only in the constructor, which only bind calls, so a
 * reference read from an instance is never null and always points at a view inside the tree
 * returned by getRoot.
 */
public final class ActivityMineBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
     * ConstraintLayout, so the layout's top element must be a ConstraintLayout or bind fails with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HeadWearImageView ivAvatarHeadWear;

    @NonNull
    public final AutoMirroredImageView ivDiamondArrow;

    @NonNull
    public final AppCompatImageView ivDiamondCoinIcon;

    @NonNull
    public final AutoMirroredImageView ivRechargeArrow;

    @NonNull
    public final AppCompatImageView ivRechargeCoinIcon;

    @NonNull
    public final LinearLayout llIdentityInfoLayout;

    @NonNull
    public final LinearLayoutCompat llNumLayout;

    @NonNull
    public final AppCompatTextView tvCoinCount;

    @NonNull
    public final AppCompatTextView tvDiamondCount;

    @NonNull
    public final AppCompatTextView tvDiamondStr;

    @NonNull
    public final AppCompatTextView tvFollowers;

    @NonNull
    public final AppCompatTextView tvFollowing;

    @NonNull
    public final AppCompatTextView tvFriends;

    @NonNull
    public final AppCompatTextView tvRechargeStr;

    @NonNull
    public final ShapeConstraintLayout yqClPersonAuthLayout;

    @NonNull
    public final ConstraintLayout yqClTopLayout;

    @NonNull
    public final FitStatusBarView yqFsbv;

    @NonNull
    public final ShapeConstraintLayout yqGeneralToolsLayout;

    @NonNull
    public final AppCompatImageView yqIvAuthIcon;

    @NonNull
    public final AppCompatImageView yqIvGoldMerchant;

    @NonNull
    public final AutoMirroredImageView yqIvMore;

    @NonNull
    public final AutoMirroredImageView yqIvPersonAuthArrow;

    /**
     * Declared as plain ImageView rather than AppCompatImageView, so any ImageView in the layout
     * under this id satisfies the cast in bind.
     */
    @NonNull
    public final ImageView yqIvPersonAuthIcon;

    @NonNull
    public final LinearLayoutCompat yqLlAgencyLayout;

    @NonNull
    public final LinearLayoutCompat yqLlChatWeeklyCardLayout;

    @NonNull
    public final LinearLayoutCompat yqLlDress;

    @NonNull
    public final LinearLayoutCompat yqLlFamily;

    @NonNull
    public final LinearLayoutCompat yqLlVip;

    @NonNull
    public final NestedScrollView yqNsv;

    @NonNull
    public final RecyclerView yqRecyclerViewSetting;

    @NonNull
    public final ShapeView yqSvDiamondBg;

    @NonNull
    public final ShapeView yqSvRechargeBg;

    @NonNull
    public final SvipColorNickView yqTvNick;

    /**
     * Typed as plain TextView, so the cast in bind accepts any TextView subclass under this id.
     */
    @NonNull
    public final TextView yqTvTest;

    @NonNull
    public final AppCompatTextView yqTvTxt;

    /**
     * Typed as plain View, so bind accepts whatever view carries this id without a narrower cast.
     */
    @NonNull
    public final View yqViewBgTop;

    /**
     * Reached only from bind, after every argument has passed its null check. There are eight
     * AppCompatTextView and six LinearLayoutCompat parameters, so an argument out of place in the
     * call from bind still compiles and silently wires a field to the wrong view; that call must
     * follow this parameter order exactly.
     */
    private ActivityMineBinding(@NonNull ConstraintLayout rootView,
            @NonNull HeadWearImageView ivAvatarHeadWear,
            @NonNull AutoMirroredImageView ivDiamondArrow,
            @NonNull AppCompatImageView ivDiamondCoinIcon,
            @NonNull AutoMirroredImageView ivRechargeArrow,
            @NonNull AppCompatImageView ivRechargeCoinIcon,
            @NonNull LinearLayout llIdentityInfoLayout,
            @NonNull LinearLayoutCompat llNumLayout, @NonNull AppCompatTextView tvCoinCount,
            @NonNull AppCompatTextView tvDiamondCount, @NonNull AppCompatTextView tvDiamondStr,
            @NonNull AppCompatTextView tvFollowers, @NonNull AppCompatTextView tvFollowing,
            @NonNull AppCompatTextView tvFriends, @NonNull AppCompatTextView tvRechargeStr,
            @NonNull ShapeConstraintLayout yqClPersonAuthLayout,
            @NonNull ConstraintLayout yqClTopLayout,
            @NonNull FitStatusBarView yqFsbv,
            @NonNull ShapeConstraintLayout yqGeneralToolsLayout,
            @NonNull AppCompatImageView yqIvAuthIcon,
            @NonNull AppCompatImageView yqIvGoldMerchant,
            @NonNull AutoMirroredImageView yqIvMore,
            @NonNull AutoMirroredImageView yqIvPersonAuthArrow,
            @NonNull ImageView yqIvPersonAuthIcon,
            @NonNull LinearLayoutCompat yqLlAgencyLayout,
            @NonNull LinearLayoutCompat yqLlChatWeeklyCardLayout,
            @NonNull LinearLayoutCompat yqLlDress, @NonNull LinearLayoutCompat yqLlFamily,
            @NonNull LinearLayoutCompat yqLlVip, @NonNull NestedScrollView yqNsv,
            @NonNull RecyclerView yqRecyclerViewSetting,
            @NonNull ShapeView yqSvDiamondBg, @NonNull ShapeView yqSvRechargeBg,
            @NonNull SvipColorNickView yqTvNick, @NonNull TextView yqTvTest,
            @NonNull AppCompatTextView yqTvTxt, @NonNull View yqViewBgTop) {
        // Plain assignments with no checks, so the non-null guarantee of every field rests
        // entirely on the checks in bind.
        this.rootView = rootView;
        this.ivAvatarHeadWear = ivAvatarHeadWear;
        this.ivDiamondArrow = ivDiamondArrow;
        this.ivDiamondCoinIcon = ivDiamondCoinIcon;
        this.ivRechargeArrow = ivRechargeArrow;
        this.ivRechargeCoinIcon = ivRechargeCoinIcon;
        this.llIdentityInfoLayout = llIdentityInfoLayout;
        this.llNumLayout = llNumLayout;
        this.tvCoinCount = tvCoinCount;
        this.tvDiamondCount = tvDiamondCount;
        this.tvDiamondStr = tvDiamondStr;
        this.tvFollowers = tvFollowers;
        this.tvFollowing = tvFollowing;
        this.tvFriends = tvFriends;
        this.tvRechargeStr = tvRechargeStr;
        this.yqClPersonAuthLayout = yqClPersonAuthLayout;
        this.yqClTopLayout = yqClTopLayout;
        this.yqFsbv = yqFsbv;
        this.yqGeneralToolsLayout = yqGeneralToolsLayout;
        this.yqIvAuthIcon = yqIvAuthIcon;
        this.yqIvGoldMerchant = yqIvGoldMerchant;
        this.yqIvMore = yqIvMore;
        this.yqIvPersonAuthArrow = yqIvPersonAuthArrow;
        this.yqIvPersonAuthIcon = yqIvPersonAuthIcon;
        this.yqLlAgencyLayout = yqLlAgencyLayout;
        this.yqLlChatWeeklyCardLayout = yqLlChatWeeklyCardLayout;
        this.yqLlDress = yqLlDress;
        this.yqLlFamily = yqLlFamily;
        this.yqLlVip = yqLlVip;
        this.yqNsv = yqNsv;
        this.yqRecyclerViewSetting = yqRecyclerViewSetting;
        this.yqSvDiamondBg = yqSvDiamondBg;
        this.yqSvRechargeBg = yqSvRechargeBg;
        this.yqTvNick = yqTvNick;
        this.yqTvTest = yqTvTest;
        this.yqTvTxt = yqTvTxt;
        this.yqViewBgTop = yqViewBgTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root the instance was built from. A caller that inflated with
        // attachToParent false must still add this view to a parent, or set it as content, before
        // it shows.
        return rootView;
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no parent from which to build layout
        // parameters for the root. The root's layout_width and layout_height from the XML are not
        // turned into LayoutParams until something adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller wants attachment. parent
        // is still passed so the inflater can create fitting LayoutParams for the root. Attaching
        // is done by hand below so that root, not parent, is the view handed to bind.
        View root = inflater.inflate(R.layout.activity_mine, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here. The view is added before bind runs, so if bind then throws, the root stays
            // attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any existing tree whose top is a ConstraintLayout, not only one made by inflate.
     * Lookups run in a fixed order, and the first one that finds nothing stops the rest, so only
     * one missing id is reported even when several views are absent.
     */
    @NonNull
    public static ActivityMineBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block lets any failed lookup jump straight past the return to the error path
        // below. Leaving the block is only possible through break, because the block ends in a
        // return.
        missingId: {
            id = R.id.iv_avatar_head_wear;
            // findChildViewById is generic, so its result is cast to the variable's type on
            // assignment. A view under this id of some other class throws ClassCastException here
            // instead of breaking out.
            HeadWearImageView ivAvatarHeadWear = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarHeadWear == null) {
                break missingId;
            }

            id = R.id.iv_diamond_arrow;
            // Worked case: if the avatar view is found but this one is not, id still holds
            // R.id.iv_diamond_arrow when the break runs. The exception below then names
            // iv_diamond_arrow, and none of the later lookups happen.
            AutoMirroredImageView ivDiamondArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamondArrow == null) {
                break missingId;
            }

            id = R.id.iv_diamond_coin_icon;
            AppCompatImageView ivDiamondCoinIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamondCoinIcon == null) {
                break missingId;
            }

            id = R.id.iv_recharge_arrow;
            AutoMirroredImageView ivRechargeArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRechargeArrow == null) {
                break missingId;
            }

            id = R.id.iv_recharge_coin_icon;
            AppCompatImageView ivRechargeCoinIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRechargeCoinIcon == null) {
                break missingId;
            }

            id = R.id.ll_identity_info_layout;
            LinearLayout llIdentityInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (llIdentityInfoLayout == null) {
                break missingId;
            }

            id = R.id.ll_num_layout;
            LinearLayoutCompat llNumLayout = ViewBindings.findChildViewById(rootView, id);
            if (llNumLayout == null) {
                break missingId;
            }

            id = R.id.tv_coin_count;
            AppCompatTextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinCount == null) {
                break missingId;
            }

            id = R.id.tv_diamond_count;
            AppCompatTextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondCount == null) {
                break missingId;
            }

            id = R.id.tv_diamond_str;
            AppCompatTextView tvDiamondStr = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondStr == null) {
                break missingId;
            }

            id = R.id.tv_followers;
            AppCompatTextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowers == null) {
                break missingId;
            }

            id = R.id.tv_following;
            AppCompatTextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowing == null) {
                break missingId;
            }

            id = R.id.tv_friends;
            AppCompatTextView tvFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvFriends == null) {
                break missingId;
            }

            id = R.id.tv_recharge_str;
            AppCompatTextView tvRechargeStr = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeStr == null) {
                break missingId;
            }

            id = R.id.yq_cl_person_auth_layout;
            ShapeConstraintLayout yqClPersonAuthLayout = ViewBindings.findChildViewById(rootView, id);
            if (yqClPersonAuthLayout == null) {
                break missingId;
            }

            id = R.id.yq_cl_top_layout;
            ConstraintLayout yqClTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (yqClTopLayout == null) {
                break missingId;
            }

            // This id is declared in com.misano.core's R rather than the app's R. The view in the
            // layout must carry the id from that module for this lookup to succeed.
            id = com.misano.core.R.id.yq_fsbv;
            FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
            if (yqFsbv == null) {
                break missingId;
            }

            id = R.id.yq_general_tools_layout;
            ShapeConstraintLayout yqGeneralToolsLayout = ViewBindings.findChildViewById(rootView, id);
            if (yqGeneralToolsLayout == null) {
                break missingId;
            }

            id = R.id.yq_iv_auth_icon;
            AppCompatImageView yqIvAuthIcon = ViewBindings.findChildViewById(rootView, id);
            if (yqIvAuthIcon == null) {
                break missingId;
            }

            id = R.id.yq_iv_gold_merchant;
            AppCompatImageView yqIvGoldMerchant = ViewBindings.findChildViewById(rootView, id);
            if (yqIvGoldMerchant == null) {
                break missingId;
            }

            id = R.id.yq_iv_more;
            AutoMirroredImageView yqIvMore = ViewBindings.findChildViewById(rootView, id);
            if (yqIvMore == null) {
                break missingId;
            }

            id = R.id.yq_iv_person_auth_arrow;
            AutoMirroredImageView yqIvPersonAuthArrow = ViewBindings.findChildViewById(rootView, id);
            if (yqIvPersonAuthArrow == null) {
                break missingId;
            }

            id = R.id.yq_iv_person_auth_icon;
            ImageView yqIvPersonAuthIcon = ViewBindings.findChildViewById(rootView, id);
            if (yqIvPersonAuthIcon == null) {
                break missingId;
            }

            id = R.id.yq_ll_agency_layout;
            LinearLayoutCompat yqLlAgencyLayout = ViewBindings.findChildViewById(rootView, id);
            if (yqLlAgencyLayout == null) {
                break missingId;
            }

            id = R.id.yq_ll_chat_weekly_card_layout;
            LinearLayoutCompat yqLlChatWeeklyCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (yqLlChatWeeklyCardLayout == null) {
                break missingId;
            }

            id = R.id.yq_ll_dress;
            LinearLayoutCompat yqLlDress = ViewBindings.findChildViewById(rootView, id);
            if (yqLlDress == null) {
                break missingId;
            }

            id = R.id.yq_ll_family;
            LinearLayoutCompat yqLlFamily = ViewBindings.findChildViewById(rootView, id);
            if (yqLlFamily == null) {
                break missingId;
            }

            id = R.id.yq_ll_vip;
            LinearLayoutCompat yqLlVip = ViewBindings.findChildViewById(rootView, id);
            if (yqLlVip == null) {
                break missingId;
            }

            id = R.id.yq_nsv;
            NestedScrollView yqNsv = ViewBindings.findChildViewById(rootView, id);
            if (yqNsv == null) {
                break missingId;
            }

            id = R.id.yq_recycler_view_setting;
            RecyclerView yqRecyclerViewSetting = ViewBindings.findChildViewById(rootView, id);
            if (yqRecyclerViewSetting == null) {
                break missingId;
            }

            id = R.id.yq_sv_diamond_bg;
            ShapeView yqSvDiamondBg = ViewBindings.findChildViewById(rootView, id);
            if (yqSvDiamondBg == null) {
                break missingId;
            }

            id = R.id.yq_sv_recharge_bg;
            ShapeView yqSvRechargeBg = ViewBindings.findChildViewById(rootView, id);
            if (yqSvRechargeBg == null) {
                break missingId;
            }

            id = R.id.yq_tv_nick;
            SvipColorNickView yqTvNick = ViewBindings.findChildViewById(rootView, id);
            if (yqTvNick == null) {
                break missingId;
            }

            id = R.id.yq_tv_test;
            TextView yqTvTest = ViewBindings.findChildViewById(rootView, id);
            if (yqTvTest == null) {
                break missingId;
            }

            id = R.id.yq_tv_txt;
            AppCompatTextView yqTvTxt = ViewBindings.findChildViewById(rootView, id);
            if (yqTvTxt == null) {
                break missingId;
            }

            id = R.id.yq_view_bg_top;
            // Last lookup. Getting past it means every required view was found, and they are
            // passed on in the constructor's parameter order.
            View yqViewBgTop = ViewBindings.findChildViewById(rootView, id);
            if (yqViewBgTop == null) {
                break missingId;
            }

            // The cast of rootView happens only after every child was found. A tree with the wrong
            // top view type therefore fails with ClassCastException rather than with the
            // missing-view error.
            return new ActivityMineBinding((ConstraintLayout) rootView, ivAvatarHeadWear,
                    ivDiamondArrow, ivDiamondCoinIcon, ivRechargeArrow, ivRechargeCoinIcon,
                    llIdentityInfoLayout, llNumLayout, tvCoinCount, tvDiamondCount, tvDiamondStr,
                    tvFollowers, tvFollowing, tvFriends, tvRechargeStr, yqClPersonAuthLayout,
                    yqClTopLayout, yqFsbv, yqGeneralToolsLayout, yqIvAuthIcon, yqIvGoldMerchant,
                    yqIvMore, yqIvPersonAuthArrow, yqIvPersonAuthIcon, yqLlAgencyLayout,
                    yqLlChatWeeklyCardLayout, yqLlDress, yqLlFamily, yqLlVip, yqNsv,
                    yqRecyclerViewSetting, yqSvDiamondBg, yqSvRechargeBg, yqTvNick, yqTvTest,
                    yqTvTxt, yqViewBgTop);
        }
        // Reached only through a break, with id naming the lookup that failed. getResourceName
        // gives the full package:type/entry form, and throws Resources.NotFoundException instead
        // if the id is not in the resources of rootView's context.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: a missing view always ends in this exception, which callers of
        // inflate receive as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
