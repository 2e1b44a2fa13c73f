/*
 * Binds the layout_gift_coins_back_view layout: a ConstraintLayout root holding an
 * AppCompatImageView and three ShapeTextView children, exposed as final fields. Creation runs
 * through bind, either directly on an existing tree or after inflate. bind resolves img_bg,
 * tv_coins, tv_proportion and tv_times_str in that order and returns a binding only when all four
 * are found.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class LayoutGiftCoinsBackViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  /**
   * ShapeTextView comes from the com.hjq.shape library; the views at tv_coins, tv_proportion and
   * tv_times_str must be of that class for bind's assignments to succeed.
   */
  @NonNull
  public final ShapeTextView tvCoins;

  @NonNull
  public final ShapeTextView tvProportion;

  @NonNull
  public final ShapeTextView tvTimesStr;

  private LayoutGiftCoinsBackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull ShapeTextView tvCoins,
      @NonNull ShapeTextView tvProportion, @NonNull ShapeTextView tvTimesStr) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvCoins = tvCoins;
    this.tvProportion = tvProportion;
    this.tvTimesStr = tvTimesStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftCoinsBackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftCoinsBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; addView below attaches when asked, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.layout_gift_coins_back_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftCoinsBackViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      ShapeTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      // For a tree that has img_bg and tv_coins but lacks tv_proportion, bind stops here and the
      // message names tv_proportion, even if tv_times_str is missing too.
      id = R.id.tv_proportion;
      ShapeTextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_times_str;
      ShapeTextView tvTimesStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesStr == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup has passed.
      return new LayoutGiftCoinsBackViewBinding((ConstraintLayout) rootView, imgBg, tvCoins,
          tvProportion, tvTimesStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
