/*
 * Exposes twelve members for dialog_pk_team_win_result_layout under a ConstraintLayout root, among
 * them three CircleImageView slots, a RecyclerView, a Group and a PKTeamProgressRecordView. The
 * included_empty child is not stored as a plain view. bind passes it to
 * LayoutEmptyViewBinding.bind and keeps that nested holder, so callers reach its children through
 * includedEmpty. Both inflate overloads end in bind, which throws a NullPointerException naming
 * the first missing id and otherwise returns a holder with every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.ui.room.pk.PKTeamProgressRecordView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogPkTeamWinResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civContributorTop1;

  @NonNull
  public final CircleImageView civContributorTop2;

  @NonNull
  public final CircleImageView civContributorTop3;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id, so it is found and
   * stored like any child even though it draws nothing itself.
   */
  @NonNull
  public final Group groupData;

  /**
   * Holds the nested binding for the included layout, not a View; its root is the view found under
   * included_empty.
   */
  @NonNull
  public final LayoutEmptyViewBinding includedEmpty;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as ConstraintLayout, unlike llContributorLayout, which is a LinearLayoutCompat.
   */
  @NonNull
  public final ConstraintLayout llContentLayout;

  @NonNull
  public final LinearLayoutCompat llContributorLayout;

  @NonNull
  public final PKTeamProgressRecordView pkProgressRecordView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvContributorTopTitle;

  @NonNull
  public final ShapeTextView tvResultTitle;

  private DialogPkTeamWinResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civContributorTop1, @NonNull CircleImageView civContributorTop2,
      @NonNull CircleImageView civContributorTop3, @NonNull Group groupData,
      @NonNull LayoutEmptyViewBinding includedEmpty, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout llContentLayout, @NonNull LinearLayoutCompat llContributorLayout,
      @NonNull PKTeamProgressRecordView pkProgressRecordView, @NonNull RecyclerView rcv,
      @NonNull AppCompatTextView tvContributorTopTitle, @NonNull ShapeTextView tvResultTitle) {
    this.rootView = rootView;
    this.civContributorTop1 = civContributorTop1;
    this.civContributorTop2 = civContributorTop2;
    this.civContributorTop3 = civContributorTop3;
    this.groupData = groupData;
    this.includedEmpty = includedEmpty;
    this.ivClose = ivClose;
    this.llContentLayout = llContentLayout;
    this.llContributorLayout = llContributorLayout;
    this.pkProgressRecordView = pkProgressRecordView;
    this.rcv = rcv;
    this.tvContributorTopTitle = tvContributorTopTitle;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkTeamWinResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkTeamWinResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself, which bind needs.
    // Attaching, if asked, is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pk_team_win_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkTeamWinResultLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The contributor avatars are looked up in the order 1, 2, 3. If, say, slots 1 and 3 are
      // both absent, only civ_contributor_top_1 is named, because the first break ends the search.
      id = R.id.civ_contributor_top_1;
      CircleImageView civContributorTop1 = ViewBindings.findChildViewById(rootView, id);
      if (civContributorTop1 == null) {
        break missingId;
      }

      id = R.id.civ_contributor_top_2;
      CircleImageView civContributorTop2 = ViewBindings.findChildViewById(rootView, id);
      if (civContributorTop2 == null) {
        break missingId;
      }

      id = R.id.civ_contributor_top_3;
      CircleImageView civContributorTop3 = ViewBindings.findChildViewById(rootView, id);
      if (civContributorTop3 == null) {
        break missingId;
      }

      id = R.id.group_data;
      Group groupData = ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.included_empty;
      // Found as a plain View since only its id is known here; the typed children are resolved by
      // the nested bind below.
      View includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, before iv_close and the later views are looked up. If
      // it throws, that comes out of this method before those checks happen.
      LayoutEmptyViewBinding binding_includedEmpty = LayoutEmptyViewBinding.bind(includedEmpty);

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      ConstraintLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_contributor_layout;
      LinearLayoutCompat llContributorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContributorLayout == null) {
        break missingId;
      }

      id = R.id.pk_progress_record_view;
      PKTeamProgressRecordView pkProgressRecordView = ViewBindings.findChildViewById(rootView, id);
      if (pkProgressRecordView == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_contributor_top_title;
      AppCompatTextView tvContributorTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContributorTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      ShapeTextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Reached only after all twelve members resolved; the root cast requires the inflated tree
      // to start with a ConstraintLayout.
      return new DialogPkTeamWinResultLayoutBinding((ConstraintLayout) rootView, civContributorTop1,
          civContributorTop2, civContributorTop3, groupData, binding_includedEmpty, ivClose,
          llContentLayout, llContributorLayout, pkProgressRecordView, rcv, tvContributorTopTitle,
          tvResultTitle);
    }
    // getResourceName turns the int held in id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
