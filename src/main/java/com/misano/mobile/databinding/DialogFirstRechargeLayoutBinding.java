/*
 * Binds a layout rooted in a LinearLayoutCompat that holds a LinearLayout, three ShapeTextView
 * views, a ViewLoading and two AppCompatTextView children. The two inflate methods build the tree
 * from the layout resource and delegate to bind. bind resolves the seven children one after
 * another and either returns a binding holding all of them or throws, naming the first absent id.
 * Each call produces a new instance over the given views, and no state is shared between bindings.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.view.ViewLoading;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogFirstRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llNumLayout;

  @NonNull
  public final ShapeTextView tvCoinContent;

  @NonNull
  public final ShapeTextView tvCoinContentCoin;

  @NonNull
  public final ShapeTextView tvGiveCoinContent;

  @NonNull
  public final ViewLoading viewLoading;

  @NonNull
  public final AppCompatTextView yqTvConfirm;

  @NonNull
  public final AppCompatTextView yqTvStr;

  private DialogFirstRechargeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llNumLayout, @NonNull ShapeTextView tvCoinContent,
      @NonNull ShapeTextView tvCoinContentCoin, @NonNull ShapeTextView tvGiveCoinContent,
      @NonNull ViewLoading viewLoading, @NonNull AppCompatTextView yqTvConfirm,
      @NonNull AppCompatTextView yqTvStr) {
    this.rootView = rootView;
    this.llNumLayout = llNumLayout;
    this.tvCoinContent = tvCoinContent;
    this.tvCoinContentCoin = tvCoinContentCoin;
    this.tvGiveCoinContent = tvGiveCoinContent;
    this.viewLoading = viewLoading;
    this.yqTvConfirm = yqTvConfirm;
    this.yqTvStr = yqTvStr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters during inflation. Attachment happens in the next
    // step, so the method always returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_first_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ll_num_layout;
      // Each lookup assigns id first. When a null check breaks out, id then holds exactly the
      // resource that could not be found, and the message after the block names it.
      LinearLayout llNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNumLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin_content;
      ShapeTextView tvCoinContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinContent == null) {
        break missingId;
      }

      id = R.id.tv_coin_content_coin;
      ShapeTextView tvCoinContentCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinContentCoin == null) {
        break missingId;
      }

      id = R.id.tv_give_coin_content;
      ShapeTextView tvGiveCoinContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCoinContent == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // The element with view_loading must be a ViewLoading or a subclass. A view of another class
      // makes the assignment throw ClassCastException rather than break out with a missing-view
      // message.
      ViewLoading viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.yq_tv_confirm;
      AppCompatTextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqTvConfirm == null) {
        break missingId;
      }

      id = R.id.yq_tv_str;
      AppCompatTextView yqTvStr = ViewBindings.findChildViewById(rootView, id);
      if (yqTvStr == null) {
        break missingId;
      }

      // The root cast runs only after all seven children were found. A root of the wrong type
      // therefore shows up only when the layout is otherwise complete.
      return new DialogFirstRechargeLayoutBinding((LinearLayoutCompat) rootView, llNumLayout,
          tvCoinContent, tvCoinContentCoin, tvGiveCoinContent, viewLoading, yqTvConfirm, yqTvStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
