/*
 * Binds a dialog view with a ConstraintLayout root that holds a message and OK and cancel buttons,
 * and exposes each as a final field. Each inflate overload builds the tree and hands it to bind.
 * bind looks up cancel, then OK, then the message. It returns the binding only when all three are
 * found; otherwise it throws, naming the first id that was missing.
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

public final class LayoutOkCancelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView yqBtnCancel;

  @NonNull
  public final AppCompatTextView yqBtnOk;

  @NonNull
  public final AppCompatTextView yqMessage;

  private LayoutOkCancelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView yqBtnCancel, @NonNull AppCompatTextView yqBtnOk,
      @NonNull AppCompatTextView yqMessage) {
    this.rootView = rootView;
    this.yqBtnCancel = yqBtnCancel;
    this.yqBtnOk = yqBtnOk;
    this.yqMessage = yqMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOkCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOkCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.yuanqi.hati.R while the ids below come from com.misano.core.R. Each
    // id must match the one this layout's views carry, or bind fails.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.layout_ok_cancel_dialog, parent, false);
    // The root was inflated unattached, so it is added to the parent only when the flag asks for
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOkCancelDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // If cancel is present but OK is missing, the break leaves id set to R.id.yq_btn_ok. The
    // thrown message names that view, and the message view is never checked.
    missingId: {
      id = R.id.yq_btn_cancel;
      AppCompatTextView yqBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (yqBtnCancel == null) {
        break missingId;
      }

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

      // The root itself is not looked up. The cast requires a ConstraintLayout and throws
      // ClassCastException for any other root type.
      return new LayoutOkCancelDialogBinding((ConstraintLayout) rootView, yqBtnCancel, yqBtnOk,
          yqMessage);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
