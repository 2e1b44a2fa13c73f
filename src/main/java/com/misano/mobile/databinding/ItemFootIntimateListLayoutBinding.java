/*
 * Wraps a list item whose LinearLayoutCompat root holds a single text view. inflate builds the
 * tree, and bind finds tv_content under it. bind returns a binding, or throws with the ID's
 * resource name when the view is absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;

/**
 * Holds the one text view of item_foot_intimate_list_layout. The layout resource comes from
 * com.yuanqi.hati.R, while R here is com.misano.core.R.
 */
public final class ItemFootIntimateListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemFootIntimateListLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootIntimateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootIntimateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.item_foot_intimate_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootIntimateListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_content is resolved from com.misano.core.R, so the layout must use that module's ID.
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; a plain LinearLayout root
      // would fail with ClassCastException.
      return new ItemFootIntimateListLayoutBinding((LinearLayoutCompat) rootView, tvContent);
    }
    // Only reached when tv_content is absent, so id here is always tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
