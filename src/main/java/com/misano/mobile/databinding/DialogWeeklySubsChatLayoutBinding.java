/*
 * Binds the dialog_weekly_subs_chat_layout view tree to typed fields: a ConstraintLayout content
 * container, a title and a content text, and two ShapeTextView buttons. Inflation and binding
 * follow the same path as the other bindings: inflate builds the tree, then bind checks each
 * required id in order. bind creates the instance only if all five views are found, and otherwise
 * throws naming the first one missing. Ids come from two R classes, so the layout must contain
 * views that match the ids from both.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogWeeklySubsChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final ShapeTextView tvSubsNow;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private DialogWeeklySubsChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull ShapeTextView tvCancel,
      @NonNull AppCompatTextView tvContent, @NonNull ShapeTextView tvSubsNow,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubsNow = tvSubsNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeeklySubsChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeeklySubsChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view itself. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_weekly_subs_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeeklySubsChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R while the layout comes from com.yuanqi.hati.R. The
      // layout must still contain a view with this id under rootView.
      id = com.misano.core.R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // tv_content and tv_title are read from com.misano.core.R as well.
      id = com.misano.core.R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_subs_now is the only id in this method, apart from cl_content_layout, that comes from
      // com.yuanqi.hati.R.
      id = R.id.tv_subs_now;
      ShapeTextView tvSubsNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsNow == null) {
        break missingId;
      }

      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws.
      return new DialogWeeklySubsChatLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          tvCancel, tvContent, tvSubsNow, tvTitle);
    }
    // Runs only after a break; for example, if tv_content is absent, id still holds that id and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
