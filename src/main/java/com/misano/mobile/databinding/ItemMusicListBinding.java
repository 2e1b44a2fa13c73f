/*
 * Binds the item_music_list layout to eight child views of mixed types, including plain text
 * views, an app-compat text view, two mirrored image views and a generic view. Both inflate
 * overloads funnel into bind, which can also wrap an already inflated root, for example when a
 * recycled view has to be bound again. bind checks the children one at a time in a fixed order and
 * stops at the first missing one, throwing a NullPointerException with its resource name. Because
 * the constructor is private, bind is the only path to an instance, so none of the fields can be
 * null.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

public final class ItemMusicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the layout's view with id iv_music_label must be a TextView or
   * subclass, whatever its name suggests.
   */
  @NonNull
  public final TextView ivMusicLabel;

  @NonNull
  public final AutoMirroredImageView ivMusicState;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicSizeAndSinger;

  @NonNull
  public final TextView tvMusicUploader;

  @NonNull
  public final AppCompatTextView tvMusicUploaderName;

  /**
   * Typed only as View, so any widget with id view satisfies the lookup; callers needing more must
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AutoMirroredImageView yqImgLiveProgress;

  private ItemMusicListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivMusicLabel,
      @NonNull AutoMirroredImageView ivMusicState, @NonNull TextView tvMusicName,
      @NonNull TextView tvMusicSizeAndSinger, @NonNull TextView tvMusicUploader,
      @NonNull AppCompatTextView tvMusicUploaderName, @NonNull View view,
      @NonNull AutoMirroredImageView yqImgLiveProgress) {
    this.rootView = rootView;
    this.ivMusicLabel = ivMusicLabel;
    this.ivMusicState = ivMusicState;
    this.tvMusicName = tvMusicName;
    this.tvMusicSizeAndSinger = tvMusicSizeAndSinger;
    this.tvMusicUploader = tvMusicUploader;
    this.tvMusicUploaderName = tvMusicUploaderName;
    this.view = view;
    this.yqImgLiveProgress = yqImgLiveProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no layout params from a container and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done separately so this method always receives the item root; attachToParent true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order; if several views are missing, the first in this sequence
      // is the one reported, so iv_music_label is checked before yq_img_live_progress.
      id = R.id.iv_music_label;
      // The generic return type is inferred from the variable, so a view of an unrelated class
      // under this id fails with ClassCastException rather than the missing-view error.
      TextView ivMusicLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicLabel == null) {
        break missingId;
      }

      id = R.id.iv_music_state;
      AutoMirroredImageView ivMusicState = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicState == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_size_and_singer;
      TextView tvMusicSizeAndSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSizeAndSinger == null) {
        break missingId;
      }

      id = R.id.tv_music_uploader;
      TextView tvMusicUploader = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicUploader == null) {
        break missingId;
      }

      id = R.id.tv_music_uploader_name;
      AppCompatTextView tvMusicUploaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicUploaderName == null) {
        break missingId;
      }

      // The id named view is searched among this root's descendants only, so a view with the same
      // id elsewhere in the window is not matched.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yq_img_live_progress;
      AutoMirroredImageView yqImgLiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (yqImgLiveProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all eight lookups have succeeded.
      return new ItemMusicListBinding((ConstraintLayout) rootView, ivMusicLabel, ivMusicState,
          tvMusicName, tvMusicSizeAndSinger, tvMusicUploader, tvMusicUploaderName, view,
          yqImgLiveProgress);
    }
    // id holds the value set just before the failing lookup, so the message names the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
