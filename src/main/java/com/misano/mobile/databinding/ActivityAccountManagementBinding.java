/*
 * Binds the activity_account_management views to typed fields. Here the unqualified R is the core
 * module's resource class, and the app's R is spelled out in full. inflate builds the tree from
 * the app's layout and hands the root to bind. bind looks up four children in order and throws on
 * the first absent one, otherwise it builds the binding.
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

import com.misano.core.R;
import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;

public final class ActivityAccountManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final AppCompatTextView yqTvGoogleState;

  @NonNull
  public final View yqViewGoogle;

  private ActivityAccountManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolBar toolbar, @NonNull FitStatusBarView yqFsbv,
      @NonNull AppCompatTextView yqTvGoogleState, @NonNull View yqViewGoogle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.yqFsbv = yqFsbv;
    this.yqTvGoogleState = yqTvGoogleState;
    this.yqViewGoogle = yqViewGoogle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout itself is an app resource, so the app's R is named in full; the bare R in this
    // file refers to the core module.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.activity_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Unqualified R resolves to the imported core class, so toolbar and yq_fsbv are core ids.
      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // The two Google-related ids exist only in the app's resources, so they are qualified with
      // the app package.
      id = com.yuanqi.hati.R.id.yq_tv_google_state;
      AppCompatTextView yqTvGoogleState = ViewBindings.findChildViewById(rootView, id);
      if (yqTvGoogleState == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_view_google;
      // Typed as a plain View; the lookup succeeds for any view class that carries this id.
      View yqViewGoogle = ViewBindings.findChildViewById(rootView, id);
      if (yqViewGoogle == null) {
        break missingId;
      }

      // The cast root and the four found views fill the constructor in the same order as its
      // parameters.
      return new ActivityAccountManagementBinding((ConstraintLayout) rootView, toolbar, yqFsbv,
          yqTvGoogleState, yqViewGoogle);
    }
    // The resource name is looked up through the root's resources, so it works whichever module
    // the failing id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
