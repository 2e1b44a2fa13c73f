/*
 * Binds item_country_list_layout to typed references: a ConstraintLayout root, two image views, a
 * text view and a plain View. inflate creates the layout and passes its root to bind, and bind may
 * also be called on an existing view. bind searches the four children by id and throws as soon as
 * one is absent.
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

import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

public final class ItemCountryListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvCountry;

  @NonNull
  public final AutoMirroredImageView itemIvSelected;

  @NonNull
  public final AppCompatTextView itemTvCountry;

  @NonNull
  public final View itemVBg;

  /**
   * Called only by bind, after all four children are found.
   */
  private ItemCountryListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvCountry, @NonNull AutoMirroredImageView itemIvSelected,
      @NonNull AppCompatTextView itemTvCountry, @NonNull View itemVBg) {
    this.rootView = rootView;
    this.itemIvCountry = itemIvCountry;
    this.itemIvSelected = itemIvSelected;
    this.itemTvCountry = itemTvCountry;
    this.itemVBg = itemVBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. That root is then
    // attached manually when asked and handed to bind.
    View root = inflater.inflate(R.layout.item_country_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is item_iv_country, item_iv_selected, item_tv_country, item_v_bg. A break leaves
    // id at the first of these that was not found.
    missingId: {
      id = R.id.item_iv_country;
      AppCompatImageView itemIvCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCountry == null) {
        break missingId;
      }

      id = R.id.item_iv_selected;
      // The generic lookup casts at this assignment, so a view under this id that is not an
      // AutoMirroredImageView throws ClassCastException.
      AutoMirroredImageView itemIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemIvSelected == null) {
        break missingId;
      }

      id = R.id.item_tv_country;
      AppCompatTextView itemTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCountry == null) {
        break missingId;
      }

      id = R.id.item_v_bg;
      View itemVBg = ViewBindings.findChildViewById(rootView, id);
      if (itemVBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other class throws
      // ClassCastException.
      return new ItemCountryListLayoutBinding((ConstraintLayout) rootView, itemIvCountry,
          itemIvSelected, itemTvCountry, itemVBg);
    }
    // Reports the missing view by resource name, using the id kept from the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
