/*
 * Holds typed references to the views of the activity_test_list_layout resource, so callers reach
 * each button and text view through a final field instead of looking it up by id. Control enters
 * through one of the two inflate methods, which build the view tree and pass its root to bind.
 * Callers that already hold an inflated tree can call bind directly. bind resolves every id below
 * the root in a fixed order and hands the results to the private constructor, so an instance
 * exists only when every listed view was found with the expected type. After construction the
 * object holds no other state, and getRoot returns the ConstraintLayout that callers set as
 * content or add to a parent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.misano.mobile.ui.me.PreventScrollTextView;
import com.yuanqi.hati.R;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * set once, so a binding reflects the tree it was built from and is not refreshed if views are
 * later removed or replaced.
 */
public final class ActivityTestListLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; its type is
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Button field below is non-null because bind throws on any missing id before the
   * constructor runs, so callers may attach listeners without null checks.
   */
  @NonNull
  public final Button btnBigWinnerResult;

  @NonNull
  public final Button btnBigWinnerStart;

  @NonNull
  public final Button btnCpFloat;

  /**
   * The numbered dialog fields are declared in string order of their names, so btnDialog10 through
   * btnDialog19 sit between btnDialog1 and btnDialog2; the constructor parameters and the lookups
   * in bind follow the same order.
   */
  @NonNull
  public final Button btnDialog1;

  @NonNull
  public final Button btnDialog10;

  @NonNull
  public final Button btnDialog11;

  @NonNull
  public final Button btnDialog12;

  @NonNull
  public final Button btnDialog13;

  @NonNull
  public final Button btnDialog14;

  @NonNull
  public final Button btnDialog15;

  @NonNull
  public final Button btnDialog16;

  @NonNull
  public final Button btnDialog17;

  @NonNull
  public final Button btnDialog18;

  @NonNull
  public final Button btnDialog19;

  @NonNull
  public final Button btnDialog2;

  @NonNull
  public final Button btnDialog20;

  @NonNull
  public final Button btnDialog21;

  @NonNull
  public final Button btnDialog22;

  @NonNull
  public final Button btnDialog23;

  @NonNull
  public final Button btnDialog24;

  @NonNull
  public final Button btnDialog25;

  @NonNull
  public final Button btnDialog26;

  @NonNull
  public final Button btnDialog27;

  @NonNull
  public final Button btnDialog28;

  @NonNull
  public final Button btnDialog29;

  @NonNull
  public final Button btnDialog3;

  @NonNull
  public final Button btnDialog30;

  @NonNull
  public final Button btnDialog31;

  @NonNull
  public final Button btnDialog32;

  @NonNull
  public final Button btnDialog33;

  @NonNull
  public final Button btnDialog4;

  @NonNull
  public final Button btnDialog5;

  @NonNull
  public final Button btnDialog6;

  @NonNull
  public final Button btnDialog7;

  @NonNull
  public final Button btnDialog8;

  @NonNull
  public final Button btnDialog9;

  /**
   * This class sets no listener, text or state on any of these buttons; it only holds the
   * references that bind found.
   */
  @NonNull
  public final Button btnPingNetwork;

  @NonNull
  public final Button btnPkIngTips;

  @NonNull
  public final Button btnPkLaunch;

  @NonNull
  public final Button btnPkMsgResult;

  @NonNull
  public final Button btnPkMsgStart;

  @NonNull
  public final Button btnPkRecord;

  @NonNull
  public final Button btnPkResult;

  @NonNull
  public final Button btnPkRule;

  @NonNull
  public final Button btnPkTips1;

  @NonNull
  public final Button btnPkTips2;

  @NonNull
  public final Button btnRecommendDialog;

  @NonNull
  public final Button btnRocket;

  @NonNull
  public final Button btnRocketFloat;

  @NonNull
  public final Button btnRocketList;

  @NonNull
  public final Button btnRocketResult;

  @NonNull
  public final Button btnRoomCup;

  @NonNull
  public final Button btnRoomRankLastMonth;

  @NonNull
  public final Button btnRpFloat;

  @NonNull
  public final Button btnSimpleTips;

  @NonNull
  public final Button btnSvipH5;

  @NonNull
  public final Button btnTeam;

  @NonNull
  public final Button btnTestDialogFrag;

  @NonNull
  public final Button btnTestFlowReq;

  @NonNull
  public final Button btnTimer;

  @NonNull
  public final Button btnUserInfoIntimate;

  @NonNull
  public final Button btnUserInfoOther;

  @NonNull
  public final Button btnUserInfoRoom;

  @NonNull
  public final Button btnUserInfoTopic;

  /**
   * Typed as FitStatusBarView rather than a plain View, so the view found under R.id.fsbv must be
   * that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FitStatusBarView fsbv;

  /**
   * Same rule as fsbv: the view carrying R.id.tv must be a PreventScrollTextView.
   */
  @NonNull
  public final PreventScrollTextView tv;

  /**
   * The TextView fields from here to the end are resolved after the buttons and the two custom
   * views, so a tree missing both a button and a text view reports the button.
   */
  @NonNull
  public final TextView tv777;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvCountryList;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFamilyHub;

  @NonNull
  public final TextView tvGreedyBox;

  @NonNull
  public final TextView tvIntimateList;

  @NonNull
  public final TextView tvKillApp;

  @NonNull
  public final TextView tvOpenLog;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvRedPkg;

  @NonNull
  public final TextView tvRedPkgAlreadyEnd;

  @NonNull
  public final TextView tvRedPkgAlreadyObtained;

  @NonNull
  public final TextView tvRedPkgDetails;

  @NonNull
  public final TextView tvRedPkgExpire;

  @NonNull
  public final TextView tvRedPkgList;

  @NonNull
  public final TextView tvRedPkgOpen;

  @NonNull
  public final TextView tvSocketMsg;

  @NonNull
  public final TextView tvSocketMsgHeartbeat;

  @NonNull
  public final TextView tvSpeedRacing;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final TextView tvWeekly;

  /**
   * Takes one argument per field in declaration order. Because many arguments share a type,
   * swapping two of them still compiles but binds the wrong view, so the argument list in bind
   * must be kept in step with this parameter list.
   */
  private ActivityTestListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBigWinnerResult, @NonNull Button btnBigWinnerStart,
      @NonNull Button btnCpFloat, @NonNull Button btnDialog1, @NonNull Button btnDialog10,
      @NonNull Button btnDialog11, @NonNull Button btnDialog12, @NonNull Button btnDialog13,
      @NonNull Button btnDialog14, @NonNull Button btnDialog15, @NonNull Button btnDialog16,
      @NonNull Button btnDialog17, @NonNull Button btnDialog18, @NonNull Button btnDialog19,
      @NonNull Button btnDialog2, @NonNull Button btnDialog20, @NonNull Button btnDialog21,
      @NonNull Button btnDialog22, @NonNull Button btnDialog23, @NonNull Button btnDialog24,
      @NonNull Button btnDialog25, @NonNull Button btnDialog26, @NonNull Button btnDialog27,
      @NonNull Button btnDialog28, @NonNull Button btnDialog29, @NonNull Button btnDialog3,
      @NonNull Button btnDialog30, @NonNull Button btnDialog31, @NonNull Button btnDialog32,
      @NonNull Button btnDialog33, @NonNull Button btnDialog4, @NonNull Button btnDialog5,
      @NonNull Button btnDialog6, @NonNull Button btnDialog7, @NonNull Button btnDialog8,
      @NonNull Button btnDialog9, @NonNull Button btnPingNetwork, @NonNull Button btnPkIngTips,
      @NonNull Button btnPkLaunch, @NonNull Button btnPkMsgResult, @NonNull Button btnPkMsgStart,
      @NonNull Button btnPkRecord, @NonNull Button btnPkResult, @NonNull Button btnPkRule,
      @NonNull Button btnPkTips1, @NonNull Button btnPkTips2, @NonNull Button btnRecommendDialog,
      @NonNull Button btnRocket, @NonNull Button btnRocketFloat, @NonNull Button btnRocketList,
      @NonNull Button btnRocketResult, @NonNull Button btnRoomCup,
      @NonNull Button btnRoomRankLastMonth, @NonNull Button btnRpFloat,
      @NonNull Button btnSimpleTips, @NonNull Button btnSvipH5, @NonNull Button btnTeam,
      @NonNull Button btnTestDialogFrag, @NonNull Button btnTestFlowReq, @NonNull Button btnTimer,
      @NonNull Button btnUserInfoIntimate, @NonNull Button btnUserInfoOther,
      @NonNull Button btnUserInfoRoom, @NonNull Button btnUserInfoTopic,
      @NonNull FitStatusBarView fsbv, @NonNull PreventScrollTextView tv, @NonNull TextView tv777,
      @NonNull TextView tvClearCache, @NonNull TextView tvCountryList, @NonNull TextView tvError,
      @NonNull TextView tvFamilyHub, @NonNull TextView tvGreedyBox,
      @NonNull TextView tvIntimateList, @NonNull TextView tvKillApp, @NonNull TextView tvOpenLog,
      @NonNull TextView tvPermission, @NonNull TextView tvRedPkg,
      @NonNull TextView tvRedPkgAlreadyEnd, @NonNull TextView tvRedPkgAlreadyObtained,
      @NonNull TextView tvRedPkgDetails, @NonNull TextView tvRedPkgExpire,
      @NonNull TextView tvRedPkgList, @NonNull TextView tvRedPkgOpen,
      @NonNull TextView tvSocketMsg, @NonNull TextView tvSocketMsgHeartbeat,
      @NonNull TextView tvSpeedRacing, @NonNull TextView tvWeb, @NonNull TextView tvWeekly) {
    // Plain assignments only; no null checks happen here because bind has already rejected every
    // missing view.
    this.rootView = rootView;
    this.btnBigWinnerResult = btnBigWinnerResult;
    this.btnBigWinnerStart = btnBigWinnerStart;
    this.btnCpFloat = btnCpFloat;
    this.btnDialog1 = btnDialog1;
    this.btnDialog10 = btnDialog10;
    this.btnDialog11 = btnDialog11;
    this.btnDialog12 = btnDialog12;
    this.btnDialog13 = btnDialog13;
    this.btnDialog14 = btnDialog14;
    this.btnDialog15 = btnDialog15;
    this.btnDialog16 = btnDialog16;
    this.btnDialog17 = btnDialog17;
    this.btnDialog18 = btnDialog18;
    this.btnDialog19 = btnDialog19;
    this.btnDialog2 = btnDialog2;
    this.btnDialog20 = btnDialog20;
    this.btnDialog21 = btnDialog21;
    this.btnDialog22 = btnDialog22;
    this.btnDialog23 = btnDialog23;
    this.btnDialog24 = btnDialog24;
    this.btnDialog25 = btnDialog25;
    this.btnDialog26 = btnDialog26;
    this.btnDialog27 = btnDialog27;
    this.btnDialog28 = btnDialog28;
    this.btnDialog29 = btnDialog29;
    this.btnDialog3 = btnDialog3;
    this.btnDialog30 = btnDialog30;
    this.btnDialog31 = btnDialog31;
    this.btnDialog32 = btnDialog32;
    this.btnDialog33 = btnDialog33;
    this.btnDialog4 = btnDialog4;
    this.btnDialog5 = btnDialog5;
    this.btnDialog6 = btnDialog6;
    this.btnDialog7 = btnDialog7;
    this.btnDialog8 = btnDialog8;
    this.btnDialog9 = btnDialog9;
    this.btnPingNetwork = btnPingNetwork;
    this.btnPkIngTips = btnPkIngTips;
    this.btnPkLaunch = btnPkLaunch;
    this.btnPkMsgResult = btnPkMsgResult;
    this.btnPkMsgStart = btnPkMsgStart;
    this.btnPkRecord = btnPkRecord;
    this.btnPkResult = btnPkResult;
    this.btnPkRule = btnPkRule;
    this.btnPkTips1 = btnPkTips1;
    this.btnPkTips2 = btnPkTips2;
    this.btnRecommendDialog = btnRecommendDialog;
    this.btnRocket = btnRocket;
    this.btnRocketFloat = btnRocketFloat;
    this.btnRocketList = btnRocketList;
    this.btnRocketResult = btnRocketResult;
    this.btnRoomCup = btnRoomCup;
    this.btnRoomRankLastMonth = btnRoomRankLastMonth;
    this.btnRpFloat = btnRpFloat;
    this.btnSimpleTips = btnSimpleTips;
    this.btnSvipH5 = btnSvipH5;
    this.btnTeam = btnTeam;
    this.btnTestDialogFrag = btnTestDialogFrag;
    this.btnTestFlowReq = btnTestFlowReq;
    this.btnTimer = btnTimer;
    this.btnUserInfoIntimate = btnUserInfoIntimate;
    this.btnUserInfoOther = btnUserInfoOther;
    this.btnUserInfoRoom = btnUserInfoRoom;
    this.btnUserInfoTopic = btnUserInfoTopic;
    this.fsbv = fsbv;
    this.tv = tv;
    this.tv777 = tv777;
    this.tvClearCache = tvClearCache;
    this.tvCountryList = tvCountryList;
    this.tvError = tvError;
    this.tvFamilyHub = tvFamilyHub;
    this.tvGreedyBox = tvGreedyBox;
    this.tvIntimateList = tvIntimateList;
    this.tvKillApp = tvKillApp;
    this.tvOpenLog = tvOpenLog;
    this.tvPermission = tvPermission;
    this.tvRedPkg = tvRedPkg;
    this.tvRedPkgAlreadyEnd = tvRedPkgAlreadyEnd;
    this.tvRedPkgAlreadyObtained = tvRedPkgAlreadyObtained;
    this.tvRedPkgDetails = tvRedPkgDetails;
    this.tvRedPkgExpire = tvRedPkgExpire;
    this.tvRedPkgList = tvRedPkgList;
    this.tvRedPkgOpen = tvRedPkgOpen;
    this.tvSocketMsg = tvSocketMsg;
    this.tvSocketMsgHeartbeat = tvSocketMsgHeartbeat;
    this.tvSpeedRacing = tvSpeedRacing;
    this.tvWeb = tvWeb;
    this.tvWeekly = tvWeekly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor on every call: the top of the
    // inflated layout, not any parent it was attached to.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * the caller must place it, for example through setContentView.
   */
  @NonNull
  public static ActivityTestListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and false, which skips the addView
    // branch, so the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; with a null parent the addView call
   * throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityTestListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent type,
    // while false keeps the return value the inflated root. Inflating with attach set to true
    // would return the parent instead, which bind would then try to treat as this layout's
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_test_list_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation places the root the same way attach-on-inflate would,
      // while still handing root, not parent, to bind.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached; if it throws, a root already added to parent
    // stays there.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one produced by inflate above.
   * The view must be a ConstraintLayout, or the final cast throws a ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static ActivityTestListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one that is missing ends the lookup
    // and its id is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it with
    // break; the block cannot finish normally because its last statement returns.
    missingId: {
      // id is assigned before each lookup so that, when a break leaves the block, it still holds
      // the id that failed; reversing these two steps would report the previous id.
      id = R.id.btn_big_winner_result;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id. Its generic result is cast to Button at this assignment, so a view with this id but
      // another class throws a ClassCastException here instead of taking the missing-id path.
      Button btnBigWinnerResult = ViewBindings.findChildViewById(rootView, id);
      // This check is the only thing that stops a missing view from reaching the constructor; the
      // NonNull annotations document the rule but do not check anything at run time.
      if (btnBigWinnerResult == null) {
        break missingId;
      }

      id = R.id.btn_big_winner_start;
      Button btnBigWinnerStart = ViewBindings.findChildViewById(rootView, id);
      if (btnBigWinnerStart == null) {
        break missingId;
      }

      id = R.id.btn_cp_float;
      Button btnCpFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnCpFloat == null) {
        break missingId;
      }

      // Example with btn_dialog_2 absent: lookups for btn_dialog_1 and btn_dialog_10 through
      // btn_dialog_19 succeed first. The check at btn_dialog_2 then breaks with id set to
      // R.id.btn_dialog_2, and the message names that id; any later missing id goes unreported
      // until this one is present.
      id = R.id.btn_dialog_1;
      Button btnDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_10;
      Button btnDialog10 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog10 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_11;
      Button btnDialog11 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog11 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_12;
      Button btnDialog12 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog12 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_13;
      Button btnDialog13 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog13 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_14;
      Button btnDialog14 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog14 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_15;
      Button btnDialog15 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog15 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_16;
      Button btnDialog16 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog16 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_17;
      Button btnDialog17 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog17 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_18;
      Button btnDialog18 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog18 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_19;
      Button btnDialog19 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog19 == null) {
        break missingId;
      }

      // Runs after btn_dialog_19 and before btn_dialog_20 because of the string order; a new
      // numbered button needs its lookup, field and constructor parameter placed in matching
      // positions.
      id = R.id.btn_dialog_2;
      Button btnDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog2 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_20;
      Button btnDialog20 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog20 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_21;
      Button btnDialog21 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog21 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_22;
      Button btnDialog22 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog22 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_23;
      Button btnDialog23 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog23 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_24;
      Button btnDialog24 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog24 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_25;
      Button btnDialog25 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog25 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_26;
      Button btnDialog26 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog26 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_27;
      Button btnDialog27 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog27 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_28;
      Button btnDialog28 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog28 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_29;
      Button btnDialog29 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog29 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_3;
      Button btnDialog3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog3 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_30;
      Button btnDialog30 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog30 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_31;
      Button btnDialog31 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog31 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_32;
      Button btnDialog32 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog32 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_33;
      Button btnDialog33 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog33 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_4;
      Button btnDialog4 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog4 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_5;
      Button btnDialog5 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog5 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_6;
      Button btnDialog6 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog6 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_7;
      Button btnDialog7 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog7 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_8;
      Button btnDialog8 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog8 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_9;
      Button btnDialog9 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog9 == null) {
        break missingId;
      }

      // After the numbered dialogs, the remaining button lookups follow in alphabetical order of
      // their ids, each with the same find-then-break pattern.
      id = R.id.btn_ping_network;
      Button btnPingNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btnPingNetwork == null) {
        break missingId;
      }

      id = R.id.btn_pk_ing_tips;
      Button btnPkIngTips = ViewBindings.findChildViewById(rootView, id);
      if (btnPkIngTips == null) {
        break missingId;
      }

      id = R.id.btn_pk_launch;
      Button btnPkLaunch = ViewBindings.findChildViewById(rootView, id);
      if (btnPkLaunch == null) {
        break missingId;
      }

      id = R.id.btn_pk_msg_result;
      Button btnPkMsgResult = ViewBindings.findChildViewById(rootView, id);
      if (btnPkMsgResult == null) {
        break missingId;
      }

      id = R.id.btn_pk_msg_start;
      Button btnPkMsgStart = ViewBindings.findChildViewById(rootView, id);
      if (btnPkMsgStart == null) {
        break missingId;
      }

      id = R.id.btn_pk_record;
      Button btnPkRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnPkRecord == null) {
        break missingId;
      }

      id = R.id.btn_pk_result;
      Button btnPkResult = ViewBindings.findChildViewById(rootView, id);
      if (btnPkResult == null) {
        break missingId;
      }

      id = R.id.btn_pk_rule;
      Button btnPkRule = ViewBindings.findChildViewById(rootView, id);
      if (btnPkRule == null) {
        break missingId;
      }

      id = R.id.btn_pk_tips_1;
      Button btnPkTips1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPkTips1 == null) {
        break missingId;
      }

      id = R.id.btn_pk_tips_2;
      Button btnPkTips2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPkTips2 == null) {
        break missingId;
      }

      id = R.id.btn_recommend_dialog;
      Button btnRecommendDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommendDialog == null) {
        break missingId;
      }

      id = R.id.btn_rocket;
      Button btnRocket = ViewBindings.findChildViewById(rootView, id);
      if (btnRocket == null) {
        break missingId;
      }

      id = R.id.btn_rocket_float;
      Button btnRocketFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnRocketFloat == null) {
        break missingId;
      }

      id = R.id.btn_rocket_list;
      Button btnRocketList = ViewBindings.findChildViewById(rootView, id);
      if (btnRocketList == null) {
        break missingId;
      }

      id = R.id.btn_rocket_result;
      Button btnRocketResult = ViewBindings.findChildViewById(rootView, id);
      if (btnRocketResult == null) {
        break missingId;
      }

      id = R.id.btn_room_cup;
      Button btnRoomCup = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomCup == null) {
        break missingId;
      }

      id = R.id.btn_room_rank_last_month;
      Button btnRoomRankLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomRankLastMonth == null) {
        break missingId;
      }

      id = R.id.btn_rp_float;
      Button btnRpFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnRpFloat == null) {
        break missingId;
      }

      id = R.id.btn_simple_tips;
      Button btnSimpleTips = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpleTips == null) {
        break missingId;
      }

      id = R.id.btn_svip_h5;
      Button btnSvipH5 = ViewBindings.findChildViewById(rootView, id);
      if (btnSvipH5 == null) {
        break missingId;
      }

      id = R.id.btn_team;
      Button btnTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnTeam == null) {
        break missingId;
      }

      id = R.id.btn_test_dialog_frag;
      Button btnTestDialogFrag = ViewBindings.findChildViewById(rootView, id);
      if (btnTestDialogFrag == null) {
        break missingId;
      }

      id = R.id.btn_test_flow_req;
      Button btnTestFlowReq = ViewBindings.findChildViewById(rootView, id);
      if (btnTestFlowReq == null) {
        break missingId;
      }

      id = R.id.btn_timer;
      Button btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.btn_user_info_intimate;
      Button btnUserInfoIntimate = ViewBindings.findChildViewById(rootView, id);
      if (btnUserInfoIntimate == null) {
        break missingId;
      }

      id = R.id.btn_user_info_other;
      Button btnUserInfoOther = ViewBindings.findChildViewById(rootView, id);
      if (btnUserInfoOther == null) {
        break missingId;
      }

      id = R.id.btn_user_info_room;
      Button btnUserInfoRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnUserInfoRoom == null) {
        break missingId;
      }

      id = R.id.btn_user_info_topic;
      Button btnUserInfoTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnUserInfoTopic == null) {
        break missingId;
      }

      // The two custom view types sit between the buttons and the text views; each lookup enforces
      // its declared class through the same generic cast.
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.tv;
      PreventScrollTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The field tv777 comes from the id tv_777 by dropping the underscore; every lookup here
      // maps a snake-case id to a camel-case local and field in the same way.
      id = R.id.tv_777;
      TextView tv777 = ViewBindings.findChildViewById(rootView, id);
      if (tv777 == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_country_list;
      TextView tvCountryList = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryList == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_family_hub;
      TextView tvFamilyHub = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyHub == null) {
        break missingId;
      }

      id = R.id.tv_greedy_box;
      TextView tvGreedyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvGreedyBox == null) {
        break missingId;
      }

      id = R.id.tv_Intimate_list;
      TextView tvIntimateList = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimateList == null) {
        break missingId;
      }

      id = R.id.tv_kill_app;
      TextView tvKillApp = ViewBindings.findChildViewById(rootView, id);
      if (tvKillApp == null) {
        break missingId;
      }

      id = R.id.tv_open_log;
      TextView tvOpenLog = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLog == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_red_pkg;
      TextView tvRedPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkg == null) {
        break missingId;
      }

      id = R.id.tv_red_pkg_already_end;
      TextView tvRedPkgAlreadyEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkgAlreadyEnd == null) {
        break missingId;
      }

      id = R.id.tv_red_pkg_already_obtained;
      TextView tvRedPkgAlreadyObtained = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkgAlreadyObtained == null) {
        break missingId;
      }

      id = R.id.tv_red_pkg_details;
      TextView tvRedPkgDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkgDetails == null) {
        break missingId;
      }

      id = R.id.tv_red_pkg_expire;
      TextView tvRedPkgExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkgExpire == null) {
        break missingId;
      }

      id = R.id.tv_red_pkg_list;
      TextView tvRedPkgList = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkgList == null) {
        break missingId;
      }

      id = R.id.tv_red_pkg_open;
      TextView tvRedPkgOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkgOpen == null) {
        break missingId;
      }

      id = R.id.tv_socket_msg;
      TextView tvSocketMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSocketMsg == null) {
        break missingId;
      }

      // As with tv_Intimate_list, the id has a capital in Heartbeat that the camel-case field name
      // does not show.
      id = R.id.tv_socket_msg_Heartbeat;
      TextView tvSocketMsgHeartbeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSocketMsgHeartbeat == null) {
        break missingId;
      }

      id = R.id.tv_speed_racing;
      TextView tvSpeedRacing = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedRacing == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      // This is the final lookup; once it passes, every local holds a non-null view and control
      // moves to the constructor call.
      id = R.id.tv_weekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all lookups, so a root of another type that
      // still contains every id fails here with a ClassCastException rather than the missing-view
      // message.
      return new ActivityTestListLayoutBinding((ConstraintLayout) rootView, btnBigWinnerResult,
          btnBigWinnerStart, btnCpFloat, btnDialog1, btnDialog10, btnDialog11, btnDialog12,
          btnDialog13, btnDialog14, btnDialog15, btnDialog16, btnDialog17, btnDialog18, btnDialog19,
          btnDialog2, btnDialog20, btnDialog21, btnDialog22, btnDialog23, btnDialog24, btnDialog25,
          btnDialog26, btnDialog27, btnDialog28, btnDialog29, btnDialog3, btnDialog30, btnDialog31,
          btnDialog32, btnDialog33, btnDialog4, btnDialog5, btnDialog6, btnDialog7, btnDialog8,
          btnDialog9, btnPingNetwork, btnPkIngTips, btnPkLaunch, btnPkMsgResult, btnPkMsgStart,
          btnPkRecord, btnPkResult, btnPkRule, btnPkTips1, btnPkTips2, btnRecommendDialog,
          btnRocket, btnRocketFloat, btnRocketList, btnRocketResult, btnRoomCup,
          btnRoomRankLastMonth, btnRpFloat, btnSimpleTips, btnSvipH5, btnTeam, btnTestDialogFrag,
          btnTestFlowReq, btnTimer, btnUserInfoIntimate, btnUserInfoOther, btnUserInfoRoom,
          btnUserInfoTopic, fsbv, tv, tv777, tvClearCache, tvCountryList, tvError, tvFamilyHub,
          tvGreedyBox, tvIntimateList, tvKillApp, tvOpenLog, tvPermission, tvRedPkg,
          tvRedPkgAlreadyEnd, tvRedPkgAlreadyObtained, tvRedPkgDetails, tvRedPkgExpire,
          tvRedPkgList, tvRedPkgOpen, tvSocketMsg, tvSocketMsgHeartbeat, tvSpeedRacing, tvWeb,
          tvWeekly);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns it into a name of the form package:id/entry, so the message shows the
    // id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; the
    // whole bind fails on the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
