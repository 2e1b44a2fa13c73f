/*
 * Wraps a FrameLayout-rooted layout and hands out three of its children, one CircleImageView and
 * two TextViews, as final fields. Both inflate overloads end in bind, which finds all three by id
 * before the private constructor runs. A built instance therefore never holds a null child; a
 * missing child makes bind throw instead.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.ui.common.widget.CircleImageView;
import com.yuanqi.hati.R;

public final class ViewItemBarrageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView yqViewCircleAvatar;

  @NonNull
  public final TextView yqViewMessage;

  @NonNull
  public final TextView yqViewNameTv;

  private ViewItemBarrageBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView yqViewCircleAvatar, @NonNull TextView yqViewMessage,
      @NonNull TextView yqViewNameTv) {
    this.rootView = rootView;
    this.yqViewCircleAvatar = yqViewCircleAvatar;
    this.yqViewMessage = yqViewMessage;
    this.yqViewNameTv = yqViewNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means bind gets the layout's own root. The
    // addView below attaches it only on request, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBarrageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run avatar, then message, then name, and id keeps the one being tried. So if the
    // avatar is found but yq_view_message is missing, the name lookup never runs and the exception
    // reports yq_view_message.
    missingId: {
      id = R.id.yq_view_circle_avatar;
      CircleImageView yqViewCircleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqViewCircleAvatar == null) {
        break missingId;
      }

      id = R.id.yq_view_message;
      TextView yqViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (yqViewMessage == null) {
        break missingId;
      }

      id = R.id.yq_view_name_tv;
      TextView yqViewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (yqViewNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all three children
      // were found.
      return new ViewItemBarrageBinding((FrameLayout) rootView, yqViewCircleAvatar, yqViewMessage,
          yqViewNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
