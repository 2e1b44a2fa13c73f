/*
 * Binds a layout whose root is itself the AppCompatImageView, so there are no children to look up.
 * ivTime and getRoot return the same object, and bind does only a null check and a cast.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.yuanqi.hati.R;

public final class ViewPkCountdownBy10ViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivTime;

  private ViewPkCountdownBy10ViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivTime) {
    this.rootView = rootView;
    this.ivTime = ivTime;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkCountdownBy10ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkCountdownBy10ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pk_countdown_by_10_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkCountdownBy10ViewBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView" rather than failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the ivTime view; if rootView is not an AppCompatImageView, this cast throws
    // ClassCastException.
    AppCompatImageView ivTime = (AppCompatImageView) rootView;

    return new ViewPkCountdownBy10ViewBinding((AppCompatImageView) rootView, ivTime);
  }
}
