/*
 * Binds the item_taotaofindzonelist_layout view tree to seventeen typed fields: the root, stored
 * twice, and fifteen children, including a RecyclerView, a CollapsibleTextView, a
 * SvipColorNickView and a UserLabelView. inflate inflates the layout and passes the root to bind,
 * which looks each child up in a fixed order and throws on the first one absent. All fields are
 * final and set once in the private constructor, so a holder always refers to the views of one
 * inflated tree.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.core.R;
import com.misano.mobile.ui.home.view.CollapsibleTextView;
import com.misano.mobile.view.SvipColorNickView;
import com.misano.mobile.view.UserLabelView;

/**
 * Binding for item_taotaofindzonelist_layout. Ids come from two R classes: auth_iv and online_iv
 * come from the imported com.misano.core.R. The layout and every other id come from
 * com.yuanqi.hati.R. Moving an id between these resource sets means changing the qualifier at its
 * lookup.
 */
public final class ItemTaotaofindzonelistLayoutBinding implements ViewBinding {
  /**
   * Same object as yqLayout, because bind sets both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView authIv;

  @NonNull
  public final CollapsibleTextView colltext;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatTextView ivSexAndAge;

  @NonNull
  public final View lineV;

  @NonNull
  public final AppCompatImageView onlineIv;

  @NonNull
  public final RecyclerView receiver;

  @NonNull
  public final TextView tvHuati;

  @NonNull
  public final ShapeableImageView yqAvatar;

  /**
   * Not looked up like the other fields. It is the root itself, so changes made through it show up
   * on the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout yqLayout;

  @NonNull
  public final TextView yqTvDianzan;

  @NonNull
  public final SvipColorNickView yqTvNick;

  @NonNull
  public final TextView yqTvPinlun;

  @NonNull
  public final TextView yqTvTime;

  @NonNull
  public final UserLabelView yqUserLabelView;

  /**
   * Parameter order must match the constructor call in bind exactly. Several adjacent parameters
   * share a type, such as AppCompatImageView and TextView, so a swap would still compile but would
   * put views in the wrong fields.
   */
  private ItemTaotaofindzonelistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView authIv, @NonNull CollapsibleTextView colltext,
      @NonNull AppCompatImageView ivGo, @NonNull ImageView ivMore,
      @NonNull AppCompatTextView ivSexAndAge, @NonNull View lineV,
      @NonNull AppCompatImageView onlineIv, @NonNull RecyclerView receiver,
      @NonNull TextView tvHuati, @NonNull ShapeableImageView yqAvatar,
      @NonNull ConstraintLayout yqLayout, @NonNull TextView yqTvDianzan,
      @NonNull SvipColorNickView yqTvNick, @NonNull TextView yqTvPinlun,
      @NonNull TextView yqTvTime, @NonNull UserLabelView yqUserLabelView) {
    this.rootView = rootView;
    this.authIv = authIv;
    this.colltext = colltext;
    this.ivGo = ivGo;
    this.ivMore = ivMore;
    this.ivSexAndAge = ivSexAndAge;
    this.lineV = lineV;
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
  public static ItemTaotaofindzonelistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaotaofindzonelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is fully qualified because the imported R is com.misano.core.R, not the one that
    // holds this layout.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.item_taotaofindzonelist_layout, parent,
        false);
    // Requires a non-null parent when true. Attaching only after inflation means bind gets the
    // item root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaotaofindzonelistLayoutBinding bind(@NonNull View rootView) {
    // id always carries the current lookup's id, whichever qualifier produced it, so the error
    // path can name it.
    int id;
    missingId: {
      // Resolved through the imported com.misano.core.R, unlike most lookups below.
      id = R.id.auth_iv;
      AppCompatImageView authIv = ViewBindings.findChildViewById(rootView, id);
      if (authIv == null) {
        break missingId;
      }

      // Each lookup only matches a child whose id in the inflated tree equals the integer read at
      // that lookup, so the qualifier written here decides which view can be found.
      id = com.yuanqi.hati.R.id.colltext;
      CollapsibleTextView colltext = ViewBindings.findChildViewById(rootView, id);
      if (colltext == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_go;
      AppCompatImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_sex_and_age;
      AppCompatTextView ivSexAndAge = ViewBindings.findChildViewById(rootView, id);
      if (ivSexAndAge == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      // Also resolved through com.misano.core.R.
      id = R.id.online_iv;
      AppCompatImageView onlineIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineIv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.receiver;
      // This class sets neither an adapter nor a layout manager on the RecyclerView, so callers
      // must supply both.
      RecyclerView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_huati;
      TextView tvHuati = ViewBindings.findChildViewById(rootView, id);
      if (tvHuati == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_avatar;
      ShapeableImageView yqAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqAvatar == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, because findChildViewById searches only below
      // rootView and would never return the root. If the root is not a ConstraintLayout, the
      // ClassCastException fires here, before the remaining lookups.
      ConstraintLayout yqLayout = (ConstraintLayout) rootView;

      id = com.yuanqi.hati.R.id.yq_tv_dianzan;
      TextView yqTvDianzan = ViewBindings.findChildViewById(rootView, id);
      if (yqTvDianzan == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_nick;
      SvipColorNickView yqTvNick = ViewBindings.findChildViewById(rootView, id);
      if (yqTvNick == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_pinlun;
      TextView yqTvPinlun = ViewBindings.findChildViewById(rootView, id);
      if (yqTvPinlun == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_time;
      TextView yqTvTime = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTime == null) {
        break missingId;
      }

      // Last lookup. If only yq_user_label_view is missing, every earlier check passes and the
      // error names this id.
      id = com.yuanqi.hati.R.id.yq_user_label_view;
      UserLabelView yqUserLabelView = ViewBindings.findChildViewById(rootView, id);
      if (yqUserLabelView == null) {
        break missingId;
      }

      // rootView is passed both as the root and as yqLayout, once all fifteen lookups have
      // succeeded.
      return new ItemTaotaofindzonelistLayoutBinding((ConstraintLayout) rootView, authIv, colltext,
          ivGo, ivMore, ivSexAndAge, lineV, onlineIv, receiver, tvHuati, yqAvatar, yqLayout,
          yqTvDianzan, yqTvNick, yqTvPinlun, yqTvTime, yqUserLabelView);
    }
    // getResourceName turns the integer in id into its full resource name for the message. For
    // example, a missing tv_huati is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
