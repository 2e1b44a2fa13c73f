/*
 * Inflates activity_free_msg_layout and binds its top layout, status bar view, recycler list,
 * count panel, toolbar, text views and two plain views to final fields. Either inflate overload
 * feeds bind, which runs every lookup before calling the private constructor. bind throws a
 * NullPointerException naming the first absent id in its lookup order, so a returned binding never
 * holds a null view.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivityFreeMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final FitStatusBarView fsbv;

  /**
   * Nothing here sets a layout manager or adapter on this list, and a RecyclerView needs both
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final ShapeConstraintLayout sclFreeMsgCountLayout;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvFreeMsgCount;

  @NonNull
  public final AppCompatTextView tvFreeMsgCountStr;

  @NonNull
  public final AppCompatTextView tvRecordDes;

  @NonNull
  public final AppCompatTextView tvRecordStr;

  @NonNull
  public final ShapeView vBgRecord;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after every view has been found, so none of these arguments is null.
   */
  private ActivityFreeMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopLayout, @NonNull FitStatusBarView fsbv,
      @NonNull RecyclerView rcv, @NonNull ShapeConstraintLayout sclFreeMsgCountLayout,
      @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvFreeMsgCount,
      @NonNull AppCompatTextView tvFreeMsgCountStr, @NonNull AppCompatTextView tvRecordDes,
      @NonNull AppCompatTextView tvRecordStr, @NonNull ShapeView vBgRecord, @NonNull View vLine) {
    this.rootView = rootView;
    this.clTopLayout = clTopLayout;
    this.fsbv = fsbv;
    this.rcv = rcv;
    this.sclFreeMsgCountLayout = sclFreeMsgCountLayout;
    this.toolbar = toolbar;
    this.tvFreeMsgCount = tvFreeMsgCount;
    this.tvFreeMsgCountStr = tvFreeMsgCountStr;
    this.tvRecordDes = tvRecordDes;
    this.tvRecordStr = tvRecordStr;
    this.vBgRecord = vBgRecord;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params until the
    // caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself; when attaching, the view is added by hand
    // afterwards.
    View root = inflater.inflate(R.layout.activity_free_msg_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since a null one throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeMsgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each null result breaks out with id set to the failing lookup, and the ids are checked in a
    // fixed order. If rcv and v_line were both missing, only rcv would be named, because it is
    // looked up third and v_line last.
    missingId: {
      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.scl_free_msg_count_layout;
      ShapeConstraintLayout sclFreeMsgCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (sclFreeMsgCountLayout == null) {
        break missingId;
      }

      // Only the toolbar id comes from com.misano.core.R. The status bar view above uses the app's
      // own R.id.fsbv.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_free_msg_count;
      AppCompatTextView tvFreeMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_free_msg_count_str;
      AppCompatTextView tvFreeMsgCountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMsgCountStr == null) {
        break missingId;
      }

      id = R.id.tv_record_des;
      AppCompatTextView tvRecordDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDes == null) {
        break missingId;
      }

      id = R.id.tv_record_str;
      AppCompatTextView tvRecordStr = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStr == null) {
        break missingId;
      }

      id = R.id.v_bg_record;
      ShapeView vBgRecord = ViewBindings.findChildViewById(rootView, id);
      if (vBgRecord == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new ActivityFreeMsgLayoutBinding((ConstraintLayout) rootView, clTopLayout, fsbv, rcv,
          sclFreeMsgCountLayout, toolbar, tvFreeMsgCount, tvFreeMsgCountStr, tvRecordDes,
          tvRecordStr, vBgRecord, vLine);
    }
    // Reached only through a break, so id is the first id that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
