/*
 * Binds the home banner rank layout layout_home_banner_rank. It gives typed access to the
 * containers item_cl_couple_layout and item_cl_other_layout, nine RoundedImageView avatars and
 * three ConstraintLayout holders. inflate builds the tree and passes its root to bind. bind casts
 * the root first, then finds each of fourteen children by id in a fixed order and passes them to
 * the private constructor. The root is exposed twice, through getRoot and as the public field
 * clRoot, and a missing child makes bind throw an exception naming that id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class LayoutHomeBannerRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root directly because findChildViewById
   * searches only below rootView and would not match the root's own id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayoutCompat itemClCoupleLayout;

  @NonNull
  public final ConstraintLayout itemClOtherLayout;

  /**
   * The RoundedImageView fields are a single avatar, six couple avatars split into female and male
   * by One, Two and Three, and a left and right pair.
   */
  @NonNull
  public final RoundedImageView yqImgAvatar;

  @NonNull
  public final RoundedImageView yqImgAvatarCoupleFemaleOne;

  @NonNull
  public final RoundedImageView yqImgAvatarCoupleFemaleThree;

  @NonNull
  public final RoundedImageView yqImgAvatarCoupleFemaleTwo;

  @NonNull
  public final RoundedImageView yqImgAvatarCoupleMaleOne;

  @NonNull
  public final RoundedImageView yqImgAvatarCoupleMaleThree;

  @NonNull
  public final RoundedImageView yqImgAvatarCoupleMaleTwo;

  @NonNull
  public final RoundedImageView yqImgAvatarLeft;

  @NonNull
  public final RoundedImageView yqImgAvatarRight;

  /**
   * Typed as ConstraintLayout, so the layout must declare these holders with that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout yqLlImgAvatarOne;

  @NonNull
  public final ConstraintLayout yqLlImgAvatarThree;

  @NonNull
  public final ConstraintLayout yqLlImgAvatarTwo;

  private LayoutHomeBannerRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayoutCompat itemClCoupleLayout,
      @NonNull ConstraintLayout itemClOtherLayout, @NonNull RoundedImageView yqImgAvatar,
      @NonNull RoundedImageView yqImgAvatarCoupleFemaleOne,
      @NonNull RoundedImageView yqImgAvatarCoupleFemaleThree,
      @NonNull RoundedImageView yqImgAvatarCoupleFemaleTwo,
      @NonNull RoundedImageView yqImgAvatarCoupleMaleOne,
      @NonNull RoundedImageView yqImgAvatarCoupleMaleThree,
      @NonNull RoundedImageView yqImgAvatarCoupleMaleTwo,
      @NonNull RoundedImageView yqImgAvatarLeft, @NonNull RoundedImageView yqImgAvatarRight,
      @NonNull ConstraintLayout yqLlImgAvatarOne,
      @NonNull ConstraintLayout yqLlImgAvatarThree, @NonNull ConstraintLayout yqLlImgAvatarTwo) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.itemClCoupleLayout = itemClCoupleLayout;
    this.itemClOtherLayout = itemClOtherLayout;
    this.yqImgAvatar = yqImgAvatar;
    this.yqImgAvatarCoupleFemaleOne = yqImgAvatarCoupleFemaleOne;
    this.yqImgAvatarCoupleFemaleThree = yqImgAvatarCoupleFemaleThree;
    this.yqImgAvatarCoupleFemaleTwo = yqImgAvatarCoupleFemaleTwo;
    this.yqImgAvatarCoupleMaleOne = yqImgAvatarCoupleMaleOne;
    this.yqImgAvatarCoupleMaleThree = yqImgAvatarCoupleMaleThree;
    this.yqImgAvatarCoupleMaleTwo = yqImgAvatarCoupleMaleTwo;
    this.yqImgAvatarLeft = yqImgAvatarLeft;
    this.yqImgAvatarRight = yqImgAvatarRight;
    this.yqLlImgAvatarOne = yqLlImgAvatarOne;
    this.yqLlImgAvatarThree = yqLlImgAvatarThree;
    this.yqLlImgAvatarTwo = yqLlImgAvatarTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent's type without adding the view.
    View root = inflater.inflate(R.layout.layout_home_banner_rank, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the first step, so a root of any other type fails with ClassCastException
      // before any child lookup; the constructor call below casts the same root again.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here each step sets id before searching and breaks on null. Example: if
      // yq_img_avatar_left is the first absent view, nine lookups pass, the tenth breaks, and id
      // still holds yq_img_avatar_left for the message.
      id = R.id.item_cl_couple_layout;
      // This container is a LinearLayoutCompat while item_cl_other_layout is a ConstraintLayout. A
      // view of another class under either id fails the unchecked assignment with
      // ClassCastException, not the missing-id message.
      LinearLayoutCompat itemClCoupleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemClCoupleLayout == null) {
        break missingId;
      }

      id = R.id.item_cl_other_layout;
      ConstraintLayout itemClOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemClOtherLayout == null) {
        break missingId;
      }

      id = R.id.yq_img_avatar;
      RoundedImageView yqImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatar == null) {
        break missingId;
      }

      id = R.id.yq_img_avatar_couple_female_one;
      RoundedImageView yqImgAvatarCoupleFemaleOne = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatarCoupleFemaleOne == null) {
        break missingId;
      }

      id = R.id.yq_img_avatar_couple_female_three;
      RoundedImageView yqImgAvatarCoupleFemaleThree = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatarCoupleFemaleThree == null) {
        break missingId;
      }

      id = R.id.yq_img_avatar_couple_female_two;
      RoundedImageView yqImgAvatarCoupleFemaleTwo = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatarCoupleFemaleTwo == null) {
        break missingId;
      }

      id = R.id.yq_img_avatar_couple_male_one;
      RoundedImageView yqImgAvatarCoupleMaleOne = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatarCoupleMaleOne == null) {
        break missingId;
      }

      id = R.id.yq_img_avatar_couple_male_three;
      RoundedImageView yqImgAvatarCoupleMaleThree = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatarCoupleMaleThree == null) {
        break missingId;
      }

      id = R.id.yq_img_avatar_couple_male_two;
      RoundedImageView yqImgAvatarCoupleMaleTwo = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatarCoupleMaleTwo == null) {
        break missingId;
      }

      id = R.id.yq_img_avatar_left;
      RoundedImageView yqImgAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatarLeft == null) {
        break missingId;
      }

      id = R.id.yq_img_avatar_right;
      RoundedImageView yqImgAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatarRight == null) {
        break missingId;
      }

      id = R.id.yq_ll_img_avatar_one;
      ConstraintLayout yqLlImgAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (yqLlImgAvatarOne == null) {
        break missingId;
      }

      id = R.id.yq_ll_img_avatar_three;
      ConstraintLayout yqLlImgAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (yqLlImgAvatarThree == null) {
        break missingId;
      }

      id = R.id.yq_ll_img_avatar_two;
      ConstraintLayout yqLlImgAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (yqLlImgAvatarTwo == null) {
        break missingId;
      }

      // rootView is passed both as the root and as clRoot, so the two fields always refer to one
      // object.
      return new LayoutHomeBannerRankBinding((ConstraintLayout) rootView, clRoot,
          itemClCoupleLayout, itemClOtherLayout, yqImgAvatar, yqImgAvatarCoupleFemaleOne,
          yqImgAvatarCoupleFemaleThree, yqImgAvatarCoupleFemaleTwo, yqImgAvatarCoupleMaleOne,
          yqImgAvatarCoupleMaleThree, yqImgAvatarCoupleMaleTwo, yqImgAvatarLeft, yqImgAvatarRight,
          yqLlImgAvatarOne, yqLlImgAvatarThree, yqLlImgAvatarTwo);
    }
    // getResourceName turns the failing id into its package:type/entry name; it throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
