/*
 * Wraps the layout item_publish_msg_type_room_big_winner_layout in typed fields, so callers reach
 * its root container and its HtmlTextView without repeated lookups. Callers either use one of the
 * two inflate overloads, which both end in bind, or pass a view they already inflated straight to
 * bind. bind checks the one required child and throws a NullPointerException naming the missing ID
 * if it is absent.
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

public final class ItemPublishMsgTypeRoomBigWinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final HtmlTextView tvContent;

  private ItemPublishMsgTypeRoomBigWinnerLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPublishMsgTypeRoomBigWinnerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMsgTypeRoomBigWinnerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only the layout params, and attaching
    // happens just below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.item_publish_msg_type_room_big_winner_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishMsgTypeRoomBigWinnerLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    // The ID comes from com.misano.core.R while the layout comes from com.yuanqi.hati.R, so the
    // text view in the layout must carry the core module's tv_content ID.
    HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      int missingId = R.id.tv_content;
      String missingIdName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
    return new ItemPublishMsgTypeRoomBigWinnerLayoutBinding((ConstraintLayout) rootView,
      containerLayout, tvContent);
  }
}
