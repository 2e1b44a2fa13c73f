/*
 * Inflates the layout_empty_room_view layout, or wraps an existing view tree, and exposes its root
 * ConstraintLayout plus three required children as final typed fields. Both inflate overloads end
 * in bind, the only caller of the private constructor, so a returned binding never has an
 * unresolved view. bind resolves tv_find_room, yq_no_data_icon and yq_no_data_text in that order
 * and throws on the first one it cannot find.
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

public final class LayoutEmptyRoomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFindRoom;

  /**
   * Holds the same object as rootView, because bind stores the cast root in both.
   */
  @NonNull
  public final ConstraintLayout yqNoDataFragment;

  @NonNull
  public final AppCompatImageView yqNoDataIcon;

  @NonNull
  public final AppCompatTextView yqNoDataText;

  private LayoutEmptyRoomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFindRoom, @NonNull ConstraintLayout yqNoDataFragment,
      @NonNull AppCompatImageView yqNoDataIcon, @NonNull AppCompatTextView yqNoDataText) {
    this.rootView = rootView;
    this.tvFindRoom = tvFindRoom;
    this.yqNoDataFragment = yqNoDataFragment;
    this.yqNoDataIcon = yqNoDataIcon;
    this.yqNoDataText = yqNoDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's XML layout parameters against,
    // so they are dropped and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, so a true attachToParent with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.layout_empty_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyRoomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_find_room;
      AppCompatTextView tvFindRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvFindRoom == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a root of another type that also lacks
      // tv_find_room reports the missing view rather than a ClassCastException.
      ConstraintLayout yqNoDataFragment = (ConstraintLayout) rootView;

      id = R.id.yq_no_data_icon;
      AppCompatImageView yqNoDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataIcon == null) {
        break missingId;
      }

      id = R.id.yq_no_data_text;
      AppCompatTextView yqNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataText == null) {
        break missingId;
      }

      return new LayoutEmptyRoomViewBinding((ConstraintLayout) rootView, tvFindRoom,
          yqNoDataFragment, yqNoDataIcon, yqNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
