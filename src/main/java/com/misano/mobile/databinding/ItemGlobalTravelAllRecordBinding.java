/*
 * Holds typed references to the views of the item_global_travel_all_record layout so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and passes
 * it to bind. bind resolves each required child by id and returns a binding, or throws a
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * and that same root object is exposed both through getRoot and as yqBgIv.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemGlobalTravelAllRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout yqBgIv;

  @NonNull
  public final RoundedImageView yqResultIv;

  private ItemGlobalTravelAllRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRight, @NonNull TextView startTimeTv,
      @NonNull ConstraintLayout yqBgIv, @NonNull RoundedImageView yqResultIv) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.startTimeTv = startTimeTv;
    this.yqBgIv = yqBgIv;
    this.yqResultIv = yqResultIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalTravelAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalTravelAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so a non-null parent only supplies layout
    // params. The view is added below only when the caller asks for it. Passing true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_global_travel_all_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalTravelAllRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      // This view is cast from the root rather than looked up by id. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after the ll_right and
      // start_time_tv lookups have passed.
      ConstraintLayout yqBgIv = (ConstraintLayout) rootView;

      id = R.id.yq_result_iv;
      RoundedImageView yqResultIv = ViewBindings.findChildViewById(rootView, id);
      if (yqResultIv == null) {
        break missingId;
      }

      return new ItemGlobalTravelAllRecordBinding((ConstraintLayout) rootView, llRight, startTimeTv,
          yqBgIv, yqResultIv);
    }
    // id still holds the value assigned just before the failed lookup. For example, if ll_right is
    // found but start_time_tv is not, the message names start_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
