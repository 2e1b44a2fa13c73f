/*
 * Binds a dialog with a RelativeLayout root that has a title, a text input, a failure message,
 * cancel and confirm texts, and a ConstraintLayout named as a button. Each view is kept as a final
 * field. Each inflate overload builds the layout, adds it to the parent only when asked, and
 * passes it to bind. bind checks the six child ids in a fixed order and stops at the first one it
 * can't find, throwing with that id's resource name. When all six are found, it builds the binding
 * through the private constructor.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;

public final class LayoutPicLoginDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView yqBtnCancel;

  @NonNull
  public final TextView yqBtnConfirm;

  @NonNull
  public final ConstraintLayout yqPicLoginButton;

  @NonNull
  public final TextView yqPicLoginFailMsg;

  /**
   * This is typed as an EditText, so the view with this id in the layout must be an EditText for
   * the lookup result to fit.
   */
  @NonNull
  public final EditText yqPicLoginInput;

  @NonNull
  public final TextView yqPicLoginTitle;

  private LayoutPicLoginDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView yqBtnCancel, @NonNull TextView yqBtnConfirm,
      @NonNull ConstraintLayout yqPicLoginButton, @NonNull TextView yqPicLoginFailMsg,
      @NonNull EditText yqPicLoginInput, @NonNull TextView yqPicLoginTitle) {
    this.rootView = rootView;
    this.yqBtnCancel = yqBtnCancel;
    this.yqBtnConfirm = yqBtnConfirm;
    this.yqPicLoginButton = yqPicLoginButton;
    this.yqPicLoginFailMsg = yqPicLoginFailMsg;
    this.yqPicLoginInput = yqPicLoginInput;
    this.yqPicLoginTitle = yqPicLoginTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root is returned unattached and has no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching waits for the flag below.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.layout_pic_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicLoginDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // id is declared before the block so it still holds the last attempted id after any break.
    missingId: {
      // Only the cancel id comes from com.misano.core.R; the rest come from com.yuanqi.hati.R. Each
      // must match the id used in the layout.
      id = R.id.yq_btn_cancel;
      TextView yqBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (yqBtnCancel == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_btn_confirm;
      TextView yqBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqBtnConfirm == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_pic_login_button;
      // The result is assigned to a ConstraintLayout, so the view carrying this id must be a
      // ConstraintLayout.
      ConstraintLayout yqPicLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (yqPicLoginButton == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_pic_login_fail_msg;
      TextView yqPicLoginFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (yqPicLoginFailMsg == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_pic_login_input;
      EditText yqPicLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (yqPicLoginInput == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_pic_login_title;
      TextView yqPicLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqPicLoginTitle == null) {
        break missingId;
      }

      // The root is not looked up. The cast requires a RelativeLayout and throws
      // ClassCastException for any other type.
      return new LayoutPicLoginDialogBinding((RelativeLayout) rootView, yqBtnCancel, yqBtnConfirm,
          yqPicLoginButton, yqPicLoginFailMsg, yqPicLoginInput, yqPicLoginTitle);
    }
    // For example, if cancel, confirm and the button are found but the fail-message view is not,
    // id is com.yuanqi.hati.R.id.yq_pic_login_fail_msg. The input and title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
