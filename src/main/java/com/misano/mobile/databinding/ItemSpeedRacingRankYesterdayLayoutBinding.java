/*
 * Binds a row layout to seven typed child views plus its ConstraintLayout root, either by
 * inflating the layout or by wrapping an existing view. The inflate overloads delegate to bind,
 * which checks each required id in turn and only then calls the private constructor. The finished
 * instance just stores final references and exposes them. When a child is missing, bind names the
 * first absent id in a NullPointerException rather than returning a partial object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 昨日排行
 */
public final class ItemSpeedRacingRankYesterdayLayoutBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot and already narrowed to ConstraintLayout by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivSelfAvatar;

  @NonNull
  public final AppCompatImageView itemIvBg;

  @NonNull
  public final AppCompatImageView itemIvFlagIcon;

  @NonNull
  public final LinearLayoutCompat itemLlRankLayout;

  @NonNull
  public final AppCompatTextView itemTvRank;

  @NonNull
  public final AppCompatTextView itemTvSelfCoin;

  @NonNull
  public final AppCompatTextView itemTvSelfName;

  /**
   * Only bind calls this, and only after confirming that none of the seven views is null.
   */
  private ItemSpeedRacingRankYesterdayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivSelfAvatar, @NonNull AppCompatImageView itemIvBg,
      @NonNull AppCompatImageView itemIvFlagIcon, @NonNull LinearLayoutCompat itemLlRankLayout,
      @NonNull AppCompatTextView itemTvRank, @NonNull AppCompatTextView itemTvSelfCoin,
      @NonNull AppCompatTextView itemTvSelfName) {
    this.rootView = rootView;
    this.itemCivSelfAvatar = itemCivSelfAvatar;
    this.itemIvBg = itemIvBg;
    this.itemIvFlagIcon = itemIvFlagIcon;
    this.itemLlRankLayout = itemLlRankLayout;
    this.itemTvRank = itemTvRank;
    this.itemTvSelfCoin = itemTvSelfCoin;
    this.itemTvSelfName = itemTvSelfName;
  }

  /**
   * The covariant return type means callers get a ConstraintLayout rather than a plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent gives the inflater nothing to generate LayoutParams from, so the root element's
   * layout_ size attributes are ignored.
   */
  @NonNull
  public static ItemSpeedRacingRankYesterdayLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it without
   * a check.
   */
  @NonNull
  public static ItemSpeedRacingRankYesterdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root receives matching LayoutParams; attachToRoot stays
    // false so that the attach happens below and the root itself is always what bind receives.
    View root = inflater.inflate(R.layout.item_speed_racing_rank_yesterday_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used on views that are already inflated, for example one passed in from a list adapter.
   */
  @NonNull
  public static ItemSpeedRacingRankYesterdayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call. id then still holds the id
    // whose lookup failed, so the statements after the block act purely as the failure path.
    missingId: {
      // Order matters for the error: if both item_tv_rank and item_tv_self_name are absent, only
      // item_tv_rank is reported, because the first null stops the sequence.
      id = R.id.item_civ_self_avatar;
      CircleImageView itemCivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivSelfAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_bg;
      AppCompatImageView itemIvBg = ViewBindings.findChildViewById(rootView, id);
      if (itemIvBg == null) {
        break missingId;
      }

      id = R.id.item_iv_flag_icon;
      AppCompatImageView itemIvFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvFlagIcon == null) {
        break missingId;
      }

      id = R.id.item_ll_rank_layout;
      LinearLayoutCompat itemLlRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlRankLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_rank;
      AppCompatTextView itemTvRank = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRank == null) {
        break missingId;
      }

      id = R.id.item_tv_self_coin;
      AppCompatTextView itemTvSelfCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSelfCoin == null) {
        break missingId;
      }

      id = R.id.item_tv_self_name;
      AppCompatTextView itemTvSelfName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSelfName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException
      // even though every child was found.
      return new ItemSpeedRacingRankYesterdayLayoutBinding((ConstraintLayout) rootView,
          itemCivSelfAvatar, itemIvBg, itemIvFlagIcon, itemLlRankLayout, itemTvRank, itemTvSelfCoin,
          itemTvSelfName);
    }
    // Converts the failing id into its package:type/entry name. An id that these resources do not
    // know would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
