/*
 * Gives typed, non-null references to the root ConstraintLayout and seven child views of the
 * item_check_in_reward_layout resource. Both inflate overloads create that layout and pass the new
 * root to bind. A caller may also pass an existing view straight to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when every lookup succeeds. Each final field
 * keeps pointing to the view found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemCheckInRewardLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which can return the ConstraintLayout type because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvIcon;

  @NonNull
  public final AppCompatImageView itemIvIconLast;

  @NonNull
  public final AppCompatTextView itemTvDayContent;

  @NonNull
  public final AppCompatTextView itemTvRewardCount;

  @NonNull
  public final View itemVCurrentBg;

  @NonNull
  public final View itemVDefaultBg;

  @NonNull
  public final View itemVReceivedBg;

  /**
   * Private so every instance comes from bind, which has already rejected a null for each
   * argument.
   */
  private ItemCheckInRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvIcon, @NonNull AppCompatImageView itemIvIconLast,
      @NonNull AppCompatTextView itemTvDayContent, @NonNull AppCompatTextView itemTvRewardCount,
      @NonNull View itemVCurrentBg, @NonNull View itemVDefaultBg, @NonNull View itemVReceivedBg) {
    this.rootView = rootView;
    this.itemIvIcon = itemIvIcon;
    this.itemIvIconLast = itemIvIconLast;
    this.itemTvDayContent = itemTvDayContent;
    this.itemTvRewardCount = itemTvRewardCount;
    this.itemVCurrentBg = itemVCurrentBg;
    this.itemVDefaultBg = itemVDefaultBg;
    this.itemVReceivedBg = itemVReceivedBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root from a container, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which is the view bind must cast. Passing parent still lets the root's layout params suit
    // that container.
    View root = inflater.inflate(R.layout.item_check_in_reward_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInRewardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a break leaves id naming the first view not found.
    // For example, if item_iv_icon_last is absent, id ends as R.id.item_iv_icon_last and the five
    // later lookups never run.
    missingId: {
      id = R.id.item_iv_icon;
      AppCompatImageView itemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_icon_last;
      AppCompatImageView itemIvIconLast = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIconLast == null) {
        break missingId;
      }

      id = R.id.item_tv_day_content;
      AppCompatTextView itemTvDayContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDayContent == null) {
        break missingId;
      }

      id = R.id.item_tv_reward_count;
      AppCompatTextView itemTvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRewardCount == null) {
        break missingId;
      }

      id = R.id.item_v_current_bg;
      View itemVCurrentBg = ViewBindings.findChildViewById(rootView, id);
      if (itemVCurrentBg == null) {
        break missingId;
      }

      id = R.id.item_v_default_bg;
      View itemVDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (itemVDefaultBg == null) {
        break missingId;
      }

      id = R.id.item_v_received_bg;
      View itemVReceivedBg = ViewBindings.findChildViewById(rootView, id);
      if (itemVReceivedBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout, even when
      // all seven children were found.
      return new ItemCheckInRewardLayoutBinding((ConstraintLayout) rootView, itemIvIcon,
          itemIvIconLast, itemTvDayContent, itemTvRewardCount, itemVCurrentBg, itemVDefaultBg,
          itemVReceivedBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
