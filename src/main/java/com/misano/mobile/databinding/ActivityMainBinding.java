/*
 * Binds the activity_main layout. inflate builds the tree, and bind resolves eight child views by
 * id, takes the root itself as a ninth field, and then calls the private constructor. One id comes
 * from a different R class than the rest, so the layout must hold a view with that id. Binding
 * stops with a NullPointerException naming the first id that finds no view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.misano.framework.view.FitStatusBarView;
import com.misano.mobile.ui.room.redpkg.GlobalFloatView;
import com.misano.mobile.view.FirstRechargeView;
import com.misano.mobile.view.FloatWindowView;
import com.misano.mobile.view.RoomRecommendFloatView;
import com.misano.mobile.view.widget.MainTabLayout;
import com.yuanqi.hati.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FirstRechargeView firstRechargeView;

  @NonNull
  public final GlobalFloatView globalFloatView;

  @NonNull
  public final RoomRecommendFloatView roomRecommendFloat;

  /**
   * Same object as rootView and as the value getRoot returns, exposed here as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final FloatWindowView yqLiveFw;

  @NonNull
  public final MainTabLayout yqMainTabLayout;

  /**
   * Typed as plain View, so a view of any type at yq_view_top_bg binds.
   */
  @NonNull
  public final View yqViewTopBg;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FirstRechargeView firstRechargeView, @NonNull GlobalFloatView globalFloatView,
      @NonNull RoomRecommendFloatView roomRecommendFloat, @NonNull ConstraintLayout root,
      @NonNull ViewPager2 vp2, @NonNull FitStatusBarView yqFsbv, @NonNull FloatWindowView yqLiveFw,
      @NonNull MainTabLayout yqMainTabLayout, @NonNull View yqViewTopBg) {
    this.rootView = rootView;
    this.firstRechargeView = firstRechargeView;
    this.globalFloatView = globalFloatView;
    this.roomRecommendFloat = roomRecommendFloat;
    this.root = root;
    this.vp2 = vp2;
    this.yqFsbv = yqFsbv;
    this.yqLiveFw = yqLiveFw;
    this.yqMainTabLayout = yqMainTabLayout;
    this.yqViewTopBg = yqViewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching it applies the parent's LayoutParams, while the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in `id`.
    int id;
    // Checks run in order and stop at the first missing view. If first_recharge_view and
    // global_float_view exist but room_recommend_float does not, id equals
    // R.id.room_recommend_float at the break.
    missingId: {
      id = R.id.first_recharge_view;
      FirstRechargeView firstRechargeView = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeView == null) {
        break missingId;
      }

      id = R.id.global_float_view;
      GlobalFloatView globalFloatView = ViewBindings.findChildViewById(rootView, id);
      if (globalFloatView == null) {
        break missingId;
      }

      id = R.id.room_recommend_float;
      RoomRecommendFloatView roomRecommendFloat = ViewBindings.findChildViewById(rootView, id);
      if (roomRecommendFloat == null) {
        break missingId;
      }

      // No lookup is needed for the root, so id is not reassigned here. This cast runs before the
      // vp2 lookup, so a non-ConstraintLayout root throws ClassCastException after the first three
      // lookups have already passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // This id comes from com.misano.core's R class, not this module's. Renaming or removing it
      // there breaks this lookup.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = R.id.yq_live_fw;
      FloatWindowView yqLiveFw = ViewBindings.findChildViewById(rootView, id);
      if (yqLiveFw == null) {
        break missingId;
      }

      id = R.id.yq_main_tab_layout;
      MainTabLayout yqMainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqMainTabLayout == null) {
        break missingId;
      }

      id = R.id.yq_view_top_bg;
      View yqViewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (yqViewTopBg == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts yield the same object, so the private rootView and
      // the public root field refer to one view.
      return new ActivityMainBinding((ConstraintLayout) rootView, firstRechargeView, globalFloatView,
          roomRecommendFloat, root, vp2, yqFsbv, yqLiveFw, yqMainTabLayout, yqViewTopBg);
    }
    // Only reached through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
