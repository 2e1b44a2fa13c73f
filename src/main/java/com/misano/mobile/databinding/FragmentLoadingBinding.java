/*
 * Gives typed access to the fragment_loading layout: a RelativeLayout root, an inner container, an
 * image, and a progress bar and text that take their ids from the core resources. The inflate
 * overloads build the tree and call bind. bind finds each child by id, uses the root itself for
 * loadingFragment, and throws a NullPointerException naming the first id it cannot find.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a RelativeLayout inside the root, found by id and distinct from rootView and
   * loadingFragment.
   */
  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * This is the same object as rootView, exposed under the root's own id.
   */
  @NonNull
  public final RelativeLayout loadingFragment;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final ProgressBar yqLoadingProgress;

  @NonNull
  public final TextView yqLoadingText;

  private FragmentLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingContainer, @NonNull RelativeLayout loadingFragment,
      @NonNull ImageView loadingIv, @NonNull ProgressBar yqLoadingProgress,
      @NonNull TextView yqLoadingText) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingFragment = loadingFragment;
    this.loadingIv = loadingIv;
    this.yqLoadingProgress = yqLoadingProgress;
    this.yqLoadingText = yqLoadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Requesting an attach with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // loading_container is checked before every other child, so a layout missing several views
      // reports this id first.
      id = R.id.loading_container;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // loadingFragment is not looked up because it is the root. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout loadingFragment = (RelativeLayout) rootView;

      // This id is spelled in camel case, unlike the snake-case ids around it, so the layout must
      // use exactly loadingIv.
      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      // The progress and text ids come from com.misano.core resources, so this layout must keep
      // using those ids for bind to succeed.
      id = com.misano.core.R.id.yq_loading_progress;
      ProgressBar yqLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadingProgress == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_loading_text;
      TextView yqLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadingText == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and loadingFragment always hold the
      // same view.
      return new FragmentLoadingBinding((RelativeLayout) rootView, loadingContainer,
          loadingFragment, loadingIv, yqLoadingProgress, yqLoadingText);
    }
    // id names whichever lookup broke out. For example, a layout without the progress bar reports
    // the core resource name for yq_loading_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
