/*
 * Binds the room rank header layout layout_header_room_rank_three. Its three child containers
 * one_layout, two_layout and three_layout are each wrapped in a LayoutRoomRankTopItemBinding
 * rather than exposed as plain views. inflate builds the tree and passes the root to bind. bind
 * finds each container by id, binds its contents with LayoutRoomRankTopItemBinding.bind, and hands
 * the three nested bindings to the private constructor. A missing container ends bind with an
 * exception naming its id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutHeaderRoomRankThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these fields holds a nested binding over one container, not the container view itself.
   */
  @NonNull
  public final LayoutRoomRankTopItemBinding oneLayout;

  @NonNull
  public final LayoutRoomRankTopItemBinding threeLayout;

  @NonNull
  public final LayoutRoomRankTopItemBinding twoLayout;

  private LayoutHeaderRoomRankThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRoomRankTopItemBinding oneLayout,
      @NonNull LayoutRoomRankTopItemBinding threeLayout,
      @NonNull LayoutRoomRankTopItemBinding twoLayout) {
    this.rootView = rootView;
    this.oneLayout = oneLayout;
    this.threeLayout = threeLayout;
    this.twoLayout = twoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRoomRankThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRoomRankThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_room_rank_three, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRoomRankThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.one_layout;
      View oneLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneLayout == null) {
        break missingId;
      }
      // The nested bind for one_layout runs before three_layout is looked up, so lookups go one,
      // three, two, and a failure inside a nested bind surfaces before the later containers are
      // checked.
      LayoutRoomRankTopItemBinding binding_oneLayout = LayoutRoomRankTopItemBinding.bind(oneLayout);

      id = R.id.three_layout;
      View threeLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeLayout == null) {
        break missingId;
      }
      LayoutRoomRankTopItemBinding binding_threeLayout = LayoutRoomRankTopItemBinding.bind(threeLayout);

      id = R.id.two_layout;
      View twoLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoLayout == null) {
        break missingId;
      }
      LayoutRoomRankTopItemBinding binding_twoLayout = LayoutRoomRankTopItemBinding.bind(twoLayout);

      // The root is cast only after all three containers are bound; a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new LayoutHeaderRoomRankThreeBinding((ConstraintLayout) rootView, binding_oneLayout,
          binding_threeLayout, binding_twoLayout);
    }
    // id still holds the container whose lookup returned null; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
