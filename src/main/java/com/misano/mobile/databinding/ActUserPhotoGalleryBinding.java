/*
 * Binds the act_user_photo_gallery layout to a status bar view, a toolbar and a RecyclerView under
 * a ConstraintLayout root. inflate inflates without attaching, optionally adds the root to parent,
 * then calls bind. bind looks the three children up by id in a fixed order and returns an instance
 * only when all of them are present.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActUserPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final RecyclerView yqRecycler;

  private ActUserPhotoGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull AppToolBar toolbar,
      @NonNull RecyclerView yqRecycler) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.toolbar = toolbar;
    this.yqRecycler = yqRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_user_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserPhotoGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fsbv;
      // findChildViewById searches below rootView and returns null for an absent id; that null
      // breaks out of the block with id left at the failing lookup.
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      // The toolbar is resolved with the id from com.misano.core.R rather than this module's R.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yq_recycler;
      RecyclerView yqRecycler = ViewBindings.findChildViewById(rootView, id);
      if (yqRecycler == null) {
        break missingId;
      }

      // Reached only when all three views are found; the root cast fails with ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActUserPhotoGalleryBinding((ConstraintLayout) rootView, fsbv, toolbar, yqRecycler);
    }
    // getResourceName gives the package:type/entry form of the first missing id, for example the
    // toolbar's core entry when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
