/*
 * Exposes the views of a shared-room message row: its ConstraintLayout container, a rounded cover
 * image, a click-to-enter shape text and a content text. bind casts the root, then resolves the
 * cover, the enter view and the content text in that order. Any missing child aborts with a
 * NullPointerException that names its id. The inflate overloads only build the view tree and then
 * delegate to bind.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderShareRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, held under a second name; it is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundedImageView rivRoomCover;

  @NonNull
  public final ShapeTextView tvClickToEnter;

  @NonNull
  public final AppCompatTextView tvContent;

  private LayoutMsgViewHolderShareRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundedImageView rivRoomCover,
      @NonNull ShapeTextView tvClickToEnter, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.rivRoomCover = rivRoomCover;
    this.tvClickToEnter = tvClickToEnter;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderShareRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderShareRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; addView runs only on request, and a null parent
    // combined with true throws at that call.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_share_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderShareRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.riv_room_cover;
      RoundedImageView rivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (rivRoomCover == null) {
        break missingId;
      }

      id = R.id.tv_click_to_enter;
      ShapeTextView tvClickToEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToEnter == null) {
        break missingId;
      }

      // This id constant is read from com.misano.core, while the cover and enter ids come from
      // com.yuanqi.hati.
      id = com.misano.core.R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutMsgViewHolderShareRoomBinding((ConstraintLayout) rootView, clContainer,
          rivRoomCover, tvClickToEnter, tvContent);
    }
    // Resolves the failing id to a readable name for the message, for example one ending in
    // :id/tv_click_to_enter when the enter view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
