/*
 * Wraps an inflated list_item_chatrrom_msg view tree and exposes twelve typed views alongside the
 * root. Eleven of them are found by id under the root. The twelfth, msgContainer, is the root
 * itself, so it and getRoot return the same object. Callers go through either inflate overload,
 * which hands the new tree to bind. bind checks the ids in a fixed order and throws
 * NullPointerException naming the first one that is absent. Otherwise it builds the binding
 * through the private constructor. The lookups mix standard, AppCompat, RoundedImageView and app
 * view types such as HtmlTextView and UserLabelView.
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

import com.misano.mobile.view.CusTaillightView;
import com.misano.mobile.view.HtmlTextView;
import com.misano.mobile.view.UserLabelView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ListItemChatrromMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clRedPkgLayout;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final RoundedImageView imgMsg;

  @NonNull
  public final CusTaillightView itemCusTaillightView;

  @NonNull
  public final AppCompatImageView ivRedPkgBg;

  /**
   * Not looked up by id: bind assigns the cast root view here, so this field is always identical
   * to rootView.
   */
  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final HtmlTextView tvContent;

  @NonNull
  public final AppCompatTextView tvRedPkgBestWishes;

  @NonNull
  public final UserLabelView userLabelFull;

  @NonNull
  public final UserLabelView userLabelView;

  /**
   * Typed as plain View, so bind accepts any kind of view carrying the view_img_bg id.
   */
  @NonNull
  public final View viewImgBg;

  /**
   * Private, so instances come only from bind, which has already verified that every argument is
   * non-null.
   */
  private ListItemChatrromMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clRedPkgLayout,
      @NonNull RoundedImageView imgAvatar, @NonNull RoundedImageView imgMsg,
      @NonNull CusTaillightView itemCusTaillightView, @NonNull AppCompatImageView ivRedPkgBg,
      @NonNull ConstraintLayout msgContainer, @NonNull HtmlTextView tvContent,
      @NonNull AppCompatTextView tvRedPkgBestWishes, @NonNull UserLabelView userLabelFull,
      @NonNull UserLabelView userLabelView, @NonNull View viewImgBg) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clRedPkgLayout = clRedPkgLayout;
    this.imgAvatar = imgAvatar;
    this.imgMsg = imgMsg;
    this.itemCusTaillightView = itemCusTaillightView;
    this.ivRedPkgBg = ivRedPkgBg;
    this.msgContainer = msgContainer;
    this.tvContent = tvContent;
    this.tvRedPkgBestWishes = tvRedPkgBestWishes;
    this.userLabelFull = userLabelFull;
    this.userLabelView = userLabelView;
    this.viewImgBg = viewImgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatrromMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatrromMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done by hand below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_chatrrom_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ListItemChatrromMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break skips the return and drops to the error path, with id set to the failed lookup. For
    // example, if img_msg is missing, lookups stop right after img_avatar, the message names
    // img_msg, and later ids such as view_img_bg are never checked.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_red_pkg_layout;
      ConstraintLayout clRedPkgLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRedPkgLayout == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_msg;
      RoundedImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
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

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before
      // tv_content and the later ids are checked.
      ConstraintLayout msgContainer = (ConstraintLayout) rootView;

      // This id is taken from com.misano.core.R, not com.yuanqi.hati.R like every other lookup here.
      id = com.misano.core.R.id.tv_content;
      // The search compares numeric ids, so the layout's view must carry exactly the value held by
      // that R class's tv_content field.
      HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_red_pkg_best_wishes;
      AppCompatTextView tvRedPkgBestWishes = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkgBestWishes == null) {
        break missingId;
      }

      id = R.id.user_label_full;
      UserLabelView userLabelFull = ViewBindings.findChildViewById(rootView, id);
      if (userLabelFull == null) {
        break missingId;
      }

      id = R.id.user_label_view;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      id = R.id.view_img_bg;
      View viewImgBg = ViewBindings.findChildViewById(rootView, id);
      if (viewImgBg == null) {
        break missingId;
      }

      return new ListItemChatrromMsgBinding((ConstraintLayout) rootView, clBg, clRedPkgLayout,
          imgAvatar, imgMsg, itemCusTaillightView, ivRedPkgBg, msgContainer, tvContent,
          tvRedPkgBestWishes, userLabelFull, userLabelView, viewImgBg);
    }
    // getResourceName turns the failed numeric id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
