/*
 * Binds the item_big_winner_entry_fee_layout layout, whose root is a ShapeConstraintLayout holding
 * an AppCompatEditText and a plain View. inflate creates the tree detached, adds it to the parent
 * only on request, and leaves field lookup to bind. bind either returns a binding with every field
 * set or throws, naming the first absent id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.yuanqi.hati.R;

public final class ItemBigWinnerEntryFeeLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText itemEtContent;

  /**
   * Same object as rootView and getRoot(); bind fills it from the root cast, not from a lookup.
   */
  @NonNull
  public final ShapeConstraintLayout itemRootLayout;

  @NonNull
  public final View itemVMask;

  private ItemBigWinnerEntryFeeLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatEditText itemEtContent, @NonNull ShapeConstraintLayout itemRootLayout,
      @NonNull View itemVMask) {
    this.rootView = rootView;
    this.itemEtContent = itemEtContent;
    this.itemRootLayout = itemRootLayout;
    this.itemVMask = itemVMask;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigWinnerEntryFeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigWinnerEntryFeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_big_winner_entry_fee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigWinnerEntryFeeLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_et_content;
      AppCompatEditText itemEtContent = ViewBindings.findChildViewById(rootView, id);
      if (itemEtContent == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing item_et_content is reported first, but a
      // root of another type throws ClassCastException before item_v_mask is checked.
      ShapeConstraintLayout itemRootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.item_v_mask;
      View itemVMask = ViewBindings.findChildViewById(rootView, id);
      if (itemVMask == null) {
        break missingId;
      }

      return new ItemBigWinnerEntryFeeLayoutBinding((ShapeConstraintLayout) rootView, itemEtContent,
          itemRootLayout, itemVMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
