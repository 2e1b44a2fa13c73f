/*
 * Wraps an inflated row of the new_fans message layout and exposes its container, avatar image,
 * content text and nickname text as final fields. Both inflate overloads lead into bind, which
 * casts the root to ConstraintLayout and then resolves the three children in the order avatar,
 * content, nickname. A missing child stops the lookups and ends in a NullPointerException naming
 * that id. A binding that is returned therefore has all of its fields set.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderNewFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView yqAvatar;

  @NonNull
  public final TextView yqTvContent;

  @NonNull
  public final TextView yqTvNick;

  private LayoutMsgViewHolderNewFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView yqAvatar,
      @NonNull TextView yqTvContent, @NonNull TextView yqTvNick) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.yqAvatar = yqAvatar;
    this.yqTvContent = yqTvContent;
    this.yqTvNick = yqTvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderNewFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null and only informs layout parameters during
   * inflation; the one-argument overload always takes that path.
   */
  @NonNull
  public static LayoutMsgViewHolderNewFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_msg_view_holder_new_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderNewFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.yq_avatar;
      AppCompatImageView yqAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqAvatar == null) {
        break missingId;
      }

      id = R.id.yq_tv_content;
      TextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      id = R.id.yq_tv_nick;
      TextView yqTvNick = ViewBindings.findChildViewById(rootView, id);
      if (yqTvNick == null) {
        break missingId;
      }

      return new LayoutMsgViewHolderNewFansBinding((ConstraintLayout) rootView, clContainer,
          yqAvatar, yqTvContent, yqTvNick);
    }
    // Turns the last assigned id into a name of the form package:id/entry, such as one ending in
    // :id/yq_tv_nick when the nickname view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
