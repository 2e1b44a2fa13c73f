/*
 * Wraps a search result item laid out in a ConstraintLayout and exposes its twelve required child
 * views as typed final fields. Both inflate overloads build the tree from the same layout and pass
 * its root to bind. bind resolves every ID in a fixed order and builds the binding only when each
 * view is present. A returned binding therefore never has a null field. A missing view stops the
 * work with an exception that carries the failed ID's resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.AutoMirroredImageView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ItemFamilyHubSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMirroredImageView itemIvBg;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemIvLevelRank;

  @NonNull
  public final AppCompatTextView itemTvCount;

  @NonNull
  public final AppCompatTextView itemTvId;

  @NonNull
  public final ShapeTextView itemTvJoin;

  @NonNull
  public final AppCompatTextView itemTvName;

  /**
   * Held as a plain View, so a view of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View itemVMask;

  @NonNull
  public final AutoMirroredImageView ivFamilyLabelBg;

  @NonNull
  public final LinearLayoutCompat llJoinLayout;

  @NonNull
  public final AppCompatTextView tvFamilyLabel;

  @NonNull
  public final AppCompatTextView tvFamilyLevel;

  private ItemFamilyHubSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirroredImageView itemIvBg, @NonNull ShapeableImageView itemIvCover,
      @NonNull AppCompatTextView itemIvLevelRank, @NonNull AppCompatTextView itemTvCount,
      @NonNull AppCompatTextView itemTvId, @NonNull ShapeTextView itemTvJoin,
      @NonNull AppCompatTextView itemTvName, @NonNull View itemVMask,
      @NonNull AutoMirroredImageView ivFamilyLabelBg, @NonNull LinearLayoutCompat llJoinLayout,
      @NonNull AppCompatTextView tvFamilyLabel, @NonNull AppCompatTextView tvFamilyLevel) {
    this.rootView = rootView;
    this.itemIvBg = itemIvBg;
    this.itemIvCover = itemIvCover;
    this.itemIvLevelRank = itemIvLevelRank;
    this.itemTvCount = itemTvCount;
    this.itemTvId = itemTvId;
    this.itemTvJoin = itemTvJoin;
    this.itemTvName = itemTvName;
    this.itemVMask = itemVMask;
    this.ivFamilyLabelBg = ivFamilyLabelBg;
    this.llJoinLayout = llJoinLayout;
    this.tvFamilyLabel = tvFamilyLabel;
    this.tvFamilyLevel = tvFamilyLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root the binding was built from; every typed field points at a view beneath
    // it.
    return rootView;
  }

  @NonNull
  public static ItemFamilyHubSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyHubSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build layout params, and the inflater never attaches the
    // view. addView does that below, so a null parent with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_family_hub_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyHubSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields and stop at the first miss. If item_iv_bg and
    // item_iv_cover are found but item_iv_level_rank is not, id still holds item_iv_level_rank at
    // the break, and the nine IDs after it are never checked.
    missingId: {
      id = R.id.item_iv_bg;
      AutoMirroredImageView itemIvBg = ViewBindings.findChildViewById(rootView, id);
      if (itemIvBg == null) {
        break missingId;
      }

      id = R.id.item_iv_cover;
      ShapeableImageView itemIvCover = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.item_iv_level_rank;
      AppCompatTextView itemIvLevelRank = ViewBindings.findChildViewById(rootView, id);
      if (itemIvLevelRank == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      AppCompatTextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.item_tv_id;
      AppCompatTextView itemTvId = ViewBindings.findChildViewById(rootView, id);
      if (itemTvId == null) {
        break missingId;
      }

      id = R.id.item_tv_join;
      ShapeTextView itemTvJoin = ViewBindings.findChildViewById(rootView, id);
      if (itemTvJoin == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      AppCompatTextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_v_mask;
      View itemVMask = ViewBindings.findChildViewById(rootView, id);
      if (itemVMask == null) {
        break missingId;
      }

      id = R.id.iv_family_label_bg;
      AutoMirroredImageView ivFamilyLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLabelBg == null) {
        break missingId;
      }

      id = R.id.ll_join_layout;
      LinearLayoutCompat llJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (llJoinLayout == null) {
        break missingId;
      }

      id = R.id.tv_family_label;
      AppCompatTextView tvFamilyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLabel == null) {
        break missingId;
      }

      id = R.id.tv_family_level;
      AppCompatTextView tvFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLevel == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemFamilyHubSearchLayoutBinding((ConstraintLayout) rootView, itemIvBg, itemIvCover,
          itemIvLevelRank, itemTvCount, itemTvId, itemTvJoin, itemTvName, itemVMask, ivFamilyLabelBg,
          llJoinLayout, tvFamilyLabel, tvFamilyLevel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message shows a resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
