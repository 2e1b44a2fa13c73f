/*
 * Binds the views of the dialog_id_login layout to typed fields, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which pass the new root to bind, or hands an existing root straight to bind. bind looks up
 * eleven child ids in a fixed order and builds the object only when every one is found. Otherwise
 * it throws, naming the first id that was missing. The root must be a ConstraintLayout, because
 * bind casts it to that type.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.yuanqi.hati.R;

public final class DialogIdLoginBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it with the narrowed
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id. All of them are final
   * and set once by the constructor, so none is null once a binding exists.
   */
  @NonNull
  public final ShapeConstraintLayout clContentLayout;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ShapeLinearLayout llZoneLayout;

  @NonNull
  public final AppCompatTextView tvSelectedZone;

  @NonNull
  public final View vTopLine;

  /**
   * Both edit fields must be AppCompatEditText in the layout. The lookup in bind is generic, so a
   * view of another class under these ids raises ClassCastException at the assignment rather than
   * returning null.
   */
  @NonNull
  public final AppCompatEditText yqEdtNumber;

  @NonNull
  public final AppCompatEditText yqEdtPwd;

  @NonNull
  public final Button yqNextBtn;

  @NonNull
  public final AppCompatTextView yqTvTips;

  @NonNull
  public final ShapeView yqViewPhoneBg;

  @NonNull
  public final ShapeView yqViewPwdBg;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private DialogIdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContentLayout, @NonNull LinearLayout llProgress,
      @NonNull ShapeLinearLayout llZoneLayout, @NonNull AppCompatTextView tvSelectedZone,
      @NonNull View vTopLine, @NonNull AppCompatEditText yqEdtNumber,
      @NonNull AppCompatEditText yqEdtPwd, @NonNull Button yqNextBtn,
      @NonNull AppCompatTextView yqTvTips, @NonNull ShapeView yqViewPhoneBg,
      @NonNull ShapeView yqViewPwdBg) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.llProgress = llProgress;
    this.llZoneLayout = llZoneLayout;
    this.tvSelectedZone = tvSelectedZone;
    this.vTopLine = vTopLine;
    this.yqEdtNumber = yqEdtNumber;
    this.yqEdtPwd = yqEdtPwd;
    this.yqNextBtn = yqNextBtn;
    this.yqTvTips = yqTvTips;
    this.yqViewPhoneBg = yqViewPhoneBg;
    this.yqViewPwdBg = yqViewPwdBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a dialog or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attaching. With true, inflate would return parent
    // instead of the new root, and bind would then search the wrong view. parent is still passed
    // so that layout params are built for it.
    View root = inflater.inflate(R.layout.dialog_id_login, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdLoginBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the id that failed, and
    // the code after the block reports it. Lookups run in the order below, so only the first
    // missing id is named. For example, if both ll_progress and yq_edt_pwd are absent, the message
    // names ll_progress.
    missingId: {
      id = R.id.cl_content_layout;
      ShapeConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_zone_layout;
      ShapeLinearLayout llZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (llZoneLayout == null) {
        break missingId;
      }

      id = R.id.tv_selected_zone;
      AppCompatTextView tvSelectedZone = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedZone == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      id = R.id.yq_edt_number;
      AppCompatEditText yqEdtNumber = ViewBindings.findChildViewById(rootView, id);
      if (yqEdtNumber == null) {
        break missingId;
      }

      id = R.id.yq_edt_pwd;
      AppCompatEditText yqEdtPwd = ViewBindings.findChildViewById(rootView, id);
      if (yqEdtPwd == null) {
        break missingId;
      }

      id = R.id.yq_next_btn;
      Button yqNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (yqNextBtn == null) {
        break missingId;
      }

      id = R.id.yq_tv_tips;
      AppCompatTextView yqTvTips = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTips == null) {
        break missingId;
      }

      id = R.id.yq_view_phone_bg;
      ShapeView yqViewPhoneBg = ViewBindings.findChildViewById(rootView, id);
      if (yqViewPhoneBg == null) {
        break missingId;
      }

      id = R.id.yq_view_pwd_bg;
      ShapeView yqViewPwdBg = ViewBindings.findChildViewById(rootView, id);
      if (yqViewPwdBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new DialogIdLoginBinding((ConstraintLayout) rootView, clContentLayout, llProgress,
          llZoneLayout, tvSelectedZone, vTopLine, yqEdtNumber, yqEdtPwd, yqNextBtn, yqTvTips,
          yqViewPhoneBg, yqViewPwdBg);
    }
    // getResourceName gives the full package:type/entry form of the id for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the id name, so a layout that lacks
    // a required view fails at bind time and not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
