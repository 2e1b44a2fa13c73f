/*
 * Exposes typed references to the views of the activity_complete_profile_layout resource. Callers
 * either inflate the layout through one of the two inflate methods or hand an already inflated
 * view to bind, and every path ends in bind. bind looks up eighteen child views by id in a fixed
 * order and passes them, with the root, to the private constructor. If a lookup returns null, bind
 * stops and throws an exception naming that id, so an instance exists only when every field holds
 * a view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import com.hjq.shape.view.ShapeView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and set once in the constructor, so a binding always describes one inflated
 * view tree and must be recreated if the layout is inflated again.
 */
public final class ActivityCompleteProfileLayoutBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; getRoot hands it out so callers can
   * attach it as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout llCountryLayout;

  /**
   * Its id comes from the com.misano.core module's R class rather than this app's R, so renaming
   * it there breaks the lookup in bind.
   */
  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvSelectedCountry;

  @NonNull
  public final CircleImageView yqCivAvatar;

  @NonNull
  public final EditText yqEdtNickname;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final AppCompatImageView yqIvFemale;

  @NonNull
  public final AppCompatImageView yqIvIconAvatarCamera;

  @NonNull
  public final AppCompatImageView yqIvMale;

  @NonNull
  public final AppCompatImageView yqIvRandomName;

  @NonNull
  public final AutoMirroredImageView yqIvSubmit;

  @NonNull
  public final LinearLayout yqLlGenderLayout;

  @NonNull
  public final AppCompatTextView yqTvBirthday;

  @NonNull
  public final AppCompatTextView yqTvCenterHint;

  @NonNull
  public final AppCompatTextView yqTvFemale;

  @NonNull
  public final AppCompatTextView yqTvMale;

  @NonNull
  public final ShapeView yqViewBirthdayBg;

  @NonNull
  public final ShapeView yqViewNicknameBg;

  private ActivityCompleteProfileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout llCountryLayout, @NonNull AppToolBar toolbar,
      @NonNull AppCompatTextView tvSelectedCountry, @NonNull CircleImageView yqCivAvatar,
      @NonNull EditText yqEdtNickname, @NonNull FitStatusBarView yqFsbv,
      @NonNull AppCompatImageView yqIvFemale, @NonNull AppCompatImageView yqIvIconAvatarCamera,
      @NonNull AppCompatImageView yqIvMale, @NonNull AppCompatImageView yqIvRandomName,
      @NonNull AutoMirroredImageView yqIvSubmit, @NonNull LinearLayout yqLlGenderLayout,
      @NonNull AppCompatTextView yqTvBirthday, @NonNull AppCompatTextView yqTvCenterHint,
      @NonNull AppCompatTextView yqTvFemale, @NonNull AppCompatTextView yqTvMale,
      @NonNull ShapeView yqViewBirthdayBg, @NonNull ShapeView yqViewNicknameBg) {
    this.rootView = rootView;
    this.llCountryLayout = llCountryLayout;
    this.toolbar = toolbar;
    this.tvSelectedCountry = tvSelectedCountry;
    this.yqCivAvatar = yqCivAvatar;
    this.yqEdtNickname = yqEdtNickname;
    this.yqFsbv = yqFsbv;
    this.yqIvFemale = yqIvFemale;
    this.yqIvIconAvatarCamera = yqIvIconAvatarCamera;
    this.yqIvMale = yqIvMale;
    this.yqIvRandomName = yqIvRandomName;
    this.yqIvSubmit = yqIvSubmit;
    this.yqLlGenderLayout = yqLlGenderLayout;
    this.yqTvBirthday = yqTvBirthday;
    this.yqTvCenterHint = yqTvCenterHint;
    this.yqTvFemale = yqTvFemale;
    this.yqTvMale = yqTvMale;
    this.yqViewBirthdayBg = yqViewBirthdayBg;
    this.yqViewNicknameBg = yqViewNicknameBg;
  }

  /**
   * Returns the same instance on every call; no new view is created here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, so the caller must
   * supply them when adding it to one.
   */
  @NonNull
  public static ActivityCompleteProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityCompleteProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from the
    // parent while the binding still controls when it is added.
    View root = inflater.inflate(R.layout.activity_complete_profile_layout, parent, false);
    // Adding happens before bind, so a missing child still throws after the root is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every view listed below, or the cast or the
   * missing-id check fails.
   */
  @NonNull
  public static ActivityCompleteProfileLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its id is reported.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found.
    missingId: {
      id = R.id.ll_country_layout;
      ShapeLinearLayout llCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCountryLayout == null) {
        break missingId;
      }

      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_selected_country;
      AppCompatTextView tvSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      id = R.id.yq_civ_avatar;
      CircleImageView yqCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqCivAvatar == null) {
        break missingId;
      }

      id = R.id.yq_edt_nickname;
      EditText yqEdtNickname = ViewBindings.findChildViewById(rootView, id);
      if (yqEdtNickname == null) {
        break missingId;
      }

      // Like toolbar, this id belongs to the core module, so both modules' layouts must keep it.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = R.id.yq_iv_female;
      AppCompatImageView yqIvFemale = ViewBindings.findChildViewById(rootView, id);
      if (yqIvFemale == null) {
        break missingId;
      }

      id = R.id.yq_iv_icon_avatar_camera;
      AppCompatImageView yqIvIconAvatarCamera = ViewBindings.findChildViewById(rootView, id);
      if (yqIvIconAvatarCamera == null) {
        break missingId;
      }

      id = R.id.yq_iv_male;
      AppCompatImageView yqIvMale = ViewBindings.findChildViewById(rootView, id);
      if (yqIvMale == null) {
        break missingId;
      }

      id = R.id.yq_iv_random_name;
      AppCompatImageView yqIvRandomName = ViewBindings.findChildViewById(rootView, id);
      if (yqIvRandomName == null) {
        break missingId;
      }

      id = R.id.yq_iv_submit;
      AutoMirroredImageView yqIvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (yqIvSubmit == null) {
        break missingId;
      }

      id = R.id.yq_ll_gender_layout;
      LinearLayout yqLlGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqLlGenderLayout == null) {
        break missingId;
      }

      id = R.id.yq_tv_birthday;
      AppCompatTextView yqTvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (yqTvBirthday == null) {
        break missingId;
      }

      id = R.id.yq_tv_center_hint;
      AppCompatTextView yqTvCenterHint = ViewBindings.findChildViewById(rootView, id);
      if (yqTvCenterHint == null) {
        break missingId;
      }

      id = R.id.yq_tv_female;
      AppCompatTextView yqTvFemale = ViewBindings.findChildViewById(rootView, id);
      if (yqTvFemale == null) {
        break missingId;
      }

      id = R.id.yq_tv_male;
      AppCompatTextView yqTvMale = ViewBindings.findChildViewById(rootView, id);
      if (yqTvMale == null) {
        break missingId;
      }

      id = R.id.yq_view_birthday_bg;
      ShapeView yqViewBirthdayBg = ViewBindings.findChildViewById(rootView, id);
      if (yqViewBirthdayBg == null) {
        break missingId;
      }

      id = R.id.yq_view_nickname_bg;
      ShapeView yqViewNicknameBg = ViewBindings.findChildViewById(rootView, id);
      if (yqViewNicknameBg == null) {
        break missingId;
      }

      // Runs only when all eighteen lookups succeeded; a root of another type fails here with a
      // ClassCastException instead of the missing-view message.
      return new ActivityCompleteProfileLayoutBinding((ConstraintLayout) rootView, llCountryLayout,
          toolbar, tvSelectedCountry, yqCivAvatar, yqEdtNickname, yqFsbv, yqIvFemale,
          yqIvIconAvatarCamera, yqIvMale, yqIvRandomName, yqIvSubmit, yqLlGenderLayout, yqTvBirthday,
          yqTvCenterHint, yqTvFemale, yqTvMale, yqViewBirthdayBg, yqViewNicknameBg);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
