/*
 * Binds the item_base_info_content_view layout. inflate creates the view tree without attaching
 * it, optionally adds it to the parent, then passes it to bind. bind fetches five children by id
 * in a fixed order: two AutoMirroredImageView, two AppCompatTextView and a plain View. It only
 * returns once every one is found, so all public fields are non-null. The root itself is reachable
 * only through getRoot.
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

public final class ItemBaseInfoContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMirroredImageView itemIvArrow;

  @NonNull
  public final AppCompatTextView itemTvSubContent;

  @NonNull
  public final View vLine;

  @NonNull
  public final AutoMirroredImageView yqItemIvIcon;

  @NonNull
  public final AppCompatTextView yqItemTvContent;

  private ItemBaseInfoContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirroredImageView itemIvArrow, @NonNull AppCompatTextView itemTvSubContent,
      @NonNull View vLine, @NonNull AutoMirroredImageView yqItemIvIcon,
      @NonNull AppCompatTextView yqItemTvContent) {
    this.rootView = rootView;
    this.itemIvArrow = itemIvArrow;
    this.itemTvSubContent = itemTvSubContent;
    this.vLine = vLine;
    this.yqItemIvIcon = yqItemIvIcon;
    this.yqItemTvContent = yqItemTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseInfoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseInfoContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // adding the view. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_base_info_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseInfoContentViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is named in
      // the exception, with item_iv_arrow checked before the rest.
      id = R.id.item_iv_arrow;
      AutoMirroredImageView itemIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemIvArrow == null) {
        break missingId;
      }

      id = R.id.item_tv_sub_content;
      AppCompatTextView itemTvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSubContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.yq_item_iv_icon;
      AutoMirroredImageView yqItemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqItemIvIcon == null) {
        break missingId;
      }

      id = R.id.yq_item_tv_content;
      AppCompatTextView yqItemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvContent == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups succeed, so a missing child is reported even
      // if the root is not a ConstraintLayout. Otherwise a wrong root type throws
      // ClassCastException here.
      return new ItemBaseInfoContentViewBinding((ConstraintLayout) rootView, itemIvArrow,
          itemTvSubContent, vLine, yqItemIvIcon, yqItemTvContent);
    }
    // getResourceName yields the full name in package:type/entry form, so when v_line is absent
    // the message ends with id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
