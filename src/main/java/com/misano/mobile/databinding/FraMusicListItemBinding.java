/*
 * Binds the music-list item layout, a ConstraintLayout root holding a RecyclerView and a refresh
 * layout, to typed fields. inflate builds the tree from R.layout.fra_music_list_item and passes it
 * to bind. bind looks up both children and throws a NullPointerException naming the first absent
 * id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class FraMusicListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final SmartRefreshLayout yqSmartRefreshLayout;

  private FraMusicListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recordRv, @NonNull SmartRefreshLayout yqSmartRefreshLayout) {
    this.rootView = rootView;
    this.recordRv = recordRv;
    this.yqSmartRefreshLayout = yqSmartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), which leaves the root detached for the caller to
   * add.
   */
  @NonNull
  public static FraMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for the root's layout params; when attachToParent is true it must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fra_music_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraMusicListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.record_rv;
      RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
      if (recordRv == null) {
        break missingId;
      }

      id = R.id.yq_smart_refresh_layout;
      SmartRefreshLayout yqSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqSmartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // non-ConstraintLayout root could throw ClassCastException.
      return new FraMusicListItemBinding((ConstraintLayout) rootView, recordRv,
          yqSmartRefreshLayout);
    }
    // Only the first failure is reported: with record_rv absent the message names it, and the
    // refresh layout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
