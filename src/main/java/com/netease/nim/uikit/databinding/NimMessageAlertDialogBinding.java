/*
 * Binds an alert dialog layout. inflate builds the view tree and passes its root to bind, which
 * resolves a message text and two button texts by id and throws on the first one that is absent.
 * The root also fills the dialog layout field, so bind makes only three lookups.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class NimMessageAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout easyAlertDialogLayout;

  @NonNull
  public final AppCompatTextView yqBtnCancel;

  @NonNull
  public final AppCompatTextView yqBtnOk;

  @NonNull
  public final AppCompatTextView yqMessage;

  private NimMessageAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout easyAlertDialogLayout, @NonNull AppCompatTextView yqBtnCancel,
      @NonNull AppCompatTextView yqBtnOk, @NonNull AppCompatTextView yqMessage) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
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
  public static NimMessageAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root is returned; attaching it afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nim_message_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the cast throws ClassCastException unless the root is a ConstraintLayout.
      // id is still unassigned at this point, which is fine because every later break follows an
      // assignment.
      ConstraintLayout easyAlertDialogLayout = (ConstraintLayout) rootView;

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

      return new NimMessageAlertDialogBinding((ConstraintLayout) rootView, easyAlertDialogLayout,
          yqBtnCancel, yqBtnOk, yqMessage);
    }
    // id is the last lookup tried; for example, it is R.id.yq_btn_ok when the cancel text was
    // found but the OK text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
