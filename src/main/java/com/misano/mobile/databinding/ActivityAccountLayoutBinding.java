/*
 * Binds the activity_account_layout views, a status bar view, a linear container and a toolbar, to
 * typed fields. inflate builds the tree and passes its root to bind, which checks the three
 * children in order and throws naming the first absent one. Otherwise it stores them along with
 * the cast root.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivityAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  /**
   * A LinearLayoutCompat container; any rows placed in it at runtime are added by callers through
   * this field.
   */
  @NonNull
  public final LinearLayoutCompat llAccountLayout;

  @NonNull
  public final AppToolBar toolbar;

  private ActivityAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull LinearLayoutCompat llAccountLayout,
      @NonNull AppToolBar toolbar) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.llAccountLayout = llAccountLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the returned view is always the layout root; the check
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id carries the current lookup's id out of the block, so the error names the first of fsbv,
    // ll_account_layout and toolbar that is absent.
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.ll_account_layout;
      LinearLayoutCompat llAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAccountLayout == null) {
        break missingId;
      }

      // Only the toolbar id comes from the core module's resources; the other two are the app's.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout for this to
      // succeed.
      return new ActivityAccountLayoutBinding((ConstraintLayout) rootView, fsbv, llAccountLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
