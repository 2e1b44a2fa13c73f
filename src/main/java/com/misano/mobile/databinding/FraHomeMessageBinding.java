/*
 * Inflates or wraps the fra_home_message layout and holds typed references to a FrameLayout and a
 * plain View inside its ConstraintLayout root. Both inflate overloads end in bind, which throws on
 * the first missing ID.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class FraHomeMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout yqFragmentLayout;

  /**
   * Typed as plain View, so a view of any class carrying yq_view_1 in this layout satisfies the
   * lookup.
   */
  @NonNull
  public final View yqView1;

  private FraHomeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout yqFragmentLayout, @NonNull View yqView1) {
    this.rootView = rootView;
    this.yqFragmentLayout = yqFragmentLayout;
    this.yqView1 = yqView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives the layout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fra_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraHomeMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.yq_fragment_layout;
      FrameLayout yqFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqFragmentLayout == null) {
        break missingId;
      }

      id = R.id.yq_view_1;
      View yqView1 = ViewBindings.findChildViewById(rootView, id);
      if (yqView1 == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root cast needs a ConstraintLayout root
      // element.
      return new FraHomeMessageBinding((ConstraintLayout) rootView, yqFragmentLayout, yqView1);
    }
    // id is the failed lookup's ID, so the message names either yq_fragment_layout or yq_view_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
