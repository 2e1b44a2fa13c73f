/*
 * Binds dialog_bottom_face, which has an indicator LinearLayout and a CustomViewPager under a
 * RelativeLayout root. One field, rlDynamicFaceDialogRoot, is the root itself rather than a child.
 * So bind checks only two ids and fills that field by casting the root. The other paths match the
 * sibling bindings: inflate, optionally attach, then bind.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.CustomViewPager;
import com.yuanqi.hati.R;

public final class DialogBottomFaceBinding implements ViewBinding {
  /**
   * Holds the same object as rlDynamicFaceDialogRoot; both are set from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDynamicFaceDialogIndicator;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is always identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlDynamicFaceDialogRoot;

  @NonNull
  public final CustomViewPager yqViewpager;

  private DialogBottomFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDynamicFaceDialogIndicator,
      @NonNull RelativeLayout rlDynamicFaceDialogRoot, @NonNull CustomViewPager yqViewpager) {
    this.rootView = rootView;
    this.llDynamicFaceDialogIndicator = llDynamicFaceDialogIndicator;
    this.rlDynamicFaceDialogRoot = rlDynamicFaceDialogRoot;
    this.yqViewpager = yqViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_dynamic_face_dialog_indicator;
      LinearLayout llDynamicFaceDialogIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicFaceDialogIndicator == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, because ViewBindings.findChildViewById searches
      // only below the root and could never find the root by id. This cast already fails for a
      // non-RelativeLayout root, before yq_viewpager is looked up.
      RelativeLayout rlDynamicFaceDialogRoot = (RelativeLayout) rootView;

      // A missing pager is reported only after the indicator lookup has passed.
      id = R.id.yq_viewpager;
      CustomViewPager yqViewpager = ViewBindings.findChildViewById(rootView, id);
      if (yqViewpager == null) {
        break missingId;
      }

      // The same root is cast again here; the earlier cast has already ruled out a wrong type.
      return new DialogBottomFaceBinding((RelativeLayout) rootView, llDynamicFaceDialogIndicator,
          rlDynamicFaceDialogRoot, yqViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
