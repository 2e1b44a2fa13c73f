/*
 * Holds typed references to twenty-six child views of a layout rooted at a ConstraintLayout, plus
 * the root itself, so callers reach each view through a field instead of repeated id lookups.
 * Either inflate method builds the view tree and hands it to bind. bind can also be used alone on
 * a tree that is already inflated. It resolves every id in a fixed order and constructs the object
 * only once all of them are found. The references are final, so they stay fixed for as long as the
 * instance lives.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.IOSSwitchView;
import com.yuanqi.hati.R;

/**
 * Instances exist only through bind because the constructor is private. Every field is final and
 * non-null once construction finishes.
 */
public final class FraItemAssistTravelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView giftListview;

  @NonNull
  public final AppCompatImageView imgBox;

  @NonNull
  public final AppCompatImageView imgBoxSeat;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final AppCompatImageView imgGiftLine;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final AppCompatImageView imgHelpLine;

  @NonNull
  public final AppCompatImageView imgRank;

  @NonNull
  public final AppCompatImageView imgRecord;

  @NonNull
  public final AppCompatImageView imgRecordLine;

  @NonNull
  public final ImageView ivStarlight;

  /**
   * Both groups are ConstraintLayout helpers rather than ordinary widgets. Setting visibility on
   * one applies it to every view it references.
   */
  @NonNull
  public final Group normalGp;

  @NonNull
  public final Group resultGp;

  @NonNull
  public final IOSSwitchView switchAnimation;

  @NonNull
  public final TextView tvAnimation;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvGold1000;

  @NonNull
  public final TextView tvGold20;

  @NonNull
  public final TextView tvGold200;

  @NonNull
  public final TextView tvStarlight;

  @NonNull
  public final AutoMirroredImageView yqBgIv;

  @NonNull
  public final ImageView yqIvBack;

  @NonNull
  public final ImageView yqIvClose;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout yqLayout;

  @NonNull
  public final TextView yqTvContent;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  /**
   * Takes the root and every resolved child in the exact order bind passes them. Adding a view
   * means extending this parameter list, the field list and the call in bind together.
   */
  private FraItemAssistTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView giftListview, @NonNull AppCompatImageView imgBox,
      @NonNull AppCompatImageView imgBoxSeat, @NonNull AppCompatImageView imgGift,
      @NonNull AppCompatImageView imgGiftLine, @NonNull AppCompatImageView imgHelp,
      @NonNull AppCompatImageView imgHelpLine, @NonNull AppCompatImageView imgRank,
      @NonNull AppCompatImageView imgRecord, @NonNull AppCompatImageView imgRecordLine,
      @NonNull ImageView ivStarlight, @NonNull Group normalGp, @NonNull Group resultGp,
      @NonNull IOSSwitchView switchAnimation, @NonNull TextView tvAnimation,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvGold1000,
      @NonNull TextView tvGold20, @NonNull TextView tvGold200, @NonNull TextView tvStarlight,
      @NonNull AutoMirroredImageView yqBgIv, @NonNull ImageView yqIvBack,
      @NonNull ImageView yqIvClose, @NonNull ConstraintLayout yqLayout,
      @NonNull TextView yqTvContent, @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.giftListview = giftListview;
    this.imgBox = imgBox;
    this.imgBoxSeat = imgBoxSeat;
    this.imgGift = imgGift;
    this.imgGiftLine = imgGiftLine;
    this.imgHelp = imgHelp;
    this.imgHelpLine = imgHelpLine;
    this.imgRank = imgRank;
    this.imgRecord = imgRecord;
    this.imgRecordLine = imgRecordLine;
    this.ivStarlight = ivStarlight;
    this.normalGp = normalGp;
    this.resultGp = resultGp;
    this.switchAnimation = switchAnimation;
    this.tvAnimation = tvAnimation;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvGold1000 = tvGold1000;
    this.tvGold20 = tvGold20;
    this.tvGold200 = tvGold200;
    this.tvStarlight = tvStarlight;
    this.yqBgIv = yqBgIv;
    this.yqIvBack = yqIvBack;
    this.yqIvClose = yqIvClose;
    this.yqLayout = yqLayout;
    this.yqTvContent = yqTvContent;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root then gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FraItemAssistTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraItemAssistTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. The false flag
    // keeps the inflater from attaching, and attachment is done by hand just below.
    View root = inflater.inflate(R.layout.fra_item_assist_travel, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves the 26 ids in declaration order and stops at the first absent one. For example, if
   * img_help is absent, the first five lookups succeed, id still holds R.id.img_help, and the
   * exception names that resource. A view found under an id but of another type fails with
   * ClassCastException at its assignment, because the generic lookup result is cast to the
   * declared local type.
   */
  @NonNull
  public static FraItemAssistTravelBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.gift_listview;
      RecyclerView giftListview = ViewBindings.findChildViewById(rootView, id);
      if (giftListview == null) {
        break missingId;
      }

      id = R.id.img_box;
      AppCompatImageView imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.img_box_seat;
      AppCompatImageView imgBoxSeat = ViewBindings.findChildViewById(rootView, id);
      if (imgBoxSeat == null) {
        break missingId;
      }

      id = R.id.img_gift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_gift_line;
      AppCompatImageView imgGiftLine = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftLine == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_help_line;
      AppCompatImageView imgHelpLine = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpLine == null) {
        break missingId;
      }

      id = R.id.img_rank;
      AppCompatImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.img_record;
      AppCompatImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.img_record_line;
      AppCompatImageView imgRecordLine = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordLine == null) {
        break missingId;
      }

      id = R.id.iv_starlight;
      ImageView ivStarlight = ViewBindings.findChildViewById(rootView, id);
      if (ivStarlight == null) {
        break missingId;
      }

      id = R.id.normal_gp;
      Group normalGp = ViewBindings.findChildViewById(rootView, id);
      if (normalGp == null) {
        break missingId;
      }

      id = R.id.result_gp;
      Group resultGp = ViewBindings.findChildViewById(rootView, id);
      if (resultGp == null) {
        break missingId;
      }

      id = R.id.switch_animation;
      IOSSwitchView switchAnimation = ViewBindings.findChildViewById(rootView, id);
      if (switchAnimation == null) {
        break missingId;
      }

      id = R.id.tv_animation;
      TextView tvAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimation == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_gold_1000;
      TextView tvGold1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold1000 == null) {
        break missingId;
      }

      id = R.id.tv_gold_20;
      TextView tvGold20 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold20 == null) {
        break missingId;
      }

      id = R.id.tv_gold_200;
      TextView tvGold200 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold200 == null) {
        break missingId;
      }

      id = R.id.tv_starlight;
      TextView tvStarlight = ViewBindings.findChildViewById(rootView, id);
      if (tvStarlight == null) {
        break missingId;
      }

      id = R.id.yq_bg_iv;
      AutoMirroredImageView yqBgIv = ViewBindings.findChildViewById(rootView, id);
      if (yqBgIv == null) {
        break missingId;
      }

      id = R.id.yq_iv_back;
      ImageView yqIvBack = ViewBindings.findChildViewById(rootView, id);
      if (yqIvBack == null) {
        break missingId;
      }

      id = R.id.yq_iv_close;
      ImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs before the last two lookups, so a root
      // of another type throws ClassCastException here rather than reporting a missing id.
      ConstraintLayout yqLayout = (ConstraintLayout) rootView;

      id = R.id.yq_tv_content;
      TextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The same root is cast again for the rootView field, so rootView and yqLayout hold one
      // object.
      return new FraItemAssistTravelBinding((ConstraintLayout) rootView, giftListview, imgBox,
          imgBoxSeat, imgGift, imgGiftLine, imgHelp, imgHelpLine, imgRank, imgRecord, imgRecordLine,
          ivStarlight, normalGp, resultGp, switchAnimation, tvAnimation, tvContent1, tvContent2,
          tvGold1000, tvGold20, tvGold200, tvStarlight, yqBgIv, yqIvBack, yqIvClose, yqLayout,
          yqTvContent, yqTvTitle);
    }
    // Reached only through a break, with id naming the view that was not found. getResourceName
    // turns the integer into its full package:type/entry name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
