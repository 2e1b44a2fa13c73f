/*
 * Binds a group item layout whose LinearLayout root holds a single required TextView child. bind
 * exposes the root twice, as rootView and as ll, and throws when the TextView is absent.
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

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind uses the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView yqTv;

  private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView yqTv) {
    this.rootView = rootView;
    this.ll = ll;
    this.yqTv = yqTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the inflater returns the LinearLayout root; it is then
    // added to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than searched for, because findChildViewById does not match the view the
      // search starts from; a root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.yq_tv;
      TextView yqTv = ViewBindings.findChildViewById(rootView, id);
      if (yqTv == null) {
        break missingId;
      }

      return new ItemGroupBinding((LinearLayout) rootView, ll, yqTv);
    }
    // Only one lookup can break out of the block, so id always holds yq_tv's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
