/*
 * Wraps the red packet record row layout, a ConstraintLayout holding an avatar, an arrow, a detail
 * text and a name text, so callers use typed fields instead of ID lookups. Both inflate overloads
 * pass the inflated root to bind, and bind is the only path to the private constructor.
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

import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 红包记录
 */
public final class ItemRedPkgRecordLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; each public view field below was found under this view by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final AutoMirroredImageView itemIvArrow;

  @NonNull
  public final AppCompatTextView itemTvDetail;

  @NonNull
  public final AppCompatTextView itemTvName;

  private ItemRedPkgRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull AutoMirroredImageView itemIvArrow,
      @NonNull AppCompatTextView itemTvDetail, @NonNull AppCompatTextView itemTvName) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvArrow = itemIvArrow;
    this.itemTvDetail = itemTvDetail;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPkgRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPkgRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, while a
    // non-null parent still supplies the root's layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_red_pkg_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPkgRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    // Checks run in field order, so if both the arrow and the name are absent, id ends at
    // item_iv_arrow and only that view is reported.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_arrow;
      AutoMirroredImageView itemIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemIvArrow == null) {
        break missingId;
      }

      id = R.id.item_tv_detail;
      AppCompatTextView itemTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      AppCompatTextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemRedPkgRecordLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemIvArrow, itemTvDetail, itemTvName);
    }
    // Turns the numeric ID into its resource name so the exception message names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
