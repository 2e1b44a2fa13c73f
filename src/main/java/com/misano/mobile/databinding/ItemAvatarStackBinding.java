/*
 * Binds the item_avatar_stack layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up each required child by id and builds the holder only when all are
 * present. The root serves twice, as getRoot and as clAvatar, so both name the same
 * ConstraintLayout.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemAvatarStackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final AppCompatTextView tvCharm;

  @NonNull
  public final RoundedImageView yqAvatar;

  private ItemAvatarStackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull AppCompatTextView tvCharm,
      @NonNull RoundedImageView yqAvatar) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.tvCharm = tvCharm;
    this.yqAvatar = yqAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; addView does it below, so attachToParent true
    // needs a non-null parent. A given parent with false still supplies layout params.
    View root = inflater.inflate(R.layout.item_avatar_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarStackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clAvatar = (ConstraintLayout) rootView;

      id = R.id.tv_charm;
      AppCompatTextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.yq_avatar;
      RoundedImageView yqAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqAvatar == null) {
        break missingId;
      }

      return new ItemAvatarStackBinding((ConstraintLayout) rootView, clAvatar, tvCharm, yqAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
