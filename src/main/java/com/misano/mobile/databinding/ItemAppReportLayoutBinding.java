/*
 * Binds the item_app_report_layout layout: inflate creates the tree and bind finds its one
 * required child, item_tv_type, under a ConstraintLayout root. The binding carries only these two
 * references.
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

import com.yuanqi.hati.R;

public final class ItemAppReportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvType;

  private ItemAppReportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvType) {
    this.rootView = rootView;
    this.itemTvType = itemTvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here; with attachToParent true, a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.item_app_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppReportLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      // The only lookup, so the exception below can name no id other than item_tv_type.
      id = R.id.item_tv_type;
      AppCompatTextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      // The root cast happens only after the child was found, so a missing child is reported
      // before a wrong root type raises ClassCastException.
      return new ItemAppReportLayoutBinding((ConstraintLayout) rootView, itemTvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
