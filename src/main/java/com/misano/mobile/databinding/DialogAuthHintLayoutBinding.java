/*
 * Binds the authorization hint dialog under a LinearLayout root. It holds five AppCompatImageViews
 * (iv_0 to iv_4), a close image, and four AppCompatTextViews: a profile text, a confirm button, a
 * title and a subtitle. inflate builds the tree from dialog_auth_hint_layout and passes it to
 * bind, which can also be called on a tree inflated elsewhere. bind searches the ten ids one after
 * another and returns a binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id that is absent.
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

public final class DialogAuthHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv0;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView yqIvClose;

  @NonNull
  public final AppCompatTextView yqTvAuthProfileStr;

  @NonNull
  public final AppCompatTextView yqTvConfirm;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  @NonNull
  public final AppCompatTextView yqTvTitleSub;

  private DialogAuthHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv0, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView iv3,
      @NonNull AppCompatImageView iv4, @NonNull AppCompatImageView yqIvClose,
      @NonNull AppCompatTextView yqTvAuthProfileStr, @NonNull AppCompatTextView yqTvConfirm,
      @NonNull AppCompatTextView yqTvTitle, @NonNull AppCompatTextView yqTvTitleSub) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.yqIvClose = yqIvClose;
    this.yqTvAuthProfileStr = yqTvAuthProfileStr;
    this.yqTvConfirm = yqTvConfirm;
    this.yqTvTitle = yqTvTitle;
    this.yqTvTitleSub = yqTvTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the explicit addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_auth_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthHintLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The search covers only descendants of rootView. A view with this id that is not an
      // AppCompatImageView throws ClassCastException instead of being reported as missing.
      id = R.id.iv_0;
      AppCompatImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      // The image lookups run in index order. For example, if iv_3 is absent while iv_0 to iv_2
      // exist, id holds iv_3 at the break, the message names iv_3, and iv_4 and the later views
      // are never searched.
      id = R.id.iv_3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      // The close image is checked after all five indexed images, so its miss is reported only
      // when iv_0 to iv_4 are all present.
      id = R.id.yq_iv_close;
      AppCompatImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      id = R.id.yq_tv_auth_profile_str;
      AppCompatTextView yqTvAuthProfileStr = ViewBindings.findChildViewById(rootView, id);
      if (yqTvAuthProfileStr == null) {
        break missingId;
      }

      // The confirm view is typed as AppCompatTextView, not as a button class. The view carrying
      // yq_tv_confirm must be an AppCompatTextView or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.yq_tv_confirm;
      AppCompatTextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqTvConfirm == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all ten views were found and the constructor
      // below receives only non-null values.
      id = R.id.yq_tv_title_sub;
      AppCompatTextView yqTvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitleSub == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a different root class
      // throws ClassCastException here.
      return new DialogAuthHintLayoutBinding((LinearLayout) rootView, iv0, iv1, iv2, iv3, iv4,
          yqIvClose, yqTvAuthProfileStr, yqTvConfirm, yqTvTitle, yqTvTitleSub);
    }
    // getResourceName converts the id left by the failed step into its package:type/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
