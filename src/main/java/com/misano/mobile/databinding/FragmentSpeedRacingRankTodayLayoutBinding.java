/*
 * Inflates fragment_speed_racing_rank_today_layout and exposes seven children: a RecyclerView, an
 * empty-state text view, a ShapeConstraintLayout, and a circular avatar with three text views for
 * name, coin and rank. inflate builds the tree unattached, adds it to a parent on request, and
 * hands it to bind. bind resolves the seven ids one at a time and builds the object only if all
 * are found, so callers can use every field without null checks. The lookup order, which matches
 * the constructor's parameter order, decides which id a failure reports.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSpeedRacingRankTodayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the three tv_self text views below are bound as independent fields. Each one is
   * looked up by its own id, without regard to where it sits in the hierarchy.
   */
  @NonNull
  public final CircleImageView civSelfAvatar;

  @NonNull
  public final ShapeConstraintLayout clBottomLayout;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Found and held like any other child. Nothing in this class sets its visibility or ties it to
   * the RecyclerView's contents.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvSelfCoin;

  @NonNull
  public final AppCompatTextView tvSelfName;

  @NonNull
  public final AppCompatTextView tvSelfRank;

  private FragmentSpeedRacingRankTodayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civSelfAvatar, @NonNull ShapeConstraintLayout clBottomLayout,
      @NonNull RecyclerView rcv, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvSelfCoin, @NonNull AppCompatTextView tvSelfName,
      @NonNull AppCompatTextView tvSelfRank) {
    this.rootView = rootView;
    this.civSelfAvatar = civSelfAvatar;
    this.clBottomLayout = clBottomLayout;
    this.rcv = rcv;
    this.tvEmpty = tvEmpty;
    this.tvSelfCoin = tvSelfCoin;
    this.tvSelfName = tvSelfName;
    this.tvSelfRank = tvSelfRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedRacingRankTodayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedRacingRankTodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params while keeping it
    // as the returned view. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_speed_racing_rank_today_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedRacingRankTodayLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The seven lookups run in a fixed order: civ_self_avatar, cl_bottom_layout, rcv, tv_empty,
      // tv_self_coin, tv_self_name, tv_self_rank. For example, if tv_empty is the first missing
      // view, id holds R.id.tv_empty at the break, and the last three lookups never run.
      id = R.id.civ_self_avatar;
      CircleImageView civSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civSelfAvatar == null) {
        break missingId;
      }

      id = R.id.cl_bottom_layout;
      // The generic ViewBindings.findChildViewById infers ShapeConstraintLayout from the
      // assignment. If the view with this id has another type, the assignment throws
      // ClassCastException rather than producing null.
      ShapeConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_self_coin;
      AppCompatTextView tvSelfCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfCoin == null) {
        break missingId;
      }

      id = R.id.tv_self_name;
      AppCompatTextView tvSelfName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfName == null) {
        break missingId;
      }

      id = R.id.tv_self_rank;
      AppCompatTextView tvSelfRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfRank == null) {
        break missingId;
      }

      // All seven children must be present before this point. The cast also requires the root
      // element to be a ConstraintLayout.
      return new FragmentSpeedRacingRankTodayLayoutBinding((ConstraintLayout) rootView, civSelfAvatar,
          clBottomLayout, rcv, tvEmpty, tvSelfCoin, tvSelfName, tvSelfRank);
    }
    // The numeric id is converted into its resource name so that the NullPointerException message
    // identifies the view. For instance, a missing tv_self_rank yields a message ending in
    // id/tv_self_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
