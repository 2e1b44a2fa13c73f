/*
 * Binds the dialog_pk_record_layout tree to a holder under a ConstraintLayout root. The holder
 * exposes a LinearLayoutCompat, a TabLayout, an AppToolBar, an AppCompatTextView and a ViewPager2.
 * Both inflate forms build the tree unattached and hand its root to bind. bind resolves five ids
 * in order and throws on the first one absent, so an instance exists only when all five children
 * were found.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class DialogPkRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In the pk launch and pk result layouts the cl_content_layout id is bound as a
   * ConstraintLayout, but here the same id name resolves to a LinearLayoutCompat, so the field
   * type depends on which layout is bound.
   */
  @NonNull
  public final LinearLayoutCompat clContentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvTitleSub;

  @NonNull
  public final ViewPager2 vp2;

  private DialogPkRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clContentLayout, @NonNull TabLayout tabLayout,
      @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvTitleSub, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitleSub = tvTitleSub;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root comes back unattached, and its XML
    // layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, which is what bind needs.
    // When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_pk_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkRecordLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_content_layout;
      LinearLayoutCompat clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R, not the app's R. The layout must carry that id on the
      // toolbar, or the lookup fails.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      AppCompatTextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // vp2 is the last id checked. If the layout lacks several of these ids, only the earliest in
      // this order appears in the exception.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout throws ClassCastException for any other root
      // class, even when all five children were found.
      return new DialogPkRecordLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          tabLayout, toolbar, tvTitleSub, vp2);
    }
    // If the id is unknown to the resources, getResourceName throws Resources.NotFoundException
    // instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
