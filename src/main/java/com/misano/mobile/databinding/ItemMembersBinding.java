/*
 * Binds the item_members layout, whose root must be a ConstraintLayout, to four typed child views,
 * including a mirrored image, a shapeable image and two custom views from the app's own view
 * package. inflate builds the view tree, attaches it to the parent only on request, and hands the
 * root to bind. bind looks up each child in turn and returns a binding only when all four are
 * present; otherwise it throws with the name of the first id it could not find.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.mobile.view.SvipColorNickView;
import com.misano.mobile.view.UserLabelView;
import com.yuanqi.hati.R;

public final class ItemMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMirroredImageView imgInMic;

  @NonNull
  public final ShapeableImageView yqRoundImg;

  @NonNull
  public final SvipColorNickView yqTvNick;

  @NonNull
  public final UserLabelView yqUserLabelView;

  private ItemMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirroredImageView imgInMic, @NonNull ShapeableImageView yqRoundImg,
      @NonNull SvipColorNickView yqTvNick, @NonNull UserLabelView yqUserLabelView) {
    this.rootView = rootView;
    this.imgInMic = imgInMic;
    this.yqRoundImg = yqRoundImg;
    this.yqTvNick = yqTvNick;
    this.yqUserLabelView = yqUserLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller owns the returned root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the item's own root; when
    // attachToParent is true a non-null parent is required for the manual addView.
    View root = inflater.inflate(R.layout.item_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order of checks decides which id the error reports: img_in_mic is tested first and
      // yq_user_label_view last.
      id = R.id.img_in_mic;
      AutoMirroredImageView imgInMic = ViewBindings.findChildViewById(rootView, id);
      if (imgInMic == null) {
        break missingId;
      }

      id = R.id.yq_round_img;
      ShapeableImageView yqRoundImg = ViewBindings.findChildViewById(rootView, id);
      if (yqRoundImg == null) {
        break missingId;
      }

      id = R.id.yq_tv_nick;
      SvipColorNickView yqTvNick = ViewBindings.findChildViewById(rootView, id);
      if (yqTvNick == null) {
        break missingId;
      }

      id = R.id.yq_user_label_view;
      UserLabelView yqUserLabelView = ViewBindings.findChildViewById(rootView, id);
      if (yqUserLabelView == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a root of the wrong type
      // fails with ClassCastException rather than the missing-view error.
      return new ItemMembersBinding((ConstraintLayout) rootView, imgInMic, yqRoundImg, yqTvNick,
          yqUserLabelView);
    }
    // Reached only through a break, when id still holds the resource id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
