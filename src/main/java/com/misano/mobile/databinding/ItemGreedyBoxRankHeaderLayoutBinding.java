/*
 * Wraps the item_greedy_box_rank_header_layout view tree in typed references, so callers reach its
 * twelve child views without repeated lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the tree, bind finds each required child by id and stops at the
 * first one that is absent, and the constructor only stores what bind found. An instance never
 * changes after it is built. It holds the root plus three groups of views that share the suffixes
 * 1, 2 and 3; each group has one circular avatar, one LinearLayoutCompat container, one coin text
 * and one name text.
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

public final class ItemGreedyBoxRankHeaderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same View that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The twelve public view fields are final and are set once in the constructor. Only bind calls
   * that constructor, and only after checking every lookup for null, so none of them is null on a
   * built instance.
   */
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
   * Private, so bind is the only way to build an instance, and that keeps the non-null guarantee
   * on every field.
   */
  private ItemGreedyBoxRankHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar1, @NonNull CircleImageView itemCivAvatar2,
      @NonNull CircleImageView itemCivAvatar3, @NonNull LinearLayoutCompat itemClRank1Layout,
      @NonNull LinearLayoutCompat itemClRank2Layout,
      @NonNull LinearLayoutCompat itemClRank3Layout,
      @NonNull AppCompatTextView itemTvCoinNumber1,
      @NonNull AppCompatTextView itemTvCoinNumber2,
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
  public static ItemGreedyBoxRankHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreedyBoxRankHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching. A non-null parent still supplies layout
    // params for the root, and the attach is done explicitly below. With attachToParent true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_greedy_box_rank_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child id is missing the exception is thrown after the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemGreedyBoxRankHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so when a break leaves this block, id still
    // names the view that was not found, and later ids are never checked. For example, if the
    // three avatars exist but item_cl_rank_1_layout does not, the fourth check breaks and the
    // message names that id.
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

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ItemGreedyBoxRankHeaderLayoutBinding((ConstraintLayout) rootView, itemCivAvatar1,
          itemCivAvatar2, itemCivAvatar3, itemClRank1Layout, itemClRank2Layout, itemClRank3Layout,
          itemTvCoinNumber1, itemTvCoinNumber2, itemTvCoinNumber3, itemTvName1, itemTvName2,
          itemTvName3);
    }
    // Turns the numeric id into its resource name so the error message names the view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
