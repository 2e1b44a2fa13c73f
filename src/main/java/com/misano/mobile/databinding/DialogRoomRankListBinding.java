/*
 * Holds typed references to the child views of the room rank list dialog layout, so callers reach
 * its tab strip, pager, texts and images without doing their own id lookups. Either inflate
 * overload inflates R.layout.dialog_room_rank_list and hands the root to bind. bind resolves the
 * eight child views in a fixed order and builds the instance through the private constructor.
 * Every field is final and set once, so a binding always reflects the tree bind was given, and a
 * layout lacking any of the ids makes bind throw rather than return a partial binding.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.misano.framework.view.AutoMirroredImageView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogRoomRankListBinding implements ViewBinding {
  /**
   * Top view that bind received; it is reachable only through getRoot, unlike the child views,
   * which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopContainerLayout;

  @NonNull
  public final AutoMirroredImageView ivRoomCupBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvRoomCopContent;

  @NonNull
  public final AppCompatTextView tvRoomCopTitle;

  @NonNull
  public final ShapeTextView tvRoomCupGo;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final AutoMirroredImageView yqViewLight;

  private DialogRoomRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopContainerLayout, @NonNull AutoMirroredImageView ivRoomCupBg,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvRoomCopContent,
      @NonNull AppCompatTextView tvRoomCopTitle, @NonNull ShapeTextView tvRoomCupGo,
      @NonNull ViewPager2 vp2, @NonNull AutoMirroredImageView yqViewLight) {
    this.rootView = rootView;
    this.clTopContainerLayout = clTopContainerLayout;
    this.ivRoomCupBg = ivRoomCupBg;
    this.tabLayout = tabLayout;
    this.tvRoomCopContent = tvRoomCopContent;
    this.tvRoomCopTitle = tvRoomCopTitle;
    this.tvRoomCupGo = tvRoomCupGo;
    this.vp2 = vp2;
    this.yqViewLight = yqViewLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params against
    // until the caller adds the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and false stops the inflater from attaching;
    // attaching happens on the next lines instead. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_room_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogRoomRankListBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cl_top_container_layout;
      // findChildViewById returns null for an absent id instead of throwing, which is what turns
      // each check below into an exit from the block.
      ConstraintLayout clTopContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopContainerLayout == null) {
        break missingId;
      }

      id = R.id.iv_room_cup_bg;
      AutoMirroredImageView ivRoomCupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCupBg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_room_cop_content;
      AppCompatTextView tvRoomCopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCopContent == null) {
        break missingId;
      }

      id = R.id.tv_room_cop_title;
      AppCompatTextView tvRoomCopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCopTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_cup_go;
      ShapeTextView tvRoomCupGo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCupGo == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.yq_view_light;
      AutoMirroredImageView yqViewLight = ViewBindings.findChildViewById(rootView, id);
      if (yqViewLight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new DialogRoomRankListBinding((ConstraintLayout) rootView, clTopContainerLayout,
          ivRoomCupBg, tabLayout, tvRoomCopContent, tvRoomCopTitle, tvRoomCupGo, vp2, yqViewLight);
    }
    // Lookups follow field order, so when several views are missing only the first is named:
    // cl_top_container_layout before iv_room_cup_bg, and so on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
