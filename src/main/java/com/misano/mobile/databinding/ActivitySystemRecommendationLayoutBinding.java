/*
 * Binds the system recommendation screen, which has a status-bar spacer, a toolbar and two views
 * for the recommendation switch, to typed fields. Inflating loads
 * R.layout.activity_system_recommendation_layout and passes the root to bind. bind checks four
 * views in this order: fsbv, iv_recommendation_switch, ll_switch_layout, then the toolbar. The
 * first null result ends the checks and throws a NullPointerException that names that ID;
 * otherwise the private constructor stores all four views along with the root.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivitySystemRecommendationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final AutoMirroredImageView ivRecommendationSwitch;

  @NonNull
  public final ShapeLinearLayout llSwitchLayout;

  @NonNull
  public final AppToolBar toolbar;

  /**
   * Only bind calls this constructor, and only with four non-null views and the root already cast.
   */
  private ActivitySystemRecommendationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull AutoMirroredImageView ivRecommendationSwitch,
      @NonNull ShapeLinearLayout llSwitchLayout, @NonNull AppToolBar toolbar) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.ivRecommendationSwitch = ivRecommendationSwitch;
    this.llSwitchLayout = llSwitchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemRecommendationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemRecommendationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here, and the manual addView below handles attaching, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.activity_system_recommendation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemRecommendationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      // Order matters only for error reporting. If both the switch image and the toolbar are
      // missing, the message names iv_recommendation_switch because it is checked first.
      id = R.id.iv_recommendation_switch;
      AutoMirroredImageView ivRecommendationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationSwitch == null) {
        break missingId;
      }

      id = R.id.ll_switch_layout;
      ShapeLinearLayout llSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchLayout == null) {
        break missingId;
      }

      // The toolbar ID belongs to the com.misano.core resources, so the layout must use that ID
      // rather than one defined in this module.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after the four lookups pass. A root that is not a ConstraintLayout
      // fails with a ClassCastException.
      return new ActivitySystemRecommendationLayoutBinding((ConstraintLayout) rootView, fsbv,
          ivRecommendationSwitch, llSwitchLayout, toolbar);
    }
    // getResourceName needs id to be a resource these Resources know; it builds the
    // package:type/name text used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
