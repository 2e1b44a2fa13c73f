/*
 * Turns the activity_team_group_notice_layout resource into a typed holder of its views. Both
 * inflate methods build the view tree and pass its root to bind. bind finds six required child
 * views by ID in a fixed order and only then calls the private constructor. Because bind is the
 * sole path to an instance, every public field refers to a view that was present at bind time. On
 * the first absent ID, bind stops and throws a NullPointerException naming it.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivityTeamGroupNoticeLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's outer element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etInput;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvInputCount;

  @NonNull
  public final ShapeTextView tvOpt;

  @NonNull
  public final View vMask;

  @NonNull
  public final FitStatusBarView yqFsbv;

  private ActivityTeamGroupNoticeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etInput, @NonNull AppToolBar toolbar,
      @NonNull AppCompatTextView tvInputCount, @NonNull ShapeTextView tvOpt, @NonNull View vMask,
      @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.toolbar = toolbar;
    this.tvInputCount = tvInputCount;
    this.tvOpt = tvOpt;
    this.vMask = vMask;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamGroupNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and no container resolves its
    // XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamGroupNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return parent instead of the
    // layout's root, and bind would search the wrong view. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_team_group_notice_layout, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamGroupNoticeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_input;
      ShapeEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The toolbar and status bar view take their IDs from com.misano.core.R, not the app's R. The
      // layout must use those exact IDs.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      AppCompatTextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_opt;
      ShapeTextView tvOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpt == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      return new ActivityTeamGroupNoticeLayoutBinding((ConstraintLayout) rootView, etInput, toolbar,
          tvInputCount, tvOpt, vMask, yqFsbv);
    }
    // Reached only through a break, with id holding the first absent ID. For example, if et_input
    // is found but the core toolbar ID is not, the message names the toolbar resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
