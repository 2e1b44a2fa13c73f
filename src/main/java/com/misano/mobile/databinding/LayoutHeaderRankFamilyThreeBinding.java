/*
 * Binds a header layout with a ConstraintLayout root and seventeen views found under it. These are
 * three avatar images, three nick views, three gold texts, three label texts and three label
 * backgrounds, each set numbered one to three, plus a countdown view and a time text. inflate
 * turns the layout resource into views and passes the root to bind. bind looks up every id in a
 * fixed order, and only when all seventeen are found does it call the private constructor. The
 * first id not found ends the lookups and produces a NullPointerException with that id's resource
 * name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.mobile.ui.rank.RankPageCountdownView;
import com.misano.mobile.view.SvipColorNickView;
import com.yuanqi.hati.R;

public final class LayoutHeaderRankFamilyThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The One, Three and Two fields follow name order rather than numeric order, and the constructor
   * parameters and bind lookups follow that same order.
   */
  @NonNull
  public final ShapeableImageView imgAvatarOne;

  @NonNull
  public final ShapeableImageView imgAvatarThree;

  @NonNull
  public final ShapeableImageView imgAvatarTwo;

  @NonNull
  public final AutoMirroredImageView ivFamilyLabelBg1;

  @NonNull
  public final AutoMirroredImageView ivFamilyLabelBg2;

  @NonNull
  public final AutoMirroredImageView ivFamilyLabelBg3;

  /**
   * This is the only RankPageCountdownView in the binding, so code reaching the countdown goes
   * through this field.
   */
  @NonNull
  public final RankPageCountdownView rankTvTime;

  @NonNull
  public final AppCompatTextView tvFamilyLabel1;

  @NonNull
  public final AppCompatTextView tvFamilyLabel2;

  @NonNull
  public final AppCompatTextView tvFamilyLabel3;

  @NonNull
  public final AppCompatTextView tvGoldOne;

  @NonNull
  public final AppCompatTextView tvGoldThree;

  @NonNull
  public final AppCompatTextView tvGoldTwo;

  @NonNull
  public final SvipColorNickView tvNickOne;

  @NonNull
  public final SvipColorNickView tvNickThree;

  @NonNull
  public final SvipColorNickView tvNickTwo;

  @NonNull
  public final AppCompatTextView tvTimeDes;

  /**
   * Many parameters share a type: three ShapeableImageView, three AutoMirroredImageView, seven
   * AppCompatTextView and three SvipColorNickView. Passing them out of order compiles but attaches
   * fields to the wrong views. For instance, swapping tvGoldThree and tvGoldTwo would show the
   * second entry's gold text in the third slot.
   */
  private LayoutHeaderRankFamilyThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAvatarOne, @NonNull ShapeableImageView imgAvatarThree,
      @NonNull ShapeableImageView imgAvatarTwo, @NonNull AutoMirroredImageView ivFamilyLabelBg1,
      @NonNull AutoMirroredImageView ivFamilyLabelBg2, @NonNull AutoMirroredImageView ivFamilyLabelBg3,
      @NonNull RankPageCountdownView rankTvTime, @NonNull AppCompatTextView tvFamilyLabel1,
      @NonNull AppCompatTextView tvFamilyLabel2, @NonNull AppCompatTextView tvFamilyLabel3,
      @NonNull AppCompatTextView tvGoldOne, @NonNull AppCompatTextView tvGoldThree,
      @NonNull AppCompatTextView tvGoldTwo, @NonNull SvipColorNickView tvNickOne,
      @NonNull SvipColorNickView tvNickThree, @NonNull SvipColorNickView tvNickTwo,
      @NonNull AppCompatTextView tvTimeDes) {
    this.rootView = rootView;
    this.imgAvatarOne = imgAvatarOne;
    this.imgAvatarThree = imgAvatarThree;
    this.imgAvatarTwo = imgAvatarTwo;
    this.ivFamilyLabelBg1 = ivFamilyLabelBg1;
    this.ivFamilyLabelBg2 = ivFamilyLabelBg2;
    this.ivFamilyLabelBg3 = ivFamilyLabelBg3;
    this.rankTvTime = rankTvTime;
    this.tvFamilyLabel1 = tvFamilyLabel1;
    this.tvFamilyLabel2 = tvFamilyLabel2;
    this.tvFamilyLabel3 = tvFamilyLabel3;
    this.tvGoldOne = tvGoldOne;
    this.tvGoldThree = tvGoldThree;
    this.tvGoldTwo = tvGoldTwo;
    this.tvNickOne = tvNickOne;
    this.tvNickThree = tvNickThree;
    this.tvNickTwo = tvNickTwo;
    this.tvTimeDes = tvTimeDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRankFamilyThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no LayoutParams from its layout size attributes, so
    // its size depends on the container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRankFamilyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build matching LayoutParams
    // without adding the root. Attaching happens only below, and it throws a NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.layout_header_rank_family_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRankFamilyThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every lookup shares this exit, and id is overwritten before each lookup, so the message
    // always names the id that failed. For example, if tv_gold_two and tv_time_des are both
    // absent, the lookups stop at tv_gold_two, the thirteenth of the seventeen, and the later id
    // is never checked.
    missingId: {
      id = R.id.img_avatar_one;
      ShapeableImageView imgAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarOne == null) {
        break missingId;
      }

      id = R.id.img_avatar_three;
      ShapeableImageView imgAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarThree == null) {
        break missingId;
      }

      id = R.id.img_avatar_two;
      ShapeableImageView imgAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarTwo == null) {
        break missingId;
      }

      id = R.id.iv_family_label_bg_1;
      AutoMirroredImageView ivFamilyLabelBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLabelBg1 == null) {
        break missingId;
      }

      id = R.id.iv_family_label_bg_2;
      AutoMirroredImageView ivFamilyLabelBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLabelBg2 == null) {
        break missingId;
      }

      id = R.id.iv_family_label_bg_3;
      AutoMirroredImageView ivFamilyLabelBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLabelBg3 == null) {
        break missingId;
      }

      id = R.id.rank_tv_time;
      RankPageCountdownView rankTvTime = ViewBindings.findChildViewById(rootView, id);
      if (rankTvTime == null) {
        break missingId;
      }

      id = R.id.tv_family_label_1;
      AppCompatTextView tvFamilyLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_family_label_2;
      AppCompatTextView tvFamilyLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_family_label_3;
      AppCompatTextView tvFamilyLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_gold_one;
      AppCompatTextView tvGoldOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldOne == null) {
        break missingId;
      }

      id = R.id.tv_gold_three;
      AppCompatTextView tvGoldThree = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldThree == null) {
        break missingId;
      }

      id = R.id.tv_gold_two;
      AppCompatTextView tvGoldTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTwo == null) {
        break missingId;
      }

      id = R.id.tv_nick_one;
      SvipColorNickView tvNickOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNickOne == null) {
        break missingId;
      }

      id = R.id.tv_nick_three;
      SvipColorNickView tvNickThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNickThree == null) {
        break missingId;
      }

      id = R.id.tv_nick_two;
      SvipColorNickView tvNickTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNickTwo == null) {
        break missingId;
      }

      id = R.id.tv_time_des;
      AppCompatTextView tvTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDes == null) {
        break missingId;
      }

      // This constructor call passes the root cast to ConstraintLayout, which throws
      // ClassCastException for any other root type, plus the seventeen views in the order the
      // constructor declares them.
      return new LayoutHeaderRankFamilyThreeBinding((ConstraintLayout) rootView, imgAvatarOne,
          imgAvatarThree, imgAvatarTwo, ivFamilyLabelBg1, ivFamilyLabelBg2, ivFamilyLabelBg3,
          rankTvTime, tvFamilyLabel1, tvFamilyLabel2, tvFamilyLabel3, tvGoldOne, tvGoldThree,
          tvGoldTwo, tvNickOne, tvNickThree, tvNickTwo, tvTimeDes);
    }
    // The numeric id is turned back into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
