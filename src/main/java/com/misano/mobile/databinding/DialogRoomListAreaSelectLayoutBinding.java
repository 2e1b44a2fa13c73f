/*
 * Binds the room-list area selection dialog: a ConstraintLayout root holding one ShapeRecyclerView
 * with the id rcv. The inflate overloads build the view tree, and bind resolves the list,
 * returning the holder or throwing an exception with the id's resource name.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.yuanqi.hati.R;

public final class DialogRoomListAreaSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bottom-game dialog binding uses the same id name rcv, but there the view is a plain
   * RecyclerView; each binding only searches under its own root.
   */
  @NonNull
  public final ShapeRecyclerView rcv;

  private DialogRoomListAreaSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeRecyclerView rcv) {
    this.rootView = rootView;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomListAreaSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomListAreaSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent adds the view to parent below and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_room_list_area_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomListAreaSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShapeRecyclerView rcv = ViewBindings.findChildViewById(rootView, R.id.rcv);
      if (rcv == null) {
        id = R.id.rcv;
        break missingId;
      }

      return new DialogRoomListAreaSelectLayoutBinding((ConstraintLayout) rootView, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
