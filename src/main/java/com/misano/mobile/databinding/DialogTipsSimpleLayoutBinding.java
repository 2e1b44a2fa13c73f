/*
 * Binds a simple tip dialog layout with a LinearLayout root, title and content TextViews, and left
 * and right ShapeTextView children. The two inflate overloads and bind form one chain: inflate
 * produces the view tree, bind resolves the four children, and the private constructor stores
 * them. A caller therefore gets either a fully populated binding or a NullPointerException naming
 * the absent view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogTipsSimpleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yqTvContent;

  @NonNull
  public final ShapeTextView yqTvLeft;

  @NonNull
  public final ShapeTextView yqTvRight;

  @NonNull
  public final TextView yqTvTitle;

  private DialogTipsSimpleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yqTvContent, @NonNull ShapeTextView yqTvLeft,
      @NonNull ShapeTextView yqTvRight, @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.yqTvContent = yqTvContent;
    this.yqTvLeft = yqTvLeft;
    this.yqTvRight = yqTvRight;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogTipsSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tips_simple_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsSimpleLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of field name, with yq_tv_content first. That order
    // decides which ID is reported when several are missing: with yq_tv_left and yq_tv_title both
    // absent, the message names yq_tv_left.
    missingId: {
      id = R.id.yq_tv_content;
      TextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      id = R.id.yq_tv_left;
      ShapeTextView yqTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (yqTvLeft == null) {
        break missingId;
      }

      id = R.id.yq_tv_right;
      ShapeTextView yqTvRight = ViewBindings.findChildViewById(rootView, id);
      if (yqTvRight == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null, which is what backs the @NonNull
      // fields.
      return new DialogTipsSimpleLayoutBinding((LinearLayout) rootView, yqTvContent, yqTvLeft,
          yqTvRight, yqTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
