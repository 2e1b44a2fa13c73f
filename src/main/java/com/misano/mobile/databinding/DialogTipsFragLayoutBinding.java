/*
 * Binds the views of a dialog layout under a ShapeConstraintLayout root: title and message text, a
 * negative and a positive button inside a LinearLayout group, a Guideline and a Space. Both
 * inflate overloads lead into bind, which looks up the seven children in a fixed order. The
 * binding is built only when all seven are found, so the public fields are never null on a
 * returned instance.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.yuanqi.hati.R;

public final class DialogTipsFragLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Guideline guidelineBtnTop;

  @NonNull
  public final LinearLayout llButtonGroup;

  @NonNull
  public final Space spaceCustomContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogTipsFragLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull Guideline guidelineBtnTop,
      @NonNull LinearLayout llButtonGroup, @NonNull Space spaceCustomContent,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.guidelineBtnTop = guidelineBtnTop;
    this.llButtonGroup = llButtonGroup;
    this.spaceCustomContent = spaceCustomContent;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. Attaching is done separately
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tips_frag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsFragLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still holding the
    // ID that was not found. For example, if btn_positive is absent, btn_negative is already
    // resolved and the exception names btn_positive.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.guidelineBtnTop;
      Guideline guidelineBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBtnTop == null) {
        break missingId;
      }

      id = R.id.llButtonGroup;
      LinearLayout llButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (llButtonGroup == null) {
        break missingId;
      }

      id = R.id.spaceCustomContent;
      Space spaceCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (spaceCustomContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // tv_title is taken from com.misano.core.R while the rest use this module's R; the layout must
      // use that ID.
      id = com.misano.core.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ShapeConstraintLayout.
      return new DialogTipsFragLayoutBinding((ShapeConstraintLayout) rootView, btnNegative,
          btnPositive, guidelineBtnTop, llButtonGroup, spaceCustomContent, tvMessage, tvTitle);
    }
    // Turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
