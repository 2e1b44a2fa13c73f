/*
 * Inflates or adopts a screen layout built around a ViewPager2. It resolves seven required child
 * views by ID into public final fields beside the ConstraintLayout root: a search icon, a toolbar,
 * cancel and confirm buttons, a count text and a status-bar view. Both inflate overloads pass the
 * tree to bind, which returns a fully populated binding or throws NullPointerException naming the
 * first view it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.view.ShapeTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivityRoomShareMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMirroredImageView ivSearch;

  @NonNull
  public final AppToolBar toolbar;

  /**
   * tvCancel and tvConfirm are both ShapeTextView, but their IDs come from different R classes.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCountStatistics;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final FitStatusBarView yqFsbv;

  /**
   * tvCancel and tvConfirm share a type and sit next to each other, so swapping them here or at
   * the bind call still compiles but binds the wrong button.
   */
  private ActivityRoomShareMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirroredImageView ivSearch, @NonNull AppToolBar toolbar,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm,
      @NonNull AppCompatTextView tvCountStatistics, @NonNull ViewPager2 vp2,
      @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCountStatistics = tvCountStatistics;
    this.vp2 = vp2;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomShareMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the root element are not applied until it is
    // added with explicit params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomShareMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the new root and not parent.
    // parent, when given, only shapes the layout params before the manual addView below.
    View root = inflater.inflate(R.layout.activity_room_share_main_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomShareMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Seven lookups run in order from iv_search to yq_fsbv, and the first null skips the rest.
    // Only that view's ID reaches the error message.
    missingId: {
      id = R.id.iv_search;
      AutoMirroredImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_cancel, toolbar and yq_fsbv resolve through the core module's R class; iv_search,
      // tv_confirm, tv_count_statistics and vp2 use the app's R.
      id = com.misano.core.R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count_statistics;
      AppCompatTextView tvCountStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvCountStatistics == null) {
        break missingId;
      }

      id = R.id.vp2;
      // The generic result is cast at this assignment, so an element of another type under this ID
      // throws ClassCastException rather than the missing-view error.
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityRoomShareMainLayoutBinding((ConstraintLayout) rootView, ivSearch, toolbar,
          tvCancel, tvConfirm, tvCountStatistics, vp2, yqFsbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
