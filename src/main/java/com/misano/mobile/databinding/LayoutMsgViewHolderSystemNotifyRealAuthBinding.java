/*
 * Binds a list-item layout whose root is a ShapeConstraintLayout holding an icon, a title, content
 * text and a ShapeTextView call-now button. The inflate overloads inflate the layout resource and
 * pass the result to bind. bind finds the four children by ID, then aliases the root as the
 * container field. A missing child aborts binding with a NullPointerException carrying that
 * child's resource name.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderSystemNotifyRealAuthBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView yqItemIvIcon;

  @NonNull
  public final ShapeTextView yqItemTvCallNow;

  @NonNull
  public final AppCompatTextView yqItemTvContent;

  @NonNull
  public final AppCompatTextView yqItemTvTitle;

  /**
   * Same object as rootView: bind assigns the root here, so this field and getRoot refer to one
   * ShapeConstraintLayout.
   */
  @NonNull
  public final ShapeConstraintLayout yqNimCustomItemLayoutContainer;

  private LayoutMsgViewHolderSystemNotifyRealAuthBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView yqItemIvIcon, @NonNull ShapeTextView yqItemTvCallNow,
      @NonNull AppCompatTextView yqItemTvContent, @NonNull AppCompatTextView yqItemTvTitle,
      @NonNull ShapeConstraintLayout yqNimCustomItemLayoutContainer) {
    this.rootView = rootView;
    this.yqItemIvIcon = yqItemIvIcon;
    this.yqItemTvCallNow = yqItemTvCallNow;
    this.yqItemTvContent = yqItemTvContent;
    this.yqItemTvTitle = yqItemTvTitle;
    this.yqNimCustomItemLayoutContainer = yqNimCustomItemLayoutContainer;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyRealAuthBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation, with a null parent and no attachment; the caller must add the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyRealAuthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, the next step adds the root to
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_system_notify_real_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyRealAuthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as icon, call-now, content, title. Each one records its ID before searching, so
    // breaking out leaves id naming the first child not found.
    missingId: {
      id = R.id.yq_item_iv_icon;
      AppCompatImageView yqItemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqItemIvIcon == null) {
        break missingId;
      }

      id = R.id.yq_item_tv_call_now;
      ShapeTextView yqItemTvCallNow = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvCallNow == null) {
        break missingId;
      }

      id = R.id.yq_item_tv_content;
      AppCompatTextView yqItemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvContent == null) {
        break missingId;
      }

      id = R.id.yq_item_tv_title;
      AppCompatTextView yqItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvTitle == null) {
        break missingId;
      }

      // Both this field and the constructor's root argument cast the same view; a root that is not
      // a ShapeConstraintLayout throws ClassCastException here.
      ShapeConstraintLayout yqNimCustomItemLayoutContainer = (ShapeConstraintLayout) rootView;

      return new LayoutMsgViewHolderSystemNotifyRealAuthBinding((ShapeConstraintLayout) rootView,
          yqItemIvIcon, yqItemTvCallNow, yqItemTvContent, yqItemTvTitle,
          yqNimCustomItemLayoutContainer);
    }
    // Converts the int ID to its resource name so the thrown message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
