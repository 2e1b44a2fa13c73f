/*
 * Turns the activity_random_gift_record_detail layout into a holder of typed child views. Both
 * inflate overloads end in bind. bind finds a toolbar, a RecyclerView and a SwipeRefreshLayout
 * under the root and passes them to the private constructor, so every public field is non-null
 * once a binding exists. The root must be a LinearLayout, since bind casts it. The layout and
 * yq_refresh_layout come from com.yuanqi.hati.R; the imported R is com.misano.core.R and supplies
 * the other two ids.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;
import com.juxiao.library_ui.widget.AppToolBar;

public final class ActivityRandomGiftRecordDetailBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, typed as the LinearLayout that bind cast
   * it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final RecyclerView yqRecyclerView;

  @NonNull
  public final SwipeRefreshLayout yqRefreshLayout;

  private ActivityRandomGiftRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolBar toolbar, @NonNull RecyclerView yqRecyclerView,
      @NonNull SwipeRefreshLayout yqRefreshLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.yqRecyclerView = yqRecyclerView;
    this.yqRefreshLayout = yqRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomGiftRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomGiftRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so inflate returns the layout's own
    // top view, which is what bind needs. A given parent still supplies the layout params.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.activity_random_gift_record_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomGiftRecordDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yq_recycler_view;
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, R.id.yq_recycler_view);
      if (yqRecyclerView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_refresh_layout;
      SwipeRefreshLayout yqRefreshLayout = ViewBindings.findChildViewById(rootView, com.yuanqi.hati.R.id.yq_refresh_layout);
      if (yqRefreshLayout == null) {
        break missingId;
      }

      return new ActivityRandomGiftRecordDetailBinding((LinearLayout) rootView, toolbar,
          yqRecyclerView, yqRefreshLayout);
    }
    // Example: with the toolbar found but yq_recycler_view absent, id still holds
    // yq_recycler_view's id when the block is left, so that name is the one put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
