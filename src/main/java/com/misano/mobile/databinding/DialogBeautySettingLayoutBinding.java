/*
 * Binds the beauty-setting dialog layout to five typed child fields under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind looks up each required child by ID and stops
 * at the first one missing. It reports that one by resource name; when all five are found, it
 * builds the binding through the private constructor.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

/**
 * Lets callers use the four icons and the seek bar directly, without findViewById.
 */
public final class DialogBeautySettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRosiness;

  @NonNull
  public final AppCompatImageView ivSharpening;

  @NonNull
  public final AppCompatImageView ivSmoothing;

  @NonNull
  public final AppCompatImageView ivWhitening;

  /**
   * Declared as AppCompatSeekBar, so a view of another class under R.id.seekbar makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  /**
   * Reached only from bind after all five lookups succeed, so none of the fields is null.
   */
  private DialogBeautySettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRosiness, @NonNull AppCompatImageView ivSharpening,
      @NonNull AppCompatImageView ivSmoothing, @NonNull AppCompatImageView ivWhitening,
      @NonNull AppCompatSeekBar seekbar) {
    this.rootView = rootView;
    this.ivRosiness = ivRosiness;
    this.ivSharpening = ivSharpening;
    this.ivSmoothing = ivSmoothing;
    this.ivWhitening = ivWhitening;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is what bind receives; a given
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_beauty_setting_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautySettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id still set to the missing view's ID; the
    // block otherwise ends with a return.
    missingId: {
      id = R.id.iv_rosiness;
      // findChildViewById looks through rootView's descendants, not rootView itself, and gives
      // null when none has the ID.
      AppCompatImageView ivRosiness = ViewBindings.findChildViewById(rootView, id);
      if (ivRosiness == null) {
        break missingId;
      }

      // Lookups follow alphabetical ID order, so if iv_sharpening and seekbar are both absent,
      // only iv_sharpening is reported.
      id = R.id.iv_sharpening;
      AppCompatImageView ivSharpening = ViewBindings.findChildViewById(rootView, id);
      if (ivSharpening == null) {
        break missingId;
      }

      id = R.id.iv_smoothing;
      AppCompatImageView ivSmoothing = ViewBindings.findChildViewById(rootView, id);
      if (ivSmoothing == null) {
        break missingId;
      }

      id = R.id.iv_whitening;
      AppCompatImageView ivWhitening = ViewBindings.findChildViewById(rootView, id);
      if (ivWhitening == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new DialogBeautySettingLayoutBinding((ConstraintLayout) rootView, ivRosiness,
          ivSharpening, ivSmoothing, ivWhitening, seekbar);
    }
    // getResourceName gives the full package:id/entry name, so the message ends in, for example,
    // id/iv_smoothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
