/*
 * Inflates or adopts a screen layout and resolves six required child views by ID into public final
 * fields beside the ConstraintLayout root. Both inflate overloads hand the new tree to bind, which
 * also serves a tree inflated elsewhere. bind returns an instance with every field set or throws,
 * so no caller gets a partly filled binding.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.yuanqi.hati.R;

public final class ActivityRoomPlayTipBinding implements ViewBinding {
  /**
   * The same View passed to bind, cast to ConstraintLayout. getRoot hands it back unchanged, and
   * the six child fields are descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRoomPlay;

  @NonNull
  public final AutoMirroredImageView imgBack;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final AppCompatTextView yqTvTips;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private ActivityRoomPlayTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRoomPlay, @NonNull AutoMirroredImageView imgBack,
      @NonNull AppCompatTextView tvSave, @NonNull FitStatusBarView yqFsbv,
      @NonNull AppCompatTextView yqTvTips, @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.etRoomPlay = etRoomPlay;
    this.imgBack = imgBack;
    this.tvSave = tvSave;
    this.yqFsbv = yqFsbv;
    this.yqTvTips = yqTvTips;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomPlayTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout_* attributes are not resolved against any
    // container, so a caller that adds the root later must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomPlayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so LayoutInflater returns the new root rather than parent.
    // A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_room_play_tip, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomPlayTipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_room_play;
      EditText etRoomPlay = ViewBindings.findChildViewById(rootView, id);
      if (etRoomPlay == null) {
        break missingId;
      }

      id = R.id.img_back;
      AutoMirroredImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = R.id.yq_tv_tips;
      AppCompatTextView yqTvTips = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTips == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityRoomPlayTipBinding((ConstraintLayout) rootView, etRoomPlay, imgBack,
          tvSave, yqFsbv, yqTvTips, yqTvTitle);
    }
    // id holds the first failing lookup. If tv_save and yq_tv_title are both absent, only tv_save
    // is named, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
