/*
 * Binds the twenty-two child views of the dialog_im_income_explain_layout layout to typed public
 * fields under a ConstraintLayout root. inflate creates the view tree and passes its root to bind;
 * callers holding an already inflated root call bind directly. bind checks each id in declaration
 * order and constructs the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first id not found. Four items (5MinuteSelf, 5MinuteTa, Follow,
 * RealAuth) each contribute a TextView, a plain View and a ShapeView point, so the layout must
 * keep all three ids for every item.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.yuanqi.hati.R;

public final class DialogImIncomeExplainLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final, assigned once in the constructor, and non-null because bind
   * rejects any missing id before construction.
   */
  @NonNull
  public final ShapeConstraintLayout clContentLayout;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final LinearLayout llBottomBtn;

  /**
   * The 5MinuteSelf and 5MinuteTa text fields pair with v5MinuteSelf/v5MinuteSelfPoint and
   * v5MinuteTa/v5MinuteTaPoint below; bind requires all six.
   */
  @NonNull
  public final TextView tv5MinuteSelf;

  @NonNull
  public final TextView tv5MinuteTa;

  /**
   * tvAvatarAuthentication, tvGotIt and tvRealAuthFlag are ShapeTextView, while the other text
   * fields are plain TextView or AppCompatTextView. A layout change to another class breaks the
   * typed assignment in bind.
   */
  @NonNull
  public final ShapeTextView tvAvatarAuthentication;

  /**
   * The three explain title fields use AppCompatTextView, unlike the plain TextView item labels.
   */
  @NonNull
  public final AppCompatTextView tvExplain1Title;

  @NonNull
  public final AppCompatTextView tvExplain2Title;

  @NonNull
  public final AppCompatTextView tvExplain3Title;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final ShapeTextView tvGotIt;

  @NonNull
  public final TextView tvRealAuth;

  @NonNull
  public final ShapeTextView tvRealAuthFlag;

  /**
   * The plain View fields are typed only as View, so any view class under those ids satisfies
   * bind. Their Point partners must be ShapeView.
   */
  @NonNull
  public final View v5MinuteSelf;

  @NonNull
  public final ShapeView v5MinuteSelfPoint;

  @NonNull
  public final View v5MinuteTa;

  @NonNull
  public final ShapeView v5MinuteTaPoint;

  @NonNull
  public final View vFollow;

  @NonNull
  public final ShapeView vFollowPoint;

  @NonNull
  public final View vRealAuth;

  @NonNull
  public final ShapeView vRealAuthPoint;

  @NonNull
  public final TextView yqTvTitle;

  /**
   * Private; only bind calls it, after every lookup succeeded, so no argument is checked again
   * here.
   */
  private DialogImIncomeExplainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContentLayout, @NonNull AppCompatImageView ivDiamond,
      @NonNull LinearLayout llBottomBtn, @NonNull TextView tv5MinuteSelf,
      @NonNull TextView tv5MinuteTa, @NonNull ShapeTextView tvAvatarAuthentication,
      @NonNull AppCompatTextView tvExplain1Title, @NonNull AppCompatTextView tvExplain2Title,
      @NonNull AppCompatTextView tvExplain3Title, @NonNull TextView tvFollow,
      @NonNull ShapeTextView tvGotIt, @NonNull TextView tvRealAuth,
      @NonNull ShapeTextView tvRealAuthFlag, @NonNull View v5MinuteSelf,
      @NonNull ShapeView v5MinuteSelfPoint, @NonNull View v5MinuteTa,
      @NonNull ShapeView v5MinuteTaPoint, @NonNull View vFollow, @NonNull ShapeView vFollowPoint,
      @NonNull View vRealAuth, @NonNull ShapeView vRealAuthPoint, @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivDiamond = ivDiamond;
    this.llBottomBtn = llBottomBtn;
    this.tv5MinuteSelf = tv5MinuteSelf;
    this.tv5MinuteTa = tv5MinuteTa;
    this.tvAvatarAuthentication = tvAvatarAuthentication;
    this.tvExplain1Title = tvExplain1Title;
    this.tvExplain2Title = tvExplain2Title;
    this.tvExplain3Title = tvExplain3Title;
    this.tvFollow = tvFollow;
    this.tvGotIt = tvGotIt;
    this.tvRealAuth = tvRealAuth;
    this.tvRealAuthFlag = tvRealAuthFlag;
    this.v5MinuteSelf = v5MinuteSelf;
    this.v5MinuteSelfPoint = v5MinuteSelfPoint;
    this.v5MinuteTa = v5MinuteTa;
    this.v5MinuteTaPoint = v5MinuteTaPoint;
    this.vFollow = vFollow;
    this.vFollowPoint = vFollowPoint;
    this.vRealAuth = vRealAuth;
    this.vRealAuthPoint = vRealAuthPoint;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImIncomeExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root, for example as a
    // dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImIncomeExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout's own root and not parent.
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_im_income_explain_layout, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImIncomeExplainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on any break it names the view just searched for. The
    // order below decides which id the error reports when several are missing.
    missingId: {
      id = R.id.cl_content_layout;
      ShapeConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      // Ids with digits, such as tv_5_minute_self and tv_explain_1_title, are looked up like any
      // other id; the digits only distinguish the entries.
      id = R.id.tv_5_minute_self;
      TextView tv5MinuteSelf = ViewBindings.findChildViewById(rootView, id);
      if (tv5MinuteSelf == null) {
        break missingId;
      }

      id = R.id.tv_5_minute_ta;
      TextView tv5MinuteTa = ViewBindings.findChildViewById(rootView, id);
      if (tv5MinuteTa == null) {
        break missingId;
      }

      id = R.id.tv_avatar_authentication;
      ShapeTextView tvAvatarAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_explain_1_title;
      AppCompatTextView tvExplain1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain1Title == null) {
        break missingId;
      }

      id = R.id.tv_explain_2_title;
      AppCompatTextView tvExplain2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain2Title == null) {
        break missingId;
      }

      id = R.id.tv_explain_3_title;
      AppCompatTextView tvExplain3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain3Title == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      ShapeTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_real_auth;
      TextView tvRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAuth == null) {
        break missingId;
      }

      id = R.id.tv_real_auth_flag;
      ShapeTextView tvRealAuthFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAuthFlag == null) {
        break missingId;
      }

      id = R.id.v_5_minute_self;
      View v5MinuteSelf = ViewBindings.findChildViewById(rootView, id);
      if (v5MinuteSelf == null) {
        break missingId;
      }

      id = R.id.v_5_minute_self_point;
      ShapeView v5MinuteSelfPoint = ViewBindings.findChildViewById(rootView, id);
      if (v5MinuteSelfPoint == null) {
        break missingId;
      }

      id = R.id.v_5_minute_ta;
      View v5MinuteTa = ViewBindings.findChildViewById(rootView, id);
      if (v5MinuteTa == null) {
        break missingId;
      }

      id = R.id.v_5_minute_ta_point;
      ShapeView v5MinuteTaPoint = ViewBindings.findChildViewById(rootView, id);
      if (v5MinuteTaPoint == null) {
        break missingId;
      }

      id = R.id.v_follow;
      View vFollow = ViewBindings.findChildViewById(rootView, id);
      if (vFollow == null) {
        break missingId;
      }

      id = R.id.v_follow_point;
      ShapeView vFollowPoint = ViewBindings.findChildViewById(rootView, id);
      if (vFollowPoint == null) {
        break missingId;
      }

      id = R.id.v_real_auth;
      View vRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (vRealAuth == null) {
        break missingId;
      }

      id = R.id.v_real_auth_point;
      ShapeView vRealAuthPoint = ViewBindings.findChildViewById(rootView, id);
      if (vRealAuthPoint == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. Casting rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogImIncomeExplainLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          ivDiamond, llBottomBtn, tv5MinuteSelf, tv5MinuteTa, tvAvatarAuthentication,
          tvExplain1Title, tvExplain2Title, tvExplain3Title, tvFollow, tvGotIt, tvRealAuth,
          tvRealAuthFlag, v5MinuteSelf, v5MinuteSelfPoint, v5MinuteTa, v5MinuteTaPoint, vFollow,
          vFollowPoint, vRealAuth, vRealAuthPoint, yqTvTitle);
    }
    // Turns the numeric id into its package:type/entry name for the message; an id unknown to
    // these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resolved name, so the message reads as the fixed prefix followed by the
    // full id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
