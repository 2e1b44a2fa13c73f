/*
 * Binds the views of the fragment_gift_child_normal layout: a ConstraintLayout root with a nested
 * ConstraintLayout, a GiftIndicatorTabLayout, an ImageView, a TextView and a ViewPager2. The
 * inflate overloads create the tree, and bind resolves all five children by id before constructing
 * the binding. Callers therefore get either a fully populated binding or a NullPointerException
 * naming the first missing id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.misano.mobile.ui.gift.GiftIndicatorTabLayout;
import com.yuanqi.hati.R;

/**
 * Holds a reference to each bound view. The constructor is private, so instances come only from
 * bind.
 */
public final class FragmentGiftChildNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGiftEmptyLayout;

  @NonNull
  public final GiftIndicatorTabLayout giftIndicator;

  @NonNull
  public final ImageView yqNoDataIcon;

  @NonNull
  public final TextView yqNoDataText;

  @NonNull
  public final ViewPager2 yqVp2;

  private FragmentGiftChildNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGiftEmptyLayout, @NonNull GiftIndicatorTabLayout giftIndicator,
      @NonNull ImageView yqNoDataIcon, @NonNull TextView yqNoDataText,
      @NonNull ViewPager2 yqVp2) {
    this.rootView = rootView;
    this.clGiftEmptyLayout = clGiftEmptyLayout;
    this.giftIndicator = giftIndicator;
    this.yqNoDataIcon = yqNoDataIcon;
    this.yqNoDataText = yqNoDataText;
    this.yqVp2 = yqVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftChildNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftChildNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the layout root that
    // bind expects, not the parent. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_gift_child_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftChildNormalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_gift_empty_layout;
      // findChildViewById searches below rootView, so clGiftEmptyLayout is a nested view and never
      // the root itself, even though both are ConstraintLayouts.
      ConstraintLayout clGiftEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGiftEmptyLayout == null) {
        break missingId;
      }

      id = R.id.gift_indicator;
      GiftIndicatorTabLayout giftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (giftIndicator == null) {
        break missingId;
      }

      id = R.id.yq_no_data_icon;
      ImageView yqNoDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataIcon == null) {
        break missingId;
      }

      id = R.id.yq_no_data_text;
      TextView yqNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataText == null) {
        break missingId;
      }

      id = R.id.yq_vp2;
      ViewPager2 yqVp2 = ViewBindings.findChildViewById(rootView, id);
      if (yqVp2 == null) {
        break missingId;
      }

      return new FragmentGiftChildNormalBinding((ConstraintLayout) rootView, clGiftEmptyLayout,
          giftIndicator, yqNoDataIcon, yqNoDataText, yqVp2);
    }
    // id is reassigned before every lookup, so the name reported is that of the view whose lookup
    // just failed. For example, it names yq_no_data_text when the first three views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
