/*
 * Binds one inflated layout's views to typed fields so callers can reach them without their own ID
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * every required child by ID, in a fixed order, and only if all are found passes them to the
 * private constructor. The first view not found stops the lookup and raises a NullPointerException
 * naming that view's resource ID. The fields are final and set once, so a binding always describes
 * the single view tree it was built from.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

/**
 * The only state is the set of final view references below, all taken from one view tree; to work
 * with a newly inflated tree, build a new binding through inflate or bind rather than reusing an
 * old one.
 */
public final class ActivityFamilyHomeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the only accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * setting visibility here affects several views and not just one.
   */
  @NonNull
  public final Group groupRank;

  /**
   * Like the other public fields, this is non-null once bind has returned, because bind refuses to
   * construct a binding if any lookup returned null.
   */
  @NonNull
  public final AutoMirroredImageView ivBg;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AutoMirroredImageView ivFamilyLabelBg;

  @NonNull
  public final AppCompatImageView ivJoinRecord;

  @NonNull
  public final AutoMirroredImageView ivMemberListArrow;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ShapeableImageView ivRankAvatar1;

  @NonNull
  public final ShapeableImageView ivRankAvatar2;

  @NonNull
  public final ShapeableImageView ivRankAvatar3;

  @NonNull
  public final AppCompatImageView ivRankBg;

  @NonNull
  public final AppCompatImageView ivRankBg1;

  @NonNull
  public final AppCompatImageView ivRankBg2;

  @NonNull
  public final AppCompatImageView ivRankBg3;

  @NonNull
  public final AutoMirroredImageView ivRule;

  @NonNull
  public final AppCompatImageView ivTaskIcon;

  @NonNull
  public final AutoMirroredImageView ivToHubList;

  @NonNull
  public final LinearLayout llFamilyTaskTitleLayout;

  /**
   * Only the view reference is held here; whatever the list shows depends on what callers attach
   * to it after binding.
   */
  @NonNull
  public final RecyclerView rcvMemberList;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final ShapeView svFamilyTask;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvAnnouncement;

  @NonNull
  public final AppCompatTextView tvDisbandmentCountdown;

  @NonNull
  public final ShapeTextView tvFamilyAnnouncement;

  @NonNull
  public final ShapeTextView tvFamilyIntroduction;

  @NonNull
  public final AppCompatTextView tvFamilyLabel;

  @NonNull
  public final AppCompatTextView tvFamilyLevel;

  @NonNull
  public final AppCompatTextView tvFamilyTaskTitle;

  @NonNull
  public final AppCompatTextView tvFamilyTaskTitleSbu;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  @NonNull
  public final ShapeTextView tvJoin;

  @NonNull
  public final AppCompatTextView tvMemberList;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRankName1;

  @NonNull
  public final AppCompatTextView tvRankName2;

  @NonNull
  public final AppCompatTextView tvRankName3;

  @NonNull
  public final AppCompatTextView tvRankTitle;

  /**
   * Declared as a plain View, so any view type placed under this ID in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final ShapeView vRecordPoint;

  @NonNull
  public final FitStatusBarView yqFsbv;

  /**
   * Private, so bind is the only way to get an instance. Every argument is positional and several
   * share a type (for example the three ShapeableImageView avatars and the many AppCompatTextView
   * fields), so swapping two arguments of the same type still compiles but wires a field to the
   * wrong view; keep this order in step with the call at the end of bind.
   */
  private ActivityFamilyHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupRank, @NonNull AutoMirroredImageView ivBg,
      @NonNull ShapeableImageView ivCover, @NonNull AutoMirroredImageView ivFamilyLabelBg,
      @NonNull AppCompatImageView ivJoinRecord, @NonNull AutoMirroredImageView ivMemberListArrow,
      @NonNull AppCompatImageView ivMore, @NonNull ShapeableImageView ivRankAvatar1,
      @NonNull ShapeableImageView ivRankAvatar2, @NonNull ShapeableImageView ivRankAvatar3,
      @NonNull AppCompatImageView ivRankBg, @NonNull AppCompatImageView ivRankBg1,
      @NonNull AppCompatImageView ivRankBg2, @NonNull AppCompatImageView ivRankBg3,
      @NonNull AutoMirroredImageView ivRule, @NonNull AppCompatImageView ivTaskIcon,
      @NonNull AutoMirroredImageView ivToHubList, @NonNull LinearLayout llFamilyTaskTitleLayout,
      @NonNull RecyclerView rcvMemberList, @NonNull ScrollView sv, @NonNull ShapeView svFamilyTask,
      @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvAnnouncement,
      @NonNull AppCompatTextView tvDisbandmentCountdown,
      @NonNull ShapeTextView tvFamilyAnnouncement,
      @NonNull ShapeTextView tvFamilyIntroduction, @NonNull AppCompatTextView tvFamilyLabel,
      @NonNull AppCompatTextView tvFamilyLevel, @NonNull AppCompatTextView tvFamilyTaskTitle,
      @NonNull AppCompatTextView tvFamilyTaskTitleSbu, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvIntroduction, @NonNull ShapeTextView tvJoin,
      @NonNull AppCompatTextView tvMemberList, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRankName1, @NonNull AppCompatTextView tvRankName2,
      @NonNull AppCompatTextView tvRankName3, @NonNull AppCompatTextView tvRankTitle,
      @NonNull View vBottom, @NonNull ShapeView vRecordPoint,
      @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.groupRank = groupRank;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivFamilyLabelBg = ivFamilyLabelBg;
    this.ivJoinRecord = ivJoinRecord;
    this.ivMemberListArrow = ivMemberListArrow;
    this.ivMore = ivMore;
    this.ivRankAvatar1 = ivRankAvatar1;
    this.ivRankAvatar2 = ivRankAvatar2;
    this.ivRankAvatar3 = ivRankAvatar3;
    this.ivRankBg = ivRankBg;
    this.ivRankBg1 = ivRankBg1;
    this.ivRankBg2 = ivRankBg2;
    this.ivRankBg3 = ivRankBg3;
    this.ivRule = ivRule;
    this.ivTaskIcon = ivTaskIcon;
    this.ivToHubList = ivToHubList;
    this.llFamilyTaskTitleLayout = llFamilyTaskTitleLayout;
    this.rcvMemberList = rcvMemberList;
    this.sv = sv;
    this.svFamilyTask = svFamilyTask;
    this.toolbar = toolbar;
    this.tvAnnouncement = tvAnnouncement;
    this.tvDisbandmentCountdown = tvDisbandmentCountdown;
    this.tvFamilyAnnouncement = tvFamilyAnnouncement;
    this.tvFamilyIntroduction = tvFamilyIntroduction;
    this.tvFamilyLabel = tvFamilyLabel;
    this.tvFamilyLevel = tvFamilyLevel;
    this.tvFamilyTaskTitle = tvFamilyTaskTitle;
    this.tvFamilyTaskTitleSbu = tvFamilyTaskTitleSbu;
    this.tvId = tvId;
    this.tvIntroduction = tvIntroduction;
    this.tvJoin = tvJoin;
    this.tvMemberList = tvMemberList;
    this.tvName = tvName;
    this.tvRankName1 = tvRankName1;
    this.tvRankName2 = tvRankName2;
    this.tvRankName3 = tvRankName3;
    this.tvRankTitle = tvRankTitle;
    this.vBottom = vBottom;
    this.vRecordPoint = vRecordPoint;
    this.yqFsbv = yqFsbv;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, which holds because bind casts
   * the root to that type before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root with no parent: the layout's root is built without a parent's
   * layout params and is not added anywhere.
   */
  @NonNull
  public static ActivityFamilyHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the
    // three-argument form is never reached from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach: with false,
    // LayoutInflater returns the inflated root itself (using parent only to build its layout
    // params) rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_family_home_layout, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since parent.addView is called
    // directly. The view is added before bind runs, so if bind then throws, the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate as the NullPointerException described there.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, not a parent holding it and not a child within it:
   * the children are searched for under it, and the final cast requires the root itself to be a
   * ConstraintLayout, otherwise a ClassCastException is thrown after all lookups succeed.
   */
  @NonNull
  public static ActivityFamilyHomeLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failed lookup one shared exit: each check breaks out with id
    // still holding the ID that failed, and the code after the block turns that ID into the error.
    // Because the checks run in a fixed order, when several views are missing only the first one
    // checked is reported; for example, if both iv_bg and tv_name are absent, the message names
    // iv_bg.
    missingId: {
      id = R.id.group_rank;
      // findChildViewById has a generic return type, so the result is cast to the declared type at
      // this assignment; a view with this ID but of an incompatible class throws
      // ClassCastException here instead of returning null, and the labeled exit is never taken.
      Group groupRank = ViewBindings.findChildViewById(rootView, id);
      if (groupRank == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AutoMirroredImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_family_label_bg;
      AutoMirroredImageView ivFamilyLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLabelBg == null) {
        break missingId;
      }

      id = R.id.iv_join_record;
      AppCompatImageView ivJoinRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinRecord == null) {
        break missingId;
      }

      id = R.id.iv_member_list_arrow;
      AutoMirroredImageView ivMemberListArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberListArrow == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar_1;
      ShapeableImageView ivRankAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar_2;
      ShapeableImageView ivRankAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar_3;
      ShapeableImageView ivRankAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg;
      AppCompatImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg_1;
      AppCompatImageView ivRankBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg_2;
      AppCompatImageView ivRankBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg_3;
      AppCompatImageView ivRankBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg3 == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      AutoMirroredImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      AppCompatImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.iv_to_hub_list;
      AutoMirroredImageView ivToHubList = ViewBindings.findChildViewById(rootView, id);
      if (ivToHubList == null) {
        break missingId;
      }

      id = R.id.ll_family_task_title_layout;
      LinearLayout llFamilyTaskTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyTaskTitleLayout == null) {
        break missingId;
      }

      id = R.id.rcv_member_list;
      RecyclerView rcvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMemberList == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.sv_family_task;
      ShapeView svFamilyTask = ViewBindings.findChildViewById(rootView, id);
      if (svFamilyTask == null) {
        break missingId;
      }

      // This ID, and yq_fsbv below, come from com.misano.core.R, not the app's R. Renaming either ID
      // in that module breaks this lookup without any change to this file.
      id = com.misano.core.R.id.toolbar;
      // Same null check as the others; a toolbar absent from the inflated tree ends binding here,
      // even though its ID is declared in a different R class.
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      AppCompatTextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_disbandment_countdown;
      AppCompatTextView tvDisbandmentCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDisbandmentCountdown == null) {
        break missingId;
      }

      id = R.id.tv_family_announcement;
      ShapeTextView tvFamilyAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_family_introduction;
      ShapeTextView tvFamilyIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyIntroduction == null) {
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

      id = R.id.tv_family_task_title;
      AppCompatTextView tvFamilyTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_task_title_sbu;
      AppCompatTextView tvFamilyTaskTitleSbu = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTaskTitleSbu == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      AppCompatTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_join;
      ShapeTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_member_list;
      AppCompatTextView tvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_name_1;
      AppCompatTextView tvRankName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName1 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name_2;
      AppCompatTextView tvRankName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name_3;
      AppCompatTextView tvRankName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      AppCompatTextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // Any view under v_bottom passes here, whatever its type, so this check only fails when
      // nothing with that ID is found in the tree.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_record_point;
      ShapeView vRecordPoint = ViewBindings.findChildViewById(rootView, id);
      if (vRecordPoint == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so the constructor never receives
      // a null view. The cast of rootView is the only check on the root's type.
      return new ActivityFamilyHomeLayoutBinding((ConstraintLayout) rootView, groupRank, ivBg,
          ivCover, ivFamilyLabelBg, ivJoinRecord, ivMemberListArrow, ivMore, ivRankAvatar1,
          ivRankAvatar2, ivRankAvatar3, ivRankBg, ivRankBg1, ivRankBg2, ivRankBg3, ivRule,
          ivTaskIcon, ivToHubList, llFamilyTaskTitleLayout, rcvMemberList, sv, svFamilyTask, toolbar,
          tvAnnouncement, tvDisbandmentCountdown, tvFamilyAnnouncement, tvFamilyIntroduction,
          tvFamilyLabel, tvFamilyLevel, tvFamilyTaskTitle, tvFamilyTaskTitleSbu, tvId, tvIntroduction,
          tvJoin, tvMemberList, tvName, tvRankName1, tvRankName2, tvRankName3, tvRankTitle, vBottom,
          vRecordPoint, yqFsbv);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns the number into
    // its full package:type/entry name. For example, a missing tv_id gives a message ending in
    // id/tv_id, with the package that defines the ID in front. If the number matches no resource,
    // getResourceName throws Resources.NotFoundException instead, and that exception replaces the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's NonNull contract: a caller either gets a
    // complete binding with every field set or an exception that names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
