/*
 * Binds the fragment_global_travel_record_main resource to typed fields: two title texts, a
 * ViewPager2 and a back image under a ConstraintLayout root. Either inflate overload creates the
 * tree and passes its root to bind, which resolves the four children in a fixed order and fails on
 * the first one that is absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yuanqi.hati.R;

public final class FragmentGlobalTravelRecordMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitleLeft;

  @NonNull
  public final AppCompatTextView tvTitleRight;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final ImageView yqBackIv;

  private FragmentGlobalTravelRecordMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitleLeft, @NonNull AppCompatTextView tvTitleRight,
      @NonNull ViewPager2 vp2, @NonNull ImageView yqBackIv) {
    this.rootView = rootView;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.vp2 = vp2;
    this.yqBackIv = yqBackIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalTravelRecordMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalTravelRecordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that attaching happens only once, below; the parent still
    // supplies layout params. Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_global_travel_record_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalTravelRecordMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the child that failed. With
    // tv_title_left and tv_title_right present but vp2 absent, the error message ends in the vp2
    // resource name and yq_back_iv is never searched.
    missingId: {
      id = R.id.tv_title_left;
      AppCompatTextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      AppCompatTextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.yq_back_iv;
      ImageView yqBackIv = ViewBindings.findChildViewById(rootView, id);
      if (yqBackIv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root has another type, even
      // after all four children are found.
      return new FragmentGlobalTravelRecordMainBinding((ConstraintLayout) rootView, tvTitleLeft,
          tvTitleRight, vp2, yqBackIv);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
