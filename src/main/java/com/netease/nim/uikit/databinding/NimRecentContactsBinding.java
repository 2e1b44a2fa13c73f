/*
 * Binds the R.layout.nim_recent_contacts layout to typed fields: a FrameLayout root holding a
 * RelativeLayout, an ImageView, a TextView and a RecyclerView. Both inflate methods inflate that
 * layout and hand the root to bind. bind looks up the four children in order and fails with a
 * NullPointerException naming the first one it cannot find. The root serves two fields, rootView
 * and messagesListLayout.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

/**
 * Built only by bind; after that every field is non-null and fixed.
 */
public final class NimRecentContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout emptyBg;

  @NonNull
  public final ImageView emptyBg1;

  @NonNull
  public final TextView messageListEmptyHint;

  /**
   * Same object as rootView; bind fills it from the root instead of a lookup.
   */
  @NonNull
  public final FrameLayout messagesListLayout;

  @NonNull
  public final RecyclerView yqRecyclerView;

  private NimRecentContactsBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout emptyBg,
      @NonNull ImageView emptyBg1, @NonNull TextView messageListEmptyHint,
      @NonNull FrameLayout messagesListLayout, @NonNull RecyclerView yqRecyclerView) {
    this.rootView = rootView;
    this.emptyBg = emptyBg;
    this.emptyBg1 = emptyBg1;
    this.messageListEmptyHint = messageListEmptyHint;
    this.messagesListLayout = messagesListLayout;
    this.yqRecyclerView = yqRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params from it without being attached. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.nim_recent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRecentContactsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and falls through to the throw, with id set to the
    // failed lookup.
    missingId: {
      id = R.id.emptyBg;
      RelativeLayout emptyBg = ViewBindings.findChildViewById(rootView, id);
      if (emptyBg == null) {
        break missingId;
      }

      id = R.id.emptyBg1;
      ImageView emptyBg1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyBg1 == null) {
        break missingId;
      }

      id = R.id.message_list_empty_hint;
      TextView messageListEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (messageListEmptyHint == null) {
        break missingId;
      }

      // The root fills this field directly, so there is no lookup or null check, and id keeps
      // R.id.message_list_empty_hint until the next assignment. A root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout messagesListLayout = (FrameLayout) rootView;

      id = R.id.yq_recycler_view;
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yqRecyclerView == null) {
        break missingId;
      }

      // Runs only when emptyBg, emptyBg1, messageListEmptyHint and yqRecyclerView were all found.
      return new NimRecentContactsBinding((FrameLayout) rootView, emptyBg, emptyBg1,
          messageListEmptyHint, messagesListLayout, yqRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
