/*
 * Holds typed references to a status bar view, an image view, a TabLayout and a ViewPager2 inside
 * a layout rooted at a ConstraintLayout. The inflate methods build the tree and pass it to bind,
 * which looks up the four ids in order. bind throws naming the first absent id, and only a
 * complete set of views yields an instance.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.misano.framework.view.FitStatusBarView;
import com.yuanqi.hati.R;

public final class FraMessageMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final AppCompatImageView imgCleanMsg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2;

  private FraMessageMainBinding(@NonNull ConstraintLayout rootView, @NonNull FitStatusBarView fsbv,
      @NonNull AppCompatImageView imgCleanMsg, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.imgCleanMsg = imgCleanMsg;
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. Attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fra_message_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run fsbv, img_clean_msg, tab_layout, then vp2. If tab_layout is absent, id holds
   * R.id.tab_layout when the break fires and the exception names it, even if vp2 is absent too.
   */
  @NonNull
  public static FraMessageMainBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.img_clean_msg;
      AppCompatImageView imgCleanMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanMsg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A root that is not a
      // ConstraintLayout therefore passes the id checks and then fails with ClassCastException.
      return new FraMessageMainBinding((ConstraintLayout) rootView, fsbv, imgCleanMsg, tabLayout,
          vp2);
    }
    // Reached only via a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
