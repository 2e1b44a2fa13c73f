/*
 * Inflates or wraps the fra_friend_item layout, whose root is a SmartRefreshLayout, and holds a
 * typed reference to its friend_rv RecyclerView. Both inflate overloads end in bind, which throws
 * if that view is absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class FraFriendItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView friendRv;

  @NonNull
  public final SmartRefreshLayout yqSmartRefreshLayout;

  private FraFriendItemBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView friendRv, @NonNull SmartRefreshLayout yqSmartRefreshLayout) {
    this.rootView = rootView;
    this.friendRv = friendRv;
    this.yqSmartRefreshLayout = yqSmartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the layout root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fra_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraFriendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.friend_rv;
      RecyclerView friendRv = ViewBindings.findChildViewById(rootView, id);
      if (friendRv == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast, so this field and getRoot() return the
      // same object. A root of another type throws ClassCastException.
      SmartRefreshLayout yqSmartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FraFriendItemBinding((SmartRefreshLayout) rootView, friendRv,
          yqSmartRefreshLayout);
    }
    // Reached only when friend_rv is missing, since it is the sole lookup, so the message always
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
