/*
 * Binds the picture viewer screen's inflated layout to its toolbar, image pager and status bar
 * view. Either inflate overload inflates the layout and hands it to bind. bind resolves each child
 * by id and builds the instance only when all are found; otherwise it throws naming the first
 * missing id.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.CustomViewPager;
import com.misano.framework.view.FitStatusBarView;
import com.netease.nim.uikit.R;

public final class NimWatchPictureActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to watchPictureActivityLayout, since bind passes the root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomViewPager viewPagerImage;

  @NonNull
  public final ConstraintLayout watchPictureActivityLayout;

  @NonNull
  public final FitStatusBarView yqFsbv;

  /**
   * Reached only from bind after all three lookups succeed, so every field is non-null.
   */
  private NimWatchPictureActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull CustomViewPager viewPagerImage,
      @NonNull ConstraintLayout watchPictureActivityLayout, @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPagerImage = viewPagerImage;
    this.watchPictureActivityLayout = watchPictureActivityLayout;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchPictureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchPictureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is deferred to addView; attachToParent true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.nim_watch_picture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchPictureActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and reaches the throw, with id naming the lookup that returned
    // null.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_image;
      CustomViewPager viewPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImage == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, leaving id unchanged; a
      // non-ConstraintLayout root throws a ClassCastException.
      ConstraintLayout watchPictureActivityLayout = (ConstraintLayout) rootView;

      id = R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      return new NimWatchPictureActivityBinding((ConstraintLayout) rootView, toolbar,
          viewPagerImage, watchPictureActivityLayout, yqFsbv);
    }
    // For example, a missing status bar view leaves id at R.id.yq_fsbv, and the message ends with
    // that name in package:id/yq_fsbv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
