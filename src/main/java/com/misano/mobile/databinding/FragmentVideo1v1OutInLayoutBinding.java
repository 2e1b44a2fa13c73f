/*
 * Binds the views of the fragment_video_1v1_out_in_layout layout to public final fields, so
 * callers can use them without their own lookups. The layout has 22 required views under a
 * ConstraintLayout root: image and text views, LinearLayout and ShapeLinearLayout containers, a
 * CircleImageView, a FitStatusBarView and a ProgressBar. inflate builds the view tree and passes
 * its root to bind. bind resolves every id in a fixed order and either returns an instance holding
 * all of them or throws, naming the first id that is absent. After that the object holds only
 * those final references and has no state that changes.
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

/**
 * The constructor is private, so an instance can only come from bind, which guarantees that no
 * field is null.
 */
public final class FragmentVideo1v1OutInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FitStatusBarView, so the view under id fsbv in the layout must be that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FitStatusBarView fsbv;

  /**
   * 接听
   */
  @NonNull
  public final AutoMirroredImageView ivAnswer;

  /**
   * Typed as AutoMirroredImageView, like ivAnswer, while ivConstellation and ivHangUp are
   * AppCompatImageView. The layout must use the matching class for each id, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AutoMirroredImageView ivBeauty;

  @NonNull
  public final AppCompatImageView ivConstellation;

  @NonNull
  public final AppCompatImageView ivHangUp;

  /**
   * 接听组件
   */
  @NonNull
  public final LinearLayout llAnswerLayout;

  @NonNull
  public final LinearLayout llBeautyLayout;

  @NonNull
  public final LinearLayout llBtnLayout;

  /**
   * 挂断组件
   */
  @NonNull
  public final LinearLayout llHangUpLayout;

  /**
   * A plain ProgressBar whose id is resolved from com.misano.core rather than from this module.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * One of three ShapeLinearLayout fields, along with sllGenderLayout and sllHoroscopeLayout, so
   * the layout must declare that class for these three ids.
   */
  @NonNull
  public final ShapeLinearLayout shapeView;

  /**
   * 性别
   */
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

  /**
   * 昵称
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvWaitContent;

  @NonNull
  public final AppCompatTextView tvWaitPriceHint;

  /**
   * 用户头像
   */
  @NonNull
  public final CircleImageView yqCivAvatar;

  @NonNull
  public final AppCompatImageView yqIvBg;

  @NonNull
  public final AppCompatImageView yqIvGender;

  /**
   * Parameters are positional: six AppCompatTextView, four AppCompatImageView, four LinearLayout
   * and three ShapeLinearLayout. Swapping two arguments of the same type in the call inside bind
   * would compile and silently wire the wrong views, so that call must follow this order exactly.
   */
  private FragmentVideo1v1OutInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull AutoMirroredImageView ivAnswer,
      @NonNull AutoMirroredImageView ivBeauty, @NonNull AppCompatImageView ivConstellation,
      @NonNull AppCompatImageView ivHangUp, @NonNull LinearLayout llAnswerLayout,
      @NonNull LinearLayout llBeautyLayout, @NonNull LinearLayout llBtnLayout,
      @NonNull LinearLayout llHangUpLayout, @NonNull ProgressBar progressBar,
      @NonNull ShapeLinearLayout shapeView, @NonNull ShapeLinearLayout sllGenderLayout,
      @NonNull ShapeLinearLayout sllHoroscopeLayout, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvHangUpTxt, @NonNull AppCompatTextView tvHoroscope,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvWaitContent,
      @NonNull AppCompatTextView tvWaitPriceHint, @NonNull CircleImageView yqCivAvatar,
      @NonNull AppCompatImageView yqIvBg, @NonNull AppCompatImageView yqIvGender) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.ivAnswer = ivAnswer;
    this.ivBeauty = ivBeauty;
    this.ivConstellation = ivConstellation;
    this.ivHangUp = ivHangUp;
    this.llAnswerLayout = llAnswerLayout;
    this.llBeautyLayout = llBeautyLayout;
    this.llBtnLayout = llBtnLayout;
    this.llHangUpLayout = llHangUpLayout;
    this.progressBar = progressBar;
    this.shapeView = shapeView;
    this.sllGenderLayout = sllGenderLayout;
    this.sllHoroscopeLayout = sllHoroscopeLayout;
    this.tvAge = tvAge;
    this.tvHangUpTxt = tvHangUpTxt;
    this.tvHoroscope = tvHoroscope;
    this.tvName = tvName;
    this.tvWaitContent = tvWaitContent;
    this.tvWaitPriceHint = tvWaitPriceHint;
    this.yqCivAvatar = yqCivAvatar;
    this.yqIvBg = yqIvBg;
    this.yqIvGender = yqIvGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideo1v1OutInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideo1v1OutInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater uses parent only to build layout params, and
    // the explicit addView below decides whether to attach, so the root itself, not parent, is
    // handed to bind. With attachToParent true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.fragment_video_1v1_out_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideo1v1OutInLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup searches the views below rootView through ViewBindings.findChildViewById, and a
    // null result leaves the block with id set to the failed lookup. For example, if fsbv through
    // ll_hang_up_layout are all found but progress_bar is not, id ends as the core progress_bar
    // id, and the views after it are never searched.
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      AutoMirroredImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_beauty;
      AutoMirroredImageView ivBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivBeauty == null) {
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

      id = R.id.ll_beauty_layout;
      LinearLayout llBeautyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBeautyLayout == null) {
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

      // progress_bar is the only id here taken from com.misano.core.R rather than this module's R
      // class.
      id = com.misano.core.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shape_view;
      ShapeLinearLayout shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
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

      id = R.id.yq_iv_bg;
      AppCompatImageView yqIvBg = ViewBindings.findChildViewById(rootView, id);
      if (yqIvBg == null) {
        break missingId;
      }

      id = R.id.yq_iv_gender;
      AppCompatImageView yqIvGender = ViewBindings.findChildViewById(rootView, id);
      if (yqIvGender == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root class fails
      // here with ClassCastException after all 22 lookups have already succeeded.
      return new FragmentVideo1v1OutInLayoutBinding((ConstraintLayout) rootView, fsbv, ivAnswer,
          ivBeauty, ivConstellation, ivHangUp, llAnswerLayout, llBeautyLayout, llBtnLayout,
          llHangUpLayout, progressBar, shapeView, sllGenderLayout, sllHoroscopeLayout, tvAge,
          tvHangUpTxt, tvHoroscope, tvName, tvWaitContent, tvWaitPriceHint, yqCivAvatar, yqIvBg,
          yqIvGender);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // package:type/entry name, which can come from this module or from com.misano.core, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
