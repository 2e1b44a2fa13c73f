/*
 * Binds the act_authenticity layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up nineteen child views by id and stores them in an immutable instance
 * whose getRoot returns the top ConstraintLayout. Every field is final and set once in the private
 * constructor, so callers get instances only through inflate or bind. Lookups run in a fixed order
 * and stop at the first absent id, which a NullPointerException reports by name, so the layout
 * must contain every listed id with a matching view type.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ActAuthenticityBinding implements ViewBinding {
  /**
   * Top element of the inflated layout. bind casts the view it receives to ConstraintLayout, so a
   * layout whose top element is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final RoundedImageView yqAvatarIv;

  @NonNull
  public final TextView yqAvatarTv;

  @NonNull
  public final ImageView yqFirstIv;

  @NonNull
  public final CardView yqImageCv;

  @NonNull
  public final View yqLineV;

  @NonNull
  public final Button yqNextBtn;

  @NonNull
  public final TextView yqProgressTitleTv;

  /**
   * A ConstraintLayout nested inside the root and separate from rootView; bind finds it by id like
   * the other children.
   */
  @NonNull
  public final ConstraintLayout yqResultCl;

  @NonNull
  public final TextView yqResultTv;

  @NonNull
  public final TextView yqRuleTitleTv;

  @NonNull
  public final ImageView yqSecondIv;

  @NonNull
  public final ImageView yqThirdIv;

  @NonNull
  public final TextView yqTitle2Tv;

  @NonNull
  public final TextView yqTitleTv;

  @NonNull
  public final CardView yqVideoCv;

  @NonNull
  public final RoundedImageView yqVideoIv;

  @NonNull
  public final TextView yqVideoTv;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded; each argument
   * is stored as passed, in the same order as the fields.
   */
  private ActAuthenticityBinding(@NonNull ConstraintLayout rootView, @NonNull FitStatusBarView fsbv,
      @NonNull AppToolBar toolbar, @NonNull RoundedImageView yqAvatarIv,
      @NonNull TextView yqAvatarTv, @NonNull ImageView yqFirstIv, @NonNull CardView yqImageCv,
      @NonNull View yqLineV, @NonNull Button yqNextBtn, @NonNull TextView yqProgressTitleTv,
      @NonNull ConstraintLayout yqResultCl, @NonNull TextView yqResultTv,
      @NonNull TextView yqRuleTitleTv, @NonNull ImageView yqSecondIv, @NonNull ImageView yqThirdIv,
      @NonNull TextView yqTitle2Tv, @NonNull TextView yqTitleTv, @NonNull CardView yqVideoCv,
      @NonNull RoundedImageView yqVideoIv, @NonNull TextView yqVideoTv) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.toolbar = toolbar;
    this.yqAvatarIv = yqAvatarIv;
    this.yqAvatarTv = yqAvatarTv;
    this.yqFirstIv = yqFirstIv;
    this.yqImageCv = yqImageCv;
    this.yqLineV = yqLineV;
    this.yqNextBtn = yqNextBtn;
    this.yqProgressTitleTv = yqProgressTitleTv;
    this.yqResultCl = yqResultCl;
    this.yqResultTv = yqResultTv;
    this.yqRuleTitleTv = yqRuleTitleTv;
    this.yqSecondIv = yqSecondIv;
    this.yqThirdIv = yqThirdIv;
    this.yqTitle2Tv = yqTitle2Tv;
    this.yqTitleTv = yqTitleTv;
    this.yqVideoCv = yqVideoCv;
    this.yqVideoIv = yqVideoIv;
    this.yqVideoTv = yqVideoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthenticityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller adds it wherever it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthenticityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build the root's layout
    // params from parent without adding it. Attaching happens by hand below, so this call returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.act_authenticity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActAuthenticityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fsbv;
      // findChildViewById searches rootView's children and their descendants and returns null when
      // no view carries the id. Its result is cast to the declared type, so a view of another
      // class under the right id fails with ClassCastException rather than null.
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      // The toolbar id comes from com.misano.core.R, not from this module's R. The layout must carry
      // that exact id or the lookup fails.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yq_avatar_iv;
      RoundedImageView yqAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (yqAvatarIv == null) {
        break missingId;
      }

      id = R.id.yq_avatar_tv;
      TextView yqAvatarTv = ViewBindings.findChildViewById(rootView, id);
      if (yqAvatarTv == null) {
        break missingId;
      }

      id = R.id.yq_first_iv;
      ImageView yqFirstIv = ViewBindings.findChildViewById(rootView, id);
      if (yqFirstIv == null) {
        break missingId;
      }

      id = R.id.yq_image_cv;
      CardView yqImageCv = ViewBindings.findChildViewById(rootView, id);
      if (yqImageCv == null) {
        break missingId;
      }

      id = R.id.yq_line_v;
      View yqLineV = ViewBindings.findChildViewById(rootView, id);
      if (yqLineV == null) {
        break missingId;
      }

      id = R.id.yq_next_btn;
      Button yqNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (yqNextBtn == null) {
        break missingId;
      }

      id = R.id.yq_progress_title_tv;
      TextView yqProgressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (yqProgressTitleTv == null) {
        break missingId;
      }

      id = R.id.yq_result_cl;
      ConstraintLayout yqResultCl = ViewBindings.findChildViewById(rootView, id);
      if (yqResultCl == null) {
        break missingId;
      }

      id = R.id.yq_result_tv;
      TextView yqResultTv = ViewBindings.findChildViewById(rootView, id);
      if (yqResultTv == null) {
        break missingId;
      }

      id = R.id.yq_rule_title_tv;
      TextView yqRuleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (yqRuleTitleTv == null) {
        break missingId;
      }

      id = R.id.yq_second_iv;
      ImageView yqSecondIv = ViewBindings.findChildViewById(rootView, id);
      if (yqSecondIv == null) {
        break missingId;
      }

      id = R.id.yq_third_iv;
      ImageView yqThirdIv = ViewBindings.findChildViewById(rootView, id);
      if (yqThirdIv == null) {
        break missingId;
      }

      id = R.id.yq_title2_tv;
      TextView yqTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (yqTitle2Tv == null) {
        break missingId;
      }

      id = R.id.yq_title_tv;
      TextView yqTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (yqTitleTv == null) {
        break missingId;
      }

      id = R.id.yq_video_cv;
      CardView yqVideoCv = ViewBindings.findChildViewById(rootView, id);
      if (yqVideoCv == null) {
        break missingId;
      }

      id = R.id.yq_video_iv;
      RoundedImageView yqVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (yqVideoIv == null) {
        break missingId;
      }

      id = R.id.yq_video_tv;
      TextView yqVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (yqVideoTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActAuthenticityBinding((ConstraintLayout) rootView, fsbv, toolbar, yqAvatarIv,
          yqAvatarTv, yqFirstIv, yqImageCv, yqLineV, yqNextBtn, yqProgressTitleTv, yqResultCl,
          yqResultTv, yqRuleTitleTv, yqSecondIv, yqThirdIv, yqTitle2Tv, yqTitleTv, yqVideoCv,
          yqVideoIv, yqVideoTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, and no partial binding is ever returned, so a caller either gets every
    // field non-null or gets this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
