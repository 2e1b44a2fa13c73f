/*
 * Binds a system-notice image row made of a FrameLayout root around one thumbnail view from the
 * com.netease.nim.uikit package. inflate builds the tree from the layout in com.yuanqi.hati and
 * passes it to bind, which resolves the thumbnail and throws a NullPointerException naming the id
 * if it is absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;

public final class LayoutMsgViewHolderSystemNotifyImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MsgThumbImageView messageItemThumbThumbnail;

  private LayoutMsgViewHolderSystemNotifyImageBinding(@NonNull FrameLayout rootView,
      @NonNull MsgThumbImageView messageItemThumbThumbnail) {
    this.rootView = rootView;
    this.messageItemThumbThumbnail = messageItemThumbThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant is written with the full com.yuanqi.hati package because the short name
    // R in this file is imported from com.misano.core, which supplies the thumbnail id used in
    // bind.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.layout_msg_view_holder_system_notify_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyImageBinding bind(@NonNull View rootView) {
    // There is a single lookup, so when the exception is thrown, id is always
    // message_item_thumb_thumbnail.
    int id;
    missingId: {
      id = R.id.message_item_thumb_thumbnail;
      MsgThumbImageView messageItemThumbThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (messageItemThumbThumbnail == null) {
        break missingId;
      }

      // The root is cast only after the thumbnail is found, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new LayoutMsgViewHolderSystemNotifyImageBinding((FrameLayout) rootView,
          messageItemThumbThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
