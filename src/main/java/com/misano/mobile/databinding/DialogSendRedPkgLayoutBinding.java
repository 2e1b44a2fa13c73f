/*
 * Exposes fourteen descendants of one layout as final fields next to the root: a nested
 * ConstraintLayout, two editable text fields, six image views, two LinearLayout groups and three
 * text views. inflate builds the tree and calls bind, which finds each id in a fixed order and
 * passes them all to the private constructor. The first lookup that returns null stops the
 * sequence and becomes a NullPointerException naming that id, so every field is non-null whenever
 * an instance exists.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class DialogSendRedPkgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  /**
   * Typed as AppCompatEditText, so the view under et_money must be that class or a subclass; a
   * plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etMoney;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatImageView ivIconTypeRoom;

  @NonNull
  public final AppCompatImageView ivIconTypeWorld;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivTimeLater;

  @NonNull
  public final AppCompatImageView ivTimeNow;

  /**
   * A LinearLayout rather than an AppCompat widget; bind still requires it to be present and of
   * this class.
   */
  @NonNull
  public final LinearLayout llTypeRoom;

  @NonNull
  public final LinearLayout llTypeWorld;

  @NonNull
  public final AppCompatTextView tvSendRedPkg;

  @NonNull
  public final AppCompatTextView tvTimeLater;

  @NonNull
  public final AppCompatTextView tvTimeNow;

  /**
   * Parameter order matches the lookup order in bind, and each argument goes straight into the
   * field of the same name.
   */
  private DialogSendRedPkgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull AppCompatEditText etMoney,
      @NonNull AppCompatEditText etNumber, @NonNull AppCompatImageView ivIconTypeRoom,
      @NonNull AppCompatImageView ivIconTypeWorld, @NonNull AppCompatImageView ivRecord,
      @NonNull AppCompatImageView ivRule, @NonNull AppCompatImageView ivTimeLater,
      @NonNull AppCompatImageView ivTimeNow, @NonNull LinearLayout llTypeRoom,
      @NonNull LinearLayout llTypeWorld, @NonNull AppCompatTextView tvSendRedPkg,
      @NonNull AppCompatTextView tvTimeLater, @NonNull AppCompatTextView tvTimeNow) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.etMoney = etMoney;
    this.etNumber = etNumber;
    this.ivIconTypeRoom = ivIconTypeRoom;
    this.ivIconTypeWorld = ivIconTypeWorld;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.ivTimeLater = ivTimeLater;
    this.ivTimeNow = ivTimeNow;
    this.llTypeRoom = llTypeRoom;
    this.llTypeWorld = llTypeWorld;
    this.tvSendRedPkg = tvSendRedPkg;
    this.tvTimeLater = tvTimeLater;
    this.tvTimeNow = tvTimeNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendRedPkgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendRedPkgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here gives the root layout params from that container while keeping the
    // returned view the layout root.
    View root = inflater.inflate(R.layout.dialog_send_red_pkg_layout, parent, false);
    // When this is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendRedPkgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the throw below always reports the view that was searched last
    // and not found.
    missingId: {
      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      // The two edit fields are checked right after the content container, so a layout missing
      // both reports et_money, not et_number.
      id = R.id.et_money;
      AppCompatEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_number;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_icon_type_room;
      AppCompatImageView ivIconTypeRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTypeRoom == null) {
        break missingId;
      }

      id = R.id.iv_icon_type_world;
      AppCompatImageView ivIconTypeWorld = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTypeWorld == null) {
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

      id = R.id.iv_time_later;
      AppCompatImageView ivTimeLater = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLater == null) {
        break missingId;
      }

      id = R.id.iv_time_now;
      AppCompatImageView ivTimeNow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeNow == null) {
        break missingId;
      }

      // If ll_type_room is missing, the nine lookups before it have already passed and the
      // remaining four are never tried.
      id = R.id.ll_type_room;
      LinearLayout llTypeRoom = ViewBindings.findChildViewById(rootView, id);
      if (llTypeRoom == null) {
        break missingId;
      }

      id = R.id.ll_type_world;
      LinearLayout llTypeWorld = ViewBindings.findChildViewById(rootView, id);
      if (llTypeWorld == null) {
        break missingId;
      }

      id = R.id.tv_send_red_pkg;
      AppCompatTextView tvSendRedPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRedPkg == null) {
        break missingId;
      }

      id = R.id.tv_time_later;
      AppCompatTextView tvTimeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLater == null) {
        break missingId;
      }

      id = R.id.tv_time_now;
      AppCompatTextView tvTimeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNow == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout, separate from
      // clContentLayout found inside it.
      return new DialogSendRedPkgLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          etMoney, etNumber, ivIconTypeRoom, ivIconTypeWorld, ivRecord, ivRule, ivTimeLater,
          ivTimeNow, llTypeRoom, llTypeWorld, tvSendRedPkg, tvTimeLater, tvTimeNow);
    }
    // Example: without tv_time_now, all thirteen earlier lookups succeed, the fourteenth breaks,
    // and the message names tv_time_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
