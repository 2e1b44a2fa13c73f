/*
 * Maps a layout holding a circular image, a close image, a RecyclerView and three text views onto
 * typed final fields. bind performs six id lookups in a fixed order and builds the holder only if
 * none returns null. inflate is a convenience that creates the tree first. A missing view stops
 * the lookups and ends in a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogRecommendRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a CircleImageView in the layout. The assignment in bind casts the lookup result, so a
   * plain ImageView under civ_room_cover throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civRoomCover;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rcvAvatar;

  @NonNull
  public final AppCompatTextView tvAutoEnter;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvRoomName;

  private DialogRecommendRoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civRoomCover, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rcvAvatar, @NonNull AppCompatTextView tvAutoEnter,
      @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvRoomName) {
    this.rootView = rootView;
    this.civRoomCover = civRoomCover;
    this.ivClose = ivClose;
    this.rcvAvatar = rcvAvatar;
    this.tvAutoEnter = tvAutoEnter;
    this.tvEnter = tvEnter;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the caller must
    // add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recommend_room_layout, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendRoomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of the six lookups decides which id is reported when several are missing: only the
    // first absent one, in the order written, is named.
    missingId: {
      id = R.id.civ_room_cover;
      CircleImageView civRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (civRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv_avatar;
      RecyclerView rcvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rcvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_auto_enter;
      AppCompatTextView tvAutoEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoEnter == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout; any other root throws
      // ClassCastException after all six lookups pass.
      return new DialogRecommendRoomLayoutBinding((ConstraintLayout) rootView, civRoomCover,
          ivClose, rcvAvatar, tvAutoEnter, tvEnter, tvRoomName);
    }
    // Example: with tv_auto_enter absent, three lookups pass, id stays on tv_auto_enter, and the
    // exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
