/*
 * Wraps the activity_recharge_list_layout view tree in a binding that holds fifteen typed children
 * of a ConstraintLayout root. The children are a banner, a nested title ConstraintLayout, a
 * FirstRechargeView, back and coin icons, a bottom LinearLayoutCompat, a RecyclerView, five
 * AppCompatTextViews, a ShapeTextView, a FitStatusBarView and a plain top background View. The
 * inflate overloads produce the tree and pass it to bind. bind checks each child in the order the
 * fields are declared and builds the binding only when all fifteen are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.misano.mobile.view.FirstRechargeView;
import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;
import com.yuanqi.hati.R;

public final class ActivityRechargeListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A nested ConstraintLayout, separate from the root even though both share that type.
   * findChildViewById searches only below the view it is given, so the root itself can never be
   * returned for cl_title_layout.
   */
  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final FirstRechargeView frv;

  @NonNull
  public final AutoMirroredImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCoinIcon;

  @NonNull
  public final LinearLayoutCompat llBottomLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvCoinCount;

  @NonNull
  public final AppCompatTextView tvCoinCountStr;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvRechargeRecord;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final View yqViewBgTop;

  /**
   * Takes the root and then the fifteen children in field order, and bind passes them in that same
   * order. Adding or removing a view means changing the field, this parameter list, the
   * assignments and the bind call together.
   */
  private ActivityRechargeListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout clTitleLayout, @NonNull FirstRechargeView frv,
      @NonNull AutoMirroredImageView ivBack, @NonNull AppCompatImageView ivCoinIcon,
      @NonNull LinearLayoutCompat llBottomLayout, @NonNull RecyclerView rcv,
      @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvCoinCount,
      @NonNull AppCompatTextView tvCoinCountStr, @NonNull AppCompatTextView tvContact,
      @NonNull ShapeTextView tvCopy, @NonNull AppCompatTextView tvRechargeRecord,
      @NonNull FitStatusBarView yqFsbv, @NonNull View yqViewBgTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTitleLayout = clTitleLayout;
    this.frv = frv;
    this.ivBack = ivBack;
    this.ivCoinIcon = ivCoinIcon;
    this.llBottomLayout = llBottomLayout;
    this.rcv = rcv;
    this.tvAgreement = tvAgreement;
    this.tvCoinCount = tvCoinCount;
    this.tvCoinCountStr = tvCoinCountStr;
    this.tvContact = tvContact;
    this.tvCopy = tvCopy;
    this.tvRechargeRecord = tvRechargeRecord;
    this.yqFsbv = yqFsbv;
    this.yqViewBgTop = yqViewBgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view rather than the parent. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_recharge_list_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Example: if banner is present but frv is absent, the block is left at the frv check with
      // id equal to R.id.frv, and none of the twelve views after frv are looked up.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_title_layout;
      ConstraintLayout clTitleLayout = ViewBindings.findChildViewById(rootView, R.id.cl_title_layout);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.frv;
      FirstRechargeView frv = ViewBindings.findChildViewById(rootView, R.id.frv);
      if (frv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AutoMirroredImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      AppCompatImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, R.id.iv_coin_icon);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayoutCompat llBottomLayout = ViewBindings.findChildViewById(rootView, R.id.ll_bottom_layout);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, R.id.rcv);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      AppCompatTextView tvCoinCount = ViewBindings.findChildViewById(rootView, R.id.tv_coin_count);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_coin_count_str;
      AppCompatTextView tvCoinCountStr = ViewBindings.findChildViewById(rootView, R.id.tv_coin_count_str);
      if (tvCoinCountStr == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = ViewBindings.findChildViewById(rootView, R.id.tv_contact);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      // tvCopy is a ShapeTextView, not an AppCompatTextView. A view of another type under tv_copy
      // therefore fails with a ClassCastException at this assignment instead of reaching the
      // missing-view error.
      ShapeTextView tvCopy = ViewBindings.findChildViewById(rootView, R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_recharge_record;
      AppCompatTextView tvRechargeRecord = ViewBindings.findChildViewById(rootView, R.id.tv_recharge_record);
      if (tvRechargeRecord == null) {
        break missingId;
      }

      // yq_fsbv is the only id here taken from com.misano.core.R. The layout and all other ids come
      // from com.yuanqi.hati.R, so renaming this id means changing it under the core R class.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, com.misano.core.R.id.yq_fsbv);
      if (yqFsbv == null) {
        break missingId;
      }

      id = R.id.yq_view_bg_top;
      // Held as a plain View, so a view of any type under yq_view_bg_top satisfies this lookup.
      View yqViewBgTop = ViewBindings.findChildViewById(rootView, R.id.yq_view_bg_top);
      if (yqViewBgTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // fifteen children were found.
      return new ActivityRechargeListLayoutBinding((ConstraintLayout) rootView, banner,
          clTitleLayout, frv, ivBack, ivCoinIcon, llBottomLayout, rcv, tvAgreement, tvCoinCount,
          tvCoinCountStr, tvContact, tvCopy, tvRechargeRecord, yqFsbv, yqViewBgTop);
    }
    // getResourceName turns the stored id into a package:type/name string, which is appended to
    // the message. If the id is unknown to these resources, getResourceName throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
