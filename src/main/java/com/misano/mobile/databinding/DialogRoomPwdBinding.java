/*
 * Binds the room password dialog: an EditText for the password, title, cancel and confirm texts, a
 * background view and a Space, all under a ConstraintLayout root. bind checks six children by id
 * in a fixed order and builds the holder only when all of them exist; otherwise it throws with the
 * resource name of the first missing id. Both inflate overloads end in bind.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class DialogRoomPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBg;

  private DialogRoomPwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPwd,
      @NonNull Space space, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent layout params are used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is handled by addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_room_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      EditText etPwd = ViewBindings.findChildViewById(rootView, R.id.et_pwd);
      if (etPwd == null) {
        id = R.id.et_pwd;
        break missingId;
      }

      Space space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        id = R.id.space;
        break missingId;
      }

      // tv_cancel and tv_title come from com.misano.core.R, while the other four ids use
      // com.yuanqi.hati.R, so each lookup must keep its own class.
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, com.misano.core.R.id.tv_cancel);
      if (tvCancel == null) {
        id = com.misano.core.R.id.tv_cancel;
        break missingId;
      }

      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, com.misano.core.R.id.tv_title);
      if (tvTitle == null) {
        id = com.misano.core.R.id.tv_title;
        break missingId;
      }

      View viewBg = ViewBindings.findChildViewById(rootView, R.id.view_bg);
      if (viewBg == null) {
        id = R.id.view_bg;
        break missingId;
      }

      // Reached only after all six lookups return views. The cast fails with a ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogRoomPwdBinding((ConstraintLayout) rootView, etPwd, space, tvCancel, tvConfirm,
          tvTitle, viewBg);
    }
    // For example, if et_pwd is absent, id holds R.id.et_pwd and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
