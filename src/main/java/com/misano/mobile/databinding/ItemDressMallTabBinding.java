/*
 * Binds the four child views of the item_dress_mall_tab layout. inflate creates the tree from the
 * app's R.layout and passes its root to bind, which finds each child by id in a fixed order. The
 * views are stored in a binding whose fields never change, and getRoot returns the layout's
 * ConstraintLayout root. The first child that cannot be found stops bind with an exception naming
 * that id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemDressMallTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final View itemViewBgDefault;

  @NonNull
  public final View itemViewBgSelected;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDressMallTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull View itemViewBgDefault,
      @NonNull View itemViewBgSelected, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.itemViewBgDefault = itemViewBgDefault;
    this.itemViewBgSelected = itemViewBgSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressMallTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressMallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked for, is done separately through
    // addView on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_dress_mall_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressMallTabBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.item_view_bg_default;
      View itemViewBgDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemViewBgDefault == null) {
        break missingId;
      }

      id = R.id.item_view_bg_selected;
      View itemViewBgSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemViewBgSelected == null) {
        break missingId;
      }

      // tv_title is resolved from the com.misano.core R class, unlike the other ids here.
      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a tree with another root type fails with a
      // ClassCastException even when every child is found.
      return new ItemDressMallTabBinding((ConstraintLayout) rootView, imgIcon, itemViewBgDefault,
          itemViewBgSelected, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
