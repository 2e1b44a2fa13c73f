/*
 * Gives typed access to a small list-item layout made of an intimacy-level icon and a content
 * text, both inside a LinearLayout root. The inflate overloads inflate the layout resource and
 * call bind. bind finds the two children by ID and throws on the first one that is absent, so a
 * returned binding always has both views set.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderSystemNotifyIncreasedIntimacyLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView yqItemIvIntimacyLevelIcon;

  @NonNull
  public final AppCompatTextView yqItemTvContent;

  @NonNull
  public final LinearLayout yqNimCustomItemLayoutContainer;

  private LayoutMsgViewHolderSystemNotifyIncreasedIntimacyLevelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView yqItemIvIntimacyLevelIcon,
      @NonNull AppCompatTextView yqItemTvContent,
      @NonNull LinearLayout yqNimCustomItemLayoutContainer) {
    this.rootView = rootView;
    this.yqItemIvIntimacyLevelIcon = yqItemIvIntimacyLevelIcon;
    this.yqItemTvContent = yqItemTvContent;
    this.yqNimCustomItemLayoutContainer = yqNimCustomItemLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyIncreasedIntimacyLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyIncreasedIntimacyLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment happens on the next line instead, so parent
    // must not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_system_notify_increased_intimacy_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyIncreasedIntimacyLevelBinding bind(
      @NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the ID of the view that was
    // missing. The icon is checked first, then the content.
    missingId: {
      id = R.id.yq_item_iv_intimacy_level_icon;
      AppCompatImageView yqItemIvIntimacyLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqItemIvIntimacyLevelIcon == null) {
        break missingId;
      }

      id = R.id.yq_item_tv_content;
      AppCompatTextView yqItemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvContent == null) {
        break missingId;
      }

      // Aliases the root rather than searching for a child, so this field is the very view that
      // getRoot returns.
      LinearLayout yqNimCustomItemLayoutContainer = (LinearLayout) rootView;

      return new LayoutMsgViewHolderSystemNotifyIncreasedIntimacyLevelBinding((LinearLayout) rootView,
          yqItemIvIntimacyLevelIcon, yqItemTvContent, yqNimCustomItemLayoutContainer);
    }
    // Reports the missing view by resource name, for example the name of yq_item_tv_content when
    // only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
