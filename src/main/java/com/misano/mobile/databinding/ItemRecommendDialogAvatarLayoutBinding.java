/*
 * Binds one inflated item_recommend_dialog_avatar_layout tree, exposing its CircleImageView, its
 * ShapeTextView and the root as fields. inflate builds the tree and passes it to bind, which finds
 * the two children by ID and throws naming the first one missing. The root appears twice: getRoot
 * and itemRootLayout return the same ConstraintLayout object.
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

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecommendDialogAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  /**
   * Same object as rootView, so a change made through this field also applies to getRoot.
   */
  @NonNull
  public final ConstraintLayout itemRootLayout;

  @NonNull
  public final ShapeTextView itemTvNum;

  private ItemRecommendDialogAvatarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull ConstraintLayout itemRootLayout,
      @NonNull ShapeTextView itemTvNum) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemRootLayout = itemRootLayout;
    this.itemTvNum = itemTvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendDialogAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the returned view is the layout root, then attaches by
   * hand; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemRecommendDialogAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_dialog_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDialogAvatarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, leaving id at the ID that was
    // not found.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      // Taken by casting the passed-in view, not by an ID lookup, so it cannot be reported
      // missing; the cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemRootLayout = (ConstraintLayout) rootView;

      id = R.id.item_tv_num;
      ShapeTextView itemTvNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNum == null) {
        break missingId;
      }

      // Reached only when both child lookups succeeded.
      return new ItemRecommendDialogAvatarLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemRootLayout, itemTvNum);
    }
    // Resolves the failed ID to its resource name so the exception message names the view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
