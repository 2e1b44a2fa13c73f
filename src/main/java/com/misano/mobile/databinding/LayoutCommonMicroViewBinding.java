/*
 * Holds typed references to the views of the layout_common_micro_view layout, so callers avoid
 * repeated id lookups. The one-argument inflate delegates to the three-argument inflate, which
 * builds the view tree and passes its root to bind. bind finds each of the nineteen child views by
 * id and hands them, with the root cast to ConstraintLayout, to the private constructor. Every
 * field is final, so a binding stays tied to one view tree once built. A missing child stops bind
 * with a NullPointerException naming that view's resource, so the layout and this class must
 * declare the same ids.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.misano.mobile.view.SvipColorNickView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import org.libpag.PAGImageView;

/**
 * Instances come only from bind, because the constructor is private; both inflate methods also
 * reach the constructor through bind.
 */
public final class LayoutCommonMicroViewBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, kept typed as ConstraintLayout so getRoot can
   * return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final View avatarBg;

  /**
   * A ConstraintLayout Group, so changing its visibility also applies to the views it references.
   */
  @NonNull
  public final Group gpCharm;

  @NonNull
  public final ShapeTextView itemStvPkValue;

  @NonNull
  public final AppCompatImageView ivCharm;

  @NonNull
  public final AppCompatImageView ivHeadWear;

  @NonNull
  public final SafeSVGAImageView ivLightCircle;

  @NonNull
  public final TextView micPosTv;

  @NonNull
  public final AppCompatImageView muteImage;

  @NonNull
  public final View pkPoint;

  @NonNull
  public final PAGImageView pkTeamPagEmoji;

  @NonNull
  public final AppCompatImageView roomOwnerFace;

  @NonNull
  public final SafeSVGAImageView svgaFace;

  @NonNull
  public final SafeSVGAImageView svgaHeadWear;

  @NonNull
  public final AppCompatImageView talkImage;

  @NonNull
  public final AppCompatTextView tvCharm;

  @NonNull
  public final SvipColorNickView tvNick;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewCharmBg;

  private LayoutCommonMicroViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull View avatarBg, @NonNull Group gpCharm,
      @NonNull ShapeTextView itemStvPkValue, @NonNull AppCompatImageView ivCharm,
      @NonNull AppCompatImageView ivHeadWear, @NonNull SafeSVGAImageView ivLightCircle,
      @NonNull TextView micPosTv, @NonNull AppCompatImageView muteImage, @NonNull View pkPoint,
      @NonNull PAGImageView pkTeamPagEmoji, @NonNull AppCompatImageView roomOwnerFace,
      @NonNull SafeSVGAImageView svgaFace, @NonNull SafeSVGAImageView svgaHeadWear,
      @NonNull AppCompatImageView talkImage, @NonNull AppCompatTextView tvCharm,
      @NonNull SvipColorNickView tvNick, @NonNull View viewBg, @NonNull View viewCharmBg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.gpCharm = gpCharm;
    this.itemStvPkValue = itemStvPkValue;
    this.ivCharm = ivCharm;
    this.ivHeadWear = ivHeadWear;
    this.ivLightCircle = ivLightCircle;
    this.micPosTv = micPosTv;
    this.muteImage = muteImage;
    this.pkPoint = pkPoint;
    this.pkTeamPagEmoji = pkTeamPagEmoji;
    this.roomOwnerFace = roomOwnerFace;
    this.svgaFace = svgaFace;
    this.svgaHeadWear = svgaHeadWear;
    this.talkImage = talkImage;
    this.tvCharm = tvCharm;
    this.tvNick = tvNick;
    this.viewBg = viewBg;
    this.viewCharmBg = viewCharmBg;
  }

  /**
   * Returns the view passed to bind; for an inflated binding, it is detached unless attachToParent
   * was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific LayoutParams and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static LayoutCommonMicroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonMicroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type from the root's layout attributes, without attaching the root yet.
    View root = inflater.inflate(R.layout.layout_common_micro_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it;
    // addView then uses the LayoutParams set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is absent. For example,
   * if avatar is found but avatar_bg is not, id still holds the avatar_bg id when the break runs.
   * The exception then names that resource, and no later lookups happen.
   */
  @NonNull
  public static LayoutCommonMicroViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves this block and skips the return, reaching the throw below; only a run in
    // which all nineteen lookups succeed returns a binding.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns null, rather than throwing, when no matching view exists, and
      // each null check below tests for that.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bg;
      View avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.gp_charm;
      Group gpCharm = ViewBindings.findChildViewById(rootView, id);
      if (gpCharm == null) {
        break missingId;
      }

      id = R.id.item_stv_pk_value;
      ShapeTextView itemStvPkValue = ViewBindings.findChildViewById(rootView, id);
      if (itemStvPkValue == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      AppCompatImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      AppCompatImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_light_circle;
      SafeSVGAImageView ivLightCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLightCircle == null) {
        break missingId;
      }

      id = R.id.mic_pos_tv;
      TextView micPosTv = ViewBindings.findChildViewById(rootView, id);
      if (micPosTv == null) {
        break missingId;
      }

      id = R.id.mute_image;
      AppCompatImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.pk_point;
      View pkPoint = ViewBindings.findChildViewById(rootView, id);
      if (pkPoint == null) {
        break missingId;
      }

      id = R.id.pk_team_pag_emoji;
      PAGImageView pkTeamPagEmoji = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamPagEmoji == null) {
        break missingId;
      }

      id = R.id.room_owner_face;
      AppCompatImageView roomOwnerFace = ViewBindings.findChildViewById(rootView, id);
      if (roomOwnerFace == null) {
        break missingId;
      }

      id = R.id.svga_face;
      SafeSVGAImageView svgaFace = ViewBindings.findChildViewById(rootView, id);
      if (svgaFace == null) {
        break missingId;
      }

      id = R.id.svga_head_wear;
      SafeSVGAImageView svgaHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (svgaHeadWear == null) {
        break missingId;
      }

      id = R.id.talk_image;
      AppCompatImageView talkImage = ViewBindings.findChildViewById(rootView, id);
      if (talkImage == null) {
        break missingId;
      }

      id = R.id.tv_charm;
      AppCompatTextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      SvipColorNickView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_charm_bg;
      View viewCharmBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCharmBg == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and throws ClassCastException otherwise,
      // only after every lookup has succeeded.
      return new LayoutCommonMicroViewBinding((ConstraintLayout) rootView, avatar, avatarBg,
          gpCharm, itemStvPkValue, ivCharm, ivHeadWear, ivLightCircle, micPosTv, muteImage, pkPoint,
          pkTeamPagEmoji, roomOwnerFace, svgaFace, svgaHeadWear, talkImage, tvCharm, tvNick, viewBg,
          viewCharmBg);
    }
    // id holds the last value assigned before the break, which is the id of the missing view;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
