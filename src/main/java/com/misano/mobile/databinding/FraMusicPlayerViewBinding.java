/*
 * Binds the music player panel layout to typed fields: several image controls, a track name, a
 * seek bar, a nested layout and the root ConstraintLayout. inflate builds the tree from
 * R.layout.fra_music_player_view and hands it to bind. bind checks each required child and
 * constructs the instance only when every one is present. All fields are final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

public final class FraMusicPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind sets it to the root itself, so flRoot and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout flRoot;

  @NonNull
  public final AutoMirroredImageView ivMusicMode;

  @NonNull
  public final AutoMirroredImageView ivVoice;

  /**
   * A nested ConstraintLayout inside the root, separate from flRoot; bind finds it by id like the
   * other children.
   */
  @NonNull
  public final ConstraintLayout musicBoxLayout;

  @NonNull
  public final AutoMirroredImageView musicListMore;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final AutoMirroredImageView musicPlayNext;

  @NonNull
  public final AutoMirroredImageView musicPlayPause;

  @NonNull
  public final AutoMirroredImageView musicPlayPro;

  @NonNull
  public final AutoMirroredImageView packUp;

  /**
   * Typed as the platform SeekBar, so any SeekBar subclass placed under this id in the layout
   * passes the cast in bind.
   */
  @NonNull
  public final SeekBar voiceSeek;

  /**
   * Private, so instances come only from bind; it stores the references it is given without
   * checking them.
   */
  private FraMusicPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flRoot, @NonNull AutoMirroredImageView ivMusicMode,
      @NonNull AutoMirroredImageView ivVoice, @NonNull ConstraintLayout musicBoxLayout,
      @NonNull AutoMirroredImageView musicListMore, @NonNull TextView musicName,
      @NonNull AutoMirroredImageView musicPlayNext, @NonNull AutoMirroredImageView musicPlayPause,
      @NonNull AutoMirroredImageView musicPlayPro, @NonNull AutoMirroredImageView packUp,
      @NonNull SeekBar voiceSeek) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivMusicMode = ivMusicMode;
    this.ivVoice = ivVoice;
    this.musicBoxLayout = musicBoxLayout;
    this.musicListMore = musicListMore;
    this.musicName = musicName;
    this.musicPlayNext = musicPlayNext;
    this.musicPlayPause = musicPlayPause;
    this.musicPlayPro = musicPlayPro;
    this.packUp = packUp;
    this.voiceSeek = voiceSeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached, and its layout attributes
   * get no parent to resolve against.
   */
  @NonNull
  public static FraMusicPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach set to false, so the root gets layout params from the
   * parent's type, and adding it is done below. parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static FraMusicPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_music_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the root is cast before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException even when children are also missing. Otherwise a NullPointerException names
   * the first absent id, in the order of the lookups below.
   */
  @NonNull
  public static FraMusicPlayerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      ConstraintLayout flRoot = (ConstraintLayout) rootView;

      id = R.id.iv_music_mode;
      // The generic lookup casts the found view to the local's type at this assignment; a view of
      // another class under this id throws ClassCastException rather than counting as missing.
      AutoMirroredImageView ivMusicMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicMode == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AutoMirroredImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.music_box_layout;
      ConstraintLayout musicBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicBoxLayout == null) {
        break missingId;
      }

      id = R.id.music_list_more;
      AutoMirroredImageView musicListMore = ViewBindings.findChildViewById(rootView, id);
      if (musicListMore == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_play_next;
      AutoMirroredImageView musicPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayNext == null) {
        break missingId;
      }

      id = R.id.music_play_pause;
      AutoMirroredImageView musicPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayPause == null) {
        break missingId;
      }

      id = R.id.music_play_pro;
      AutoMirroredImageView musicPlayPro = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayPro == null) {
        break missingId;
      }

      id = R.id.pack_up;
      AutoMirroredImageView packUp = ViewBindings.findChildViewById(rootView, id);
      if (packUp == null) {
        break missingId;
      }

      id = R.id.voice_seek;
      SeekBar voiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeek == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; that cast and flRoot refer to
      // the same object.
      return new FraMusicPlayerViewBinding((ConstraintLayout) rootView, flRoot, ivMusicMode, ivVoice,
          musicBoxLayout, musicListMore, musicName, musicPlayNext, musicPlayPause, musicPlayPro,
          packUp, voiceSeek);
    }
    // id still holds the last lookup assigned before the break. For example, when only voice_seek
    // is absent, the message names it in full package:id/voice_seek form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
