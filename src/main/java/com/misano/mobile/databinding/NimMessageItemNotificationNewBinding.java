/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the binding's
 * root is that parent rather than a new view. inflate adds the layout's views to parent and then
 * calls bind on parent, which finds the single required label among them.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;

public final class NimMessageItemNotificationNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageItemNotificationLabel;

  private NimMessageItemNotificationNewBinding(@NonNull View rootView,
      @NonNull TextView messageItemNotificationLabel) {
    this.rootView = rootView;
    this.messageItemNotificationLabel = messageItemNotificationLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because it becomes the binding's root; a null parent is rejected here
   * before anything is inflated.
   */
  @NonNull
  public static NimMessageItemNotificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent, which is why bind(parent) can
    // find the label there.
    inflater.inflate(com.yuanqi.hati.R.layout.nim_message_item_notification_new, parent);
    return bind(parent);
  }

  @NonNull
  public static NimMessageItemNotificationNewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.message_item_notification_label;
      TextView messageItemNotificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNotificationLabel == null) {
        break missingId;
      }

      return new NimMessageItemNotificationNewBinding(rootView, messageItemNotificationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
