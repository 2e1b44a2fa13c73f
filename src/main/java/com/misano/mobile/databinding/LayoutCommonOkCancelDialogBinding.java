/*
 * Binds the layout_common_ok_cancel_dialog layout to four typed AppCompatTextView children and its
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * yq_btn_cancel, yq_btn_ok, yq_message and yq_tv_title in that order. A missing child ends bind
 * with a NullPointerException naming that child's resource.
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

/**
 * Binding for layout_common_ok_cancel_dialog. The layout and the title id are read from
 * com.yuanqi.hati.R, while the other ids come from the imported com.misano.core.R.
 */
public final class LayoutCommonOkCancelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView yqBtnCancel;

  @NonNull
  public final AppCompatTextView yqBtnOk;

  @NonNull
  public final AppCompatTextView yqMessage;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found to be
   * non-null.
   */
  private LayoutCommonOkCancelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView yqBtnCancel, @NonNull AppCompatTextView yqBtnOk,
      @NonNull AppCompatTextView yqMessage, @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.yqBtnCancel = yqBtnCancel;
    this.yqBtnOk = yqBtnOk;
    this.yqMessage = yqMessage;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonOkCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonOkCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant is qualified with com.yuanqi.hati.R because the imported R here is
    // com.misano.core.R.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.layout_common_ok_cancel_dialog, parent,
        false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If yq_btn_cancel is found but yq_btn_ok is not, the break leaves id set to the yq_btn_ok
   * value, so the exception names that resource and the later lookups never run.
   */
  @NonNull
  public static LayoutCommonOkCancelDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // Checked last, so a missing title is reported only when the three earlier views exist.
      id = com.yuanqi.hati.R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      return new LayoutCommonOkCancelDialogBinding((ConstraintLayout) rootView, yqBtnCancel, yqBtnOk,
          yqMessage, yqTvTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
