/*
 * Binds the act_vision layout to eight typed fields: a ConstraintLayout holding a CameraX
 * PreviewView, with image, text and button views around it. inflate inflates without attaching,
 * optionally adds the root to parent and calls bind. bind resolves each view by id in a fixed
 * order and throws a NullPointerException naming the first absent one. Unlike the bindings that
 * use R.id.fsbv, the status bar view is exposed as yqFsbv and found through a core id, and no
 * toolbar is bound.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.yuanqi.hati.R;

public final class ActVisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView yqBlurIv;

  /**
   * A CameraX PreviewView; binding only locates it, and no camera is started here.
   */
  @NonNull
  public final PreviewView yqCameraPreview;

  @NonNull
  public final TextView yqCheckTv;

  @NonNull
  public final ImageView yqCloseIv;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final TextView yqGuide;

  @NonNull
  public final Button yqNextBtn;

  @NonNull
  public final TextView yqTipsTv;

  /**
   * Private so instances exist only after every lookup in bind has succeeded; arguments are stored
   * in field order.
   */
  private ActVisionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView yqBlurIv,
      @NonNull PreviewView yqCameraPreview, @NonNull TextView yqCheckTv,
      @NonNull ImageView yqCloseIv, @NonNull FitStatusBarView yqFsbv, @NonNull TextView yqGuide,
      @NonNull Button yqNextBtn, @NonNull TextView yqTipsTv) {
    this.rootView = rootView;
    this.yqBlurIv = yqBlurIv;
    this.yqCameraPreview = yqCameraPreview;
    this.yqCheckTv = yqCheckTv;
    this.yqCloseIv = yqCloseIv;
    this.yqFsbv = yqFsbv;
    this.yqGuide = yqGuide;
    this.yqNextBtn = yqNextBtn;
    this.yqTipsTv = yqTipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires.
    // parent, when given, only supplies layout params until the root is added below.
    View root = inflater.inflate(R.layout.act_vision, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVisionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id first, so a break leaves the failing id in place. If yq_guide is
    // missing, the first five views are found, id ends as R.id.yq_guide, and the next two lookups
    // are skipped.
    missingId: {
      id = R.id.yq_blur_iv;
      ImageView yqBlurIv = ViewBindings.findChildViewById(rootView, id);
      if (yqBlurIv == null) {
        break missingId;
      }

      id = R.id.yq_camera_preview;
      PreviewView yqCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (yqCameraPreview == null) {
        break missingId;
      }

      id = R.id.yq_check_tv;
      TextView yqCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (yqCheckTv == null) {
        break missingId;
      }

      id = R.id.yq_close_iv;
      ImageView yqCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (yqCloseIv == null) {
        break missingId;
      }

      // The status bar view here uses com.misano.core.R.id.yq_fsbv, not the R.id.fsbv used by the
      // other bindings. The layout must carry this exact core id.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = R.id.yq_guide;
      TextView yqGuide = ViewBindings.findChildViewById(rootView, id);
      if (yqGuide == null) {
        break missingId;
      }

      id = R.id.yq_next_btn;
      Button yqNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (yqNextBtn == null) {
        break missingId;
      }

      id = R.id.yq_tips_tv;
      TextView yqTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (yqTipsTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ActVisionBinding((ConstraintLayout) rootView, yqBlurIv, yqCameraPreview, yqCheckTv,
          yqCloseIv, yqFsbv, yqGuide, yqNextBtn, yqTipsTv);
    }
    // Reached only through a break, so no binding is ever returned with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
