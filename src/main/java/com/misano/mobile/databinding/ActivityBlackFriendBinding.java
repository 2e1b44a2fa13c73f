/*
 * Binds the activity_black_friend views to typed fields. Unlike the other layouts, its root is a
 * LinearLayout, which getRoot returns. inflate builds the tree and passes the root to bind, which
 * finds three children in order and throws on the first absent one.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivityBlackFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final AppToolBar toolbar;

  /**
   * A FrameLayout container; any content shown in it is placed there by callers through this
   * field.
   */
  @NonNull
  public final FrameLayout yqContainer;

  private ActivityBlackFriendBinding(@NonNull LinearLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull AppToolBar toolbar,
      @NonNull FrameLayout yqContainer) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.toolbar = toolbar;
    this.yqContainer = yqContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns this layout's root, so bind below receives the
    // LinearLayout it casts.
    View root = inflater.inflate(R.layout.activity_black_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each break leaves id set to the lookup that failed, so the exception names fsbv, toolbar or
    // yq_container.
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yq_container;
      FrameLayout yqContainer = ViewBindings.findChildViewById(rootView, id);
      if (yqContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type would fail here with
      // ClassCastException.
      return new ActivityBlackFriendBinding((LinearLayout) rootView, fsbv, toolbar, yqContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException whose message carries the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
