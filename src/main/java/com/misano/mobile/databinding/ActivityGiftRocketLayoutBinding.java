/*
 * Binds the gift rocket screen layout to typed view fields so callers use fields instead of
 * repeated findViewById calls. The inflate overloads inflate activity_gift_rocket_layout,
 * optionally add it to a parent, and hand its root to bind(). bind() looks up each required child
 * by ID and either builds the binding through the private constructor or throws, naming the first
 * absent view. The root must be a ScrollView, and it backs both getRoot() and the nsv field. An
 * instance only holds the references it was given and never queries the view tree again.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.misano.mobile.ui.rank.RankPageCountdownView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ActivityGiftRocketLayoutBinding implements ViewBinding {
  /**
   * The view that bind() received, returned by getRoot(); the same object is also stored in nsv.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ConstraintLayout clStatusDisableLayout;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupValueViews;

  @NonNull
  public final AutoMirroredImageView ivArrowLeft;

  @NonNull
  public final AutoMirroredImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AutoMirroredImageView ivRecode;

  @NonNull
  public final AutoMirroredImageView ivRule;

  @NonNull
  public final AutoMirroredImageView ivStatusHintIcon;

  @NonNull
  public final LinearLayoutCompat llBottomBtnLayout;

  /**
   * Not found by ID: bind() casts the root itself into this field, so nsv and getRoot() are the
   * same ScrollView.
   */
  @NonNull
  public final ScrollView nsv;

  @NonNull
  public final RecyclerView rcvGift;

  @NonNull
  public final RecyclerView rcvLv;

  @NonNull
  public final AppCompatSeekBar seekBarView;

  @NonNull
  public final AppCompatSeekBar seekBarViewThumb;

  @NonNull
  public final ShapeLinearLayout sllStatusHintLayout;

  @NonNull
  public final SafeSVGAImageView svgaLevelShow;

  @NonNull
  public final ShapeTextView tvDisableContent;

  @NonNull
  public final AppCompatTextView tvGiftRocket;

  @NonNull
  public final AppCompatTextView tvGiftRocketLaunches;

  @NonNull
  public final AppCompatTextView tvLaunchBtn;

  @NonNull
  public final AppCompatTextView tvPrizePool;

  @NonNull
  public final RankPageCountdownView tvRestartTime;

  @NonNull
  public final AppCompatTextView tvRocketValue;

  @NonNull
  public final AppCompatTextView tvStatusHintContent;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vTopEmptyBg;

  /**
   * Private so that bind() is the only way to build an instance; it does no checks of its own and
   * relies on bind() having rejected nulls.
   */
  private ActivityGiftRocketLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull ConstraintLayout clStatusDisableLayout,
      @NonNull Group groupValueViews, @NonNull AutoMirroredImageView ivArrowLeft,
      @NonNull AutoMirroredImageView ivArrowRight, @NonNull AppCompatImageView ivClose,
      @NonNull AutoMirroredImageView ivRecode, @NonNull AutoMirroredImageView ivRule,
      @NonNull AutoMirroredImageView ivStatusHintIcon,
      @NonNull LinearLayoutCompat llBottomBtnLayout, @NonNull ScrollView nsv,
      @NonNull RecyclerView rcvGift, @NonNull RecyclerView rcvLv,
      @NonNull AppCompatSeekBar seekBarView, @NonNull AppCompatSeekBar seekBarViewThumb,
      @NonNull ShapeLinearLayout sllStatusHintLayout, @NonNull SafeSVGAImageView svgaLevelShow,
      @NonNull ShapeTextView tvDisableContent, @NonNull AppCompatTextView tvGiftRocket,
      @NonNull AppCompatTextView tvGiftRocketLaunches, @NonNull AppCompatTextView tvLaunchBtn,
      @NonNull AppCompatTextView tvPrizePool, @NonNull RankPageCountdownView tvRestartTime,
      @NonNull AppCompatTextView tvRocketValue, @NonNull AppCompatTextView tvStatusHintContent,
      @NonNull View vTop, @NonNull View vTopEmptyBg) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clStatusDisableLayout = clStatusDisableLayout;
    this.groupValueViews = groupValueViews;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivClose = ivClose;
    this.ivRecode = ivRecode;
    this.ivRule = ivRule;
    this.ivStatusHintIcon = ivStatusHintIcon;
    this.llBottomBtnLayout = llBottomBtnLayout;
    this.nsv = nsv;
    this.rcvGift = rcvGift;
    this.rcvLv = rcvLv;
    this.seekBarView = seekBarView;
    this.seekBarViewThumb = seekBarViewThumb;
    this.sllStatusHintLayout = sllStatusHintLayout;
    this.svgaLevelShow = svgaLevelShow;
    this.tvDisableContent = tvDisableContent;
    this.tvGiftRocket = tvGiftRocket;
    this.tvGiftRocketLaunches = tvGiftRocketLaunches;
    this.tvLaunchBtn = tvLaunchBtn;
    this.tvPrizePool = tvPrizePool;
    this.tvRestartTime = tvRestartTime;
    this.tvRocketValue = tvRocketValue;
    this.tvStatusHintContent = tvStatusHintContent;
    this.vTop = vTop;
    this.vTopEmptyBg = vTopEmptyBg;
  }

  /**
   * Returns the same view that was passed to bind(), or that inflate() produced.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into layout params
   * and the view is not attached; the caller must attach it.
   */
  @NonNull
  public static ActivityGiftRocketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRocketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // instead of the inflated root, and bind() needs the layout's own root. The parent is still
    // passed so that the root's layout_* attributes become layout params.
    View root = inflater.inflate(R.layout.activity_gift_rocket_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a tree inflated elsewhere, as long as its root is a ScrollView
   * containing every ID looked up below.
   */
  @NonNull
  public static ActivityGiftRocketLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; id then holds that view's ID.
    int id;
    // A successful bind leaves only through the return at the end of this block. Any break skips
    // that return and falls through to the throw below, so reaching the code after the block
    // always means a lookup failed.
    missingId: {
      id = R.id.cl_content_layout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. Because its return type is generic, a view of an incompatible class
      // carrying this ID fails with ClassCastException on assignment rather than returning null.
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.cl_status_disable_layout;
      ConstraintLayout clStatusDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (clStatusDisableLayout == null) {
        break missingId;
      }

      id = R.id.group_value_views;
      Group groupValueViews = ViewBindings.findChildViewById(rootView, id);
      if (groupValueViews == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      AutoMirroredImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AutoMirroredImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_recode;
      AutoMirroredImageView ivRecode = ViewBindings.findChildViewById(rootView, id);
      if (ivRecode == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      AutoMirroredImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_status_hint_icon;
      AutoMirroredImageView ivStatusHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusHintIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn_layout;
      LinearLayoutCompat llBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtnLayout == null) {
        break missingId;
      }

      // The root is cast here, after the first ten lookups. A non-ScrollView root that has those
      // ten children throws ClassCastException at this line instead of the missing-view exception,
      // while a root missing one of those ten still reports that ID.
      ScrollView nsv = (ScrollView) rootView;

      id = R.id.rcv_gift;
      RecyclerView rcvGift = ViewBindings.findChildViewById(rootView, id);
      if (rcvGift == null) {
        break missingId;
      }

      id = R.id.rcv_lv;
      RecyclerView rcvLv = ViewBindings.findChildViewById(rootView, id);
      if (rcvLv == null) {
        break missingId;
      }

      id = R.id.seek_bar_view;
      AppCompatSeekBar seekBarView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarView == null) {
        break missingId;
      }

      id = R.id.seek_bar_view_thumb;
      AppCompatSeekBar seekBarViewThumb = ViewBindings.findChildViewById(rootView, id);
      if (seekBarViewThumb == null) {
        break missingId;
      }

      id = R.id.sll_status_hint_layout;
      ShapeLinearLayout sllStatusHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sllStatusHintLayout == null) {
        break missingId;
      }

      id = R.id.svga_level_show;
      SafeSVGAImageView svgaLevelShow = ViewBindings.findChildViewById(rootView, id);
      if (svgaLevelShow == null) {
        break missingId;
      }

      id = R.id.tv_disable_content;
      ShapeTextView tvDisableContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_rocket;
      AppCompatTextView tvGiftRocket = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRocket == null) {
        break missingId;
      }

      id = R.id.tv_gift_rocket_launches;
      AppCompatTextView tvGiftRocketLaunches = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRocketLaunches == null) {
        break missingId;
      }

      id = R.id.tv_launch_btn;
      AppCompatTextView tvLaunchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchBtn == null) {
        break missingId;
      }

      id = R.id.tv_prize_pool;
      AppCompatTextView tvPrizePool = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizePool == null) {
        break missingId;
      }

      id = R.id.tv_restart_time;
      RankPageCountdownView tvRestartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartTime == null) {
        break missingId;
      }

      id = R.id.tv_rocket_value;
      AppCompatTextView tvRocketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRocketValue == null) {
        break missingId;
      }

      id = R.id.tv_status_hint_content;
      AppCompatTextView tvStatusHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHintContent == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_top_empty_bg;
      View vTopEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopEmptyBg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as nsv.
      return new ActivityGiftRocketLayoutBinding((ScrollView) rootView, clContentLayout,
          clStatusDisableLayout, groupValueViews, ivArrowLeft, ivArrowRight, ivClose, ivRecode,
          ivRule, ivStatusHintIcon, llBottomBtnLayout, nsv, rcvGift, rcvLv, seekBarView,
          seekBarViewThumb, sllStatusHintLayout, svgaLevelShow, tvDisableContent, tvGiftRocket,
          tvGiftRocketLaunches, tvLaunchBtn, tvPrizePool, tvRestartTime, tvRocketValue,
          tvStatusHintContent, vTop, vTopEmptyBg);
    }
    // id still holds the ID of the lookup that broke out. getResourceName gives the full
    // package:type/entry name, so a missing seek bar yields a message ending in id/seek_bar_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object is built, so a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
