/*
 * Binds activity_gift_rocket_reward_recode_layout, whose root is a ConstraintLayout holding a
 * SmartRefreshLayout, a RecyclerView, an empty-state area and several text views, to typed fields.
 * inflate() creates the layout and passes its root to bind(). bind() checks each required ID in
 * order and either builds the binding or throws, naming the first absent view. The included block
 * is not exposed as a raw view but is wrapped in its own LayoutEmptyViewBinding.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed views for activity_gift_rocket_reward_recode_layout. The unqualified R here is
 * com.misano.core.R, so IDs resolve against two R classes.
 */
public final class ActivityGiftRocketRewardRecodeLayoutBinding implements ViewBinding {
  /**
   * The view given to bind(), which is cast to ConstraintLayout only at the very end of bind().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the view with ID included, built by LayoutEmptyViewBinding.bind(); reach
   * the children of the include through this object.
   */
  @NonNull
  public final LayoutEmptyViewBinding included;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final ShapeLinearLayout llTimeLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView tvRocketLevel;

  @NonNull
  public final AppCompatTextView tvSelectTime;

  @NonNull
  public final AppCompatTextView tvTimeOfDetonation;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind() is its only caller and passes only non-null values.
   */
  private ActivityGiftRocketRewardRecodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyViewBinding included, @NonNull LinearLayout llEmptyLayout,
      @NonNull ShapeLinearLayout llTimeLayout, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout srl, @NonNull AppCompatTextView tvRocketLevel,
      @NonNull AppCompatTextView tvSelectTime, @NonNull AppCompatTextView tvTimeOfDetonation,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.included = included;
    this.llEmptyLayout = llEmptyLayout;
    this.llTimeLayout = llTimeLayout;
    this.rcv = rcv;
    this.srl = srl;
    this.tvRocketLevel = tvRocketLevel;
    this.tvSelectTime = tvSelectTime;
    this.tvTimeOfDetonation = tvTimeOfDetonation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRocketRewardRecodeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRocketRewardRecodeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is fully qualified with com.yuanqi.hati.R because the unqualified R imported here
    // is the core one.
    View root = inflater.inflate(
        com.yuanqi.hati.R.layout.activity_gift_rocket_reward_recode_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRocketRewardRecodeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; id then holds that view's ID.
    int id;
    // As in the gift rocket binding, control falls out of this block only through a break; a
    // successful bind returns inside it.
    missingId: {
      // Resolved through com.misano.core.R, not the app R used by most lookups below.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The include's own root view becomes the root of the nested binding. That binding is built
      // immediately, before the remaining lookups run.
      LayoutEmptyViewBinding binding_included = LayoutEmptyViewBinding.bind(included);

      id = com.yuanqi.hati.R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.ll_time_layout;
      ShapeLinearLayout llTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLayout == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_rocket_level;
      AppCompatTextView tvRocketLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRocketLevel == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_select_time;
      AppCompatTextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_time_of_detonation;
      AppCompatTextView tvTimeOfDetonation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOfDetonation == null) {
        break missingId;
      }

      // Also resolved through com.misano.core.R.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after every lookup has succeeded; a missing view is still reported
      // first.
      return new ActivityGiftRocketRewardRecodeLayoutBinding((ConstraintLayout) rootView,
          binding_included, llEmptyLayout, llTimeLayout, rcv, srl, tvRocketLevel, tvSelectTime,
          tvTimeOfDetonation, tvTitle);
    }
    // The message names whichever lookup broke out; for example, when the refresh layout is absent
    // it ends in id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
