/*
 * Binds the chat input bar: a ConstraintLayout root with a VIP badge image, an edit text, a send
 * image and a background view. inflate creates the tree and delegates to bind. bind resolves the
 * four children in order and builds an immutable holder, or throws naming the first id it could
 * not find.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutInputMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView yqImgVip;

  /**
   * The edit text is exposed directly, so callers read and clear its text through this field.
   */
  @NonNull
  public final AppCompatEditText yqInputEdit;

  @NonNull
  public final AppCompatImageView yqInputSend;

  @NonNull
  public final View yqViewBg;

  private LayoutInputMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView yqImgVip, @NonNull AppCompatEditText yqInputEdit,
      @NonNull AppCompatImageView yqInputSend, @NonNull View yqViewBg) {
    this.rootView = rootView;
    this.yqImgVip = yqImgVip;
    this.yqInputEdit = yqInputEdit;
    this.yqInputSend = yqInputSend;
    this.yqViewBg = yqViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check must break with its own id; reusing another view's id would make the exception
    // name the wrong view.
    missingId: {
      AppCompatImageView yqImgVip = ViewBindings.findChildViewById(rootView, R.id.yq_img_vip);
      if (yqImgVip == null) {
        id = R.id.yq_img_vip;
        break missingId;
      }
      AppCompatEditText yqInputEdit = ViewBindings.findChildViewById(rootView, R.id.yq_input_edit);
      if (yqInputEdit == null) {
        id = R.id.yq_input_edit;
        break missingId;
      }
      AppCompatImageView yqInputSend = ViewBindings.findChildViewById(rootView, R.id.yq_input_send);
      if (yqInputSend == null) {
        id = R.id.yq_input_send;
        break missingId;
      }
      View yqViewBg = ViewBindings.findChildViewById(rootView, R.id.yq_view_bg);
      if (yqViewBg == null) {
        id = R.id.yq_view_bg;
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after all lookups have succeeded.
      return new LayoutInputMsgBinding((ConstraintLayout) rootView, yqImgVip, yqInputEdit,
          yqInputSend, yqViewBg);
    }
    // The message joins a fixed prefix with the resource name, for example
    // package:id/yq_input_send when the send image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutInputMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout's own root. Passing
    // parent still lets it build matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_input_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
