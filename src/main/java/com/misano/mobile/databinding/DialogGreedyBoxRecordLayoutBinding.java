/*
 * Binds the dialog_greedy_box_record_layout layout, which has the same five required ids as the
 * rank binding, to an object of typed view fields. Instances come only from the static factories:
 * inflate creates the tree from the layout resource and delegates to bind. bind resolves the close
 * image, both titles, the title container and the ViewPager2 beneath the given root. Since bind
 * throws on the first id it cannot find, a returned binding never holds a null field.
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
import com.yuanqi.hati.R;

public final class DialogGreedyBoxRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMirroredImageView ivClose;

  @NonNull
  public final AppCompatTextView titleAllRecords;

  @NonNull
  public final AppCompatTextView titleMyRecords;

  @NonNull
  public final ConstraintLayout vlTitleLayout;

  @NonNull
  public final ViewPager2 vp2;

  private DialogGreedyBoxRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirroredImageView ivClose, @NonNull AppCompatTextView titleAllRecords,
      @NonNull AppCompatTextView titleMyRecords, @NonNull ConstraintLayout vlTitleLayout,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.titleAllRecords = titleAllRecords;
    this.titleMyRecords = titleMyRecords;
    this.vlTitleLayout = vlTitleLayout;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, so it is the layout's root and never the parent handed to
    // inflate.
    return rootView;
  }

  @NonNull
  public static DialogGreedyBoxRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreedyBoxRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view equal to the layout
    // root. addView then attaches it only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_greedy_box_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreedyBoxRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches below rootView, not the root itself, and its result is cast to
      // the variable's type, so a view of another class with this id throws ClassCastException.
      AutoMirroredImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_all_records;
      AppCompatTextView titleAllRecords = ViewBindings.findChildViewById(rootView, id);
      if (titleAllRecords == null) {
        break missingId;
      }

      id = R.id.title_my_records;
      AppCompatTextView titleMyRecords = ViewBindings.findChildViewById(rootView, id);
      if (titleMyRecords == null) {
        break missingId;
      }

      id = R.id.vl_title_layout;
      ConstraintLayout vlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vlTitleLayout == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new DialogGreedyBoxRecordLayoutBinding((ConstraintLayout) rootView, ivClose,
          titleAllRecords, titleMyRecords, vlTitleLayout, vp2);
    }
    // The failing id is turned into a readable resource name here; an id unknown to the app's
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
