/*
 * Binds the room function dialog: a LinearLayout root with two RecyclerViews, one for bottom
 * entrances and one for bottom options. bind resolves both by id in that order and builds the
 * holder; the inflate overloads create the views before calling bind.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class DialogRoomFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBottomEntrance;

  @NonNull
  public final RecyclerView rvBottomOpt;

  private DialogRoomFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBottomEntrance, @NonNull RecyclerView rvBottomOpt) {
    this.rootView = rootView;
    this.rvBottomEntrance = rvBottomEntrance;
    this.rvBottomOpt = rvBottomOpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rv_bottom_entrance is missing, the search stops there, so rv_bottom_opt is never
      // checked and the error names only the first id.
      RecyclerView rvBottomEntrance = ViewBindings.findChildViewById(rootView, R.id.rv_bottom_entrance);
      if (rvBottomEntrance == null) {
        id = R.id.rv_bottom_entrance;
        break missingId;
      }

      RecyclerView rvBottomOpt = ViewBindings.findChildViewById(rootView, R.id.rv_bottom_opt);
      if (rvBottomOpt == null) {
        id = R.id.rv_bottom_opt;
        break missingId;
      }

      // The root cast assumes a LinearLayout root.
      return new DialogRoomFunctionBinding((LinearLayout) rootView, rvBottomEntrance, rvBottomOpt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
