/*
 * Binds the item_nodata layout to one image view and one text view under a ConstraintLayout root.
 * inflate creates the tree, attaches it if asked, and passes the root to bind. bind looks up both
 * children and either returns a binding holding them or throws a NullPointerException naming the
 * first id that is missing.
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

public final class ItemNodataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView yqIv;

  @NonNull
  public final AppCompatTextView yqTv;

  private ItemNodataBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView yqIv,
      @NonNull AppCompatTextView yqTv) {
    this.rootView = rootView;
    this.yqIv = yqIv;
    this.yqTv = yqTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the attach is a direct addView call
    // after inflation.
    View root = inflater.inflate(R.layout.item_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // yq_iv is checked before yq_tv, so if both are missing only yq_iv appears in the error.
      id = R.id.yq_iv;
      AppCompatImageView yqIv = ViewBindings.findChildViewById(rootView, id);
      if (yqIv == null) {
        break missingId;
      }

      id = R.id.yq_tv;
      AppCompatTextView yqTv = ViewBindings.findChildViewById(rootView, id);
      if (yqTv == null) {
        break missingId;
      }

      // The constructor runs only after both lookups succeed; the root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemNodataBinding((ConstraintLayout) rootView, yqIv, yqTv);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // matched against the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
