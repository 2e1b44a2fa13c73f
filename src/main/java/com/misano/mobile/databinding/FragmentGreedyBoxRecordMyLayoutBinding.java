/*
 * Binds the personal variant of the record-list layout, which adds a selectable title cell and an
 * empty-state text view to the title row, divider, SmartRefreshLayout and RecyclerView. inflate
 * builds the view tree and then hands its root to bind. bind resolves all eight children and
 * builds the binding through the private constructor, so a caller that holds an instance can use
 * every field without null checks. Any layout change that removes or renames one of these ids
 * makes bind throw at runtime, not at compile time.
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

public final class FragmentGreedyBoxRecordMyLayoutBinding implements ViewBinding {
  /**
   * This field is exposed only through getRoot. Its type is fixed by the cast in bind, so the
   * layout file must keep a ConstraintLayout as its root element.
   */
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

  /**
   * This field is required like the others. bind throws if the layout lacks tv_empty, even though
   * the view may be hidden at runtime.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentGreedyBoxRecordMyLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentGreedyBoxRecordMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form fixes parent to null and attach to false, so the returned root is
    // detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreedyBoxRecordMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here because attached inflation would return the parent rather than the
    // layout root. Attaching is done separately with addView, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_greedy_box_record_my_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreedyBoxRecordMyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id always
    // holds the id of the lookup in progress, so that path reports exactly the first view that was
    // not found.
    missingId: {
      id = R.id.item_bottom_line;
      DividerView itemBottomLine = ViewBindings.findChildViewById(rootView, R.id.item_bottom_line);
      if (itemBottomLine == null) {
        break missingId;
      }

      // item_title_select is checked second. A layout missing both it and tv_empty is reported as
      // missing item_title_select, because the checks stop at the first failure.
      id = R.id.item_title_select;
      AppCompatTextView itemTitleSelect = ViewBindings.findChildViewById(rootView, R.id.item_title_select);
      if (itemTitleSelect == null) {
        break missingId;
      }

      id = R.id.item_title_time;
      AppCompatTextView itemTitleTime = ViewBindings.findChildViewById(rootView, R.id.item_title_time);
      if (itemTitleTime == null) {
        break missingId;
      }

      id = R.id.item_title_wubbubgs;
      AppCompatTextView itemTitleWubbubgs = ViewBindings.findChildViewById(rootView, R.id.item_title_wubbubgs);
      if (itemTitleWubbubgs == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, R.id.rcv);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, R.id.srl);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // This line runs only when all eight lookups succeeded. The root cast here can still fail if
      // the root view is not a ConstraintLayout.
      return new FragmentGreedyBoxRecordMyLayoutBinding((ConstraintLayout) rootView, itemBottomLine,
          itemTitleSelect, itemTitleTime, itemTitleWubbubgs, rcv, srl, titleLayout, tvEmpty);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying the resolved id name, not as a null
    // result, so a caller never gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
