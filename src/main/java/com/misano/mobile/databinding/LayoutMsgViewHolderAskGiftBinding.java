/*
 * Binds a chat message cell that asks for a gift. It has a ShapeConstraintLayout root, an upgrade
 * prompt text and a content text. The root doubles as yqLayoutContainer. inflate builds the cell
 * and hands it to bind, which finds the two text views and returns an immutable holder or throws
 * naming the first absent one.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderAskGiftBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView yqItemTvAskUpgrade;

  @NonNull
  public final AppCompatTextView yqItemTvContentAskGift;

  /**
   * Refers to the same view as rootView, so styling it changes the whole cell.
   */
  @NonNull
  public final ShapeConstraintLayout yqLayoutContainer;

  private LayoutMsgViewHolderAskGiftBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView yqItemTvAskUpgrade, @NonNull AppCompatTextView yqItemTvContentAskGift,
      @NonNull ShapeConstraintLayout yqLayoutContainer) {
    this.rootView = rootView;
    this.yqItemTvAskUpgrade = yqItemTvAskUpgrade;
    this.yqItemTvContentAskGift = yqItemTvContentAskGift;
    this.yqLayoutContainer = yqLayoutContainer;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderAskGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both text lookups finish before the root is cast. A missing text therefore reports its id
    // before any type mismatch of the root can surface.
    missingId: {
      ShapeTextView yqItemTvAskUpgrade = ViewBindings.findChildViewById(rootView, R.id.yq_item_tv_ask_upgrade);
      if (yqItemTvAskUpgrade == null) {
        id = R.id.yq_item_tv_ask_upgrade;
        break missingId;
      }
      AppCompatTextView yqItemTvContentAskGift = ViewBindings.findChildViewById(rootView, R.id.yq_item_tv_content_ask_gift);
      if (yqItemTvContentAskGift == null) {
        id = R.id.yq_item_tv_content_ask_gift;
        break missingId;
      }

      // The root carries this field itself, so a cast is used; there is no child lookup for it.
      ShapeConstraintLayout yqLayoutContainer = (ShapeConstraintLayout) rootView;

      return new LayoutMsgViewHolderAskGiftBinding((ShapeConstraintLayout) rootView,
          yqItemTvAskUpgrade, yqItemTvContentAskGift, yqLayoutContainer);
    }
    // For example, if yq_item_tv_content_ask_gift is absent but the upgrade text exists, the
    // exception names the content text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMsgViewHolderAskGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderAskGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the cell root; attaching is then done
    // manually only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_ask_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
