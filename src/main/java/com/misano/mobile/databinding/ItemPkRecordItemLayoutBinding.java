/*
 * Holds typed references to the avatar and three text views of the item_pk_record_item_layout
 * tree, so callers reach them without repeated lookups. Both inflate overloads build the tree and
 * then hand its root to bind. bind resolves each child once and throws if any is absent, and it
 * can also be called on a tree inflated elsewhere.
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

import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPkRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvPos;

  @NonNull
  public final AppCompatTextView itemTvValue;

  private ItemPkRecordItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull AppCompatTextView itemTvName,
      @NonNull AppCompatTextView itemTvPos, @NonNull AppCompatTextView itemTvValue) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemTvName = itemTvName;
    this.itemTvPos = itemTvPos;
    this.itemTvValue = itemTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens below,
    // and it needs a non-null parent when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_pk_record_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkRecordItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Children are checked in a fixed order, so if item_tv_name and item_tv_value are both absent,
    // the message names item_tv_name.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      AppCompatTextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_pos;
      AppCompatTextView itemTvPos = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPos == null) {
        break missingId;
      }

      id = R.id.item_tv_value;
      AppCompatTextView itemTvValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise, even after all four children were found.
      return new ItemPkRecordItemLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemTvName, itemTvPos, itemTvValue);
    }
    // Reached only by a break, with id still holding the missing child's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
