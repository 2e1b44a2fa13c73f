/*
 * Wraps a record list item with a ConstraintLayout root holding three text views for time, type
 * and value. inflate builds the tree, and bind resolves the three IDs in that order. bind returns
 * a binding only when all three are found and otherwise throws with the first missing ID's
 * resource name.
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

public final class ItemFreeMsgRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvType;

  @NonNull
  public final AppCompatTextView itemTvValue;

  private ItemFreeMsgRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvTime, @NonNull AppCompatTextView itemTvType,
      @NonNull AppCompatTextView itemTvValue) {
    this.rootView = rootView;
    this.itemTvTime = itemTvTime;
    this.itemTvType = itemTvType;
    this.itemTvValue = itemTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeMsgRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeMsgRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_free_msg_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeMsgRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id names the lookup that failed. With time found but type missing, the
    // message names item_tv_type and item_tv_value is never checked.
    missingId: {
      id = R.id.item_tv_time;
      AppCompatTextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.item_tv_type;
      AppCompatTextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      id = R.id.item_tv_value;
      AppCompatTextView itemTvValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvValue == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemFreeMsgRecordLayoutBinding((ConstraintLayout) rootView, itemTvTime, itemTvType,
          itemTvValue);
    }
    // The exception is a NullPointerException whose message carries the resource name, not the
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
