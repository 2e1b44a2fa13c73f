/*
 * Inflates fragment_speed_racing_record_all_layout and binds six children into final fields: a
 * title row made of a LinearLayout, two text views and a DividerView, plus a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree unattached, optionally adds it to the parent, and
 * calls bind. bind looks up the ids in the order item_bottom_line, item_title_time,
 * item_title_wubbubgs, rcv, srl, title_layout. It throws on the first one not found, so a
 * successful call guarantees all six references are non-null.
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

public final class FragmentSpeedRacingRecordAllLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * DividerView is a class from this app's view package. It is bound the same way as the framework
   * views, by id lookup and an inferred cast.
   */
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

  /**
   * Found by its own id like every other child. The binding keeps no parent-child link between
   * this layout and the title views.
   */
  @NonNull
  public final LinearLayout titleLayout;

  private FragmentSpeedRacingRecordAllLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSpeedRacingRecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedRacingRecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added explicitly below so that bind
    // receives the inflated root rather than the parent. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_speed_racing_record_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedRacingRecordAllLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_bottom_line;
      DividerView itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_title_time;
      AppCompatTextView itemTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTime == null) {
        break missingId;
      }

      // The id name is used exactly as declared in the layout. Renaming the view id in the layout
      // would change both this constant and the field name.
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

      // This is checked last, after the title views and the list. If only title_layout is missing,
      // the other five lookups succeed first, and the message then names title_layout.
      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // binding is built.
      return new FragmentSpeedRacingRecordAllLayoutBinding((ConstraintLayout) rootView,
          itemBottomLine, itemTitleTime, itemTitleWubbubgs, rcv, srl, titleLayout);
    }
    // Turns the first failing id into its entry name for the message. For example, a layout
    // lacking item_title_time reports that id, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
