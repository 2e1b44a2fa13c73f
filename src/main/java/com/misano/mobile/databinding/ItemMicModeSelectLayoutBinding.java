/*
 * Binds the item_mic_mode_select_layout layout to three child views: a rounded image, an image for
 * the selected background and a text view. Callers either inflate through one of the two inflate
 * overloads or call bind on a root they already hold; both routes end in bind. bind fetches the
 * children in declaration order and gives up at the first one that is missing, reporting its
 * resource name in a NullPointerException, so every field of a returned binding is non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemMicModeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemIvMicMode;

  @NonNull
  public final AppCompatImageView itemSelectedBg;

  @NonNull
  public final AppCompatTextView itemTvMicModeDes;

  private ItemMicModeSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemIvMicMode, @NonNull AppCompatImageView itemSelectedBg,
      @NonNull AppCompatTextView itemTvMicModeDes) {
    this.rootView = rootView;
    this.itemIvMicMode = itemIvMicMode;
    this.itemSelectedBg = itemSelectedBg;
    this.itemTvMicModeDes = itemTvMicModeDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicModeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attach, leaving the root detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicModeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; the attach step
    // below then adds that root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_mic_mode_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicModeSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup is scoped to this root's descendants, so an id of the same name elsewhere in
      // the screen is not picked up.
      id = R.id.item_iv_mic_mode;
      RoundedImageView itemIvMicMode = ViewBindings.findChildViewById(rootView, id);
      if (itemIvMicMode == null) {
        break missingId;
      }

      id = R.id.item_selected_bg;
      AppCompatImageView itemSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedBg == null) {
        break missingId;
      }

      id = R.id.item_tv_mic_mode_des;
      AppCompatTextView itemTvMicModeDes = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMicModeDes == null) {
        break missingId;
      }

      // The root cast comes after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here even though all three children were found.
      return new ItemMicModeSelectLayoutBinding((ConstraintLayout) rootView, itemIvMicMode,
          itemSelectedBg, itemTvMicModeDes);
    }
    // Converts the last id that was tried, which is the one that failed, into a resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
