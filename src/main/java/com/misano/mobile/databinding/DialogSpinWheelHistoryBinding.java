/*
 * Binds the spin-wheel history dialog layout. bind looks up ten required children, mixing
 * app-level ids with ids from the core module's R class, and the private constructor stores them
 * with the ConstraintLayout root. Both inflate overloads inflate the layout, attach it to a parent
 * when asked, and delegate to bind. A failed lookup ends bind with a NullPointerException naming
 * that id, so a returned binding always has every field set.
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

import com.misano.framework.view.AutoMirroredImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class DialogSpinWheelHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMirroredImageView imgBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWin;

  /**
   * Typed as AutoMirroredImageView here, while the result dialog binds the same id as a different
   * view class. The id constant carries no type, so each binding follows its own layout.
   */
  @NonNull
  public final AutoMirroredImageView vapTopBg;

  /**
   * Bound as a plain View, so only View methods, such as setting a click listener, are available
   * without a cast.
   */
  @NonNull
  public final View viewClose;

  /**
   * Private so instances come only from bind, after all ten lookups have succeeded.
   */
  private DialogSpinWheelHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirroredImageView imgBg, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWin,
      @NonNull AutoMirroredImageView vapTopBg, @NonNull View viewClose) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAmount = tvAmount;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWin = tvWin;
    this.vapTopBg = vapTopBg;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinWheelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinWheelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's ConstraintLayout, which bind
    // casts; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_spin_wheel_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinWheelHistoryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id at the value just tried, so the throw below names exactly that
    // view.
    int id;
    missingId: {
      id = R.id.img_bg;
      AutoMirroredImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R, not the app's R, so the layout must use that module's
      // recycler_view id for this lookup to succeed.
      id = com.misano.core.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Like the other app-level ids, this constant comes from the app's R class, unlike
      // recycler_view above.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is also a com.misano.core.R id. Renaming it in the layout to an app-level id would
      // make bind throw.
      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_win;
      AppCompatTextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.vap_top_bg;
      AutoMirroredImageView vapTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vapTopBg == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new DialogSpinWheelHistoryBinding((ConstraintLayout) rootView, imgBg, recyclerView,
          smartRefreshLayout, tvAmount, tvResult, tvTime, tvTitle, tvWin, vapTopBg, viewClose);
    }
    // For example, if tv_time is removed from the layout, the lookups for img_bg through tv_result
    // pass, bind breaks at tv_time, and the message ends with tv_time's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
