/*
 * Binds the dialog_chat_list_item_option_layout layout, whose root is a ShapeLinearLayout, to
 * three text views and a plain View. The layout and three ids are read from com.yuanqi.hati.R. The
 * unqualified R, which resolves tv_cancel, is com.misano.core.R through the import. inflate passes
 * the detached root to bind, which checks each child in turn and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogChatListItemOptionLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this narrower ShapeLinearLayout type, so callers need no cast to use it.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvPinChat;

  /**
   * Typed as plain View, so a view of any class with the v_pin_chat id is accepted.
   */
  @NonNull
  public final View vPinChat;

  private DialogChatListItemOptionLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvPinChat, @NonNull View vPinChat) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvPinChat = tvPinChat;
    this.vPinChat = vPinChat;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatListItemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatListItemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned; attaching is
    // done by hand below, and it needs a non-null parent.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.dialog_chat_list_item_option_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatListItemOptionLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw with id holding the id that failed. For example, if
    // tv_pin_chat is missing, tv_cancel and tv_delete are found first, and the message names
    // tv_pin_chat.
    missingId: {
      // The unqualified R here is com.misano.core.R, while the following ids are qualified with
      // com.yuanqi.hati.R; each lookup only succeeds if its constant equals the id the inflated
      // layout actually carries.
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_pin_chat;
      AppCompatTextView tvPinChat = ViewBindings.findChildViewById(rootView, id);
      if (tvPinChat == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.v_pin_chat;
      View vPinChat = ViewBindings.findChildViewById(rootView, id);
      if (vPinChat == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShapeLinearLayout.
      return new DialogChatListItemOptionLayoutBinding((ShapeLinearLayout) rootView, tvCancel,
          tvDelete, tvPinChat, vPinChat);
    }
    // getResourceName produces the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
