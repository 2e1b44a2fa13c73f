/*
 * Binds the layout activity_chat_room_select_bg, which has a LinearLayout root, to four required
 * children: a TabLayout, a toolbar, a ViewPager2 and a FitStatusBarView. inflate builds the tree
 * without letting the inflater attach it, adds it to the parent only when asked, and passes it to
 * bind. bind resolves the ids one by one and throws on the first view it cannot find.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivityChatRoomSelectBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final FitStatusBarView yqFsbv;

  /**
   * The constructor is reached only from bind, so every field holds a view that was found.
   */
  private ActivityChatRoomSelectBgBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull AppToolBar toolbar, @NonNull ViewPager2 vp2,
      @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vp2 = vp2;
    this.yqFsbv = yqFsbv;
  }

  /**
   * The covariant return lets callers use the LinearLayout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomSelectBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomSelectBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root. When a parent is given, it
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_chat_room_select_bg, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but the parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomSelectBgBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R, as does yq_fsbv below, not from this module's R.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If tab_layout and vp2 were both missing, the exception would report tab_layout, because
      // that lookup comes first.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ActivityChatRoomSelectBgBinding((LinearLayout) rootView, tabLayout, toolbar, vp2,
          yqFsbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
