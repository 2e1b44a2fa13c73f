/*
 * Binds the activity_account_delete_layout views to typed fields. inflate produces the tree, and
 * bind looks up six children in order, bailing out on the first absent one. The bail-out turns
 * that id into its resource name and throws. On success the private constructor stores the cast
 * root and the six views.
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

import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.view.ShapeTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivityAccountDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAccountDeleteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull AppToolBar toolbar,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters at this point; attaching happens
    // separately so that bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_account_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeleteLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A labelled block stands in for nested ifs: any failed lookup jumps to the throw after the
    // block, carrying the current id.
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

      // tv_cancel and tv_title resolve through the core module's R, while tv_confirm and tv_des
      // use the app's, so each id has to exist in the module named here.
      id = com.misano.core.R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Typed as ShapeTextView, so the confirm view in the layout must be that class, or an
      // assignable one, for the assignment to succeed.
      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all six views are non-null, which is what lets every field be marked
      // NonNull.
      return new ActivityAccountDeleteLayoutBinding((ConstraintLayout) rootView, fsbv, toolbar,
          tvCancel, tvConfirm, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name, for example a name of the form package:id/tv_des,
    // rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
