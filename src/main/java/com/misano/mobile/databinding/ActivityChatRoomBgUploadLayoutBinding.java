/*
 * Binds the layout activity_chat_room_bg_upload_layout, which has a ConstraintLayout root, and
 * resolves sixteen required child views into public final fields. The inflate overloads build the
 * view tree and hand it to bind. bind looks up each id in a fixed sequence, stops at the first one
 * it cannot find, and throws with that id's resource name. A binding is built only after every
 * lookup succeeds, so callers can use any field without a null check, and the binding holds
 * nothing but these references.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ActivityChatRoomBgUploadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility on this one field shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group groupCus;

  @NonNull
  public final AutoMirroredImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCloseCus;

  @NonNull
  public final AppCompatImageView ivCoinLeft;

  @NonNull
  public final AppCompatImageView ivCoinRight;

  @NonNull
  public final RoundedImageView ivFullBgAdd;

  @NonNull
  public final RoundedImageView ivFullBgCus;

  @NonNull
  public final RoundedImageView ivFullMicModel;

  @NonNull
  public final ShapeView sViewBg;

  @NonNull
  public final ShapeView svMark;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvPriceDays;

  @NonNull
  public final AppCompatTextView tvPriceDes;

  @NonNull
  public final View vTop;

  @NonNull
  public final FitStatusBarView yqFsbv;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a view.
   */
  private ActivityChatRoomBgUploadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCus, @NonNull AutoMirroredImageView ivArrow,
      @NonNull AppCompatImageView ivCloseCus, @NonNull AppCompatImageView ivCoinLeft,
      @NonNull AppCompatImageView ivCoinRight, @NonNull RoundedImageView ivFullBgAdd,
      @NonNull RoundedImageView ivFullBgCus, @NonNull RoundedImageView ivFullMicModel,
      @NonNull ShapeView sViewBg, @NonNull ShapeView svMark, @NonNull AppToolBar toolbar,
      @NonNull ShapeTextView tvConfirm, @NonNull AppCompatTextView tvPriceDays,
      @NonNull AppCompatTextView tvPriceDes, @NonNull View vTop,
      @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.groupCus = groupCus;
    this.ivArrow = ivArrow;
    this.ivCloseCus = ivCloseCus;
    this.ivCoinLeft = ivCoinLeft;
    this.ivCoinRight = ivCoinRight;
    this.ivFullBgAdd = ivFullBgAdd;
    this.ivFullBgCus = ivFullBgCus;
    this.ivFullMicModel = ivFullMicModel;
    this.sViewBg = sViewBg;
    this.svMark = svMark;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvPriceDays = tvPriceDays;
    this.tvPriceDes = tvPriceDes;
    this.vTop = vTop;
    this.yqFsbv = yqFsbv;
  }

  /**
   * The covariant return type gives callers the ConstraintLayout directly, without casting the
   * View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomBgUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomBgUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the returned view is the layout root and not the parent.
    // When a parent is given, it only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_chat_room_bg_upload_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomBgUploadLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.group_cus;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view under this id of another class throws ClassCastException instead of returning null.
      Group groupCus = ViewBindings.findChildViewById(rootView, id);
      if (groupCus == null) {
        break missingId;
      }

      // Lookups run in the order written. If several views are missing, the exception names
      // whichever comes first: with both iv_arrow and tv_confirm absent, it reports iv_arrow.
      id = R.id.iv_arrow;
      AutoMirroredImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close_cus;
      AppCompatImageView ivCloseCus = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCus == null) {
        break missingId;
      }

      id = R.id.iv_coin_left;
      AppCompatImageView ivCoinLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinLeft == null) {
        break missingId;
      }

      id = R.id.iv_coin_right;
      AppCompatImageView ivCoinRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinRight == null) {
        break missingId;
      }

      id = R.id.iv_full_bg_add;
      RoundedImageView ivFullBgAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFullBgAdd == null) {
        break missingId;
      }

      id = R.id.iv_full_bg_cus;
      RoundedImageView ivFullBgCus = ViewBindings.findChildViewById(rootView, id);
      if (ivFullBgCus == null) {
        break missingId;
      }

      id = R.id.iv_full_mic_model;
      RoundedImageView ivFullMicModel = ViewBindings.findChildViewById(rootView, id);
      if (ivFullMicModel == null) {
        break missingId;
      }

      id = R.id.s_view_bg;
      ShapeView sViewBg = ViewBindings.findChildViewById(rootView, id);
      if (sViewBg == null) {
        break missingId;
      }

      id = R.id.sv_mark;
      ShapeView svMark = ViewBindings.findChildViewById(rootView, id);
      if (svMark == null) {
        break missingId;
      }

      // toolbar and yq_fsbv take their ids from com.misano.core.R rather than this module's R. The
      // layout must use those exact ids for the lookups to succeed.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_price_days;
      AppCompatTextView tvPriceDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDays == null) {
        break missingId;
      }

      id = R.id.tv_price_des;
      AppCompatTextView tvPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDes == null) {
        break missingId;
      }

      id = R.id.v_top;
      // The declared type is plain View, so a view of any class under v_top satisfies this lookup.
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and all sixteen arguments are
      // non-null at this point.
      return new ActivityChatRoomBgUploadLayoutBinding((ConstraintLayout) rootView, groupCus,
          ivArrow, ivCloseCus, ivCoinLeft, ivCoinRight, ivFullBgAdd, ivFullBgCus, ivFullMicModel,
          sViewBg, svMark, toolbar, tvConfirm, tvPriceDays, tvPriceDes, vTop, yqFsbv);
    }
    // The message ends with the resource's type and name, such as id/sv_mark. An id that the
    // root's Resources do not know throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
