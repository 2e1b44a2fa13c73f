/*
 * Binds the views of the dialog_speed_racing_record_layout resource to typed fields: the close
 * icon, two title texts and a ViewPager2, under a ConstraintLayout root. Both inflate overloads
 * build the view tree and pass its root to bind, which finds each required child by id. getRoot
 * returns that root, and each binding holds only the views of the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yuanqi.hati.R;

public final class DialogSpeedRacingRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView titleAllRecords;

  @NonNull
  public final AppCompatTextView titleMyRecords;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private DialogSpeedRacingRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView titleAllRecords,
      @NonNull AppCompatTextView titleMyRecords, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.titleAllRecords = titleAllRecords;
    this.titleMyRecords = titleMyRecords;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedRacingRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedRacingRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for that
    // parent without attaching. Attaching is done by hand below, so the same root is returned
    // either way. parent must be non-null when attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_speed_racing_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedRacingRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id holds the
    // id of the lookup that failed, so the message names the right view. For example, if iv_close
    // is found but title_all_records is not, the break leaves id at R.id.title_all_records.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_all_records;
      AppCompatTextView titleAllRecords = ViewBindings.findChildViewById(rootView, id);
      if (titleAllRecords == null) {
        break missingId;
      }

      id = R.id.title_my_records;
      AppCompatTextView titleMyRecords = ViewBindings.findChildViewById(rootView, id);
      if (titleMyRecords == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new DialogSpeedRacingRecordLayoutBinding((ConstraintLayout) rootView, ivClose,
          titleAllRecords, titleMyRecords, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
