/*
 * Binds the dialog_gold_merchant_layout tree under a LinearLayout root, holding an icon, a confirm
 * button-like ShapeTextView and a content text view. inflate produces the views and passes the
 * root to bind. bind resolves the three IDs in order and either returns the holder or throws an
 * exception naming the first one missing.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogGoldMerchantLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoldMerchantIcon;

  /**
   * Must be a ShapeTextView in the layout; a plain TextView under yq_tv_confirm fails the lookup
   * cast.
   */
  @NonNull
  public final ShapeTextView yqTvConfirm;

  /**
   * Uses the same yq_tv_content ID as the gift wall rule binding; each binding searches only its
   * own root, so the two do not interfere.
   */
  @NonNull
  public final TextView yqTvContent;

  /**
   * Private; created only in bind, so all three fields are set.
   */
  private DialogGoldMerchantLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoldMerchantIcon, @NonNull ShapeTextView yqTvConfirm,
      @NonNull TextView yqTvContent) {
    this.rootView = rootView;
    this.ivGoldMerchantIcon = ivGoldMerchantIcon;
    this.yqTvConfirm = yqTvConfirm;
    this.yqTvContent = yqTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; when attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_gold_merchant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldMerchantLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id on the failing ID. For example, if the icon is found but
    // yq_tv_confirm is not, the content lookup never runs and the message names yq_tv_confirm.
    missingId: {
      id = R.id.iv_gold_merchant_icon;
      ImageView ivGoldMerchantIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldMerchantIcon == null) {
        break missingId;
      }

      id = R.id.yq_tv_confirm;
      ShapeTextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqTvConfirm == null) {
        break missingId;
      }

      id = R.id.yq_tv_content;
      TextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new DialogGoldMerchantLayoutBinding((LinearLayout) rootView, ivGoldMerchantIcon,
          yqTvConfirm, yqTvContent);
    }
    // Reached only through a break; getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
