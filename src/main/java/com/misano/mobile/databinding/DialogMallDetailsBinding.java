/*
 * Binds the dialog_mall_details layout to typed references for the twenty-three views a mall
 * details dialog works with. Both inflate overloads inflate the layout and pass the root to bind.
 * A caller can also hand an already-inflated root straight to bind. bind looks up every view by id
 * in a fixed order and either builds a binding that holds all of them or throws, naming the first
 * id it could not find. getRoot gives back the ConstraintLayout the dialog should display, and the
 * public fields reach its children without further lookups.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.mobile.manager.SafeAnimView;
import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.misano.mobile.view.MarqueeTextView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogMallDetailsBinding implements ViewBinding {
  /**
   * This is the root that bind received, reachable only through getRoot; bind casts it, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view the layout lists
   * under it in one call instead of toggling each one.
   */
  @NonNull
  public final Group groupTaillight;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgCard;

  @NonNull
  public final AppCompatImageView imgCardBg;

  @NonNull
  public final AppCompatImageView imgCardTop;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgPic;

  @NonNull
  public final AppCompatImageView imgTaillight;

  @NonNull
  public final AppCompatImageView imgUserDefault;

  @NonNull
  public final LinearLayoutCompat llBtnLayout;

  @NonNull
  public final ShapeableImageView roundImg;

  @NonNull
  public final ShapeableImageView roundImgPic;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final SafeSVGAImageView svgaImg;

  @NonNull
  public final AppCompatTextView tvBubble;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final MarqueeTextView tvLabelContent;

  @NonNull
  public final ShapeTextView tvPurchase;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTaillight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final SafeAnimView vapView;

  /**
   * Private so that every instance comes from bind, which has already checked that each of these
   * references is non-null before calling here.
   */
  private DialogMallDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTaillight, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgCard, @NonNull AppCompatImageView imgCardBg,
      @NonNull AppCompatImageView imgCardTop, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgPic, @NonNull AppCompatImageView imgTaillight,
      @NonNull AppCompatImageView imgUserDefault, @NonNull LinearLayoutCompat llBtnLayout,
      @NonNull ShapeableImageView roundImg, @NonNull ShapeableImageView roundImgPic,
      @NonNull View space, @NonNull SafeSVGAImageView svgaImg, @NonNull AppCompatTextView tvBubble,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvGold,
      @NonNull MarqueeTextView tvLabelContent, @NonNull ShapeTextView tvPurchase,
      @NonNull ShapeTextView tvSend, @NonNull AppCompatTextView tvTaillight,
      @NonNull AppCompatTextView tvTitle, @NonNull SafeAnimView vapView) {
    this.rootView = rootView;
    this.groupTaillight = groupTaillight;
    this.imgBg = imgBg;
    this.imgCard = imgCard;
    this.imgCardBg = imgCardBg;
    this.imgCardTop = imgCardTop;
    this.imgClose = imgClose;
    this.imgPic = imgPic;
    this.imgTaillight = imgTaillight;
    this.imgUserDefault = imgUserDefault;
    this.llBtnLayout = llBtnLayout;
    this.roundImg = roundImg;
    this.roundImgPic = roundImgPic;
    this.space = space;
    this.svgaImg = svgaImg;
    this.tvBubble = tvBubble;
    this.tvDay = tvDay;
    this.tvGold = tvGold;
    this.tvLabelContent = tvLabelContent;
    this.tvPurchase = tvPurchase;
    this.tvSend = tvSend;
    this.tvTaillight = tvTaillight;
    this.tvTitle = tvTitle;
    this.vapView = vapView;
  }

  /**
   * The binding never replaces its root, so every call returns the same view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root element's layout_ attributes, and the caller
   * must add the returned root to a container itself.
   */
  @NonNull
  public static DialogMallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false and the root is added by hand afterwards. Passing
   * parent still lets the inflater build LayoutParams suited to it. When attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static DialogMallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mall_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view must be present among the root's children. The first null result breaks out of the
   * labeled block while id still holds that view's resource id. For example, if img_card and
   * tv_send were both absent, the checks stop at img_card, tv_send is never looked up, and the
   * message names img_card.
   */
  @NonNull
  public static DialogMallDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.group_taillight;
      Group groupTaillight = ViewBindings.findChildViewById(rootView, id);
      if (groupTaillight == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_card;
      AppCompatImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_card_bg;
      AppCompatImageView imgCardBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBg == null) {
        break missingId;
      }

      id = R.id.img_card_top;
      AppCompatImageView imgCardTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCardTop == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_pic;
      AppCompatImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_taillight;
      AppCompatImageView imgTaillight = ViewBindings.findChildViewById(rootView, id);
      if (imgTaillight == null) {
        break missingId;
      }

      id = R.id.img_user_default;
      AppCompatImageView imgUserDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgUserDefault == null) {
        break missingId;
      }

      id = R.id.ll_btn_layout;
      LinearLayoutCompat llBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLayout == null) {
        break missingId;
      }

      id = R.id.round_img;
      ShapeableImageView roundImg = ViewBindings.findChildViewById(rootView, id);
      if (roundImg == null) {
        break missingId;
      }

      id = R.id.round_img_pic;
      ShapeableImageView roundImgPic = ViewBindings.findChildViewById(rootView, id);
      if (roundImgPic == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.svga_img;
      SafeSVGAImageView svgaImg = ViewBindings.findChildViewById(rootView, id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      AppCompatTextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_label_content;
      MarqueeTextView tvLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContent == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      ShapeTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_send;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_taillight;
      AppCompatTextView tvTaillight = ViewBindings.findChildViewById(rootView, id);
      if (tvTaillight == null) {
        break missingId;
      }

      // This id is taken from com.misano.core.R, while the others come from com.yuanqi.hati.R. The
      // layout must contain a view carrying that id.
      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vap_view;
      SafeAnimView vapView = ViewBindings.findChildViewById(rootView, id);
      if (vapView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogMallDetailsBinding((ConstraintLayout) rootView, groupTaillight, imgBg,
          imgCard, imgCardBg, imgCardTop, imgClose, imgPic, imgTaillight, imgUserDefault,
          llBtnLayout, roundImg, roundImgPic, space, svgaImg, tvBubble, tvDay, tvGold,
          tvLabelContent, tvPurchase, tvSend, tvTaillight, tvTitle, vapView);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing;
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
