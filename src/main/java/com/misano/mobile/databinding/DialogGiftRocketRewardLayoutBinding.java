/*
 * Binds the dialog_gift_rocket_reward_layout tree under a ConstraintLayout root, exposing twelve
 * child views as public final fields. These include two status containers, a RecyclerView of
 * gifts, images and text views. Callers reach the views through these fields instead of searching
 * the tree. inflate creates the views and delegates to bind. bind resolves every ID in declaration
 * order before building the holder, so either the caller gets a holder with all twelve references
 * set, or an exception names the first absent ID.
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

import com.misano.framework.view.AutoMirroredImageView;
import com.hjq.shape.view.ShapeView;
import com.yuanqi.hati.R;

public final class DialogGiftRocketRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AutoMirroredImageView ivGiftEmpty;

  @NonNull
  public final AutoMirroredImageView ivRewardOpen;

  @NonNull
  public final AppCompatImageView ivRocketIcon;

  @NonNull
  public final RecyclerView rcvGift;

  /**
   * This class never sets visibility. Both status containers are required at bind time, and
   * choosing which one shows is left to the caller.
   */
  @NonNull
  public final ConstraintLayout statusOpenWaitLayout;

  @NonNull
  public final ConstraintLayout statusResultLayout;

  @NonNull
  public final ShapeView svResultGiftBg;

  @NonNull
  public final AppCompatTextView tvLvXRocket;

  @NonNull
  public final AppCompatTextView tvResultOk;

  @NonNull
  public final AppCompatTextView tvResultTitle;

  /**
   * Private, so bind is the only way to construct an instance, and every instance therefore
   * carries non-null references for all twelve fields.
   */
  private DialogGiftRocketRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull AppCompatImageView ivClose,
      @NonNull AutoMirroredImageView ivGiftEmpty, @NonNull AutoMirroredImageView ivRewardOpen,
      @NonNull AppCompatImageView ivRocketIcon, @NonNull RecyclerView rcvGift,
      @NonNull ConstraintLayout statusOpenWaitLayout, @NonNull ConstraintLayout statusResultLayout,
      @NonNull ShapeView svResultGiftBg, @NonNull AppCompatTextView tvLvXRocket,
      @NonNull AppCompatTextView tvResultOk, @NonNull AppCompatTextView tvResultTitle) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivClose = ivClose;
    this.ivGiftEmpty = ivGiftEmpty;
    this.ivRewardOpen = ivRewardOpen;
    this.ivRocketIcon = ivRocketIcon;
    this.rcvGift = rcvGift;
    this.statusOpenWaitLayout = statusOpenWaitLayout;
    this.statusResultLayout = statusResultLayout;
    this.svResultGiftBg = svResultGiftBg;
    this.tvLvXRocket = tvLvXRocket;
    this.tvResultOk = tvResultOk;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftRocketRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller adds getRoot to a window or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftRocketRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true, the parent must
    // be non-null because addView runs on it below.
    View root = inflater.inflate(R.layout.dialog_gift_rocket_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftRocketRewardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before the lookup, so breaking out leaves id pointing at the view that
    // was not found. Lookups run in field order, and the first miss stops the rest. For example,
    // if rcv_gift is absent, the views from status_open_wait_layout onward are never searched for.
    missingId: {
      id = R.id.cl_content_layout;
      // A view found under this ID but of a different class fails the generic cast with
      // ClassCastException rather than reaching the missing-view path.
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift_empty;
      AutoMirroredImageView ivGiftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftEmpty == null) {
        break missingId;
      }

      id = R.id.iv_reward_open;
      AutoMirroredImageView ivRewardOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardOpen == null) {
        break missingId;
      }

      id = R.id.iv_rocket_icon;
      AppCompatImageView ivRocketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRocketIcon == null) {
        break missingId;
      }

      id = R.id.rcv_gift;
      RecyclerView rcvGift = ViewBindings.findChildViewById(rootView, id);
      if (rcvGift == null) {
        break missingId;
      }

      id = R.id.status_open_wait_layout;
      ConstraintLayout statusOpenWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusOpenWaitLayout == null) {
        break missingId;
      }

      id = R.id.status_result_layout;
      ConstraintLayout statusResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusResultLayout == null) {
        break missingId;
      }

      id = R.id.sv_result_gift_bg;
      ShapeView svResultGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (svResultGiftBg == null) {
        break missingId;
      }

      id = R.id.tv_lv_x_rocket;
      AppCompatTextView tvLvXRocket = ViewBindings.findChildViewById(rootView, id);
      if (tvLvXRocket == null) {
        break missingId;
      }

      id = R.id.tv_result_ok;
      AppCompatTextView tvResultOk = ViewBindings.findChildViewById(rootView, id);
      if (tvResultOk == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      AppCompatTextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast requires a ConstraintLayout.
      return new DialogGiftRocketRewardLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          ivClose, ivGiftEmpty, ivRewardOpen, ivRocketIcon, rcvGift, statusOpenWaitLayout,
          statusResultLayout, svResultGiftBg, tvLvXRocket, tvResultOk, tvResultTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message
    // identifies the view by resource name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
