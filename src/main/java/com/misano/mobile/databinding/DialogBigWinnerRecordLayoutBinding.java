/*
 * Binds the views of dialog_big_winner_record_layout to typed fields, so callers can reach them
 * without their own findViewById calls. A caller gets a binding in one of two ways. One is through
 * either inflate method, both of which end in bind. The other is by passing an already inflated
 * root straight to bind. bind looks up sixteen child views by id in a fixed order and, only when
 * all are found, hands them with the root to the private constructor. The first id that is not
 * found stops the lookups with an exception naming that id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.mobile.view.DividerView;
import com.hjq.shape.view.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

/**
 * The constructor is private, so instances come only from bind, and every field of a returned
 * binding is non-null.
 */
public final class DialogBigWinnerRecordLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; bind casts the root to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final AutoMirroredImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTitleIcon;

  /**
   * The binding only exposes this RecyclerView; setting an adapter or a layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final AppCompatTextView titleActualNumberNofPlayer;

  @NonNull
  public final AppCompatTextView titleCreator;

  @NonNull
  public final AppCompatTextView titleDate;

  @NonNull
  public final AppCompatTextView titleEntryFee;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final DividerView titleLine;

  @NonNull
  public final AppCompatTextView titleRoomReward;

  @NonNull
  public final AppCompatTextView titleWinner;

  @NonNull
  public final AppCompatTextView titleWinnerReward;

  @NonNull
  public final AppCompatTextView tvHint;

  private DialogBigWinnerRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull AutoMirroredImageView ivClose,
      @NonNull AppCompatImageView ivTitleIcon, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout srl, @NonNull ShapeView svBg,
      @NonNull AppCompatTextView titleActualNumberNofPlayer,
      @NonNull AppCompatTextView titleCreator, @NonNull AppCompatTextView titleDate,
      @NonNull AppCompatTextView titleEntryFee, @NonNull LinearLayout titleLayout,
      @NonNull DividerView titleLine, @NonNull AppCompatTextView titleRoomReward,
      @NonNull AppCompatTextView titleWinner, @NonNull AppCompatTextView titleWinnerReward,
      @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivClose = ivClose;
    this.ivTitleIcon = ivTitleIcon;
    this.rcv = rcv;
    this.srl = srl;
    this.svBg = svBg;
    this.titleActualNumberNofPlayer = titleActualNumberNofPlayer;
    this.titleCreator = titleCreator;
    this.titleDate = titleDate;
    this.titleEntryFee = titleEntryFee;
    this.titleLayout = titleLayout;
    this.titleLine = titleLine;
    this.titleRoomReward = titleRoomReward;
    this.titleWinner = titleWinner;
    this.titleWinnerReward = titleWinnerReward;
    this.tvHint = tvHint;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build layout params from, so the root's XML
   * layout_width and layout_height are not applied until it is added to some parent.
   */
  @NonNull
  public static DialogBigWinnerRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout params and inflate
   * returns the layout's own root rather than the parent; attaching is done explicitly below.
   * Passing attachToParent as true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static DialogBigWinnerRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_big_winner_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root already sits in the
    // parent.
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches beneath the root; each
   * result is assigned to its field type, so a view with the right id but the wrong class throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static DialogBigWinnerRecordLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so it still holds the last id tried when a break leaves
    // the block.
    int id;
    missingId: {
      // Each step stores its id before the lookup and breaks out on null, so this order decides
      // which id is reported; for example, with both iv_close and tv_hint absent, only iv_close is
      // named.
      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AutoMirroredImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      AppCompatImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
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

      id = R.id.sv_bg;
      ShapeView svBg = ViewBindings.findChildViewById(rootView, id);
      if (svBg == null) {
        break missingId;
      }

      id = R.id.title_actual_number_nof_player;
      AppCompatTextView titleActualNumberNofPlayer = ViewBindings.findChildViewById(rootView, id);
      if (titleActualNumberNofPlayer == null) {
        break missingId;
      }

      id = R.id.title_creator;
      AppCompatTextView titleCreator = ViewBindings.findChildViewById(rootView, id);
      if (titleCreator == null) {
        break missingId;
      }

      id = R.id.title_date;
      AppCompatTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_entry_fee;
      AppCompatTextView titleEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (titleEntryFee == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_line;
      DividerView titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_room_reward;
      AppCompatTextView titleRoomReward = ViewBindings.findChildViewById(rootView, id);
      if (titleRoomReward == null) {
        break missingId;
      }

      id = R.id.title_winner;
      AppCompatTextView titleWinner = ViewBindings.findChildViewById(rootView, id);
      if (titleWinner == null) {
        break missingId;
      }

      id = R.id.title_winner_reward;
      AppCompatTextView titleWinnerReward = ViewBindings.findChildViewById(rootView, id);
      if (titleWinnerReward == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new DialogBigWinnerRecordLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          ivClose, ivTitleIcon, rcv, srl, svBg, titleActualNumberNofPlayer, titleCreator, titleDate,
          titleEntryFee, titleLayout, titleLine, titleRoomReward, titleWinner, titleWinnerReward,
          tvHint);
    }
    // Turns the failing numeric id into its full resource name of the form package:id/entry, for
    // example ending in id/title_date when that view is absent, so the message shows the XML id
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate methods declare it, and a caller
    // that wants to recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
