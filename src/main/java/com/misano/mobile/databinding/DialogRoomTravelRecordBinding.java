/*
 * Binds the room travel record dialog layout to typed fields: a RecyclerView for records, two
 * AutoMirroredImageView instances and a title text. inflate creates
 * R.layout.dialog_room_travel_record and hands its root to bind. bind finds receiver_travelrecord,
 * view1, yq_iv_back and yq_tv_title in that order and stops at the first that is absent.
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

import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

public final class DialogRoomTravelRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RecyclerView under the receiver_travelrecord id; only the reference is kept here, with no
   * adapter set.
   */
  @NonNull
  public final RecyclerView receiverTravelrecord;

  @NonNull
  public final AutoMirroredImageView view1;

  @NonNull
  public final AutoMirroredImageView yqIvBack;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  private DialogRoomTravelRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView receiverTravelrecord, @NonNull AutoMirroredImageView view1,
      @NonNull AutoMirroredImageView yqIvBack, @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.receiverTravelrecord = receiverTravelrecord;
    this.view1 = view1;
    this.yqIvBack = yqIvBack;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTravelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTravelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes layout params, and a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_room_travel_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves an already attached root behind.
    return bind(root);
  }

  @NonNull
  public static DialogRoomTravelRecordBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.receiver_travelrecord;
      // Null here means receiver_travelrecord is absent; leaving the block keeps that id even if
      // later views are missing too.
      RecyclerView receiverTravelrecord = ViewBindings.findChildViewById(rootView, id);
      if (receiverTravelrecord == null) {
        break missingId;
      }

      id = R.id.view1;
      AutoMirroredImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.yq_iv_back;
      AutoMirroredImageView yqIvBack = ViewBindings.findChildViewById(rootView, id);
      if (yqIvBack == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other root type throws ClassCastException here
      // once every child has been found.
      return new DialogRoomTravelRecordBinding((ConstraintLayout) rootView, receiverTravelrecord,
          view1, yqIvBack, yqTvTitle);
    }
    // The reported name is for whichever of the four ids was assigned last before the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
