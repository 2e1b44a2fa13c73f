/*
 * Gives typed access to the five child views of the room topic dialog layout, whose root is a
 * LinearLayout. inflate creates R.layout.dialog_room_topic and passes the root to bind. bind finds
 * each child by id in turn and then either builds the instance through the private constructor or
 * throws, naming the first id it could not find.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class DialogRoomTopicBinding implements ViewBinding {
  /**
   * Root that getRoot returns; declared as LinearLayout because bind casts the received view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgTopicTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final ImageView yqIvClose;

  @NonNull
  public final ConstraintLayout yqLayout1;

  private DialogRoomTopicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgTopicTitle, @NonNull TextView titleTv,
      @NonNull TextView tvTopicContent, @NonNull ImageView yqIvClose,
      @NonNull ConstraintLayout yqLayout1) {
    this.rootView = rootView;
    this.imgTopicTitle = imgTopicTitle;
    this.titleTv = titleTv;
    this.tvTopicContent = tvTopicContent;
    this.yqIvClose = yqIvClose;
    this.yqLayout1 = yqLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so placing the returned root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_room_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomTopicBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_topic_title;
      // A null result means the id is absent below the root; each check then leaves the block with
      // id still set to that lookup.
      AppCompatImageView imgTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.yq_iv_close;
      ImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      id = R.id.yq_layout1;
      ConstraintLayout yqLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (yqLayout1 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new DialogRoomTopicBinding((LinearLayout) rootView, imgTopicTitle, titleTv,
          tvTopicContent, yqIvClose, yqLayout1);
    }
    // If both title_tv and yq_iv_close were missing, id would still hold title_tv, because the
    // block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
