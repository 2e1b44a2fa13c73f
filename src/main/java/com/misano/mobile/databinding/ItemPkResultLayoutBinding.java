/*
 * Gives typed access to the item_pk_result_layout tree: a RecyclerView, three text views, the view
 * under included_empty wrapped in its own LayoutEmptyViewBinding, and the root layout itself.
 * inflate builds the tree and defers to bind. bind looks the children up in a fixed order and
 * throws on the first one missing.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ItemPkResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyViewBinding includedEmpty;

  @NonNull
  public final RecyclerView itemRcv;

  @NonNull
  public final ShapeTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTimeUtc7;

  @NonNull
  public final AppCompatTextView itemTvTimeUtc8;

  /**
   * Refers to the same ShapeConstraintLayout as rootView; bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final ShapeConstraintLayout svTopBg;

  private ItemPkResultLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LayoutEmptyViewBinding includedEmpty, @NonNull RecyclerView itemRcv,
      @NonNull ShapeTextView itemTvTime, @NonNull AppCompatTextView itemTvTimeUtc7,
      @NonNull AppCompatTextView itemTvTimeUtc8, @NonNull ShapeConstraintLayout svTopBg) {
    this.rootView = rootView;
    this.includedEmpty = includedEmpty;
    this.itemRcv = itemRcv;
    this.itemTvTime = itemTvTime;
    this.itemTvTimeUtc7 = itemTvTimeUtc7;
    this.itemTvTimeUtc8 = itemTvTimeUtc8;
    this.svTopBg = svTopBg;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pk_result_layout, parent, false);
    // parent is dereferenced only here, so a null parent is accepted as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkResultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.included_empty;
      View includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }
      // The included view is handed to LayoutEmptyViewBinding.bind right after it is found and
      // before item_rcv is searched, so that binding is created only when included_empty exists.
      LayoutEmptyViewBinding binding_includedEmpty = LayoutEmptyViewBinding.bind(includedEmpty);

      id = R.id.item_rcv;
      RecyclerView itemRcv = ViewBindings.findChildViewById(rootView, id);
      if (itemRcv == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      ShapeTextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.item_tv_time_utc_7;
      AppCompatTextView itemTvTimeUtc7 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTimeUtc7 == null) {
        break missingId;
      }

      id = R.id.item_tv_time_utc_8;
      AppCompatTextView itemTvTimeUtc8 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTimeUtc8 == null) {
        break missingId;
      }

      // No lookup and no change to id, so this step can never be the one reported as missing.
      ShapeConstraintLayout svTopBg = (ShapeConstraintLayout) rootView;

      // Root and svTopBg are passed as the same object. The cast throws ClassCastException if the
      // root is not a ShapeConstraintLayout.
      return new ItemPkResultLayoutBinding((ShapeConstraintLayout) rootView, binding_includedEmpty,
          itemRcv, itemTvTime, itemTvTimeUtc7, itemTvTimeUtc8, svTopBg);
    }
    // id holds the last value assigned before the break, for example item_tv_time_utc_7 when that
    // view is absent but the earlier ones exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
