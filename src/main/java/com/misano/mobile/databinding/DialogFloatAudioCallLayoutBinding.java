/*
 * Binds a layout whose ShapeLinearLayout root contains an AutoMirroredImageView, a LinearLayout
 * and two AppCompatTextView children. inflate produces the tree and passes it to bind, which
 * checks each child in order and throws naming the first missing id. The root is exposed twice,
 * through getRoot and through the llRootLayout field.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.yuanqi.hati.R;

public final class DialogFloatAudioCallLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AutoMirroredImageView ivIcon;

  @NonNull
  public final LinearLayout llCoinLayout;

  @NonNull
  public final ShapeLinearLayout llRootLayout;

  @NonNull
  public final AppCompatTextView tvCallTime;

  @NonNull
  public final AppCompatTextView tvCoin;

  private DialogFloatAudioCallLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AutoMirroredImageView ivIcon, @NonNull LinearLayout llCoinLayout,
      @NonNull ShapeLinearLayout llRootLayout, @NonNull AppCompatTextView tvCallTime,
      @NonNull AppCompatTextView tvCoin) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llCoinLayout = llCoinLayout;
    this.llRootLayout = llRootLayout;
    this.tvCallTime = tvCallTime;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloatAudioCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloatAudioCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_float_audio_call_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because the inflated root is added to
      // it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatAudioCallLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AutoMirroredImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_coin_layout;
      LinearLayout llCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCoinLayout == null) {
        break missingId;
      }

      // llRootLayout is the root itself, so it is obtained by a cast rather than a lookup and can
      // never be reported missing. A root that is not a ShapeLinearLayout throws
      // ClassCastException at this point, after iv_icon and ll_coin_layout were checked but before
      // tv_call_time and tv_coin.
      ShapeLinearLayout llRootLayout = (ShapeLinearLayout) rootView;

      id = R.id.tv_call_time;
      AppCompatTextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // rootView and llRootLayout are the same object, so two constructor arguments refer to one
      // view.
      return new DialogFloatAudioCallLayoutBinding((ShapeLinearLayout) rootView, ivIcon,
          llCoinLayout, llRootLayout, tvCallTime, tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
