/*
 * Binds an inflated record-list layout to typed fields: a ConstraintLayout root holding a title
 * row of text views, a divider, a SmartRefreshLayout and a RecyclerView. An instance comes either
 * from inflate, which builds the view tree and then passes its root to bind, or from bind called
 * directly on a view that is already inflated. Because bind is the only caller of the private
 * constructor, each public field has been found non-null before the object exists.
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

public final class FragmentGreedyBoxRecordAllLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view it is given to ConstraintLayout, so a layout
   * whose root has another type fails with ClassCastException before any instance is made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView itemBottomLine;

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

  private FragmentGreedyBoxRecordAllLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView itemBottomLine, @NonNull AppCompatTextView itemTitleTime,
      @NonNull AppCompatTextView itemTitleWubbubgs, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout srl, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemTitleTime = itemTitleTime;
    this.itemTitleWubbubgs = itemTitleWubbubgs;
    this.rcv = rcv;
    this.srl = srl;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreedyBoxRecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must place getRoot into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreedyBoxRecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false for attach even when the caller asks to attach, so the parent only
    // supplies layout params. Attached inflation would return the parent instead of the layout
    // root, and bind needs the layout root; the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_greedy_box_record_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreedyBoxRecordAllLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so when a lookup returns null and the break skips the return,
    // id still holds that lookup's id. For example, if only rcv is absent, the first three lookups
    // pass and id ends as R.id.rcv.
    missingId: {
      id = R.id.item_bottom_line;
      DividerView itemBottomLine = ViewBindings.findChildViewById(rootView, R.id.item_bottom_line);
      if (itemBottomLine == null) {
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

      // This is reached only when all six lookups returned views, so no field of the new binding
      // is null.
      return new FragmentGreedyBoxRecordAllLayoutBinding((ConstraintLayout) rootView,
          itemBottomLine, itemTitleTime, itemTitleWubbubgs, rcv, srl, titleLayout);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
