/*
 * Binds the item_big_winner_player_limit_layout layout: a ShapeConstraintLayout root with one
 * AppCompatTextView child. inflate builds the detached tree, optionally adds it to the parent, and
 * hands it to bind. bind exposes the root as itemRootLayout and fails with a NullPointerException
 * naming the id when the text view is absent.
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
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemBigWinnerPlayerLimitLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ShapeConstraintLayout itemRootLayout;

  @NonNull
  public final AppCompatTextView itemTvContent;

  private ItemBigWinnerPlayerLimitLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout itemRootLayout, @NonNull AppCompatTextView itemTvContent) {
    this.rootView = rootView;
    this.itemRootLayout = itemRootLayout;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigWinnerPlayerLimitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigWinnerPlayerLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.yuanqi.hati.R, while the ids in bind come from the imported
    // com.misano.core.R. Changing that import changes which ids are looked up.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.item_big_winner_player_limit_layout,
        parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigWinnerPlayerLimitLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type gives ClassCastException
      // even if item_tv_content is also missing.
      ShapeConstraintLayout itemRootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.item_tv_content;
      AppCompatTextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      return new ItemBigWinnerPlayerLimitLayoutBinding((ShapeConstraintLayout) rootView,
          itemRootLayout, itemTvContent);
    }
    // Here id can only be R.id.item_tv_content, the one lookup in the block, and getResourceName
    // resolves it against the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
