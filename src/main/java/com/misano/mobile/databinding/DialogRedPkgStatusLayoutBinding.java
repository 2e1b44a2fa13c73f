/*
 * Gives typed references to the views of the dialog_red_pkg_status_layout layout. Either inflate
 * overload builds the view tree from that layout and hands its top view to bind. bind looks up
 * thirty required children by id in a fixed order and passes them, with the root, to the private
 * constructor. If any id has no view beneath the root, bind throws a NullPointerException naming
 * that id instead of returning a partly filled binding. The root must be a LinearLayout, which
 * getRoot returns as given.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * once from the views bind found.
 */
public final class DialogRedPkgStatusLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind casts it to LinearLayout, so a layout
   * with another root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of three numbered groups (civAvatar1..3, tvNick1..3, tvEnvelopesRecord1..3); each view
   * is looked up separately, so a layout lacking any one of these nine ids fails to bind.
   */
  @NonNull
  public final CircleImageView civAvatar1;

  @NonNull
  public final CircleImageView civAvatar2;

  @NonNull
  public final CircleImageView civAvatar3;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ConstraintLayout clOpenedLayout;

  @NonNull
  public final ConstraintLayout clRedPkgSoldOut;

  @NonNull
  public final ConstraintLayout clWaitOpenLayout;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind throw
   * even though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView icGoldIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivOpenIcon;

  @NonNull
  public final AppCompatImageView ivOpenedBg;

  @NonNull
  public final AppCompatImageView ivSoldOutBg;

  @NonNull
  public final AppCompatImageView ivWaitOpenBg;

  @NonNull
  public final LinearLayout llOpenedLayout;

  /**
   * Typed as SafeSVGAImageView, so the view carrying svga_open must be that class or a subclass;
   * another class fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final SafeSVGAImageView svgaOpen;

  @NonNull
  public final AppCompatTextView tvBestWishes;

  @NonNull
  public final AppCompatTextView tvEnvelopesRecord1;

  @NonNull
  public final AppCompatTextView tvEnvelopesRecord2;

  @NonNull
  public final AppCompatTextView tvEnvelopesRecord3;

  /**
   * Declared as plain TextView, as are tvNick2 and tvNick3, while tvNick1 is AppCompatTextView;
   * without a cast, callers can use only the declared type's methods.
   */
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvIntoWallet;

  @NonNull
  public final AppCompatTextView tvNick1;

  @NonNull
  public final TextView tvNick2;

  @NonNull
  public final TextView tvNick3;

  @NonNull
  public final AppCompatTextView tvRedPkgCoin;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Plain View references: bind checks only that some view carries the id, with no narrower type
   * required.
   */
  @NonNull
  public final View vOpenedLine;

  @NonNull
  public final View vSoldOutLine;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null here. Many
   * parameters share a type, so swapping two in bind's argument list would still compile and
   * silently bind the wrong views.
   */
  private DialogRedPkgStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar1, @NonNull CircleImageView civAvatar2,
      @NonNull CircleImageView civAvatar3, @NonNull ConstraintLayout clContentLayout,
      @NonNull ConstraintLayout clOpenedLayout, @NonNull ConstraintLayout clRedPkgSoldOut,
      @NonNull ConstraintLayout clWaitOpenLayout, @NonNull Guideline guideline1,
      @NonNull Guideline guideline3, @NonNull AppCompatImageView icGoldIcon,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivOpenIcon,
      @NonNull AppCompatImageView ivOpenedBg, @NonNull AppCompatImageView ivSoldOutBg,
      @NonNull AppCompatImageView ivWaitOpenBg, @NonNull LinearLayout llOpenedLayout,
      @NonNull SafeSVGAImageView svgaOpen, @NonNull AppCompatTextView tvBestWishes,
      @NonNull AppCompatTextView tvEnvelopesRecord1, @NonNull AppCompatTextView tvEnvelopesRecord2,
      @NonNull AppCompatTextView tvEnvelopesRecord3, @NonNull TextView tvHint,
      @NonNull AppCompatTextView tvIntoWallet, @NonNull AppCompatTextView tvNick1,
      @NonNull TextView tvNick2, @NonNull TextView tvNick3, @NonNull AppCompatTextView tvRedPkgCoin,
      @NonNull AppCompatTextView tvTime, @NonNull View vOpenedLine, @NonNull View vSoldOutLine) {
    this.rootView = rootView;
    this.civAvatar1 = civAvatar1;
    this.civAvatar2 = civAvatar2;
    this.civAvatar3 = civAvatar3;
    this.clContentLayout = clContentLayout;
    this.clOpenedLayout = clOpenedLayout;
    this.clRedPkgSoldOut = clRedPkgSoldOut;
    this.clWaitOpenLayout = clWaitOpenLayout;
    this.guideline1 = guideline1;
    this.guideline3 = guideline3;
    this.icGoldIcon = icGoldIcon;
    this.ivClose = ivClose;
    this.ivOpenIcon = ivOpenIcon;
    this.ivOpenedBg = ivOpenedBg;
    this.ivSoldOutBg = ivSoldOutBg;
    this.ivWaitOpenBg = ivWaitOpenBg;
    this.llOpenedLayout = llOpenedLayout;
    this.svgaOpen = svgaOpen;
    this.tvBestWishes = tvBestWishes;
    this.tvEnvelopesRecord1 = tvEnvelopesRecord1;
    this.tvEnvelopesRecord2 = tvEnvelopesRecord2;
    this.tvEnvelopesRecord3 = tvEnvelopesRecord3;
    this.tvHint = tvHint;
    this.tvIntoWallet = tvIntoWallet;
    this.tvNick1 = tvNick1;
    this.tvNick2 = tvNick2;
    this.tvNick3 = tvNick3;
    this.tvRedPkgCoin = tvRedPkgCoin;
    this.tvTime = tvTime;
    this.vOpenedLine = vOpenedLine;
    this.vSoldOutLine = vSoldOutLine;
  }

  /**
   * Returns the field set from bind's argument, so repeated calls yield the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no params from a container; use
   * the three-argument overload when a parent is known.
   */
  @NonNull
  public static DialogRedPkgStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPkgStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // rather than the layout's root, and bind needs the root. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_red_pkg_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout with all thirty ids below it;
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static DialogRedPkgStatusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every successful path returns inside this block, and breaking out is the only way past it,
    // so code after the block runs only with id holding the first id not found.
    missingId: {
      // Lookups run in this fixed order, so with several views missing the exception names the
      // earliest: if civ_avatar_2 and tv_time are both absent, the block stops at civ_avatar_2 and
      // tv_time is never searched.
      id = R.id.civ_avatar_1;
      // The generic result is cast to the declared local type, so a view with this id but a
      // different class throws ClassCastException rather than taking the missing-id path.
      CircleImageView civAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar1 == null) {
        break missingId;
      }

      id = R.id.civ_avatar_2;
      CircleImageView civAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar2 == null) {
        break missingId;
      }

      id = R.id.civ_avatar_3;
      CircleImageView civAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar3 == null) {
        break missingId;
      }

      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.cl_opened_layout;
      ConstraintLayout clOpenedLayout = ViewBindings.findChildViewById(rootView, id);
      if (clOpenedLayout == null) {
        break missingId;
      }

      id = R.id.cl_red_pkg_sold_out;
      ConstraintLayout clRedPkgSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (clRedPkgSoldOut == null) {
        break missingId;
      }

      id = R.id.cl_wait_open_layout;
      ConstraintLayout clWaitOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (clWaitOpenLayout == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ic_gold_icon;
      AppCompatImageView icGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (icGoldIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open_icon;
      AppCompatImageView ivOpenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenIcon == null) {
        break missingId;
      }

      id = R.id.iv_opened_bg;
      AppCompatImageView ivOpenedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenedBg == null) {
        break missingId;
      }

      id = R.id.iv_sold_out_bg;
      AppCompatImageView ivSoldOutBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOutBg == null) {
        break missingId;
      }

      id = R.id.iv_wait_open_bg;
      AppCompatImageView ivWaitOpenBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitOpenBg == null) {
        break missingId;
      }

      id = R.id.ll_opened_layout;
      LinearLayout llOpenedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOpenedLayout == null) {
        break missingId;
      }

      id = R.id.svga_open;
      SafeSVGAImageView svgaOpen = ViewBindings.findChildViewById(rootView, id);
      if (svgaOpen == null) {
        break missingId;
      }

      id = R.id.tv_best_wishes;
      AppCompatTextView tvBestWishes = ViewBindings.findChildViewById(rootView, id);
      if (tvBestWishes == null) {
        break missingId;
      }

      id = R.id.tv_envelopes_record_1;
      AppCompatTextView tvEnvelopesRecord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvelopesRecord1 == null) {
        break missingId;
      }

      id = R.id.tv_envelopes_record_2;
      AppCompatTextView tvEnvelopesRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvelopesRecord2 == null) {
        break missingId;
      }

      id = R.id.tv_envelopes_record_3;
      AppCompatTextView tvEnvelopesRecord3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvelopesRecord3 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_into_wallet;
      AppCompatTextView tvIntoWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoWallet == null) {
        break missingId;
      }

      id = R.id.tv_nick_1;
      AppCompatTextView tvNick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNick1 == null) {
        break missingId;
      }

      id = R.id.tv_nick_2;
      TextView tvNick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNick2 == null) {
        break missingId;
      }

      id = R.id.tv_nick_3;
      TextView tvNick3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNick3 == null) {
        break missingId;
      }

      id = R.id.tv_red_pkg_coin;
      AppCompatTextView tvRedPkgCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkgCoin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_opened_line;
      View vOpenedLine = ViewBindings.findChildViewById(rootView, id);
      if (vOpenedLine == null) {
        break missingId;
      }

      id = R.id.v_sold_out_line;
      View vSoldOutLine = ViewBindings.findChildViewById(rootView, id);
      if (vSoldOutLine == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups pass; a root of another class throws
      // ClassCastException here instead of the missing-view exception.
      return new DialogRedPkgStatusLayoutBinding((LinearLayout) rootView, civAvatar1, civAvatar2,
          civAvatar3, clContentLayout, clOpenedLayout, clRedPkgSoldOut, clWaitOpenLayout,
          guideline1, guideline3, icGoldIcon, ivClose, ivOpenIcon, ivOpenedBg, ivSoldOutBg,
          ivWaitOpenBg, llOpenedLayout, svgaOpen, tvBestWishes, tvEnvelopesRecord1,
          tvEnvelopesRecord2, tvEnvelopesRecord3, tvHint, tvIntoWallet, tvNick1, tvNick2, tvNick3,
          tvRedPkgCoin, tvTime, vOpenedLine, vSoldOutLine);
    }
    // getResourceName turns the stored int into a name of the form package:type/entry, so for a
    // missing tv_hint the message ends in id/tv_hint. An id unknown to rootView's resources makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
