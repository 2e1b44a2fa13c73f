/*
 * Binds the dialog_online_user_list layout to a holder that exposes its root ConstraintLayout, a
 * TabLayout and a ViewPager2. Inflating runs bind on the fresh root. bind looks up tab_layout and
 * then vp2 among the root's descendants. If either is absent, it throws and names the first one
 * missing.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.yuanqi.hati.R;

public final class DialogOnlineUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2;

  private DialogOnlineUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller is
    // responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_online_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root rather than parent, because inflation was called with
    // attachToRoot false.
    return bind(root);
  }

  @NonNull
  public static DialogOnlineUserListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp2;
      // findChildViewById searches the descendants of rootView, not rootView itself, so a root
      // that carries the vp2 id does not satisfy this lookup.
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Both children are stored together here, so a holder is never built with only the tab
      // layout present.
      return new DialogOnlineUserListBinding((ConstraintLayout) rootView, tabLayout, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
