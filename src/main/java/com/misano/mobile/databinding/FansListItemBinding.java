/*
 * Gives typed access to the views of one fans_list_item row: an avatar image, a user name, an
 * attention text, a divider line and the RelativeLayout root. inflate builds the row and calls
 * bind. bind finds four views by id in a fixed order and takes rly from the root itself. A binding
 * exists only after all four lookups succeed; otherwise bind throws, naming the first id not
 * found.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

/**
 * Binding for fans_list_item. Ids come from both com.yuanqi.hati.R and com.misano.core.R, and all
 * must resolve to views under rootView.
 */
public final class FansListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attentionImg;

  /**
   * Always the same object as rootView, so rly and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout rly;

  /**
   * Typed as plain View, so any view type with the view_line id will do.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final RoundedImageView yqImageView;

  @NonNull
  public final TextView yqTvUserName;

  /**
   * Private, so only bind creates instances, after its checks.
   */
  private FansListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView attentionImg,
      @NonNull RelativeLayout rly, @NonNull View viewLine, @NonNull RoundedImageView yqImageView,
      @NonNull TextView yqTvUserName) {
    this.rootView = rootView;
    this.attentionImg = attentionImg;
    this.rly = rly;
    this.viewLine = viewLine;
    this.yqImageView = yqImageView;
    this.yqTvUserName = yqTvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row. When attachToParent is true it is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fans_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attention_img;
      TextView attentionImg = ViewBindings.findChildViewById(rootView, id);
      if (attentionImg == null) {
        break missingId;
      }

      // The root is taken directly, without a lookup, so this step can never break out. If the
      // root is not a RelativeLayout, the cast throws ClassCastException before the remaining
      // lookups run.
      RelativeLayout rly = (RelativeLayout) rootView;

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is the only id in the row read from com.misano.core.R.
      id = com.misano.core.R.id.yq_imageView;
      RoundedImageView yqImageView = ViewBindings.findChildViewById(rootView, id);
      if (yqImageView == null) {
        break missingId;
      }

      id = R.id.yq_tv_userName;
      TextView yqTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (yqTvUserName == null) {
        break missingId;
      }

      return new FansListItemBinding((RelativeLayout) rootView, attentionImg, rly, viewLine,
          yqImageView, yqTvUserName);
    }
    // For example, if view_line is absent, id still holds view_line, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
