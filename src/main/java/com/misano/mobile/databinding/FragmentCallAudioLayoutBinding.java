/*
 * Inflates or wraps the fragment_call_audio_layout view tree and exposes 23 of its descendants as
 * typed, final, non-null fields next to its ConstraintLayout root. Either inflate overload creates
 * the tree and hands it to bind. bind looks up every view by id in a fixed order and only then
 * calls the private constructor, so an instance exists only when all 23 lookups succeeded. A
 * missing view stops binding at once with a NullPointerException that names its id. Callers keep
 * the returned object and read the fields directly, and nothing in it changes after construction.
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
import com.misano.framework.view.FitStatusBarView;
import com.misano.mobile.ui.room.avroom.widget.ContainerGiftView;
import com.misano.mobile.ui.room.avroom.widget.RoomFullScreenGiftView;
import com.misano.mobile.view.FirstRechargeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCallAudioLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public view fields, this is set once in the constructor from a lookup that bind
   * has already checked against null, so readers need no null checks.
   */
  @NonNull
  public final FirstRechargeView frv;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final RoomFullScreenGiftView giftView;

  @NonNull
  public final AppCompatImageView ivConstellation;

  @NonNull
  public final AppCompatImageView ivHangUp;

  @NonNull
  public final AutoMirroredImageView ivToSmall;

  @NonNull
  public final LinearLayout llHangUpLayout;

  @NonNull
  public final ShapeLinearLayout sllGenderLayout;

  @NonNull
  public final ShapeLinearLayout sllHoroscopeLayout;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvHoroscope;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final CircleImageView yqCivAvatar;

  @NonNull
  public final AppCompatImageView yqIvBalanceIcon;

  @NonNull
  public final AppCompatImageView yqIvClose;

  @NonNull
  public final AppCompatImageView yqIvGender;

  @NonNull
  public final AppCompatImageView yqIvGiftBox;

  @NonNull
  public final ContainerGiftView yqLlDoubleHitGift;

  @NonNull
  public final LinearLayout yqLlGiftLayout;

  @NonNull
  public final RecyclerView yqRcvGift;

  @NonNull
  public final LinearLayout yqSllCallInfo;

  @NonNull
  public final AppCompatTextView yqTvBalance;

  @NonNull
  public final AppCompatTextView yqTvCallDuration;

  /**
   * Only bind calls this, and it passes arguments in the order the fields are declared. Adjacent
   * parameters of the same type, such as ivConstellation and ivHangUp, would swap silently if that
   * order changed.
   */
  private FragmentCallAudioLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FirstRechargeView frv, @NonNull FitStatusBarView fsbv,
      @NonNull RoomFullScreenGiftView giftView, @NonNull AppCompatImageView ivConstellation,
      @NonNull AppCompatImageView ivHangUp, @NonNull AutoMirroredImageView ivToSmall,
      @NonNull LinearLayout llHangUpLayout, @NonNull ShapeLinearLayout sllGenderLayout,
      @NonNull ShapeLinearLayout sllHoroscopeLayout, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvHoroscope, @NonNull AppCompatTextView tvName,
      @NonNull CircleImageView yqCivAvatar, @NonNull AppCompatImageView yqIvBalanceIcon,
      @NonNull AppCompatImageView yqIvClose, @NonNull AppCompatImageView yqIvGender,
      @NonNull AppCompatImageView yqIvGiftBox, @NonNull ContainerGiftView yqLlDoubleHitGift,
      @NonNull LinearLayout yqLlGiftLayout, @NonNull RecyclerView yqRcvGift,
      @NonNull LinearLayout yqSllCallInfo, @NonNull AppCompatTextView yqTvBalance,
      @NonNull AppCompatTextView yqTvCallDuration) {
    this.rootView = rootView;
    this.frv = frv;
    this.fsbv = fsbv;
    this.giftView = giftView;
    this.ivConstellation = ivConstellation;
    this.ivHangUp = ivHangUp;
    this.ivToSmall = ivToSmall;
    this.llHangUpLayout = llHangUpLayout;
    this.sllGenderLayout = sllGenderLayout;
    this.sllHoroscopeLayout = sllHoroscopeLayout;
    this.tvAge = tvAge;
    this.tvHoroscope = tvHoroscope;
    this.tvName = tvName;
    this.yqCivAvatar = yqCivAvatar;
    this.yqIvBalanceIcon = yqIvBalanceIcon;
    this.yqIvClose = yqIvClose;
    this.yqIvGender = yqIvGender;
    this.yqIvGiftBox = yqIvGiftBox;
    this.yqLlDoubleHitGift = yqLlDoubleHitGift;
    this.yqLlGiftLayout = yqLlGiftLayout;
    this.yqRcvGift = yqRcvGift;
    this.yqSllCallInfo = yqSllCallInfo;
    this.yqTvBalance = yqTvBalance;
    this.yqTvCallDuration = yqTvCallDuration;
  }

  /**
   * Returns the root held since construction, the view whose subtree holds every bound field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The inflater then has no parent to build the root's
   * layout params from, and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentCallAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentCallAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without attaching it. Attaching is done by hand below, so inflate always returns the
    // layout's own root, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_call_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCallAudioLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. The code after
    // the block therefore runs only on failure, with id holding the first missing id in lookup
    // order.
    missingId: {
      id = R.id.frv;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but another class throws ClassCastException here instead
      // of reaching the null check.
      FirstRechargeView frv = ViewBindings.findChildViewById(rootView, id);
      if (frv == null) {
        break missingId;
      }

      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.gift_view;
      RoomFullScreenGiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.iv_constellation;
      AppCompatImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.iv_hang_up;
      AppCompatImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.iv_to_small;
      AutoMirroredImageView ivToSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivToSmall == null) {
        break missingId;
      }

      id = R.id.ll_hang_up_layout;
      LinearLayout llHangUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHangUpLayout == null) {
        break missingId;
      }

      id = R.id.sll_gender_layout;
      ShapeLinearLayout sllGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sllGenderLayout == null) {
        break missingId;
      }

      id = R.id.sll_horoscope_layout;
      ShapeLinearLayout sllHoroscopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sllHoroscopeLayout == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_horoscope;
      AppCompatTextView tvHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscope == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.yq_civ_avatar;
      CircleImageView yqCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqCivAvatar == null) {
        break missingId;
      }

      id = R.id.yq_iv_balance_icon;
      AppCompatImageView yqIvBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqIvBalanceIcon == null) {
        break missingId;
      }

      id = R.id.yq_iv_close;
      AppCompatImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      id = R.id.yq_iv_gender;
      AppCompatImageView yqIvGender = ViewBindings.findChildViewById(rootView, id);
      if (yqIvGender == null) {
        break missingId;
      }

      id = R.id.yq_iv_gift_box;
      AppCompatImageView yqIvGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (yqIvGiftBox == null) {
        break missingId;
      }

      id = R.id.yq_ll_double_hit_gift;
      ContainerGiftView yqLlDoubleHitGift = ViewBindings.findChildViewById(rootView, id);
      if (yqLlDoubleHitGift == null) {
        break missingId;
      }

      id = R.id.yq_ll_gift_layout;
      LinearLayout yqLlGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqLlGiftLayout == null) {
        break missingId;
      }

      id = R.id.yq_rcv_gift;
      RecyclerView yqRcvGift = ViewBindings.findChildViewById(rootView, id);
      if (yqRcvGift == null) {
        break missingId;
      }

      id = R.id.yq_sll_call_info;
      LinearLayout yqSllCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (yqSllCallInfo == null) {
        break missingId;
      }

      id = R.id.yq_tv_balance;
      AppCompatTextView yqTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (yqTvBalance == null) {
        break missingId;
      }

      id = R.id.yq_tv_call_duration;
      AppCompatTextView yqTvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (yqTvCallDuration == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The ConstraintLayout cast happens last, so a
      // wrong root type surfaces as ClassCastException rather than as a missing-view error.
      return new FragmentCallAudioLayoutBinding((ConstraintLayout) rootView, frv, fsbv, giftView,
          ivConstellation, ivHangUp, ivToSmall, llHangUpLayout, sllGenderLayout, sllHoroscopeLayout,
          tvAge, tvHoroscope, tvName, yqCivAvatar, yqIvBalanceIcon, yqIvClose, yqIvGender,
          yqIvGiftBox, yqLlDoubleHitGift, yqLlGiftLayout, yqRcvGift, yqSllCallInfo, yqTvBalance,
          yqTvCallDuration);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. For example,
    // if iv_hang_up is absent, the first four lookups pass, id is left at R.id.iv_hang_up, and the
    // message ends with :id/iv_hang_up.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever named, even when several views are missing, because the block stops at
    // the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
