/*
 * Inflates or adopts a screen layout with a RecyclerView, a toolbar, a text view and a status-bar
 * view, and resolves all four by ID into public final fields beside the ConstraintLayout root.
 * inflate passes the tree to bind, which returns a complete binding or throws NullPointerException
 * naming the first absent view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivityRoomSelectMicModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvUse;

  @NonNull
  public final FitStatusBarView yqFsbv;

  private ActivityRoomSelectMicModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcv, @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvUse,
      @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.toolbar = toolbar;
    this.tvUse = tvUse;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSelectMicModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes are not applied until it is added with
    // explicit params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSelectMicModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind receives the new root itself and not the
    // parent it was attached to.
    View root = inflater.inflate(R.layout.activity_room_select_mic_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSelectMicModeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the order rcv, toolbar, tv_use, yq_fsbv, and the first null stops the rest.
    // If rcv is absent, the error names rcv even when later views are missing too.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // toolbar and yq_fsbv take their IDs from the core module's R class; rcv and tv_use use the
      // app's R.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_use;
      AppCompatTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // Throws ClassCastException rather than NullPointerException if the root element is not a
      // ConstraintLayout.
      return new ActivityRoomSelectMicModeBinding((ConstraintLayout) rootView, rcv, toolbar, tvUse,
          yqFsbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
