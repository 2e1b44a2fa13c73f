/*
 * Inflates or wraps the fra_dynamic_post layout and holds typed, non-null references to its
 * LinearLayout root and thirteen descendant views. Both inflate overloads end in bind, which looks
 * up each ID in a fixed order. It then either builds an instance through the private constructor
 * or throws on the first ID it cannot find. Callers reach the views through the public final
 * fields and use getRoot for the top-level view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.yuanqi.hati.R;

public final class FraDynamicPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btRelease;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AutoMirroredImageView ivNext;

  @NonNull
  public final ImageView ivTitleCancel;

  @NonNull
  public final LinearLayout llCotainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final AutoMirroredImageView yqIvBack;

  @NonNull
  public final TextView yqTvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FraDynamicPostBinding(@NonNull LinearLayout rootView, @NonNull TextView btRelease,
      @NonNull LinearLayout clTitle, @NonNull ConstraintLayout constraint,
      @NonNull EditText etContent, @NonNull AutoMirroredImageView ivNext,
      @NonNull ImageView ivTitleCancel, @NonNull LinearLayout llCotainer,
      @NonNull RecyclerView recycler, @NonNull TextView tvCount, @NonNull View viewLine,
      @NonNull FitStatusBarView yqFsbv, @NonNull AutoMirroredImageView yqIvBack,
      @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.btRelease = btRelease;
    this.clTitle = clTitle;
    this.constraint = constraint;
    this.etContent = etContent;
    this.ivNext = ivNext;
    this.ivTitleCancel = ivTitleCancel;
    this.llCotainer = llCotainer;
    this.recycler = recycler;
    this.tvCount = tvCount;
    this.viewLine = viewLine;
    this.yqFsbv = yqFsbv;
    this.yqIvBack = yqIvBack;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraDynamicPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraDynamicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the call returns the layout root itself and not
    // the parent. The parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fra_dynamic_post, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraDynamicPostBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the first view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. The return inside
    // runs only when every lookup succeeded.
    missingId: {
      id = R.id.bt_release;
      // The generic result takes the variable's type, so a view with this ID but another class
      // throws ClassCastException at this assignment.
      TextView btRelease = ViewBindings.findChildViewById(rootView, id);
      if (btRelease == null) {
        break missingId;
      }

      id = R.id.cl_title;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // This ID, like recycler and yq_fsbv below, comes from com.misano.core.R, so the layout must
      // use that shared ID.
      id = com.misano.core.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AutoMirroredImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_title_cancel;
      ImageView ivTitleCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCancel == null) {
        break missingId;
      }

      id = R.id.llCotainer;
      LinearLayout llCotainer = ViewBindings.findChildViewById(rootView, id);
      if (llCotainer == null) {
        break missingId;
      }

      id = com.misano.core.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = R.id.yq_iv_back;
      AutoMirroredImageView yqIvBack = ViewBindings.findChildViewById(rootView, id);
      if (yqIvBack == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root throws
      // ClassCastException even when all thirteen children were found.
      return new FraDynamicPostBinding((LinearLayout) rootView, btRelease, clTitle, constraint,
          etContent, ivNext, ivTitleCancel, llCotainer, recycler, tvCount, viewLine, yqFsbv,
          yqIvBack, yqTvTitle);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // id/bt_release if that first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
