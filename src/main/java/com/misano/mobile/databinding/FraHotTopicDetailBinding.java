/*
 * Inflates or wraps the fra_hot_topic_detail layout and holds typed references to its
 * ConstraintLayout root and eleven descendants. These include an AppBarLayout, a TabLayout, a
 * ViewPager2, an AppToolBar and a CollapsibleTextView. Both inflate overloads end in bind, which
 * resolves each ID in order and builds the binding through the private constructor. If an ID
 * cannot be found, bind throws naming the first one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.misano.mobile.ui.home.view.CollapsibleTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class FraHotTopicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsibleTextView colltext;

  @NonNull
  public final ImageView ivAvatarVague;

  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final RoundedImageView yqAvatar;

  /**
   * This view is found by lookup, so this ConstraintLayout is a view inside the root, not the root
   * held in rootView.
   */
  @NonNull
  public final ConstraintLayout yqLayout;

  @NonNull
  public final TextView yqTvHot;

  @NonNull
  public final TextView yqTvNick;

  /**
   * Private; bind calls it only after every lookup returned a view, so all twelve fields are
   * non-null.
   */
  private FraHotTopicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsibleTextView colltext, @NonNull ImageView ivAvatarVague,
      @NonNull ImageView ivRelease, @NonNull TabLayout tabLayout, @NonNull AppToolBar toolbar,
      @NonNull ViewPager2 vp2, @NonNull RoundedImageView yqAvatar,
      @NonNull ConstraintLayout yqLayout, @NonNull TextView yqTvHot, @NonNull TextView yqTvNick) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.colltext = colltext;
    this.ivAvatarVague = ivAvatarVague;
    this.ivRelease = ivRelease;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vp2 = vp2;
    this.yqAvatar = yqAvatar;
    this.yqLayout = yqLayout;
    this.yqTvHot = yqTvHot;
    this.yqTvNick = yqTvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraHotTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout params come from the root element's layout_ attributes
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraHotTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the returned view is the layout root itself.
    // Attaching below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fra_hot_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraHotTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block. id then still holds the ID that failed,
    // which the error path reports.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.colltext;
      // The generic result takes this variable's type, so a view with this ID but another class
      // throws ClassCastException here before reaching the null check.
      CollapsibleTextView colltext = ViewBindings.findChildViewById(rootView, id);
      if (colltext == null) {
        break missingId;
      }

      id = R.id.iv_avatar_vague;
      ImageView ivAvatarVague = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarVague == null) {
        break missingId;
      }

      id = R.id.iv_release;
      ImageView ivRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // ID from com.misano.core.R, not the app's R. The layout must use that shared ID for this
      // lookup to succeed.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.yq_avatar;
      RoundedImageView yqAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqAvatar == null) {
        break missingId;
      }

      id = R.id.yq_layout;
      ConstraintLayout yqLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqLayout == null) {
        break missingId;
      }

      id = R.id.yq_tv_hot;
      TextView yqTvHot = ViewBindings.findChildViewById(rootView, id);
      if (yqTvHot == null) {
        break missingId;
      }

      id = R.id.yq_tv_nick;
      TextView yqTvNick = ViewBindings.findChildViewById(rootView, id);
      if (yqTvNick == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root element. Any other type throws
      // ClassCastException even after all lookups succeeded.
      return new FraHotTopicDetailBinding((ConstraintLayout) rootView, appbar, colltext,
          ivAvatarVague, ivRelease, tabLayout, toolbar, vp2, yqAvatar, yqLayout, yqTvHot,
          yqTvNick);
    }
    // The message carries the full package:id/name, for example one ending in id/appbar when the
    // first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
