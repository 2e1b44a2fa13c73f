/*
 * Binds a RecyclerView and a cancel text view from the dialog_list_item_option_layout layout,
 * under a ShapeLinearLayout root. The two ids come from two different resource classes, and bind
 * fails with a NullPointerException naming the first one absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.yuanqi.hati.R;

public final class DialogListItemOptionLayoutBinding implements ViewBinding {
  /**
   * getRoot exposes this as ShapeLinearLayout, matching the cast in bind.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogListItemOptionLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rcv, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to attach the root.
   */
  @NonNull
  public static DialogListItemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the layout's own root and not parent.
    View root = inflater.inflate(R.layout.dialog_list_item_option_layout, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemOptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rcv is resolved through this module's resource class, unlike tv_cancel below.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R, not this module's R, so the view must carry that id;
      // renaming or removing it there breaks this lookup at runtime.
      id = com.misano.core.R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws ClassCastException if the root is
      // not a ShapeLinearLayout.
      return new DialogListItemOptionLayoutBinding((ShapeLinearLayout) rootView, rcv, tvCancel);
    }
    // id still holds whichever of the two lookups failed, so the message names that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
