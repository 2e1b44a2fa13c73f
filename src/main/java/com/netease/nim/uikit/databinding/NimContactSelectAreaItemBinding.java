/*
 * Binds nim_contact_select_area_item, a RelativeLayout root with a HeadImageView child. The root
 * itself is exposed twice, as getRoot() and as contactSelectAreaHead, so only the image needs a
 * lookup. Instances come from inflate, which inflates then binds, or from bind on an existing
 * root.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class NimContactSelectAreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contactSelectAreaHead;

  @NonNull
  public final HeadImageView contactSelectAreaImage;

  private NimContactSelectAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contactSelectAreaHead, @NonNull HeadImageView contactSelectAreaImage) {
    this.rootView = rootView;
    this.contactSelectAreaHead = contactSelectAreaHead;
    this.contactSelectAreaImage = contactSelectAreaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root, not parent; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.nim_contact_select_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactSelectAreaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    RelativeLayout contactSelectAreaHead = (RelativeLayout) rootView;

    // contactSelectAreaHead above is the root, cast without a lookup. A root that is not a
    // RelativeLayout throws ClassCastException before any child is checked.
    int id;
    // The image is the only checked child, so a failure always reports contact_select_area_image.
    missingId: {
      id = R.id.contact_select_area_image;
      HeadImageView contactSelectAreaImage = ViewBindings.findChildViewById(rootView, id);
      if (contactSelectAreaImage == null) {
        break missingId;
      }

      // rootView and contactSelectAreaHead are the same object, stored in both fields.
      return new NimContactSelectAreaItemBinding((RelativeLayout) rootView, contactSelectAreaHead,
          contactSelectAreaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
