/*
 * Binds the ID-level badge layout. Its ConstraintLayout root holds a constraint Group, two image
 * views, an SVGA image view, two text views and a divider view. Callers get an instance from
 * inflate, which creates the tree, or from bind on an existing root. Every field is guaranteed
 * non-null, because bind throws rather than return a partial binding. All ids and the layout
 * resource come from com.yuanqi.hati.R.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.yuanqi.hati.R;

public final class LayoutIdLevelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id, so changing its
   * visibility affects the views it lists in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final SafeSVGAImageView svgaImg;

  @NonNull
  public final AppCompatTextView tvDefaultId;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final View viewLine;

  private LayoutIdLevelViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgTag,
      @NonNull SafeSVGAImageView svgaImg, @NonNull AppCompatTextView tvDefaultId,
      @NonNull AppCompatTextView tvId, @NonNull View viewLine) {
    this.rootView = rootView;
    this.group = group;
    this.imgBg = imgBg;
    this.imgTag = imgTag;
    this.svgaImg = svgaImg;
    this.tvDefaultId = tvDefaultId;
    this.tvId = tvId;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdLevelViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in field order, and the first failure ends the search. For example, if
    // img_tag and tv_id are both absent, only img_tag is reported, because it is checked earlier.
    missingId: {
      Group group = ViewBindings.findChildViewById(rootView, R.id.group);
      if (group == null) {
        id = R.id.group;
        break missingId;
      }
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, R.id.img_bg);
      if (imgBg == null) {
        id = R.id.img_bg;
        break missingId;
      }
      AppCompatImageView imgTag = ViewBindings.findChildViewById(rootView, R.id.img_tag);
      if (imgTag == null) {
        id = R.id.img_tag;
        break missingId;
      }
      SafeSVGAImageView svgaImg = ViewBindings.findChildViewById(rootView, R.id.svga_img);
      if (svgaImg == null) {
        id = R.id.svga_img;
        break missingId;
      }
      AppCompatTextView tvDefaultId = ViewBindings.findChildViewById(rootView, R.id.tv_default_id);
      if (tvDefaultId == null) {
        id = R.id.tv_default_id;
        break missingId;
      }
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, R.id.tv_id);
      if (tvId == null) {
        id = R.id.tv_id;
        break missingId;
      }
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        id = R.id.view_line;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new LayoutIdLevelViewBinding((ConstraintLayout) rootView, group, imgBg, imgTag,
          svgaImg, tvDefaultId, tvId, viewLine);
    }
    // Only reached through a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutIdLevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the inflated layout rather than at
    // parent. The view is then added by hand, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_id_level_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
