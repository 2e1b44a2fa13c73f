/*
 * Binds the subscription-success dialog layout to typed view references. The inflate overloads
 * produce the view tree and defer to bind. bind searches for six required descendants in field
 * order and either returns an instance holding them with the ConstraintLayout root, or throws for
 * the first id it cannot find. getRoot then gives the caller the whole dialog content view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogSubsSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout clContentLayout;

  /**
   * Held as AppCompatImageView, so the layout must use that class or a subclass at ic_msg_icon for
   * the lookup assignment to succeed.
   */
  @NonNull
  public final AppCompatImageView icMsgIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final ShapeTextView tvGotIt;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSubsSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout clContentLayout, @NonNull AppCompatImageView icMsgIcon,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvContent,
      @NonNull ShapeTextView tvGotIt, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.icMsgIcon = icMsgIcon;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvGotIt = tvGotIt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubsSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubsSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added below only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_subs_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubsSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every missing view into one exit path. Since id is written before
    // each search, a layout that has every view except tv_got_it fails after four finds and
    // reports tv_got_it, never looking for tv_title.
    missingId: {
      id = R.id.cl_content_layout;
      ShapeLinearLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.ic_msg_icon;
      AppCompatImageView icMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (icMsgIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // tv_content and tv_title are declared in com.misano.core.R. The other ids in this layout come
      // from the app's R.
      id = com.misano.core.R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      ShapeTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException for any other top-level
      // view type.
      return new DialogSubsSuccessLayoutBinding((ConstraintLayout) rootView, clContentLayout, icMsgIcon,
          ivClose, tvContent, tvGotIt, tvTitle);
    }
    // The numeric id is resolved to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
