/*
 * Binds the item_room_recommend_float_layout layout, whose ConstraintLayout root holds an inner
 * ConstraintLayout, a FitStatusBarView, a close image, a RecyclerView, a ShapeTextView, two text
 * views and a plain View. inflate creates the tree and delegates to bind, which resolves the eight
 * children in declaration order. A binding is built only when all eight are present; otherwise an
 * exception names the first id that was not found. The binding holds references only and adds no
 * listeners or adapters.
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

import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ItemRoomRecommendFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id below the root, while rootView is the inflated root itself.
   */
  @NonNull
  public final ConstraintLayout roomRecommendFloatContentLayout;

  @NonNull
  public final FitStatusBarView roomRecommendFloatFsbv;

  @NonNull
  public final AppCompatImageView roomRecommendFloatIvClose;

  /**
   * Exposed as a bare RecyclerView; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView roomRecommendFloatRcv;

  @NonNull
  public final ShapeTextView roomRecommendFloatTvRoomEnter;

  @NonNull
  public final AppCompatTextView roomRecommendFloatTvRoomName;

  @NonNull
  public final AppCompatTextView roomRecommendFloatTvTitleInfo;

  /**
   * Declared as plain View, so the lookup accepts any view class for room_recommend_float_v_touch.
   */
  @NonNull
  public final View roomRecommendFloatVTouch;

  private ItemRoomRecommendFloatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout roomRecommendFloatContentLayout,
      @NonNull FitStatusBarView roomRecommendFloatFsbv,
      @NonNull AppCompatImageView roomRecommendFloatIvClose,
      @NonNull RecyclerView roomRecommendFloatRcv,
      @NonNull ShapeTextView roomRecommendFloatTvRoomEnter,
      @NonNull AppCompatTextView roomRecommendFloatTvRoomName,
      @NonNull AppCompatTextView roomRecommendFloatTvTitleInfo,
      @NonNull View roomRecommendFloatVTouch) {
    this.rootView = rootView;
    this.roomRecommendFloatContentLayout = roomRecommendFloatContentLayout;
    this.roomRecommendFloatFsbv = roomRecommendFloatFsbv;
    this.roomRecommendFloatIvClose = roomRecommendFloatIvClose;
    this.roomRecommendFloatRcv = roomRecommendFloatRcv;
    this.roomRecommendFloatTvRoomEnter = roomRecommendFloatTvRoomEnter;
    this.roomRecommendFloatTvRoomName = roomRecommendFloatTvRoomName;
    this.roomRecommendFloatTvTitleInfo = roomRecommendFloatTvTitleInfo;
    this.roomRecommendFloatVTouch = roomRecommendFloatVTouch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRecommendFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRecommendFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Attaching, when requested, is done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_room_recommend_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRecommendFloatLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from any null check leaves this block with id naming the missing view. Control
    // cannot fall off the end of the block because it ends in a return.
    missingId: {
      id = R.id.room_recommend_float_content_layout;
      // Example: if the layout lacks room_recommend_float_content_layout, this first check breaks
      // out and none of the remaining seven ids are searched.
      ConstraintLayout roomRecommendFloatContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomRecommendFloatContentLayout == null) {
        break missingId;
      }

      id = R.id.room_recommend_float_fsbv;
      FitStatusBarView roomRecommendFloatFsbv = ViewBindings.findChildViewById(rootView, id);
      if (roomRecommendFloatFsbv == null) {
        break missingId;
      }

      id = R.id.room_recommend_float_iv_close;
      AppCompatImageView roomRecommendFloatIvClose = ViewBindings.findChildViewById(rootView, id);
      if (roomRecommendFloatIvClose == null) {
        break missingId;
      }

      id = R.id.room_recommend_float_rcv;
      RecyclerView roomRecommendFloatRcv = ViewBindings.findChildViewById(rootView, id);
      if (roomRecommendFloatRcv == null) {
        break missingId;
      }

      id = R.id.room_recommend_float_tv_room_enter;
      ShapeTextView roomRecommendFloatTvRoomEnter = ViewBindings.findChildViewById(rootView, id);
      if (roomRecommendFloatTvRoomEnter == null) {
        break missingId;
      }

      id = R.id.room_recommend_float_tv_room_name;
      AppCompatTextView roomRecommendFloatTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (roomRecommendFloatTvRoomName == null) {
        break missingId;
      }

      id = R.id.room_recommend_float_tv_title_info;
      AppCompatTextView roomRecommendFloatTvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomRecommendFloatTvTitleInfo == null) {
        break missingId;
      }

      id = R.id.room_recommend_float_v_touch;
      View roomRecommendFloatVTouch = ViewBindings.findChildViewById(rootView, id);
      if (roomRecommendFloatVTouch == null) {
        break missingId;
      }

      // Built only once all eight lookups succeed. The root is cast to ConstraintLayout here, so a
      // different root class throws ClassCastException instead of the missing-view exception.
      return new ItemRoomRecommendFloatLayoutBinding((ConstraintLayout) rootView,
          roomRecommendFloatContentLayout, roomRecommendFloatFsbv, roomRecommendFloatIvClose,
          roomRecommendFloatRcv, roomRecommendFloatTvRoomEnter, roomRecommendFloatTvRoomName,
          roomRecommendFloatTvTitleInfo, roomRecommendFloatVTouch);
    }
    // getResourceName converts the integer id into a readable package:type/entry name for the
    // message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
