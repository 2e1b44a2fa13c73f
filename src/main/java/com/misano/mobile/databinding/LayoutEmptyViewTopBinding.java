/*
 * Binds the layout_empty_view_top layout, a LinearLayout root with yq_no_data_icon and
 * yq_no_data_text children, to final typed fields. Callers obtain it through inflate or bind;
 * inflate creates the tree and always returns whatever bind returns, and bind fails fast on a
 * wrong root type or a missing child.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutEmptyViewTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its instance with rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout yqNoDataFragment;

  @NonNull
  public final ImageView yqNoDataIcon;

  @NonNull
  public final TextView yqNoDataText;

  private LayoutEmptyViewTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yqNoDataFragment, @NonNull ImageView yqNoDataIcon,
      @NonNull TextView yqNoDataText) {
    this.rootView = rootView;
    this.yqNoDataFragment = yqNoDataFragment;
    this.yqNoDataIcon = yqNoDataIcon;
    this.yqNoDataText = yqNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from XML are not applied and the
    // view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      LinearLayout yqNoDataFragment = (LinearLayout) rootView;

      id = R.id.yq_no_data_icon;
      // A null here means no view below the root has this id; bind then leaves the block with id
      // still set to yq_no_data_icon.
      ImageView yqNoDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataIcon == null) {
        break missingId;
      }

      id = R.id.yq_no_data_text;
      TextView yqNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataText == null) {
        break missingId;
      }

      return new LayoutEmptyViewTopBinding((LinearLayout) rootView, yqNoDataFragment, yqNoDataIcon,
          yqNoDataText);
    }
    // Turns the numeric id back into its resource name, so the message shows the id as written in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
