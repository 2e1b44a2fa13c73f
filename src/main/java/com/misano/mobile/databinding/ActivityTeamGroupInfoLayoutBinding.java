/*
 * Inflates the layout activity_team_group_info_layout and gives typed access to twenty of its
 * child views and its ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * each required id in a fixed order, then hands every view to the private constructor. That
 * constructor stores them in final fields that never change afterwards. Because bind is the only
 * caller of the constructor, every instance refers to views of one inflated tree, and a layout
 * that lacks any required id produces an exception instead of a binding.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.view.ShapeTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

/**
 * Instances can only come from bind, since the constructor is private. The fields are final, so a
 * binding keeps pointing at the tree it was built from; a fresh inflation needs a new binding.
 */
public final class ActivityTeamGroupInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root only as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFamilyCover;

  @NonNull
  public final AppCompatImageView ivMemberListArrow;

  @NonNull
  public final AutoMirroredImageView ivNotificationSwitch;

  @NonNull
  public final RecyclerView rcvMembers;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvClearChatHistoryTitle;

  @NonNull
  public final AppCompatTextView tvFamilyCover;

  @NonNull
  public final AppCompatTextView tvGroupMembersCount;

  @NonNull
  public final AppCompatTextView tvGroupMembersTitle;

  @NonNull
  public final AppCompatTextView tvGroupNameContent;

  @NonNull
  public final AppCompatTextView tvGroupNameTitle;

  @NonNull
  public final AppCompatTextView tvGroupNoticeContent;

  @NonNull
  public final AppCompatTextView tvGroupNoticeTitle;

  @NonNull
  public final ShapeTextView tvLeaveFamily;

  @NonNull
  public final AppCompatTextView tvMuteNotificationTitle;

  @NonNull
  public final AppCompatTextView tvMuteUserTitle;

  @NonNull
  public final View vMuteUserTitleLine;

  @NonNull
  public final View vNoticeMask;

  @NonNull
  public final FitStatusBarView yqFsbv;

  /**
   * Stores the views without checking them; the non-null guarantee rests on bind having rejected
   * every missing id before calling here.
   */
  private ActivityTeamGroupInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFamilyCover, @NonNull AppCompatImageView ivMemberListArrow,
      @NonNull AutoMirroredImageView ivNotificationSwitch, @NonNull RecyclerView rcvMembers,
      @NonNull ScrollView sv, @NonNull AppToolBar toolbar,
      @NonNull AppCompatTextView tvClearChatHistoryTitle, @NonNull AppCompatTextView tvFamilyCover,
      @NonNull AppCompatTextView tvGroupMembersCount, @NonNull AppCompatTextView tvGroupMembersTitle,
      @NonNull AppCompatTextView tvGroupNameContent, @NonNull AppCompatTextView tvGroupNameTitle,
      @NonNull AppCompatTextView tvGroupNoticeContent,
      @NonNull AppCompatTextView tvGroupNoticeTitle, @NonNull ShapeTextView tvLeaveFamily,
      @NonNull AppCompatTextView tvMuteNotificationTitle,
      @NonNull AppCompatTextView tvMuteUserTitle, @NonNull View vMuteUserTitleLine,
      @NonNull View vNoticeMask, @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.ivFamilyCover = ivFamilyCover;
    this.ivMemberListArrow = ivMemberListArrow;
    this.ivNotificationSwitch = ivNotificationSwitch;
    this.rcvMembers = rcvMembers;
    this.sv = sv;
    this.toolbar = toolbar;
    this.tvClearChatHistoryTitle = tvClearChatHistoryTitle;
    this.tvFamilyCover = tvFamilyCover;
    this.tvGroupMembersCount = tvGroupMembersCount;
    this.tvGroupMembersTitle = tvGroupMembersTitle;
    this.tvGroupNameContent = tvGroupNameContent;
    this.tvGroupNameTitle = tvGroupNameTitle;
    this.tvGroupNoticeContent = tvGroupNoticeContent;
    this.tvGroupNoticeTitle = tvGroupNoticeTitle;
    this.tvLeaveFamily = tvLeaveFamily;
    this.tvMuteNotificationTitle = tvMuteNotificationTitle;
    this.tvMuteUserTitle = tvMuteUserTitle;
    this.vMuteUserTitleLine = vMuteUserTitleLine;
    this.vNoticeMask = vNoticeMask;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from the View declared by ViewBinding to ConstraintLayout, so
    // callers can use ConstraintLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityTeamGroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params for the root, so
    // the root's layout_* attributes from the XML are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamGroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so bind receives the inflated root itself in
    // both cases; a non-null parent still lets LayoutInflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_team_group_info_layout, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // May throw a NullPointerException from bind when the inflated layout lacks a required id.
    return bind(root);
  }

  @NonNull
  public static ActivityTeamGroupInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_family_cover;
      // The result is cast to the declared variable type, so a view with this id but a different
      // class fails with ClassCastException rather than being treated as missing.
      AppCompatImageView ivFamilyCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyCover == null) {
        break missingId;
      }

      id = R.id.iv_member_list_arrow;
      AppCompatImageView ivMemberListArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberListArrow == null) {
        break missingId;
      }

      id = R.id.iv_notification_switch;
      AutoMirroredImageView ivNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.rcv_members;
      RecyclerView rcvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rcvMembers == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The toolbar and status bar ids come from com.misano.core.R, not this module's R. The layout
      // must use exactly those ids for the two views.
      id = com.misano.core.R.id.toolbar;
      // A null here means the layout has no view with the core toolbar id below the root.
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clear_chat_history_title;
      AppCompatTextView tvClearChatHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClearChatHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_cover;
      AppCompatTextView tvFamilyCover = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCover == null) {
        break missingId;
      }

      id = R.id.tv_group_members_count;
      AppCompatTextView tvGroupMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMembersCount == null) {
        break missingId;
      }

      id = R.id.tv_group_members_title;
      AppCompatTextView tvGroupMembersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMembersTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_name_content;
      AppCompatTextView tvGroupNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNameContent == null) {
        break missingId;
      }

      id = R.id.tv_group_name_title;
      AppCompatTextView tvGroupNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_notice_content;
      AppCompatTextView tvGroupNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_group_notice_title;
      AppCompatTextView tvGroupNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_leave_family;
      ShapeTextView tvLeaveFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveFamily == null) {
        break missingId;
      }

      id = R.id.tv_mute_notification_title;
      AppCompatTextView tvMuteNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_mute_user_title;
      AppCompatTextView tvMuteUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteUserTitle == null) {
        break missingId;
      }

      id = R.id.v_mute_user_title_line;
      View vMuteUserTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vMuteUserTitleLine == null) {
        break missingId;
      }

      id = R.id.v_notice_mask;
      View vNoticeMask = ViewBindings.findChildViewById(rootView, id);
      if (vNoticeMask == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all twenty views were found.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; passing another root type to bind throws
      // ClassCastException here even after every lookup succeeded.
      return new ActivityTeamGroupInfoLayoutBinding((ConstraintLayout) rootView, ivFamilyCover,
          ivMemberListArrow, ivNotificationSwitch, rcvMembers, sv, toolbar, tvClearChatHistoryTitle,
          tvFamilyCover, tvGroupMembersCount, tvGroupMembersTitle, tvGroupNameContent,
          tvGroupNameTitle, tvGroupNoticeContent, tvGroupNoticeTitle, tvLeaveFamily,
          tvMuteNotificationTitle, tvMuteUserTitle, vMuteUserTitleLine, vNoticeMask, yqFsbv);
    }
    // Example: if the layout lacks tv_group_name_title, the first eleven lookups succeed, the
    // twelfth breaks, and this resolves id to a name of the form package:id/tv_group_name_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is always an exception, so bind never returns null, and only the first missing id in
    // lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
