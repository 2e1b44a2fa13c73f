/*
 * Binds the R.layout.nim_team_message_activity_text_layout layout to typed fields. Its
 * ConstraintLayout root holds a Button, an EditText, five AutoMirroredImageViews, a FrameLayout
 * and a ShapeView. Both inflate methods inflate the layout and pass the root to bind. bind
 * resolves the nine children in a fixed order and reuses the root as textMessageLayout. It throws
 * a NullPointerException naming the first child it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.hjq.shape.view.ShapeView;
import com.netease.nim.uikit.R;

/**
 * Created only by bind; all fields are final and non-null afterward.
 */
public final class NimTeamMessageActivityTextLayoutBinding implements ViewBinding {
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
  public final AutoMirroredImageView selectPicIv;

  @NonNull
  public final FrameLayout switchLayout;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout textMessageLayout;

  @NonNull
  public final ShapeView vBg;

  private NimTeamMessageActivityTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button audioRecord, @NonNull AutoMirroredImageView buttonAudioMessage,
      @NonNull AutoMirroredImageView buttonSendMessage,
      @NonNull AutoMirroredImageView buttonTextMessage, @NonNull EditText editTextMessage,
      @NonNull AutoMirroredImageView emojiButton, @NonNull AutoMirroredImageView selectPicIv,
      @NonNull FrameLayout switchLayout, @NonNull ConstraintLayout textMessageLayout,
      @NonNull ShapeView vBg) {
    this.rootView = rootView;
    this.audioRecord = audioRecord;
    this.buttonAudioMessage = buttonAudioMessage;
    this.buttonSendMessage = buttonSendMessage;
    this.buttonTextMessage = buttonTextMessage;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.selectPicIv = selectPicIv;
    this.switchLayout = switchLayout;
    this.textMessageLayout = textMessageLayout;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMessageActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMessageActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens in the addView below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.nim_team_message_activity_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMessageActivityTextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Any failed check breaks out to the throw below, with id left at the failing lookup. For
    // example, id is R.id.switchLayout when only that FrameLayout is absent.
    missingId: {
      id = R.id.audioRecord;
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

      // Taken from the root rather than looked up, so there is no null check and id is not
      // updated. The cast throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout textMessageLayout = (ConstraintLayout) rootView;

      // Looked up after the root assignment, so if it fails id is R.id.v_bg.
      id = R.id.v_bg;
      ShapeView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root cast here matches the one used for
      // textMessageLayout.
      return new NimTeamMessageActivityTextLayoutBinding((ConstraintLayout) rootView, audioRecord,
          buttonAudioMessage, buttonSendMessage, buttonTextMessage, editTextMessage, emojiButton,
          selectPicIv, switchLayout, textMessageLayout, vBg);
    }
    // Builds the exception message from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
