/*
 * Binds item_publish_msg_type_other_layout: a ConstraintLayout root with a ShapeableImageView, a
 * RoundedImageView, a plain View, an HtmlTextView and a UserLabelView. bind finds five children in
 * field order and takes msgContainer as the root itself. It builds the binding only when all five
 * are present. Otherwise it throws a NullPointerException with the resource name of the first id
 * not found.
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
import com.misano.mobile.view.HtmlTextView;
import com.misano.mobile.view.UserLabelView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemPublishMsgTypeOtherLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final RoundedImageView imgAvatarBg;

  /**
   * Held as plain View, so any view class under item_v_point is accepted.
   */
  @NonNull
  public final View itemVPoint;

  /**
   * Not a separate child: bind fills it with the root itself.
   */
  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final HtmlTextView tvContent;

  @NonNull
  public final UserLabelView userLabelView;

  private ItemPublishMsgTypeOtherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull RoundedImageView imgAvatarBg,
      @NonNull View itemVPoint, @NonNull ConstraintLayout msgContainer,
      @NonNull HtmlTextView tvContent, @NonNull UserLabelView userLabelView) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgAvatarBg = imgAvatarBg;
    this.itemVPoint = itemVPoint;
    this.msgContainer = msgContainer;
    this.tvContent = tvContent;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishMsgTypeOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMsgTypeOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it. Otherwise
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_publish_msg_type_other_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishMsgTypeOtherLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar_bg;
      RoundedImageView imgAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarBg == null) {
        break missingId;
      }

      id = R.id.item_v_point;
      View itemVPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemVPoint == null) {
        break missingId;
      }

      // The cast happens after three lookups. A root of another type throws ClassCastException
      // here and never reaches the tv_content lookup.
      ConstraintLayout msgContainer = (ConstraintLayout) rootView;

      // tv_content is the one id taken from com.misano.core.R; the other ids use the imported app R.
      id = com.misano.core.R.id.tv_content;
      HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_label_view;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as msgContainer.
      return new ItemPublishMsgTypeOtherLayoutBinding((ConstraintLayout) rootView, imgAvatar,
          imgAvatarBg, itemVPoint, msgContainer, tvContent, userLabelView);
    }
    // Example: if img_avatar_bg is missing, the break comes after the second lookup and the
    // message ends in id/img_avatar_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
