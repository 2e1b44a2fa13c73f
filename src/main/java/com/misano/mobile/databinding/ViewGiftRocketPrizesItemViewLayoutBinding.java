/*
 * Binds the gift rocket prizes item layout, whose root is a ShapeLinearLayout holding a
 * RecyclerView and a title text. inflate builds the tree from the layout resource and calls bind.
 * bind looks up both children and either returns a holder whose fields are never null or throws,
 * naming the first child not found.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.yuanqi.hati.R;

public final class ViewGiftRocketPrizesItemViewLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers read the root through getRoot, which returns it typed as
   * ShapeLinearLayout rather than a plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewGiftRocketPrizesItemViewLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rcv, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftRocketPrizesItemViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftRocketPrizesItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; the flag is acted on only by addView below.
    View root = inflater.inflate(R.layout.view_gift_rocket_prizes_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftRocketPrizesItemViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    missingId: {
      // The list is checked before the title, so if both are missing, the error names rcv.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // This id comes from the com.misano.core resource class, not this module's R. The layout's
      // title must carry that id, and a failure names the core resource.
      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root passed to bind is not a ShapeLinearLayout, this cast throws
      // ClassCastException, and it does so only after both lookups have succeeded.
      return new ViewGiftRocketPrizesItemViewLayoutBinding((ShapeLinearLayout) rootView, rcv,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
