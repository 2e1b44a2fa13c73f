/*
 * Binds the fragment_greedy_box_rank_today_layout resource to typed fields: a RecyclerView, an
 * empty-state text, and an avatar with name, coin and rank texts. inflate builds the tree, and
 * bind locates all six children by id in a fixed order. The binding is built only if every child
 * is found.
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

import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentGreedyBoxRankTodayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a CircleImageView in the layout. bind assigns the generic lookup result to that type,
   * so any other class fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civSelfAvatar;

  @NonNull
  public final RecyclerView rcv;

  /**
   * tvEmpty and rcv are separate required children, and bind fails if either is absent.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvSelfCoin;

  @NonNull
  public final AppCompatTextView tvSelfName;

  @NonNull
  public final AppCompatTextView tvSelfRank;

  /**
   * Private; bind is the only caller and passes checked, non-null views.
   */
  private FragmentGreedyBoxRankTodayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civSelfAvatar, @NonNull RecyclerView rcv,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvSelfCoin,
      @NonNull AppCompatTextView tvSelfName, @NonNull AppCompatTextView tvSelfRank) {
    this.rootView = rootView;
    this.civSelfAvatar = civSelfAvatar;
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
  public static FragmentGreedyBoxRankTodayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreedyBoxRankTodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds to parent by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_greedy_box_rank_today_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreedyBoxRankTodayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error names it. With civ_self_avatar and rcv present but
    // tv_empty missing, the break leaves id at R.id.tv_empty, and the three self texts are never
    // searched.
    missingId: {
      id = R.id.civ_self_avatar;
      CircleImageView civSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civSelfAvatar == null) {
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

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentGreedyBoxRankTodayLayoutBinding((ConstraintLayout) rootView, civSelfAvatar,
          rcv, tvEmpty, tvSelfCoin, tvSelfName, tvSelfRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
