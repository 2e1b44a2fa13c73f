/*
 * Binds the speed-racing rule dialog layout: bind looks up three required children by id and
 * stores them, together with the ConstraintLayout root, in final fields. The inflate overloads
 * inflate the layout and delegate to bind, which throws on the first id it cannot find.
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

import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

public final class DialogSpeedRacingRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final AutoMirroredImageView ivClose;

  /**
   * The view with this id must be an AppCompatTextView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView titleMyRecords;

  private DialogSpeedRacingRuleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull AutoMirroredImageView ivClose,
      @NonNull AppCompatTextView titleMyRecords) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivClose = ivClose;
    this.titleMyRecords = titleMyRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedRacingRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedRacingRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the result is always this layout's own
    // root; addView attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_speed_racing_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedRacingRuleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cl_content_layout id constant is also used by the result dialog binding. Ids are
      // app-wide, and each binding declares the view type its own layout uses, here a plain
      // ConstraintLayout.
      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AutoMirroredImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_my_records;
      AppCompatTextView titleMyRecords = ViewBindings.findChildViewById(rootView, id);
      if (titleMyRecords == null) {
        break missingId;
      }

      return new DialogSpeedRacingRuleLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          ivClose, titleMyRecords);
    }
    // Reached only through a break, with id naming the absent view; for example, removing iv_close
    // makes the message end with iv_close's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
