/*
 * Binds a row of the online message layout, whose root is a LinearLayout holding an avatar image
 * and a tip text. bind looks up the avatar, reuses the root itself as yqLayoutContainer, and then
 * looks up the tip text. Each inflate overload ends in bind, after attaching the root only if
 * attachToParent is true.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView yqAvatar;

  /**
   * Not a separate child: it refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout yqLayoutContainer;

  @NonNull
  public final TextView yqTipText;

  private LayoutMsgViewHolderOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView yqAvatar, @NonNull LinearLayout yqLayoutContainer,
      @NonNull TextView yqTipText) {
    this.rootView = rootView;
    this.yqAvatar = yqAvatar;
    this.yqLayoutContainer = yqLayoutContainer;
    this.yqTipText = yqTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below still lets the parent provide layout parameters
    // for the root, while attaching only on request.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.yq_avatar;
      AppCompatImageView yqAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqAvatar == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root with the avatar present but of another
      // type fails with ClassCastException, not with the missing-id exception.
      LinearLayout yqLayoutContainer = (LinearLayout) rootView;

      id = R.id.yq_tip_text;
      TextView yqTipText = ViewBindings.findChildViewById(rootView, id);
      if (yqTipText == null) {
        break missingId;
      }

      return new LayoutMsgViewHolderOnlineBinding((LinearLayout) rootView, yqAvatar,
          yqLayoutContainer, yqTipText);
    }
    // Reached only through a break; id then holds the avatar id or the tip-text id, whichever
    // lookup ran last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
