/*
 * Binds the item_music_search_history layout to an image view, a text view and two generic views.
 * The inflate overloads create the tree and optionally attach it before delegating to bind, which
 * is also the entry point for roots inflated elsewhere. bind resolves each child in order and
 * throws with the resource name of the first one it cannot find, so a returned binding never holds
 * a null view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemMusicSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvHistory;

  /**
   * view and view1 are plain View fields matched by the ids view and view1; nothing here
   * distinguishes them beyond their ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ItemMusicSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvHistory, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvHistory = tvHistory;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than the parent because attachment is done separately below,
    // and then only with a non-null parent.
    View root = inflater.inflate(R.layout.item_music_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSearchHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked in declaration order: iv_delete, tv_history, view, view1; the first gap ends the
      // block.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root surfaces as ClassCastException
      // after all four lookups have passed.
      return new ItemMusicSearchHistoryBinding((ConstraintLayout) rootView, ivDelete, tvHistory,
          view, view1);
    }
    // Builds the error message from the resource name of the one id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
