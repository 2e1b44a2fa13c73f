/*
 * Binds the first-recharge promotion layout: a close image, a shape text view and an SVGA view,
 * held in final fields beside the ConstraintLayout root. inflate creates the tree and delegates to
 * bind. bind looks up the children in a fixed order, stops at the first one missing and throws an
 * exception that names it.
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

import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ViewFirstRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPromotionClose;

  @NonNull
  public final ShapeTextView stvPromotionContent;

  @NonNull
  public final SafeSVGAImageView svgaPromotionRecharge;

  private ViewFirstRechargeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPromotionClose, @NonNull ShapeTextView stvPromotionContent,
      @NonNull SafeSVGAImageView svgaPromotionRecharge) {
    this.rootView = rootView;
    this.ivPromotionClose = ivPromotionClose;
    this.stvPromotionContent = stvPromotionContent;
    this.svgaPromotionRecharge = svgaPromotionRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirstRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirstRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_first_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirstRechargeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    // The labelled block gives one shared failure path. Any null lookup breaks out to the code
    // after the block, while a full match returns from inside it, so that code never runs on
    // success.
    missingId: {
      // The close icon is checked first, so if several children are missing, only this earliest
      // one is named.
      id = R.id.iv_promotion_close;
      AppCompatImageView ivPromotionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionClose == null) {
        break missingId;
      }

      id = R.id.stv_promotion_content;
      ShapeTextView stvPromotionContent = ViewBindings.findChildViewById(rootView, id);
      if (stvPromotionContent == null) {
        break missingId;
      }

      id = R.id.svga_promotion_recharge;
      SafeSVGAImageView svgaPromotionRecharge = ViewBindings.findChildViewById(rootView, id);
      if (svgaPromotionRecharge == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Passing bind a view of another type makes
      // it throw ClassCastException before any binding is built.
      return new ViewFirstRechargeLayoutBinding((ConstraintLayout) rootView, ivPromotionClose,
          stvPromotionContent, svgaPromotionRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
