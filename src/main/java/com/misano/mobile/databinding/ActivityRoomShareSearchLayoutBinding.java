/*
 * Holds typed references to the views of the room share search layout, so callers reach each child
 * through a field instead of repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves every required child by id and either returns a fully
 * populated instance or throws. All fields are final and set once in the private constructor, so a
 * binding object never exists with a missing view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.view.ShapeEditText;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivityRoomShareSearchLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etInput;

  /**
   * Wraps the included item layout as its own binding object, built in bind from the view found
   * under include_item.
   */
  @NonNull
  public final ItemRoomShareUserLayoutBinding includeItem;

  @NonNull
  public final AppCompatImageView ivEmptyIcon;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyContent;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final FitStatusBarView yqFsbv;

  private ActivityRoomShareSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etInput, @NonNull ItemRoomShareUserLayoutBinding includeItem,
      @NonNull AppCompatImageView ivEmptyIcon, @NonNull AppToolBar toolbar,
      @NonNull AppCompatTextView tvEmptyContent, @NonNull AppCompatTextView tvSearch,
      @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.includeItem = includeItem;
    this.ivEmptyIcon = ivEmptyIcon;
    this.toolbar = toolbar;
    this.tvEmptyContent = tvEmptyContent;
    this.tvSearch = tvSearch;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomShareSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and the
    // root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomShareSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params and attaching
    // happens explicitly below. If attachToParent is true, the parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_room_share_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomShareSearchLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break out of the labeled block
    // it names the view that was not found.
    int id;
    missingId: {
      id = R.id.et_input;
      ShapeEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.include_item;
      View includeItem = ViewBindings.findChildViewById(rootView, id);
      if (includeItem == null) {
        break missingId;
      }
      // Only a found include view reaches this call, and it is wrapped before the next lookup
      // starts.
      ItemRoomShareUserLayoutBinding binding_includeItem = ItemRoomShareUserLayoutBinding.bind(includeItem);

      id = R.id.iv_empty_icon;
      AppCompatImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      // The toolbar and yq_fsbv ids come from com.misano.core.R, while the layout and the other
      // ids come from com.yuanqi.hati.R.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      AppCompatTextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityRoomShareSearchLayoutBinding((ConstraintLayout) rootView, etInput,
          binding_includeItem, ivEmptyIcon, toolbar, tvEmptyContent, tvSearch, yqFsbv);
    }
    // Example: if tv_search is absent, id still equals R.id.tv_search here, and the message ends
    // with that id's full resource name in package:id/tv_search form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
