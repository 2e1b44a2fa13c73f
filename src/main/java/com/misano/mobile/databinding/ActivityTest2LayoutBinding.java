/*
 * Holds typed references to the views of activity_test_2_layout: a LinearLayout root with three
 * EditText fields and six TextView fields. The inflate methods create the tree and hand its root
 * to bind. bind resolves the nine IDs one by one in a fixed order and calls the private
 * constructor only once every lookup has succeeded. The first absent ID ends the search and is
 * reported through a NullPointerException, so IDs after it are never checked. Apart from these
 * references and the root, the object keeps no state.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ActivityTest2LayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout, so a layout
   * whose outer element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText etXing;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvResultDi;

  @NonNull
  public final TextView tvResultRen;

  @NonNull
  public final TextView tvResultTian;

  @NonNull
  public final TextView tvResultWai;

  @NonNull
  public final TextView tvResultZong;

  private ActivityTest2LayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText etXing, @NonNull TextView tvNum,
      @NonNull TextView tvResultDi, @NonNull TextView tvResultRen, @NonNull TextView tvResultTian,
      @NonNull TextView tvResultWai, @NonNull TextView tvResultZong) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.etXing = etXing;
    this.tvNum = tvNum;
    this.tvResultDi = tvResultDi;
    this.tvResultRen = tvResultRen;
    this.tvResultTian = tvResultTian;
    this.tvResultWai = tvResultWai;
    this.tvResultZong = tvResultZong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root stays detached until the caller adds
    // getRoot() to a container or sets it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and never attaches here, so bind gets the
    // layout's own root. parent is added to below only on request and must then be non-null.
    View root = inflater.inflate(R.layout.activity_test_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides only which ID an error names when several are missing.
      // If et_1 and tv_num are both absent, et_1 is reported.
      id = R.id.et_1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et_xing;
      EditText etXing = ViewBindings.findChildViewById(rootView, id);
      if (etXing == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_result_di;
      TextView tvResultDi = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDi == null) {
        break missingId;
      }

      id = R.id.tv_result_ren;
      TextView tvResultRen = ViewBindings.findChildViewById(rootView, id);
      if (tvResultRen == null) {
        break missingId;
      }

      id = R.id.tv_result_tian;
      TextView tvResultTian = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTian == null) {
        break missingId;
      }

      id = R.id.tv_result_wai;
      TextView tvResultWai = ViewBindings.findChildViewById(rootView, id);
      if (tvResultWai == null) {
        break missingId;
      }

      id = R.id.tv_result_zong;
      TextView tvResultZong = ViewBindings.findChildViewById(rootView, id);
      if (tvResultZong == null) {
        break missingId;
      }

      return new ActivityTest2LayoutBinding((LinearLayout) rootView, et1, et2, etXing, tvNum,
          tvResultDi, tvResultRen, tvResultTian, tvResultWai, tvResultZong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
