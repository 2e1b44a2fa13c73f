/*
 * Binds the tips list item layout, a ConstraintLayout root with a single text view. bind looks
 * that view up by id and either returns a binding holding both or throws a NullPointerException
 * naming the missing id. The inflate overloads inflate the layout first and then call bind.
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

import com.yuanqi.hati.R;

public final class ItemTipsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView yqItemTvContent;

  private ItemTipsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView yqItemTvContent) {
    this.rootView = rootView;
    this.yqItemTvContent = yqItemTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a given parent supply layout params; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_tips_list_layout, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means yq_item_tv_content was not found below the
    // root.
    missingId: {
      id = R.id.yq_item_tv_content;
      AppCompatTextView yqItemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvContent == null) {
        break missingId;
      }

      return new ItemTipsListLayoutBinding((ConstraintLayout) rootView, yqItemTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
