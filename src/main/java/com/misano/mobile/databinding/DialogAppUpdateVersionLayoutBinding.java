/*
 * Binds the app-update dialog under a LinearLayout root. It holds a LinearLayoutCompat button row,
 * cancel and confirm ShapeTextViews, title and content AppCompatTextViews, and a ShapeTextView for
 * the version name. Callers either use inflate, which inflates dialog_app_update_version_layout
 * and passes the result to bind, or call bind on an existing tree. bind searches the six ids in
 * field order and throws a NullPointerException for the first one not found, so a returned binding
 * never has a null field.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogAppUpdateVersionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBtnLayout;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ShapeTextView tvVersionName;

  private DialogAppUpdateVersionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llBtnLayout, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvConfirm, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull ShapeTextView tvVersionName) {
    this.rootView = rootView;
    this.llBtnLayout = llBtnLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, and the parent is used only to build layout
    // params. The addView below attaches instead, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_app_update_version_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateVersionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_btn_layout;
      // Only views below rootView are searched. A view with this id that is not a
      // LinearLayoutCompat throws ClassCastException at this assignment.
      LinearLayoutCompat llBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLayout == null) {
        break missingId;
      }

      // tv_cancel, tv_content and tv_title come from com.misano.core.R, while ll_btn_layout,
      // tv_confirm and tv_version_name come from the app's R. Moving an id between modules means
      // changing its qualifier here.
      id = com.misano.core.R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Each step overwrites id before searching, so the value left at a break is the one that
      // failed. For example, if tv_confirm is missing, the message names tv_confirm, and
      // tv_content, tv_title and tv_version_name are not checked.
      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.misano.core.R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all six views were found.
      id = R.id.tv_version_name;
      ShapeTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root class
      // throws ClassCastException.
      return new DialogAppUpdateVersionLayoutBinding((LinearLayout) rootView, llBtnLayout, tvCancel,
          tvConfirm, tvContent, tvTitle, tvVersionName);
    }
    // getResourceName resolves the int id through rootView's resources, so ids from both modules
    // produce a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
