/*
 * Wraps a layout whose ConstraintLayout root holds an SVGA view, a SafeAnimView, a
 * VipColorTextView for the user name, a UserLabelView and a background image. The root is also
 * exposed as the constraint field. inflate loads the layout, attaches it if asked, and calls bind.
 * bind casts the root, then finds the five children by id in a fixed order. It throws at the first
 * child not found, naming its resource, so a returned holder has every field set.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.VipColorTextView;
import com.misano.mobile.manager.SafeAnimView;
import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.misano.mobile.view.UserLabelView;
import com.yuanqi.hati.R;

public final class LayoutComingMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final SafeSVGAImageView svgaView;

  @NonNull
  public final SafeAnimView vapView;

  @NonNull
  public final VipColorTextView yqTvUserName;

  @NonNull
  public final UserLabelView yqUserLabelView;

  @NonNull
  public final AppCompatImageView yqViewBg;

  private LayoutComingMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull SafeSVGAImageView svgaView,
      @NonNull SafeAnimView vapView, @NonNull VipColorTextView yqTvUserName,
      @NonNull UserLabelView yqUserLabelView, @NonNull AppCompatImageView yqViewBg) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.svgaView = svgaView;
    this.vapView = vapView;
    this.yqTvUserName = yqTvUserName;
    this.yqUserLabelView = yqUserLabelView;
    this.yqViewBg = yqViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComingMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout_ attributes are not applied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the root's layout params even though the add itself happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_coming_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComingMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // constraint is the root itself, so it needs no lookup; a root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // Lookups run svga_view, vap_view, yq_tv_user_name, yq_user_label_view, yq_view_bg. If the
      // first three exist but yq_user_label_view does not, the block breaks with that id, and
      // yq_view_bg is never looked up.
      id = R.id.svga_view;
      SafeSVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.vap_view;
      SafeAnimView vapView = ViewBindings.findChildViewById(rootView, id);
      if (vapView == null) {
        break missingId;
      }

      id = R.id.yq_tv_user_name;
      VipColorTextView yqTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (yqTvUserName == null) {
        break missingId;
      }

      id = R.id.yq_user_label_view;
      UserLabelView yqUserLabelView = ViewBindings.findChildViewById(rootView, id);
      if (yqUserLabelView == null) {
        break missingId;
      }

      // Once this last lookup succeeds, all five children are non-null, so the holder below has no
      // null fields.
      id = R.id.yq_view_bg;
      AppCompatImageView yqViewBg = ViewBindings.findChildViewById(rootView, id);
      if (yqViewBg == null) {
        break missingId;
      }

      // rootView and constraint are the same view, passed twice to fill both the root and the
      // constraint field.
      return new LayoutComingMsgBinding((ConstraintLayout) rootView, constraint, svgaView, vapView,
          yqTvUserName, yqUserLabelView, yqViewBg);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
