/*
 * Inflates the dialog_room_bottom_game_layout layout and holds typed references to its
 * ConstraintLayout root and its single RecyclerView. Both inflate overloads end in bind, which
 * looks the list up by id and either builds the holder or throws an exception that names the
 * missing id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class DialogRoomBottomGameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  private DialogRoomBottomGameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomBottomGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomBottomGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, but a non-null parent still supplies layout params. When
    // attachToParent is true the view is added by addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_room_bottom_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomBottomGameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, R.id.rcv);
      if (rcv == null) {
        id = R.id.rcv;
        break missingId;
      }

      return new DialogRoomBottomGameLayoutBinding((ConstraintLayout) rootView, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
