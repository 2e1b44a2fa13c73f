/*
 * Collects the twenty-four required child views of activity_user_info_modify_xc, plus its
 * ConstraintLayout root, into public final fields. inflate builds the tree and passes its root to
 * bind. bind resolves each ID in a fixed sequence, every one from the app's R except the
 * toolbar's, which comes from com.misano.core.R, and constructs the binding only after all lookups
 * succeed. On the first absent ID, bind leaves the labeled block, turns that ID into its resource
 * name and throws a NullPointerException, so no binding with a null field is produced. The object
 * holds no state beyond these references.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.misano.mobile.view.widget.BasicInfoItemView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivityUserInfoModifyXcBinding implements ViewBinding {
  /**
   * Same view bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final AppToolBar toolbar;

  /**
   * The five BasicInfoItemView fields must map to views of that class or a subclass. The generic
   * lookup result is cast where it is assigned, so another view type under one of these IDs throws
   * ClassCastException rather than the named missing-view error.
   */
  @NonNull
  public final BasicInfoItemView yqBiivField;

  @NonNull
  public final BasicInfoItemView yqBiivHeight;

  @NonNull
  public final BasicInfoItemView yqBiivOccupation;

  @NonNull
  public final BasicInfoItemView yqBiivVoice;

  @NonNull
  public final BasicInfoItemView yqBiivWeight;

  /**
   * yqClVoiceLayout and yqSllVoiceLayout are separate required lookups with different IDs and
   * types; removing either from the layout makes bind throw even if the other is present.
   */
  @NonNull
  public final ConstraintLayout yqClVoiceLayout;

  @NonNull
  public final AppCompatEditText yqEtNick;

  @NonNull
  public final AppCompatEditText yqEtWhatUp;

  @NonNull
  public final AppCompatImageView yqIvVoiceIcon;

  @NonNull
  public final LinearLayout yqLayoutBirth;

  @NonNull
  public final LinearLayout yqLayoutNick;

  @NonNull
  public final LinearLayout yqLayoutWhatUp;

  @NonNull
  public final ShapeLinearLayout yqSllVoiceLayout;

  @NonNull
  public final TextView yqTvBirth;

  @NonNull
  public final TextView yqTvNameTitle;

  @NonNull
  public final TextView yqTvNickCount;

  @NonNull
  public final AppCompatTextView yqTvVoiceDuration;

  @NonNull
  public final TextView yqTvWhatUpCount;

  @NonNull
  public final TextView yqTvWhatUpTitle;

  /**
   * These three are typed as plain View, so bind accepts any kind of view under their IDs and
   * checks only that each exists.
   */
  @NonNull
  public final View yqVMask;

  @NonNull
  public final View yqVNameLine;

  @NonNull
  public final View yqVWhatUpLine;

  private ActivityUserInfoModifyXcBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull AppToolBar toolbar,
      @NonNull BasicInfoItemView yqBiivField, @NonNull BasicInfoItemView yqBiivHeight,
      @NonNull BasicInfoItemView yqBiivOccupation, @NonNull BasicInfoItemView yqBiivVoice,
      @NonNull BasicInfoItemView yqBiivWeight, @NonNull ConstraintLayout yqClVoiceLayout,
      @NonNull AppCompatEditText yqEtNick, @NonNull AppCompatEditText yqEtWhatUp,
      @NonNull AppCompatImageView yqIvVoiceIcon, @NonNull LinearLayout yqLayoutBirth,
      @NonNull LinearLayout yqLayoutNick, @NonNull LinearLayout yqLayoutWhatUp,
      @NonNull ShapeLinearLayout yqSllVoiceLayout, @NonNull TextView yqTvBirth,
      @NonNull TextView yqTvNameTitle, @NonNull TextView yqTvNickCount,
      @NonNull AppCompatTextView yqTvVoiceDuration, @NonNull TextView yqTvWhatUpCount,
      @NonNull TextView yqTvWhatUpTitle, @NonNull View yqVMask, @NonNull View yqVNameLine,
      @NonNull View yqVWhatUpLine) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.toolbar = toolbar;
    this.yqBiivField = yqBiivField;
    this.yqBiivHeight = yqBiivHeight;
    this.yqBiivOccupation = yqBiivOccupation;
    this.yqBiivVoice = yqBiivVoice;
    this.yqBiivWeight = yqBiivWeight;
    this.yqClVoiceLayout = yqClVoiceLayout;
    this.yqEtNick = yqEtNick;
    this.yqEtWhatUp = yqEtWhatUp;
    this.yqIvVoiceIcon = yqIvVoiceIcon;
    this.yqLayoutBirth = yqLayoutBirth;
    this.yqLayoutNick = yqLayoutNick;
    this.yqLayoutWhatUp = yqLayoutWhatUp;
    this.yqSllVoiceLayout = yqSllVoiceLayout;
    this.yqTvBirth = yqTvBirth;
    this.yqTvNameTitle = yqTvNameTitle;
    this.yqTvNickCount = yqTvNickCount;
    this.yqTvVoiceDuration = yqTvVoiceDuration;
    this.yqTvWhatUpCount = yqTvWhatUpCount;
    this.yqTvWhatUpTitle = yqTvWhatUpTitle;
    this.yqVMask = yqVMask;
    this.yqVNameLine = yqVNameLine;
    this.yqVWhatUpLine = yqVWhatUpLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoModifyXcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoModifyXcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's root, which bind needs. With true
    // it would return parent, and the lookups and cast would run against the container.
    View root = inflater.inflate(R.layout.activity_user_info_modify_xc, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoModifyXcBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // This status bar view uses the app's R.id.fsbv, while the toolbar below uses the ID from
      // com.misano.core.R. The layout must declare each under exactly that ID.
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      // Resolved right after fsbv, so a layout lacking both status bar and toolbar IDs reports
      // fsbv.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The BasicInfoItemView lookups run in the order field, height, occupation, voice, weight.
      // If more than one is absent, the error names the first in this order, e.g. yq_biiv_height
      // when both it and yq_biiv_voice are absent.
      id = R.id.yq_biiv_field;
      BasicInfoItemView yqBiivField = ViewBindings.findChildViewById(rootView, id);
      if (yqBiivField == null) {
        break missingId;
      }

      id = R.id.yq_biiv_height;
      BasicInfoItemView yqBiivHeight = ViewBindings.findChildViewById(rootView, id);
      if (yqBiivHeight == null) {
        break missingId;
      }

      id = R.id.yq_biiv_occupation;
      BasicInfoItemView yqBiivOccupation = ViewBindings.findChildViewById(rootView, id);
      if (yqBiivOccupation == null) {
        break missingId;
      }

      id = R.id.yq_biiv_voice;
      BasicInfoItemView yqBiivVoice = ViewBindings.findChildViewById(rootView, id);
      if (yqBiivVoice == null) {
        break missingId;
      }

      id = R.id.yq_biiv_weight;
      BasicInfoItemView yqBiivWeight = ViewBindings.findChildViewById(rootView, id);
      if (yqBiivWeight == null) {
        break missingId;
      }

      id = R.id.yq_cl_voice_layout;
      ConstraintLayout yqClVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqClVoiceLayout == null) {
        break missingId;
      }

      id = R.id.yq_et_nick;
      AppCompatEditText yqEtNick = ViewBindings.findChildViewById(rootView, id);
      if (yqEtNick == null) {
        break missingId;
      }

      id = R.id.yq_et_what_up;
      AppCompatEditText yqEtWhatUp = ViewBindings.findChildViewById(rootView, id);
      if (yqEtWhatUp == null) {
        break missingId;
      }

      id = R.id.yq_iv_voice_icon;
      AppCompatImageView yqIvVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqIvVoiceIcon == null) {
        break missingId;
      }

      id = R.id.yq_layout_birth;
      LinearLayout yqLayoutBirth = ViewBindings.findChildViewById(rootView, id);
      if (yqLayoutBirth == null) {
        break missingId;
      }

      id = R.id.yq_layout_nick;
      LinearLayout yqLayoutNick = ViewBindings.findChildViewById(rootView, id);
      if (yqLayoutNick == null) {
        break missingId;
      }

      id = R.id.yq_layout_what_up;
      LinearLayout yqLayoutWhatUp = ViewBindings.findChildViewById(rootView, id);
      if (yqLayoutWhatUp == null) {
        break missingId;
      }

      // Looked up after the three LinearLayout containers and the voice icon, so an absent
      // yq_sll_voice_layout is reported only if all earlier IDs resolved.
      id = R.id.yq_sll_voice_layout;
      ShapeLinearLayout yqSllVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqSllVoiceLayout == null) {
        break missingId;
      }

      id = R.id.yq_tv_birth;
      TextView yqTvBirth = ViewBindings.findChildViewById(rootView, id);
      if (yqTvBirth == null) {
        break missingId;
      }

      id = R.id.yq_tv_name_title;
      TextView yqTvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvNameTitle == null) {
        break missingId;
      }

      id = R.id.yq_tv_nick_count;
      TextView yqTvNickCount = ViewBindings.findChildViewById(rootView, id);
      if (yqTvNickCount == null) {
        break missingId;
      }

      id = R.id.yq_tv_voice_duration;
      AppCompatTextView yqTvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (yqTvVoiceDuration == null) {
        break missingId;
      }

      id = R.id.yq_tv_what_up_count;
      TextView yqTvWhatUpCount = ViewBindings.findChildViewById(rootView, id);
      if (yqTvWhatUpCount == null) {
        break missingId;
      }

      id = R.id.yq_tv_what_up_title;
      TextView yqTvWhatUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvWhatUpTitle == null) {
        break missingId;
      }

      // The final three lookups are the plain View fields; reaching the constructor below means
      // all twenty-four IDs resolved.
      id = R.id.yq_v_mask;
      View yqVMask = ViewBindings.findChildViewById(rootView, id);
      if (yqVMask == null) {
        break missingId;
      }

      id = R.id.yq_v_name_line;
      View yqVNameLine = ViewBindings.findChildViewById(rootView, id);
      if (yqVNameLine == null) {
        break missingId;
      }

      id = R.id.yq_v_what_up_line;
      View yqVWhatUpLine = ViewBindings.findChildViewById(rootView, id);
      if (yqVWhatUpLine == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though
      // every child was found.
      return new ActivityUserInfoModifyXcBinding((ConstraintLayout) rootView, fsbv, toolbar,
          yqBiivField, yqBiivHeight, yqBiivOccupation, yqBiivVoice, yqBiivWeight,
          yqClVoiceLayout, yqEtNick, yqEtWhatUp, yqIvVoiceIcon, yqLayoutBirth, yqLayoutNick,
          yqLayoutWhatUp, yqSllVoiceLayout, yqTvBirth, yqTvNameTitle, yqTvNickCount,
          yqTvVoiceDuration, yqTvWhatUpCount, yqTvWhatUpTitle, yqVMask, yqVNameLine, yqVWhatUpLine);
    }
    // id still holds the ID that failed, e.g. yq_tv_birth if every lookup before it succeeded;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
