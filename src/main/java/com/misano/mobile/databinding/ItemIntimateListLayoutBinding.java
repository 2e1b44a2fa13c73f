/*
 * Binds the item_intimate_list_layout layout, a ConstraintLayout root with six children found by
 * id: a CircleImageView, an AppCompatSeekBar, three AppCompatTextViews and a ShapeTextView. Both
 * inflate overloads inflate without attaching, add the root to the parent only on request, and
 * pass it to bind. bind searches the six ids in a fixed order and throws for the first one that is
 * absent. Only after all six are found does it call the private constructor, so every field of a
 * returned binding is non-null.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemIntimateListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final AppCompatSeekBar itemSeekBarCpValue;

  @NonNull
  public final AppCompatTextView itemTvCpValue;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final ShapeTextView tvCpUpgradeBtn;

  @NonNull
  public final AppCompatTextView tvCurrentLevel;

  /**
   * Private and unchecked; bind is its only caller and passes only views it has already found.
   */
  private ItemIntimateListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull AppCompatSeekBar itemSeekBarCpValue,
      @NonNull AppCompatTextView itemTvCpValue, @NonNull AppCompatTextView itemTvName,
      @NonNull ShapeTextView tvCpUpgradeBtn, @NonNull AppCompatTextView tvCurrentLevel) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemSeekBarCpValue = itemSeekBarCpValue;
    this.itemTvCpValue = itemTvCpValue;
    this.itemTvName = itemTvName;
    this.tvCpUpgradeBtn = tvCpUpgradeBtn;
    this.tvCurrentLevel = tvCurrentLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the new root, since with true LayoutInflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.item_intimate_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntimateListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The six lookups run in field order and id is set just before each; if item_tv_name is the
    // first missing view, the first three lookups have succeeded, id names item_tv_name, and
    // tv_cp_upgrade_btn and tv_current_level are skipped.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_seek_bar_cp_value;
      // A view at this id that is not an AppCompatSeekBar fails at this assignment with
      // ClassCastException, not through the missing-view path.
      AppCompatSeekBar itemSeekBarCpValue = ViewBindings.findChildViewById(rootView, id);
      if (itemSeekBarCpValue == null) {
        break missingId;
      }

      id = R.id.item_tv_cp_value;
      AppCompatTextView itemTvCpValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCpValue == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      AppCompatTextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.tv_cp_upgrade_btn;
      ShapeTextView tvCpUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCpUpgradeBtn == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      AppCompatTextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      return new ItemIntimateListLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemSeekBarCpValue, itemTvCpValue, itemTvName, tvCpUpgradeBtn, tvCurrentLevel);
    }
    // Only a break reaches here; getResourceName gives the full name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
