/*
 * Binds a chat message cell showing titled content. A LinearLayout root holds a description text,
 * a background image, an inner LinearLayout and a title text. inflate creates the cell and
 * delegates to bind, which finds each child by id in a fixed order and returns an immutable
 * holder, or throws naming the first missing view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView yqBgImage;

  /**
   * Found by child lookup, so unlike the root-backed container fields elsewhere, this is a view
   * distinct from rootView.
   */
  @NonNull
  public final LinearLayout yqLayout;

  @NonNull
  public final TextView yqTitle;

  private LayoutMsgViewHolderContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull ImageView yqBgImage, @NonNull LinearLayout yqLayout,
      @NonNull TextView yqTitle) {
    this.rootView = rootView;
    this.desc = desc;
    this.yqBgImage = yqBgImage;
    this.yqLayout = yqLayout;
    this.yqTitle = yqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run desc, background image, inner layout, then title. If desc is absent, none of the
    // others are checked and desc is the id reported.
    missingId: {
      TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        id = R.id.desc;
        break missingId;
      }
      ImageView yqBgImage = ViewBindings.findChildViewById(rootView, R.id.yq_bg_image);
      if (yqBgImage == null) {
        id = R.id.yq_bg_image;
        break missingId;
      }
      LinearLayout yqLayout = ViewBindings.findChildViewById(rootView, R.id.yq_layout);
      if (yqLayout == null) {
        id = R.id.yq_layout;
        break missingId;
      }
      TextView yqTitle = ViewBindings.findChildViewById(rootView, R.id.yq_title);
      if (yqTitle == null) {
        id = R.id.yq_title;
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast fails otherwise, after all four children
      // are found.
      return new LayoutMsgViewHolderContentBinding((LinearLayout) rootView, desc, yqBgImage,
          yqLayout, yqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMsgViewHolderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view rather than parent depends on attachToRoot being false here;
    // manual addView follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
