/*
 * Holds typed references to the views of the speed racing activity layout, so callers reach them
 * through fields instead of repeated lookups. A caller gets an instance from inflate, which
 * inflates the layout resource and passes the root to bind, or from bind directly on a root that
 * is already inflated. bind looks up each required child by ID in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that resource. Only when
 * every lookup succeeds does the private constructor run, storing the root and all children in
 * final fields that never change afterwards.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.misano.mobile.view.MarqueTextView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

/**
 * Each instance belongs to one inflated root and is immutable once built. Its fields keep the
 * views of that hierarchy reachable, so holding a binding longer than the hierarchy keeps those
 * views in memory too.
 */
public final class ActivitySpeedRacingLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts its argument to ConstraintLayout only after all child
   * lookups pass, so a root of another class fails with ClassCastException at that last step
   * rather than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The btnType fields carry the numbers 1 to 5, 9 and 10, not an unbroken run, and btnType10 sits
   * between 1 and 2 because the fields follow name order. Code that maps a number to one of these
   * buttons must handle the gaps itself.
   */
  @NonNull
  public final AppCompatImageView btnType1;

  @NonNull
  public final AppCompatImageView btnType10;

  @NonNull
  public final AppCompatImageView btnType2;

  @NonNull
  public final AppCompatImageView btnType3;

  @NonNull
  public final AppCompatImageView btnType4;

  @NonNull
  public final AppCompatImageView btnType5;

  @NonNull
  public final AppCompatImageView btnType9;

  /**
   * The cl fields are ConstraintLayout containers found by ID below the root, not the root itself,
   * which is held separately in rootView.
   */
  @NonNull
  public final ConstraintLayout clBalanceLayout;

  @NonNull
  public final ConstraintLayout clLoadingLayout;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ConstraintLayout clWinLayout;

  /**
   * Typed as RelativeLayout, so the view at coin_container must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout coinContainer;

  /**
   * Guideline children draw nothing, yet bind still treats each one as required, so removing a
   * guideline from the layout makes bind throw even though nothing visible changes.
   */
  @NonNull
  public final Guideline guidelineBigH;

  @NonNull
  public final Guideline guidelineCenterH;

  @NonNull
  public final Guideline guidelineCenterL;

  @NonNull
  public final Guideline guidelineCenterR;

  @NonNull
  public final Guideline guidelineCenterW;

  /**
   * Only five select images exist, numbered 1 to 5, while the car image and label sets run to 8,
   * so one index cannot be used across all the per-type sets without range checks.
   */
  @NonNull
  public final AppCompatImageView imgType1Select;

  @NonNull
  public final AppCompatImageView imgType2Select;

  @NonNull
  public final AppCompatImageView imgType3Select;

  @NonNull
  public final AppCompatImageView imgType4Select;

  @NonNull
  public final AppCompatImageView imgType5Select;

  @NonNull
  public final AppCompatImageView ivAddIcon;

  @NonNull
  public final AppCompatImageView ivCoinIcon;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivSoundSwitch;

  @NonNull
  public final AppCompatImageView ivSpeedRacingContent;

  /**
   * Car images are numbered 1 to 8 and line up by number with tvTypeNCar, tvInputCoinTypeN and
   * vPointTypeN, which all have eight members.
   */
  @NonNull
  public final AppCompatImageView ivType1Car;

  @NonNull
  public final AppCompatImageView ivType2Car;

  @NonNull
  public final AppCompatImageView ivType3Car;

  @NonNull
  public final AppCompatImageView ivType4Car;

  @NonNull
  public final AppCompatImageView ivType5Car;

  @NonNull
  public final AppCompatImageView ivType6Car;

  @NonNull
  public final AppCompatImageView ivType7Car;

  @NonNull
  public final AppCompatImageView ivType8Car;

  /**
   * The ll prefix does not match the type: all four are ConstraintLayout, and bind casts them as
   * such.
   */
  @NonNull
  public final ConstraintLayout llBetAllLayout;

  @NonNull
  public final ConstraintLayout llBetAmountLayout;

  @NonNull
  public final ConstraintLayout llBottomLayout;

  @NonNull
  public final ConstraintLayout llResultLayout;

  /**
   * Only the view is bound here; no adapter or layout manager is attached, and a RecyclerView
   * shows no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rcvResult;

  /**
   * No listener, range or progress is set in this class; the seek bar keeps whatever the layout
   * file declares until the caller changes it.
   */
  @NonNull
  public final AppCompatSeekBar seekBarView;

  /**
   * Declared with the app's own SafeSVGAImageView class, so the layout must use that class at
   * svga_winning_lottery or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SafeSVGAImageView svgaWinningLottery;

  @NonNull
  public final AppCompatTextView tvBalanceCount;

  @NonNull
  public final AppCompatTextView tvCountDownContent;

  /**
   * Declared as MarqueTextView, the app's own text view class; the same type match rule as the
   * other custom views applies.
   */
  @NonNull
  public final MarqueTextView tvFloatContent;

  /**
   * Eight ShapeTextView input fields, numbered 1 to 8 like the car images, come from an external
   * shape view library and must be that class in the layout.
   */
  @NonNull
  public final ShapeTextView tvInputCoinType1;

  @NonNull
  public final ShapeTextView tvInputCoinType2;

  @NonNull
  public final ShapeTextView tvInputCoinType3;

  @NonNull
  public final ShapeTextView tvInputCoinType4;

  @NonNull
  public final ShapeTextView tvInputCoinType5;

  @NonNull
  public final ShapeTextView tvInputCoinType6;

  @NonNull
  public final ShapeTextView tvInputCoinType7;

  @NonNull
  public final ShapeTextView tvInputCoinType8;

  @NonNull
  public final ShapeTextView tvNewContent;

  @NonNull
  public final AppCompatTextView tvResultStr;

  /**
   * tvTypeNCar runs from 1 to 8 but tvTypeNNum only from 1 to 5, so the number labels cover fewer
   * types than the car labels.
   */
  @NonNull
  public final AppCompatTextView tvType1Car;

  @NonNull
  public final AppCompatTextView tvType1Num;

  @NonNull
  public final AppCompatTextView tvType2Car;

  @NonNull
  public final AppCompatTextView tvType2Num;

  @NonNull
  public final AppCompatTextView tvType3Car;

  @NonNull
  public final AppCompatTextView tvType3Num;

  @NonNull
  public final AppCompatTextView tvType4Car;

  @NonNull
  public final AppCompatTextView tvType4Num;

  @NonNull
  public final AppCompatTextView tvType5Car;

  @NonNull
  public final AppCompatTextView tvType5Num;

  @NonNull
  public final AppCompatTextView tvType6Car;

  @NonNull
  public final AppCompatTextView tvType7Car;

  @NonNull
  public final AppCompatTextView tvType8Car;

  @NonNull
  public final ShapeTextView tvWaitView;

  @NonNull
  public final AppCompatTextView tvWinCount;

  @NonNull
  public final AppCompatTextView tvWinStr;

  @NonNull
  public final AppCompatTextView tvWinStr2;

  /**
   * Plain View fields need no cast beyond View, so any view class placed at these IDs will bind.
   */
  @NonNull
  public final View vBg0;

  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBg2;

  @NonNull
  public final View vBg3;

  /**
   * Also a plain View; bind only requires that some view with this ID exists below the root.
   */
  @NonNull
  public final View vCoinInputPoint;

  @NonNull
  public final View vPointType1;

  @NonNull
  public final View vPointType2;

  @NonNull
  public final View vPointType3;

  @NonNull
  public final View vPointType4;

  @NonNull
  public final View vPointType5;

  @NonNull
  public final View vPointType6;

  @NonNull
  public final View vPointType7;

  @NonNull
  public final View vPointType8;

  /**
   * Private so that bind is the only way to build an instance. Arguments follow the field order,
   * and many neighbours share a type, so swapping two of the same type in the call from bind would
   * still compile but wire the wrong view to a field.
   */
  private ActivitySpeedRacingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnType1, @NonNull AppCompatImageView btnType10,
      @NonNull AppCompatImageView btnType2, @NonNull AppCompatImageView btnType3,
      @NonNull AppCompatImageView btnType4, @NonNull AppCompatImageView btnType5,
      @NonNull AppCompatImageView btnType9, @NonNull ConstraintLayout clBalanceLayout,
      @NonNull ConstraintLayout clLoadingLayout, @NonNull ConstraintLayout clTopLayout,
      @NonNull ConstraintLayout clWinLayout, @NonNull RelativeLayout coinContainer,
      @NonNull Guideline guidelineBigH, @NonNull Guideline guidelineCenterH,
      @NonNull Guideline guidelineCenterL, @NonNull Guideline guidelineCenterR,
      @NonNull Guideline guidelineCenterW, @NonNull AppCompatImageView imgType1Select,
      @NonNull AppCompatImageView imgType2Select, @NonNull AppCompatImageView imgType3Select,
      @NonNull AppCompatImageView imgType4Select, @NonNull AppCompatImageView imgType5Select,
      @NonNull AppCompatImageView ivAddIcon, @NonNull AppCompatImageView ivCoinIcon,
      @NonNull AppCompatImageView ivRank, @NonNull AppCompatImageView ivRecord,
      @NonNull AppCompatImageView ivRule, @NonNull AppCompatImageView ivSoundSwitch,
      @NonNull AppCompatImageView ivSpeedRacingContent, @NonNull AppCompatImageView ivType1Car,
      @NonNull AppCompatImageView ivType2Car, @NonNull AppCompatImageView ivType3Car,
      @NonNull AppCompatImageView ivType4Car, @NonNull AppCompatImageView ivType5Car,
      @NonNull AppCompatImageView ivType6Car, @NonNull AppCompatImageView ivType7Car,
      @NonNull AppCompatImageView ivType8Car, @NonNull ConstraintLayout llBetAllLayout,
      @NonNull ConstraintLayout llBetAmountLayout, @NonNull ConstraintLayout llBottomLayout,
      @NonNull ConstraintLayout llResultLayout, @NonNull RecyclerView rcvResult,
      @NonNull AppCompatSeekBar seekBarView, @NonNull SafeSVGAImageView svgaWinningLottery,
      @NonNull AppCompatTextView tvBalanceCount, @NonNull AppCompatTextView tvCountDownContent,
      @NonNull MarqueTextView tvFloatContent, @NonNull ShapeTextView tvInputCoinType1,
      @NonNull ShapeTextView tvInputCoinType2, @NonNull ShapeTextView tvInputCoinType3,
      @NonNull ShapeTextView tvInputCoinType4, @NonNull ShapeTextView tvInputCoinType5,
      @NonNull ShapeTextView tvInputCoinType6, @NonNull ShapeTextView tvInputCoinType7,
      @NonNull ShapeTextView tvInputCoinType8, @NonNull ShapeTextView tvNewContent,
      @NonNull AppCompatTextView tvResultStr, @NonNull AppCompatTextView tvType1Car,
      @NonNull AppCompatTextView tvType1Num, @NonNull AppCompatTextView tvType2Car,
      @NonNull AppCompatTextView tvType2Num, @NonNull AppCompatTextView tvType3Car,
      @NonNull AppCompatTextView tvType3Num, @NonNull AppCompatTextView tvType4Car,
      @NonNull AppCompatTextView tvType4Num, @NonNull AppCompatTextView tvType5Car,
      @NonNull AppCompatTextView tvType5Num, @NonNull AppCompatTextView tvType6Car,
      @NonNull AppCompatTextView tvType7Car, @NonNull AppCompatTextView tvType8Car,
      @NonNull ShapeTextView tvWaitView, @NonNull AppCompatTextView tvWinCount,
      @NonNull AppCompatTextView tvWinStr, @NonNull AppCompatTextView tvWinStr2, @NonNull View vBg0,
      @NonNull View vBg1, @NonNull View vBg2, @NonNull View vBg3, @NonNull View vCoinInputPoint,
      @NonNull View vPointType1, @NonNull View vPointType2, @NonNull View vPointType3,
      @NonNull View vPointType4, @NonNull View vPointType5, @NonNull View vPointType6,
      @NonNull View vPointType7, @NonNull View vPointType8) {
    // Stores each argument unchanged; nothing here checks for null, because bind has already
    // rejected every null lookup before calling.
    this.rootView = rootView;
    this.btnType1 = btnType1;
    this.btnType10 = btnType10;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.btnType4 = btnType4;
    this.btnType5 = btnType5;
    this.btnType9 = btnType9;
    this.clBalanceLayout = clBalanceLayout;
    this.clLoadingLayout = clLoadingLayout;
    this.clTopLayout = clTopLayout;
    this.clWinLayout = clWinLayout;
    this.coinContainer = coinContainer;
    this.guidelineBigH = guidelineBigH;
    this.guidelineCenterH = guidelineCenterH;
    this.guidelineCenterL = guidelineCenterL;
    this.guidelineCenterR = guidelineCenterR;
    this.guidelineCenterW = guidelineCenterW;
    this.imgType1Select = imgType1Select;
    this.imgType2Select = imgType2Select;
    this.imgType3Select = imgType3Select;
    this.imgType4Select = imgType4Select;
    this.imgType5Select = imgType5Select;
    this.ivAddIcon = ivAddIcon;
    this.ivCoinIcon = ivCoinIcon;
    this.ivRank = ivRank;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.ivSoundSwitch = ivSoundSwitch;
    this.ivSpeedRacingContent = ivSpeedRacingContent;
    this.ivType1Car = ivType1Car;
    this.ivType2Car = ivType2Car;
    this.ivType3Car = ivType3Car;
    this.ivType4Car = ivType4Car;
    this.ivType5Car = ivType5Car;
    this.ivType6Car = ivType6Car;
    this.ivType7Car = ivType7Car;
    this.ivType8Car = ivType8Car;
    this.llBetAllLayout = llBetAllLayout;
    this.llBetAmountLayout = llBetAmountLayout;
    this.llBottomLayout = llBottomLayout;
    this.llResultLayout = llResultLayout;
    this.rcvResult = rcvResult;
    this.seekBarView = seekBarView;
    this.svgaWinningLottery = svgaWinningLottery;
    this.tvBalanceCount = tvBalanceCount;
    this.tvCountDownContent = tvCountDownContent;
    this.tvFloatContent = tvFloatContent;
    this.tvInputCoinType1 = tvInputCoinType1;
    this.tvInputCoinType2 = tvInputCoinType2;
    this.tvInputCoinType3 = tvInputCoinType3;
    this.tvInputCoinType4 = tvInputCoinType4;
    this.tvInputCoinType5 = tvInputCoinType5;
    this.tvInputCoinType6 = tvInputCoinType6;
    this.tvInputCoinType7 = tvInputCoinType7;
    this.tvInputCoinType8 = tvInputCoinType8;
    this.tvNewContent = tvNewContent;
    this.tvResultStr = tvResultStr;
    this.tvType1Car = tvType1Car;
    this.tvType1Num = tvType1Num;
    this.tvType2Car = tvType2Car;
    this.tvType2Num = tvType2Num;
    this.tvType3Car = tvType3Car;
    this.tvType3Num = tvType3Num;
    this.tvType4Car = tvType4Car;
    this.tvType4Num = tvType4Num;
    this.tvType5Car = tvType5Car;
    this.tvType5Num = tvType5Num;
    this.tvType6Car = tvType6Car;
    this.tvType7Car = tvType7Car;
    this.tvType8Car = tvType8Car;
    this.tvWaitView = tvWaitView;
    this.tvWinCount = tvWinCount;
    this.tvWinStr = tvWinStr;
    this.tvWinStr2 = tvWinStr2;
    this.vBg0 = vBg0;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
    this.vBg3 = vBg3;
    this.vCoinInputPoint = vCoinInputPoint;
    this.vPointType1 = vPointType1;
    this.vPointType2 = vPointType2;
    this.vPointType3 = vPointType3;
    this.vPointType4 = vPointType4;
    this.vPointType5 = vPointType5;
    this.vPointType6 = vPointType6;
    this.vPointType7 = vPointType7;
    this.vPointType8 = vPointType8;
  }

  /**
   * Returns the same object passed to bind, narrowed to ConstraintLayout, which the ViewBinding
   * contract allows as a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's own layout
   * attributes from the file are dropped; this form suits a root that will become an activity's
   * content view.
   */
  @NonNull
  public static ActivitySpeedRacingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedRacingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. Passing parent still
    // lets the inflater build the root's layout params from the layout's attributes.
    View root = inflater.inflate(R.layout.activity_speed_racing_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child makes bind throw while the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Works on any view, including one inflated elsewhere; each lookup searches below rootView and
   * does not match rootView's own ID, so a required ID placed on the root itself counts as
   * missing.
   */
  @NonNull
  public static ActivitySpeedRacingLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so when a lookup fails and control leaves the block, this
    // value names the view that was not found.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw. The return at the end is the only other exit, so reaching the code after the
    // block always means a lookup came back null.
    missingId: {
      // Lookups run in field order and the first null ends bind. For example, if both btn_type_2
      // and iv_rank are absent, the message names btn_type_2, because it is checked first and
      // iv_rank is never searched.
      id = R.id.btn_type_1;
      AppCompatImageView btnType1 = ViewBindings.findChildViewById(rootView, id);
      if (btnType1 == null) {
        break missingId;
      }

      // Checked second even though its number is the highest, because lookups follow name order
      // rather than numeric order.
      id = R.id.btn_type_10;
      AppCompatImageView btnType10 = ViewBindings.findChildViewById(rootView, id);
      if (btnType10 == null) {
        break missingId;
      }

      id = R.id.btn_type_2;
      AppCompatImageView btnType2 = ViewBindings.findChildViewById(rootView, id);
      if (btnType2 == null) {
        break missingId;
      }

      id = R.id.btn_type_3;
      AppCompatImageView btnType3 = ViewBindings.findChildViewById(rootView, id);
      if (btnType3 == null) {
        break missingId;
      }

      id = R.id.btn_type_4;
      AppCompatImageView btnType4 = ViewBindings.findChildViewById(rootView, id);
      if (btnType4 == null) {
        break missingId;
      }

      id = R.id.btn_type_5;
      AppCompatImageView btnType5 = ViewBindings.findChildViewById(rootView, id);
      if (btnType5 == null) {
        break missingId;
      }

      id = R.id.btn_type_9;
      AppCompatImageView btnType9 = ViewBindings.findChildViewById(rootView, id);
      if (btnType9 == null) {
        break missingId;
      }

      // The ConstraintLayout lookups assign the generic result to a typed local, so a view of
      // another class at this ID raises ClassCastException here, not the missing-view exception.
      id = R.id.cl_balance_layout;
      ConstraintLayout clBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBalanceLayout == null) {
        break missingId;
      }

      id = R.id.cl_loading_layout;
      ConstraintLayout clLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.cl_win_layout;
      ConstraintLayout clWinLayout = ViewBindings.findChildViewById(rootView, id);
      if (clWinLayout == null) {
        break missingId;
      }

      id = R.id.coin_container;
      RelativeLayout coinContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinContainer == null) {
        break missingId;
      }

      // Guidelines are looked up and checked like every other child, so each one is as required as
      // a visible view.
      id = R.id.guideline_big_h;
      Guideline guidelineBigH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBigH == null) {
        break missingId;
      }

      id = R.id.guideline_center_h;
      Guideline guidelineCenterH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterH == null) {
        break missingId;
      }

      id = R.id.guideline_center_l;
      Guideline guidelineCenterL = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterL == null) {
        break missingId;
      }

      id = R.id.guideline_center_r;
      Guideline guidelineCenterR = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterR == null) {
        break missingId;
      }

      id = R.id.guideline_center_w;
      Guideline guidelineCenterW = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterW == null) {
        break missingId;
      }

      // Only five select images are checked; there are no ids for select images 6 to 8.
      id = R.id.img_type_1_select;
      AppCompatImageView imgType1Select = ViewBindings.findChildViewById(rootView, id);
      if (imgType1Select == null) {
        break missingId;
      }

      id = R.id.img_type_2_select;
      AppCompatImageView imgType2Select = ViewBindings.findChildViewById(rootView, id);
      if (imgType2Select == null) {
        break missingId;
      }

      id = R.id.img_type_3_select;
      AppCompatImageView imgType3Select = ViewBindings.findChildViewById(rootView, id);
      if (imgType3Select == null) {
        break missingId;
      }

      id = R.id.img_type_4_select;
      AppCompatImageView imgType4Select = ViewBindings.findChildViewById(rootView, id);
      if (imgType4Select == null) {
        break missingId;
      }

      id = R.id.img_type_5_select;
      AppCompatImageView imgType5Select = ViewBindings.findChildViewById(rootView, id);
      if (imgType5Select == null) {
        break missingId;
      }

      id = R.id.iv_add_icon;
      AppCompatImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      AppCompatImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_sound_switch;
      AppCompatImageView ivSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundSwitch == null) {
        break missingId;
      }

      id = R.id.iv_speed_racing_content;
      AppCompatImageView ivSpeedRacingContent = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedRacingContent == null) {
        break missingId;
      }

      // Starts the eight car image lookups, which run strictly from 1 to 8, so a gap in the middle
      // stops bind before any higher number is searched.
      id = R.id.iv_type_1_car;
      AppCompatImageView ivType1Car = ViewBindings.findChildViewById(rootView, id);
      if (ivType1Car == null) {
        break missingId;
      }

      id = R.id.iv_type_2_car;
      AppCompatImageView ivType2Car = ViewBindings.findChildViewById(rootView, id);
      if (ivType2Car == null) {
        break missingId;
      }

      id = R.id.iv_type_3_car;
      AppCompatImageView ivType3Car = ViewBindings.findChildViewById(rootView, id);
      if (ivType3Car == null) {
        break missingId;
      }

      id = R.id.iv_type_4_car;
      AppCompatImageView ivType4Car = ViewBindings.findChildViewById(rootView, id);
      if (ivType4Car == null) {
        break missingId;
      }

      id = R.id.iv_type_5_car;
      AppCompatImageView ivType5Car = ViewBindings.findChildViewById(rootView, id);
      if (ivType5Car == null) {
        break missingId;
      }

      id = R.id.iv_type_6_car;
      AppCompatImageView ivType6Car = ViewBindings.findChildViewById(rootView, id);
      if (ivType6Car == null) {
        break missingId;
      }

      id = R.id.iv_type_7_car;
      AppCompatImageView ivType7Car = ViewBindings.findChildViewById(rootView, id);
      if (ivType7Car == null) {
        break missingId;
      }

      id = R.id.iv_type_8_car;
      AppCompatImageView ivType8Car = ViewBindings.findChildViewById(rootView, id);
      if (ivType8Car == null) {
        break missingId;
      }

      id = R.id.ll_bet_all_layout;
      ConstraintLayout llBetAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBetAllLayout == null) {
        break missingId;
      }

      id = R.id.ll_bet_amount_layout;
      ConstraintLayout llBetAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBetAmountLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      ConstraintLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_result_layout;
      ConstraintLayout llResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (llResultLayout == null) {
        break missingId;
      }

      // Finding the RecyclerView confirms only that it exists; its adapter state is whatever the
      // caller sets later.
      id = R.id.rcv_result;
      RecyclerView rcvResult = ViewBindings.findChildViewById(rootView, id);
      if (rcvResult == null) {
        break missingId;
      }

      id = R.id.seek_bar_view;
      AppCompatSeekBar seekBarView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarView == null) {
        break missingId;
      }

      // The custom animation view class must match exactly or be a subclass; the typed local
      // enforces this at assignment.
      id = R.id.svga_winning_lottery;
      SafeSVGAImageView svgaWinningLottery = ViewBindings.findChildViewById(rootView, id);
      if (svgaWinningLottery == null) {
        break missingId;
      }

      id = R.id.tv_balance_count;
      AppCompatTextView tvBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCount == null) {
        break missingId;
      }

      id = R.id.tv_count_down_content;
      AppCompatTextView tvCountDownContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownContent == null) {
        break missingId;
      }

      // Same typed assignment rule as the other custom views, here for MarqueTextView.
      id = R.id.tv_float_content;
      MarqueTextView tvFloatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatContent == null) {
        break missingId;
      }

      // Start of the eight ShapeTextView lookups; each uses the external library class, so the
      // layout must declare that class at every one of these IDs.
      id = R.id.tv_input_coin_type_1;
      ShapeTextView tvInputCoinType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCoinType1 == null) {
        break missingId;
      }

      id = R.id.tv_input_coin_type_2;
      ShapeTextView tvInputCoinType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCoinType2 == null) {
        break missingId;
      }

      id = R.id.tv_input_coin_type_3;
      ShapeTextView tvInputCoinType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCoinType3 == null) {
        break missingId;
      }

      id = R.id.tv_input_coin_type_4;
      ShapeTextView tvInputCoinType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCoinType4 == null) {
        break missingId;
      }

      id = R.id.tv_input_coin_type_5;
      ShapeTextView tvInputCoinType5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCoinType5 == null) {
        break missingId;
      }

      id = R.id.tv_input_coin_type_6;
      ShapeTextView tvInputCoinType6 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCoinType6 == null) {
        break missingId;
      }

      id = R.id.tv_input_coin_type_7;
      ShapeTextView tvInputCoinType7 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCoinType7 == null) {
        break missingId;
      }

      id = R.id.tv_input_coin_type_8;
      ShapeTextView tvInputCoinType8 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCoinType8 == null) {
        break missingId;
      }

      id = R.id.tv_new_content;
      ShapeTextView tvNewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewContent == null) {
        break missingId;
      }

      id = R.id.tv_result_str;
      AppCompatTextView tvResultStr = ViewBindings.findChildViewById(rootView, id);
      if (tvResultStr == null) {
        break missingId;
      }

      id = R.id.tv_type_1_car;
      AppCompatTextView tvType1Car = ViewBindings.findChildViewById(rootView, id);
      if (tvType1Car == null) {
        break missingId;
      }

      // Number labels exist only for types 1 to 5, so from type 6 on the car labels follow one
      // another with no number label between them.
      id = R.id.tv_type_1_num;
      AppCompatTextView tvType1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvType1Num == null) {
        break missingId;
      }

      id = R.id.tv_type_2_car;
      AppCompatTextView tvType2Car = ViewBindings.findChildViewById(rootView, id);
      if (tvType2Car == null) {
        break missingId;
      }

      id = R.id.tv_type_2_num;
      AppCompatTextView tvType2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvType2Num == null) {
        break missingId;
      }

      id = R.id.tv_type_3_car;
      AppCompatTextView tvType3Car = ViewBindings.findChildViewById(rootView, id);
      if (tvType3Car == null) {
        break missingId;
      }

      id = R.id.tv_type_3_num;
      AppCompatTextView tvType3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvType3Num == null) {
        break missingId;
      }

      id = R.id.tv_type_4_car;
      AppCompatTextView tvType4Car = ViewBindings.findChildViewById(rootView, id);
      if (tvType4Car == null) {
        break missingId;
      }

      id = R.id.tv_type_4_num;
      AppCompatTextView tvType4Num = ViewBindings.findChildViewById(rootView, id);
      if (tvType4Num == null) {
        break missingId;
      }

      id = R.id.tv_type_5_car;
      AppCompatTextView tvType5Car = ViewBindings.findChildViewById(rootView, id);
      if (tvType5Car == null) {
        break missingId;
      }

      id = R.id.tv_type_5_num;
      AppCompatTextView tvType5Num = ViewBindings.findChildViewById(rootView, id);
      if (tvType5Num == null) {
        break missingId;
      }

      id = R.id.tv_type_6_car;
      AppCompatTextView tvType6Car = ViewBindings.findChildViewById(rootView, id);
      if (tvType6Car == null) {
        break missingId;
      }

      id = R.id.tv_type_7_car;
      AppCompatTextView tvType7Car = ViewBindings.findChildViewById(rootView, id);
      if (tvType7Car == null) {
        break missingId;
      }

      id = R.id.tv_type_8_car;
      AppCompatTextView tvType8Car = ViewBindings.findChildViewById(rootView, id);
      if (tvType8Car == null) {
        break missingId;
      }

      id = R.id.tv_wait_view;
      ShapeTextView tvWaitView = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitView == null) {
        break missingId;
      }

      id = R.id.tv_win_count;
      AppCompatTextView tvWinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinCount == null) {
        break missingId;
      }

      id = R.id.tv_win_str;
      AppCompatTextView tvWinStr = ViewBindings.findChildViewById(rootView, id);
      if (tvWinStr == null) {
        break missingId;
      }

      id = R.id.tv_win_str_2;
      AppCompatTextView tvWinStr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinStr2 == null) {
        break missingId;
      }

      // Plain View lookups accept any view class, so only absence can fail here.
      id = R.id.v_bg_0;
      View vBg0 = ViewBindings.findChildViewById(rootView, id);
      if (vBg0 == null) {
        break missingId;
      }

      id = R.id.v_bg_1;
      View vBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.v_bg_2;
      View vBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vBg2 == null) {
        break missingId;
      }

      id = R.id.v_bg_3;
      View vBg3 = ViewBindings.findChildViewById(rootView, id);
      if (vBg3 == null) {
        break missingId;
      }

      id = R.id.v_coin_input_point;
      View vCoinInputPoint = ViewBindings.findChildViewById(rootView, id);
      if (vCoinInputPoint == null) {
        break missingId;
      }

      id = R.id.v_point_type_1;
      View vPointType1 = ViewBindings.findChildViewById(rootView, id);
      if (vPointType1 == null) {
        break missingId;
      }

      id = R.id.v_point_type_2;
      View vPointType2 = ViewBindings.findChildViewById(rootView, id);
      if (vPointType2 == null) {
        break missingId;
      }

      id = R.id.v_point_type_3;
      View vPointType3 = ViewBindings.findChildViewById(rootView, id);
      if (vPointType3 == null) {
        break missingId;
      }

      id = R.id.v_point_type_4;
      View vPointType4 = ViewBindings.findChildViewById(rootView, id);
      if (vPointType4 == null) {
        break missingId;
      }

      id = R.id.v_point_type_5;
      View vPointType5 = ViewBindings.findChildViewById(rootView, id);
      if (vPointType5 == null) {
        break missingId;
      }

      id = R.id.v_point_type_6;
      View vPointType6 = ViewBindings.findChildViewById(rootView, id);
      if (vPointType6 == null) {
        break missingId;
      }

      id = R.id.v_point_type_7;
      View vPointType7 = ViewBindings.findChildViewById(rootView, id);
      if (vPointType7 == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found and construction can proceed.
      id = R.id.v_point_type_8;
      View vPointType8 = ViewBindings.findChildViewById(rootView, id);
      if (vPointType8 == null) {
        break missingId;
      }

      // The cast is the only check on the root's class, and it runs only after all children pass;
      // argument order here must mirror the constructor's parameter list.
      return new ActivitySpeedRacingLayoutBinding((ConstraintLayout) rootView, btnType1, btnType10,
          btnType2, btnType3, btnType4, btnType5, btnType9, clBalanceLayout, clLoadingLayout,
          clTopLayout, clWinLayout, coinContainer, guidelineBigH, guidelineCenterH, guidelineCenterL,
          guidelineCenterR, guidelineCenterW, imgType1Select, imgType2Select, imgType3Select,
          imgType4Select, imgType5Select, ivAddIcon, ivCoinIcon, ivRank, ivRecord, ivRule,
          ivSoundSwitch, ivSpeedRacingContent, ivType1Car, ivType2Car, ivType3Car, ivType4Car,
          ivType5Car, ivType6Car, ivType7Car, ivType8Car, llBetAllLayout, llBetAmountLayout,
          llBottomLayout, llResultLayout, rcvResult, seekBarView, svgaWinningLottery, tvBalanceCount,
          tvCountDownContent, tvFloatContent, tvInputCoinType1, tvInputCoinType2, tvInputCoinType3,
          tvInputCoinType4, tvInputCoinType5, tvInputCoinType6, tvInputCoinType7, tvInputCoinType8,
          tvNewContent, tvResultStr, tvType1Car, tvType1Num, tvType2Car, tvType2Num, tvType3Car,
          tvType3Num, tvType4Car, tvType4Num, tvType5Car, tvType5Num, tvType6Car, tvType7Car,
          tvType8Car, tvWaitView, tvWinCount, tvWinStr, tvWinStr2, vBg0, vBg1, vBg2, vBg3,
          vCoinInputPoint, vPointType1, vPointType2, vPointType3, vPointType4, vPointType5,
          vPointType6, vPointType7, vPointType8);
    }
    // Reached only through a break. getResourceName turns the stored id into the form
    // package:id/entry, so the message shows a readable name such as one ending in id/iv_rank
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a custom type, so callers that want to
    // recover must catch that exception around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
