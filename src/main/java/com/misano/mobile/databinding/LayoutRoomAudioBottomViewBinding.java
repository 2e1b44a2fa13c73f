/*
 * Binds the layout_room_audio_bottom_view layout, a LinearLayout root with eight required
 * children: five ImageViews, a SafeSVGAImageView, a TextView and a RelativeLayout. inflate creates
 * the view hierarchy and hands its root to bind. bind checks the children one by one in field
 * order and returns a binding only when all eight are present. A missing child ends the checks at
 * once and produces a NullPointerException carrying that child's resource name. Every id here
 * comes from the app's R class.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.yuanqi.hati.R;

public final class LayoutRoomAudioBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView yqIconRoomFace;

  @NonNull
  public final ImageView yqIconRoomOpenMic;

  @NonNull
  public final ImageView yqIconRoomOpenRemoteMic;

  /**
   * Typed as SafeSVGAImageView, so the view under this id must be that class or a subclass,
   * otherwise the lookup result fails its cast with ClassCastException.
   */
  @NonNull
  public final SafeSVGAImageView yqIconRoomSendGift;

  @NonNull
  public final ImageView yqIvRoomMsgMark;

  @NonNull
  public final ImageView yqIvRoomOperate;

  /**
   * Declared as TextView, unlike the ImageView fields around it, so the layout element under this
   * id must be a TextView.
   */
  @NonNull
  public final TextView yqIvRoomSendMsg;

  @NonNull
  public final RelativeLayout yqRlRoomMsg;

  private LayoutRoomAudioBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView yqIconRoomFace, @NonNull ImageView yqIconRoomOpenMic,
      @NonNull ImageView yqIconRoomOpenRemoteMic, @NonNull SafeSVGAImageView yqIconRoomSendGift,
      @NonNull ImageView yqIvRoomMsgMark, @NonNull ImageView yqIvRoomOperate,
      @NonNull TextView yqIvRoomSendMsg, @NonNull RelativeLayout yqRlRoomMsg) {
    this.rootView = rootView;
    this.yqIconRoomFace = yqIconRoomFace;
    this.yqIconRoomOpenMic = yqIconRoomOpenMic;
    this.yqIconRoomOpenRemoteMic = yqIconRoomOpenRemoteMic;
    this.yqIconRoomSendGift = yqIconRoomSendGift;
    this.yqIvRoomMsgMark = yqIvRoomMsgMark;
    this.yqIvRoomOperate = yqIvRoomOperate;
    this.yqIvRoomSendMsg = yqIvRoomSendMsg;
    this.yqRlRoomMsg = yqRlRoomMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomAudioBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomAudioBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and done below with addView, so bind always gets the inflated
    // LinearLayout and not parent.
    View root = inflater.inflate(R.layout.layout_room_audio_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomAudioBottomViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups follow field order and the exception names only the first absent view. For example,
    // if both the send-gift and operate views are missing, only the send-gift id is reported.
    missingId: {
      id = R.id.yq_icon_room_face;
      ImageView yqIconRoomFace = ViewBindings.findChildViewById(rootView, id);
      if (yqIconRoomFace == null) {
        break missingId;
      }

      id = R.id.yq_icon_room_open_mic;
      ImageView yqIconRoomOpenMic = ViewBindings.findChildViewById(rootView, id);
      if (yqIconRoomOpenMic == null) {
        break missingId;
      }

      id = R.id.yq_icon_room_open_remote_mic;
      ImageView yqIconRoomOpenRemoteMic = ViewBindings.findChildViewById(rootView, id);
      if (yqIconRoomOpenRemoteMic == null) {
        break missingId;
      }

      id = R.id.yq_icon_room_send_gift;
      SafeSVGAImageView yqIconRoomSendGift = ViewBindings.findChildViewById(rootView, id);
      if (yqIconRoomSendGift == null) {
        break missingId;
      }

      id = R.id.yq_iv_room_msg_mark;
      ImageView yqIvRoomMsgMark = ViewBindings.findChildViewById(rootView, id);
      if (yqIvRoomMsgMark == null) {
        break missingId;
      }

      id = R.id.yq_iv_room_operate;
      ImageView yqIvRoomOperate = ViewBindings.findChildViewById(rootView, id);
      if (yqIvRoomOperate == null) {
        break missingId;
      }

      id = R.id.yq_iv_room_send_msg;
      TextView yqIvRoomSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (yqIvRoomSendMsg == null) {
        break missingId;
      }

      id = R.id.yq_rl_room_msg;
      RelativeLayout yqRlRoomMsg = ViewBindings.findChildViewById(rootView, id);
      if (yqRlRoomMsg == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all eight children were found.
      return new LayoutRoomAudioBottomViewBinding((LinearLayout) rootView, yqIconRoomFace,
          yqIconRoomOpenMic, yqIconRoomOpenRemoteMic, yqIconRoomSendGift, yqIvRoomMsgMark,
          yqIvRoomOperate, yqIvRoomSendMsg, yqRlRoomMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
