/*
 * Binds the item_pk_team_record_title_layout tree to an object exposing its icon image and a
 * single text view. inflate creates the tree and forwards its root to bind, which finds both
 * children by id and throws if either is missing.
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

import com.yuanqi.hati.R;

public final class ItemPkTeamRecordTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvTitleIcon;

  @NonNull
  public final AppCompatTextView itemTvPkTeamTime;

  private ItemPkTeamRecordTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvTitleIcon, @NonNull AppCompatTextView itemTvPkTeamTime) {
    this.rootView = rootView;
    this.itemIvTitleIcon = itemIvTitleIcon;
    this.itemTvPkTeamTime = itemTvPkTeamTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkTeamRecordTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkTeamRecordTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item's root, not the parent. That root is
    // added to parent below only on request.
    View root = inflater.inflate(R.layout.item_pk_team_record_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkTeamRecordTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // item_iv_title_icon is checked first, so when both children are absent, the exception names
    // it rather than item_tv_pk_team_time.
    missingId: {
      id = R.id.item_iv_title_icon;
      AppCompatImageView itemIvTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvTitleIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_pk_team_time;
      AppCompatTextView itemTvPkTeamTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPkTeamTime == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast fails otherwise.
      return new ItemPkTeamRecordTitleLayoutBinding((ConstraintLayout) rootView, itemIvTitleIcon,
          itemTvPkTeamTime);
    }
    // getResourceName on the stored id gives a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
