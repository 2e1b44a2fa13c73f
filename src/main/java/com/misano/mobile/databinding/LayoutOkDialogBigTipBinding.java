/*
 * Binds a ConstraintLayout dialog with an OK button, a message and a separate tips text. Each
 * inflate overload builds the big-tip layout, adds it to the parent only when asked, and passes it
 * to bind. bind looks up the three children in order. It builds the binding only when all are
 * found, and otherwise throws with the first missing id's name.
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

public final class LayoutOkDialogBigTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView yqBtnOk;

  @NonNull
  public final AppCompatTextView yqMessage;

  @NonNull
  public final AppCompatTextView yqMessageTips;

  private LayoutOkDialogBigTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView yqBtnOk, @NonNull AppCompatTextView yqMessage,
      @NonNull AppCompatTextView yqMessageTips) {
    this.rootView = rootView;
    this.yqBtnOk = yqBtnOk;
    this.yqMessage = yqMessage;
    this.yqMessageTips = yqMessageTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOkDialogBigTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOkDialogBigTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is decided by the flag below.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.layout_ok_dialog_big_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOkDialogBigTipBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // The id variable is set before each lookup, so after a break it still identifies the view
    // that was not found.
    missingId: {
      id = R.id.yq_btn_ok;
      AppCompatTextView yqBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (yqBtnOk == null) {
        break missingId;
      }

      id = R.id.yq_message;
      AppCompatTextView yqMessage = ViewBindings.findChildViewById(rootView, id);
      if (yqMessage == null) {
        break missingId;
      }

      // Unlike the OK and message ids, this one comes from com.yuanqi.hati.R, the same source as
      // the layout. It must match the id on the tips view, or bind throws.
      id = com.yuanqi.hati.R.id.yq_message_tips;
      AppCompatTextView yqMessageTips = ViewBindings.findChildViewById(rootView, id);
      if (yqMessageTips == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root other than a ConstraintLayout fails with
      // ClassCastException.
      return new LayoutOkDialogBigTipBinding((ConstraintLayout) rootView, yqBtnOk, yqMessage,
          yqMessageTips);
    }
    // For example, if only the tips view is missing, id is com.yuanqi.hati.R.id.yq_message_tips,
    // and that resource's name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
