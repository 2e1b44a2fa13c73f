/*
 * Inflates or wraps the fragment_call_out_in_layout view tree and exposes 18 of its descendants as
 * typed, final, non-null fields beside its ConstraintLayout root. Both inflate overloads end in
 * bind, which checks every id in a fixed order before the private constructor runs, so a returned
 * binding never holds a null view. progressBar resolves its id from the com.misano.core resources,
 * while the other lookups use this module's R. The first missing view aborts binding with a
 * NullPointerException that names its id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCallOutInLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to ConstraintLayout only after all lookups
   * pass, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, and bind has
   * already made sure each one is non-null.
   */
  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final AutoMirroredImageView ivAnswer;

  @NonNull
  public final AppCompatImageView ivConstellation;

  @NonNull
  public final AppCompatImageView ivHangUp;

  @NonNull
  public final LinearLayout llAnswerLayout;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final LinearLayout llHangUpLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeLinearLayout sllGenderLayout;

  @NonNull
  public final ShapeLinearLayout sllHoroscopeLayout;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvHangUpTxt;

  @NonNull
  public final AppCompatTextView tvHoroscope;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvWaitContent;

  @NonNull
  public final AppCompatTextView tvWaitPriceHint;

  @NonNull
  public final CircleImageView yqCivAvatar;

  @NonNull
  public final AppCompatImageView yqIvGender;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind,
   * where the many LinearLayout and AppCompatTextView parameters could be swapped without a
   * compile error.
   */
  private FragmentCallOutInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull AutoMirroredImageView ivAnswer,
      @NonNull AppCompatImageView ivConstellation, @NonNull AppCompatImageView ivHangUp,
      @NonNull LinearLayout llAnswerLayout, @NonNull LinearLayout llBtnLayout,
      @NonNull LinearLayout llHangUpLayout, @NonNull ProgressBar progressBar,
      @NonNull ShapeLinearLayout sllGenderLayout, @NonNull ShapeLinearLayout sllHoroscopeLayout,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvHangUpTxt,
      @NonNull AppCompatTextView tvHoroscope, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvWaitContent, @NonNull AppCompatTextView tvWaitPriceHint,
      @NonNull CircleImageView yqCivAvatar, @NonNull AppCompatImageView yqIvGender) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.ivAnswer = ivAnswer;
    this.ivConstellation = ivConstellation;
    this.ivHangUp = ivHangUp;
    this.llAnswerLayout = llAnswerLayout;
    this.llBtnLayout = llBtnLayout;
    this.llHangUpLayout = llHangUpLayout;
    this.progressBar = progressBar;
    this.sllGenderLayout = sllGenderLayout;
    this.sllHoroscopeLayout = sllHoroscopeLayout;
    this.tvAge = tvAge;
    this.tvHangUpTxt = tvHangUpTxt;
    this.tvHoroscope = tvHoroscope;
    this.tvName = tvName;
    this.tvWaitContent = tvWaitContent;
    this.tvWaitPriceHint = tvWaitPriceHint;
    this.yqCivAvatar = yqCivAvatar;
    this.yqIvGender = yqIvGender;
  }

  /**
   * Returns the root stored at construction; every public field was found within its subtree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and false; the caller then adds getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentCallOutInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static FragmentCallOutInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root rather than parent. parent
    // is still used to build the root's layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_call_out_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentCallOutInLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block past the return and leaves id set to the
    // missing view. When several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.fsbv;
      // The generic lookup casts to FitStatusBarView here, so a view with this id but of another
      // class throws ClassCastException rather than reaching the null check.
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      AutoMirroredImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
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

      id = R.id.ll_answer_layout;
      LinearLayout llAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerLayout == null) {
        break missingId;
      }

      id = R.id.ll_btn_layout;
      LinearLayout llBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLayout == null) {
        break missingId;
      }

      id = R.id.ll_hang_up_layout;
      LinearLayout llHangUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHangUpLayout == null) {
        break missingId;
      }

      // This id comes from the com.misano.core resources, not this module's R. The layout must
      // reference that id, and renaming it there breaks this lookup.
      id = com.misano.core.R.id.progress_bar;
      // A subclass of ProgressBar under this id also passes, since the cast only requires
      // ProgressBar or a subtype.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_hang_up_txt;
      AppCompatTextView tvHangUpTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHangUpTxt == null) {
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

      id = R.id.tv_wait_content;
      AppCompatTextView tvWaitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitContent == null) {
        break missingId;
      }

      id = R.id.tv_wait_price_hint;
      AppCompatTextView tvWaitPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPriceHint == null) {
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

      // Runs only when all 18 lookups returned views; the root cast comes last.
      return new FragmentCallOutInLayoutBinding((ConstraintLayout) rootView, fsbv, ivAnswer,
          ivConstellation, ivHangUp, llAnswerLayout, llBtnLayout, llHangUpLayout, progressBar,
          sllGenderLayout, sllHoroscopeLayout, tvAge, tvHangUpTxt, tvHoroscope, tvName,
          tvWaitContent, tvWaitPriceHint, yqCivAvatar, yqIvGender);
    }
    // Maps the id to its package:id/entry name. For instance, if tv_wait_content is absent, the
    // lookups stop there and the message ends with :id/tv_wait_content.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown here rather than from the lookups, so its message always
    // carries the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
