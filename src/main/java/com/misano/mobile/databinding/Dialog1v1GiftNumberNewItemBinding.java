/*
 * Wraps the inflated dialog_1v1_gift_number_new_item layout in an object with typed references to
 * a LinearLayout root and one required TextView. Either inflate overload builds the view tree and
 * passes it to bind. bind can also be called alone on a tree inflated elsewhere. It returns a
 * binding only when yq_tv is present, and otherwise throws a NullPointerException naming that id.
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

public final class Dialog1v1GiftNumberNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout yqLlRoot;

  @NonNull
  public final TextView yqTv;

  private Dialog1v1GiftNumberNewItemBinding(@NonNull LinearLayout rootView,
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
  public static Dialog1v1GiftNumberNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and it stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog1v1GiftNumberNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_1v1_gift_number_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog1v1GiftNumberNewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    LinearLayout yqLlRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.yq_tv;
      TextView yqTv = ViewBindings.findChildViewById(rootView, id);
      if (yqTv == null) {
        break missingId;
      }

      // yqLlRoot is the root itself, since the layout's top element carries yq_ll_root.
      // findChildViewById searches only descendants, so that id could not have been found by
      // lookup. Both fields therefore hold the same object.
      return new Dialog1v1GiftNumberNewItemBinding((LinearLayout) rootView, yqLlRoot, yqTv);
    }
    // getResourceName turns the int id into its full package:type/name string, so the message
    // shows a readable identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
