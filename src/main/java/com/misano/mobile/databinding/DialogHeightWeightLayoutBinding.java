/*
 * Binds the dialog_height_weight_layout layout, rooted in a LinearLayout, to an object with its
 * PickerView, a ShapeTextView and a title TextView. inflate creates the tree and calls bind, which
 * returns only when all three ids resolve and throws otherwise.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import org.jaaksi.pickerview.widget.PickerView;

public final class DialogHeightWeightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView pickerview;

  @NonNull
  public final ShapeTextView yqTvConfirm;

  /**
   * Declared as a plain TextView, so any TextView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final TextView yqTvTitle;

  private DialogHeightWeightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView pickerview, @NonNull ShapeTextView yqTvConfirm,
      @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.pickerview = pickerview;
    this.yqTvConfirm = yqTvConfirm;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeightWeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeightWeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root back; addView attaches it only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_height_weight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeightWeightLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pickerview;
      // The lookup starts from the root's children, so the root itself is never matched even if it
      // carries this id.
      PickerView pickerview = ViewBindings.findChildViewById(rootView, id);
      if (pickerview == null) {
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

      // The cast requires the root to be a LinearLayout; it runs only after the picker, confirm
      // and title views were all found.
      return new DialogHeightWeightLayoutBinding((LinearLayout) rootView, pickerview, yqTvConfirm,
          yqTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
