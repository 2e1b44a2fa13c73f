/*
 * Binds a layout rooted in a ShapeLinearLayout that holds four AppCompatTextView children and two
 * plain View children, and exposes each one as a final field. inflate builds the tree from the
 * layout resource and passes it to bind. bind resolves the six children in a fixed order, stops at
 * the first one that is absent and throws a NullPointerException that names it. A binding that is
 * returned therefore has every field set, and callers reach the root through getRoot.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogFamilyMemterListItemOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOptAdmin;

  @NonNull
  public final AppCompatTextView tvOptRemove;

  @NonNull
  public final AppCompatTextView tvOptVice;

  @NonNull
  public final View vOptRemove;

  @NonNull
  public final View vOptVice;

  private DialogFamilyMemterListItemOptionLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvOptAdmin,
      @NonNull AppCompatTextView tvOptRemove, @NonNull AppCompatTextView tvOptVice,
      @NonNull View vOptRemove, @NonNull View vOptVice) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOptAdmin = tvOptAdmin;
    this.tvOptRemove = tvOptRemove;
    this.tvOptVice = tvOptVice;
    this.vOptRemove = vOptRemove;
    this.vOptVice = vOptVice;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyMemterListItemOptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyMemterListItemOptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.yuanqi.hati.R.layout.dialog_family_memter_list_item_option_layout,
        parent, false);
    // attachToParent true needs a non-null parent, since the inflated root is added to it here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyMemterListItemOptionLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in the order the fields are declared, and only the first failure is reported. If
    // tv_opt_admin and v_opt_vice are both absent, id still holds tv_opt_admin when the block is
    // left, so that is the name in the message.
    missingId: {
      // This id comes from the imported com.misano.core R class, while the layout and the other ids
      // come from com.yuanqi.hati.R. The lookup succeeds only if this id is present in this
      // layout.
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_opt_admin;
      AppCompatTextView tvOptAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvOptAdmin == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_opt_remove;
      AppCompatTextView tvOptRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvOptRemove == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_opt_vice;
      AppCompatTextView tvOptVice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptVice == null) {
        break missingId;
      }

      // vOptRemove and vOptVice are typed as plain View, so any view class with these ids
      // satisfies the lookup. The text-view fields above need an AppCompatTextView or a subclass;
      // otherwise the assignment from the generic lookup throws ClassCastException instead of
      // breaking out.
      id = com.yuanqi.hati.R.id.v_opt_remove;
      View vOptRemove = ViewBindings.findChildViewById(rootView, id);
      if (vOptRemove == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.v_opt_vice;
      View vOptVice = ViewBindings.findChildViewById(rootView, id);
      if (vOptVice == null) {
        break missingId;
      }

      return new DialogFamilyMemterListItemOptionLayoutBinding((ShapeLinearLayout) rootView, tvCancel,
          tvOptAdmin, tvOptRemove, tvOptVice, vOptRemove, vOptVice);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which is the text
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
