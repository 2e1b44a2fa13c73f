/*
 * Wraps one inflated layout tree in an object whose final fields point at twenty-one named
 * descendants plus the root. inflate creates the tree from the layout resource and delegates to
 * bind. bind searches for each id in a fixed order, from the two ConstraintLayout groups through
 * to tv_start, and builds the instance only when every search succeeds. The first failed search
 * ends bind with a NullPointerException carrying that id's resource name, so a partly filled
 * holder cannot exist.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.libpag.PAGImageView;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate; all fields are assigned once and never change.
 */
public final class DialogBigWinnerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same view it searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEliminateLayout;

  @NonNull
  public final ConstraintLayout clStartCountdownLayout;

  @NonNull
  public final AppCompatImageView ivCenterBg;

  /**
   * Typed as CircleImageView, so the view under iv_obsolete_avatar must be that class or a
   * subclass. Any other type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final CircleImageView ivObsoleteAvatar;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivSmall;

  @NonNull
  public final AppCompatImageView ivSmall2;

  @NonNull
  public final AppCompatImageView ivStartCountdown;

  /**
   * Like pagLightCircle below, this must be a PAGImageView in the layout. bind checks it tenth,
   * after the nine container and image lookups before it.
   */
  @NonNull
  public final PAGImageView pagEliminateEmoji;

  @NonNull
  public final PAGImageView pagLightCircle;

  /**
   * The only list in this layout. The holder exposes the RecyclerView itself and sets neither an
   * adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvBigWinner;

  @NonNull
  public final AppCompatTextView tvAutoCloseCountdown;

  @NonNull
  public final AppCompatTextView tvCloseBg;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCountDownTime;

  @NonNull
  public final AppCompatTextView tvEntryFee;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvJoinUser;

  @NonNull
  public final AppCompatTextView tvResultContent;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Arguments arrive in the same order bind found them, and each is stored unchanged. Nothing here
   * checks for null, which is why bind does not call it until all twenty-one lookups have returned
   * a view.
   */
  private DialogBigWinnerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEliminateLayout, @NonNull ConstraintLayout clStartCountdownLayout,
      @NonNull AppCompatImageView ivCenterBg, @NonNull CircleImageView ivObsoleteAvatar,
      @NonNull AppCompatImageView ivRecord, @NonNull AppCompatImageView ivRule,
      @NonNull AppCompatImageView ivSmall, @NonNull AppCompatImageView ivSmall2,
      @NonNull AppCompatImageView ivStartCountdown, @NonNull PAGImageView pagEliminateEmoji,
      @NonNull PAGImageView pagLightCircle, @NonNull RecyclerView rcvBigWinner,
      @NonNull AppCompatTextView tvAutoCloseCountdown, @NonNull AppCompatTextView tvCloseBg,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvCountDownTime,
      @NonNull AppCompatTextView tvEntryFee, @NonNull AppCompatTextView tvFinish,
      @NonNull AppCompatTextView tvJoinUser, @NonNull AppCompatTextView tvResultContent,
      @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.clEliminateLayout = clEliminateLayout;
    this.clStartCountdownLayout = clStartCountdownLayout;
    this.ivCenterBg = ivCenterBg;
    this.ivObsoleteAvatar = ivObsoleteAvatar;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.ivSmall = ivSmall;
    this.ivSmall2 = ivSmall2;
    this.ivStartCountdown = ivStartCountdown;
    this.pagEliminateEmoji = pagEliminateEmoji;
    this.pagLightCircle = pagLightCircle;
    this.rcvBigWinner = rcvBigWinner;
    this.tvAutoCloseCountdown = tvAutoCloseCountdown;
    this.tvCloseBg = tvCloseBg;
    this.tvCoin = tvCoin;
    this.tvCountDownTime = tvCountDownTime;
    this.tvEntryFee = tvEntryFee;
    this.tvFinish = tvFinish;
    this.tvJoinUser = tvJoinUser;
    this.tvResultContent = tvResultContent;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when the parent is known.
   */
  @NonNull
  public static DialogBigWinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigWinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when a parent is given, so the returned view is the
    // layout's own root rather than the parent; the parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.dialog_big_winner_layout, parent, false);
    // Setting attachToParent with a null parent throws at addView, so the flag is only valid with
    // a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigWinnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and read only after a break, which makes it name the
    // first missing view. Once one lookup fails, the rest are skipped.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view carries the id.
      id = R.id.cl_eliminate_layout;
      ConstraintLayout clEliminateLayout = ViewBindings.findChildViewById(rootView, id);
      if (clEliminateLayout == null) {
        break missingId;
      }

      id = R.id.cl_start_countdown_layout;
      ConstraintLayout clStartCountdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (clStartCountdownLayout == null) {
        break missingId;
      }

      id = R.id.iv_center_bg;
      AppCompatImageView ivCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBg == null) {
        break missingId;
      }

      id = R.id.iv_obsolete_avatar;
      CircleImageView ivObsoleteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivObsoleteAvatar == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_small;
      AppCompatImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.iv_small_2;
      AppCompatImageView ivSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall2 == null) {
        break missingId;
      }

      id = R.id.iv_start_countdown;
      AppCompatImageView ivStartCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivStartCountdown == null) {
        break missingId;
      }

      id = R.id.pag_eliminate_emoji;
      PAGImageView pagEliminateEmoji = ViewBindings.findChildViewById(rootView, id);
      if (pagEliminateEmoji == null) {
        break missingId;
      }

      id = R.id.pag_light_circle;
      PAGImageView pagLightCircle = ViewBindings.findChildViewById(rootView, id);
      if (pagLightCircle == null) {
        break missingId;
      }

      id = R.id.rcv_big_winner;
      RecyclerView rcvBigWinner = ViewBindings.findChildViewById(rootView, id);
      if (rcvBigWinner == null) {
        break missingId;
      }

      id = R.id.tv_auto_close_countdown;
      AppCompatTextView tvAutoCloseCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCloseCountdown == null) {
        break missingId;
      }

      id = R.id.tv_close_bg;
      AppCompatTextView tvCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBg == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      AppCompatTextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_entry_fee;
      AppCompatTextView tvEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_join_user;
      AppCompatTextView tvJoinUser = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinUser == null) {
        break missingId;
      }

      id = R.id.tv_result_content;
      AppCompatTextView tvResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The cast requires the inflated
      // root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogBigWinnerLayoutBinding((ConstraintLayout) rootView, clEliminateLayout,
          clStartCountdownLayout, ivCenterBg, ivObsoleteAvatar, ivRecord, ivRule, ivSmall, ivSmall2,
          ivStartCountdown, pagEliminateEmoji, pagLightCircle, rcvBigWinner, tvAutoCloseCountdown,
          tvCloseBg, tvCoin, tvCountDownTime, tvEntryFee, tvFinish, tvJoinUser, tvResultContent,
          tvStart);
    }
    // Example: if the layout lacks pag_light_circle, lookups one through ten succeed and the
    // eleventh breaks. id still holds pag_light_circle, so getResourceName yields its
    // package:id/pag_light_circle name.
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked NullPointerException signals a layout that does not match this class, not a
    // null argument from the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
