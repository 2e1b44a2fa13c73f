/*
 * Binds layout_room_chat_msg_head, a LinearLayout root holding a single required TextView,
 * yq_room_rule_tv. Both inflate paths end in bind, which returns a binding only when that TextView
 * is found and otherwise throws a NullPointerException naming its id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutRoomChatMsgHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yqRoomRuleTv;

  private LayoutRoomChatMsgHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yqRoomRuleTv) {
    this.rootView = rootView;
    this.yqRoomRuleTv = yqRoomRuleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomChatMsgHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomChatMsgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the inflated root, not parent, as
    // the view passed to bind.
    View root = inflater.inflate(R.layout.layout_room_chat_msg_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomChatMsgHeadBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.yq_room_rule_tv;
      TextView yqRoomRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (yqRoomRuleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutRoomChatMsgHeadBinding((LinearLayout) rootView, yqRoomRuleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
