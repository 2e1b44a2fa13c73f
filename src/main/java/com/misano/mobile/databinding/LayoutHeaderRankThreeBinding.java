/*
 * Wraps the rank header layout layout_header_rank_three so callers reach its twenty child views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up every required child by id in a fixed order and
 * passes them all to the private constructor. The constructor is private and only bind calls it,
 * so every field is set once and is non-null for the binding's life. A missing child stops bind
 * with an exception naming that id, and no partial binding is returned.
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
import com.misano.mobile.ui.rank.RankPageCountdownView;
import com.misano.mobile.view.CusTaillightView;
import com.misano.mobile.view.SvipColorNickView;
import com.misano.mobile.view.UserLabelView;
import com.yuanqi.hati.R;

public final class LayoutHeaderRankThreeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it, and every public field
   * below was found somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields come in One, Two and Three sets of taillight, avatar, icon, gold, nick and label
   * views. ivIconTow and userLabelTow keep the Tow spelling of their ids iv_icon_tow and
   * user_label_tow, which bind looks up.
   */
  @NonNull
  public final CusTaillightView cusTaillightViewOne;

  @NonNull
  public final CusTaillightView cusTaillightViewThree;

  @NonNull
  public final CusTaillightView cusTaillightViewTwo;

  @NonNull
  public final ShapeableImageView imgAvatarOne;

  @NonNull
  public final ShapeableImageView imgAvatarThree;

  @NonNull
  public final ShapeableImageView imgAvatarTwo;

  @NonNull
  public final AppCompatImageView ivIconOne;

  @NonNull
  public final AppCompatImageView ivIconThree;

  @NonNull
  public final AppCompatImageView ivIconTow;

  /**
   * rankTvTime and tvTimeDes are the only views here with no One/Two/Three counterpart.
   */
  @NonNull
  public final RankPageCountdownView rankTvTime;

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

  @NonNull
  public final UserLabelView userLabelOne;

  @NonNull
  public final UserLabelView userLabelThree;

  @NonNull
  public final UserLabelView userLabelTow;

  /**
   * Only bind calls this, after every argument has passed its null check, so the references are
   * stored without checking them again.
   */
  private LayoutHeaderRankThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusTaillightView cusTaillightViewOne, @NonNull CusTaillightView cusTaillightViewThree,
      @NonNull CusTaillightView cusTaillightViewTwo, @NonNull ShapeableImageView imgAvatarOne,
      @NonNull ShapeableImageView imgAvatarThree, @NonNull ShapeableImageView imgAvatarTwo,
      @NonNull AppCompatImageView ivIconOne, @NonNull AppCompatImageView ivIconThree,
      @NonNull AppCompatImageView ivIconTow, @NonNull RankPageCountdownView rankTvTime,
      @NonNull AppCompatTextView tvGoldOne, @NonNull AppCompatTextView tvGoldThree,
      @NonNull AppCompatTextView tvGoldTwo, @NonNull SvipColorNickView tvNickOne,
      @NonNull SvipColorNickView tvNickThree, @NonNull SvipColorNickView tvNickTwo,
      @NonNull AppCompatTextView tvTimeDes, @NonNull UserLabelView userLabelOne,
      @NonNull UserLabelView userLabelThree, @NonNull UserLabelView userLabelTow) {
    this.rootView = rootView;
    this.cusTaillightViewOne = cusTaillightViewOne;
    this.cusTaillightViewThree = cusTaillightViewThree;
    this.cusTaillightViewTwo = cusTaillightViewTwo;
    this.imgAvatarOne = imgAvatarOne;
    this.imgAvatarThree = imgAvatarThree;
    this.imgAvatarTwo = imgAvatarTwo;
    this.ivIconOne = ivIconOne;
    this.ivIconThree = ivIconThree;
    this.ivIconTow = ivIconTow;
    this.rankTvTime = rankTvTime;
    this.tvGoldOne = tvGoldOne;
    this.tvGoldThree = tvGoldThree;
    this.tvGoldTwo = tvGoldTwo;
    this.tvNickOne = tvNickOne;
    this.tvNickThree = tvNickThree;
    this.tvNickTwo = tvNickTwo;
    this.tvTimeDes = tvTimeDes;
    this.userLabelOne = userLabelOne;
    this.userLabelThree = userLabelThree;
    this.userLabelTow = userLabelTow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRankThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRankThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.layout_header_rank_three, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is attached before bind runs, so a bind failure happens after the view is already in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRankThreeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step assigns id before searching, then breaks out on null, so the first missing view in
    // this order is the one reported. Example: if every view up to iv_icon_tow exists but
    // rank_tv_time does not, nine lookups succeed, the tenth breaks, and the exception names
    // rank_tv_time.
    missingId: {
      id = R.id.cus_taillight_view_one;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast unchecked to the declared type, so a view with this id but another class fails with
      // ClassCastException rather than the missing-id message.
      CusTaillightView cusTaillightViewOne = ViewBindings.findChildViewById(rootView, id);
      if (cusTaillightViewOne == null) {
        break missingId;
      }

      id = R.id.cus_taillight_view_three;
      CusTaillightView cusTaillightViewThree = ViewBindings.findChildViewById(rootView, id);
      if (cusTaillightViewThree == null) {
        break missingId;
      }

      id = R.id.cus_taillight_view_two;
      CusTaillightView cusTaillightViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (cusTaillightViewTwo == null) {
        break missingId;
      }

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

      id = R.id.iv_icon_one;
      AppCompatImageView ivIconOne = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOne == null) {
        break missingId;
      }

      id = R.id.iv_icon_three;
      AppCompatImageView ivIconThree = ViewBindings.findChildViewById(rootView, id);
      if (ivIconThree == null) {
        break missingId;
      }

      id = R.id.iv_icon_tow;
      AppCompatImageView ivIconTow = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTow == null) {
        break missingId;
      }

      id = R.id.rank_tv_time;
      RankPageCountdownView rankTvTime = ViewBindings.findChildViewById(rootView, id);
      if (rankTvTime == null) {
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

      id = R.id.user_label_one;
      UserLabelView userLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (userLabelOne == null) {
        break missingId;
      }

      id = R.id.user_label_three;
      UserLabelView userLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (userLabelThree == null) {
        break missingId;
      }

      id = R.id.user_label_tow;
      UserLabelView userLabelTow = ViewBindings.findChildViewById(rootView, id);
      if (userLabelTow == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new LayoutHeaderRankThreeBinding((ConstraintLayout) rootView, cusTaillightViewOne,
          cusTaillightViewThree, cusTaillightViewTwo, imgAvatarOne, imgAvatarThree, imgAvatarTwo,
          ivIconOne, ivIconThree, ivIconTow, rankTvTime, tvGoldOne, tvGoldThree, tvGoldTwo,
          tvNickOne, tvNickThree, tvNickTwo, tvTimeDes, userLabelOne, userLabelThree, userLabelTow);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
