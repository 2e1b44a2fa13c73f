/*
 * Binds one inflated item_recommend_float_avatar_layout tree, giving field access to its
 * CircleImageView, its ShapeTextView and the root. Both inflate overloads end in bind, which looks
 * up the two children by ID and throws, naming the view, at the first one it cannot find.
 * itemRootLayout is not a separate child: it is the root itself, so it and getRoot refer to one
 * object.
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

public final class ItemRecommendFloatAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  /**
   * Holds the same reference as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout itemRootLayout;

  @NonNull
  public final ShapeTextView itemTvNum;

  private ItemRecommendFloatAvatarLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecommendFloatAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and always attach set to false; the view is
   * added to parent afterwards when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemRecommendFloatAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_float_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendFloatAvatarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every null lookup jumps past the return to the throw, and id then still names the failed
    // lookup.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout;
      // no ID check is made for the root.
      ConstraintLayout itemRootLayout = (ConstraintLayout) rootView;

      id = R.id.item_tv_num;
      ShapeTextView itemTvNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNum == null) {
        break missingId;
      }

      return new ItemRecommendFloatAvatarLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemRootLayout, itemTvNum);
    }
    // Only the failure path resolves the ID to a resource name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
