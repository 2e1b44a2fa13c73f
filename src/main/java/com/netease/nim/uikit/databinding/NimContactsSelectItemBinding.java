/*
 * Wraps one contact-selection row, a RelativeLayout root, and exposes its avatar, selection icon,
 * nickname text, name container and bottom line as final fields. Callers use inflate, which builds
 * the row from the nim_contacts_select_item layout and then runs bind, or call bind directly on a
 * row view that already exists. bind resolves every child once, so later access is a plain field
 * read with no further searching of the view tree.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class NimContactsSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final HeadImageView imgHead;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Same object as the root view under a second name; bind does not look it up separately.
   */
  @NonNull
  public final RelativeLayout listItemLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView tvNickname;

  private NimContactsSelectItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull HeadImageView imgHead, @NonNull ImageView imgSelect,
      @NonNull RelativeLayout listItemLayout, @NonNull RelativeLayout nameLayout,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.imgSelect = imgSelect;
    this.listItemLayout = listItemLayout;
    this.nameLayout = nameLayout;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the layout file are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand afterwards; passing parent still lets
    // it supply layout params. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_contacts_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first child not found;
    // for example, if tv_nickname is absent, the exception reports that resource's name.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      HeadImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; no id is set
      // here because nothing is searched for.
      RelativeLayout listItemLayout = (RelativeLayout) rootView;

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new NimContactsSelectItemBinding((RelativeLayout) rootView, bottomLine, imgHead,
          imgSelect, listItemLayout, nameLayout, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
