/*
 * Binds the item_check_in_success_layout resource, whose root is a LinearLayoutCompat, to four
 * typed child references. The inflate overloads create the layout, and bind resolves the children
 * by id and wraps them. Any missing child makes bind throw, so a binding is never returned with a
 * field left empty.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemCheckInSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView itemIvIcon;

  @NonNull
  public final AppCompatTextView itemTvCenterSymbol;

  @NonNull
  public final AppCompatTextView itemTvFreeMsgCount;

  @NonNull
  public final LinearLayoutCompat llFreeMsgLayout;

  /**
   * Reached only from bind, after each view has passed its null check.
   */
  private ItemCheckInSuccessLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView itemIvIcon, @NonNull AppCompatTextView itemTvCenterSymbol,
      @NonNull AppCompatTextView itemTvFreeMsgCount,
      @NonNull LinearLayoutCompat llFreeMsgLayout) {
    this.rootView = rootView;
    this.itemIvIcon = itemIvIcon;
    this.itemTvCenterSymbol = itemTvCenterSymbol;
    this.itemTvFreeMsgCount = itemTvFreeMsgCount;
    this.llFreeMsgLayout = llFreeMsgLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the view is left detached, and no parent shapes its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root itself because attachToRoot is false here. Attaching
    // afterwards with addView keeps that root as the view handed to bind.
    View root = inflater.inflate(R.layout.item_check_in_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInSuccessLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order and stop at the first null. If only ll_free_msg_layout
    // is missing, all three earlier views are found, then id holds R.id.ll_free_msg_layout when
    // the break fires.
    missingId: {
      id = R.id.item_iv_icon;
      AppCompatImageView itemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_center_symbol;
      AppCompatTextView itemTvCenterSymbol = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCenterSymbol == null) {
        break missingId;
      }

      id = R.id.item_tv_free_msg_count;
      AppCompatTextView itemTvFreeMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFreeMsgCount == null) {
        break missingId;
      }

      id = R.id.ll_free_msg_layout;
      LinearLayoutCompat llFreeMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFreeMsgLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast fails with ClassCastException.
      return new ItemCheckInSuccessLayoutBinding((LinearLayoutCompat) rootView, itemIvIcon,
          itemTvCenterSymbol, itemTvFreeMsgCount, llFreeMsgLayout);
    }
    // The missing id is reported by its resource name rather than its number, so the message names
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
