/*
 * Binds the gift wall layout, a ConstraintLayout holding a title row, arrow, count text, list,
 * empty-state text and a click target view. inflate creates the tree from the layout resource and
 * hands the root to bind. bind looks up seven children by id in a fixed order and stops at the
 * first missing one, throwing with its resource name. The constructor is private, so every holder
 * comes from bind with all seven fields set; getRoot returns the ConstraintLayout to display.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

/**
 * 礼物墙
 */
public final class ViewCusGiftWallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMirroredImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat llTitleLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvEmptyContent;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vClick;

  private ViewCusGiftWallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirroredImageView ivArrow, @NonNull LinearLayoutCompat llTitleLayout,
      @NonNull RecyclerView rcv, @NonNull AppCompatTextView tvEmptyContent,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvTitle,
      @NonNull View vClick) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llTitleLayout = llTitleLayout;
    this.rcv = rcv;
    this.tvEmptyContent = tvEmptyContent;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCusGiftWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCusGiftWallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only decides the root's layout params, then attaches
    // manually if asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_cus_gift_wall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCusGiftWallLayoutBinding bind(@NonNull View rootView) {
    // Each lookup below first stores its id here. A break then leaves id pointing at the view that
    // failed, so the message after the block reports exactly that one and skips the lookups that
    // follow it.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      @Nullable
      AutoMirroredImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      @Nullable
      LinearLayoutCompat llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      // The list's id is just rcv, matching the field name used by the label and medal bindings in
      // this package, but each binding resolves it only within its own root.
      id = R.id.rcv;
      @Nullable
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      @Nullable
      AppCompatTextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      @Nullable
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The title id comes from the core module's R class, while the other six ids come from the
      // app's R.
      id = com.misano.core.R.id.tv_title;
      @Nullable
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Declared as plain View, so any widget type with this id satisfies the lookup.
      id = R.id.v_click;
      @Nullable
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ViewCusGiftWallLayoutBinding((ConstraintLayout) rootView, ivArrow, llTitleLayout,
          rcv, tvEmptyContent, tvNumber, tvTitle, vClick);
    }
    // For example, if tv_number is missing, the first four lookups succeed, id holds
    // R.id.tv_number, and the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
