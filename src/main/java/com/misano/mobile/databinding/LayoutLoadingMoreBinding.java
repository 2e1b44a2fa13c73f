/*
 * Binds the load-more footer, whose LinearLayout root also serves as the yqLoadingMore field, next
 * to a progress bar and a status text. inflate creates the footer and calls bind, which checks
 * both children and returns a holder or throws with the missing view's name.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;

/**
 * Binding for layout_loading_more. The ids come from com.misano.core.R while the layout comes from
 * com.yuanqi.hati.R, and both must match the ids used in that layout.
 */
public final class LayoutLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout yqLoadingMore;

  @NonNull
  public final ProgressBar yqLoadingProgress;

  @NonNull
  public final TextView yqLoadingText;

  private LayoutLoadingMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yqLoadingMore, @NonNull ProgressBar yqLoadingProgress,
      @NonNull TextView yqLoadingText) {
    this.rootView = rootView;
    this.yqLoadingMore = yqLoadingMore;
    this.yqLoadingProgress = yqLoadingProgress;
    this.yqLoadingText = yqLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout yqLoadingMore = (LinearLayout) rootView;

    int id;
    // Only the progress bar and text are looked up; if both are absent, the progress bar id is the
    // one reported.
    missingId: {
      ProgressBar yqLoadingProgress = ViewBindings.findChildViewById(rootView, R.id.yq_loading_progress);
      if (yqLoadingProgress == null) {
        id = R.id.yq_loading_progress;
        break missingId;
      }
      TextView yqLoadingText = ViewBindings.findChildViewById(rootView, R.id.yq_loading_text);
      if (yqLoadingText == null) {
        id = R.id.yq_loading_text;
        break missingId;
      }

      return new LayoutLoadingMoreBinding((LinearLayout) rootView, yqLoadingMore, yqLoadingProgress,
          yqLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so bind always receives the footer root. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.layout_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
