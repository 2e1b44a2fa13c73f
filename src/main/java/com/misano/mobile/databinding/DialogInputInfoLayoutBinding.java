/*
 * Binds the six views of the dialog_input_info_layout layout, whose root is a LinearLayout, to
 * typed public fields. inflate builds the view tree and hands its root to bind, which can also be
 * called on an existing root. bind requires all six ids and throws a NullPointerException naming
 * the first one absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogInputInfoLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are final and set by the constructor from views bind already found, so none is
   * null.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final View vLine;

  /**
   * Cancel and confirm are both ShapeTextView, so the layout must use that class for each, or the
   * typed assignment in bind fails.
   */
  @NonNull
  public final ShapeTextView yqTvCancel;

  @NonNull
  public final ShapeTextView yqTvConfirm;

  @NonNull
  public final TextView yqTvTitle;

  private DialogInputInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvContentCount, @NonNull View vLine, @NonNull ShapeTextView yqTvCancel,
      @NonNull ShapeTextView yqTvConfirm, @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvContentCount = tvContentCount;
    this.vLine = vLine;
    this.yqTvCancel = yqTvCancel;
    this.yqTvConfirm = yqTvConfirm;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false so it returns the new root rather than parent, which is what bind must
    // search.
    View root = inflater.inflate(R.layout.dialog_input_info_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of the block with id set to the id just tried, so the error
    // reports the first one missing in this order.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.yq_tv_cancel;
      ShapeTextView yqTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (yqTvCancel == null) {
        break missingId;
      }

      id = R.id.yq_tv_confirm;
      ShapeTextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqTvConfirm == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogInputInfoLayoutBinding((LinearLayout) rootView, etContent, tvContentCount,
          vLine, yqTvCancel, yqTvConfirm, yqTvTitle);
    }
    // Resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
