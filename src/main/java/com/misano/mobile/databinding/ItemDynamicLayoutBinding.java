/*
 * Binds the item_dynamic_layout view tree, including a nested binding for an included hot-topic
 * layout. inflate creates the tree from the app's layout and hands its root to bind. bind looks up
 * each child in a fixed order and stops at the first missing one with an exception naming its id;
 * otherwise it passes all views to the private constructor. Two entries are not plain child
 * lookups: yqLayout is the root itself, and layoutTopicView is a child wrapped in its own
 * ItemHottopicLayoutBinding. The finished binding's fields never change, and getRoot returns the
 * ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;
import com.misano.mobile.ui.home.view.CollapsibleTextView;
import com.misano.mobile.view.SvipColorNickView;
import com.misano.mobile.view.UserLabelView;
import com.misano.mobile.view.widget.HeadWearImageView;

/**
 * Holds the views of the app's item_dynamic_layout. The imported R is the com.misano.core one, so
 * unqualified ids such as auth_iv and online_iv come from that module. The other ids are qualified
 * with the app's R.
 */
public final class ItemDynamicLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in yqLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView authIv;

  @NonNull
  public final CollapsibleTextView colltext;

  @NonNull
  public final AppCompatImageView itemIvNationalFlag;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final AppCompatImageView ivGoldMerchant;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatTextView ivSexAndAge;

  /**
   * Holds a binding, not a view, so the included layout's root and children are reached through
   * this object's own fields.
   */
  @NonNull
  public final ItemHottopicLayoutBinding layoutTopicView;

  @NonNull
  public final AppCompatImageView onlineIv;

  @NonNull
  public final RecyclerView receiver;

  @NonNull
  public final AppCompatTextView tvHuati;

  @NonNull
  public final HeadWearImageView yqAvatar;

  /**
   * Set from the root view itself rather than from a child lookup, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout yqLayout;

  @NonNull
  public final AppCompatTextView yqTvDianzan;

  @NonNull
  public final SvipColorNickView yqTvNick;

  @NonNull
  public final AppCompatTextView yqTvPinlun;

  @NonNull
  public final AppCompatTextView yqTvTime;

  @NonNull
  public final UserLabelView yqUserLabelView;

  private ItemDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView authIv, @NonNull CollapsibleTextView colltext,
      @NonNull AppCompatImageView itemIvNationalFlag, @NonNull AppCompatImageView ivGo,
      @NonNull AppCompatImageView ivGoldMerchant, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatTextView ivSexAndAge, @NonNull ItemHottopicLayoutBinding layoutTopicView,
      @NonNull AppCompatImageView onlineIv, @NonNull RecyclerView receiver,
      @NonNull AppCompatTextView tvHuati, @NonNull HeadWearImageView yqAvatar,
      @NonNull ConstraintLayout yqLayout, @NonNull AppCompatTextView yqTvDianzan,
      @NonNull SvipColorNickView yqTvNick, @NonNull AppCompatTextView yqTvPinlun,
      @NonNull AppCompatTextView yqTvTime, @NonNull UserLabelView yqUserLabelView) {
    this.rootView = rootView;
    this.authIv = authIv;
    this.colltext = colltext;
    this.itemIvNationalFlag = itemIvNationalFlag;
    this.ivGo = ivGo;
    this.ivGoldMerchant = ivGoldMerchant;
    this.ivMore = ivMore;
    this.ivSexAndAge = ivSexAndAge;
    this.layoutTopicView = layoutTopicView;
    this.onlineIv = onlineIv;
    this.receiver = receiver;
    this.tvHuati = tvHuati;
    this.yqAvatar = yqAvatar;
    this.yqLayout = yqLayout;
    this.yqTvDianzan = yqTvDianzan;
    this.yqTvNick = yqTvNick;
    this.yqTvPinlun = yqTvPinlun;
    this.yqTvTime = yqTvTime;
    this.yqUserLabelView = yqUserLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified because the imported R belongs to com.misano.core. Attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.item_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLayoutBinding bind(@NonNull View rootView) {
    // id is written before every lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. With both
      // auth_iv and colltext missing, only auth_iv is named.
      id = R.id.auth_iv;
      AppCompatImageView authIv = ViewBindings.findChildViewById(rootView, id);
      if (authIv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.colltext;
      CollapsibleTextView colltext = ViewBindings.findChildViewById(rootView, id);
      if (colltext == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.item_iv_national_flag;
      AppCompatImageView itemIvNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemIvNationalFlag == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_go;
      AppCompatImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_gold_merchant;
      AppCompatImageView ivGoldMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldMerchant == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_sex_and_age;
      AppCompatTextView ivSexAndAge = ViewBindings.findChildViewById(rootView, id);
      if (ivSexAndAge == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.layout_topic_view;
      // The include is first found as a plain View, so a missing include is reported like any
      // other id before its own binding is built.
      View layoutTopicView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicView == null) {
        break missingId;
      }
      // The included root goes to ItemHottopicLayoutBinding.bind, and that result, not the view,
      // is what the constructor receives.
      ItemHottopicLayoutBinding layoutTopicViewBinding = ItemHottopicLayoutBinding.bind(layoutTopicView);

      id = R.id.online_iv;
      AppCompatImageView onlineIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineIv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.receiver;
      RecyclerView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_huati;
      AppCompatTextView tvHuati = ViewBindings.findChildViewById(rootView, id);
      if (tvHuati == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_avatar;
      HeadWearImageView yqAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqAvatar == null) {
        break missingId;
      }

      // Cast instead of looked up, so a root that is not a ConstraintLayout throws a
      // ClassCastException here, before the remaining ids are checked.
      ConstraintLayout yqLayout = (ConstraintLayout) rootView;

      id = com.yuanqi.hati.R.id.yq_tv_dianzan;
      AppCompatTextView yqTvDianzan = ViewBindings.findChildViewById(rootView, id);
      if (yqTvDianzan == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_nick;
      SvipColorNickView yqTvNick = ViewBindings.findChildViewById(rootView, id);
      if (yqTvNick == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_pinlun;
      AppCompatTextView yqTvPinlun = ViewBindings.findChildViewById(rootView, id);
      if (yqTvPinlun == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_time;
      AppCompatTextView yqTvTime = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTime == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_user_label_view;
      UserLabelView yqUserLabelView = ViewBindings.findChildViewById(rootView, id);
      if (yqUserLabelView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast a second time for the rootView
      // argument.
      return new ItemDynamicLayoutBinding((ConstraintLayout) rootView, authIv, colltext,
          itemIvNationalFlag, ivGo, ivGoldMerchant, ivMore, ivSexAndAge, layoutTopicViewBinding,
          onlineIv, receiver, tvHuati, yqAvatar, yqLayout, yqTvDianzan, yqTvNick, yqTvPinlun,
          yqTvTime, yqUserLabelView);
    }
    // getResourceName turns the failed id into its package:type/entry name, so the message shows
    // whether the id came from the core package or the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
