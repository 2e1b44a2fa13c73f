/*
 * Provides view binding for the nim_dialog_ok_cancel layout, holding typed references to its root
 * RelativeLayout and four child views. inflate creates the layout and passes the root to bind.
 * bind looks up each child by ID and builds the binding only when all four are found; otherwise it
 * throws.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class NimDialogOkCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout yqLayout;

  @NonNull
  public final TextView yqTvCancel;

  @NonNull
  public final TextView yqTvConfirm;

  @NonNull
  public final TextView yqTvTitle;

  private NimDialogOkCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout yqLayout, @NonNull TextView yqTvCancel, @NonNull TextView yqTvConfirm,
      @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.yqLayout = yqLayout;
    this.yqTvCancel = yqTvCancel;
    this.yqTvConfirm = yqTvConfirm;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimDialogOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimDialogOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the returned root is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.nim_dialog_ok_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimDialogOkCancelBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    // Inside this labeled block, any missing child breaks out to the error path below instead of
    // returning.
    missingId: {
      id = R.id.yq_layout;
      LinearLayout yqLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqLayout == null) {
        break missingId;
      }

      id = R.id.yq_tv_cancel;
      TextView yqTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (yqTvCancel == null) {
        break missingId;
      }

      id = R.id.yq_tv_confirm;
      TextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqTvConfirm == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new NimDialogOkCancelBinding((RelativeLayout) rootView, yqLayout, yqTvCancel,
          yqTvConfirm, yqTvTitle);
    }
    // The full resource name of the missing ID goes into the message; if only yq_tv_confirm is
    // absent, its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
