/*
 * Inflates or wraps the fra_friends_main layout and holds typed references to its ConstraintLayout
 * root and twelve descendants. These are three ConstraintLayouts, four AppCompatImageViews, three
 * TextViews, a ViewPager2 and an ImageView. Both inflate overloads funnel into bind, which
 * resolves the IDs in declaration order and hands the results to the private constructor, or
 * throws naming the first missing ID. The fields are final, so a binding stays tied to the single
 * hierarchy it was built from.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yuanqi.hati.R;

public final class FraFriendsMainBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot. bind fills it by casting the view it was given,
   * not by a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFansLayout;

  @NonNull
  public final ConstraintLayout clFollowsLayout;

  @NonNull
  public final ConstraintLayout clFriendsLayout;

  @NonNull
  public final AppCompatImageView fansIv;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final AppCompatImageView followIv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final AppCompatImageView friendsIv;

  @NonNull
  public final TextView friendsTv;

  @NonNull
  public final AppCompatImageView imgNewFans;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final ImageView yqView1;

  /**
   * Only bind calls this, after checking each view for null, so every field is non-null for the
   * binding's lifetime.
   */
  private FraFriendsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFansLayout, @NonNull ConstraintLayout clFollowsLayout,
      @NonNull ConstraintLayout clFriendsLayout, @NonNull AppCompatImageView fansIv,
      @NonNull TextView fansTv, @NonNull AppCompatImageView followIv,
      @NonNull TextView followTv, @NonNull AppCompatImageView friendsIv,
      @NonNull TextView friendsTv, @NonNull AppCompatImageView imgNewFans,
      @NonNull ViewPager2 vp2, @NonNull ImageView yqView1) {
    this.rootView = rootView;
    this.clFansLayout = clFansLayout;
    this.clFollowsLayout = clFollowsLayout;
    this.clFriendsLayout = clFriendsLayout;
    this.fansIv = fansIv;
    this.fansTv = fansTv;
    this.followIv = followIv;
    this.followTv = followTv;
    this.friendsIv = friendsIv;
    this.friendsTv = friendsTv;
    this.imgNewFans = imgNewFans;
    this.vp2 = vp2;
    this.yqView1 = yqView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraFriendsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraFriendsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the call returns the layout root. Attaching is done
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fra_friends_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraFriendsMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block. The constructor call is reached only
    // when all twelve lookups found a view.
    missingId: {
      id = R.id.cl_fans_layout;
      ConstraintLayout clFansLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFansLayout == null) {
        break missingId;
      }

      id = R.id.cl_follows_layout;
      ConstraintLayout clFollowsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFollowsLayout == null) {
        break missingId;
      }

      id = R.id.cl_friends_layout;
      ConstraintLayout clFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFriendsLayout == null) {
        break missingId;
      }

      id = R.id.fans_iv;
      AppCompatImageView fansIv = ViewBindings.findChildViewById(rootView, id);
      if (fansIv == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.follow_iv;
      AppCompatImageView followIv = ViewBindings.findChildViewById(rootView, id);
      if (followIv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.friends_iv;
      AppCompatImageView friendsIv = ViewBindings.findChildViewById(rootView, id);
      if (friendsIv == null) {
        break missingId;
      }

      id = R.id.friends_tv;
      TextView friendsTv = ViewBindings.findChildViewById(rootView, id);
      if (friendsTv == null) {
        break missingId;
      }

      id = R.id.img_new_fans;
      AppCompatImageView imgNewFans = ViewBindings.findChildViewById(rootView, id);
      if (imgNewFans == null) {
        break missingId;
      }

      id = R.id.vp2;
      // ViewPager2 is checked like any other view. A view with this ID but another class throws
      // ClassCastException at this assignment.
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.yq_view_1;
      ImageView yqView1 = ViewBindings.findChildViewById(rootView, id);
      if (yqView1 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root element. Calling bind on any other view
      // type throws ClassCastException here.
      return new FraFriendsMainBinding((ConstraintLayout) rootView, clFansLayout, clFollowsLayout,
          clFriendsLayout, fansIv, fansTv, followIv, followTv, friendsIv, friendsTv, imgNewFans,
          vp2, yqView1);
    }
    // id still holds the failed lookup's ID. For example, the message names the full
    // id/img_new_fans resource name if only that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
