/*
 * Wraps the layout item_publish_msg_type_room_level_upgraded_layout in typed fields for its root
 * container and one HtmlTextView. Both inflate overloads inflate the layout and pass it to bind,
 * and bind also accepts a view inflated by other code. If the tv_content child is missing, bind
 * throws a NullPointerException naming that resource, so no binding is built with a missing view.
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

public final class ItemPublishMsgTypeRoomLevelUpgradedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final HtmlTextView tvContent;

  private ItemPublishMsgTypeRoomLevelUpgradedLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPublishMsgTypeRoomLevelUpgradedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Nothing is attached here, and with no parent the root's layout_* attributes get no layout
    // params, so the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMsgTypeRoomLevelUpgradedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params at this point, and the attach happens afterwards.
    // Calling with a null parent and attachToParent true throws at addView.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.item_publish_msg_type_room_level_upgraded_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishMsgTypeRoomLevelUpgradedLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException for a root that is not a ConstraintLayout.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      int missingId = R.id.tv_content;
      String missingIdName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
    return new ItemPublishMsgTypeRoomLevelUpgradedLayoutBinding((ConstraintLayout) rootView,
      containerLayout, tvContent);
  }
}
