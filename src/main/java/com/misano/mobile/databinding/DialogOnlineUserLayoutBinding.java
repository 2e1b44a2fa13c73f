/*
 * Connects a layout holding an ImageView, a TextView, a RecyclerView and a SmartRefreshLayout to
 * typed final fields. inflate builds the tree and calls bind. bind looks up the four ids in turn
 * and constructs the holder only when all are found; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class DialogOnlineUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView yqNoDataIcon;

  @NonNull
  public final TextView yqNoDataText;

  @NonNull
  public final RecyclerView yqRecyclerView;

  /**
   * Must be a SmartRefreshLayout in the layout; a view of a different class under
   * yq_refresh_layout fails with ClassCastException in bind.
   */
  @NonNull
  public final SmartRefreshLayout yqRefreshLayout;

  private DialogOnlineUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView yqNoDataIcon, @NonNull TextView yqNoDataText,
      @NonNull RecyclerView yqRecyclerView, @NonNull SmartRefreshLayout yqRefreshLayout) {
    this.rootView = rootView;
    this.yqNoDataIcon = yqNoDataIcon;
    this.yqNoDataText = yqNoDataText;
    this.yqRecyclerView = yqRecyclerView;
    this.yqRefreshLayout = yqRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the layout root; the parent, when given, is only
    // used to create that root's layout params.
    View root = inflater.inflate(R.layout.dialog_online_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call and lands on the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.yq_no_data_icon;
      ImageView yqNoDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataIcon == null) {
        break missingId;
      }

      id = R.id.yq_no_data_text;
      TextView yqNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataText == null) {
        break missingId;
      }

      id = R.id.yq_recycler_view;
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yqRecyclerView == null) {
        break missingId;
      }

      id = R.id.yq_refresh_layout;
      SmartRefreshLayout yqRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqRefreshLayout == null) {
        break missingId;
      }

      return new DialogOnlineUserLayoutBinding((ConstraintLayout) rootView, yqNoDataIcon,
          yqNoDataText, yqRecyclerView, yqRefreshLayout);
    }
    // Example: a layout without yq_recycler_view passes the first two lookups, breaks on the
    // third, and reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
