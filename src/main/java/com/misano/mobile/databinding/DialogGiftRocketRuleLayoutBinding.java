/*
 * Binds the dialog_gift_rocket_rule_layout tree under a ConstraintLayout root, holding a content
 * container, a close image and a text view. inflate creates the views and passes the root to bind.
 * bind resolves the three IDs in order and either returns the holder or throws an exception naming
 * the first missing ID.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.yuanqi.hati.R;

public final class DialogGiftRocketRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the cl_content_layout ID with the rocket reward binding, where that ID is a
   * ConstraintLayout. Here it must be a ShapeLinearLayout, because the type comes from each layout
   * file.
   */
  @NonNull
  public final ShapeLinearLayout clContentLayout;

  @NonNull
  public final AutoMirroredImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Private constructor; bind is the only creator, so all three fields are set.
   */
  private DialogGiftRocketRuleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout clContentLayout, @NonNull AutoMirroredImageView ivClose,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftRocketRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftRocketRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, a non-null parent is required for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_gift_rocket_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftRocketRuleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id variable is updated before each lookup, so a break leaves it on the ID that failed.
      id = R.id.cl_content_layout;
      ShapeLinearLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AutoMirroredImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This ID comes from the com.misano.core module's R class, not the app's. Renaming or removing
      // it there breaks this lookup.
      id = com.misano.core.R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; any other root throws ClassCastException.
      return new DialogGiftRocketRuleLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          ivClose, tvContent);
    }
    // The message names the resource, which can belong to the core module when tv_content is the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
