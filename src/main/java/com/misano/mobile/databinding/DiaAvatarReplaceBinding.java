/*
 * Gives typed access to the eleven child views of the dia_avatar_replace layout under a
 * ConstraintLayout root: one RoundedImageView, one Button, three TextViews and six ImageViews.
 * Both inflate overloads inflate dia_avatar_replace and pass the root to bind. bind looks up the
 * eleven children by id in a fixed order and builds the holder only after all are found; otherwise
 * it throws, so no partly filled binding exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class DiaAvatarReplaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView noAcceptTv;

  @NonNull
  public final ImageView tip1Iv;

  @NonNull
  public final ImageView tip2Iv;

  @NonNull
  public final ImageView tip3Iv;

  @NonNull
  public final ImageView tip4Iv;

  @NonNull
  public final TextView tipTv;

  /**
   * Here the child with id view is typed as an ImageView, unlike the plain View the other bindings
   * in this package hold under the same id.
   */
  @NonNull
  public final ImageView view;

  @NonNull
  public final ImageView yqCloseIv;

  @NonNull
  public final TextView yqTvTitle;

  private DiaAvatarReplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarIv, @NonNull Button nextBtn, @NonNull TextView noAcceptTv,
      @NonNull ImageView tip1Iv, @NonNull ImageView tip2Iv, @NonNull ImageView tip3Iv,
      @NonNull ImageView tip4Iv, @NonNull TextView tipTv, @NonNull ImageView view,
      @NonNull ImageView yqCloseIv, @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.nextBtn = nextBtn;
    this.noAcceptTv = noAcceptTv;
    this.tip1Iv = tip1Iv;
    this.tip2Iv = tip2Iv;
    this.tip3Iv = tip3Iv;
    this.tip4Iv = tip4Iv;
    this.tipTv = tipTv;
    this.view = view;
    this.yqCloseIv = yqCloseIv;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaAvatarReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaAvatarReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dia_avatar_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaAvatarReplaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A null lookup leaves the block early through break. Reaching the end of the lookups means
    // all eleven views exist and the return runs, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.avatar_iv;
      RoundedImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.no_accept_tv;
      TextView noAcceptTv = ViewBindings.findChildViewById(rootView, id);
      if (noAcceptTv == null) {
        break missingId;
      }

      id = R.id.tip1_iv;
      ImageView tip1Iv = ViewBindings.findChildViewById(rootView, id);
      if (tip1Iv == null) {
        break missingId;
      }

      id = R.id.tip2_iv;
      ImageView tip2Iv = ViewBindings.findChildViewById(rootView, id);
      if (tip2Iv == null) {
        break missingId;
      }

      id = R.id.tip3_iv;
      ImageView tip3Iv = ViewBindings.findChildViewById(rootView, id);
      if (tip3Iv == null) {
        break missingId;
      }

      id = R.id.tip4_iv;
      ImageView tip4Iv = ViewBindings.findChildViewById(rootView, id);
      if (tip4Iv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // If the first eight lookups succeed and this one returns null, id still holds R.id.view.
      // The message then names that entry, and yq_close_iv and yq_tv_title are never looked up.
      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yq_close_iv;
      ImageView yqCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (yqCloseIv == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class fails
      // here with a ClassCastException.
      return new DiaAvatarReplaceBinding((ConstraintLayout) rootView, avatarIv, nextBtn, noAcceptTv,
          tip1Iv, tip2Iv, tip3Iv, tip4Iv, tipTv, view, yqCloseIv, yqTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
