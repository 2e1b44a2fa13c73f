/*
 * Binds a header layout made of three numbered groups, each with a CircleImageView, a
 * LinearLayoutCompat and two AppCompatTextViews, with the suffix 1, 2 or 3 marking the group.
 * inflate loads the layout and passes its root to bind, which resolves all twelve children by id
 * before building the binding. A binding is returned only when every lookup succeeds; otherwise
 * bind throws and no partial binding exists.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSpeedRacingRankHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar1;

  @NonNull
  public final CircleImageView itemCivAvatar2;

  @NonNull
  public final CircleImageView itemCivAvatar3;

  @NonNull
  public final LinearLayoutCompat itemClRank1Layout;

  @NonNull
  public final LinearLayoutCompat itemClRank2Layout;

  @NonNull
  public final LinearLayoutCompat itemClRank3Layout;

  @NonNull
  public final AppCompatTextView itemTvCoinNumber1;

  @NonNull
  public final AppCompatTextView itemTvCoinNumber2;

  @NonNull
  public final AppCompatTextView itemTvCoinNumber3;

  @NonNull
  public final AppCompatTextView itemTvName1;

  @NonNull
  public final AppCompatTextView itemTvName2;

  @NonNull
  public final AppCompatTextView itemTvName3;

  /**
   * Twelve views plus the root are passed by position, with several of the same type, so swapping
   * two arguments of one type, such as itemTvName1 and itemTvName2, would still compile and
   * quietly bind the wrong views.
   */
  private ItemSpeedRacingRankHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar1, @NonNull CircleImageView itemCivAvatar2,
      @NonNull CircleImageView itemCivAvatar3, @NonNull LinearLayoutCompat itemClRank1Layout,
      @NonNull LinearLayoutCompat itemClRank2Layout, @NonNull LinearLayoutCompat itemClRank3Layout,
      @NonNull AppCompatTextView itemTvCoinNumber1, @NonNull AppCompatTextView itemTvCoinNumber2,
      @NonNull AppCompatTextView itemTvCoinNumber3, @NonNull AppCompatTextView itemTvName1,
      @NonNull AppCompatTextView itemTvName2, @NonNull AppCompatTextView itemTvName3) {
    this.rootView = rootView;
    this.itemCivAvatar1 = itemCivAvatar1;
    this.itemCivAvatar2 = itemCivAvatar2;
    this.itemCivAvatar3 = itemCivAvatar3;
    this.itemClRank1Layout = itemClRank1Layout;
    this.itemClRank2Layout = itemClRank2Layout;
    this.itemClRank3Layout = itemClRank3Layout;
    this.itemTvCoinNumber1 = itemTvCoinNumber1;
    this.itemTvCoinNumber2 = itemTvCoinNumber2;
    this.itemTvCoinNumber3 = itemTvCoinNumber3;
    this.itemTvName1 = itemTvName1;
    this.itemTvName2 = itemTvName2;
    this.itemTvName3 = itemTvName3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedRacingRankHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedRacingRankHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root; attaching happens next, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_speed_racing_rank_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedRacingRankHeaderLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    // Lookups go by kind, not by group: all three images, then the three layouts, then the coin
    // number texts, then the name texts. So if item_tv_name_2 and item_civ_avatar_3 are both
    // missing, the block breaks at item_civ_avatar_3, the third lookup, and item_tv_name_2 is
    // never reached.
    missingId: {
      id = R.id.item_civ_avatar_1;
      CircleImageView itemCivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar1 == null) {
        break missingId;
      }

      id = R.id.item_civ_avatar_2;
      CircleImageView itemCivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar2 == null) {
        break missingId;
      }

      id = R.id.item_civ_avatar_3;
      CircleImageView itemCivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar3 == null) {
        break missingId;
      }

      id = R.id.item_cl_rank_1_layout;
      LinearLayoutCompat itemClRank1Layout = ViewBindings.findChildViewById(rootView, id);
      if (itemClRank1Layout == null) {
        break missingId;
      }

      id = R.id.item_cl_rank_2_layout;
      LinearLayoutCompat itemClRank2Layout = ViewBindings.findChildViewById(rootView, id);
      if (itemClRank2Layout == null) {
        break missingId;
      }

      id = R.id.item_cl_rank_3_layout;
      LinearLayoutCompat itemClRank3Layout = ViewBindings.findChildViewById(rootView, id);
      if (itemClRank3Layout == null) {
        break missingId;
      }

      id = R.id.item_tv_coin_number_1;
      AppCompatTextView itemTvCoinNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCoinNumber1 == null) {
        break missingId;
      }

      id = R.id.item_tv_coin_number_2;
      AppCompatTextView itemTvCoinNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCoinNumber2 == null) {
        break missingId;
      }

      id = R.id.item_tv_coin_number_3;
      AppCompatTextView itemTvCoinNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCoinNumber3 == null) {
        break missingId;
      }

      id = R.id.item_tv_name_1;
      AppCompatTextView itemTvName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName1 == null) {
        break missingId;
      }

      id = R.id.item_tv_name_2;
      AppCompatTextView itemTvName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName2 == null) {
        break missingId;
      }

      id = R.id.item_tv_name_3;
      AppCompatTextView itemTvName3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName3 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast fails with a
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemSpeedRacingRankHeaderLayoutBinding((ConstraintLayout) rootView, itemCivAvatar1,
          itemCivAvatar2, itemCivAvatar3, itemClRank1Layout, itemClRank2Layout, itemClRank3Layout,
          itemTvCoinNumber1, itemTvCoinNumber2, itemTvCoinNumber3, itemTvName1, itemTvName2,
          itemTvName3);
    }
    // The message ends with the id's resource name in package:id/entry form; in the example above
    // its entry part is item_civ_avatar_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
