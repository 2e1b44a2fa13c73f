/*
 * Binds a layout whose root is a FrameLayout holding one RelativeLayout with id fl_gift_send.
 * inflate creates the tree and passes it to bind, which checks for that one view before building
 * the binding.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutGiftV2ViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout flGiftSend;

  private LayoutGiftV2ViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout flGiftSend) {
    this.rootView = rootView;
    this.flGiftSend = flGiftSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftV2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attaching is done separately below, so a null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.layout_gift_v2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftV2ViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // With a single lookup, a missing fl_gift_send is the only case that reaches the throw below.
    missingId: {
      id = R.id.fl_gift_send;
      RelativeLayout flGiftSend = ViewBindings.findChildViewById(rootView, id);
      if (flGiftSend == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a FrameLayout, otherwise ClassCastException is
      // thrown after the lookup has succeeded.
      return new LayoutGiftV2ViewBinding((FrameLayout) rootView, flGiftSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
