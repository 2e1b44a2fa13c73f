/*
 * Binds the view tree of dialog_country_list_layout to typed fields for four required child views:
 * a LinearLayout, a RecyclerView, an AppToolBar and a text view. Both inflate overloads create the
 * tree and forward it to bind, which looks up each id in order. bind builds the binding only when
 * all four are found; otherwise it throws with the first missing id's name.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class DialogCountryListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Private; only bind constructs it, with views already checked for null.
   */
  private DialogCountryListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llProgress, @NonNull RecyclerView rcv, @NonNull AppToolBar toolbar,
      @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.rcv = rcv;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, while a non-null parent still
    // supplies the root's layout params. A true attachToParent requires a parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_country_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If ll_progress is missing, this block exits at once with id set to R.id.ll_progress, and
    // none of the other three ids are looked up.
    missingId: {
      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // toolbar comes from com.misano.core.R. The view must be an AppToolBar, or the assignment
      // fails with ClassCastException.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a ConstraintLayout.
      return new DialogCountryListLayoutBinding((ConstraintLayout) rootView, llProgress, rcv,
          toolbar, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
