/*
 * Binds a ConstraintLayout-rooted item with six required children: two AutoMirroredImageViews, one
 * AppCompatImageView, two AppCompatTextViews and one ShapeTextView. inflate loads the layout
 * unattached, adds it to the parent when asked, and passes the root to bind. bind searches for the
 * children in a fixed order and builds the binding only when all six are present. Otherwise it
 * throws naming the first missing ID. All fields are final and assigned once, so one binding
 * always refers to the same view tree.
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
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ItemGiftRocketListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMirroredImageView itemIvArrow;

  @NonNull
  public final AppCompatImageView itemIvIcon;

  @NonNull
  public final AutoMirroredImageView itemIvOpen;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final ShapeTextView itemTvOpen;

  @NonNull
  public final AppCompatTextView itemTvRecord;

  private ItemGiftRocketListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirroredImageView itemIvArrow, @NonNull AppCompatImageView itemIvIcon,
      @NonNull AutoMirroredImageView itemIvOpen, @NonNull AppCompatTextView itemTvContent,
      @NonNull ShapeTextView itemTvOpen, @NonNull AppCompatTextView itemTvRecord) {
    this.rootView = rootView;
    this.itemIvArrow = itemIvArrow;
    this.itemIvIcon = itemIvIcon;
    this.itemIvOpen = itemIvOpen;
    this.itemTvContent = itemTvContent;
    this.itemTvOpen = itemTvOpen;
    this.itemTvRecord = itemTvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRocketListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRocketListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item root, not the parent, is returned and bound; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_gift_rocket_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRocketListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its ID in id before checking, so a break leaves id naming the first
    // absent view. For example, if only item_iv_open and item_tv_record are missing, the message
    // reports item_iv_open.
    missingId: {
      id = R.id.item_iv_arrow;
      // findChildViewById returns a generic type, so the cast happens on assignment; a view with
      // this ID but another class throws ClassCastException instead of breaking out.
      AutoMirroredImageView itemIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemIvArrow == null) {
        break missingId;
      }

      id = R.id.item_iv_icon;
      AppCompatImageView itemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_open;
      AutoMirroredImageView itemIvOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemIvOpen == null) {
        break missingId;
      }

      // Only item_tv_content resolves through com.misano.core.R. The gift list item binding uses the
      // same ID, so both layouts rely on that shared resource.
      id = com.misano.core.R.id.item_tv_content;
      AppCompatTextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_open;
      // Like the other lookups, a matching ID on a view that is not a ShapeTextView throws
      // ClassCastException here rather than reaching the missing-ID path.
      ShapeTextView itemTvOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOpen == null) {
        break missingId;
      }

      id = R.id.item_tv_record;
      AppCompatTextView itemTvRecord = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRecord == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemGiftRocketListLayoutBinding((ConstraintLayout) rootView, itemIvArrow,
          itemIvIcon, itemIvOpen, itemTvContent, itemTvOpen, itemTvRecord);
    }
    // getResourceName gives a package:type/name string for the message, and throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
