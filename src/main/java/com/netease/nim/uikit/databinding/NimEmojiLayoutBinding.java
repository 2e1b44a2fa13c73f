/*
 * Holds the views of the emoji panel: a LinearLayout root containing a tab strip inside a
 * HorizontalScrollView, a bottom bar, a CustomViewPager for the pages and a top divider line.
 * inflate builds the panel from nim_emoji_layout and hands the result to bind. bind finds each
 * required child by id and throws if one is absent; it can also be used on its own with an already
 * inflated panel. The fields are final and set once, so they point at the views that were present
 * when bind ran.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.CustomViewPager;
import com.netease.nim.uikit.R;

public final class NimEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emojTabView;

  @NonNull
  public final HorizontalScrollView emojTabViewContainer;

  /**
   * Refers to the root LinearLayout itself, the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final LinearLayout layoutScrBottom;

  @NonNull
  public final CustomViewPager scrPlugin;

  @NonNull
  public final View topDividerLine;

  private NimEmojiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emojTabView,
      @NonNull HorizontalScrollView emojTabViewContainer,
      @NonNull LinearLayout emojiLayout,
      @NonNull LinearLayout layoutScrBottom,
      @NonNull CustomViewPager scrPlugin,
      @NonNull View topDividerLine) {
    this.rootView = rootView;
    this.emojTabView = emojTabView;
    this.emojTabViewContainer = emojTabViewContainer;
    this.emojiLayout = emojiLayout;
    this.layoutScrBottom = layoutScrBottom;
    this.scrPlugin = scrPlugin;
    this.topDividerLine = topDividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes from the layout file
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.nim_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEmojiLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order emoj_tab_view, emoj_tab_view_container, layout_scr_bottom,
    // scrPlugin, top_divider_line. The first null ends the block, so only one missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.emoj_tab_view;
      LinearLayout emojTabView = ViewBindings.findChildViewById(rootView, id);
      if (emojTabView == null) {
        break missingId;
      }

      id = R.id.emoj_tab_view_container;
      HorizontalScrollView emojTabViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojTabViewContainer == null) {
        break missingId;
      }

      // No id is set here because the root stands in for emojiLayout; a failed cast raises
      // ClassCastException, not the missing-view exception.
      LinearLayout emojiLayout = (LinearLayout) rootView;

      id = R.id.layout_scr_bottom;
      LinearLayout layoutScrBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrBottom == null) {
        break missingId;
      }

      id = R.id.scrPlugin;
      // findChildViewById is generic, so a child with this id that is not a CustomViewPager fails
      // with ClassCastException at this assignment.
      CustomViewPager scrPlugin = ViewBindings.findChildViewById(rootView, id);
      if (scrPlugin == null) {
        break missingId;
      }

      id = R.id.top_divider_line;
      View topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      return new NimEmojiLayoutBinding((LinearLayout) rootView, emojTabView, emojTabViewContainer,
          emojiLayout, layoutScrBottom, scrPlugin, topDividerLine);
    }
    // Turns the last id tried into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
