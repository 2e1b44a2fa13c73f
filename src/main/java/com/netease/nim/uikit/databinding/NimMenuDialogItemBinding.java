/*
 * Binds one menu dialog entry: a RelativeLayout root with a text button, a selection icon and a
 * divider line. inflate builds it from nim_menu_dialog_item and calls bind. bind resolves the
 * divider, then the button, then the icon; it reuses the root as menuButtonClickLayout and throws
 * naming the first child it cannot find.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class NimMenuDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView menuButton;

  /**
   * Same instance as the root, so a listener set on this field and one set through getRoot act on
   * one view.
   */
  @NonNull
  public final RelativeLayout menuButtonClickLayout;

  @NonNull
  public final ImageView menuSelectIcon;

  private NimMenuDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLine,
      @NonNull TextView menuButton, @NonNull RelativeLayout menuButtonClickLayout,
      @NonNull ImageView menuSelectIcon) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.menuButton = menuButton;
    this.menuButtonClickLayout = menuButtonClickLayout;
    this.menuSelectIcon = menuSelectIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMenuDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMenuDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nim_menu_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMenuDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.menu_button;
      TextView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // No id is assigned here; the next lookup sets id before searching, so a missing
      // menu_select_icon is still reported correctly.
      RelativeLayout menuButtonClickLayout = (RelativeLayout) rootView;

      id = R.id.menu_select_icon;
      ImageView menuSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuSelectIcon == null) {
        break missingId;
      }

      return new NimMenuDialogItemBinding((RelativeLayout) rootView, dividerLine, menuButton,
          menuButtonClickLayout, menuSelectIcon);
    }
    // id holds the last id tried, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
