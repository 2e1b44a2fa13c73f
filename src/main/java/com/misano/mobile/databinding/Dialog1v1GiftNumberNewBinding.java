/*
 * Wraps the dialog_1v1_gift_number_new layout, whose root is a ShapeLinearLayout holding a single
 * ListView. The inflate overloads inflate the layout, attach it only when asked and pass the root
 * to bind. bind resolves the ListView by id and either returns a binding holding it or throws,
 * naming the missing id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.yuanqi.hati.R;

public final class Dialog1v1GiftNumberNewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ListView giftnumberList;

  private Dialog1v1GiftNumberNewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ListView giftnumberList) {
    this.rootView = rootView;
    this.giftnumberList = giftnumberList;
  }

  /**
   * Returns ShapeLinearLayout, narrower than the View that ViewBinding declares, so callers get
   * the concrete root without a cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog1v1GiftNumberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog1v1GiftNumberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_1v1_gift_number_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog1v1GiftNumberNewBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.giftnumber_list;
      ListView giftnumberList = ViewBindings.findChildViewById(rootView, id);
      if (giftnumberList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeLinearLayout; any other root class fails
      // here with a ClassCastException.
      return new Dialog1v1GiftNumberNewBinding((ShapeLinearLayout) rootView, giftnumberList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
