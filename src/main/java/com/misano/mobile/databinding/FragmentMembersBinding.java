/*
 * Gives typed access to the fragment_members layout. Its root is a SmartRefreshLayout holding
 * owner views (image, nickname, label, mic indicator) and an admin list. The inflate overloads
 * build the tree and call bind. bind resolves every child by id in a fixed order and takes the
 * refresh layout from the root. It builds the instance only when all lookups succeed, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.mobile.view.SvipColorNickView;
import com.misano.mobile.view.UserLabelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class FragmentMembersBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AutoMirroredImageView imgInMic;

  @NonNull
  public final ShapeableImageView roundOwner;

  @NonNull
  public final RecyclerView rvRoomAdmin;

  @NonNull
  public final AppCompatTextView tvRoomAdmin;

  @NonNull
  public final AppCompatTextView tvRoomOwner;

  /**
   * This is typed only as View, so callers get no subclass-specific methods here and must cast if
   * the layout uses a more specific widget.
   */
  @NonNull
  public final View viewOwner;

  /**
   * This is the same object as rootView, exposed under the root's own id.
   */
  @NonNull
  public final SmartRefreshLayout yqSmartRefreshLayout;

  @NonNull
  public final SvipColorNickView yqTvNick;

  @NonNull
  public final UserLabelView yqUserLabelView;

  /**
   * The constructor is private. Only bind calls it, after every lookup has returned non-null.
   */
  private FragmentMembersBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AutoMirroredImageView imgInMic, @NonNull ShapeableImageView roundOwner,
      @NonNull RecyclerView rvRoomAdmin, @NonNull AppCompatTextView tvRoomAdmin,
      @NonNull AppCompatTextView tvRoomOwner, @NonNull View viewOwner,
      @NonNull SmartRefreshLayout yqSmartRefreshLayout, @NonNull SvipColorNickView yqTvNick,
      @NonNull UserLabelView yqUserLabelView) {
    this.rootView = rootView;
    this.imgInMic = imgInMic;
    this.roundOwner = roundOwner;
    this.rvRoomAdmin = rvRoomAdmin;
    this.tvRoomAdmin = tvRoomAdmin;
    this.tvRoomOwner = tvRoomOwner;
    this.viewOwner = viewOwner;
    this.yqSmartRefreshLayout = yqSmartRefreshLayout;
    this.yqTvNick = yqTvNick;
    this.yqUserLabelView = yqUserLabelView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups go from img_in_mic through yq_user_label_view, so when several views are missing,
      // the error names the earliest one in this order.
      id = R.id.img_in_mic;
      AutoMirroredImageView imgInMic = ViewBindings.findChildViewById(rootView, id);
      if (imgInMic == null) {
        break missingId;
      }

      id = R.id.round_owner;
      ShapeableImageView roundOwner = ViewBindings.findChildViewById(rootView, id);
      if (roundOwner == null) {
        break missingId;
      }

      id = R.id.rv_room_admin;
      RecyclerView rvRoomAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomAdmin == null) {
        break missingId;
      }

      id = R.id.tv_room_admin;
      AppCompatTextView tvRoomAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAdmin == null) {
        break missingId;
      }

      id = R.id.tv_room_owner;
      AppCompatTextView tvRoomOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOwner == null) {
        break missingId;
      }

      id = R.id.view_owner;
      View viewOwner = ViewBindings.findChildViewById(rootView, id);
      if (viewOwner == null) {
        break missingId;
      }

      // The refresh layout is the root and is taken by cast rather than lookup. A root of another
      // type throws ClassCastException here.
      SmartRefreshLayout yqSmartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.yq_tv_nick;
      SvipColorNickView yqTvNick = ViewBindings.findChildViewById(rootView, id);
      if (yqTvNick == null) {
        break missingId;
      }

      id = R.id.yq_user_label_view;
      UserLabelView yqUserLabelView = ViewBindings.findChildViewById(rootView, id);
      if (yqUserLabelView == null) {
        break missingId;
      }

      // rootView and yqSmartRefreshLayout come from the same cast root, so both fields point to
      // one view.
      return new FragmentMembersBinding((SmartRefreshLayout) rootView, imgInMic, roundOwner,
          rvRoomAdmin, tvRoomAdmin, tvRoomOwner, viewOwner, yqSmartRefreshLayout, yqTvNick,
          yqUserLabelView);
    }
    // Only a break reaches this line, so id is the view that was not found, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
