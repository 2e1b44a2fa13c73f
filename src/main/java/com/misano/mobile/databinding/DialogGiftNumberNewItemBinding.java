/*
 * Binds a layout whose LinearLayout root carries one TextView, and exposes the root both through
 * getRoot and through yqLlRoot. inflate builds the tree from the layout resource and passes it to
 * bind. For bind to succeed, only the single TextView lookup needs to find its view.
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

import com.yuanqi.hati.R;

public final class DialogGiftNumberNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout yqLlRoot;

  @NonNull
  public final TextView yqTv;

  private DialogGiftNumberNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yqLlRoot, @NonNull TextView yqTv) {
    this.rootView = rootView;
    this.yqLlRoot = yqLlRoot;
    this.yqTv = yqTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftNumberNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftNumberNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_number_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftNumberNewItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The root is taken by a cast, not looked up, so it can never be reported missing. A root
      // that is not a LinearLayout throws ClassCastException here, before id is first assigned on
      // the next step.
      LinearLayout yqLlRoot = (LinearLayout) rootView;

      id = R.id.yq_tv;
      TextView yqTv = ViewBindings.findChildViewById(rootView, id);
      if (yqTv == null) {
        break missingId;
      }

      // yqLlRoot and rootView are the same object, so the constructor receives the root twice.
      return new DialogGiftNumberNewItemBinding((LinearLayout) rootView, yqLlRoot, yqTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
