/*
 * Binds a ConstraintLayout-rooted item holding one image view and one text view. inflate loads the
 * layout unattached, adds it to the parent when asked, and calls bind. bind looks up the icon
 * first and then the text view, returning a binding only if both exist. Otherwise it throws naming
 * the first ID that was not found, so with both absent the icon's ID is reported.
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

import com.yuanqi.hati.R;

public final class ItemGiftRocketGiftListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvGiftIcon;

  @NonNull
  public final AppCompatTextView itemTvContent;

  private ItemGiftRocketGiftListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvGiftIcon, @NonNull AppCompatTextView itemTvContent) {
    this.rootView = rootView;
    this.itemIvGiftIcon = itemIvGiftIcon;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRocketGiftListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRocketGiftListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws NullPointerException at the addView call.
    View root = inflater.inflate(R.layout.item_gift_rocket_gift_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRocketGiftListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names exactly the view that was not found.
    missingId: {
      id = R.id.item_iv_gift_icon;
      AppCompatImageView itemIvGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvGiftIcon == null) {
        break missingId;
      }

      // This ID comes from com.misano.core.R, unlike the icon's. The inflated layout must still
      // contain a view with it. A view of a type other than AppCompatTextView throws
      // ClassCastException on assignment.
      id = com.misano.core.R.id.item_tv_content;
      AppCompatTextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a non-ConstraintLayout root then
      // throws ClassCastException.
      return new ItemGiftRocketGiftListItemLayoutBinding((ConstraintLayout) rootView,
          itemIvGiftIcon, itemTvContent);
    }
    // getResourceName turns the int ID into a readable package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
