/*
 * Binds the layout_empty_room_gift_avatar layout. Its ConstraintLayout root serves as
 * yqNoDataFragment, and one TextView child is looked up below it. With a single required child,
 * bind checks it inline and throws immediately instead of using a labeled block.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutEmptyRoomGiftAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, stored a second time alongside rootView.
   */
  @NonNull
  public final ConstraintLayout yqNoDataFragment;

  @NonNull
  public final TextView yqNoDataText;

  private LayoutEmptyRoomGiftAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout yqNoDataFragment, @NonNull TextView yqNoDataText) {
    this.rootView = rootView;
    this.yqNoDataFragment = yqNoDataFragment;
    this.yqNoDataText = yqNoDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyRoomGiftAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyRoomGiftAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_room_gift_avatar, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyRoomGiftAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout yqNoDataFragment = (ConstraintLayout) rootView;

    int id;
    id = R.id.yq_no_data_text;
    TextView yqNoDataText = ViewBindings.findChildViewById(rootView, id);
    // A null result means the tree lacks yq_no_data_text, and the resource name of that id goes
    // into the exception message.
    if (yqNoDataText == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and yqNoDataFragment are the same view, and the earlier cast already confirmed its
    // type, so this second cast cannot fail.
    return new LayoutEmptyRoomGiftAvatarBinding((ConstraintLayout) rootView, yqNoDataFragment,
        yqNoDataText);
  }
}
