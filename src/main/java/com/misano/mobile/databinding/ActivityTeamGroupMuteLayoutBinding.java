/*
 * Inflates the layout activity_team_group_mute_layout and gives typed access to six child views
 * and its ConstraintLayout root. Both inflate overloads call bind. bind checks each required id in
 * a fixed order and passes the views to the private constructor, so every instance holds a
 * complete set of views from a single tree.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

/**
 * All fields are final and set once by bind, so a binding stays tied to the tree it was built
 * from.
 */
public final class ActivityTeamGroupMuteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etInput;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final FitStatusBarView yqFsbv;

  private ActivityTeamGroupMuteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etInput, @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout srl,
      @NonNull AppToolBar toolbar, @NonNull ShapeTextView tvSearch,
      @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rcv = rcv;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamGroupMuteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamGroupMuteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind always receives the
    // layout's own root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_team_group_mute_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamGroupMuteLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view leaves the block through break with id set to that view's id; a full match
    // returns from inside the block.
    missingId: {
      id = R.id.et_input;
      ShapeEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      // toolbar and yq_fsbv take their ids from com.misano.core.R, not this module's R.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The last required id; a null here still reports only yq_fsbv, because every earlier id
      // must already have been found.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityTeamGroupMuteLayoutBinding((ConstraintLayout) rootView, etInput, rcv, srl,
          toolbar, tvSearch, yqFsbv);
    }
    // Example: without tv_search, four lookups succeed, the fifth breaks, and the message names
    // tv_search as package:id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
