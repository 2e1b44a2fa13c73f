/*
 * Wraps an inflated list_item_face view tree. It holds typed references to an image, a
 * RelativeLayout and a text view found under a ConstraintLayout root. Both inflate overloads
 * funnel into bind, which is the only path to the private constructor. bind checks the three ids
 * in order and throws NullPointerException naming the first absent one.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ListItemFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView yqFaceImage;

  @NonNull
  public final RelativeLayout yqFaceLayout;

  @NonNull
  public final TextView yqFaceName;

  /**
   * Reached only from bind, after each view has been found.
   */
  private ListItemFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView yqFaceImage, @NonNull RelativeLayout yqFaceLayout,
      @NonNull TextView yqFaceName) {
    this.rootView = rootView;
    this.yqFaceImage = yqFaceImage;
    this.yqFaceLayout = yqFaceLayout;
    this.yqFaceName = yqFaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.list_item_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break leaves id set to the failing lookup. For example, if yq_face_layout is missing,
    // yq_face_name is never searched and the message names yq_face_layout.
    missingId: {
      id = R.id.yq_face_image;
      ImageView yqFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (yqFaceImage == null) {
        break missingId;
      }

      id = R.id.yq_face_layout;
      RelativeLayout yqFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqFaceLayout == null) {
        break missingId;
      }

      id = R.id.yq_face_name;
      TextView yqFaceName = ViewBindings.findChildViewById(rootView, id);
      if (yqFaceName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ListItemFaceBinding((ConstraintLayout) rootView, yqFaceImage, yqFaceLayout,
          yqFaceName);
    }
    // Converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
