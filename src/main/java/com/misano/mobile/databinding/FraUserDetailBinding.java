/*
 * Binds the views of the user detail layout into typed fields, so callers can reach them without
 * repeated lookups. A caller gets a binding either from inflate, which inflates the layout and
 * hands the new root to bind, or by calling bind on a view tree that is already inflated. bind
 * looks up each required view by resource ID in a fixed order. It stops at the first one that is
 * missing and throws a NullPointerException that names it. All fields are final and set once in
 * the private constructor, so a binding refers to one view tree for its whole life.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.misano.framework.view.AutoMirroredImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.yuanqi.hati.R;

/**
 * Holds one reference per required view and no other state; listeners and content are set by
 * callers through the public fields.
 */
public final class FraUserDetailBinding implements ViewBinding {
  /**
   * The outermost view of the tree, returned by getRoot; bind makes it the same object as nsv.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlexboxLayout fblInformationLayout;

  @NonNull
  public final AutoMirroredImageView ivArrowAlbum;

  @NonNull
  public final AutoMirroredImageView ivVoiceIcon;

  @NonNull
  public final ShapeLinearLayout llRegisterTime;

  /**
   * Not found by ID: bind takes it from the root view by a cast, so it always equals rootView.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rcvPrivateAlbum;

  @NonNull
  public final ConstraintLayout receiver;

  @NonNull
  public final ShapeConstraintLayout sllVoiceLayout;

  @NonNull
  public final AppCompatTextView tvContentRegisterTime;

  @NonNull
  public final AppCompatTextView tvContentWhatUp;

  @NonNull
  public final AppCompatTextView tvTitleInformation;

  @NonNull
  public final AppCompatTextView tvTitlePrivateAlbum;

  @NonNull
  public final AppCompatTextView tvTitleRegisterTime;

  @NonNull
  public final AppCompatTextView tvTitleVoice;

  @NonNull
  public final AppCompatTextView tvTitleWhatUp;

  @NonNull
  public final View vRcvLine;

  @NonNull
  public final ProgressBar voiceLoadingProgress;

  @NonNull
  public final AppCompatTextView yqTvVoiceDuration;

  private FraUserDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull FlexboxLayout fblInformationLayout, @NonNull AutoMirroredImageView ivArrowAlbum,
      @NonNull AutoMirroredImageView ivVoiceIcon, @NonNull ShapeLinearLayout llRegisterTime,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rcvPrivateAlbum,
      @NonNull ConstraintLayout receiver, @NonNull ShapeConstraintLayout sllVoiceLayout,
      @NonNull AppCompatTextView tvContentRegisterTime,
      @NonNull AppCompatTextView tvContentWhatUp, @NonNull AppCompatTextView tvTitleInformation,
      @NonNull AppCompatTextView tvTitlePrivateAlbum,
      @NonNull AppCompatTextView tvTitleRegisterTime, @NonNull AppCompatTextView tvTitleVoice,
      @NonNull AppCompatTextView tvTitleWhatUp, @NonNull View vRcvLine,
      @NonNull ProgressBar voiceLoadingProgress, @NonNull AppCompatTextView yqTvVoiceDuration) {
    this.rootView = rootView;
    this.fblInformationLayout = fblInformationLayout;
    this.ivArrowAlbum = ivArrowAlbum;
    this.ivVoiceIcon = ivVoiceIcon;
    this.llRegisterTime = llRegisterTime;
    this.nsv = nsv;
    this.rcvPrivateAlbum = rcvPrivateAlbum;
    this.receiver = receiver;
    this.sllVoiceLayout = sllVoiceLayout;
    this.tvContentRegisterTime = tvContentRegisterTime;
    this.tvContentWhatUp = tvContentWhatUp;
    this.tvTitleInformation = tvTitleInformation;
    this.tvTitlePrivateAlbum = tvTitlePrivateAlbum;
    this.tvTitleRegisterTime = tvTitleRegisterTime;
    this.tvTitleVoice = tvTitleVoice;
    this.tvTitleWhatUp = tvTitleWhatUp;
    this.vRcvLine = vRcvLine;
    this.voiceLoadingProgress = voiceLoadingProgress;
    this.yqTvVoiceDuration = yqTvVoiceDuration;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the outermost view, which is the one a caller attaches or shows as content.
    return rootView;
  }

  @NonNull
  public static FraUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent, while the branch below does the attaching; with a null parent no such params are
    // made.
    View root = inflater.inflate(R.layout.fra_user_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new root in both cases, so a layout that lacks a required ID fails
    // here rather than at first use.
    return bind(root);
  }

  @NonNull
  public static FraUserDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the view that was not found, and
    // the code after the block reports it.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below.
    missingId: {
      id = R.id.fbl_information_layout;
      FlexboxLayout fblInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fblInformationLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow_album;
      AutoMirroredImageView ivArrowAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAlbum == null) {
        break missingId;
      }

      id = R.id.iv_voice_icon;
      AutoMirroredImageView ivVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceIcon == null) {
        break missingId;
      }

      id = R.id.ll_register_time;
      ShapeLinearLayout llRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterTime == null) {
        break missingId;
      }

      // The root is itself the scroll view, so it is cast rather than looked up; a root of another
      // type throws ClassCastException here, but only after the four lookups above have passed.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.rcv_private_album;
      RecyclerView rcvPrivateAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcvPrivateAlbum == null) {
        break missingId;
      }

      id = R.id.receiver;
      ConstraintLayout receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.sll_voice_layout;
      ShapeConstraintLayout sllVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sllVoiceLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_register_time;
      AppCompatTextView tvContentRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_content_what_up;
      AppCompatTextView tvContentWhatUp = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWhatUp == null) {
        break missingId;
      }

      id = R.id.tv_title_information;
      AppCompatTextView tvTitleInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInformation == null) {
        break missingId;
      }

      id = R.id.tv_title_private_album;
      AppCompatTextView tvTitlePrivateAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrivateAlbum == null) {
        break missingId;
      }

      id = R.id.tv_title_register_time;
      AppCompatTextView tvTitleRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_title_voice;
      AppCompatTextView tvTitleVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVoice == null) {
        break missingId;
      }

      id = R.id.tv_title_what_up;
      AppCompatTextView tvTitleWhatUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWhatUp == null) {
        break missingId;
      }

      id = R.id.v_rcv_line;
      View vRcvLine = ViewBindings.findChildViewById(rootView, id);
      if (vRcvLine == null) {
        break missingId;
      }

      id = R.id.voice_loading_progress;
      ProgressBar voiceLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (voiceLoadingProgress == null) {
        break missingId;
      }

      id = R.id.yq_tv_voice_duration;
      AppCompatTextView yqTvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (yqTvVoiceDuration == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for the private
      // rootView field, so rootView and nsv are one object.
      return new FraUserDetailBinding((NestedScrollView) rootView, fblInformationLayout,
          ivArrowAlbum, ivVoiceIcon, llRegisterTime, nsv, rcvPrivateAlbum, receiver,
          sllVoiceLayout, tvContentRegisterTime, tvContentWhatUp, tvTitleInformation,
          tvTitlePrivateAlbum, tvTitleRegisterTime, tvTitleVoice, tvTitleWhatUp, vRcvLine,
          voiceLoadingProgress, yqTvVoiceDuration);
    }
    // getResourceName gives the full name of the missing ID. For example, if rcv_private_album is
    // absent, id holds R.id.rcv_private_album and the message ends with a name of the form
    // package:id/rcv_private_album.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
