/*
 * Binds the views of the fragment_user_badge layout to public final fields: ten required views
 * under a ConstraintLayout root, among them a NestedScrollView, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the view tree and hands its root to bind. bind resolves each
 * id in a fixed order and either builds the instance or throws, naming the first id it could not
 * find. Nine ids come from this module's resources and one from com.misano.core, so the layout
 * must carry ids from both.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

/**
 * Holds no state beyond the views captured at construction, and the private constructor leaves
 * bind as the only way to create one.
 */
public final class FragmentUserBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRank;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRankTitle;

  @NonNull
  public final AppCompatTextView tvStar;

  /**
   * This field and viewStar are typed as plain View, so the layout may use any view class under
   * these ids without a cast failure.
   */
  @NonNull
  public final View viewRankBg;

  @NonNull
  public final View viewStar;

  @NonNull
  public final RecyclerView yqRecyclerView;

  @NonNull
  public final SmartRefreshLayout yqRefreshLayout;

  /**
   * Parameters are positional, and three AppCompatTextView and two AppCompatImageView arguments
   * sit side by side, so the call in bind must keep this exact order.
   */
  private FragmentUserBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRank, @NonNull AppCompatImageView imgStar,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvRankTitle, @NonNull AppCompatTextView tvStar,
      @NonNull View viewRankBg, @NonNull View viewStar, @NonNull RecyclerView yqRecyclerView,
      @NonNull SmartRefreshLayout yqRefreshLayout) {
    this.rootView = rootView;
    this.imgRank = imgRank;
    this.imgStar = imgStar;
    this.scrollView = scrollView;
    this.tvRank = tvRank;
    this.tvRankTitle = tvRankTitle;
    this.tvStar = tvStar;
    this.viewRankBg = viewRankBg;
    this.viewStar = viewStar;
    this.yqRecyclerView = yqRecyclerView;
    this.yqRefreshLayout = yqRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, and the
    // optional addView then attaches it. attachToParent true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.fragment_user_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten lookups run top to bottom. If every view through tv_star exists but view_rank_bg
    // does not, the block is left with id equal to R.id.view_rank_bg, and view_star and the later
    // ids are never looked up.
    missingId: {
      id = R.id.img_rank;
      AppCompatImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.img_star;
      AppCompatImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      AppCompatTextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.view_rank_bg;
      View viewRankBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRankBg == null) {
        break missingId;
      }

      id = R.id.view_star;
      View viewStar = ViewBindings.findChildViewById(rootView, id);
      if (viewStar == null) {
        break missingId;
      }

      // This id is read from com.misano.core.R instead of this module's R class. The layout must
      // give the view that id.
      id = com.misano.core.R.id.yq_recycler_view;
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yqRecyclerView == null) {
        break missingId;
      }

      id = R.id.yq_refresh_layout;
      SmartRefreshLayout yqRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root class throws
      // ClassCastException here.
      return new FragmentUserBadgeBinding((ConstraintLayout) rootView, imgRank, imgStar, scrollView,
          tvRank, tvRankTitle, tvStar, viewRankBg, viewStar, yqRecyclerView, yqRefreshLayout);
    }
    // Runs only after a break. getResourceName converts the id of the failed lookup into its
    // package:type/entry name, so the message points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
