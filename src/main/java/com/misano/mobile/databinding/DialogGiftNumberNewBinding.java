/*
 * Binds a LinearLayout-rooted layout that contains one ListView, exposed as giftnumberList.
 * inflate creates the tree and hands it to bind. bind either finds the ListView and wraps both
 * views in a new binding, or throws naming the missing id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class DialogGiftNumberNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView giftnumberList;

  private DialogGiftNumberNewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView giftnumberList) {
    this.rootView = rootView;
    this.giftnumberList = giftnumberList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftNumberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftNumberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_number_new, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it here instead
    // of by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftNumberNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.giftnumber_list;
      ListView giftnumberList = ViewBindings.findChildViewById(rootView, id);
      if (giftnumberList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // the ListView was found.
      return new DialogGiftNumberNewBinding((LinearLayout) rootView, giftnumberList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
