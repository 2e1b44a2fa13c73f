/*
 * Binds the R.layout.nim_recent_contact_list_item layout to typed references: its ConstraintLayout
 * root and thirteen child views. Both inflate methods inflate the layout and end in bind, and a
 * caller can also pass an already inflated row straight to bind. bind looks up each child under
 * the root in a fixed order and builds the instance only when every lookup succeeds. The first
 * missing child stops it with a NullPointerException naming that child's resource. The fields are
 * final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.VipColorTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once construction finishes.
 */
public final class NimRecentContactListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView authIv;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final AppCompatImageView imgMsgStatus;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references
   * rather than containing them.
   */
  @NonNull
  public final Group intimacyGp;

  @NonNull
  public final AppCompatImageView intimacyIv;

  @NonNull
  public final AppCompatTextView intimacyTv;

  @NonNull
  public final AppCompatImageView onlineIv;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final VipColorTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvOnlineState;

  @NonNull
  public final AppCompatTextView unreadNumberTip;

  @NonNull
  public final LinearLayout yqContentLayout;

  @NonNull
  public final AppCompatTextView yqTvMessage;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so bind is the one
   * place that guarantees they are non-null.
   */
  private NimRecentContactListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView authIv, @NonNull RoundedImageView imgHead,
      @NonNull AppCompatImageView imgMsgStatus, @NonNull Group intimacyGp,
      @NonNull AppCompatImageView intimacyIv, @NonNull AppCompatTextView intimacyTv,
      @NonNull AppCompatImageView onlineIv, @NonNull AppCompatTextView tvDateTime,
      @NonNull VipColorTextView tvNickname, @NonNull AppCompatTextView tvOnlineState,
      @NonNull AppCompatTextView unreadNumberTip, @NonNull LinearLayout yqContentLayout,
      @NonNull AppCompatTextView yqTvMessage) {
    this.rootView = rootView;
    this.authIv = authIv;
    this.imgHead = imgHead;
    this.imgMsgStatus = imgMsgStatus;
    this.intimacyGp = intimacyGp;
    this.intimacyIv = intimacyIv;
    this.intimacyTv = intimacyTv;
    this.onlineIv = onlineIv;
    this.tvDateTime = tvDateTime;
    this.tvNickname = tvNickname;
    this.tvOnlineState = tvOnlineState;
    this.unreadNumberTip = unreadNumberTip;
    this.yqContentLayout = yqContentLayout;
    this.yqTvMessage = yqTvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root from it, while
    // false keeps it from attaching here; attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.nim_recent_contact_list_item, parent, false);
    // If attachToParent is true, parent.addView needs a non-null parent or it throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRecentContactListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The labeled block is the success path. Any break lands at the throw after it, with id still
    // holding the lookup that failed. For example, a layout lacking R.id.img_head breaks at the
    // second check, after auth_iv was found.
    missingId: {
      id = R.id.auth_iv;
      AppCompatImageView authIv = ViewBindings.findChildViewById(rootView, id);
      if (authIv == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundedImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_msg_status;
      AppCompatImageView imgMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.intimacy_gp;
      Group intimacyGp = ViewBindings.findChildViewById(rootView, id);
      if (intimacyGp == null) {
        break missingId;
      }

      id = R.id.intimacy_iv;
      AppCompatImageView intimacyIv = ViewBindings.findChildViewById(rootView, id);
      if (intimacyIv == null) {
        break missingId;
      }

      id = R.id.intimacy_tv;
      AppCompatTextView intimacyTv = ViewBindings.findChildViewById(rootView, id);
      if (intimacyTv == null) {
        break missingId;
      }

      id = R.id.online_iv;
      AppCompatImageView onlineIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineIv == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      VipColorTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      AppCompatTextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.unread_number_tip;
      AppCompatTextView unreadNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberTip == null) {
        break missingId;
      }

      id = R.id.yq_content_layout;
      LinearLayout yqContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqContentLayout == null) {
        break missingId;
      }

      id = R.id.yq_tv_message;
      AppCompatTextView yqTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (yqTvMessage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new NimRecentContactListItemBinding((ConstraintLayout) rootView, authIv, imgHead,
          imgMsgStatus, intimacyGp, intimacyIv, intimacyTv, onlineIv, tvDateTime, tvNickname,
          tvOnlineState, unreadNumberTip, yqContentLayout, yqTvMessage);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
