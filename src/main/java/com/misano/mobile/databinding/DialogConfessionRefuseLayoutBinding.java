/*
 * Binds the view tree of dialog_confession_refuse_layout to typed fields for its five required
 * child views. Both inflate overloads build the tree and hand it to bind. bind looks up each child
 * by id in a fixed order. It returns a binding holding them all only if every one is found;
 * otherwise it throws a NullPointerException naming the first id it could not find.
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

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogConfessionRefuseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civCpAvatar;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final View vCenterPoint;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogConfessionRefuseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCpAvatar, @NonNull ConstraintLayout clContentLayout,
      @NonNull AppCompatTextView tvContent, @NonNull ShapeTextView tvOk,
      @NonNull View vCenterPoint) {
    this.rootView = rootView;
    this.civCpAvatar = civCpAvatar;
    this.clContentLayout = clContentLayout;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.vCenterPoint = vCenterPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so layout_ attributes on the layout's root are
   * not resolved against any container.
   */
  @NonNull
  public static DialogConfessionRefuseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfessionRefuseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params for the root, and inflate returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_confession_refuse_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_ok is absent, the first three lookups succeed, id is left as R.id.tv_ok, and
   * v_center_point is never looked up.
   */
  @NonNull
  public static DialogConfessionRefuseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_cp_avatar;
      CircleImageView civCpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civCpAvatar == null) {
        break missingId;
      }

      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = com.misano.core.R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.v_center_point;
      View vCenterPoint = ViewBindings.findChildViewById(rootView, id);
      if (vCenterPoint == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other type fails this cast with
      // ClassCastException, even when every child was found.
      return new DialogConfessionRefuseLayoutBinding((ConstraintLayout) rootView, civCpAvatar,
          clContentLayout, tvContent, tvOk, vCenterPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
