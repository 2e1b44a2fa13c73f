/*
 * Binds the fragment_global_travel_today_ranking resource to typed fields: image views, text
 * views, a circular avatar and a RecyclerView under a ConstraintLayout root. inflate creates the
 * tree and passes it to bind, which must find all eight children before a binding is built. The
 * first missing child aborts binding with an exception that names it.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentGlobalTravelTodayRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView yqBackIv;

  @NonNull
  public final ImageView yqBottomBgIv;

  @NonNull
  public final TextView yqEarningTv;

  /**
   * Typed as CircleImageView, so the child with this id must be that class; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView yqImageView;

  @NonNull
  public final TextView yqNameTv;

  @NonNull
  public final ImageView yqRankingNumIv;

  @NonNull
  public final TextView yqRankingNumTv;

  @NonNull
  public final RecyclerView yqRankingRv;

  /**
   * Private; only bind constructs instances, after every argument has been checked for null.
   */
  private FragmentGlobalTravelTodayRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView yqBackIv, @NonNull ImageView yqBottomBgIv, @NonNull TextView yqEarningTv,
      @NonNull CircleImageView yqImageView, @NonNull TextView yqNameTv,
      @NonNull ImageView yqRankingNumIv, @NonNull TextView yqRankingNumTv,
      @NonNull RecyclerView yqRankingRv) {
    this.rootView = rootView;
    this.yqBackIv = yqBackIv;
    this.yqBottomBgIv = yqBottomBgIv;
    this.yqEarningTv = yqEarningTv;
    this.yqImageView = yqImageView;
    this.yqNameTv = yqNameTv;
    this.yqRankingNumIv = yqRankingNumIv;
    this.yqRankingNumTv = yqRankingNumTv;
    this.yqRankingRv = yqRankingRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalTravelTodayRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalTravelTodayRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done below, so the
    // return value is the new root in both cases. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_global_travel_today_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalTravelTodayRankingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if yq_back_iv and
    // yq_bottom_bg_iv exist but yq_earning_tv does not, id is R.id.yq_earning_tv when the block
    // breaks, and that name appears in the message.
    missingId: {
      id = R.id.yq_back_iv;
      ImageView yqBackIv = ViewBindings.findChildViewById(rootView, id);
      if (yqBackIv == null) {
        break missingId;
      }

      id = R.id.yq_bottom_bg_iv;
      ImageView yqBottomBgIv = ViewBindings.findChildViewById(rootView, id);
      if (yqBottomBgIv == null) {
        break missingId;
      }

      id = R.id.yq_earning_tv;
      TextView yqEarningTv = ViewBindings.findChildViewById(rootView, id);
      if (yqEarningTv == null) {
        break missingId;
      }

      id = R.id.yq_image_view;
      CircleImageView yqImageView = ViewBindings.findChildViewById(rootView, id);
      if (yqImageView == null) {
        break missingId;
      }

      id = R.id.yq_name_tv;
      TextView yqNameTv = ViewBindings.findChildViewById(rootView, id);
      if (yqNameTv == null) {
        break missingId;
      }

      id = R.id.yq_ranking_num_iv;
      ImageView yqRankingNumIv = ViewBindings.findChildViewById(rootView, id);
      if (yqRankingNumIv == null) {
        break missingId;
      }

      id = R.id.yq_ranking_num_tv;
      TextView yqRankingNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yqRankingNumTv == null) {
        break missingId;
      }

      id = R.id.yq_ranking_rv;
      RecyclerView yqRankingRv = ViewBindings.findChildViewById(rootView, id);
      if (yqRankingRv == null) {
        break missingId;
      }

      return new FragmentGlobalTravelTodayRankingBinding((ConstraintLayout) rootView, yqBackIv,
          yqBottomBgIv, yqEarningTv, yqImageView, yqNameTv, yqRankingNumIv, yqRankingNumTv,
          yqRankingRv);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
