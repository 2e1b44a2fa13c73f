/*
 * Collects the views of the room travel prize dialog: a RecyclerView for the gift list plus two
 * image views and a title text. Both inflate overloads end in bind, which looks up gift_rv, view1,
 * yq_iv_back and yq_tv_title in that order. It returns a fully populated instance or throws on the
 * first id that is not found below the root.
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
import com.yuanqi.hati.R;

public final class DialogRoomTravelPrizeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RecyclerView found under gift_rv; this binding only holds it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final AutoMirroredImageView view1;

  @NonNull
  public final AutoMirroredImageView yqIvBack;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  private DialogRoomTravelPrizeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView giftRv, @NonNull AutoMirroredImageView view1,
      @NonNull AutoMirroredImageView yqIvBack, @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.giftRv = giftRv;
    this.view1 = view1;
    this.yqIvBack = yqIvBack;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTravelPrizeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; layout_ attributes on the root take effect
    // only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTravelPrizeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply, and the inflater is told not to attach. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_room_travel_prize_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomTravelPrizeMainBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.gift_rv;
      // findChildViewById yields null when gift_rv is absent; the break then reports gift_rv even
      // if later ids are also missing.
      RecyclerView giftRv = ViewBindings.findChildViewById(rootView, id);
      if (giftRv == null) {
        break missingId;
      }

      id = R.id.view1;
      AutoMirroredImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.yq_iv_back;
      AutoMirroredImageView yqIvBack = ViewBindings.findChildViewById(rootView, id);
      if (yqIvBack == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new DialogRoomTravelPrizeMainBinding((ConstraintLayout) rootView, giftRv, view1,
          yqIvBack, yqTvTitle);
    }
    // The message names the single id held when the block was left, resolved through the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
