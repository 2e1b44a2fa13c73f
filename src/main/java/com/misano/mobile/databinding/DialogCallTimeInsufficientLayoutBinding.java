/*
 * Binds the dialog_call_time_insufficient_layout layout to typed fields: two ShapeTextView buttons
 * and a content text view. inflate builds the tree and passes its root to bind. bind resolves the
 * three children in order and constructs the binding only if all of them exist. Otherwise it
 * throws NullPointerException naming the first id it could not find.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogCallTimeInsufficientLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView yqTvCancel;

  @NonNull
  public final ShapeTextView yqTvConfirm;

  @NonNull
  public final AppCompatTextView yqTvContent;

  private DialogCallTimeInsufficientLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView yqTvCancel, @NonNull ShapeTextView yqTvConfirm,
      @NonNull AppCompatTextView yqTvContent) {
    this.rootView = rootView;
    this.yqTvCancel = yqTvCancel;
    this.yqTvConfirm = yqTvConfirm;
    this.yqTvContent = yqTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallTimeInsufficientLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The caller receives a detached root and decides where to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallTimeInsufficientLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root, not the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_call_time_insufficient_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallTimeInsufficientLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. If yq_tv_confirm is missing,
    // yq_tv_content is never searched, and id still holds R.id.yq_tv_confirm for the message.
    missingId: {
      id = R.id.yq_tv_cancel;
      // The generic return is cast on assignment, so a view of the wrong class here throws
      // ClassCastException.
      ShapeTextView yqTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (yqTvCancel == null) {
        break missingId;
      }

      id = R.id.yq_tv_confirm;
      ShapeTextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqTvConfirm == null) {
        break missingId;
      }

      id = R.id.yq_tv_content;
      AppCompatTextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogCallTimeInsufficientLayoutBinding((LinearLayout) rootView, yqTvCancel,
          yqTvConfirm, yqTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, in line with the @NonNull contract on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
