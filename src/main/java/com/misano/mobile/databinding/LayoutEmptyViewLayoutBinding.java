/*
 * Binds the layout_empty_view_layout layout: a LinearLayout root holding an AutoMirroredImageView
 * icon and a TextView text. inflate creates the tree from R.layout.layout_empty_view_layout and
 * forwards it to bind, which resolves the two children in order and is the only path to the
 * private constructor. A missing child makes bind throw NullPointerException with the child's
 * resource name.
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

import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

public final class LayoutEmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout yqNoDataFragment;

  /**
   * Typed as AutoMirroredImageView, so the view under yq_no_data_icon in this layout must be that
   * class or a subclass.
   */
  @NonNull
  public final AutoMirroredImageView yqNoDataIcon;

  @NonNull
  public final TextView yqNoDataText;

  private LayoutEmptyViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yqNoDataFragment, @NonNull AutoMirroredImageView yqNoDataIcon,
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
  public static LayoutEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      LinearLayout yqNoDataFragment = (LinearLayout) rootView;

      id = R.id.yq_no_data_icon;
      // The generic lookup result is cast at this assignment: a view of another class under this
      // id throws ClassCastException instead of being reported missing.
      AutoMirroredImageView yqNoDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataIcon == null) {
        break missingId;
      }

      id = R.id.yq_no_data_text;
      TextView yqNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataText == null) {
        break missingId;
      }

      return new LayoutEmptyViewLayoutBinding((LinearLayout) rootView, yqNoDataFragment,
          yqNoDataIcon, yqNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
