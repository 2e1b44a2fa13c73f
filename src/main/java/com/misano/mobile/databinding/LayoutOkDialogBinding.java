/*
 * Binds a small ConstraintLayout dialog that holds an OK button and a message text. Each inflate
 * overload inflates the layout, attaches it only when asked, and passes it to bind. bind finds the
 * button first and then the message. It builds the binding when both exist, and otherwise throws
 * with the name of the first missing id.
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

import com.misano.core.R;

public final class LayoutOkDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView yqBtnOk;

  @NonNull
  public final AppCompatTextView yqTvMsg;

  private LayoutOkDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView yqBtnOk, @NonNull AppCompatTextView yqTvMsg) {
    this.rootView = rootView;
    this.yqBtnOk = yqBtnOk;
    this.yqTvMsg = yqTvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params. It is added to the parent only by
    // the flag check below.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.layout_ok_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOkDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.yq_btn_ok;
      AppCompatTextView yqBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (yqBtnOk == null) {
        break missingId;
      }

      // This id comes from com.yuanqi.hati.R, while the button id comes from com.misano.core.R. Both
      // must match the ids in the layout.
      id = com.yuanqi.hati.R.id.yq_tv_msg;
      AppCompatTextView yqTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (yqTvMsg == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it must be a ConstraintLayout or this line throws
      // ClassCastException.
      return new LayoutOkDialogBinding((ConstraintLayout) rootView, yqBtnOk, yqTvMsg);
    }
    // Only a break reaches this line. If the button is found but the message isn't, id is
    // com.yuanqi.hati.R.id.yq_tv_msg here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
