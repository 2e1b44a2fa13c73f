/*
 * Inflates the layout activity_team_group_mute_list_layout and gives typed access to nine child
 * views and its ConstraintLayout root. The two inflate overloads both finish in bind. bind checks
 * the required ids one at a time in a fixed order and, only when all nine are found, builds the
 * instance through the private constructor. The first id that cannot be found stops the checks and
 * is reported by name in a NullPointerException, so a caller either gets a complete binding or an
 * exception.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.view.ShapeTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

/**
 * Only bind can create an instance, and its final fields each point into one inflated tree.
 * Holding a binding therefore keeps those views reachable.
 */
public final class ActivityTeamGroupMuteListLayoutBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMirroredImageView ivMuteAllSwitch;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvMuteAllTitle;

  @NonNull
  public final AppCompatTextView tvMuteAllTitleSub;

  @NonNull
  public final AppCompatTextView tvSelectiveMuteTitle;

  @NonNull
  public final FitStatusBarView yqFsbv;

  /**
   * Performs no checks of its own; bind has already confirmed every argument is present before
   * calling.
   */
  private ActivityTeamGroupMuteListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirroredImageView ivMuteAllSwitch, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout srl, @NonNull AppToolBar toolbar, @NonNull ShapeTextView tvAdd,
      @NonNull AppCompatTextView tvMuteAllTitle, @NonNull AppCompatTextView tvMuteAllTitleSub,
      @NonNull AppCompatTextView tvSelectiveMuteTitle, @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.ivMuteAllSwitch = ivMuteAllSwitch;
    this.rcv = rcv;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvMuteAllTitle = tvMuteAllTitle;
    this.tvMuteAllTitleSub = tvMuteAllTitleSub;
    this.tvSelectiveMuteTitle = tvSelectiveMuteTitle;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers attach this root, for example as an activity's content view; the other fields are
    // views below it.
    return rootView;
  }

  @NonNull
  public static ActivityTeamGroupMuteListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root keeps no parent-specific layout params
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamGroupMuteListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root even when a parent is
    // given, which is what bind and the ConstraintLayout cast expect.
    View root = inflater.inflate(R.layout.activity_team_group_mute_list_layout, parent, false);
    // attachToParent true with a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamGroupMuteListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so when a lookup returns null and the code breaks out, id
    // names the view that was missing.
    missingId: {
      id = R.id.iv_mute_all_switch;
      // A view found with this id but of another class throws ClassCastException rather than
      // counting as missing.
      AutoMirroredImageView ivMuteAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteAllSwitch == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The toolbar id, like yq_fsbv below, comes from com.misano.core.R. The layout must use those
      // shared ids.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_mute_all_title;
      AppCompatTextView tvMuteAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteAllTitle == null) {
        break missingId;
      }

      id = R.id.tv_mute_all_title_sub;
      AppCompatTextView tvMuteAllTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteAllTitleSub == null) {
        break missingId;
      }

      id = R.id.tv_selective_mute_title;
      AppCompatTextView tvSelectiveMuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectiveMuteTitle == null) {
        break missingId;
      }

      // Ninth and final lookup; beyond it the only remaining failure is a root that is not a
      // ConstraintLayout.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityTeamGroupMuteListLayoutBinding((ConstraintLayout) rootView, ivMuteAllSwitch,
          rcv, srl, toolbar, tvAdd, tvMuteAllTitle, tvMuteAllTitleSub, tvSelectiveMuteTitle, yqFsbv);
    }
    // Example: if tv_mute_all_title_sub is absent, six lookups succeed, the seventh breaks, and
    // the message ends with package:id/tv_mute_all_title_sub.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; any later missing ids stay hidden
    // until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
