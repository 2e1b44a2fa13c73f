/*
 * Binds the act_user_photo_gallery_avatar layout. inflate creates the view tree, and bind resolves
 * its status bar view, toolbar and RecyclerView by id under a ConstraintLayout root. Lookups run
 * in that order and the first absent id ends the search, so the thrown NullPointerException names
 * only that view. Fields and bind steps match ActUserPhotoGalleryBinding; the two differ only in
 * the layout they inflate.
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

public final class ActUserPhotoGalleryAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final RecyclerView yqRecycler;

  private ActUserPhotoGalleryAvatarBinding(@NonNull ConstraintLayout rootView,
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
  public static ActUserPhotoGalleryAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserPhotoGalleryAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and attaching is done below by hand; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.act_user_photo_gallery_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserPhotoGalleryAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it holds the missing view's id. For
    // example, with no yq_recycler child, fsbv and toolbar are found, id ends as R.id.yq_recycler,
    // and the message ends with that entry's name.
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      // This id belongs to com.misano.core.R. A toolbar tagged only with a local id would not be
      // found here.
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

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException, even
      // after all three lookups succeed.
      return new ActUserPhotoGalleryAvatarBinding((ConstraintLayout) rootView, fsbv, toolbar,
          yqRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
