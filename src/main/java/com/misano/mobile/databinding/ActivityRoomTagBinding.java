/*
 * Binds the room tag screen's view tree to typed final fields. Both inflate overloads build the
 * tree and delegate to bind. bind looks up each child by id in a fixed order and either constructs
 * the binding with every reference set or throws, naming the first id it could not find. Instances
 * never change after construction.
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

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class ActivityRoomTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMirroredImageView imgBack;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final RecyclerView yqRecyclerView;

  @NonNull
  public final SmartRefreshLayout yqRefreshLayout;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  private ActivityRoomTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirroredImageView imgBack, @NonNull AppCompatTextView tvSave,
      @NonNull FitStatusBarView yqFsbv, @NonNull RecyclerView yqRecyclerView,
      @NonNull SmartRefreshLayout yqRefreshLayout, @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvSave = tvSave;
    this.yqFsbv = yqFsbv;
    this.yqRecyclerView = yqRecyclerView;
    this.yqRefreshLayout = yqRefreshLayout;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params for the root, while
    // attaching stays under attachToParent's control. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_room_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomTagBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, while id
    // still names the view being looked up.
    missingId: {
      id = R.id.img_back;
      AutoMirroredImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // yq_fsbv and yq_recycler_view resolve through com.misano.core.R; the layout and the
      // remaining ids use com.yuanqi.hati.R.
      id = com.misano.core.R.id.yq_recycler_view;
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yqRecyclerView == null) {
        break missingId;
      }

      id = R.id.yq_refresh_layout;
      SmartRefreshLayout yqRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqRefreshLayout == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one or a
      // ClassCastException follows.
      return new ActivityRoomTagBinding((ConstraintLayout) rootView, imgBack, tvSave, yqFsbv,
          yqRecyclerView, yqRefreshLayout, yqTvTitle);
    }
    // Example: with yq_refresh_layout absent, the first four lookups succeed and the fifth breaks
    // out. id is left as R.id.yq_refresh_layout, so the exception text names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
