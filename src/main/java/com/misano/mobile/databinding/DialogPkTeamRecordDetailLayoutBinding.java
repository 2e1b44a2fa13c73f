/*
 * Gives typed access to the seven required views of dialog_pk_team_record_detail_layout, with a
 * ConstraintLayout as root. Both inflate overloads end in bind, which checks the children in a
 * fixed order and stops at the first absent one. Only one missing id is reported even if several
 * are gone. The toolbar id comes from com.misano.core.R, and the rest come from the app's R.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class DialogPkTeamRecordDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clContentLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final ShapeConstraintLayout svTopBg;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeUtc7;

  @NonNull
  public final AppCompatTextView tvTimeUtc8;

  private DialogPkTeamRecordDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clContentLayout, @NonNull RecyclerView rcv,
      @NonNull ShapeConstraintLayout svTopBg, @NonNull AppToolBar toolbar,
      @NonNull ShapeTextView tvTime, @NonNull AppCompatTextView tvTimeUtc7,
      @NonNull AppCompatTextView tvTimeUtc8) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.rcv = rcv;
    this.svTopBg = svTopBg;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
    this.tvTimeUtc7 = tvTimeUtc7;
    this.tvTimeUtc8 = tvTimeUtc8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkTeamRecordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkTeamRecordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind expects. Adding to the parent, when asked, happens in the
    // next step.
    View root = inflater.inflate(R.layout.dialog_pk_team_record_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkTeamRecordDetailLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if cl_content_layout and rcv are found but sv_top_bg is absent, id still holds
      // sv_top_bg's value at the break, and the thrown message names that view.
      id = R.id.cl_content_layout;
      LinearLayoutCompat clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.sv_top_bg;
      ShapeConstraintLayout svTopBg = ViewBindings.findChildViewById(rootView, id);
      if (svTopBg == null) {
        break missingId;
      }

      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_utc_7;
      AppCompatTextView tvTimeUtc7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUtc7 == null) {
        break missingId;
      }

      id = R.id.tv_time_utc_8;
      AppCompatTextView tvTimeUtc8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUtc8 == null) {
        break missingId;
      }

      // The root is cast, not checked, so a tree whose root is not a ConstraintLayout fails here
      // with a ClassCastException after every child was found.
      return new DialogPkTeamRecordDetailLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          rcv, svTopBg, toolbar, tvTime, tvTimeUtc7, tvTimeUtc8);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
