/*
 * Binds dialog_music_del to typed references for the three text views under its ConstraintLayout
 * root. inflate creates the view tree and hands it to bind. bind looks up guild_tv, yq_tv_cancel
 * and yq_tv_confirm in that order. If any is missing, it throws NullPointerException naming the
 * first one missing, rather than returning a partial binding.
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

import com.yuanqi.hati.R;

public final class DialogMusicDelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain TextView, unlike yqTvCancel, so code using it gets only TextView methods
   * whatever subclass the layout declares.
   */
  @NonNull
  public final TextView guildTv;

  @NonNull
  public final AppCompatTextView yqTvCancel;

  @NonNull
  public final TextView yqTvConfirm;

  private DialogMusicDelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guildTv,
      @NonNull AppCompatTextView yqTvCancel, @NonNull TextView yqTvConfirm) {
    this.rootView = rootView;
    this.guildTv = guildTv;
    this.yqTvCancel = yqTvCancel;
    this.yqTvConfirm = yqTvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater ignores the root element's layout_ attributes, so the
   * container it is later added to decides its size.
   */
  @NonNull
  public static DialogMusicDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_music_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicDelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guild_tv;
      TextView guildTv = ViewBindings.findChildViewById(rootView, id);
      if (guildTv == null) {
        break missingId;
      }

      id = R.id.yq_tv_cancel;
      AppCompatTextView yqTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (yqTvCancel == null) {
        break missingId;
      }

      id = R.id.yq_tv_confirm;
      TextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqTvConfirm == null) {
        break missingId;
      }

      return new DialogMusicDelBinding((ConstraintLayout) rootView, guildTv, yqTvCancel,
          yqTvConfirm);
    }
    // id still holds the lookup that failed; for example, if only yq_tv_confirm is absent, the
    // first two checks pass and the message names yq_tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
