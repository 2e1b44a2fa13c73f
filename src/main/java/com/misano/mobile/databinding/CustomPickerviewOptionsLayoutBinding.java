/*
 * Binds the custom_pickerview_options_layout resource to typed fields. These are a
 * ShapeLinearLayout root; three WheelView fields, options1, options2 and options3; the
 * optionspicker and rvTopbar containers; and btnCancel, btnSubmit and tvTitle. This WheelView is
 * the com.contrarywind type, not the one the time picker binding uses, so the two are not
 * interchangeable. Both inflate methods end in bind, which resolves the eight children in order
 * and builds the instance through the private constructor. A missing child stops binding with a
 * NullPointerException naming that ID.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

/**
 * Final, with a private constructor, so instances come only from bind and always hold all eight
 * views.
 */
public final class CustomPickerviewOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final LinearLayoutCompat rvTopbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * options1, options2 and options3 share one type, so this parameter order must match the
   * argument order in bind. A swap would compile and silently bind the wrong wheel.
   */
  private CustomPickerviewOptionsLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull ShapeTextView btnSubmit, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull LinearLayoutCompat rvTopbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.rvTopbar = rvTopbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPickerviewOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it. Attaching is false during inflation so that the layout root, not parent, reaches bind.
   */
  @NonNull
  public static CustomPickerviewOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_pickerview_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break leaves the failing ID in it. Example: if options3 is
   * absent, btnCancel, btnSubmit, options1 and options2 have all been found, and the message names
   * options3. rvTopbar and tvTitle are then never searched.
   */
  @NonNull
  public static CustomPickerviewOptionsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.rv_topbar;
      LinearLayoutCompat rvTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rvTopbar == null) {
        break missingId;
      }

      // tvTitle's ID comes from the com.misano.core resources, unlike the other IDs here. The layout
      // must use that module's ID for the lookup to succeed.
      id = com.misano.core.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ShapeLinearLayout throws
      // ClassCastException after every lookup has passed.
      return new CustomPickerviewOptionsLayoutBinding((ShapeLinearLayout) rootView, btnCancel,
          btnSubmit, options1, options2, options3, optionspicker, rvTopbar, tvTitle);
    }
    // getResourceName gives the package:type/entry form, which also shows whether the failing ID
    // belongs to this module or to com.misano.core.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
