/*
 * Wraps the layout item_publish_msg_type_room_kick_user_layout in typed fields for its root
 * container and its HtmlTextView content. The two inflate overloads both finish in bind, which is
 * also usable on its own with a view that was already inflated. bind requires tv_content to exist
 * under the root and throws a NullPointerException naming that resource otherwise, so a binding
 * never holds a null view.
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

import com.misano.core.R;
import com.misano.mobile.view.HtmlTextView;

public final class ItemPublishMsgTypeRoomKickUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final HtmlTextView tvContent;

  private ItemPublishMsgTypeRoomKickUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout msgContainer, @NonNull HtmlTextView tvContent) {
    this.rootView = rootView;
    this.msgContainer = msgContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishMsgTypeRoomKickUserLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMsgTypeRoomKickUserLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the attach step below stays explicit; parent still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.item_publish_msg_type_room_kick_user_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishMsgTypeRoomKickUserLayoutBinding bind(@NonNull View rootView) {
    // If the root of the inflated layout is not a ConstraintLayout, this cast throws before any
    // child lookup runs.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    // Looked up by the core module's ID, not the ID from the layout's own R class.
    HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      int missingId = R.id.tv_content;
      String missingIdName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
    return new ItemPublishMsgTypeRoomKickUserLayoutBinding((ConstraintLayout) rootView,
      containerLayout, tvContent);
  }
}
