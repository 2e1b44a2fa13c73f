/*
 * Binds a list dialog layout: a LinearLayout root holding a title TextView and a RecyclerView.
 * bind checks the RecyclerView first and the title second, so when both are missing the exception
 * reports yq_rcv. inflate always goes through bind, so a missing child surfaces at inflation time.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class DialogTipsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView yqRcv;

  @NonNull
  public final TextView yqTvTitle;

  private DialogTipsListLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView yqRcv,
      @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.yqRcv = yqRcv;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root. When attachToParent
    // is true the root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_tips_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsListLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.yq_rcv;
      RecyclerView yqRcv = ViewBindings.findChildViewById(rootView, id);
      if (yqRcv == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      return new DialogTipsListLayoutBinding((LinearLayout) rootView, yqRcv, yqTvTitle);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
