/*
 * Binds dialog_music_upload to typed references for two text views under a ConstraintLayout root.
 * The inflate overloads create the tree and pass it to bind. bind looks up guild_tv and then
 * yq_tv_confirm, and returns a binding only when both are found.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class DialogMusicUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView guildTv;

  @NonNull
  public final TextView yqTvConfirm;

  private DialogMusicUploadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guildTv,
      @NonNull TextView yqTvConfirm) {
    this.rootView = rootView;
    this.guildTv = guildTv;
    this.yqTvConfirm = yqTvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but added to it only when attachToParent is true, and that
   * case needs a non-null parent.
   */
  @NonNull
  public static DialogMusicUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_music_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guild_tv;
      TextView guildTv = ViewBindings.findChildViewById(rootView, id);
      if (guildTv == null) {
        break missingId;
      }

      id = R.id.yq_tv_confirm;
      TextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqTvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new DialogMusicUploadBinding((ConstraintLayout) rootView, guildTv, yqTvConfirm);
    }
    // Names the id the failed lookup left in id, for example yq_tv_confirm when guild_tv was found
    // but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
