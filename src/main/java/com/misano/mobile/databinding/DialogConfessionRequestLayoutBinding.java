/*
 * Binds the view tree of dialog_confession_request_layout to typed fields for its eight required
 * child views, among them an SVGA image view and two ShapeTextViews. Either inflate overload
 * produces the tree and defers to bind. bind resolves the children one after another and builds
 * the binding only when all eight are present. A missing child ends construction with a
 * NullPointerException carrying the resource name of its id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogConfessionRequestLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to that class; getRoot is
   * its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civCpAvatar;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final SafeSVGAImageView cpSvgaViewGift;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCpGiftCoin;

  @NonNull
  public final ShapeTextView tvLoveAcceptBtn;

  @NonNull
  public final ShapeTextView tvLoveRefusesBtn;

  @NonNull
  public final View vCenterPoint;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null
   * once built.
   */
  private DialogConfessionRequestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCpAvatar, @NonNull ConstraintLayout clContentLayout,
      @NonNull SafeSVGAImageView cpSvgaViewGift, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvCpGiftCoin, @NonNull ShapeTextView tvLoveAcceptBtn,
      @NonNull ShapeTextView tvLoveRefusesBtn, @NonNull View vCenterPoint) {
    this.rootView = rootView;
    this.civCpAvatar = civCpAvatar;
    this.clContentLayout = clContentLayout;
    this.cpSvgaViewGift = cpSvgaViewGift;
    this.tvContent = tvContent;
    this.tvCpGiftCoin = tvCpGiftCoin;
    this.tvLoveAcceptBtn = tvLoveAcceptBtn;
    this.tvLoveRefusesBtn = tvLoveRefusesBtn;
    this.vCenterPoint = vCenterPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_ attributes on the layout's root are not resolved against any
   * container.
   */
  @NonNull
  public static DialogConfessionRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfessionRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so inflate returns the layout root.
    // The parent, if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_confession_request_layout, parent, false);
    // When true, parent must be non-null, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. With cp_svga_view_gift missing, the avatar and content layout are
   * found, id becomes R.id.cp_svga_view_gift, and the five later ids are skipped.
   */
  @NonNull
  public static DialogConfessionRequestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_cp_avatar;
      CircleImageView civCpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civCpAvatar == null) {
        break missingId;
      }

      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.cp_svga_view_gift;
      SafeSVGAImageView cpSvgaViewGift = ViewBindings.findChildViewById(rootView, id);
      if (cpSvgaViewGift == null) {
        break missingId;
      }

      // Resolved from com.misano.core.R rather than this app's R, so the id is declared in the core
      // module.
      id = com.misano.core.R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cp_gift_coin;
      AppCompatTextView tvCpGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCpGiftCoin == null) {
        break missingId;
      }

      id = R.id.tv_love_accept_btn;
      ShapeTextView tvLoveAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveAcceptBtn == null) {
        break missingId;
      }

      id = R.id.tv_love_refuses_btn;
      ShapeTextView tvLoveRefusesBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveRefusesBtn == null) {
        break missingId;
      }

      id = R.id.v_center_point;
      View vCenterPoint = ViewBindings.findChildViewById(rootView, id);
      if (vCenterPoint == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new DialogConfessionRequestLayoutBinding((ConstraintLayout) rootView, civCpAvatar,
          clContentLayout, cpSvgaViewGift, tvContent, tvCpGiftCoin, tvLoveAcceptBtn,
          tvLoveRefusesBtn, vCenterPoint);
    }
    // Only reached through a break, so id holds the first missing child's id, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
