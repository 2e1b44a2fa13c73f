/*
 * Binds the fragment_global_travel_rule resource, whose only required child is a close image under
 * a ConstraintLayout root. inflate creates the tree, and bind checks for that one child.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class FragmentGlobalTravelRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView yqCloseIv;

  private FragmentGlobalTravelRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView yqCloseIv) {
    this.rootView = rootView;
    this.yqCloseIv = yqCloseIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalTravelRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalTravelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added by hand, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.fragment_global_travel_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalTravelRuleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only error this block can report is a missing yq_close_iv.
    missingId: {
      id = R.id.yq_close_iv;
      ImageView yqCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (yqCloseIv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentGlobalTravelRuleBinding((ConstraintLayout) rootView, yqCloseIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
