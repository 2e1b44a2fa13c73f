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

/**
 * Binds item_publish_msg_type_room_tip_layout. It requires a ConstraintLayout root and a
 * descendant HtmlTextView with ID tv_content.
 */
public final class ItemPublishMsgTypeRoomTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This aliases rootView, since bind passes the cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final HtmlTextView tvContent;

  private ItemPublishMsgTypeRoomTipLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPublishMsgTypeRoomTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMsgTypeRoomTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below, so the inflated root is what
    // bind receives. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.item_publish_msg_type_room_tip_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishMsgTypeRoomTipLayoutBinding bind(@NonNull View rootView) {
    // Any root type other than ConstraintLayout throws ClassCastException here.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    // The lookup fails fast with the resource name instead of leaving tvContent null.
    if (tvContent == null) {
      int missingId = R.id.tv_content;
      String missingIdName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
    return new ItemPublishMsgTypeRoomTipLayoutBinding((ConstraintLayout) rootView, containerLayout,
        tvContent);
  }
}
