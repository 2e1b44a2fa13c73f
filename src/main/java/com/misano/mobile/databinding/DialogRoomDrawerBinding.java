/*
 * Binds the room drawer dialog, which offers exit and minimize actions, each shown as an icon, a
 * label and a plain View. bind resolves six children by id beneath the ConstraintLayout root and
 * also stores the root a second time as clRoot. The inflate overloads produce the view tree and
 * delegate to bind, which throws an exception naming the first id it cannot find.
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

import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

public final class DialogRoomDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly because rootView is private; getRoot returns
   * this same instance.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivRoomExit;

  @NonNull
  public final AutoMirroredImageView ivRoomMinimize;

  @NonNull
  public final AppCompatTextView tvRoomExit;

  @NonNull
  public final AppCompatTextView tvRoomMinimize;

  @NonNull
  public final View viewExit;

  @NonNull
  public final View viewMinimize;

  private DialogRoomDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivRoomExit,
      @NonNull AutoMirroredImageView ivRoomMinimize, @NonNull AppCompatTextView tvRoomExit,
      @NonNull AppCompatTextView tvRoomMinimize, @NonNull View viewExit,
      @NonNull View viewMinimize) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivRoomExit = ivRoomExit;
    this.ivRoomMinimize = ivRoomMinimize;
    this.tvRoomExit = tvRoomExit;
    this.tvRoomMinimize = tvRoomMinimize;
    this.viewExit = viewExit;
    this.viewMinimize = viewMinimize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent is honoured by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_room_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot needs no lookup because it is the root itself. The cast fails with a
      // ClassCastException if the root is not a ConstraintLayout, before any child is searched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Children are checked in this order: exit icon, minimize icon, exit label, minimize label,
      // then the two views. The first null stops the search and sets id for the error.
      AppCompatImageView ivRoomExit = ViewBindings.findChildViewById(rootView, R.id.iv_room_exit);
      if (ivRoomExit == null) {
        id = R.id.iv_room_exit;
        break missingId;
      }

      AutoMirroredImageView ivRoomMinimize = ViewBindings.findChildViewById(rootView, R.id.iv_room_minimize);
      if (ivRoomMinimize == null) {
        id = R.id.iv_room_minimize;
        break missingId;
      }

      AppCompatTextView tvRoomExit = ViewBindings.findChildViewById(rootView, R.id.tv_room_exit);
      if (tvRoomExit == null) {
        id = R.id.tv_room_exit;
        break missingId;
      }

      AppCompatTextView tvRoomMinimize = ViewBindings.findChildViewById(rootView, R.id.tv_room_minimize);
      if (tvRoomMinimize == null) {
        id = R.id.tv_room_minimize;
        break missingId;
      }

      View viewExit = ViewBindings.findChildViewById(rootView, R.id.view_exit);
      if (viewExit == null) {
        id = R.id.view_exit;
        break missingId;
      }

      View viewMinimize = ViewBindings.findChildViewById(rootView, R.id.view_minimize);
      if (viewMinimize == null) {
        id = R.id.view_minimize;
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clRoot.
      return new DialogRoomDrawerBinding((ConstraintLayout) rootView, clRoot, ivRoomExit,
          ivRoomMinimize, tvRoomExit, tvRoomMinimize, viewExit, viewMinimize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
