/*
 * Holds typed references to the four children of a layout with a ConstraintLayout root: a
 * RoundedImageView, a ProgressBar, a TextView and an AppCompatTextView. bind checks the four ids
 * in order and returns an instance only when each one resolves under the root; the first that does
 * not is named in a NullPointerException. inflate always finishes through bind, so both entry
 * points share that check.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemHomeHotRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView yqImgAvatar;

  @NonNull
  public final ProgressBar yqImgLiveProgress;

  @NonNull
  public final TextView yqTvPopularity;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  /**
   * Private; bind is the only caller and passes only values it has already checked against null.
   */
  private ItemHomeHotRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView yqImgAvatar, @NonNull ProgressBar yqImgLiveProgress,
      @NonNull TextView yqTvPopularity, @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.yqImgAvatar = yqImgAvatar;
    this.yqImgLiveProgress = yqImgLiveProgress;
    this.yqTvPopularity = yqTvPopularity;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the root gets no layout params from the inflater, so a caller that adds
    // it elsewhere must supply its own.
    View root = inflater.inflate(R.layout.item_home_hot_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotRoomBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first; if yq_tv_popularity is absent, the first two lookups succeed
    // and the break leaves id at R.id.yq_tv_popularity, which then names the exception.
    missingId: {
      id = R.id.yq_img_avatar;
      RoundedImageView yqImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatar == null) {
        break missingId;
      }

      id = R.id.yq_img_live_progress;
      // The result is cast to the variable's declared type, so a layout element of another class
      // fails here with a ClassCastException instead of returning null.
      ProgressBar yqImgLiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (yqImgLiveProgress == null) {
        break missingId;
      }

      id = R.id.yq_tv_popularity;
      TextView yqTvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (yqTvPopularity == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a missing child is
      // reported before a wrong root type.
      return new ItemHomeHotRoomBinding((ConstraintLayout) rootView, yqImgAvatar, yqImgLiveProgress,
          yqTvPopularity, yqTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
