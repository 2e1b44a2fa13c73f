/*
 * Wraps the layout item_publish_msg_type_room_red_pkg_layout in typed references to its root, a
 * nested red-packet container, avatar and avatar background images, taillight view, background
 * image, wishes text and user label. Both inflate overloads funnel into bind. bind looks up the
 * seven required children in a fixed order inside a labeled block, and the first lookup that
 * returns null breaks out so the shared id variable can name that view in the
 * NullPointerException. The binding is built only when all seven lookups succeed. Unlike the plain
 * tip-style bindings, both the layout and all child IDs come from com.yuanqi.hati.R.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.mobile.view.CusTaillightView;
import com.misano.mobile.view.UserLabelView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemPublishMsgTypeRoomRedPkgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRedPkgLayout;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final RoundedImageView imgAvatarBg;

  @NonNull
  public final CusTaillightView itemCusTaillightView;

  @NonNull
  public final AppCompatImageView ivRedPkgBg;

  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final AppCompatTextView tvRedPkgBestWishes;

  @NonNull
  public final UserLabelView userLabelView;

  /**
   * The constructor is private, so instances come only from bind and only after every lookup has
   * returned a non-null view.
   */
  private ItemPublishMsgTypeRoomRedPkgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRedPkgLayout, @NonNull ShapeableImageView imgAvatar,
      @NonNull RoundedImageView imgAvatarBg, @NonNull CusTaillightView itemCusTaillightView,
      @NonNull AppCompatImageView ivRedPkgBg, @NonNull ConstraintLayout msgContainer,
      @NonNull AppCompatTextView tvRedPkgBestWishes, @NonNull UserLabelView userLabelView) {
    this.rootView = rootView;
    this.clRedPkgLayout = clRedPkgLayout;
    this.imgAvatar = imgAvatar;
    this.imgAvatarBg = imgAvatarBg;
    this.itemCusTaillightView = itemCusTaillightView;
    this.ivRedPkgBg = ivRedPkgBg;
    this.msgContainer = msgContainer;
    this.tvRedPkgBestWishes = tvRedPkgBestWishes;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishMsgTypeRoomRedPkgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMsgTypeRoomRedPkgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false gives the view layout params from parent without adding
    // it; the explicit addView below handles attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_msg_type_room_red_pkg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishMsgTypeRoomRedPkgLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order. For example, if img_avatar and user_label_view are both
    // absent, the break after the img_avatar lookup fires first, id still holds R.id.img_avatar,
    // the message names only that view, and the later lookups never run.
    missingId: {
      id = R.id.cl_red_pkg_layout;
      ConstraintLayout clRedPkgLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRedPkgLayout == null) {
        break missingId;
      }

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

      id = R.id.item_cus_taillight_view;
      CusTaillightView itemCusTaillightView = ViewBindings.findChildViewById(rootView, id);
      if (itemCusTaillightView == null) {
        break missingId;
      }

      id = R.id.iv_red_pkg_bg;
      AppCompatImageView ivRedPkgBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPkgBg == null) {
        break missingId;
      }

      // The root needs no lookup because it is reused as msgContainer. This cast throws
      // ClassCastException if the root is not a ConstraintLayout, after the first five lookups
      // have already succeeded.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_red_pkg_best_wishes;
      AppCompatTextView tvRedPkgBestWishes = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkgBestWishes == null) {
        break missingId;
      }

      id = R.id.user_label_view;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      return new ItemPublishMsgTypeRoomRedPkgLayoutBinding((ConstraintLayout) rootView,
          clRedPkgLayout, imgAvatar, imgAvatarBg, itemCusTaillightView, ivRedPkgBg, containerLayout,
          tvRedPkgBestWishes, userLabelView);
    }
    // This line is reached only through a break, so id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
