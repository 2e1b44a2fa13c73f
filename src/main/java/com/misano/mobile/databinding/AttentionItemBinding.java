/*
 * Builds a typed holder for the attention_item layout: the root ConstraintLayout plus three
 * children, a RoundedImageView and two TextViews. inflate creates the view tree and hands it to
 * bind. bind either returns the holder or throws, naming the missing id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class AttentionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout rly;

  @NonNull
  public final TextView yqFindHimLayout;

  @NonNull
  public final RoundedImageView yqImageView;

  @NonNull
  public final TextView yqTvUserName;

  private AttentionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rly,
      @NonNull TextView yqFindHimLayout, @NonNull RoundedImageView yqImageView,
      @NonNull TextView yqTvUserName) {
    this.rootView = rootView;
    this.rly = rly;
    this.yqFindHimLayout = yqFindHimLayout;
    this.yqImageView = yqImageView;
    this.yqTvUserName = yqTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attention_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // There is no lookup or null check here, so rly can never be the reported missing view; a
      // root that is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout rly = (ConstraintLayout) rootView;

      id = R.id.yq_find_him_layout;
      TextView yqFindHimLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqFindHimLayout == null) {
        break missingId;
      }

      // This image id is taken from com.misano.core.R, while the two text ids use the app R class.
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

      return new AttentionItemBinding((ConstraintLayout) rootView, rly, yqFindHimLayout,
          yqImageView, yqTvUserName);
    }
    // id still holds the last lookup attempted. For example, if yq_tv_userName is absent, both
    // earlier lookups passed and that id's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
