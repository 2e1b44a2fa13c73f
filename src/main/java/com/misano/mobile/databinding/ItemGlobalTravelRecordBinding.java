/*
 * Binds the item_global_travel_record layout: the root, two text views, a plain view and a
 * RecyclerView. inflate creates the view tree and defers to bind. bind fills clBg from the root
 * and finds the other four children by id, in order. If a lookup comes back null, bind throws a
 * NullPointerException carrying that id's resource name. Otherwise it builds an immutable holder
 * of all the references.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemGlobalTravelRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Declared as a plain View, so a view of any class under the id view_gold satisfies bind.
   */
  @NonNull
  public final View viewGold;

  @NonNull
  public final RecyclerView winningIconTv;

  @NonNull
  public final TextView yqThisHarvestTv;

  private ItemGlobalTravelRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView startTimeTv, @NonNull View viewGold,
      @NonNull RecyclerView winningIconTv, @NonNull TextView yqThisHarvestTv) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.startTimeTv = startTimeTv;
    this.viewGold = viewGold;
    this.winningIconTv = winningIconTv;
    this.yqThisHarvestTv = yqThisHarvestTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalTravelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalTravelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent is used for layout params only. Attaching happens afterwards and only
    // when attachToParent is true; a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.item_global_travel_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalTravelRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clBg is the root cast to ConstraintLayout, so it is the same object getRoot returns. A
      // root of another type throws ClassCastException before any lookup runs.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.view_gold;
      View viewGold = ViewBindings.findChildViewById(rootView, id);
      if (viewGold == null) {
        break missingId;
      }

      id = R.id.winning_icon_tv;
      // The lookup's generic result is cast to RecyclerView at this assignment. A view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      RecyclerView winningIconTv = ViewBindings.findChildViewById(rootView, id);
      if (winningIconTv == null) {
        break missingId;
      }

      id = R.id.yq_this_harvest_tv;
      TextView yqThisHarvestTv = ViewBindings.findChildViewById(rootView, id);
      if (yqThisHarvestTv == null) {
        break missingId;
      }

      return new ItemGlobalTravelRecordBinding((ConstraintLayout) rootView, clBg, startTimeTv,
          viewGold, winningIconTv, yqThisHarvestTv);
    }
    // id still holds the last id tried. For example, if view_gold is absent, bind never reaches
    // winning_icon_tv, and the message names view_gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
