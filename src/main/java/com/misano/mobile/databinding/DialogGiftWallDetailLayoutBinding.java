/*
 * Binds the dialog_gift_wall_detail_layout tree under a LinearLayout root. The holder has ten
 * typed children: a circular avatar, close and gift images, a top-row container, and six text
 * views. inflate builds the views without attaching them, optionally adds the root to a parent,
 * and hands it to bind. bind looks the ten IDs up one after another and stops at the first one it
 * cannot find. The error message reports that resource name, so a layout edit that drops or
 * renames an ID shows up as soon as the holder is created.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogGiftWallDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library; the view under civ_top_avatar must be
   * that class or the lookup cast fails.
   */
  @NonNull
  public final CircleImageView civTopAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGiftImg;

  @NonNull
  public final LinearLayoutCompat llTopLayout;

  @NonNull
  public final AppCompatTextView tvContentDes;

  @NonNull
  public final AppCompatTextView tvFirstTime;

  @NonNull
  public final AppCompatTextView tvGiftCoin;

  @NonNull
  public final AppCompatTextView tvGiftCount;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvTopUserPrefix;

  /**
   * Private, so every instance comes from bind with all ten references non-null.
   */
  private DialogGiftWallDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTopAvatar, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGiftImg, @NonNull LinearLayoutCompat llTopLayout,
      @NonNull AppCompatTextView tvContentDes, @NonNull AppCompatTextView tvFirstTime,
      @NonNull AppCompatTextView tvGiftCoin, @NonNull AppCompatTextView tvGiftCount,
      @NonNull AppCompatTextView tvGiftName, @NonNull AppCompatTextView tvTopUserPrefix) {
    this.rootView = rootView;
    this.civTopAvatar = civTopAvatar;
    this.ivClose = ivClose;
    this.ivGiftImg = ivGiftImg;
    this.llTopLayout = llTopLayout;
    this.tvContentDes = tvContentDes;
    this.tvFirstTime = tvFirstTime;
    this.tvGiftCoin = tvGiftCoin;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
    this.tvTopUserPrefix = tvTopUserPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers can use LinearLayout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static DialogGiftWallDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftWallDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_gift_wall_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftWallDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared. The first null breaks out with id holding
    // that view's ID. For example, a layout without tv_first_time stops here after tv_content_des,
    // and the throw names tv_first_time.
    missingId: {
      id = R.id.civ_top_avatar;
      CircleImageView civTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civTopAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift_img;
      AppCompatImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      // LinearLayoutCompat is matched by its declared class; a plain LinearLayout under
      // ll_top_layout would fail the cast.
      LinearLayoutCompat llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_des;
      AppCompatTextView tvContentDes = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDes == null) {
        break missingId;
      }

      id = R.id.tv_first_time;
      AppCompatTextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_coin;
      AppCompatTextView tvGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCoin == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      AppCompatTextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_top_user_prefix;
      AppCompatTextView tvTopUserPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUserPrefix == null) {
        break missingId;
      }

      // All ten lookups have succeeded here; the root cast requires a LinearLayout.
      return new DialogGiftWallDetailLayoutBinding((LinearLayout) rootView, civTopAvatar, ivClose,
          ivGiftImg, llTopLayout, tvContentDes, tvFirstTime, tvGiftCoin, tvGiftCount, tvGiftName,
          tvTopUserPrefix);
    }
    // Converts the integer ID to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
