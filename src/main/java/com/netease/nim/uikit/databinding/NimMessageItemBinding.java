/*
 * Holds typed references to the views of the nim_message_item layout: a RelativeLayout root with
 * seventeen required child views. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both routes end in bind, which looks up
 * every child by ID and only then calls the private constructor. So each field of a returned
 * instance refers to a view that was found, and the object keeps no state beyond these references.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.SquareImageView;

/**
 * All fields are final and set once, so an instance stays tied to the one view tree it was bound
 * to. To point at another tree, obtain a new instance from bind or inflate.
 */
public final class NimMessageItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed RelativeLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBodyRoot;

  @NonNull
  public final AppCompatImageView itemIvDiamond;

  @NonNull
  public final AppCompatImageView itemIvExplain;

  @NonNull
  public final LinearLayout itemLlIncomeLayout;

  @NonNull
  public final AppCompatTextView itemTvDiamond;

  @NonNull
  public final ImageView messageItemAlert;

  @NonNull
  public final LinearLayout messageItemBody;

  @NonNull
  public final FrameLayout messageItemContent;

  @NonNull
  public final ImageView messageItemNameIcon;

  @NonNull
  public final LinearLayout messageItemNameLayout;

  @NonNull
  public final TextView messageItemNickname;

  @NonNull
  public final SquareImageView messageItemPortraitLeft;

  @NonNull
  public final SquareImageView messageItemPortraitRight;

  @NonNull
  public final ProgressBar messageItemProgress;

  @NonNull
  public final ShapeTextView messageItemTeamUserRoleLeft;

  @NonNull
  public final ShapeTextView messageItemTeamUserRoleRight;

  @NonNull
  public final TextView messageItemTime;

  /**
   * Private, so bind is the only way to create an instance. It stores the references without
   * checking them, relying on bind having rejected every null lookup.
   */
  private NimMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBodyRoot, @NonNull AppCompatImageView itemIvDiamond,
      @NonNull AppCompatImageView itemIvExplain, @NonNull LinearLayout itemLlIncomeLayout,
      @NonNull AppCompatTextView itemTvDiamond, @NonNull ImageView messageItemAlert,
      @NonNull LinearLayout messageItemBody, @NonNull FrameLayout messageItemContent,
      @NonNull ImageView messageItemNameIcon, @NonNull LinearLayout messageItemNameLayout,
      @NonNull TextView messageItemNickname, @NonNull SquareImageView messageItemPortraitLeft,
      @NonNull SquareImageView messageItemPortraitRight, @NonNull ProgressBar messageItemProgress,
      @NonNull ShapeTextView messageItemTeamUserRoleLeft,
      @NonNull ShapeTextView messageItemTeamUserRoleRight, @NonNull TextView messageItemTime) {
    this.rootView = rootView;
    this.flBodyRoot = flBodyRoot;
    this.itemIvDiamond = itemIvDiamond;
    this.itemIvExplain = itemIvExplain;
    this.itemLlIncomeLayout = itemLlIncomeLayout;
    this.itemTvDiamond = itemTvDiamond;
    this.messageItemAlert = messageItemAlert;
    this.messageItemBody = messageItemBody;
    this.messageItemContent = messageItemContent;
    this.messageItemNameIcon = messageItemNameIcon;
    this.messageItemNameLayout = messageItemNameLayout;
    this.messageItemNickname = messageItemNickname;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.messageItemPortraitRight = messageItemPortraitRight;
    this.messageItemProgress = messageItemProgress;
    this.messageItemTeamUserRoleLeft = messageItemTeamUserRoleLeft;
    this.messageItemTeamUserRoleRight = messageItemTeamUserRoleRight;
    this.messageItemTime = messageItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created detached, and its layout_ attributes have no parent to
   * turn them into LayoutParams at inflation time.
   */
  @NonNull
  public static NimMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root rather than the
    // parent. A parent that is given still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.nim_message_item, parent, false);
    // Passing true with a null parent throws at addView, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added, so a missing child fails here even
    // though the parent now holds the view.
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order inside the labeled block missingId. The first
   * lookup that returns null breaks out with id still holding that view's resource ID. A root that
   * is not a RelativeLayout passes every lookup and then fails with ClassCastException at the
   * constructor call instead.
   */
  @NonNull
  public static NimMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so a break always leaves the failing ID in it. If
      // several views are absent, the order of these pairs decides which one is reported.
      id = R.id.fl_body_root;
      // findChildViewById searches the root's children and their descendants.
      FrameLayout flBodyRoot = ViewBindings.findChildViewById(rootView, id);
      if (flBodyRoot == null) {
        break missingId;
      }

      id = R.id.item_iv_diamond;
      AppCompatImageView itemIvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (itemIvDiamond == null) {
        break missingId;
      }

      id = R.id.item_iv_explain;
      AppCompatImageView itemIvExplain = ViewBindings.findChildViewById(rootView, id);
      if (itemIvExplain == null) {
        break missingId;
      }

      id = R.id.item_ll_income_layout;
      LinearLayout itemLlIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlIncomeLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_diamond;
      AppCompatTextView itemTvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDiamond == null) {
        break missingId;
      }

      id = R.id.message_item_alert;
      ImageView messageItemAlert = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAlert == null) {
        break missingId;
      }

      id = R.id.message_item_body;
      LinearLayout messageItemBody = ViewBindings.findChildViewById(rootView, id);
      if (messageItemBody == null) {
        break missingId;
      }

      id = R.id.message_item_content;
      FrameLayout messageItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContent == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon;
      ImageView messageItemNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIcon == null) {
        break missingId;
      }

      id = R.id.message_item_name_layout;
      LinearLayout messageItemNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameLayout == null) {
        break missingId;
      }

      id = R.id.message_item_nickname;
      TextView messageItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNickname == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_left;
      SquareImageView messageItemPortraitLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageItemPortraitLeft == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_right;
      SquareImageView messageItemPortraitRight = ViewBindings.findChildViewById(rootView, id);
      if (messageItemPortraitRight == null) {
        break missingId;
      }

      id = R.id.message_item_progress;
      ProgressBar messageItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageItemProgress == null) {
        break missingId;
      }

      id = R.id.message_item_team_user_role_left;
      ShapeTextView messageItemTeamUserRoleLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageItemTeamUserRoleLeft == null) {
        break missingId;
      }

      id = R.id.message_item_team_user_role_right;
      ShapeTextView messageItemTeamUserRoleRight = ViewBindings.findChildViewById(rootView, id);
      if (messageItemTeamUserRoleRight == null) {
        break missingId;
      }

      id = R.id.message_item_time;
      TextView messageItemTime = ViewBindings.findChildViewById(rootView, id);
      if (messageItemTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new NimMessageItemBinding((RelativeLayout) rootView, flBodyRoot, itemIvDiamond,
          itemIvExplain, itemLlIncomeLayout, itemTvDiamond, messageItemAlert, messageItemBody,
          messageItemContent, messageItemNameIcon, messageItemNameLayout, messageItemNickname,
          messageItemPortraitLeft, messageItemPortraitRight, messageItemProgress,
          messageItemTeamUserRoleLeft, messageItemTeamUserRoleRight, messageItemTime);
    }
    // Runs only after a break. For example, if every view through message_item_content exists but
    // message_item_name_icon does not, id is R.id.message_item_name_icon. The message then ends
    // with its full resource name in package:id/message_item_name_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code that wants to detect a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
