/*
 * Binds activity_room_chat: a LinearLayout root holding a ConstraintLayout, a title TextView, a
 * plain View and a FrameLayout. bind resolves the four children in that order and builds the
 * instance only when each one is found. A missing child raises an exception naming it. The title's
 * ID is the only one taken from the core module's R class.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ActivityRoomChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containLl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so any view type carrying this ID in the layout satisfies the binding.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final FrameLayout yqFlLayout;

  private ActivityRoomChatBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containLl, @NonNull TextView tvTitle, @NonNull View viewEmpty,
      @NonNull FrameLayout yqFlLayout) {
    this.rootView = rootView;
    this.containLl = containLl;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.yqFlLayout = yqFlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the inflated root reaches bind; the parent only supplies
    // layout params. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomChatBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so on a break id names the first missing view. For
    // example, a layout lacking view_empty reports that ID, and yq_fl_layout is never searched.
    missingId: {
      id = R.id.contain_ll;
      ConstraintLayout containLl = ViewBindings.findChildViewById(rootView, id);
      if (containLl == null) {
        break missingId;
      }

      // The title ID resolves through the core module's R class; the app's R would not name this
      // view.
      id = com.misano.core.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.yq_fl_layout;
      FrameLayout yqFlLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqFlLayout == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root other than LinearLayout throws
      // ClassCastException.
      return new ActivityRoomChatBinding((LinearLayout) rootView, containLl, tvTitle, viewEmpty,
          yqFlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
