/*
 * Binds the views of the fragment_speed_racing_record_my_layout layout to typed fields, so callers
 * can reach them without looking each one up. inflate builds the view tree and passes its root to
 * bind; callers that already hold a tree can call bind directly. bind finds eight required views
 * under a ConstraintLayout root in a fixed order. It either returns a filled instance or throws on
 * the first view it cannot find.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.view.DividerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every non-null field
 * rests on the checks made there.
 */
public final class FragmentSpeedRacingRecordMyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView itemBottomLine;

  @NonNull
  public final AppCompatTextView itemTitleSelect;

  @NonNull
  public final AppCompatTextView itemTitleTime;

  @NonNull
  public final AppCompatTextView itemTitleWubbubgs;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Arguments are positional, and four of them share the type AppCompatTextView, so this order
   * must match the call in bind or views land in the wrong fields with no compile error.
   */
  private FragmentSpeedRacingRecordMyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView itemBottomLine, @NonNull AppCompatTextView itemTitleSelect,
      @NonNull AppCompatTextView itemTitleTime, @NonNull AppCompatTextView itemTitleWubbubgs,
      @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout srl,
      @NonNull LinearLayout titleLayout, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemTitleSelect = itemTitleSelect;
    this.itemTitleTime = itemTitleTime;
    this.itemTitleWubbubgs = itemTitleWubbubgs;
    this.rcv = rcv;
    this.srl = srl;
    this.titleLayout = titleLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedRacingRecordMyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedRacingRecordMyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent while the attach is left to the explicit addView below, so the root itself, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_speed_racing_record_my_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedRacingRecordMyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup uses ViewBindings.findChildViewById, which searches the views below rootView,
    // and a null result leaves this block with id still holding the failed id. For example, if
    // item_bottom_line and item_title_select are found but item_title_time is not, id ends as
    // R.id.item_title_time and the exception names that entry.
    missingId: {
      id = R.id.item_bottom_line;
      DividerView itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_title_select;
      AppCompatTextView itemTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleSelect == null) {
        break missingId;
      }

      id = R.id.item_title_time;
      AppCompatTextView itemTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTime == null) {
        break missingId;
      }

      id = R.id.item_title_wubbubgs;
      AppCompatTextView itemTitleWubbubgs = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleWubbubgs == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class fails
      // here with ClassCastException.
      return new FragmentSpeedRacingRecordMyLayoutBinding((ConstraintLayout) rootView,
          itemBottomLine, itemTitleSelect, itemTitleTime, itemTitleWubbubgs, rcv, srl, titleLayout,
          tvEmpty);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
