/*
 * Binds one activity layout to typed, non-null fields. inflate creates the view tree and hands it
 * to bind. bind looks up each required child by ID in a fixed order, stopping at the first that is
 * missing, and throws with that view's resource name. When all are found, bind builds the object
 * through its private constructor. Callers then reach the views through the fields and the root
 * through getRoot.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.misano.mobile.ui.room.avroom.widget.ContainerGiftView;
import com.misano.mobile.ui.room.avroom.widget.RoomFullScreenGiftView;
import com.misano.mobile.view.widget.CustomDragLayout;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds direct references to 37 child views plus the root, so callers never call findViewById for
 * them.
 */
public final class ActivityVideo1v1LayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, with the same type that bind casts the root to.
   */
  @NonNull
  private final CustomDragLayout rootView;

  /**
   * Declared with its custom class, so callers use that class's own methods without a cast.
   */
  @NonNull
  public final RoomFullScreenGiftView giftView;

  @NonNull
  public final LinearLayout llFirstRechargeLayout;

  @NonNull
  public final CircleImageView yqCivAvatar;

  @NonNull
  public final CircleImageView yqCivSelfAvatar;

  @NonNull
  public final CircleImageView yqCivTargetAvatar;

  @NonNull
  public final ConstraintLayout yqClLocalVideoViewLayout;

  @NonNull
  public final FrameLayout yqFlContainer;

  /**
   * A ConstraintLayout Group passes its visibility to the views it references, so changing this
   * one field shows or hides several views together.
   */
  @NonNull
  public final Group yqGroupMainViews;

  @NonNull
  public final AppCompatImageView yqIvBalanceIcon;

  @NonNull
  public final AppCompatImageView yqIvCameraIsDisabled;

  @NonNull
  public final AppCompatImageView yqIvCameraSwitch;

  @NonNull
  public final AppCompatImageView yqIvClearMsg;

  @NonNull
  public final AppCompatImageView yqIvClose;

  @NonNull
  public final AppCompatImageView yqIvFemaleBeauty;

  @NonNull
  public final AppCompatImageView yqIvFemaleClearMsg;

  @NonNull
  public final AppCompatImageView yqIvFemaleCloseVideo;

  @NonNull
  public final AppCompatImageView yqIvFemaleDisableCamera;

  @NonNull
  public final AppCompatImageView yqIvFemaleSwitchCamera;

  @NonNull
  public final AppCompatImageView yqIvFollow;

  @NonNull
  public final AppCompatImageView yqIvGiftBox;

  @NonNull
  public final AppCompatImageView yqIvReport;

  @NonNull
  public final LinearLayout yqLlCameraCloseLayout;

  /**
   * Declared as ContainerGiftView, the class bind expects under yq_ll_double_hit_gift, whatever
   * the Ll in its name suggests.
   */
  @NonNull
  public final ContainerGiftView yqLlDoubleHitGift;

  @NonNull
  public final LinearLayout yqLlInfoLayout;

  @NonNull
  public final LinearLayout yqLlLocalControlLayout;

  @NonNull
  public final LinearLayout yqLlOptLayout;

  @NonNull
  public final LinearLayout yqLlSelfCameraCloseLayout;

  @NonNull
  public final LinearLayout yqLlTargetCameraCloseLayout;

  @NonNull
  public final FrameLayout yqLocalView;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView yqRcvGift;

  @NonNull
  public final FrameLayout yqRemoteView;

  @NonNull
  public final ShapeTextView yqStvWarnContent;

  @NonNull
  public final AppCompatTextView yqTvBalance;

  @NonNull
  public final AppCompatTextView yqTvCallDuration;

  @NonNull
  public final AppCompatTextView yqTvNameAge;

  @NonNull
  public final AppCompatTextView yqTvTargetCameraContent;

  /**
   * Typed as plain View, so any view class under that ID is accepted.
   */
  @NonNull
  public final View yqVGiftViewLine;

  /**
   * Private: only bind calls it, after every lookup has returned non-null, so no field of a built
   * binding is ever null.
   */
  private ActivityVideo1v1LayoutBinding(@NonNull CustomDragLayout rootView,
      @NonNull RoomFullScreenGiftView giftView, @NonNull LinearLayout llFirstRechargeLayout,
      @NonNull CircleImageView yqCivAvatar, @NonNull CircleImageView yqCivSelfAvatar,
      @NonNull CircleImageView yqCivTargetAvatar,
      @NonNull ConstraintLayout yqClLocalVideoViewLayout, @NonNull FrameLayout yqFlContainer,
      @NonNull Group yqGroupMainViews, @NonNull AppCompatImageView yqIvBalanceIcon,
      @NonNull AppCompatImageView yqIvCameraIsDisabled, @NonNull AppCompatImageView yqIvCameraSwitch,
      @NonNull AppCompatImageView yqIvClearMsg, @NonNull AppCompatImageView yqIvClose,
      @NonNull AppCompatImageView yqIvFemaleBeauty, @NonNull AppCompatImageView yqIvFemaleClearMsg,
      @NonNull AppCompatImageView yqIvFemaleCloseVideo,
      @NonNull AppCompatImageView yqIvFemaleDisableCamera,
      @NonNull AppCompatImageView yqIvFemaleSwitchCamera, @NonNull AppCompatImageView yqIvFollow,
      @NonNull AppCompatImageView yqIvGiftBox, @NonNull AppCompatImageView yqIvReport,
      @NonNull LinearLayout yqLlCameraCloseLayout, @NonNull ContainerGiftView yqLlDoubleHitGift,
      @NonNull LinearLayout yqLlInfoLayout, @NonNull LinearLayout yqLlLocalControlLayout,
      @NonNull LinearLayout yqLlOptLayout, @NonNull LinearLayout yqLlSelfCameraCloseLayout,
      @NonNull LinearLayout yqLlTargetCameraCloseLayout, @NonNull FrameLayout yqLocalView,
      @NonNull RecyclerView yqRcvGift, @NonNull FrameLayout yqRemoteView,
      @NonNull ShapeTextView yqStvWarnContent, @NonNull AppCompatTextView yqTvBalance,
      @NonNull AppCompatTextView yqTvCallDuration, @NonNull AppCompatTextView yqTvNameAge,
      @NonNull AppCompatTextView yqTvTargetCameraContent, @NonNull View yqVGiftViewLine) {
    this.rootView = rootView;
    this.giftView = giftView;
    this.llFirstRechargeLayout = llFirstRechargeLayout;
    this.yqCivAvatar = yqCivAvatar;
    this.yqCivSelfAvatar = yqCivSelfAvatar;
    this.yqCivTargetAvatar = yqCivTargetAvatar;
    this.yqClLocalVideoViewLayout = yqClLocalVideoViewLayout;
    this.yqFlContainer = yqFlContainer;
    this.yqGroupMainViews = yqGroupMainViews;
    this.yqIvBalanceIcon = yqIvBalanceIcon;
    this.yqIvCameraIsDisabled = yqIvCameraIsDisabled;
    this.yqIvCameraSwitch = yqIvCameraSwitch;
    this.yqIvClearMsg = yqIvClearMsg;
    this.yqIvClose = yqIvClose;
    this.yqIvFemaleBeauty = yqIvFemaleBeauty;
    this.yqIvFemaleClearMsg = yqIvFemaleClearMsg;
    this.yqIvFemaleCloseVideo = yqIvFemaleCloseVideo;
    this.yqIvFemaleDisableCamera = yqIvFemaleDisableCamera;
    this.yqIvFemaleSwitchCamera = yqIvFemaleSwitchCamera;
    this.yqIvFollow = yqIvFollow;
    this.yqIvGiftBox = yqIvGiftBox;
    this.yqIvReport = yqIvReport;
    this.yqLlCameraCloseLayout = yqLlCameraCloseLayout;
    this.yqLlDoubleHitGift = yqLlDoubleHitGift;
    this.yqLlInfoLayout = yqLlInfoLayout;
    this.yqLlLocalControlLayout = yqLlLocalControlLayout;
    this.yqLlOptLayout = yqLlOptLayout;
    this.yqLlSelfCameraCloseLayout = yqLlSelfCameraCloseLayout;
    this.yqLlTargetCameraCloseLayout = yqLlTargetCameraCloseLayout;
    this.yqLocalView = yqLocalView;
    this.yqRcvGift = yqRcvGift;
    this.yqRemoteView = yqRemoteView;
    this.yqStvWarnContent = yqStvWarnContent;
    this.yqTvBalance = yqTvBalance;
    this.yqTvCallDuration = yqTvCallDuration;
    this.yqTvNameAge = yqTvNameAge;
    this.yqTvTargetCameraContent = yqTvTargetCameraContent;
    this.yqVGiftViewLine = yqVGiftViewLine;
  }

  @Override
  @NonNull
  public CustomDragLayout getRoot() {
    // Returns the layout root as a CustomDragLayout, narrowing the View return type of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityVideo1v1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the root element, so the
    // root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideo1v1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout root and not the
    // parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_video1v1_layout, parent, false);
    // When attachToParent is true, parent must be non-null; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so an inflated tree that lacks a required ID fails the
    // same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityVideo1v1LayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below; the block
    // itself ends only by returning the binding.
    missingId: {
      id = R.id.gift_view;
      // findChildViewById searches the subtrees of rootView's children and returns null when no
      // descendant carries the ID.
      RoomFullScreenGiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.ll_first_recharge_layout;
      // Lookups run in alphabetical order of ID name, so when several views are missing, the first
      // in that order is the one reported.
      LinearLayout llFirstRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRechargeLayout == null) {
        break missingId;
      }

      id = R.id.yq_civ_avatar;
      CircleImageView yqCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqCivAvatar == null) {
        break missingId;
      }

      id = R.id.yq_civ_self_avatar;
      CircleImageView yqCivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqCivSelfAvatar == null) {
        break missingId;
      }

      id = R.id.yq_civ_target_avatar;
      CircleImageView yqCivTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqCivTargetAvatar == null) {
        break missingId;
      }

      id = R.id.yq_cl_local_video_view_layout;
      ConstraintLayout yqClLocalVideoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqClLocalVideoViewLayout == null) {
        break missingId;
      }

      id = R.id.yq_fl_container;
      FrameLayout yqFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (yqFlContainer == null) {
        break missingId;
      }

      id = R.id.yq_group_main_views;
      // A Group is itself a View in the hierarchy, so it is found by ID like the others.
      Group yqGroupMainViews = ViewBindings.findChildViewById(rootView, id);
      if (yqGroupMainViews == null) {
        break missingId;
      }

      id = R.id.yq_iv_balance_icon;
      AppCompatImageView yqIvBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqIvBalanceIcon == null) {
        break missingId;
      }

      id = R.id.yq_iv_camera_is_disabled;
      AppCompatImageView yqIvCameraIsDisabled = ViewBindings.findChildViewById(rootView, id);
      if (yqIvCameraIsDisabled == null) {
        break missingId;
      }

      id = R.id.yq_iv_camera_switch;
      AppCompatImageView yqIvCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (yqIvCameraSwitch == null) {
        break missingId;
      }

      id = R.id.yq_iv_clear_msg;
      AppCompatImageView yqIvClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClearMsg == null) {
        break missingId;
      }

      id = R.id.yq_iv_close;
      // Example: if both yq_iv_close and yq_tv_balance are absent, the break happens here with id
      // set to R.id.yq_iv_close, and yq_tv_balance is never looked up.
      AppCompatImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      id = R.id.yq_iv_female_beauty;
      AppCompatImageView yqIvFemaleBeauty = ViewBindings.findChildViewById(rootView, id);
      if (yqIvFemaleBeauty == null) {
        break missingId;
      }

      id = R.id.yq_iv_female_clear_msg;
      AppCompatImageView yqIvFemaleClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (yqIvFemaleClearMsg == null) {
        break missingId;
      }

      id = R.id.yq_iv_female_close_video;
      AppCompatImageView yqIvFemaleCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (yqIvFemaleCloseVideo == null) {
        break missingId;
      }

      id = R.id.yq_iv_female_disable_camera;
      AppCompatImageView yqIvFemaleDisableCamera = ViewBindings.findChildViewById(rootView, id);
      if (yqIvFemaleDisableCamera == null) {
        break missingId;
      }

      id = R.id.yq_iv_female_switch_camera;
      AppCompatImageView yqIvFemaleSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (yqIvFemaleSwitchCamera == null) {
        break missingId;
      }

      id = R.id.yq_iv_follow;
      AppCompatImageView yqIvFollow = ViewBindings.findChildViewById(rootView, id);
      if (yqIvFollow == null) {
        break missingId;
      }

      id = R.id.yq_iv_gift_box;
      AppCompatImageView yqIvGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (yqIvGiftBox == null) {
        break missingId;
      }

      id = R.id.yq_iv_report;
      AppCompatImageView yqIvReport = ViewBindings.findChildViewById(rootView, id);
      if (yqIvReport == null) {
        break missingId;
      }

      id = R.id.yq_ll_camera_close_layout;
      LinearLayout yqLlCameraCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqLlCameraCloseLayout == null) {
        break missingId;
      }

      id = R.id.yq_ll_double_hit_gift;
      // The found view is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException here instead of returning null.
      ContainerGiftView yqLlDoubleHitGift = ViewBindings.findChildViewById(rootView, id);
      if (yqLlDoubleHitGift == null) {
        break missingId;
      }

      id = R.id.yq_ll_info_layout;
      LinearLayout yqLlInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqLlInfoLayout == null) {
        break missingId;
      }

      id = R.id.yq_ll_local_control_layout;
      LinearLayout yqLlLocalControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqLlLocalControlLayout == null) {
        break missingId;
      }

      id = R.id.yq_ll_opt_layout;
      LinearLayout yqLlOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqLlOptLayout == null) {
        break missingId;
      }

      id = R.id.yq_ll_self_camera_close_layout;
      LinearLayout yqLlSelfCameraCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqLlSelfCameraCloseLayout == null) {
        break missingId;
      }

      id = R.id.yq_ll_target_camera_close_layout;
      LinearLayout yqLlTargetCameraCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqLlTargetCameraCloseLayout == null) {
        break missingId;
      }

      id = R.id.yq_local_view;
      FrameLayout yqLocalView = ViewBindings.findChildViewById(rootView, id);
      if (yqLocalView == null) {
        break missingId;
      }

      id = R.id.yq_rcv_gift;
      // The lookup only finds the view; it does not check or set the RecyclerView's state.
      RecyclerView yqRcvGift = ViewBindings.findChildViewById(rootView, id);
      if (yqRcvGift == null) {
        break missingId;
      }

      id = R.id.yq_remote_view;
      FrameLayout yqRemoteView = ViewBindings.findChildViewById(rootView, id);
      if (yqRemoteView == null) {
        break missingId;
      }

      id = R.id.yq_stv_warn_content;
      ShapeTextView yqStvWarnContent = ViewBindings.findChildViewById(rootView, id);
      if (yqStvWarnContent == null) {
        break missingId;
      }

      id = R.id.yq_tv_balance;
      AppCompatTextView yqTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (yqTvBalance == null) {
        break missingId;
      }

      id = R.id.yq_tv_call_duration;
      AppCompatTextView yqTvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (yqTvCallDuration == null) {
        break missingId;
      }

      id = R.id.yq_tv_name_age;
      AppCompatTextView yqTvNameAge = ViewBindings.findChildViewById(rootView, id);
      if (yqTvNameAge == null) {
        break missingId;
      }

      id = R.id.yq_tv_target_camera_content;
      AppCompatTextView yqTvTargetCameraContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTargetCameraContent == null) {
        break missingId;
      }

      id = R.id.yq_v_gift_view_line;
      // As a plain View, any view carrying this ID satisfies the check.
      View yqVGiftViewLine = ViewBindings.findChildViewById(rootView, id);
      if (yqVGiftViewLine == null) {
        break missingId;
      }

      // The root is cast to CustomDragLayout, so binding a tree whose root is another class throws
      // ClassCastException even when all child IDs match.
      return new ActivityVideo1v1LayoutBinding((CustomDragLayout) rootView, giftView,
          llFirstRechargeLayout, yqCivAvatar, yqCivSelfAvatar, yqCivTargetAvatar,
          yqClLocalVideoViewLayout, yqFlContainer, yqGroupMainViews, yqIvBalanceIcon, yqIvCameraIsDisabled, yqIvCameraSwitch, yqIvClearMsg,
          yqIvClose, yqIvFemaleBeauty, yqIvFemaleClearMsg, yqIvFemaleCloseVideo,
          yqIvFemaleDisableCamera, yqIvFemaleSwitchCamera, yqIvFollow, yqIvGiftBox, yqIvReport,
          yqLlCameraCloseLayout, yqLlDoubleHitGift, yqLlInfoLayout, yqLlLocalControlLayout,
          yqLlOptLayout, yqLlSelfCameraCloseLayout, yqLlTargetCameraCloseLayout, yqLocalView,
          yqRcvGift, yqRemoteView, yqStvWarnContent, yqTvBalance, yqTvCallDuration, yqTvNameAge,
          yqTvTargetCameraContent, yqVGiftViewLine);
    }
    // Reached only through a break. getResourceName returns the full name, of the form
    // package:id/entry, so the message names the exact ID, such as one ending in id/yq_iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because the missing view would otherwise be a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
