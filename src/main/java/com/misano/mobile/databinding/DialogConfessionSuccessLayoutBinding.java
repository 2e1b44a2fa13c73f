/*
 * Binds the view tree of dialog_confession_success_layout to typed fields for eight required child
 * views. These are two CircleImageViews, a shape layout, an image view, three text views and a
 * ShapeTextView. The inflate overloads build the tree and call bind, which resolves the ids one by
 * one. bind returns a binding only if every view exists; otherwise it throws with the name of the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogConfessionSuccessLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civSelfAvatar;

  @NonNull
  public final CircleImageView civSelfCpAvatar;

  @NonNull
  public final ShapeConstraintLayout clContentLayout;

  @NonNull
  public final AppCompatImageView ivCenterHeart;

  @NonNull
  public final AppCompatTextView tv24Des;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final ShapeTextView tvGotIt;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind once all eight lookups returned views, so no field is null.
   */
  private DialogConfessionSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civSelfAvatar, @NonNull CircleImageView civSelfCpAvatar,
      @NonNull ShapeConstraintLayout clContentLayout, @NonNull AppCompatImageView ivCenterHeart,
      @NonNull AppCompatTextView tv24Des, @NonNull AppCompatTextView tvDes,
      @NonNull ShapeTextView tvGotIt, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.civSelfAvatar = civSelfAvatar;
    this.civSelfCpAvatar = civSelfCpAvatar;
    this.clContentLayout = clContentLayout;
    this.ivCenterHeart = ivCenterHeart;
    this.tv24Des = tv24Des;
    this.tvDes = tvDes;
    this.tvGotIt = tvGotIt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout_ attributes are not
   * applied against any container.
   */
  @NonNull
  public static DialogConfessionSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfessionSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching and makes it return the inflated root. Attaching
    // is then done below, only on request.
    View root = inflater.inflate(R.layout.dialog_confession_success_layout, parent, false);
    // Callers that pass true must also pass a parent, since addView is called on it without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported. If both tv_24_des and tv_got_it are
   * missing, id is R.id.tv_24_des when the block is left, since that lookup runs first.
   */
  @NonNull
  public static DialogConfessionSuccessLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_self_avatar;
      CircleImageView civSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civSelfAvatar == null) {
        break missingId;
      }

      id = R.id.civ_self_cp_avatar;
      CircleImageView civSelfCpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civSelfCpAvatar == null) {
        break missingId;
      }

      id = R.id.cl_content_layout;
      ShapeConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_center_heart;
      AppCompatImageView ivCenterHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterHeart == null) {
        break missingId;
      }

      id = R.id.tv_24_des;
      AppCompatTextView tv24Des = ViewBindings.findChildViewById(rootView, id);
      if (tv24Des == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      ShapeTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // Comes from com.misano.core.R. The layout must use the core module's tv_title id, not a local
      // one with the same name.
      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new DialogConfessionSuccessLayoutBinding((ConstraintLayout) rootView, civSelfAvatar,
          civSelfCpAvatar, clContentLayout, ivCenterHeart, tv24Des, tvDes, tvGotIt, tvTitle);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
