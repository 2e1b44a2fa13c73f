/*
 * Binds the views of the dialog_room_user_list layout to typed, non-null fields, so callers can
 * reach each child without their own findViewById calls. Callers either use one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or call bind directly on a root
 * view inflated elsewhere. bind looks up twenty-six child views by id. It stops at the first one
 * it cannot find and throws a NullPointerException naming that id; otherwise it hands every view
 * to the private constructor. The resulting object only holds references, keeps no other state and
 * does not change the views.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.mobile.ui.home.view.CollapsibleTextView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class DialogRoomUserListBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. bind throws before
   * construction if any lookup returned null, so these fields can be read without null checks for
   * the binding's whole life.
   */
  @NonNull
  public final View bgV;

  @NonNull
  public final ConstraintLayout clRoomLevelContent;

  @NonNull
  public final RoundedImageView ivRoomCover;

  @NonNull
  public final AutoMirroredImageView ivRoomLevelArrow;

  @NonNull
  public final ShapeableImageView ivRoomLevelAvatar1;

  @NonNull
  public final ShapeableImageView ivRoomLevelAvatar2;

  @NonNull
  public final ShapeableImageView ivRoomLevelAvatar3;

  @NonNull
  public final AppCompatImageView ivRoomLevelCard;

  @NonNull
  public final AppCompatImageView ivRoomLevelIcon;

  @NonNull
  public final AutoMirroredImageView ivRoomLevelRule;

  @NonNull
  public final AppCompatImageView ivRoomSetting;

  @NonNull
  public final AppCompatSeekBar seekBarRoomLevelNextValue;

  @NonNull
  public final ScrollView svDes;

  @NonNull
  public final ShapeView svTopBg;

  @NonNull
  public final ShapeTextView tvExpNextValue;

  @NonNull
  public final AppCompatTextView tvExperienceValue;

  @NonNull
  public final AppCompatTextView tvExperienceValueStr;

  @NonNull
  public final AppCompatTextView tvRoomCurrentLevel;

  @NonNull
  public final AppCompatTextView tvRoomLevelRoomSupporter;

  @NonNull
  public final AppCompatTextView tvRoomNameStr;

  @NonNull
  public final AppCompatTextView tvRoomNextLevel;

  @NonNull
  public final CollapsibleTextView tvRoomNotice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vArrowClick;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final FrameLayout yqFlLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. The parameter order must match the call at the end of bind and be kept in step with
   * it whenever a view is added or removed.
   */
  private DialogRoomUserListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgV,
      @NonNull ConstraintLayout clRoomLevelContent, @NonNull RoundedImageView ivRoomCover,
      @NonNull AutoMirroredImageView ivRoomLevelArrow, @NonNull ShapeableImageView ivRoomLevelAvatar1,
      @NonNull ShapeableImageView ivRoomLevelAvatar2, @NonNull ShapeableImageView ivRoomLevelAvatar3,
      @NonNull AppCompatImageView ivRoomLevelCard, @NonNull AppCompatImageView ivRoomLevelIcon,
      @NonNull AutoMirroredImageView ivRoomLevelRule, @NonNull AppCompatImageView ivRoomSetting,
      @NonNull AppCompatSeekBar seekBarRoomLevelNextValue, @NonNull ScrollView svDes,
      @NonNull ShapeView svTopBg, @NonNull ShapeTextView tvExpNextValue,
      @NonNull AppCompatTextView tvExperienceValue, @NonNull AppCompatTextView tvExperienceValueStr,
      @NonNull AppCompatTextView tvRoomCurrentLevel, @NonNull AppCompatTextView tvRoomLevelRoomSupporter,
      @NonNull AppCompatTextView tvRoomNameStr, @NonNull AppCompatTextView tvRoomNextLevel,
      @NonNull CollapsibleTextView tvRoomNotice, @NonNull AppCompatTextView tvTitle,
      @NonNull View vArrowClick, @NonNull View viewEmpty, @NonNull FrameLayout yqFlLayout) {
    this.rootView = rootView;
    this.bgV = bgV;
    this.clRoomLevelContent = clRoomLevelContent;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomLevelArrow = ivRoomLevelArrow;
    this.ivRoomLevelAvatar1 = ivRoomLevelAvatar1;
    this.ivRoomLevelAvatar2 = ivRoomLevelAvatar2;
    this.ivRoomLevelAvatar3 = ivRoomLevelAvatar3;
    this.ivRoomLevelCard = ivRoomLevelCard;
    this.ivRoomLevelIcon = ivRoomLevelIcon;
    this.ivRoomLevelRule = ivRoomLevelRule;
    this.ivRoomSetting = ivRoomSetting;
    this.seekBarRoomLevelNextValue = seekBarRoomLevelNextValue;
    this.svDes = svDes;
    this.svTopBg = svTopBg;
    this.tvExpNextValue = tvExpNextValue;
    this.tvExperienceValue = tvExperienceValue;
    this.tvExperienceValueStr = tvExperienceValueStr;
    this.tvRoomCurrentLevel = tvRoomCurrentLevel;
    this.tvRoomLevelRoomSupporter = tvRoomLevelRoomSupporter;
    this.tvRoomNameStr = tvRoomNameStr;
    this.tvRoomNextLevel = tvRoomNextLevel;
    this.tvRoomNotice = tvRoomNotice;
    this.tvTitle = tvTitle;
    this.vArrowClick = vArrowClick;
    this.viewEmpty = viewEmpty;
    this.yqFlLayout = yqFlLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, or that inflate produced, so using it as a
    // content view shows the whole layout.
    return rootView;
  }

  @NonNull
  public static DialogRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes get no
    // parent to apply to. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, which is
    // the view bind needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_room_user_list, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent throws a
    // NullPointerException at addView, so true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogRoomUserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump straight to the throw after it; only a full
    // pass through all twenty-six lookups reaches the return inside.
    missingId: {
      id = R.id.bg_v;
      // findChildViewById returns null when no view with this id exists under rootView. Its result
      // is generic, so a view with the right id but the wrong class fails with ClassCastException
      // at the assignment, not with the missing-view message.
      View bgV = ViewBindings.findChildViewById(rootView, id);
      if (bgV == null) {
        break missingId;
      }

      id = R.id.cl_room_level_content;
      ConstraintLayout clRoomLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (clRoomLevelContent == null) {
        break missingId;
      }

      // Lookups run in a fixed order and the first null ends the search. If both iv_room_cover and
      // iv_room_setting were missing, id would still hold R.id.iv_room_cover, and only that name
      // would be reported.
      id = R.id.iv_room_cover;
      RoundedImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_room_level_arrow;
      AutoMirroredImageView ivRoomLevelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevelArrow == null) {
        break missingId;
      }

      id = R.id.iv_room_level_avatar_1;
      ShapeableImageView ivRoomLevelAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevelAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_room_level_avatar_2;
      ShapeableImageView ivRoomLevelAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevelAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_room_level_avatar_3;
      ShapeableImageView ivRoomLevelAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevelAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_room_level_card;
      AppCompatImageView ivRoomLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevelCard == null) {
        break missingId;
      }

      id = R.id.iv_room_level_icon;
      AppCompatImageView ivRoomLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_room_level_rule;
      AutoMirroredImageView ivRoomLevelRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevelRule == null) {
        break missingId;
      }

      id = R.id.iv_room_setting;
      AppCompatImageView ivRoomSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSetting == null) {
        break missingId;
      }

      id = R.id.seek_bar_room_level_next_value;
      AppCompatSeekBar seekBarRoomLevelNextValue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRoomLevelNextValue == null) {
        break missingId;
      }

      id = R.id.sv_des;
      ScrollView svDes = ViewBindings.findChildViewById(rootView, id);
      if (svDes == null) {
        break missingId;
      }

      id = R.id.sv_top_bg;
      ShapeView svTopBg = ViewBindings.findChildViewById(rootView, id);
      if (svTopBg == null) {
        break missingId;
      }

      id = R.id.tv_exp_next_value;
      ShapeTextView tvExpNextValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpNextValue == null) {
        break missingId;
      }

      id = R.id.tv_experience_value;
      AppCompatTextView tvExperienceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceValue == null) {
        break missingId;
      }

      id = R.id.tv_experience_value_str;
      AppCompatTextView tvExperienceValueStr = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceValueStr == null) {
        break missingId;
      }

      id = R.id.tv_room_current_level;
      AppCompatTextView tvRoomCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_room_level_room_supporter;
      AppCompatTextView tvRoomLevelRoomSupporter = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLevelRoomSupporter == null) {
        break missingId;
      }

      id = R.id.tv_room_name_str;
      AppCompatTextView tvRoomNameStr = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNameStr == null) {
        break missingId;
      }

      id = R.id.tv_room_next_level;
      AppCompatTextView tvRoomNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_room_notice;
      CollapsibleTextView tvRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNotice == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R rather than the app's own R class. The tv_title
      // resource must stay declared in that package, and a view with that id must sit inside this
      // layout's tree.
      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_arrow_click;
      View vArrowClick = ViewBindings.findChildViewById(rootView, id);
      if (vArrowClick == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.yq_fl_layout;
      FrameLayout yqFlLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqFlLayout == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even after all lookups have succeeded.
      return new DialogRoomUserListBinding((ConstraintLayout) rootView, bgV, clRoomLevelContent,
          ivRoomCover, ivRoomLevelArrow, ivRoomLevelAvatar1, ivRoomLevelAvatar2, ivRoomLevelAvatar3,
          ivRoomLevelCard, ivRoomLevelIcon, ivRoomLevelRule, ivRoomSetting,
          seekBarRoomLevelNextValue, svDes, svTopBg, tvExpNextValue, tvExperienceValue,
          tvExperienceValueStr, tvRoomCurrentLevel, tvRoomLevelRoomSupporter, tvRoomNameStr,
          tvRoomNextLevel, tvRoomNotice, tvTitle, vArrowClick, viewEmpty, yqFlLayout);
    }
    // Reached only through a break, so id holds the id of the first view not found.
    // getResourceName turns it into the full resource name (package, type and entry) for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without iv_room_level_icon leaves id at R.id.iv_room_level_icon, so
    // the message ends with that name under the id type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
