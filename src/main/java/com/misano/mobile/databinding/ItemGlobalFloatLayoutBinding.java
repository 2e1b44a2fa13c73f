/*
 * Holds typed references to the views of the item_global_float_layout resource, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or passes an already inflated root straight to bind. bind
 * finds each of the 37 child views by ID in a fixed order. Only when all of them are found does it
 * call the private constructor, which stores them in public final fields next to the root. If any
 * lookup fails, no binding is created and a NullPointerException naming the first missing ID is
 * thrown.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.misano.mobile.view.MarqueeTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The class is
 * final and its constructor is private, so bind is the only way to get an instance.
 */
public final class ItemGlobalFloatLayoutBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to ConstraintLayout. It is kept
     * private and reached only through getRoot, and bind never looks it up by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field below, these are final, assigned once by the constructor and
     * non-null once bind returns. bind throws rather than leave any reference null.
     */
    @NonNull
    public final AutoMirroredImageView bigWinnerIvBg;

    @NonNull
    public final AutoMirroredImageView bigWinnerIvGo;

    @NonNull
    public final AppCompatImageView bigWinnerIvIcon;

    @NonNull
    public final AppCompatTextView bigWinnerTvContent;

    @NonNull
    public final AppCompatTextView bigWinnerTvGo;

    /**
     * These six ConstraintLayout containers are separate views found by ID below the root, not the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout clRootBigWinnerLayout;

    @NonNull
    public final ConstraintLayout clRootCpLayout;

    @NonNull
    public final ConstraintLayout clRootGrLayout;

    @NonNull
    public final ConstraintLayout clRootLuckyGiftLayout;

    @NonNull
    public final ConstraintLayout clRootRedPkgLayout;

    @NonNull
    public final ConstraintLayout clRootRoomLevelLayout;

    /**
     * Each field's declared type must match the view class used in the layout. findChildViewById
     * returns a generic result, and assigning it to a local of this type fails with
     * ClassCastException on a mismatch.
     */
    @NonNull
    public final CircleImageView cpCivAvatarFemale;

    @NonNull
    public final CircleImageView cpCivAvatarMale;

    @NonNull
    public final AutoMirroredImageView cpIvBg;

    @NonNull
    public final ShapeLinearLayout cpLlGoLayout;

    @NonNull
    public final SafeSVGAImageView cpSvgaViewGift;

    @NonNull
    public final AppCompatTextView cpTvContent;

    @NonNull
    public final ShapeTextView cpTvGo;

    /**
     * Declared as a plain View, so any view class in the layout satisfies this field.
     */
    @NonNull
    public final View cpVLineCenter;

    @NonNull
    public final AutoMirroredImageView grIvBg;

    @NonNull
    public final AutoMirroredImageView grIvGo;

    @NonNull
    public final AppCompatImageView grIvIcon;

    @NonNull
    public final AppCompatTextView grTvContent;

    @NonNull
    public final AppCompatTextView grTvGo;

    /**
     * Fields are ordered alphabetically by name, which is why ivRpBg sits apart from rpGoLayout,
     * svgaRpView, tvRpContent and tvRpGo.
     */
    @NonNull
    public final AutoMirroredImageView ivRpBg;

    @NonNull
    public final ShapeableImageView luckyGiftIvAvatar;

    @NonNull
    public final AutoMirroredImageView luckyGiftIvBg;

    @NonNull
    public final AutoMirroredImageView luckyGiftTimesIcon;

    @NonNull
    public final AppCompatTextView luckyGiftTvContent;

    @NonNull
    public final AppCompatTextView luckyGiftTvTimes;

    /**
     * Like cpVLineCenter, this is declared as a plain View, so only its ID, not its class,
     * matters.
     */
    @NonNull
    public final View luckyGiftVGo;

    @NonNull
    public final AutoMirroredImageView roomLevelIvBg;

    @NonNull
    public final AppCompatTextView roomLevelTvContent;

    @NonNull
    public final LinearLayout rpGoLayout;

    @NonNull
    public final SafeSVGAImageView svgaRpView;

    @NonNull
    public final MarqueeTextView tvRpContent;

    @NonNull
    public final AppCompatTextView tvRpGo;

    /**
     * Only bind calls this, after every lookup has succeeded. Many neighbouring parameters share a
     * type, so the arguments in bind's return statement must follow this order exactly; a swap
     * would still compile but bind views to the wrong fields.
     */
    private ItemGlobalFloatLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AutoMirroredImageView bigWinnerIvBg,
            @NonNull AutoMirroredImageView bigWinnerIvGo,
            @NonNull AppCompatImageView bigWinnerIvIcon,
            @NonNull AppCompatTextView bigWinnerTvContent,
            @NonNull AppCompatTextView bigWinnerTvGo,
            @NonNull ConstraintLayout clRootBigWinnerLayout,
            @NonNull ConstraintLayout clRootCpLayout,
            @NonNull ConstraintLayout clRootGrLayout,
            @NonNull ConstraintLayout clRootLuckyGiftLayout,
            @NonNull ConstraintLayout clRootRedPkgLayout,
            @NonNull ConstraintLayout clRootRoomLevelLayout,
            @NonNull CircleImageView cpCivAvatarFemale,
            @NonNull CircleImageView cpCivAvatarMale,
            @NonNull AutoMirroredImageView cpIvBg,
            @NonNull ShapeLinearLayout cpLlGoLayout,
            @NonNull SafeSVGAImageView cpSvgaViewGift,
            @NonNull AppCompatTextView cpTvContent,
            @NonNull ShapeTextView cpTvGo,
            @NonNull View cpVLineCenter,
            @NonNull AutoMirroredImageView grIvBg,
            @NonNull AutoMirroredImageView grIvGo,
            @NonNull AppCompatImageView grIvIcon,
            @NonNull AppCompatTextView grTvContent,
            @NonNull AppCompatTextView grTvGo,
            @NonNull AutoMirroredImageView ivRpBg,
            @NonNull ShapeableImageView luckyGiftIvAvatar,
            @NonNull AutoMirroredImageView luckyGiftIvBg,
            @NonNull AutoMirroredImageView luckyGiftTimesIcon,
            @NonNull AppCompatTextView luckyGiftTvContent,
            @NonNull AppCompatTextView luckyGiftTvTimes,
            @NonNull View luckyGiftVGo,
            @NonNull AutoMirroredImageView roomLevelIvBg,
            @NonNull AppCompatTextView roomLevelTvContent,
            @NonNull LinearLayout rpGoLayout,
            @NonNull SafeSVGAImageView svgaRpView,
            @NonNull MarqueeTextView tvRpContent,
            @NonNull AppCompatTextView tvRpGo
            ) {
        // Plain assignments only: no view is read or changed here, so building a binding has no
        // effect on the view tree.
        this.rootView = rootView;
        this.bigWinnerIvBg = bigWinnerIvBg;
        this.bigWinnerIvGo = bigWinnerIvGo;
        this.bigWinnerIvIcon = bigWinnerIvIcon;
        this.bigWinnerTvContent = bigWinnerTvContent;
        this.bigWinnerTvGo = bigWinnerTvGo;
        this.clRootBigWinnerLayout = clRootBigWinnerLayout;
        this.clRootCpLayout = clRootCpLayout;
        this.clRootGrLayout = clRootGrLayout;
        this.clRootLuckyGiftLayout = clRootLuckyGiftLayout;
        this.clRootRedPkgLayout = clRootRedPkgLayout;
        this.clRootRoomLevelLayout = clRootRoomLevelLayout;
        this.cpCivAvatarFemale = cpCivAvatarFemale;
        this.cpCivAvatarMale = cpCivAvatarMale;
        this.cpIvBg = cpIvBg;
        this.cpLlGoLayout = cpLlGoLayout;
        this.cpSvgaViewGift = cpSvgaViewGift;
        this.cpTvContent = cpTvContent;
        this.cpTvGo = cpTvGo;
        this.cpVLineCenter = cpVLineCenter;
        this.grIvBg = grIvBg;
        this.grIvGo = grIvGo;
        this.grIvIcon = grIvIcon;
        this.grTvContent = grTvContent;
        this.grTvGo = grTvGo;
        this.ivRpBg = ivRpBg;
        this.luckyGiftIvAvatar = luckyGiftIvAvatar;
        this.luckyGiftIvBg = luckyGiftIvBg;
        this.luckyGiftTimesIcon = luckyGiftTimesIcon;
        this.luckyGiftTvContent = luckyGiftTvContent;
        this.luckyGiftTvTimes = luckyGiftTvTimes;
        this.luckyGiftVGo = luckyGiftVGo;
        this.roomLevelIvBg = roomLevelIvBg;
        this.roomLevelTvContent = roomLevelTvContent;
        this.rpGoLayout = rpGoLayout;
        this.svgaRpView = svgaRpView;
        this.tvRpContent = tvRpContent;
        this.tvRpGo = tvRpGo;
    }

    /**
     * Returns the root stored by bind, narrowed to ConstraintLayout by overriding
     * ViewBinding.getRoot with a more specific return type.
     */
    @Override
    @NonNull
    @SuppressWarnings("unused")
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the layout's root element are not
     * turned into LayoutParams, and the caller must attach getRoot to a container itself.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static ItemGlobalFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is always passed to inflate with attachToRoot false, so it only supplies
     * LayoutParams for the root. When attachToParent is true, parent must be non-null, because
     * parent.addView is then called on it directly.
     */
    @NonNull
    public static ItemGlobalFloatLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_global_float_layout, parent, false);
        // Attaching here rather than through inflate's own flag keeps root as the inflated view.
        // With that flag set, inflate returns the parent, and bind would then be searching the
        // wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout, not only one made by inflate. rootView
     * must be a ConstraintLayout, or the cast in the return statement throws ClassCastException,
     * and that only happens after all 37 lookups pass.
     */
    @NonNull
    public static ItemGlobalFloatLayoutBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so when a break leaves the block it still
        // names exactly the view that came back null.
        int id;
        // The labeled block gives one exit for failure: each null result breaks out to the throw
        // below, while success returns from inside. Code after the block therefore runs only when
        // a view is missing.
        missingId: {
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. Lookups run in field order, so if several views are missing, only
            // the first one in this order is reported.
            id = R.id.big_winner_iv_bg;
            AutoMirroredImageView bigWinnerIvBg = ViewBindings.findChildViewById(rootView, id);
            if (bigWinnerIvBg == null) {
                break missingId;
            }

            id = R.id.big_winner_iv_go;
            AutoMirroredImageView bigWinnerIvGo = ViewBindings.findChildViewById(rootView, id);
            if (bigWinnerIvGo == null) {
                break missingId;
            }

            id = R.id.big_winner_iv_icon;
            AppCompatImageView bigWinnerIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (bigWinnerIvIcon == null) {
                break missingId;
            }

            id = R.id.big_winner_tv_content;
            AppCompatTextView bigWinnerTvContent = ViewBindings.findChildViewById(rootView, id);
            if (bigWinnerTvContent == null) {
                break missingId;
            }

            id = R.id.big_winner_tv_go;
            AppCompatTextView bigWinnerTvGo = ViewBindings.findChildViewById(rootView, id);
            if (bigWinnerTvGo == null) {
                break missingId;
            }

            // Containers are checked like any other view. The lookups above do not depend on them,
            // since every search starts again at rootView, whichever container holds the child.
            id = R.id.cl_root_big_winner_layout;
            ConstraintLayout clRootBigWinnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (clRootBigWinnerLayout == null) {
                break missingId;
            }

            id = R.id.cl_root_cp_layout;
            ConstraintLayout clRootCpLayout = ViewBindings.findChildViewById(rootView, id);
            if (clRootCpLayout == null) {
                break missingId;
            }

            id = R.id.cl_root_gr_layout;
            ConstraintLayout clRootGrLayout = ViewBindings.findChildViewById(rootView, id);
            if (clRootGrLayout == null) {
                break missingId;
            }

            id = R.id.cl_root_lucky_gift_layout;
            ConstraintLayout clRootLuckyGiftLayout = ViewBindings.findChildViewById(rootView, id);
            if (clRootLuckyGiftLayout == null) {
                break missingId;
            }

            id = R.id.cl_root_red_pkg_layout;
            ConstraintLayout clRootRedPkgLayout = ViewBindings.findChildViewById(rootView, id);
            if (clRootRedPkgLayout == null) {
                break missingId;
            }

            id = R.id.cl_root_room_level_layout;
            ConstraintLayout clRootRoomLevelLayout = ViewBindings.findChildViewById(rootView, id);
            if (clRootRoomLevelLayout == null) {
                break missingId;
            }

            id = R.id.cp_civ_avatar_female;
            CircleImageView cpCivAvatarFemale = ViewBindings.findChildViewById(rootView, id);
            if (cpCivAvatarFemale == null) {
                break missingId;
            }

            id = R.id.cp_civ_avatar_male;
            CircleImageView cpCivAvatarMale = ViewBindings.findChildViewById(rootView, id);
            if (cpCivAvatarMale == null) {
                break missingId;
            }

            id = R.id.cp_iv_bg;
            AutoMirroredImageView cpIvBg = ViewBindings.findChildViewById(rootView, id);
            if (cpIvBg == null) {
                break missingId;
            }

            id = R.id.cp_ll_go_layout;
            ShapeLinearLayout cpLlGoLayout = ViewBindings.findChildViewById(rootView, id);
            if (cpLlGoLayout == null) {
                break missingId;
            }

            id = R.id.cp_svga_view_gift;
            SafeSVGAImageView cpSvgaViewGift = ViewBindings.findChildViewById(rootView, id);
            if (cpSvgaViewGift == null) {
                break missingId;
            }

            id = R.id.cp_tv_content;
            AppCompatTextView cpTvContent = ViewBindings.findChildViewById(rootView, id);
            if (cpTvContent == null) {
                break missingId;
            }

            id = R.id.cp_tv_go;
            ShapeTextView cpTvGo = ViewBindings.findChildViewById(rootView, id);
            if (cpTvGo == null) {
                break missingId;
            }

            // The target is a plain View, so this lookup can fail only because the ID is absent,
            // never because of the view's class.
            id = R.id.cp_v_line_center;
            View cpVLineCenter = ViewBindings.findChildViewById(rootView, id);
            if (cpVLineCenter == null) {
                break missingId;
            }

            id = R.id.gr_iv_bg;
            AutoMirroredImageView grIvBg = ViewBindings.findChildViewById(rootView, id);
            if (grIvBg == null) {
                break missingId;
            }

            id = R.id.gr_iv_go;
            AutoMirroredImageView grIvGo = ViewBindings.findChildViewById(rootView, id);
            if (grIvGo == null) {
                break missingId;
            }

            id = R.id.gr_iv_icon;
            AppCompatImageView grIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (grIvIcon == null) {
                break missingId;
            }

            id = R.id.gr_tv_content;
            AppCompatTextView grTvContent = ViewBindings.findChildViewById(rootView, id);
            if (grTvContent == null) {
                break missingId;
            }

            id = R.id.gr_tv_go;
            AppCompatTextView grTvGo = ViewBindings.findChildViewById(rootView, id);
            if (grTvGo == null) {
                break missingId;
            }

            id = R.id.iv_rp_bg;
            AutoMirroredImageView ivRpBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRpBg == null) {
                break missingId;
            }

            // A class mismatch on any lookup such as this one surfaces as ClassCastException at
            // the assignment, not as the NullPointerException below.
            id = R.id.lucky_gift_iv_avatar;
            ShapeableImageView luckyGiftIvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (luckyGiftIvAvatar == null) {
                break missingId;
            }

            id = R.id.lucky_gift_iv_bg;
            AutoMirroredImageView luckyGiftIvBg = ViewBindings.findChildViewById(rootView, id);
            if (luckyGiftIvBg == null) {
                break missingId;
            }

            id = R.id.lucky_gift_times_icon;
            AutoMirroredImageView luckyGiftTimesIcon = ViewBindings.findChildViewById(rootView, id);
            if (luckyGiftTimesIcon == null) {
                break missingId;
            }

            id = R.id.lucky_gift_tv_content;
            AppCompatTextView luckyGiftTvContent = ViewBindings.findChildViewById(rootView, id);
            if (luckyGiftTvContent == null) {
                break missingId;
            }

            id = R.id.lucky_gift_tv_times;
            AppCompatTextView luckyGiftTvTimes = ViewBindings.findChildViewById(rootView, id);
            if (luckyGiftTvTimes == null) {
                break missingId;
            }

            id = R.id.lucky_gift_v_go;
            View luckyGiftVGo = ViewBindings.findChildViewById(rootView, id);
            if (luckyGiftVGo == null) {
                break missingId;
            }

            id = R.id.room_level_iv_bg;
            AutoMirroredImageView roomLevelIvBg = ViewBindings.findChildViewById(rootView, id);
            if (roomLevelIvBg == null) {
                break missingId;
            }

            id = R.id.room_level_tv_content;
            AppCompatTextView roomLevelTvContent = ViewBindings.findChildViewById(rootView, id);
            if (roomLevelTvContent == null) {
                break missingId;
            }

            id = R.id.rp_go_layout;
            LinearLayout rpGoLayout = ViewBindings.findChildViewById(rootView, id);
            if (rpGoLayout == null) {
                break missingId;
            }

            id = R.id.svga_rp_view;
            SafeSVGAImageView svgaRpView = ViewBindings.findChildViewById(rootView, id);
            if (svgaRpView == null) {
                break missingId;
            }

            id = R.id.tv_rp_content;
            MarqueeTextView tvRpContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRpContent == null) {
                break missingId;
            }

            id = R.id.tv_rp_go;
            AppCompatTextView tvRpGo = ViewBindings.findChildViewById(rootView, id);
            if (tvRpGo == null) {
                break missingId;
            }

            // Reached only when all 37 lookups returned non-null. The arguments follow the
            // constructor's parameter order one for one.
            return new ItemGlobalFloatLayoutBinding(
                    (ConstraintLayout) rootView,
                    bigWinnerIvBg, 
                    bigWinnerIvGo, 
                    bigWinnerIvIcon, 
                    bigWinnerTvContent, 
                    bigWinnerTvGo, 
                    clRootBigWinnerLayout, 
                    clRootCpLayout, 
                    clRootGrLayout, 
                    clRootLuckyGiftLayout, 
                    clRootRedPkgLayout, 
                    clRootRoomLevelLayout, 
                    cpCivAvatarFemale, 
                    cpCivAvatarMale, 
                    cpIvBg, 
                    cpLlGoLayout, 
                    cpSvgaViewGift, 
                    cpTvContent, 
                    cpTvGo, 
                    cpVLineCenter, 
                    grIvBg, 
                    grIvGo, 
                    grIvIcon, 
                    grTvContent, 
                    grTvGo, 
                    ivRpBg,
                    luckyGiftIvAvatar,
                    luckyGiftIvBg,
                    luckyGiftTimesIcon,
                    luckyGiftTvContent,
                    luckyGiftTvTimes,
                    luckyGiftVGo,
                    roomLevelIvBg,
                    roomLevelTvContent,
                    rpGoLayout,
                    svgaRpView,
                    tvRpContent,
                    tvRpGo);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry name for the
        // message. If the ID has no resource behind it, this call throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, upholds the @NonNull contract of bind and of
        // both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
