/*
 * Holds direct references to the three required views of the dialog_pk_rule_layout resource, under
 * a ConstraintLayout root kept for getRoot. Callers either inflate the layout, which hands the new
 * tree to bind, or call bind on a tree they already hold. bind looks up each child by id and
 * builds the holder only when all three are found.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogPkRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout llContentLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final ShapeTextView tvOk;

  private DialogPkRuleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout llContentLayout, @NonNull AppCompatTextView tvContent,
      @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are computed from it; attaching
    // happens in the check below rather than in the inflater. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_pk_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkRuleLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_content_layout;
      ShapeLinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      // This id is resolved from com.misano.core.R rather than the app's R class used for the
      // other two views.
      id = com.misano.core.R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogPkRuleLayoutBinding((ConstraintLayout) rootView, llContentLayout, tvContent,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
