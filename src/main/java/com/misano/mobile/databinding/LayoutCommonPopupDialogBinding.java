/*
 * Binds the layout_common_popup_dialog layout, whose root is a LinearLayout, to typed references.
 * inflate builds the tree and passes its root to bind. bind checks four children in order: v1,
 * yq_btn_cancel, yq_ll_more and yq_tv_message. It throws a NullPointerException naming the first
 * one that is absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutCommonPopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout containLl;

  @NonNull
  public final View v1;

  @NonNull
  public final TextView yqBtnCancel;

  @NonNull
  public final LinearLayout yqLlMore;

  @NonNull
  public final TextView yqTvMessage;

  private LayoutCommonPopupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containLl, @NonNull View v1, @NonNull TextView yqBtnCancel,
      @NonNull LinearLayout yqLlMore, @NonNull TextView yqTvMessage) {
    this.rootView = rootView;
    this.containLl = containLl;
    this.v1 = v1;
    this.yqBtnCancel = yqBtnCancel;
    this.yqLlMore = yqLlMore;
    this.yqTvMessage = yqTvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_popup_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPopupDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because the root doubles as containLl, this cast throws ClassCastException for a
      // non-LinearLayout root before any child lookup runs.
      LinearLayout containLl = (LinearLayout) rootView;

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // yq_btn_cancel and yq_tv_message come from com.misano.core.R, while v1 and yq_ll_more come
      // from com.yuanqi.hati.R.
      id = com.misano.core.R.id.yq_btn_cancel;
      TextView yqBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (yqBtnCancel == null) {
        break missingId;
      }

      id = R.id.yq_ll_more;
      LinearLayout yqLlMore = ViewBindings.findChildViewById(rootView, id);
      if (yqLlMore == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_tv_message;
      TextView yqTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (yqTvMessage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containLl.
      return new LayoutCommonPopupDialogBinding((LinearLayout) rootView, containLl, v1, yqBtnCancel,
          yqLlMore, yqTvMessage);
    }
    // id is the value set just before the failed lookup; for example, it is the yq_ll_more id when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
