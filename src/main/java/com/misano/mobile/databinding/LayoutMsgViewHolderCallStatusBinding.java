/*
 * Binds a chat message cell for call status. Its ConstraintLayout root holds two parallel sets of
 * views, one with the Self suffix and one with the Ta suffix. Each set has a call icon, a
 * LinearLayout content wrapper and a content text. Both sets are always present in the binding, so
 * callers choose which set to show. inflate creates the cell and calls bind. bind resolves six
 * children in a fixed order, then takes the root as yqLayoutContainer and returns an immutable
 * holder, or throws naming the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderCallStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Icons come first in check order, then the wrappers, then the texts, and the Self view precedes
   * the Ta view within each kind.
   */
  @NonNull
  public final AppCompatImageView yqItemIvCallIconSelf;

  @NonNull
  public final AppCompatImageView yqItemIvCallIconTa;

  /**
   * Content wrapper for the Self side; the matching text is a separate field, even if it sits
   * inside this wrapper.
   */
  @NonNull
  public final LinearLayout yqItemLlContentLayoutSelf;

  @NonNull
  public final LinearLayout yqItemLlContentLayoutTa;

  @NonNull
  public final AppCompatTextView yqItemTvContentSelf;

  @NonNull
  public final AppCompatTextView yqItemTvContentTa;

  /**
   * Same object as rootView, assigned by casting the root after all six lookups succeed.
   */
  @NonNull
  public final ConstraintLayout yqLayoutContainer;

  private LayoutMsgViewHolderCallStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView yqItemIvCallIconSelf,
      @NonNull AppCompatImageView yqItemIvCallIconTa,
      @NonNull LinearLayout yqItemLlContentLayoutSelf,
      @NonNull LinearLayout yqItemLlContentLayoutTa, @NonNull AppCompatTextView yqItemTvContentSelf,
      @NonNull AppCompatTextView yqItemTvContentTa, @NonNull ConstraintLayout yqLayoutContainer) {
    this.rootView = rootView;
    this.yqItemIvCallIconSelf = yqItemIvCallIconSelf;
    this.yqItemIvCallIconTa = yqItemIvCallIconTa;
    this.yqItemLlContentLayoutSelf = yqItemLlContentLayoutSelf;
    this.yqItemLlContentLayoutTa = yqItemLlContentLayoutTa;
    this.yqItemTvContentSelf = yqItemTvContentSelf;
    this.yqItemTvContentTa = yqItemTvContentTa;
    this.yqLayoutContainer = yqLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderCallStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six checks are independent. With none of the Ta views present, the first failure is
    // yq_item_iv_call_icon_ta, so the exception names that id and the later ones are never
    // checked.
    missingId: {
      AppCompatImageView yqItemIvCallIconSelf = ViewBindings.findChildViewById(rootView, R.id.yq_item_iv_call_icon_self);
      if (yqItemIvCallIconSelf == null) {
        id = R.id.yq_item_iv_call_icon_self;
        break missingId;
      }
      AppCompatImageView yqItemIvCallIconTa = ViewBindings.findChildViewById(rootView, R.id.yq_item_iv_call_icon_ta);
      if (yqItemIvCallIconTa == null) {
        id = R.id.yq_item_iv_call_icon_ta;
        break missingId;
      }
      LinearLayout yqItemLlContentLayoutSelf = ViewBindings.findChildViewById(rootView, R.id.yq_item_ll_content_layout_self);
      if (yqItemLlContentLayoutSelf == null) {
        id = R.id.yq_item_ll_content_layout_self;
        break missingId;
      }
      LinearLayout yqItemLlContentLayoutTa = ViewBindings.findChildViewById(rootView, R.id.yq_item_ll_content_layout_ta);
      if (yqItemLlContentLayoutTa == null) {
        id = R.id.yq_item_ll_content_layout_ta;
        break missingId;
      }
      AppCompatTextView yqItemTvContentSelf = ViewBindings.findChildViewById(rootView, R.id.yq_item_tv_content_self);
      if (yqItemTvContentSelf == null) {
        id = R.id.yq_item_tv_content_self;
        break missingId;
      }
      AppCompatTextView yqItemTvContentTa = ViewBindings.findChildViewById(rootView, R.id.yq_item_tv_content_ta);
      if (yqItemTvContentTa == null) {
        id = R.id.yq_item_tv_content_ta;
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a different root type throws
      // ClassCastException here, after every child was found.
      ConstraintLayout yqLayoutContainer = (ConstraintLayout) rootView;

      return new LayoutMsgViewHolderCallStatusBinding((ConstraintLayout) rootView,
          yqItemIvCallIconSelf, yqItemIvCallIconTa, yqItemLlContentLayoutSelf,
          yqItemLlContentLayoutTa, yqItemTvContentSelf, yqItemTvContentTa, yqLayoutContainer);
    }
    // id is assigned on every path that leaves the block by break, and getResourceName turns it
    // into a name such as package:id/yq_item_tv_content_self for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMsgViewHolderCallStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderCallStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the cell root, not parent, is returned to bind; parent is used only
    // for layout params and, when attachToParent is true, for addView.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_call_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
