/*
 * Binds a label item layout that stacks a background image, an SVGA view, a marquee text and a
 * second animation view inside a ConstraintLayout. inflate builds the tree and hands it to bind,
 * which resolves four children by id in order and throws on the first one missing. The private
 * constructor means every holder comes from bind with all four fields non-null, and getRoot
 * returns the ConstraintLayout that contains them.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.manager.SafeAnimView;
import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.misano.mobile.view.MarqueeTextView;
import com.yuanqi.hati.R;

public final class ViewCustomLabelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvBg;

  @NonNull
  public final SafeSVGAImageView itemSvgaView;

  @NonNull
  public final MarqueeTextView itemTvContent;

  @NonNull
  public final SafeAnimView itemVapView;

  private ViewCustomLabelItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvBg, @NonNull SafeSVGAImageView itemSvgaView,
      @NonNull MarqueeTextView itemTvContent, @NonNull SafeAnimView itemVapView) {
    this.rootView = rootView;
    this.itemIvBg = itemIvBg;
    this.itemSvgaView = itemSvgaView;
    this.itemTvContent = itemTvContent;
    this.itemVapView = itemVapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached, and is added only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.view_custom_label_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomLabelItemLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the failing view among
    // item_iv_bg, item_svga_view, item_tv_content and item_vap_view.
    int id;
    missingId: {
      id = R.id.item_iv_bg;
      @Nullable
      AppCompatImageView itemIvBg = ViewBindings.findChildViewById(rootView, id);
      if (itemIvBg == null) {
        break missingId;
      }

      id = R.id.item_svga_view;
      @Nullable
      SafeSVGAImageView itemSvgaView = ViewBindings.findChildViewById(rootView, id);
      if (itemSvgaView == null) {
        break missingId;
      }

      // The content text id is resolved from the core module's R class, unlike the other three
      // ids.
      id = com.misano.core.R.id.item_tv_content;
      @Nullable
      MarqueeTextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_vap_view;
      @Nullable
      SafeAnimView itemVapView = ViewBindings.findChildViewById(rootView, id);
      if (itemVapView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new ViewCustomLabelItemLayoutBinding((ConstraintLayout) rootView, itemIvBg,
          itemSvgaView, itemTvContent, itemVapView);
    }
    // For example, if item_vap_view is missing, the first three lookups succeed, id ends as
    // R.id.item_vap_view, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
