/*
 * Gives typed access to the views of the dialog_voice_seek layout: two SeekBar controls, four
 * TextView labels and a LinearLayout root. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id and calls the private constructor only when
 * every lookup has succeeded. So once an instance exists, none of its view fields is null. Code
 * that already holds an inflated tree can call bind directly.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class DialogVoiceSeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView musicVoiceNumber;

  @NonNull
  public final SeekBar musicVoiceSeek;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView voiceNumber;

  @NonNull
  public final SeekBar voiceSeek;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private DialogVoiceSeekBinding(@NonNull LinearLayout rootView, @NonNull TextView musicVoiceNumber,
      @NonNull SeekBar musicVoiceSeek, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView voiceNumber, @NonNull SeekBar voiceSeek) {
    this.rootView = rootView;
    this.musicVoiceNumber = musicVoiceNumber;
    this.musicVoiceSeek = musicVoiceSeek;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.voiceNumber = voiceNumber;
    this.voiceSeek = voiceSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches the view itself. When attachToParent is
    // true the view is added just below, and that needs a non-null parent or addView throws. A
    // non-null parent still supplies layout params even when nothing is attached.
    View root = inflater.inflate(R.layout.dialog_voice_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceSeekBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the first id that was not found, and
    // the message below names that view.
    missingId: {
      id = R.id.music_voice_number;
      TextView musicVoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (musicVoiceNumber == null) {
        break missingId;
      }

      id = R.id.music_voice_seek;
      SeekBar musicVoiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (musicVoiceSeek == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.voice_number;
      TextView voiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (voiceNumber == null) {
        break missingId;
      }

      id = R.id.voice_seek;
      SeekBar voiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeek == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogVoiceSeekBinding((LinearLayout) rootView, musicVoiceNumber, musicVoiceSeek,
          tv1, tv2, voiceNumber, voiceSeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
