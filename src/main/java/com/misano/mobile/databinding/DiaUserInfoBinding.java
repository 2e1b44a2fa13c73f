/*
 * Wraps the dia_user_info layout, whose root is a ConstraintLayout, and exposes 26 required child
 * views as public final fields: images, text views, plain divider-style Views, two constraint
 * Groups, a HeadWearImageView, a UserLabelView and a MediumBoldTextView. Both inflate overloads
 * build the view tree and pass it to bind. bind looks each child up by id under the root in a
 * fixed order. Only when all 26 are found does bind call the private constructor; the first one
 * missing ends the search and becomes an exception that names it. The fields never change after
 * construction.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.view.UserLabelView;
import com.misano.mobile.view.widget.HeadWearImageView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.yuanqi.hati.R;

public final class DiaUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View-level members such as visibility and background are
   * available without a cast.
   */
  @NonNull
  public final View bgCl;

  @NonNull
  public final ConstraintLayout clItemLayout;

  /**
   * A ConstraintLayout Group: changing its visibility is applied to each view it references,
   * overriding visibility set directly on those views.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final AppCompatImageView imgFullCard;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPhotoAlbum;

  @NonNull
  public final AppCompatImageView ivPrivateMsg;

  @NonNull
  public final AppCompatImageView ivSelectHe;

  @NonNull
  public final AppCompatImageView ivSendGift;

  /**
   * Typed AppCompatTextView, so text setters apply here, not image ones.
   */
  @NonNull
  public final AppCompatTextView ivSexAndAge;

  /**
   * A second Group; like groupBottom, its visibility is pushed to the views it references.
   */
  @NonNull
  public final Group simpleGroupBottom;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final AppCompatTextView tvAtTa;

  @NonNull
  public final AppCompatTextView tvChat;

  /**
   * A plain TextView, unlike the AppCompat text views around it.
   */
  @NonNull
  public final TextView tvErbanId;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final View vBottomContentLine;

  @NonNull
  public final View vBottomItemLine;

  @NonNull
  public final View vTop1;

  @NonNull
  public final HeadWearImageView yqAvatar;

  @NonNull
  public final AppCompatImageView yqImgCountry;

  /**
   * A nested ConstraintLayout found by id under the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout yqLayout1;

  @NonNull
  public final MediumBoldTextView yqNick;

  @NonNull
  public final UserLabelView yqUserLabelView;

  /**
   * Private and only called from bind once every lookup has returned non-null. Many parameters
   * share a type, such as six AppCompatImageView in a row, so a swapped argument in bind's call
   * would still compile but bind the wrong views.
   */
  private DiaUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCl,
      @NonNull ConstraintLayout clItemLayout, @NonNull Group groupBottom,
      @NonNull AppCompatImageView imgFullCard, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivPhotoAlbum, @NonNull AppCompatImageView ivPrivateMsg,
      @NonNull AppCompatImageView ivSelectHe, @NonNull AppCompatImageView ivSendGift,
      @NonNull AppCompatTextView ivSexAndAge, @NonNull Group simpleGroupBottom,
      @NonNull AppCompatTextView tvAlbum, @NonNull AppCompatTextView tvAtTa,
      @NonNull AppCompatTextView tvChat, @NonNull TextView tvErbanId,
      @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvGift,
      @NonNull TextView tvHome, @NonNull View vBottomContentLine, @NonNull View vBottomItemLine,
      @NonNull View vTop1, @NonNull HeadWearImageView yqAvatar,
      @NonNull AppCompatImageView yqImgCountry, @NonNull ConstraintLayout yqLayout1,
      @NonNull MediumBoldTextView yqNick, @NonNull UserLabelView yqUserLabelView) {
    this.rootView = rootView;
    this.bgCl = bgCl;
    this.clItemLayout = clItemLayout;
    this.groupBottom = groupBottom;
    this.imgFullCard = imgFullCard;
    this.ivMore = ivMore;
    this.ivPhotoAlbum = ivPhotoAlbum;
    this.ivPrivateMsg = ivPrivateMsg;
    this.ivSelectHe = ivSelectHe;
    this.ivSendGift = ivSendGift;
    this.ivSexAndAge = ivSexAndAge;
    this.simpleGroupBottom = simpleGroupBottom;
    this.tvAlbum = tvAlbum;
    this.tvAtTa = tvAtTa;
    this.tvChat = tvChat;
    this.tvErbanId = tvErbanId;
    this.tvFollow = tvFollow;
    this.tvGift = tvGift;
    this.tvHome = tvHome;
    this.vBottomContentLine = vBottomContentLine;
    this.vBottomItemLine = vBottomItemLine;
    this.vTop1 = vTop1;
    this.yqAvatar = yqAvatar;
    this.yqImgCountry = yqImgCountry;
    this.yqLayout1 = yqLayout1;
    this.yqNick = yqNick;
    this.yqUserLabelView = yqUserLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the inflated root itself.
    return rootView;
  }

  @NonNull
  public static DiaUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attachToRoot is false; the addView below
    // attaches the root only when requested, after inflation and before bind.
    View root = inflater.inflate(R.layout.dia_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each break leaves this block with id set to the view just searched for, skipping the
    // constructor and going straight to the throw.
    missingId: {
      // Lookups run in this order, and the first null stops the rest. For example, if bg_cl and
      // cl_item_layout exist but group_bottom does not, group_bottom's name is reported and none
      // of the later ids are looked up.
      id = R.id.bg_cl;
      View bgCl = ViewBindings.findChildViewById(rootView, id);
      if (bgCl == null) {
        break missingId;
      }

      id = R.id.cl_item_layout;
      ConstraintLayout clItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (clItemLayout == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.img_full_card;
      AppCompatImageView imgFullCard = ViewBindings.findChildViewById(rootView, id);
      if (imgFullCard == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_photo_album;
      AppCompatImageView ivPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.iv_private_msg;
      AppCompatImageView ivPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateMsg == null) {
        break missingId;
      }

      id = R.id.iv_select_he;
      AppCompatImageView ivSelectHe = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHe == null) {
        break missingId;
      }

      id = R.id.iv_send_gift;
      AppCompatImageView ivSendGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGift == null) {
        break missingId;
      }

      id = R.id.iv_sex_and_age;
      AppCompatTextView ivSexAndAge = ViewBindings.findChildViewById(rootView, id);
      if (ivSexAndAge == null) {
        break missingId;
      }

      id = R.id.simple_group_bottom;
      Group simpleGroupBottom = ViewBindings.findChildViewById(rootView, id);
      if (simpleGroupBottom == null) {
        break missingId;
      }

      id = R.id.tv_album;
      AppCompatTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_at_ta;
      AppCompatTextView tvAtTa = ViewBindings.findChildViewById(rootView, id);
      if (tvAtTa == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_erban_id;
      TextView tvErbanId = ViewBindings.findChildViewById(rootView, id);
      if (tvErbanId == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.v_bottom_content_line;
      View vBottomContentLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomContentLine == null) {
        break missingId;
      }

      id = R.id.v_bottom_item_line;
      View vBottomItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomItemLine == null) {
        break missingId;
      }

      id = R.id.v_top_1;
      View vTop1 = ViewBindings.findChildViewById(rootView, id);
      if (vTop1 == null) {
        break missingId;
      }

      // bind checks only that each view is present; the assignment casts the result, so a view of
      // another class under this id fails with ClassCastException.
      id = R.id.yq_avatar;
      HeadWearImageView yqAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqAvatar == null) {
        break missingId;
      }

      id = R.id.yq_img_country;
      AppCompatImageView yqImgCountry = ViewBindings.findChildViewById(rootView, id);
      if (yqImgCountry == null) {
        break missingId;
      }

      id = R.id.yq_layout1;
      ConstraintLayout yqLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (yqLayout1 == null) {
        break missingId;
      }

      id = R.id.yq_nick;
      MediumBoldTextView yqNick = ViewBindings.findChildViewById(rootView, id);
      if (yqNick == null) {
        break missingId;
      }

      id = R.id.yq_user_label_view;
      UserLabelView yqUserLabelView = ViewBindings.findChildViewById(rootView, id);
      if (yqUserLabelView == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the root cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new DiaUserInfoBinding((ConstraintLayout) rootView, bgCl, clItemLayout, groupBottom,
          imgFullCard, ivMore, ivPhotoAlbum, ivPrivateMsg, ivSelectHe, ivSendGift, ivSexAndAge,
          simpleGroupBottom, tvAlbum, tvAtTa, tvChat, tvErbanId, tvFollow, tvGift, tvHome,
          vBottomContentLine, vBottomItemLine, vTop1, yqAvatar, yqImgCountry, yqLayout1, yqNick,
          yqUserLabelView);
    }
    // getResourceName turns the int id into its full resource name, such as one ending in
    // id/tv_chat, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
