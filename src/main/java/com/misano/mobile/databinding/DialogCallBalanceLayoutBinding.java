/*
 * Binds the views of the dialog_call_balance_layout resource to typed fields, so callers reach
 * nineteen child views without their own lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up each required id under that root in a fixed order and
 * builds an instance only when every lookup succeeds. A missing view ends binding with an
 * exception that names its resource. All fields are final and set once by the private constructor,
 * so an instance stays tied to the one view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogCallBalanceLayoutBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout because bind casts the supplied root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field's type must match the class of the view carrying that id in the layout, or a
   * subclass of it. bind assigns the result of a generic lookup, so a mismatch throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public final AppCompatImageView ivConstellation;

  @NonNull
  public final LinearLayout llDurationLayout;

  @NonNull
  public final LinearLayout llProceedsLayout;

  @NonNull
  public final LinearLayout llRevenueLayout;

  @NonNull
  public final ShapeLinearLayout sllGenderLayout;

  @NonNull
  public final ShapeLinearLayout sllHoroscopeLayout;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvCallDurationValue;

  @NonNull
  public final AppCompatTextView tvCallProceedsStr;

  @NonNull
  public final AppCompatTextView tvCallProceedsValue;

  @NonNull
  public final AppCompatTextView tvCallRevenueStr;

  @NonNull
  public final AppCompatTextView tvCallRevenueValue;

  @NonNull
  public final AppCompatTextView tvHoroscope;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final CircleImageView yqCivAvatar;

  @NonNull
  public final AppCompatImageView yqIvGender;

  @NonNull
  public final AppCompatTextView yqTvCallDurationStr;

  @NonNull
  public final ShapeTextView yqTvConfirm;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  /**
   * Private so instances come only from bind, after all nineteen views were found; it stores the
   * references without checking them.
   */
  private DialogCallBalanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivConstellation, @NonNull LinearLayout llDurationLayout,
      @NonNull LinearLayout llProceedsLayout, @NonNull LinearLayout llRevenueLayout,
      @NonNull ShapeLinearLayout sllGenderLayout, @NonNull ShapeLinearLayout sllHoroscopeLayout,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvCallDurationValue,
      @NonNull AppCompatTextView tvCallProceedsStr,
      @NonNull AppCompatTextView tvCallProceedsValue, @NonNull AppCompatTextView tvCallRevenueStr,
      @NonNull AppCompatTextView tvCallRevenueValue, @NonNull AppCompatTextView tvHoroscope,
      @NonNull AppCompatTextView tvName, @NonNull CircleImageView yqCivAvatar,
      @NonNull AppCompatImageView yqIvGender, @NonNull AppCompatTextView yqTvCallDurationStr,
      @NonNull ShapeTextView yqTvConfirm, @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.ivConstellation = ivConstellation;
    this.llDurationLayout = llDurationLayout;
    this.llProceedsLayout = llProceedsLayout;
    this.llRevenueLayout = llRevenueLayout;
    this.sllGenderLayout = sllGenderLayout;
    this.sllHoroscopeLayout = sllHoroscopeLayout;
    this.tvAge = tvAge;
    this.tvCallDurationValue = tvCallDurationValue;
    this.tvCallProceedsStr = tvCallProceedsStr;
    this.tvCallProceedsValue = tvCallProceedsValue;
    this.tvCallRevenueStr = tvCallRevenueStr;
    this.tvCallRevenueValue = tvCallRevenueValue;
    this.tvHoroscope = tvHoroscope;
    this.tvName = tvName;
    this.yqCivAvatar = yqCivAvatar;
    this.yqIvGender = yqIvGender;
    this.yqTvCallDurationStr = yqTvCallDurationStr;
    this.yqTvConfirm = yqTvConfirm;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root, and the root is returned
   * detached for the caller to place.
   */
  @NonNull
  public static DialogCallBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true requires a non-null parent, since parent.addView is called then; with false,
   * parent may be null and serves only to build the root's layout params.
   */
  @NonNull
  public static DialogCallBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the new layout root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_call_balance_layout, parent, false);
    if (attachToParent) {
      // Added after inflation, using the layout params the inflater built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns id before each lookup, so a failure leaves id naming the absent view. For example, if
   * tv_age and tv_name are both missing, the six lookups before tv_age pass and the break runs
   * with id equal to R.id.tv_age. Only tv_age appears in the message, and later views are never
   * looked up.
   */
  @NonNull
  public static DialogCallBalanceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_constellation;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id.
      AppCompatImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.ll_duration_layout;
      LinearLayout llDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDurationLayout == null) {
        break missingId;
      }

      id = R.id.ll_proceeds_layout;
      LinearLayout llProceedsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProceedsLayout == null) {
        break missingId;
      }

      id = R.id.ll_revenue_layout;
      LinearLayout llRevenueLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRevenueLayout == null) {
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

      id = R.id.tv_call_duration_value;
      AppCompatTextView tvCallDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDurationValue == null) {
        break missingId;
      }

      id = R.id.tv_call_proceeds_str;
      AppCompatTextView tvCallProceedsStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCallProceedsStr == null) {
        break missingId;
      }

      id = R.id.tv_call_proceeds_value;
      AppCompatTextView tvCallProceedsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCallProceedsValue == null) {
        break missingId;
      }

      id = R.id.tv_call_revenue_str;
      AppCompatTextView tvCallRevenueStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRevenueStr == null) {
        break missingId;
      }

      id = R.id.tv_call_revenue_value;
      AppCompatTextView tvCallRevenueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRevenueValue == null) {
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

      id = R.id.yq_iv_gender;
      AppCompatImageView yqIvGender = ViewBindings.findChildViewById(rootView, id);
      if (yqIvGender == null) {
        break missingId;
      }

      id = R.id.yq_tv_call_duration_str;
      AppCompatTextView yqTvCallDurationStr = ViewBindings.findChildViewById(rootView, id);
      if (yqTvCallDurationStr == null) {
        break missingId;
      }

      id = R.id.yq_tv_confirm;
      ShapeTextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqTvConfirm == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout.
      return new DialogCallBalanceLayoutBinding((LinearLayout) rootView, ivConstellation,
          llDurationLayout, llProceedsLayout, llRevenueLayout, sllGenderLayout, sllHoroscopeLayout,
          tvAge, tvCallDurationValue, tvCallProceedsStr, tvCallProceedsValue, tvCallRevenueStr,
          tvCallRevenueValue, tvHoroscope, tvName, yqCivAvatar, yqIvGender, yqTvCallDurationStr,
          yqTvConfirm, yqTvTitle);
    }
    // Turns the failing id into its full resource name (package, type and entry), so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
