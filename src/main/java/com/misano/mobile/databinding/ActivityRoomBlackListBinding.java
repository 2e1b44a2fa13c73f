/*
 * Binds activity_room_black_list. inflate builds the tree, bind finds its SmartRefreshLayout,
 * toolbar, status-bar view and RecyclerView by ID, and only then does it construct the instance.
 * The refresh container's ID comes from the app's R class and the other three from the core
 * module's, so each lookup names the class that defines its ID. The first child not found stops
 * the lookups and raises an exception with its resource name.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class ActivityRoomBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ID in this binding that comes from the app's R class rather than the core module's.
   */
  @NonNull
  public final SmartRefreshLayout srlBlack;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final RecyclerView yqRecyclerView;

  private ActivityRoomBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout srlBlack, @NonNull AppToolBar toolbar,
      @NonNull FitStatusBarView yqFsbv, @NonNull RecyclerView yqRecyclerView) {
    this.rootView = rootView;
    this.srlBlack = srlBlack;
    this.toolbar = toolbar;
    this.yqFsbv = yqFsbv;
    this.yqRecyclerView = yqRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches afterwards so the inflated root
    // reaches bind, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_room_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBlackListBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the failed view. For
    // example, if srl_black exists but the core toolbar does not, the exception names the toolbar,
    // and the last two views are not searched.
    missingId: {
      id = R.id.srl_black;
      SmartRefreshLayout srlBlack = ViewBindings.findChildViewById(rootView, id);
      if (srlBlack == null) {
        break missingId;
      }

      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_recycler_view;
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yqRecyclerView == null) {
        break missingId;
      }

      // All four children were found. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityRoomBlackListBinding((LinearLayout) rootView, srlBlack, toolbar, yqFsbv,
          yqRecyclerView);
    }
    // Converts the failing ID to its package:type/entry name for the message, showing which R
    // class the missing view's ID came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
