/*
 * Binds the spin-wheel result dialog layout to typed fields: five image views, a RecyclerView,
 * three text views and a SafeAnimView, plus the ConstraintLayout root. Both inflate overloads
 * delegate to bind. bind finds each child by id in a fixed order, mixing app ids with core-module
 * ids, and throws a NullPointerException naming the first id not found. As a result, only a
 * binding with every field resolved is returned.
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

import com.misano.mobile.manager.SafeAnimView;
import com.yuanqi.hati.R;

public final class DialogSpinWheelResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgGold;

  @NonNull
  public final AppCompatImageView imgResult;

  @NonNull
  public final AppCompatImageView imgResultBg;

  @NonNull
  public final AppCompatImageView imgTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWin;

  /**
   * SafeAnimView here, while the history dialog binds vap_top_bg as an AutoMirroredImageView. The
   * shared id carries no type, so this field's type must match the view class used in this layout.
   */
  @NonNull
  public final SafeAnimView vapTopBg;

  /**
   * Private so the only way to get an instance is bind, which calls this only once every child has
   * been found.
   */
  private DialogSpinWheelResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgGold,
      @NonNull AppCompatImageView imgResult, @NonNull AppCompatImageView imgResultBg,
      @NonNull AppCompatImageView imgTime, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWin, @NonNull SafeAnimView vapTopBg) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgGold = imgGold;
    this.imgResult = imgResult;
    this.imgResultBg = imgResultBg;
    this.imgTime = imgTime;
    this.recyclerView = recyclerView;
    this.tvGold = tvGold;
    this.tvTitle = tvTitle;
    this.tvWin = tvWin;
    this.vapTopBg = vapTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinWheelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinWheelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned root is this layout's own view, which bind
    // casts; addView attaches it afterwards only when requested.
    View root = inflater.inflate(R.layout.dialog_spin_wheel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinWheelResultBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor call and lands on the throw, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_gold;
      AppCompatImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      id = R.id.img_result;
      AppCompatImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.img_result_bg;
      AppCompatImageView imgResultBg = ViewBindings.findChildViewById(rootView, id);
      if (imgResultBg == null) {
        break missingId;
      }

      id = R.id.img_time;
      AppCompatImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      // recycler_view and tv_title come from com.misano.core.R. The layout has to use those module
      // ids, not app-level ones.
      id = com.misano.core.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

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
      SafeAnimView vapTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vapTopBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, after all ten lookups; a different root type
      // fails here with ClassCastException.
      return new DialogSpinWheelResultBinding((ConstraintLayout) rootView, imgBg, imgGold, imgResult,
          imgResultBg, imgTime, recyclerView, tvGold, tvTitle, tvWin, vapTopBg);
    }
    // Resolves the id to its package:id/name string so the message names the missing view. For
    // example, if tv_gold is absent, the message ends with tv_gold's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
