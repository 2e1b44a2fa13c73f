/*
 * Wraps the layout item_publish_msg_type_txt_layout in typed references to its vertical label
 * view, avatar and avatar background, taillight view, HtmlTextView content and user label. The
 * root also serves as msgContainer. Both inflate overloads inflate the layout and end in bind.
 * bind looks up the six required children in order inside a labeled block, and the first null
 * result breaks out to a NullPointerException naming that view's resource, so the views after it
 * are never searched. A binding therefore exists only when every view is present.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.mobile.view.CusLabelVerticalView;
import com.misano.mobile.view.CusTaillightView;
import com.misano.mobile.view.HtmlTextView;
import com.misano.mobile.view.UserLabelView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemPublishMsgTypeTxtLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusLabelVerticalView cusLabelView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final RoundedImageView imgAvatarBg;

  @NonNull
  public final CusTaillightView itemCusTaillightView;

  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final HtmlTextView tvContent;

  @NonNull
  public final UserLabelView userLabelView;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only once every
   * lookup has succeeded.
   */
  private ItemPublishMsgTypeTxtLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusLabelVerticalView cusLabelView, @NonNull ShapeableImageView imgAvatar,
      @NonNull RoundedImageView imgAvatarBg, @NonNull CusTaillightView itemCusTaillightView,
      @NonNull ConstraintLayout msgContainer, @NonNull HtmlTextView tvContent,
      @NonNull UserLabelView userLabelView) {
    this.rootView = rootView;
    this.cusLabelView = cusLabelView;
    this.imgAvatar = imgAvatar;
    this.imgAvatarBg = imgAvatarBg;
    this.itemCusTaillightView = itemCusTaillightView;
    this.msgContainer = msgContainer;
    this.tvContent = tvContent;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishMsgTypeTxtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMsgTypeTxtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attaching is done below by addView. That
    // step throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_publish_msg_type_txt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishMsgTypeTxtLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so a missing view can be named in the exception.
    int id;
    // For example, when cus_label_view is absent, id holds R.id.cus_label_view at the first break,
    // and the exception names that view without trying the other five.
    missingId: {
      id = R.id.cus_label_view;
      CusLabelVerticalView cusLabelView = ViewBindings.findChildViewById(rootView, id);
      if (cusLabelView == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar_bg;
      RoundedImageView imgAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarBg == null) {
        break missingId;
      }

      id = R.id.item_cus_taillight_view;
      CusTaillightView itemCusTaillightView = ViewBindings.findChildViewById(rootView, id);
      if (itemCusTaillightView == null) {
        break missingId;
      }

      // No lookup is needed since msgContainer is the root. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException even though the four earlier lookups succeeded.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // This ID is taken from com.misano.core.R rather than the imported R, so the view in the
      // layout must carry the core module's tv_content ID.
      id = com.misano.core.R.id.tv_content;
      HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_label_view;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      return new ItemPublishMsgTypeTxtLayoutBinding((ConstraintLayout) rootView, cusLabelView,
          imgAvatar, imgAvatarBg, itemCusTaillightView, containerLayout, tvContent, userLabelView);
    }
    // This is reached only by a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
