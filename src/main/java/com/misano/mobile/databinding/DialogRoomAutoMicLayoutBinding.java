/*
 * Binds the four required views of dialog_room_auto_mic_layout (a button container, two
 * ShapeTextViews and a content text) to final fields. inflate creates the tree and passes its
 * LinearLayout root to bind. bind checks each id in turn and throws a NullPointerException naming
 * the first one absent. The tv_cancel lookup is the only one taking its id from another module's R
 * class.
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

public final class DialogRoomAutoMicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child distinct from rootView; findChildViewById searches beneath the root, so
   * giving the root itself the id ll_button_layout would not satisfy this lookup.
   */
  @NonNull
  public final LinearLayout llButtonLayout;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView yqTvContent;

  private DialogRoomAutoMicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonLayout, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView yqTvContent) {
    this.rootView = rootView;
    this.llButtonLayout = llButtonLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.yqTvContent = yqTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomAutoMicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomAutoMicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_room_auto_mic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomAutoMicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_button_layout;
      LinearLayout llButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayout == null) {
        break missingId;
      }

      // Unlike the other lookups here, this id is taken from com.misano.core.R rather than the app's
      // R. The view in the layout must use the id as that class declares it.
      id = com.misano.core.R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.yq_tv_content;
      TextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new DialogRoomAutoMicLayoutBinding((LinearLayout) rootView, llButtonLayout, tvCancel,
          tvConfirm, yqTvContent);
    }
    // id still holds whichever constant was tried last, including the core-module id when
    // tv_cancel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
