/*
 * Binds the fragment_mine layout to typed, non-null references for its fifteen named descendant
 * views plus the CoordinatorLayout root. Both inflate overloads build the view tree and hand it to
 * bind, which is the only place the lookups happen; bind can also be called alone on a tree
 * inflated elsewhere. bind checks each ID in a fixed order and fails on the first one not found,
 * naming it by resource name, so any binding it returns has every field set. All fields are final
 * and written once by the private constructor.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.misano.core.R;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it is given, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final Group emptyGp;

  @NonNull
  public final AppCompatImageView imgEmptyCreateRoom;

  @NonNull
  public final RoundedImageView imgRoom;

  @NonNull
  public final AppCompatImageView imgRoomTag;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvEmptyRoomTips;

  @NonNull
  public final AppCompatTextView tvRoomTips;

  @NonNull
  public final View viewEmptyRoomBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRoomBg;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final MediumBoldTextView yqEmptyTvRoomName;

  @NonNull
  public final AppCompatTextView yqTvRoomName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private FragmentMineBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolBarLayout, @NonNull Group emptyGp,
      @NonNull AppCompatImageView imgEmptyCreateRoom, @NonNull RoundedImageView imgRoom,
      @NonNull AppCompatImageView imgRoomTag, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvEmptyRoomTips, @NonNull AppCompatTextView tvRoomTips,
      @NonNull View viewEmptyRoomBg, @NonNull View viewLine, @NonNull View viewRoomBg,
      @NonNull ViewPager2 vp2, @NonNull MediumBoldTextView yqEmptyTvRoomName,
      @NonNull AppCompatTextView yqTvRoomName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.emptyGp = emptyGp;
    this.imgEmptyCreateRoom = imgEmptyCreateRoom;
    this.imgRoom = imgRoom;
    this.imgRoomTag = imgRoomTag;
    this.tabLayout = tabLayout;
    this.tvEmptyRoomTips = tvEmptyRoomTips;
    this.tvRoomTips = tvRoomTips;
    this.viewEmptyRoomBg = viewEmptyRoomBg;
    this.viewLine = viewLine;
    this.viewRoomBg = viewRoomBg;
    this.vp2 = vp2;
    this.yqEmptyTvRoomName = yqEmptyTvRoomName;
    this.yqTvRoomName = yqTvRoomName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root have no container to apply to,
    // and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent
    // instead of the layout root; parent is still supplied so the root's layout params are
    // generated for it.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null; the single-argument overload passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is set before each lookup so that, after a break
    // out of the labeled block, it names the view that was not found.
    int id;
    // Each lookup searches the descendants of rootView, not rootView itself; the first null jumps
    // past the constructor to the error path and later IDs go unchecked. For example, if
    // tab_layout and vp2 were both absent, only tab_layout would be reported.
    missingId: {
      // This ID comes from com.misano.core.R. Every other lookup here uses com.yuanqi.hati.R.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.collapsing_tool_bar_layout;
      CollapsingToolbarLayout collapsingToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBarLayout == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.empty_gp;
      Group emptyGp = ViewBindings.findChildViewById(rootView, id);
      if (emptyGp == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.img_empty_create_room;
      AppCompatImageView imgEmptyCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyCreateRoom == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.img_room;
      RoundedImageView imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.img_room_tag;
      AppCompatImageView imgRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomTag == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_empty_room_tips;
      AppCompatTextView tvEmptyRoomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRoomTips == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_room_tips;
      AppCompatTextView tvRoomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTips == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.view_empty_room_bg;
      View viewEmptyRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyRoomBg == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.view_room_bg;
      View viewRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomBg == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_empty_tv_room_name;
      MediumBoldTextView yqEmptyTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (yqEmptyTvRoomName == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_room_name;
      AppCompatTextView yqTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (yqTvRoomName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root is not type-checked
      // before this cast, so a root that is not a CoordinatorLayout throws ClassCastException
      // here, after the lookups pass.
      return new FragmentMineBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolBarLayout, emptyGp, imgEmptyCreateRoom, imgRoom, imgRoomTag, tabLayout,
          tvEmptyRoomTips, tvRoomTips, viewEmptyRoomBg, viewLine, viewRoomBg, vp2,
          yqEmptyTvRoomName, yqTvRoomName);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; if the
    // ID is unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
