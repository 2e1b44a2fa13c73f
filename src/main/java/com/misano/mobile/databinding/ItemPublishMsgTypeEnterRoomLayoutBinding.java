/*
 * Binds item_publish_msg_type_enter_room_layout, whose ConstraintLayout root holds a
 * ConstraintLayout and a UserLabelView. bind looks up cl_item_bg and user_label_full and takes
 * msgContainer as the root itself. If a lookup fails, it throws a NullPointerException naming the
 * first id not found.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.view.UserLabelView;
import com.yuanqi.hati.R;

public final class ItemPublishMsgTypeEnterRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemBg;

  /**
   * Always the same object as the root; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final UserLabelView userLabelFull;

  private ItemPublishMsgTypeEnterRoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemBg, @NonNull ConstraintLayout msgContainer,
      @NonNull UserLabelView userLabelFull) {
    this.rootView = rootView;
    this.clItemBg = clItemBg;
    this.msgContainer = msgContainer;
    this.userLabelFull = userLabelFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishMsgTypeEnterRoomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMsgTypeEnterRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_publish_msg_type_enter_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishMsgTypeEnterRoomLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.cl_item_bg;
      ConstraintLayout clItemBg = ViewBindings.findChildViewById(rootView, id);
      if (clItemBg == null) {
        break missingId;
      }

      // The root is taken by cast, not searched for, because findChildViewById checks only the
      // root's descendants. A non-ConstraintLayout root throws ClassCastException here, after
      // cl_item_bg was found.
      ConstraintLayout msgContainer = (ConstraintLayout) rootView;

      id = R.id.user_label_full;
      UserLabelView userLabelFull = ViewBindings.findChildViewById(rootView, id);
      if (userLabelFull == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as msgContainer.
      return new ItemPublishMsgTypeEnterRoomLayoutBinding((ConstraintLayout) rootView, clItemBg,
          msgContainer, userLabelFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
