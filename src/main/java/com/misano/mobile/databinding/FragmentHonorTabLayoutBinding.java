/*
 * Gives typed, final access to every widget of the fragment_honor_tab_layout layout, so callers do
 * not repeat id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id, wraps the included empty-state layout in its own binding,
 * and hands everything to the private constructor. The root must be a NestedScrollView. If any
 * listed child is absent, binding stops with a NullPointerException that names the missing id. An
 * instance keeps no state beyond these references, so it belongs to exactly one inflated tree.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.mobile.view.CusGiftWallView;
import com.yuanqi.hati.R;

public final class FragmentHonorTabLayoutBinding implements ViewBinding {
  /**
   * This is the same object as nsv. It is held separately so that getRoot can return it typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CusGiftWallView cusGiftWallReceived;

  @NonNull
  public final CusGiftWallView cusGiftWallSend;

  /**
   * This is a ConstraintLayout Group, a helper that applies visibility changes to the views it
   * references rather than drawing anything itself.
   */
  @NonNull
  public final Group groupFamily;

  /**
   * This is a nested binding, not a view. The empty-state widgets are reached through its own
   * fields, and its root is the included view found by bind.
   */
  @NonNull
  public final LayoutEmptyViewTopBinding includeEmpty;

  @NonNull
  public final AutoMirroredImageView ivFamilyBg;

  @NonNull
  public final ShapeableImageView ivFamilyCover;

  @NonNull
  public final AutoMirroredImageView ivFamilyLabelBg;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rcvMyBadge;

  @NonNull
  public final AppCompatTextView tvFamilyCount;

  @NonNull
  public final AppCompatTextView tvFamilyId;

  @NonNull
  public final AppCompatTextView tvFamilyLabel;

  @NonNull
  public final AppCompatTextView tvFamilyLevel;

  @NonNull
  public final AppCompatTextView tvFamilyName;

  @NonNull
  public final AppCompatTextView tvTitleFamily;

  @NonNull
  public final AppCompatTextView tvTitleGiftWall;

  @NonNull
  public final AppCompatTextView tvTitleMyBadge;

  /**
   * The constructor is private, and bind calls it only after every lookup has succeeded, so every
   * field is non-null once an instance exists.
   */
  private FragmentHonorTabLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull CusGiftWallView cusGiftWallReceived, @NonNull CusGiftWallView cusGiftWallSend,
      @NonNull Group groupFamily, @NonNull LayoutEmptyViewTopBinding includeEmpty,
      @NonNull AutoMirroredImageView ivFamilyBg, @NonNull ShapeableImageView ivFamilyCover,
      @NonNull AutoMirroredImageView ivFamilyLabelBg, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rcvMyBadge, @NonNull AppCompatTextView tvFamilyCount,
      @NonNull AppCompatTextView tvFamilyId, @NonNull AppCompatTextView tvFamilyLabel,
      @NonNull AppCompatTextView tvFamilyLevel, @NonNull AppCompatTextView tvFamilyName,
      @NonNull AppCompatTextView tvTitleFamily, @NonNull AppCompatTextView tvTitleGiftWall,
      @NonNull AppCompatTextView tvTitleMyBadge) {
    this.rootView = rootView;
    this.cusGiftWallReceived = cusGiftWallReceived;
    this.cusGiftWallSend = cusGiftWallSend;
    this.groupFamily = groupFamily;
    this.includeEmpty = includeEmpty;
    this.ivFamilyBg = ivFamilyBg;
    this.ivFamilyCover = ivFamilyCover;
    this.ivFamilyLabelBg = ivFamilyLabelBg;
    this.nsv = nsv;
    this.rcvMyBadge = rcvMyBadge;
    this.tvFamilyCount = tvFamilyCount;
    this.tvFamilyId = tvFamilyId;
    this.tvFamilyLabel = tvFamilyLabel;
    this.tvFamilyLevel = tvFamilyLevel;
    this.tvFamilyName = tvFamilyName;
    this.tvTitleFamily = tvTitleFamily;
    this.tvTitleGiftWall = tvTitleGiftWall;
    this.tvTitleMyBadge = tvTitleMyBadge;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHonorTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container, and the caller must add the returned root to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHonorTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach=false, so it can build layout params suited to that
    // parent while the add happens on the next lines. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_honor_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root after any attach, so the result is the same whether or not
    // the tree was added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHonorTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the error names the first one
      // in this sequence; a layout without either gift wall reports cus_gift_wall_received.
      id = R.id.cus_gift_wall_received;
      CusGiftWallView cusGiftWallReceived = ViewBindings.findChildViewById(rootView, id);
      if (cusGiftWallReceived == null) {
        break missingId;
      }

      id = R.id.cus_gift_wall_send;
      CusGiftWallView cusGiftWallSend = ViewBindings.findChildViewById(rootView, id);
      if (cusGiftWallSend == null) {
        break missingId;
      }

      id = R.id.group_family;
      Group groupFamily = ViewBindings.findChildViewById(rootView, id);
      if (groupFamily == null) {
        break missingId;
      }

      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Binding the included layout checks that layout's own children, so a fault inside it throws
      // from LayoutEmptyViewTopBinding.bind rather than from the break below.
      LayoutEmptyViewTopBinding binding_includeEmpty = LayoutEmptyViewTopBinding.bind(includeEmpty);

      id = R.id.iv_family_bg;
      AutoMirroredImageView ivFamilyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyBg == null) {
        break missingId;
      }

      id = R.id.iv_family_cover;
      ShapeableImageView ivFamilyCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyCover == null) {
        break missingId;
      }

      id = R.id.iv_family_label_bg;
      AutoMirroredImageView ivFamilyLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLabelBg == null) {
        break missingId;
      }

      // nsv is not looked up because the root itself carries that id. The cast throws
      // ClassCastException if the inflated root is any other type.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.rcv_my_badge;
      RecyclerView rcvMyBadge = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyBadge == null) {
        break missingId;
      }

      id = R.id.tv_family_count;
      AppCompatTextView tvFamilyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCount == null) {
        break missingId;
      }

      id = R.id.tv_family_id;
      AppCompatTextView tvFamilyId = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyId == null) {
        break missingId;
      }

      id = R.id.tv_family_label;
      AppCompatTextView tvFamilyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLabel == null) {
        break missingId;
      }

      id = R.id.tv_family_level;
      AppCompatTextView tvFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLevel == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      AppCompatTextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_title_family;
      AppCompatTextView tvTitleFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFamily == null) {
        break missingId;
      }

      id = R.id.tv_title_gift_wall;
      AppCompatTextView tvTitleGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGiftWall == null) {
        break missingId;
      }

      id = R.id.tv_title_my_badge;
      AppCompatTextView tvTitleMyBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMyBadge == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and nsv always refer to the
      // same view.
      return new FragmentHonorTabLayoutBinding((NestedScrollView) rootView, cusGiftWallReceived,
          cusGiftWallSend, groupFamily, binding_includeEmpty, ivFamilyBg, ivFamilyCover,
          ivFamilyLabelBg, nsv, rcvMyBadge, tvFamilyCount, tvFamilyId, tvFamilyLabel, tvFamilyLevel,
          tvFamilyName, tvTitleFamily, tvTitleGiftWall, tvTitleMyBadge);
    }
    // This is reached only by a break, so id holds the id whose lookup just failed. For example, a
    // missing tv_family_id produces a message ending in the resource name of form
    // package:id/tv_family_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
