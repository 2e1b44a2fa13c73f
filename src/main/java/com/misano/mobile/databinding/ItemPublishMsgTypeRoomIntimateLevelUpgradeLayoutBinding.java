/*
 * Wraps the layout item_publish_msg_type_room_intimate_level_upgrade_layout in typed fields for
 * its root container and its single HtmlTextView. Both inflate overloads inflate the layout and
 * hand the result to bind, and bind can also be called directly on a view inflated elsewhere. The
 * only required child is tv_content; if it is absent, bind throws a NullPointerException whose
 * message carries that ID's resource name.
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

public final class ItemPublishMsgTypeRoomIntimateLevelUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final HtmlTextView tvContent;

  private ItemPublishMsgTypeRoomIntimateLevelUpgradeLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout msgContainer,
      @NonNull HtmlTextView tvContent) {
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
  public static ItemPublishMsgTypeRoomIntimateLevelUpgradeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are ignored until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMsgTypeRoomIntimateLevelUpgradeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is attached separately below. A
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(
        com.yuanqi.hati.R.layout.item_publish_msg_type_room_intimate_level_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishMsgTypeRoomIntimateLevelUpgradeLayoutBinding bind(@NonNull View rootView) {
    // The cast fails with ClassCastException when the root of the passed view is not a
    // ConstraintLayout.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      int missingId = R.id.tv_content;
      String missingIdName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
    return new ItemPublishMsgTypeRoomIntimateLevelUpgradeLayoutBinding((ConstraintLayout) rootView,
      containerLayout, tvContent);
  }
}
