/*
 * Binds one conversation tip item: a LinearLayout root whose only required child is a
 * ShapeTextView holding the tip text. inflate builds the item from
 * nim_item_conversation_tips_layout and then calls bind. bind alone suits a view that already
 * exists, and it throws when the text view is missing.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.netease.nim.uikit.R;

public final class NimItemConversationTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView itemTvContent;

  private NimItemConversationTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView itemTvContent) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimItemConversationTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimItemConversationTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nim_item_conversation_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimItemConversationTipsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the throw always means item_tv_content was not found under
    // the root.
    missingId: {
      id = R.id.item_tv_content;
      ShapeTextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NimItemConversationTipsLayoutBinding((LinearLayout) rootView, itemTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
