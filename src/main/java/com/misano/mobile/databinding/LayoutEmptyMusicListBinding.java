/*
 * Binds the layout_empty_music_list layout. Its LinearLayout root is exposed both through getRoot
 * and as yqNoDataFragment. bind looks up an ImageView and a TextView below the root. inflate
 * builds the tree and hands the root to bind, which throws a NullPointerException naming the first
 * of the two children it cannot find.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutEmptyMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final LinearLayout yqNoDataFragment;

  @NonNull
  public final ImageView yqNoDataIcon;

  @NonNull
  public final TextView yqNoDataText;

  private LayoutEmptyMusicListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yqNoDataFragment, @NonNull ImageView yqNoDataIcon,
      @NonNull TextView yqNoDataText) {
    this.rootView = rootView;
    this.yqNoDataFragment = yqNoDataFragment;
    this.yqNoDataIcon = yqNoDataIcon;
    this.yqNoDataText = yqNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_music_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMusicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before either id
      // lookup.
      LinearLayout yqNoDataFragment = (LinearLayout) rootView;

      id = R.id.yq_no_data_icon;
      ImageView yqNoDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found, so a layout missing both views reports
      // yq_no_data_icon.
      id = R.id.yq_no_data_text;
      TextView yqNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataText == null) {
        break missingId;
      }

      return new LayoutEmptyMusicListBinding((LinearLayout) rootView, yqNoDataFragment, yqNoDataIcon,
          yqNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
