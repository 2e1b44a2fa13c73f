/*
 * Binds a confirmation dialog whose LinearLayout root holds a content text plus cancel and confirm
 * buttons of the ShapeTextView type. Inflation goes through bind, which looks up the three
 * children by id and builds the holder, or throws an exception naming the first missing id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogRoomCustomBgConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final AppCompatTextView yqTvContent;

  private DialogRoomCustomBgConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm,
      @NonNull AppCompatTextView yqTvContent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.yqTvContent = yqTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomCustomBgConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomCustomBgConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.yuanqi.hati.R, while the imported R here is com.misano.core.R; the
    // fully qualified name selects the other resource class.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.dialog_room_custom_bg_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomCustomBgConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_cancel is taken from com.misano.core.R, but tv_confirm and yq_tv_content below come
      // from com.yuanqi.hati.R, so changing an id means editing the matching class reference.
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, com.yuanqi.hati.R.id.tv_confirm);
      if (tvConfirm == null) {
        id = com.yuanqi.hati.R.id.tv_confirm;
        break missingId;
      }

      AppCompatTextView yqTvContent = ViewBindings.findChildViewById(rootView, com.yuanqi.hati.R.id.yq_tv_content);
      if (yqTvContent == null) {
        id = com.yuanqi.hati.R.id.yq_tv_content;
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws a
      // ClassCastException instead of the missing-view error.
      return new DialogRoomCustomBgConfirmLayoutBinding((LinearLayout) rootView, tvCancel,
          tvConfirm, yqTvContent);
    }
    // getResourceName turns the recorded int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
