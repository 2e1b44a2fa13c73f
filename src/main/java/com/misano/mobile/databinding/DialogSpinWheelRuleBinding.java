/*
 * Binds the spin-wheel rule dialog layout to typed view references. The inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind finds five required
 * descendants by id and either wraps them with the root in an instance whose fields never change,
 * or throws. Callers then read the public view fields and hand getRoot to whatever hosts the
 * dialog.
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

public final class DialogSpinWheelRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMirroredImageView imgBg;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AutoMirroredImageView vapTopBg;

  @NonNull
  public final View viewClose;

  private DialogSpinWheelRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirroredImageView imgBg, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTitle, @NonNull AutoMirroredImageView vapTopBg,
      @NonNull View viewClose) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vapTopBg = vapTopBg;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinWheelRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinWheelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens separately
    // below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_spin_wheel_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinWheelRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view: if img_bg is found but tv_tips is not, the message names tv_tips and the later ids go
    // unchecked.
    missingId: {
      id = R.id.img_bg;
      AutoMirroredImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R, not the app's R, so the layout must keep the shared
      // id.
      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vap_top_bg;
      AutoMirroredImageView vapTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vapTopBg == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new DialogSpinWheelRuleBinding((ConstraintLayout) rootView, imgBg, tvTips, tvTitle,
          vapTopBg, viewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
