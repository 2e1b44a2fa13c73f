/*
 * Turns the inflated activity_spin_wheel layout into one object with a typed, final reference for
 * each named view, so screen code can use them without its own lookups. The static inflate methods
 * create the view tree and hand it to bind, and bind can also be used on a tree that already
 * exists. bind finds each view by its resource id, one at a time, and then passes every reference
 * to the private constructor. If any id is not found, bind throws instead of returning a partial
 * binding. The instance only holds references: it keeps no other state, registers no listeners and
 * changes no view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

/**
 * Holds one view tree; each field points into the tree given to bind, so two bindings over two
 * inflations share no views.
 */
public final class ActivitySpinWheelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the type that ViewBinding
   * requires; it is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout root, reached by a cast in bind rather than by a lookup, because the child search
   * does not test the root itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Its declared type must match the layout's view class exactly, or the typed assignment in bind
   * fails with a cast error.
   */
  @NonNull
  public final RelativeLayout coinContainer;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so
   * visibility set directly on one of those views can be overridden by the group.
   */
  @NonNull
  public final Group groupTime;

  /**
   * Its declared class is the material ShapeableImageView, so the layout must use that class at
   * img_avatar.
   */
  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgAvatarRankBg;

  /**
   * Typed with the project's own image view class, so this id must name that exact class in the
   * layout.
   */
  @NonNull
  public final AutoMirroredImageView imgBg;

  @NonNull
  public final AppCompatImageView imgBottomBg;

  /**
   * The first of four coin-type images, each paired with a separate ...Select view looked up under
   * its own id; changing one of a pair does not touch the other.
   */
  @NonNull
  public final AppCompatImageView imgCoinType1;

  /**
   * Found under its own id, independent of imgCoinType1; the two may have different visibility or
   * content at any time.
   */
  @NonNull
  public final AppCompatImageView imgCoinType1Select;

  @NonNull
  public final AppCompatImageView imgCoinType2;

  @NonNull
  public final AppCompatImageView imgCoinType2Select;

  @NonNull
  public final AppCompatImageView imgCoinType3;

  @NonNull
  public final AppCompatImageView imgCoinType3Select;

  @NonNull
  public final AppCompatImageView imgCoinType4;

  @NonNull
  public final AppCompatImageView imgCoinType4Select;

  @NonNull
  public final AppCompatImageView imgFruitBg;

  @NonNull
  public final AppCompatImageView imgGold;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final AppCompatImageView imgHot1;

  @NonNull
  public final AppCompatImageView imgHot2;

  @NonNull
  public final AppCompatImageView imgHot3;

  @NonNull
  public final AppCompatImageView imgHotBg1;

  @NonNull
  public final AppCompatImageView imgHotBg2;

  @NonNull
  public final AppCompatImageView imgHotBg3;

  @NonNull
  public final AppCompatImageView imgLightRing;

  @NonNull
  public final AppCompatImageView imgLoopBg;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgNumber1;

  @NonNull
  public final AppCompatImageView imgNumber2;

  @NonNull
  public final AppCompatImageView imgNumber3;

  /**
   * Like every image field here, it is only referenced; bind sets no drawable, rotation or
   * animation on it.
   */
  @NonNull
  public final AppCompatImageView imgPointer;

  @NonNull
  public final AppCompatImageView imgRank;

  @NonNull
  public final AppCompatImageView imgResult1;

  @NonNull
  public final AppCompatImageView imgResult2;

  @NonNull
  public final AppCompatImageView imgResult3;

  @NonNull
  public final AppCompatImageView imgResultBg1;

  @NonNull
  public final AppCompatImageView imgResultBg2;

  @NonNull
  public final AppCompatImageView imgResultBg3;

  @NonNull
  public final AppCompatImageView imgRotate;

  @NonNull
  public final AppCompatImageView imgSeconds;

  @NonNull
  public final AppCompatImageView imgSelectItemBg;

  @NonNull
  public final AppCompatImageView imgTimeFirst;

  @NonNull
  public final AppCompatImageView imgTimeSecond;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final AppCompatImageView imgWait;

  /**
   * bind sets no adapter or layout manager on this list, and a RecyclerView shows no items until
   * the calling code provides both.
   */
  @NonNull
  public final RecyclerView rcv;

  /**
   * The first of four coin-number text views, numbered in step with imgCoinType1 to imgCoinType4
   * by name only; the code here makes no link between them.
   */
  @NonNull
  public final AppCompatTextView tvCoinNumber1;

  @NonNull
  public final AppCompatTextView tvCoinNumber2;

  @NonNull
  public final AppCompatTextView tvCoinNumber3;

  @NonNull
  public final AppCompatTextView tvCoinNumber4;

  @NonNull
  public final AppCompatTextView tvGold;

  /**
   * One of three input text views whose numbers match viewInput1 to viewInput3 by name; the
   * binding does not link the pairs.
   */
  @NonNull
  public final AppCompatTextView tvInput1;

  @NonNull
  public final AppCompatTextView tvInput2;

  @NonNull
  public final AppCompatTextView tvInput3;

  @NonNull
  public final AppCompatTextView tvWinGold;

  /**
   * Typed as plain View, so any view class at view_close is accepted and no cast can fail for it.
   */
  @NonNull
  public final View viewClose;

  @NonNull
  public final View viewCoinBg;

  @NonNull
  public final View viewInput1;

  @NonNull
  public final View viewInput2;

  @NonNull
  public final View viewInput3;

  @NonNull
  public final View viewPlinthBg;

  /**
   * Its id comes from another module's R class, unlike every other field, so that module must
   * declare the resource.
   */
  @NonNull
  public final View viewTransition;

  /**
   * Private, so instances come only from bind, which passes non-null references found in one tree;
   * the constructor stores them and does no checks.
   */
  private ActivitySpinWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RelativeLayout coinContainer,
      @NonNull Group groupTime, @NonNull ShapeableImageView imgAvatar,
      @NonNull AppCompatImageView imgAvatarRankBg, @NonNull AutoMirroredImageView imgBg,
      @NonNull AppCompatImageView imgBottomBg, @NonNull AppCompatImageView imgCoinType1,
      @NonNull AppCompatImageView imgCoinType1Select, @NonNull AppCompatImageView imgCoinType2,
      @NonNull AppCompatImageView imgCoinType2Select, @NonNull AppCompatImageView imgCoinType3,
      @NonNull AppCompatImageView imgCoinType3Select, @NonNull AppCompatImageView imgCoinType4,
      @NonNull AppCompatImageView imgCoinType4Select, @NonNull AppCompatImageView imgFruitBg,
      @NonNull AppCompatImageView imgGold, @NonNull AppCompatImageView imgHelp,
      @NonNull AppCompatImageView imgHot1, @NonNull AppCompatImageView imgHot2,
      @NonNull AppCompatImageView imgHot3, @NonNull AppCompatImageView imgHotBg1,
      @NonNull AppCompatImageView imgHotBg2, @NonNull AppCompatImageView imgHotBg3,
      @NonNull AppCompatImageView imgLightRing, @NonNull AppCompatImageView imgLoopBg,
      @NonNull AppCompatImageView imgMenu, @NonNull AppCompatImageView imgNumber1,
      @NonNull AppCompatImageView imgNumber2, @NonNull AppCompatImageView imgNumber3,
      @NonNull AppCompatImageView imgPointer, @NonNull AppCompatImageView imgRank,
      @NonNull AppCompatImageView imgResult1, @NonNull AppCompatImageView imgResult2,
      @NonNull AppCompatImageView imgResult3, @NonNull AppCompatImageView imgResultBg1,
      @NonNull AppCompatImageView imgResultBg2, @NonNull AppCompatImageView imgResultBg3,
      @NonNull AppCompatImageView imgRotate, @NonNull AppCompatImageView imgSeconds,
      @NonNull AppCompatImageView imgSelectItemBg, @NonNull AppCompatImageView imgTimeFirst,
      @NonNull AppCompatImageView imgTimeSecond, @NonNull AppCompatImageView imgTitle,
      @NonNull AppCompatImageView imgWait, @NonNull RecyclerView rcv,
      @NonNull AppCompatTextView tvCoinNumber1, @NonNull AppCompatTextView tvCoinNumber2,
      @NonNull AppCompatTextView tvCoinNumber3, @NonNull AppCompatTextView tvCoinNumber4,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvInput1,
      @NonNull AppCompatTextView tvInput2, @NonNull AppCompatTextView tvInput3,
      @NonNull AppCompatTextView tvWinGold, @NonNull View viewClose, @NonNull View viewCoinBg,
      @NonNull View viewInput1, @NonNull View viewInput2, @NonNull View viewInput3,
      @NonNull View viewPlinthBg, @NonNull View viewTransition) {
    // Plain field stores in parameter order; when a view is added to the layout, it needs a field,
    // a parameter, this assignment and a lookup in bind.
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.coinContainer = coinContainer;
    this.groupTime = groupTime;
    this.imgAvatar = imgAvatar;
    this.imgAvatarRankBg = imgAvatarRankBg;
    this.imgBg = imgBg;
    this.imgBottomBg = imgBottomBg;
    this.imgCoinType1 = imgCoinType1;
    this.imgCoinType1Select = imgCoinType1Select;
    this.imgCoinType2 = imgCoinType2;
    this.imgCoinType2Select = imgCoinType2Select;
    this.imgCoinType3 = imgCoinType3;
    this.imgCoinType3Select = imgCoinType3Select;
    this.imgCoinType4 = imgCoinType4;
    this.imgCoinType4Select = imgCoinType4Select;
    this.imgFruitBg = imgFruitBg;
    this.imgGold = imgGold;
    this.imgHelp = imgHelp;
    this.imgHot1 = imgHot1;
    this.imgHot2 = imgHot2;
    this.imgHot3 = imgHot3;
    this.imgHotBg1 = imgHotBg1;
    this.imgHotBg2 = imgHotBg2;
    this.imgHotBg3 = imgHotBg3;
    this.imgLightRing = imgLightRing;
    this.imgLoopBg = imgLoopBg;
    this.imgMenu = imgMenu;
    this.imgNumber1 = imgNumber1;
    this.imgNumber2 = imgNumber2;
    this.imgNumber3 = imgNumber3;
    this.imgPointer = imgPointer;
    this.imgRank = imgRank;
    this.imgResult1 = imgResult1;
    this.imgResult2 = imgResult2;
    this.imgResult3 = imgResult3;
    this.imgResultBg1 = imgResultBg1;
    this.imgResultBg2 = imgResultBg2;
    this.imgResultBg3 = imgResultBg3;
    this.imgRotate = imgRotate;
    this.imgSeconds = imgSeconds;
    this.imgSelectItemBg = imgSelectItemBg;
    this.imgTimeFirst = imgTimeFirst;
    this.imgTimeSecond = imgTimeSecond;
    this.imgTitle = imgTitle;
    this.imgWait = imgWait;
    this.rcv = rcv;
    this.tvCoinNumber1 = tvCoinNumber1;
    this.tvCoinNumber2 = tvCoinNumber2;
    this.tvCoinNumber3 = tvCoinNumber3;
    this.tvCoinNumber4 = tvCoinNumber4;
    this.tvGold = tvGold;
    this.tvInput1 = tvInput1;
    this.tvInput2 = tvInput2;
    this.tvInput3 = tvInput3;
    this.tvWinGold = tvWinGold;
    this.viewClose = viewClose;
    this.viewCoinBg = viewCoinBg;
    this.viewInput1 = viewInput1;
    this.viewInput2 = viewInput2;
    this.viewInput3 = viewInput3;
    this.viewPlinthBg = viewPlinthBg;
    this.viewTransition = viewTransition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost inflated view, which is what a caller attaches to the screen; the
    // field references stay valid while this tree is in use.
    return rootView;
  }

  /**
   * Creates the tree with no parent, so the root gets no layout params from a container; the
   * caller must attach the root itself.
   */
  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here: with true, LayoutInflater would return the parent
    // and not the layout root, and bind needs the layout root. Passing the parent still lets its
    // layout params be built for the root.
    View root = inflater.inflate(R.layout.activity_spin_wheel, parent, false);
    // Attaches after inflation, so the same root object is both added to the parent and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same lookups as any other tree passed to bind.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout; each required id is searched among the root's
   * descendants one after another, so the tree is walked once per field.
   */
  @NonNull
  public static ActivitySpinWheelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw after it, with id still
    // holding the id that was not found.
    missingId: {
      // A non-ConstraintLayout root fails here with a cast error before any lookup, not with the
      // missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first absent view, so the error names only
      // that one, even when others are also missing.
      id = R.id.coin_container;
      // The generic lookup casts to the variable's type at this assignment; a view of another
      // class under this id throws a cast error, while an absent one returns null.
      RelativeLayout coinContainer = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant has this id; breaking leaves id as R.id.coin_container for
      // the error message.
      if (coinContainer == null) {
        break missingId;
      }

      // A Group is found like any other view, because it is a child of the ConstraintLayout.
      id = R.id.group_time;
      Group groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar_rank_bg;
      AppCompatImageView imgAvatarRankBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarRankBg == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AutoMirroredImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_bottom_bg;
      AppCompatImageView imgBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBg == null) {
        break missingId;
      }

      id = R.id.img_coin_type_1;
      AppCompatImageView imgCoinType1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinType1 == null) {
        break missingId;
      }

      id = R.id.img_coin_type_1_select;
      AppCompatImageView imgCoinType1Select = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinType1Select == null) {
        break missingId;
      }

      id = R.id.img_coin_type_2;
      AppCompatImageView imgCoinType2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinType2 == null) {
        break missingId;
      }

      id = R.id.img_coin_type_2_select;
      AppCompatImageView imgCoinType2Select = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinType2Select == null) {
        break missingId;
      }

      id = R.id.img_coin_type_3;
      AppCompatImageView imgCoinType3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinType3 == null) {
        break missingId;
      }

      id = R.id.img_coin_type_3_select;
      AppCompatImageView imgCoinType3Select = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinType3Select == null) {
        break missingId;
      }

      id = R.id.img_coin_type_4;
      AppCompatImageView imgCoinType4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinType4 == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so this id, spelled with a capital T, must match the
      // layout's spelling exactly.
      id = R.id.img_coin_Type_4_select;
      AppCompatImageView imgCoinType4Select = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinType4Select == null) {
        break missingId;
      }

      id = R.id.img_fruit_bg;
      AppCompatImageView imgFruitBg = ViewBindings.findChildViewById(rootView, id);
      if (imgFruitBg == null) {
        break missingId;
      }

      id = R.id.img_gold;
      AppCompatImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      // The three hot images and their three backgrounds are six separate ids with separate
      // checks; a layout without just one of them still fails the whole bind.
      id = R.id.img_hot_1;
      AppCompatImageView imgHot1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHot1 == null) {
        break missingId;
      }

      id = R.id.img_hot_2;
      AppCompatImageView imgHot2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHot2 == null) {
        break missingId;
      }

      id = R.id.img_hot_3;
      AppCompatImageView imgHot3 = ViewBindings.findChildViewById(rootView, id);
      if (imgHot3 == null) {
        break missingId;
      }

      id = R.id.img_hot_bg_1;
      AppCompatImageView imgHotBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHotBg1 == null) {
        break missingId;
      }

      id = R.id.img_hot_bg_2;
      AppCompatImageView imgHotBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHotBg2 == null) {
        break missingId;
      }

      id = R.id.img_hot_bg_3;
      AppCompatImageView imgHotBg3 = ViewBindings.findChildViewById(rootView, id);
      if (imgHotBg3 == null) {
        break missingId;
      }

      id = R.id.img_light_ring;
      AppCompatImageView imgLightRing = ViewBindings.findChildViewById(rootView, id);
      if (imgLightRing == null) {
        break missingId;
      }

      id = R.id.img_loop_bg;
      AppCompatImageView imgLoopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLoopBg == null) {
        break missingId;
      }

      id = R.id.img_menu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_number_1;
      AppCompatImageView imgNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber1 == null) {
        break missingId;
      }

      id = R.id.img_number_2;
      AppCompatImageView imgNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber2 == null) {
        break missingId;
      }

      id = R.id.img_number_3;
      AppCompatImageView imgNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber3 == null) {
        break missingId;
      }

      id = R.id.img_pointer;
      AppCompatImageView imgPointer = ViewBindings.findChildViewById(rootView, id);
      if (imgPointer == null) {
        break missingId;
      }

      id = R.id.img_rank;
      AppCompatImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      // Result images and result backgrounds are looked up one by one; finding imgResult1 says
      // nothing about whether imgResultBg1 exists.
      id = R.id.img_result_1;
      AppCompatImageView imgResult1 = ViewBindings.findChildViewById(rootView, id);
      if (imgResult1 == null) {
        break missingId;
      }

      id = R.id.img_result_2;
      AppCompatImageView imgResult2 = ViewBindings.findChildViewById(rootView, id);
      if (imgResult2 == null) {
        break missingId;
      }

      id = R.id.img_result_3;
      AppCompatImageView imgResult3 = ViewBindings.findChildViewById(rootView, id);
      if (imgResult3 == null) {
        break missingId;
      }

      id = R.id.img_result_bg_1;
      AppCompatImageView imgResultBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgResultBg1 == null) {
        break missingId;
      }

      id = R.id.img_result_bg_2;
      AppCompatImageView imgResultBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgResultBg2 == null) {
        break missingId;
      }

      id = R.id.img_result_bg_3;
      AppCompatImageView imgResultBg3 = ViewBindings.findChildViewById(rootView, id);
      if (imgResultBg3 == null) {
        break missingId;
      }

      id = R.id.img_rotate;
      AppCompatImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.img_seconds;
      AppCompatImageView imgSeconds = ViewBindings.findChildViewById(rootView, id);
      if (imgSeconds == null) {
        break missingId;
      }

      id = R.id.img_select_item_bg;
      AppCompatImageView imgSelectItemBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectItemBg == null) {
        break missingId;
      }

      // The two time digit images are required like all the others, even though groupTime may hide
      // them at run time; a view that is hidden still has to be present.
      id = R.id.img_time_first;
      AppCompatImageView imgTimeFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeFirst == null) {
        break missingId;
      }

      id = R.id.img_time_second;
      AppCompatImageView imgTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeSecond == null) {
        break missingId;
      }

      id = R.id.img_title;
      AppCompatImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.img_wait;
      AppCompatImageView imgWait = ViewBindings.findChildViewById(rootView, id);
      if (imgWait == null) {
        break missingId;
      }

      // The field and the id share the name rcv, used as it stands.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_coin_number_1;
      AppCompatTextView tvCoinNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_coin_number_2;
      AppCompatTextView tvCoinNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_coin_number_3;
      AppCompatTextView tvCoinNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_coin_number_4;
      AppCompatTextView tvCoinNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_input_1;
      AppCompatTextView tvInput1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput1 == null) {
        break missingId;
      }

      id = R.id.tv_input_2;
      AppCompatTextView tvInput2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput2 == null) {
        break missingId;
      }

      id = R.id.tv_input_3;
      AppCompatTextView tvInput3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput3 == null) {
        break missingId;
      }

      id = R.id.tv_win_gold;
      AppCompatTextView tvWinGold = ViewBindings.findChildViewById(rootView, id);
      if (tvWinGold == null) {
        break missingId;
      }

      // Plain View lookups can fail only on a missing id, never on a type mismatch.
      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_coin_bg;
      View viewCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCoinBg == null) {
        break missingId;
      }

      id = R.id.view_input_1;
      View viewInput1 = ViewBindings.findChildViewById(rootView, id);
      if (viewInput1 == null) {
        break missingId;
      }

      id = R.id.view_input_2;
      View viewInput2 = ViewBindings.findChildViewById(rootView, id);
      if (viewInput2 == null) {
        break missingId;
      }

      id = R.id.view_input_3;
      View viewInput3 = ViewBindings.findChildViewById(rootView, id);
      if (viewInput3 == null) {
        break missingId;
      }

      id = R.id.view_plinth_bg;
      View viewPlinthBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPlinthBg == null) {
        break missingId;
      }

      // This id comes from the com.misano.core R class, not this module's. The layout must declare
      // view_transition with that resource.
      id = com.misano.core.R.id.view_transition;
      // A view whose id is in the layout but sits outside this root's descendants also returns
      // null here and fails the bind.
      View viewTransition = ViewBindings.findChildViewById(rootView, id);
      if (viewTransition == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // private rootView parameter, and it is the same object as clRoot.
      return new ActivitySpinWheelBinding((ConstraintLayout) rootView, clRoot, coinContainer,
          groupTime, imgAvatar, imgAvatarRankBg, imgBg, imgBottomBg, imgCoinType1,
          imgCoinType1Select, imgCoinType2, imgCoinType2Select, imgCoinType3, imgCoinType3Select,
          imgCoinType4, imgCoinType4Select, imgFruitBg, imgGold, imgHelp, imgHot1, imgHot2, imgHot3,
          imgHotBg1, imgHotBg2, imgHotBg3, imgLightRing, imgLoopBg, imgMenu, imgNumber1, imgNumber2,
          imgNumber3, imgPointer, imgRank, imgResult1, imgResult2, imgResult3, imgResultBg1,
          imgResultBg2, imgResultBg3, imgRotate, imgSeconds, imgSelectItemBg, imgTimeFirst,
          imgTimeSecond, imgTitle, imgWait, rcv, tvCoinNumber1, tvCoinNumber2, tvCoinNumber3,
          tvCoinNumber4, tvGold, tvInput1, tvInput2, tvInput3, tvWinGold, viewClose, viewCoinBg,
          viewInput1, viewInput2, viewInput3, viewPlinthBg, viewTransition);
    }
    // Only the missing-id path gets here; getResourceName turns the stored id into its full form,
    // for example the package, then id/ and img_help, when img_help was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name as the message makes a layout and binding
    // mismatch fail at bind time and not at a later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
