/*
 * Binds the dialog_pk_result_layout tree into a holder with three numbered sets of avatar frame,
 * CircleImageView avatar, MarqueeTextView name and value text. It also holds a close image, a
 * RecyclerView, a content ConstraintLayout and a nested binding for an included layout. inflate
 * builds the tree unattached and passes its root to bind. bind looks the children up one by one in
 * a fixed order and wraps the included subtree with LayoutEmptyViewBinding.bind. It builds the
 * holder only after all sixteen lookups succeed. A missing id ends the lookups and raises a
 * NullPointerException naming that id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.view.MarqueeTextView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogPkResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields with the same digit come from ids with the same digit. For example, avatarFrame2,
   * civAvatar2, tvName2 and tvPkValue2 are bound from avatar_frame_2, civ_avatar_2, tv_name_2 and
   * tv_pk_value_2.
   */
  @NonNull
  public final AppCompatImageView avatarFrame1;

  @NonNull
  public final AppCompatImageView avatarFrame2;

  @NonNull
  public final AppCompatImageView avatarFrame3;

  @NonNull
  public final CircleImageView civAvatar1;

  @NonNull
  public final CircleImageView civAvatar2;

  @NonNull
  public final CircleImageView civAvatar3;

  @NonNull
  public final ConstraintLayout clContentLayout;

  /**
   * Holds the included layout's binding rather than a View. The include's own root view is reached
   * through includedEmpty.getRoot().
   */
  @NonNull
  public final LayoutEmptyViewBinding includedEmpty;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rcv;

  /**
   * The tvName fields are typed MarqueeTextView, while the tvPkValue fields are AppCompatTextView,
   * so only the name fields expose MarqueeTextView's own members.
   */
  @NonNull
  public final MarqueeTextView tvName1;

  @NonNull
  public final MarqueeTextView tvName2;

  @NonNull
  public final MarqueeTextView tvName3;

  @NonNull
  public final AppCompatTextView tvPkValue1;

  @NonNull
  public final AppCompatTextView tvPkValue2;

  @NonNull
  public final AppCompatTextView tvPkValue3;

  private DialogPkResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarFrame1, @NonNull AppCompatImageView avatarFrame2,
      @NonNull AppCompatImageView avatarFrame3, @NonNull CircleImageView civAvatar1,
      @NonNull CircleImageView civAvatar2, @NonNull CircleImageView civAvatar3,
      @NonNull ConstraintLayout clContentLayout, @NonNull LayoutEmptyViewBinding includedEmpty,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rcv,
      @NonNull MarqueeTextView tvName1, @NonNull MarqueeTextView tvName2,
      @NonNull MarqueeTextView tvName3, @NonNull AppCompatTextView tvPkValue1,
      @NonNull AppCompatTextView tvPkValue2, @NonNull AppCompatTextView tvPkValue3) {
    this.rootView = rootView;
    this.avatarFrame1 = avatarFrame1;
    this.avatarFrame2 = avatarFrame2;
    this.avatarFrame3 = avatarFrame3;
    this.civAvatar1 = civAvatar1;
    this.civAvatar2 = civAvatar2;
    this.civAvatar3 = civAvatar3;
    this.clContentLayout = clContentLayout;
    this.includedEmpty = includedEmpty;
    this.ivClose = ivClose;
    this.rcv = rcv;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPkValue1 = tvPkValue1;
    this.tvPkValue2 = tvPkValue2;
    this.tvPkValue3 = tvPkValue3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the caller
    // must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, which makes the inflater return this layout's root for
    // bind. When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_pk_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkResultLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.avatar_frame_1;
      AppCompatImageView avatarFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame1 == null) {
        break missingId;
      }

      id = R.id.avatar_frame_2;
      AppCompatImageView avatarFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame2 == null) {
        break missingId;
      }

      id = R.id.avatar_frame_3;
      AppCompatImageView avatarFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame3 == null) {
        break missingId;
      }

      id = R.id.civ_avatar_1;
      CircleImageView civAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar1 == null) {
        break missingId;
      }

      id = R.id.civ_avatar_2;
      CircleImageView civAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar2 == null) {
        break missingId;
      }

      id = R.id.civ_avatar_3;
      CircleImageView civAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar3 == null) {
        break missingId;
      }

      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.included_empty;
      // The included subtree is first found as a plain View under included_empty, so the
      // missing-id check covers it like any other child before it is bound by its own class.
      View includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }
      // An exception thrown inside LayoutEmptyViewBinding.bind propagates as is. It does not go
      // through the break path, so it does not produce this method's missing-id message.
      LayoutEmptyViewBinding binding_includedEmpty = LayoutEmptyViewBinding.bind(includedEmpty);

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      MarqueeTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      MarqueeTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      MarqueeTextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_pk_value_1;
      AppCompatTextView tvPkValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkValue1 == null) {
        break missingId;
      }

      id = R.id.tv_pk_value_2;
      AppCompatTextView tvPkValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkValue2 == null) {
        break missingId;
      }

      id = R.id.tv_pk_value_3;
      AppCompatTextView tvPkValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkValue3 == null) {
        break missingId;
      }

      // The nested binding is passed instead of the raw included view, matching the includedEmpty
      // field type.
      return new DialogPkResultLayoutBinding((ConstraintLayout) rootView, avatarFrame1, avatarFrame2,
          avatarFrame3, civAvatar1, civAvatar2, civAvatar3, clContentLayout, binding_includedEmpty,
          ivClose, rcv, tvName1, tvName2, tvName3, tvPkValue1, tvPkValue2, tvPkValue3);
    }
    // Example: a tree holding everything except tv_name_2 and tv_pk_value_3 passes eleven lookups
    // and breaks at the twelfth. The message then reports tv_name_2 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
