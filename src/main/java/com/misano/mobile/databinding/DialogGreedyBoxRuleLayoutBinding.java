/*
 * Binds the dialog_greedy_box_rule_layout layout, whose root is a ShapeConstraintLayout, to an
 * object holding its close image, a ScrollView and one title text. inflate builds the tree and
 * delegates to bind, which either resolves all three children or throws, so the fields are never
 * null after construction.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.yuanqi.hati.R;

public final class DialogGreedyBoxRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AutoMirroredImageView ivClose;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final AppCompatTextView titleMyRecords;

  private DialogGreedyBoxRuleLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AutoMirroredImageView ivClose, @NonNull ScrollView sv,
      @NonNull AppCompatTextView titleMyRecords) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sv = sv;
    this.titleMyRecords = titleMyRecords;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // Typed as ShapeConstraintLayout rather than View, which bind guarantees through its cast.
    return rootView;
  }

  @NonNull
  public static DialogGreedyBoxRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreedyBoxRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; setting attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_greedy_box_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreedyBoxRuleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      AutoMirroredImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title_my_records;
      AppCompatTextView titleMyRecords = ViewBindings.findChildViewById(rootView, id);
      if (titleMyRecords == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is any class other than
      // ShapeConstraintLayout or a subclass of it; this runs only after all three children were
      // found.
      return new DialogGreedyBoxRuleLayoutBinding((ShapeConstraintLayout) rootView, ivClose, sv,
          titleMyRecords);
    }
    // getResourceName gives the full name of the id that broke out, such as sv when no view with
    // that id is under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
