/*
 * Binds the views of the fragment_dress_mall layout, whose ConstraintLayout root holds a Group, a
 * gold icon and texts, a RecyclerView, a SmartRefreshLayout and a ShapeView. inflate builds the
 * view tree and passes it to bind. bind finds each required child by id in a fixed order and
 * throws on the first one missing, so any binding that exists has every field set. Unlike the
 * other lookups, the RecyclerView id is resolved against another module's resource class.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class FragmentDressMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imgGold;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView. It is exposed as a public field, while getRoot returns the private
   * one.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvActivityAcquisition;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvWear;

  @NonNull
  public final ShapeView viewBottom;

  private FragmentDressMallBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull AppCompatImageView imgGold, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvActivityAcquisition, @NonNull AppCompatTextView tvGold,
      @NonNull AppCompatTextView tvWear, @NonNull ShapeView viewBottom) {
    this.rootView = rootView;
    this.group = group;
    this.imgGold = imgGold;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.tvActivityAcquisition = tvActivityAcquisition;
    this.tvGold = tvGold;
    this.tvWear = tvWear;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDressMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDressMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout root itself. The parent,
    // when given, only supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_dress_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDressMallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in declared order and stop at the first miss, so if img_gold and tv_gold are
    // both absent, the error names img_gold.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.img_gold;
      AppCompatImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R, so the view must carry an id declared in that module's
      // resources, not this one's.
      id = com.misano.core.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is not looked up, because ViewBindings.findChildViewById searches only the
      // children of the view it is given. The root is reached by casting instead. A root that is
      // not a ConstraintLayout makes this throw ClassCastException rather than the missing-view
      // error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_activity_acquisition;
      AppCompatTextView tvActivityAcquisition = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityAcquisition == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_wear;
      AppCompatTextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      ShapeView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new FragmentDressMallBinding((ConstraintLayout) rootView, group, imgGold, recyclerView,
          refreshLayout, rootLayout, tvActivityAcquisition, tvGold, tvWear, viewBottom);
    }
    // Reached only through break. getResourceName turns the saved id into a full name of the form
    // package:type/entry, which also works for the id from the core module.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
