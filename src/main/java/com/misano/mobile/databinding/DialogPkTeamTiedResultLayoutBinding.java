/*
 * Binds the four required children of dialog_pk_team_tied_result_layout, including a
 * PKTeamProgressRecordView, to public fields under a ConstraintLayout root. Inflating goes through
 * bind, which looks each child up by id beneath the given root. It returns the holder only if no
 * lookup is null; otherwise it throws a NullPointerException naming the first id that was absent.
 * The fields are final, so the holder stays fixed to the tree it was built from.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.ui.room.pk.PKTeamProgressRecordView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogPkTeamTiedResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llContentLayout;

  @NonNull
  public final PKTeamProgressRecordView pkProgressRecordView;

  @NonNull
  public final ShapeTextView tvResultTitle;

  private DialogPkTeamTiedResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llContentLayout,
      @NonNull PKTeamProgressRecordView pkProgressRecordView,
      @NonNull ShapeTextView tvResultTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContentLayout = llContentLayout;
    this.pkProgressRecordView = pkProgressRecordView;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkTeamTiedResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkTeamTiedResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent. attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_pk_team_tied_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkTeamTiedResultLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, iv_close first, and that order decides which id is named when
      // more than one view is missing.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayoutCompat llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.pk_progress_record_view;
      PKTeamProgressRecordView pkProgressRecordView = ViewBindings.findChildViewById(rootView, id);
      if (pkProgressRecordView == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      ShapeTextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the tree's root to be a
      // ConstraintLayout.
      return new DialogPkTeamTiedResultLayoutBinding((ConstraintLayout) rootView, ivClose,
          llContentLayout, pkProgressRecordView, tvResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
