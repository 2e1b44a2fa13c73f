/*
 * Binds the view tree of dialog_confession_show_gift_layout to typed fields for its eleven
 * required child views. These are two CircleImageViews, an image view, a RecyclerView, an SVGA
 * image view, four text views, a shape layout and a shape view. The inflate overloads create the
 * tree and pass it to bind, which checks each id in turn and constructs the binding only after all
 * eleven are found. The first absent id aborts binding with a NullPointerException naming that id,
 * so a layout edit that drops or renames a child surfaces when bind runs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogConfessionShowGiftLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; its type matches the cast bind applies to the incoming
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civSelfAvatar;

  @NonNull
  public final CircleImageView civSelfCpAvatar;

  @NonNull
  public final ShapeConstraintLayout clContentLayout;

  @NonNull
  public final AppCompatImageView ivCenterHeart;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SafeSVGAImageView svgaView;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvGiftCoin;

  @NonNull
  public final AppCompatTextView tvStrConfession;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ShapeView vBtnConfession;

  /**
   * Private; bind is its sole caller and passes only views it has checked for null.
   */
  private DialogConfessionShowGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civSelfAvatar, @NonNull CircleImageView civSelfCpAvatar,
      @NonNull ShapeConstraintLayout clContentLayout, @NonNull AppCompatImageView ivCenterHeart,
      @NonNull RecyclerView rcv, @NonNull SafeSVGAImageView svgaView,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvGiftCoin,
      @NonNull AppCompatTextView tvStrConfession, @NonNull AppCompatTextView tvTitle,
      @NonNull ShapeView vBtnConfession) {
    this.rootView = rootView;
    this.civSelfAvatar = civSelfAvatar;
    this.civSelfCpAvatar = civSelfCpAvatar;
    this.clContentLayout = clContentLayout;
    this.ivCenterHeart = ivCenterHeart;
    this.rcv = rcv;
    this.svgaView = svgaView;
    this.tvDes = tvDes;
    this.tvGiftCoin = tvGiftCoin;
    this.tvStrConfession = tvStrConfession;
    this.tvTitle = tvTitle;
    this.vBtnConfession = vBtnConfession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for a detached tree: no parent and no attachment.
   */
  @NonNull
  public static DialogConfessionShowGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfessionShowGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment, if requested, happens through
    // addView below, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_confession_show_gift_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is fetched in field order. If rcv is missing, the four lookups before it succeed,
   * id is R.id.rcv when the block is left, and svga_view onward are never searched.
   */
  @NonNull
  public static DialogConfessionShowGiftLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_self_avatar;
      CircleImageView civSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civSelfAvatar == null) {
        break missingId;
      }

      id = R.id.civ_self_cp_avatar;
      CircleImageView civSelfCpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civSelfCpAvatar == null) {
        break missingId;
      }

      id = R.id.cl_content_layout;
      // Typed as ShapeConstraintLayout, so a cl_content_layout that is a plain ConstraintLayout
      // would fail this assignment with ClassCastException rather than yield null.
      ShapeConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_center_heart;
      AppCompatImageView ivCenterHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterHeart == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SafeSVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_gift_coin;
      AppCompatTextView tvGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCoin == null) {
        break missingId;
      }

      id = R.id.tv_str_confession;
      AppCompatTextView tvStrConfession = ViewBindings.findChildViewById(rootView, id);
      if (tvStrConfession == null) {
        break missingId;
      }

      // Unlike the other ids here, tv_title is taken from com.misano.core.R, so this lookup depends
      // on the id declared there.
      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_btn_confession;
      ShapeView vBtnConfession = ViewBindings.findChildViewById(rootView, id);
      if (vBtnConfession == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a root of any other class throws here, even
      // after all eleven lookups succeed.
      return new DialogConfessionShowGiftLayoutBinding((ConstraintLayout) rootView, civSelfAvatar,
          civSelfCpAvatar, clContentLayout, ivCenterHeart, rcv, svgaView, tvDes, tvGiftCoin,
          tvStrConfession, tvTitle, vBtnConfession);
    }
    // Only a break reaches this point, so id holds the id that was not found. getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
