/*
 * Binds item_publish_msg_type_pk_layout, whose root is a ShapeConstraintLayout holding an
 * AppCompatTextView and an HtmlTextView. bind finds item_tv_pk_title, then tv_content. It exposes
 * the root both through getRoot and as msgContainer. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.view.HtmlTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.yuanqi.hati.R;

public final class ItemPublishMsgTypePkLayoutBinding implements ViewBinding {
  /**
   * Typed ShapeConstraintLayout rather than ConstraintLayout, and getRoot narrows its return type
   * to match.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvPkTitle;

  @NonNull
  public final ShapeConstraintLayout msgContainer;

  @NonNull
  public final HtmlTextView tvContent;

  private ItemPublishMsgTypePkLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvPkTitle, @NonNull ShapeConstraintLayout msgContainer,
      @NonNull HtmlTextView tvContent) {
    this.rootView = rootView;
    this.itemTvPkTitle = itemTvPkTitle;
    this.msgContainer = msgContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishMsgTypePkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMsgTypePkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_publish_msg_type_pk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishMsgTypePkLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.item_tv_pk_title;
      AppCompatTextView itemTvPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPkTitle == null) {
        break missingId;
      }

      // Requires the root to be a ShapeConstraintLayout. Any other root type throws
      // ClassCastException here, after item_tv_pk_title was found.
      ShapeConstraintLayout msgContainer = (ShapeConstraintLayout) rootView;

      // This id comes from com.misano.core.R, while item_tv_pk_title comes from the imported app R.
      id = com.misano.core.R.id.tv_content;
      HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as msgContainer.
      return new ItemPublishMsgTypePkLayoutBinding((ShapeConstraintLayout) rootView, itemTvPkTitle,
          msgContainer, tvContent);
    }
    // Example: a layout without tv_content reaches this line with id set to the com.misano.core.R
    // constant, so the message ends in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
