/*
 * Wraps a list item with a LinearLayout root holding a divider view and a content text view.
 * inflate builds the tree and hands it to bind. bind resolves the divider from the app's R and the
 * text view from the core module's R, and throws with the resource name of the first ID it cannot
 * find.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemFamilyLevelListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemDv;

  @NonNull
  public final AppCompatTextView itemTvContent;

  private ItemFamilyLevelListLayoutBinding(@NonNull LinearLayout rootView, @NonNull View itemDv,
      @NonNull AppCompatTextView itemTvContent) {
    this.rootView = rootView;
    this.itemDv = itemDv;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyLevelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyLevelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_level_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyLevelListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If item_dv is missing, the block breaks with id still equal to item_dv, so the text view
    // lookup is skipped.
    missingId: {
      id = R.id.item_dv;
      View itemDv = ViewBindings.findChildViewById(rootView, id);
      if (itemDv == null) {
        break missingId;
      }

      // This ID comes from com.misano.core.R, not the app's R, so the layout must use that module's
      // item_tv_content ID.
      id = com.misano.core.R.id.item_tv_content;
      AppCompatTextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemFamilyLevelListLayoutBinding((LinearLayout) rootView, itemDv, itemTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
