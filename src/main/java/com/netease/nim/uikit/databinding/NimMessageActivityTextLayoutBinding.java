/*
 * Holds direct references to the views of a text input bar layout, so callers can reach them
 * without repeated lookups. Callers get an instance either through inflate, which inflates the
 * layout and hands its root to bind, or by calling bind on a root that is already inflated. bind
 * looks up each required child by id in a fixed order. It stops at the first one that is absent
 * and throws, naming that id. Otherwise it passes every view to the private constructor, which
 * only stores them in final fields.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.netease.nim.uikit.R;

/**
 * Every field is assigned once in the constructor and never reassigned, so a binding stays tied to
 * the one view tree it was bound to.
 */
public final class NimMessageActivityTextLayoutBinding implements ViewBinding {
  /**
   * Same object as textMessageLayout, because bind uses the root itself for that field; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button audioRecord;

  @NonNull
  public final AutoMirroredImageView buttonAudioMessage;

  @NonNull
  public final AutoMirroredImageView buttonSendMessage;

  @NonNull
  public final AutoMirroredImageView buttonTextMessage;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final AutoMirroredImageView emojiButton;

  @NonNull
  public final LinearLayoutCompat itemLlGiftLayout1;

  @NonNull
  public final LinearLayoutCompat itemLlGiftLayout2;

  @NonNull
  public final LinearLayoutCompat itemLlVideoLayout;

  @NonNull
  public final LinearLayoutCompat itemLlVoiceLayout;

  @NonNull
  public final AutoMirroredImageView selectGiftIv1;

  @NonNull
  public final AutoMirroredImageView selectGiftIv2;

  @NonNull
  public final AutoMirroredImageView selectPicIv;

  @NonNull
  public final FrameLayout switchLayout;

  /**
   * Not looked up by id: bind fills it with the root view cast to ConstraintLayout, so it is the
   * same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout textMessageLayout;

  @NonNull
  public final AutoMirroredImageView videoCallIv;

  @NonNull
  public final AutoMirroredImageView voiceCallIv;

  /**
   * Reached only through bind, which checks every looked-up argument for null before calling it.
   */
  private NimMessageActivityTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button audioRecord, @NonNull AutoMirroredImageView buttonAudioMessage,
      @NonNull AutoMirroredImageView buttonSendMessage,
      @NonNull AutoMirroredImageView buttonTextMessage, @NonNull EditText editTextMessage,
      @NonNull AutoMirroredImageView emojiButton,
      @NonNull LinearLayoutCompat itemLlGiftLayout1,
      @NonNull LinearLayoutCompat itemLlGiftLayout2,
      @NonNull LinearLayoutCompat itemLlVideoLayout,
      @NonNull LinearLayoutCompat itemLlVoiceLayout, @NonNull AutoMirroredImageView selectGiftIv1,
      @NonNull AutoMirroredImageView selectGiftIv2, @NonNull AutoMirroredImageView selectPicIv,
      @NonNull FrameLayout switchLayout, @NonNull ConstraintLayout textMessageLayout,
      @NonNull AutoMirroredImageView videoCallIv, @NonNull AutoMirroredImageView voiceCallIv) {
    this.rootView = rootView;
    this.audioRecord = audioRecord;
    this.buttonAudioMessage = buttonAudioMessage;
    this.buttonSendMessage = buttonSendMessage;
    this.buttonTextMessage = buttonTextMessage;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.itemLlGiftLayout1 = itemLlGiftLayout1;
    this.itemLlGiftLayout2 = itemLlGiftLayout2;
    this.itemLlVideoLayout = itemLlVideoLayout;
    this.itemLlVoiceLayout = itemLlVoiceLayout;
    this.selectGiftIv1 = selectGiftIv1;
    this.selectGiftIv2 = selectGiftIv2;
    this.selectPicIv = selectPicIv;
    this.switchLayout = switchLayout;
    this.textMessageLayout = textMessageLayout;
    this.videoCallIv = videoCallIv;
    this.voiceCallIv = voiceCallIv;
  }

  /**
   * Returns the root that was inflated or bound; unless inflate attached it, adding it to a parent
   * or window is left to the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout_ attributes have no parent
    // from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than the
    // parent; the parent is still used to build the root's layout params. When attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_activity_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the root is already in the parent by the time the
    // child lookups are checked.
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityTextLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup just attempted, so after a break it names the view that
    // was absent.
    int id;
    // Any break leaves this labelled block and falls through to the throw below; the return inside
    // it is the only normal exit.
    missingId: {
      id = R.id.audioRecord;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // this id; the result is cast to the declared type of the local variable.
      Button audioRecord = ViewBindings.findChildViewById(rootView, id);
      if (audioRecord == null) {
        break missingId;
      }

      id = R.id.buttonAudioMessage;
      AutoMirroredImageView buttonAudioMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAudioMessage == null) {
        break missingId;
      }

      id = R.id.buttonSendMessage;
      AutoMirroredImageView buttonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.buttonTextMessage;
      AutoMirroredImageView buttonTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.emoji_button;
      AutoMirroredImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.item_ll_gift_layout_1;
      LinearLayoutCompat itemLlGiftLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLlGiftLayout1 == null) {
        break missingId;
      }

      id = R.id.item_ll_gift_layout_2;
      LinearLayoutCompat itemLlGiftLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLlGiftLayout2 == null) {
        break missingId;
      }

      id = R.id.item_ll_video_layout;
      LinearLayoutCompat itemLlVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlVideoLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_voice_layout;
      LinearLayoutCompat itemLlVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlVoiceLayout == null) {
        break missingId;
      }

      id = R.id.select_gift_iv_1;
      AutoMirroredImageView selectGiftIv1 = ViewBindings.findChildViewById(rootView, id);
      if (selectGiftIv1 == null) {
        break missingId;
      }

      id = R.id.select_gift_iv_2;
      AutoMirroredImageView selectGiftIv2 = ViewBindings.findChildViewById(rootView, id);
      if (selectGiftIv2 == null) {
        break missingId;
      }

      id = R.id.select_pic_iv;
      AutoMirroredImageView selectPicIv = ViewBindings.findChildViewById(rootView, id);
      if (selectPicIv == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      FrameLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      // The root itself serves as the text message layout, so there is no lookup and no null
      // check. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout textMessageLayout = (ConstraintLayout) rootView;

      id = R.id.video_call_iv;
      AutoMirroredImageView videoCallIv = ViewBindings.findChildViewById(rootView, id);
      if (videoCallIv == null) {
        break missingId;
      }

      id = R.id.voice_call_iv;
      AutoMirroredImageView voiceCallIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallIv == null) {
        break missingId;
      }

      // Reached only when all sixteen id lookups have found a view.
      return new NimMessageActivityTextLayoutBinding((ConstraintLayout) rootView, audioRecord,
          buttonAudioMessage, buttonSendMessage, buttonTextMessage, editTextMessage, emojiButton,
          itemLlGiftLayout1, itemLlGiftLayout2, itemLlVideoLayout, itemLlVoiceLayout,
          selectGiftIv1, selectGiftIv2, selectPicIv, switchLayout, textMessageLayout, videoCallIv,
          voiceCallIv);
    }
    // Example: if the layout lacks emoji_button, the five earlier lookups succeed and id is
    // R.id.emoji_button at the break, so getResourceName returns a name ending in id/emoji_button
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups are checked in declaration order, so only the first absent view is reported even
    // when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
