/*
 * Binds one grid item layout: a LinearLayout root containing an ImageView named ivGiftimg, an
 * AppCompatImageView named ivNameplate, a TextView named tvGiftnum1 and a ConstraintLayout named
 * yqLayout. Each inflate call produces a fresh tree and a fresh binding, and bind ties the found
 * children to the root it was given. The result is one binding per inflated item.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class DialogTraveGirdviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftimg;

  @NonNull
  public final AppCompatImageView ivNameplate;

  @NonNull
  public final TextView tvGiftnum1;

  @NonNull
  public final ConstraintLayout yqLayout;

  private DialogTraveGirdviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftimg, @NonNull AppCompatImageView ivNameplate,
      @NonNull TextView tvGiftnum1, @NonNull ConstraintLayout yqLayout) {
    this.rootView = rootView;
    this.ivGiftimg = ivGiftimg;
    this.ivNameplate = ivNameplate;
    this.tvGiftnum1 = tvGiftnum1;
    this.yqLayout = yqLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTraveGirdviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTraveGirdviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the item root the parent's layout
    // params without adding it. The item is added only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_trave_girdview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTraveGirdviewItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If a lookup fails, control leaves the block with id set to that child's ID, and the code
    // after the block converts it to a resource name for the message.
    missingId: {
      id = R.id.iv_giftimg;
      ImageView ivGiftimg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftimg == null) {
        break missingId;
      }

      id = R.id.iv_nameplate;
      AppCompatImageView ivNameplate = ViewBindings.findChildViewById(rootView, id);
      if (ivNameplate == null) {
        break missingId;
      }

      id = R.id.tv_giftnum1;
      TextView tvGiftnum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftnum1 == null) {
        break missingId;
      }

      id = R.id.yq_layout;
      ConstraintLayout yqLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogTraveGirdviewItemBinding((LinearLayout) rootView, ivGiftimg, ivNameplate,
          tvGiftnum1, yqLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
