/*
 * Binds the dialog_room_bg_days_select_layout layout, whose root is a ConstraintLayout, to a
 * RecyclerView and a text view. inflate builds the tree, and bind looks up rcv then tv_utc. bind
 * returns the binding when both views exist, or otherwise throws a NullPointerException carrying
 * the first missing id's resource name.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class DialogRoomBgDaysSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the list view is bound; no adapter or layout manager is set here, so callers must attach
   * them before it shows items.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvUtc;

  private DialogRoomBgDaysSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcv, @NonNull AppCompatTextView tvUtc) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.tvUtc = tvUtc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomBgDaysSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomBgDaysSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root; addView attaches it afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_bg_days_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomBgDaysSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_utc;
      AppCompatTextView tvUtc = ViewBindings.findChildViewById(rootView, id);
      if (tvUtc == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to ConstraintLayout, so this layout's top
      // view must be that class.
      return new DialogRoomBgDaysSelectLayoutBinding((ConstraintLayout) rootView, rcv, tvUtc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
