/*
 * Wraps the item_spin_wheel_prize layout. inflate creates the view tree and hands it to bind,
 * which fetches three children by id and keeps them in final fields beside the root
 * ConstraintLayout. If any child cannot be found, bind throws instead of returning a partial
 * holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemSpinWheelPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPic;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final View viewBg;

  private ItemSpinWheelPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPic, @NonNull AppCompatTextView tvNew, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.tvNew = tvNew;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinWheelPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent there are no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinWheelPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spin_wheel_prize, parent, false);
    // Attaching here, after inflation, means bind always receives the inflated item root whether
    // the flag is true or false. parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinWheelPrizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_pic, tv_new, view_bg in that order. The first one that returns null breaks
    // out with id still set to its value.
    missingId: {
      id = R.id.img_pic;
      AppCompatImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.tv_new;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemSpinWheelPrizeBinding((ConstraintLayout) rootView, imgPic, tvNew, viewBg);
    }
    // For example, a layout lacking view_bg leaves id at view_bg, and the exception message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
