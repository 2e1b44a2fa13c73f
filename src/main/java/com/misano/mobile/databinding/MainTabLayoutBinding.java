/*
 * Binds the main_tab_layout layout, whose root is a LinearLayout, and gives typed handles to
 * twelve child views: four LinearLayouts, five MainTab views, a FrameLayout, an ImageView and a
 * ShapeTextView. inflate builds the tree from the layout and hands it to bind, which looks up the
 * twelve ids in a fixed order. bind returns a binding only if every id is found; otherwise it
 * throws a NullPointerException naming the first missing id. The binding holds these references
 * and nothing else, so all display state lives in the views themselves.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.view.widget.MainTab;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class MainTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout yqMainDynamicLl;

  @NonNull
  public final MainTab yqMainDynamicTab;

  @NonNull
  public final LinearLayout yqMainHomeLl;

  @NonNull
  public final MainTab yqMainHomeTab;

  @NonNull
  public final LinearLayout yqMainMeLl;

  @NonNull
  public final MainTab yqMainMeTab;

  @NonNull
  public final FrameLayout yqMainMessageFl;

  @NonNull
  public final ImageView yqMainMsgPointIv;

  @NonNull
  public final MainTab yqMainMsgTab;

  @NonNull
  public final LinearLayout yqMainRecommendLl;

  @NonNull
  public final MainTab yqMainRecommendTab;

  @NonNull
  public final ShapeTextView yqStvUnreadMsgCount;

  private MainTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout yqMainDynamicLl,
      @NonNull MainTab yqMainDynamicTab, @NonNull LinearLayout yqMainHomeLl,
      @NonNull MainTab yqMainHomeTab, @NonNull LinearLayout yqMainMeLl,
      @NonNull MainTab yqMainMeTab, @NonNull FrameLayout yqMainMessageFl,
      @NonNull ImageView yqMainMsgPointIv, @NonNull MainTab yqMainMsgTab,
      @NonNull LinearLayout yqMainRecommendLl, @NonNull MainTab yqMainRecommendTab,
      @NonNull ShapeTextView yqStvUnreadMsgCount) {
    this.rootView = rootView;
    this.yqMainDynamicLl = yqMainDynamicLl;
    this.yqMainDynamicTab = yqMainDynamicTab;
    this.yqMainHomeLl = yqMainHomeLl;
    this.yqMainHomeTab = yqMainHomeTab;
    this.yqMainMeLl = yqMainMeLl;
    this.yqMainMeTab = yqMainMeTab;
    this.yqMainMessageFl = yqMainMessageFl;
    this.yqMainMsgPointIv = yqMainMsgPointIv;
    this.yqMainMsgTab = yqMainMsgTab;
    this.yqMainRecommendLl = yqMainRecommendLl;
    this.yqMainRecommendTab = yqMainRecommendTab;
    this.yqStvUnreadMsgCount = yqStvUnreadMsgCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the layout is inflated detached, with no container layout params, and callers
    // attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; a given parent only
    // provides layout params, and the addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.main_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Twelve lookups run inside this block. Any null breaks out to the throw, and the return at
    // the end is reached only when all of them succeed. The order decides which id is reported: if
    // yq_main_me_tab and yq_stv_unread_msg_count are both missing, only yq_main_me_tab appears in
    // the message, and fixing it reveals the next.
    missingId: {
      id = R.id.yq_main_dynamic_ll;
      LinearLayout yqMainDynamicLl = ViewBindings.findChildViewById(rootView, id);
      if (yqMainDynamicLl == null) {
        break missingId;
      }

      id = R.id.yq_main_dynamic_tab;
      MainTab yqMainDynamicTab = ViewBindings.findChildViewById(rootView, id);
      if (yqMainDynamicTab == null) {
        break missingId;
      }

      id = R.id.yq_main_home_ll;
      LinearLayout yqMainHomeLl = ViewBindings.findChildViewById(rootView, id);
      if (yqMainHomeLl == null) {
        break missingId;
      }

      id = R.id.yq_main_home_tab;
      MainTab yqMainHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (yqMainHomeTab == null) {
        break missingId;
      }

      id = R.id.yq_main_me_ll;
      LinearLayout yqMainMeLl = ViewBindings.findChildViewById(rootView, id);
      if (yqMainMeLl == null) {
        break missingId;
      }

      id = R.id.yq_main_me_tab;
      MainTab yqMainMeTab = ViewBindings.findChildViewById(rootView, id);
      if (yqMainMeTab == null) {
        break missingId;
      }

      id = R.id.yq_main_message_fl;
      FrameLayout yqMainMessageFl = ViewBindings.findChildViewById(rootView, id);
      if (yqMainMessageFl == null) {
        break missingId;
      }

      id = R.id.yq_main_msg_point_iv;
      ImageView yqMainMsgPointIv = ViewBindings.findChildViewById(rootView, id);
      if (yqMainMsgPointIv == null) {
        break missingId;
      }

      id = R.id.yq_main_msg_tab;
      MainTab yqMainMsgTab = ViewBindings.findChildViewById(rootView, id);
      if (yqMainMsgTab == null) {
        break missingId;
      }

      id = R.id.yq_main_recommend_ll;
      LinearLayout yqMainRecommendLl = ViewBindings.findChildViewById(rootView, id);
      if (yqMainRecommendLl == null) {
        break missingId;
      }

      id = R.id.yq_main_recommend_tab;
      MainTab yqMainRecommendTab = ViewBindings.findChildViewById(rootView, id);
      if (yqMainRecommendTab == null) {
        break missingId;
      }

      id = R.id.yq_stv_unread_msg_count;
      ShapeTextView yqStvUnreadMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (yqStvUnreadMsgCount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (four
      // LinearLayout, five MainTab), so a swap would still compile but put the wrong view in a
      // field.
      return new MainTabLayoutBinding((LinearLayout) rootView, yqMainDynamicLl, yqMainDynamicTab,
          yqMainHomeLl, yqMainHomeTab, yqMainMeLl, yqMainMeTab, yqMainMessageFl, yqMainMsgPointIv,
          yqMainMsgTab, yqMainRecommendLl, yqMainRecommendTab, yqStvUnreadMsgCount);
    }
    // Only reached via a break, with id left at the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
