/*
 * Binds the activity_weekly_card_layout resource to typed, non-null fields so callers reach its
 * views without their own findViewById calls. Both inflate methods build the view tree and end in
 * bind, and bind can also take a root that was inflated elsewhere. bind resolves the thirteen
 * child views in a fixed order, then passes them with the root to the private constructor, so
 * every instance holds a complete set. A missing child stops binding with a NullPointerException
 * that names its ID, and no partial object is returned.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

/**
 * The constructor is private and every field is final, so an instance comes only from bind and
 * always points at the one view tree it was built from.
 */
public final class ActivityWeeklyCardLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clBottomLayout;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final AppCompatImageView ivWeeklyCardIcon;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ShapeConstraintLayout sclFreeMsgCountLayout;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvFreeMsgCount;

  @NonNull
  public final AppCompatTextView tvFreeMsgCountStr;

  @NonNull
  public final AppCompatTextView tvRuleStr;

  @NonNull
  public final AppCompatTextView tvRuleWeeklyContent;

  @NonNull
  public final AppCompatTextView tvSubsDes;

  @NonNull
  public final ShapeTextView tvSubsNow;

  /**
   * Stores the views exactly as bind found them and does no lookups or checks of its own, so every
   * argument must already be non-null.
   */
  private ActivityWeeklyCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clBottomLayout, @NonNull ConstraintLayout clTopLayout,
      @NonNull FitStatusBarView fsbv, @NonNull AppCompatImageView ivWeeklyCardIcon,
      @NonNull NestedScrollView nsv, @NonNull ShapeConstraintLayout sclFreeMsgCountLayout,
      @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvFreeMsgCount,
      @NonNull AppCompatTextView tvFreeMsgCountStr, @NonNull AppCompatTextView tvRuleStr,
      @NonNull AppCompatTextView tvRuleWeeklyContent, @NonNull AppCompatTextView tvSubsDes,
      @NonNull ShapeTextView tvSubsNow) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.clTopLayout = clTopLayout;
    this.fsbv = fsbv;
    this.ivWeeklyCardIcon = ivWeeklyCardIcon;
    this.nsv = nsv;
    this.sclFreeMsgCountLayout = sclFreeMsgCountLayout;
    this.toolbar = toolbar;
    this.tvFreeMsgCount = tvFreeMsgCount;
    this.tvFreeMsgCountStr = tvFreeMsgCountStr;
    this.tvRuleStr = tvRuleStr;
    this.tvRuleWeeklyContent = tvRuleWeeklyContent;
    this.tvSubsDes = tvSubsDes;
    this.tvSubsNow = tvSubsNow;
  }

  /**
   * Returns the same root view on every call: the one that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and the caller has
   * to attach getRoot() itself.
   */
  @NonNull
  public static ActivityWeeklyCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ActivityWeeklyCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's layout params, but attaching is always false here.
    // With true, LayoutInflater would return the parent rather than the layout's root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_weekly_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs bind on the fresh root, so a layout that lacks any required ID fails at once rather
    // than at a later view access.
    return bind(root);
  }

  /**
   * The ID is written to id before each lookup, so after a break, id still holds the one that was
   * not found. Example: if the first five views resolve but sclFreeMsgCountLayout does not, id is
   * R.id.scl_free_msg_count_layout when the exception is built.
   */
  @NonNull
  public static ActivityWeeklyCardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The throw below can be reached only by breaking out of this labeled block, because the
    // success path returns from inside it.
    missingId: {
      id = R.id.cl_bottom_layout;
      LinearLayoutCompat clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.iv_weekly_card_icon;
      AppCompatImageView ivWeeklyCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeklyCardIcon == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.scl_free_msg_count_layout;
      ShapeConstraintLayout sclFreeMsgCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (sclFreeMsgCountLayout == null) {
        break missingId;
      }

      // This ID comes from the com.misano.core resources, not from this module's R. The layout has
      // to give the toolbar that same ID, or this lookup fails.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_free_msg_count;
      AppCompatTextView tvFreeMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_free_msg_count_str;
      AppCompatTextView tvFreeMsgCountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMsgCountStr == null) {
        break missingId;
      }

      id = R.id.tv_rule_str;
      AppCompatTextView tvRuleStr = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleStr == null) {
        break missingId;
      }

      id = R.id.tv_rule_weekly_content;
      AppCompatTextView tvRuleWeeklyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleWeeklyContent == null) {
        break missingId;
      }

      id = R.id.tv_subs_des;
      AppCompatTextView tvSubsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsDes == null) {
        break missingId;
      }

      id = R.id.tv_subs_now;
      ShapeTextView tvSubsNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsNow == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout fails with
      // ClassCastException, even after all thirteen lookups succeed.
      return new ActivityWeeklyCardLayoutBinding((ConstraintLayout) rootView, clBottomLayout,
          clTopLayout, fsbv, ivWeeklyCardIcon, nsv, sclFreeMsgCountLayout, toolbar, tvFreeMsgCount,
          tvFreeMsgCountStr, tvRuleStr, tvRuleWeeklyContent, tvSubsDes, tvSubsNow);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, so the message
    // names the view, for example one ending in id/nsv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
