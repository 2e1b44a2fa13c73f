/*
 * Binds the chat-room background picker row. inflate loads the row layout and passes its root to
 * bind, which resolves the image, icon and text children by id and returns them with the root. The
 * root is exposed twice, through getRoot and as rlContainer, since both come from the same cast
 * view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemSelectChatRoomBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivSelectBg;

  @NonNull
  public final AppCompatImageView ivSelectIcon;

  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final ShapeTextView tvSelectBgDay;

  private ItemSelectChatRoomBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivSelectBg, @NonNull AppCompatImageView ivSelectIcon,
      @NonNull ConstraintLayout rlContainer, @NonNull ShapeTextView tvSelectBgDay) {
    this.rootView = rootView;
    this.ivSelectBg = ivSelectBg;
    this.ivSelectIcon = ivSelectIcon;
    this.rlContainer = rlContainer;
    this.tvSelectBgDay = tvSelectBgDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectChatRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectChatRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here; attaching is done separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_chat_room_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectChatRoomBgBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    // Order matters only for reporting: the first null in the sequence iv_select_bg,
    // iv_select_icon, tv_select_bg_day is the id named in the exception.
    missingId: {
      id = R.id.iv_select_bg;
      RoundedImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      AppCompatImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      // No lookup is made for the container: the root view is used directly, so rlContainer and
      // getRoot return the same object and this step can never break out of the block.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = R.id.tv_select_bg_day;
      ShapeTextView tvSelectBgDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBgDay == null) {
        break missingId;
      }

      return new ItemSelectChatRoomBgBinding((ConstraintLayout) rootView, ivSelectBg, ivSelectIcon,
          rlContainer, tvSelectBgDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
