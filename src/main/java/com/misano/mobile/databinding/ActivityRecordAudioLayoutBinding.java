/*
 * Binds the activity_record_audio_layout tree, rooted at a ConstraintLayout, to eight typed
 * children: a toolbar, three custom image-view buttons, a FitStatusBarView and three
 * AppCompatTextViews. Calls from either inflate overload flow into bind. bind looks up each child
 * under the root and hands all eight to the private constructor only when none is missing. The
 * binding keeps final references, so it stays tied to the views it was created from.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;
import com.misano.framework.view.FitStatusBarView;
import com.misano.mobile.view.VoiceRecordDelOrReImageView;
import com.misano.mobile.view.VoiceRecordListenImageView;
import com.misano.mobile.view.VoiceRecordOrSaveImageView;
import com.juxiao.library_ui.widget.AppToolBar;

public final class ActivityRecordAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved through com.misano.core.R.id.toolbar in bind, the same id class the random-gift
   * record binding uses for its toolbar.
   */
  @NonNull
  public final AppToolBar toolbar;

  /**
   * The three yqCusIv fields are three distinct custom view classes. Each id must therefore hold
   * exactly its own class or a subclass, and a swapped pair fails with ClassCastException in bind.
   */
  @NonNull
  public final VoiceRecordOrSaveImageView yqCusIvRecordBtn;

  @NonNull
  public final VoiceRecordListenImageView yqCusIvRecordListenBtn;

  @NonNull
  public final VoiceRecordDelOrReImageView yqCusIvRecordOptBtn;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final AppCompatTextView yqTvHintCenter;

  @NonNull
  public final AppCompatTextView yqTvHintHoldToSpeak;

  @NonNull
  public final AppCompatTextView yqTvVoiceDuration;

  /**
   * Parameters follow the field order, and bind passes the found views in that same order.
   */
  private ActivityRecordAudioLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolBar toolbar, @NonNull VoiceRecordOrSaveImageView yqCusIvRecordBtn,
      @NonNull VoiceRecordListenImageView yqCusIvRecordListenBtn,
      @NonNull VoiceRecordDelOrReImageView yqCusIvRecordOptBtn, @NonNull FitStatusBarView yqFsbv,
      @NonNull AppCompatTextView yqTvHintCenter, @NonNull AppCompatTextView yqTvHintHoldToSpeak,
      @NonNull AppCompatTextView yqTvVoiceDuration) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.yqCusIvRecordBtn = yqCusIvRecordBtn;
    this.yqCusIvRecordListenBtn = yqCusIvRecordListenBtn;
    this.yqCusIvRecordOptBtn = yqCusIvRecordOptBtn;
    this.yqFsbv = yqFsbv;
    this.yqTvHintCenter = yqTvHintCenter;
    this.yqTvHintHoldToSpeak = yqTvHintHoldToSpeak;
    this.yqTvVoiceDuration = yqTvVoiceDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and most ids come from com.yuanqi.hati.R. The bare R here is com.misano.core.R and
    // supplies only toolbar and yq_fsbv, so each id must stay under the class it is referenced
    // from.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.activity_record_audio_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAudioLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Example: in a tree that has the toolbar and all three buttons but no yq_fsbv, id holds the
      // core R.id.yq_fsbv when the block breaks, and the three text views are never searched.
      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_cus_iv_record_btn;
      VoiceRecordOrSaveImageView yqCusIvRecordBtn = ViewBindings.findChildViewById(rootView, com.yuanqi.hati.R.id.yq_cus_iv_record_btn);
      if (yqCusIvRecordBtn == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_cus_iv_record_listen_btn;
      VoiceRecordListenImageView yqCusIvRecordListenBtn = ViewBindings.findChildViewById(rootView, com.yuanqi.hati.R.id.yq_cus_iv_record_listen_btn);
      if (yqCusIvRecordListenBtn == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_cus_iv_record_opt_btn;
      VoiceRecordDelOrReImageView yqCusIvRecordOptBtn = ViewBindings.findChildViewById(rootView, com.yuanqi.hati.R.id.yq_cus_iv_record_opt_btn);
      if (yqCusIvRecordOptBtn == null) {
        break missingId;
      }

      id = R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, R.id.yq_fsbv);
      if (yqFsbv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_hint_center;
      AppCompatTextView yqTvHintCenter = ViewBindings.findChildViewById(rootView, com.yuanqi.hati.R.id.yq_tv_hint_center);
      if (yqTvHintCenter == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_hint_hold_to_speak;
      AppCompatTextView yqTvHintHoldToSpeak = ViewBindings.findChildViewById(rootView, com.yuanqi.hati.R.id.yq_tv_hint_hold_to_speak);
      if (yqTvHintHoldToSpeak == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_voice_duration;
      AppCompatTextView yqTvVoiceDuration = ViewBindings.findChildViewById(rootView, com.yuanqi.hati.R.id.yq_tv_voice_duration);
      if (yqTvVoiceDuration == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all eight
      // lookups succeed.
      return new ActivityRecordAudioLayoutBinding((ConstraintLayout) rootView, toolbar,
          yqCusIvRecordBtn, yqCusIvRecordListenBtn, yqCusIvRecordOptBtn, yqFsbv, yqTvHintCenter,
          yqTvHintHoldToSpeak, yqTvVoiceDuration);
    }
    // Reached only through a break. Each assignment to id comes before its lookup, so id always
    // names the view that failed, never the last one found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
