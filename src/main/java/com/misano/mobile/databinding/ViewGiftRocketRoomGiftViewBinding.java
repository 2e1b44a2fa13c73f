/*
 * Binds the gift rocket room gift view: an avatar headwear image, a circular avatar, an SVGA gift
 * view and a top text line, all inside a ConstraintLayout root. inflate creates the tree and
 * passes the root to bind, which finds the four children in that order and builds the holder only
 * when all of them are present. The public fields are final, so a binding always points at one
 * tree.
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
import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewGiftRocketRoomGiftViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under avatar_head_wear must be an AutoMirroredImageView or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoMirroredImageView avatarHeadWear;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final SafeSVGAImageView svgaGiftView;

  @NonNull
  public final AppCompatTextView tvTopContent;

  private ViewGiftRocketRoomGiftViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirroredImageView avatarHeadWear, @NonNull CircleImageView civAvatar,
      @NonNull SafeSVGAImageView svgaGiftView, @NonNull AppCompatTextView tvTopContent) {
    this.rootView = rootView;
    this.avatarHeadWear = avatarHeadWear;
    this.civAvatar = civAvatar;
    this.svgaGiftView = svgaGiftView;
    this.tvTopContent = tvTopContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftRocketRoomGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftRocketRoomGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root even when the root is not attached to
    // it.
    View root = inflater.inflate(R.layout.view_gift_rocket_room_gift_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftRocketRoomGiftViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    // The four lookups share one exit. For example, if the avatar and gift view exist but
    // tv_top_content does not, the first three assignments succeed, id ends as
    // R.id.tv_top_content, and the exception names that resource.
    missingId: {
      id = R.id.avatar_head_wear;
      AutoMirroredImageView avatarHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (avatarHeadWear == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.svga_gift_view;
      SafeSVGAImageView svgaGiftView = ViewBindings.findChildViewById(rootView, id);
      if (svgaGiftView == null) {
        break missingId;
      }

      id = R.id.tv_top_content;
      AppCompatTextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      return new ViewGiftRocketRoomGiftViewBinding((ConstraintLayout) rootView, avatarHeadWear,
          civAvatar, svgaGiftView, tvTopContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
