/*
 * Wraps the views of the layout fragment_audio_room in one object so callers reach each child
 * through a typed final field instead of looking it up by id. Control goes one way: an inflate
 * method inflates the layout and can add it to a parent, then hands the root to bind, which looks
 * up every required child and passes them all to the private constructor. Construction is
 * all-or-nothing. The first id that cannot be found stops bind with an exception, so a caller
 * never gets a partly filled binding. The root view must be a ConstraintLayout.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.misano.core.R;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.misano.mobile.ui.room.avroom.widget.AudioBottomView;
import com.misano.mobile.ui.room.avroom.widget.ComingMsgView;
import com.misano.mobile.ui.room.avroom.widget.ContainerGiftView;
import com.misano.mobile.ui.room.avroom.widget.GiftClickTimeView;
import com.misano.mobile.ui.room.avroom.widget.GiftCoinsBackView;
import com.misano.mobile.ui.room.avroom.widget.GiftLuckContainerView;
import com.misano.mobile.ui.room.avroom.widget.GiftView;
import com.misano.mobile.ui.room.avroom.widget.InputMsgView;
import com.misano.mobile.ui.room.avroom.widget.MessageView;
import com.misano.mobile.ui.room.avroom.widget.RoomFullScreenGiftView;
import com.misano.mobile.ui.room.pk.PKCountdown10sView;
import com.misano.mobile.ui.room.pk.PKCountdownView;
import com.misano.mobile.ui.room.pk.PKTeamProgressView;
import com.misano.mobile.ui.room.redpkg.GlobalFloatView;
import com.misano.mobile.ui.room.redpkg.RedPkgRoomIconView;
import com.misano.mobile.ui.room.rocket.GiftRocketRoomIconView;
import com.misano.mobile.ui.room.rocket.GiftRocketRoomLotteryGiftView;
import com.misano.mobile.view.CusActivityBannerView;
import com.misano.mobile.view.CusRoomGameBannerView;
import com.misano.mobile.view.FirstRechargeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds one field for each view the binding exposes, all set once in the constructor. Because it
 * implements ViewBinding, generic code can get the inflated hierarchy through getRoot without
 * knowing the concrete type.
 */
public final class FragmentAudioRoomBinding implements ViewBinding {
  /**
   * Holds the same object as clRootLayout, since bind casts the one root view for both. It is
   * private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from an id in the com.misano.core resource class, like yqFsbv. Every other field is
   * filled from an id in the com.yuanqi.hati resource class.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AudioBottomView bottomView;

  @NonNull
  public final ShapeConstraintLayout clOnlineLayout;

  /**
   * Never looked up by id. bind passes the root view itself here, so this field and getRoot return
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ComingMsgView cmvMsg;

  @NonNull
  public final CusActivityBannerView cusActivityBanner;

  @NonNull
  public final CusRoomGameBannerView cusGameBanner;

  @NonNull
  public final FirstRechargeView frv;

  @NonNull
  public final GiftClickTimeView giftClickTime;

  @NonNull
  public final GiftCoinsBackView giftCoinsBackView;

  @NonNull
  public final GiftLuckContainerView giftLuckContainerView;

  @NonNull
  public final GiftRocketRoomLotteryGiftView giftRocketLotteryView;

  @NonNull
  public final GiftView giftView;

  @NonNull
  public final GlobalFloatView globalFloatView;

  @NonNull
  public final GiftRocketRoomIconView grIconView;

  @NonNull
  public final InputMsgView inputLayout;

  @NonNull
  public final AppCompatImageView ivBigWinnerEntry;

  @NonNull
  public final AppCompatImageView ivEncryption;

  @NonNull
  public final AutoMirroredImageView ivMicRcvBg;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatImageView ivRoomBg;

  @NonNull
  public final AutoMirroredImageView ivRoomLevel;

  @NonNull
  public final RoundedImageView ivRoomOwner;

  @NonNull
  public final AutoMirroredImageView ivShareRoom;

  @NonNull
  public final ContainerGiftView llDoubleHit;

  @NonNull
  public final LinearLayoutCompat llGiftRocketLayout;

  @NonNull
  public final ConstraintLayout llViewsLayout;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final TabLayout msgTabLayout;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final PKCountdown10sView pkCountdown10sView;

  @NonNull
  public final PKCountdownView pkCountdownView;

  @NonNull
  public final PKTeamProgressView pkTeamProgressView;

  /**
   * This and rcvOnline share a type, so only the argument order in bind decides which list lands
   * in which field.
   */
  @NonNull
  public final RecyclerView rcvMicModeLayout;

  @NonNull
  public final RecyclerView rcvOnline;

  @NonNull
  public final RoomFullScreenGiftView roomFullView;

  @NonNull
  public final AppCompatTextView roomTitle;

  @NonNull
  public final RedPkgRoomIconView rpIconView;

  @NonNull
  public final AppCompatSeekBar seekGiftRocketValue;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup, and callers get
   * only the View API without a cast.
   */
  @NonNull
  public final View svMark;

  @NonNull
  public final SafeSVGAImageView svgaGiftRocketIcon;

  @NonNull
  public final SafeSVGAImageView svgaPkStart;

  @NonNull
  public final ShapeTextView tvOnlineNum;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRoomUid;

  /**
   * Plain View, like svMark and vInfoMaskClick. Any view with the matching id satisfies it.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vInfoMaskClick;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final AppCompatImageView yqIvClose;

  @NonNull
  public final AppCompatImageView yqIvFollow;

  private FragmentAudioRoomBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AudioBottomView bottomView, @NonNull ShapeConstraintLayout clOnlineLayout,
      @NonNull ConstraintLayout clRootLayout, @NonNull ConstraintLayout clTitle,
      @NonNull ComingMsgView cmvMsg, @NonNull CusActivityBannerView cusActivityBanner,
      @NonNull CusRoomGameBannerView cusGameBanner, @NonNull FirstRechargeView frv,
      @NonNull GiftClickTimeView giftClickTime, @NonNull GiftCoinsBackView giftCoinsBackView,
      @NonNull GiftLuckContainerView giftLuckContainerView,
      @NonNull GiftRocketRoomLotteryGiftView giftRocketLotteryView, @NonNull GiftView giftView,
      @NonNull GlobalFloatView globalFloatView, @NonNull GiftRocketRoomIconView grIconView,
      @NonNull InputMsgView inputLayout, @NonNull AppCompatImageView ivBigWinnerEntry,
      @NonNull AppCompatImageView ivEncryption, @NonNull AutoMirroredImageView ivMicRcvBg,
      @NonNull AppCompatImageView ivMusic, @NonNull AppCompatImageView ivNotice,
      @NonNull AppCompatImageView ivRoomBg, @NonNull AutoMirroredImageView ivRoomLevel,
      @NonNull RoundedImageView ivRoomOwner, @NonNull AutoMirroredImageView ivShareRoom,
      @NonNull ContainerGiftView llDoubleHit, @NonNull LinearLayoutCompat llGiftRocketLayout,
      @NonNull ConstraintLayout llViewsLayout, @NonNull MessageView messageView,
      @NonNull TabLayout msgTabLayout, @NonNull NestedScrollView nsv,
      @NonNull PKCountdown10sView pkCountdown10sView, @NonNull PKCountdownView pkCountdownView,
      @NonNull PKTeamProgressView pkTeamProgressView, @NonNull RecyclerView rcvMicModeLayout,
      @NonNull RecyclerView rcvOnline, @NonNull RoomFullScreenGiftView roomFullView,
      @NonNull AppCompatTextView roomTitle, @NonNull RedPkgRoomIconView rpIconView,
      @NonNull AppCompatSeekBar seekGiftRocketValue, @NonNull View svMark,
      @NonNull SafeSVGAImageView svgaGiftRocketIcon, @NonNull SafeSVGAImageView svgaPkStart,
      @NonNull ShapeTextView tvOnlineNum, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvRoomUid, @NonNull View vBottomLine,
      @NonNull View vInfoMaskClick, @NonNull FitStatusBarView yqFsbv,
      @NonNull AppCompatImageView yqIvClose, @NonNull AppCompatImageView yqIvFollow) {
    // Stored apart from clRootLayout even though bind passes the same object for both parameters.
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomView = bottomView;
    this.clOnlineLayout = clOnlineLayout;
    this.clRootLayout = clRootLayout;
    this.clTitle = clTitle;
    this.cmvMsg = cmvMsg;
    this.cusActivityBanner = cusActivityBanner;
    this.cusGameBanner = cusGameBanner;
    this.frv = frv;
    this.giftClickTime = giftClickTime;
    this.giftCoinsBackView = giftCoinsBackView;
    this.giftLuckContainerView = giftLuckContainerView;
    this.giftRocketLotteryView = giftRocketLotteryView;
    this.giftView = giftView;
    this.globalFloatView = globalFloatView;
    this.grIconView = grIconView;
    this.inputLayout = inputLayout;
    this.ivBigWinnerEntry = ivBigWinnerEntry;
    this.ivEncryption = ivEncryption;
    this.ivMicRcvBg = ivMicRcvBg;
    this.ivMusic = ivMusic;
    this.ivNotice = ivNotice;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomLevel = ivRoomLevel;
    this.ivRoomOwner = ivRoomOwner;
    this.ivShareRoom = ivShareRoom;
    this.llDoubleHit = llDoubleHit;
    this.llGiftRocketLayout = llGiftRocketLayout;
    this.llViewsLayout = llViewsLayout;
    this.messageView = messageView;
    this.msgTabLayout = msgTabLayout;
    this.nsv = nsv;
    this.pkCountdown10sView = pkCountdown10sView;
    this.pkCountdownView = pkCountdownView;
    this.pkTeamProgressView = pkTeamProgressView;
    this.rcvMicModeLayout = rcvMicModeLayout;
    this.rcvOnline = rcvOnline;
    this.roomFullView = roomFullView;
    this.roomTitle = roomTitle;
    this.rpIconView = rpIconView;
    this.seekGiftRocketValue = seekGiftRocketValue;
    this.svMark = svMark;
    this.svgaGiftRocketIcon = svgaGiftRocketIcon;
    this.svgaPkStart = svgaPkStart;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRank = tvRank;
    this.tvRoomUid = tvRoomUid;
    this.vBottomLine = vBottomLine;
    this.vInfoMaskClick = vInfoMaskClick;
    this.yqFsbv = yqFsbv;
    this.yqIvClose = yqIvClose;
    this.yqIvFollow = yqIvFollow;
  }

  /**
   * Returns the top of the inflated hierarchy. This is the view a fragment would return as its
   * content, and the same instance as clRootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater builds no
   * LayoutParams for the root, so the root's layout_ attributes in XML have no effect until the
   * view is added somewhere.
   */
  @NonNull
  public static FragmentAudioRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets LayoutInflater build the root's LayoutParams from its XML
   * attributes. Attaching is decided separately by attachToParent.
   */
  @NonNull
  public static FragmentAudioRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent rather than the inflated root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.fragment_audio_room, parent, false);
    // Attaching is done by hand after inflation, so the returned root stays the layout's own top
    // view. This branch calls parent.addView, so a caller that passes attachToParent true must
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups and checks as a direct bind call, so a layout missing an id fails here
    // in the same way.
    return bind(root);
  }

  /**
   * Works for any already inflated view, not only ones made by inflate. The view must be a
   * ConstraintLayout that contains every required id among its descendants. If it is another
   * class, the cast after the cl_online_layout lookup throws ClassCastException, and that happens
   * only after the first three lookups succeed.
   */
  @NonNull
  public static FragmentAudioRoomBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. When a lookup comes back null and breaks out,
    // this value names the view that was missing.
    int id;
    // Labeled block. Each break jumps past the return to the code that builds the error. Lookups
    // run in a fixed order and the first miss ends the search. For example, if both bottom_view
    // and nsv are absent, only bottom_view is reported.
    missingId: {
      // This id and yq_fsbv come from the com.misano.core resource class. The rest come from
      // com.yuanqi.hati. Moving a view between modules means changing which R is used here.
      id = R.id.barrier;
      // findChildViewById searches the descendants of rootView and returns a generic type. The
      // cast to the declared class happens at this assignment, so a view that has the right id but
      // an unrelated class fails with ClassCastException, not the missing-id error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // From here to the end, each step follows one pattern: set id, look it up, break on null.
      // Adding a view means adding one such step and a matching constructor argument in the same
      // position.
      id = com.yuanqi.hati.R.id.bottom_view;
      AudioBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.cl_online_layout;
      ShapeConstraintLayout clOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineLayout == null) {
        break missingId;
      }

      // No lookup and no id assignment here. The root is used directly, so this step can never
      // send control to the missing-id path.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = com.yuanqi.hati.R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.cmv_msg;
      ComingMsgView cmvMsg = ViewBindings.findChildViewById(rootView, id);
      if (cmvMsg == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.cus_activity_banner;
      CusActivityBannerView cusActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (cusActivityBanner == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.cus_game_banner;
      CusRoomGameBannerView cusGameBanner = ViewBindings.findChildViewById(rootView, id);
      if (cusGameBanner == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.frv;
      FirstRechargeView frv = ViewBindings.findChildViewById(rootView, id);
      if (frv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.gift_click_time;
      GiftClickTimeView giftClickTime = ViewBindings.findChildViewById(rootView, id);
      if (giftClickTime == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.gift_coins_back_view;
      GiftCoinsBackView giftCoinsBackView = ViewBindings.findChildViewById(rootView, id);
      if (giftCoinsBackView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.gift_luck_container_view;
      GiftLuckContainerView giftLuckContainerView = ViewBindings.findChildViewById(rootView, id);
      if (giftLuckContainerView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.gift_rocket_lottery_view;
      GiftRocketRoomLotteryGiftView giftRocketLotteryView = ViewBindings.findChildViewById(rootView, id);
      if (giftRocketLotteryView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.gift_view;
      GiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.global_float_view;
      GlobalFloatView globalFloatView = ViewBindings.findChildViewById(rootView, id);
      if (globalFloatView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.gr_icon_view;
      GiftRocketRoomIconView grIconView = ViewBindings.findChildViewById(rootView, id);
      if (grIconView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.input_layout;
      InputMsgView inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The first of several AppCompatImageView lookups. Each gets its own id, so a view's class
      // alone never decides which field it fills.
      id = com.yuanqi.hati.R.id.iv_big_winner_entry;
      AppCompatImageView ivBigWinnerEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivBigWinnerEntry == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_encryption;
      AppCompatImageView ivEncryption = ViewBindings.findChildViewById(rootView, id);
      if (ivEncryption == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_mic_rcv_bg;
      AutoMirroredImageView ivMicRcvBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMicRcvBg == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_music;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_notice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_room_bg;
      AppCompatImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_room_level;
      AutoMirroredImageView ivRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevel == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_room_owner;
      RoundedImageView ivRoomOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomOwner == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_share_room;
      AutoMirroredImageView ivShareRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivShareRoom == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.ll_double_hit;
      ContainerGiftView llDoubleHit = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleHit == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.ll_gift_rocket_layout;
      LinearLayoutCompat llGiftRocketLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGiftRocketLayout == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.ll_views_layout;
      ConstraintLayout llViewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llViewsLayout == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.message_view;
      MessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.msg_tab_layout;
      TabLayout msgTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgTabLayout == null) {
        break missingId;
      }

      // Only the presence of this id under the root is checked. Which of the later views sit
      // inside this scroll container is not enforced here.
      id = com.yuanqi.hati.R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.pk_countdown_10s_view;
      PKCountdown10sView pkCountdown10sView = ViewBindings.findChildViewById(rootView, id);
      if (pkCountdown10sView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.pk_countdown_view;
      PKCountdownView pkCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (pkCountdownView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.pk_team_progress_view;
      PKTeamProgressView pkTeamProgressView = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamProgressView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.rcv_mic_mode_layout;
      RecyclerView rcvMicModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcvMicModeLayout == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.rcv_online;
      RecyclerView rcvOnline = ViewBindings.findChildViewById(rootView, id);
      if (rcvOnline == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.room_full_view;
      RoomFullScreenGiftView roomFullView = ViewBindings.findChildViewById(rootView, id);
      if (roomFullView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.room_title;
      AppCompatTextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.rp_icon_view;
      RedPkgRoomIconView rpIconView = ViewBindings.findChildViewById(rootView, id);
      if (rpIconView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.seek_gift_rocket_value;
      AppCompatSeekBar seekGiftRocketValue = ViewBindings.findChildViewById(rootView, id);
      if (seekGiftRocketValue == null) {
        break missingId;
      }

      // Since the target type is View, this lookup fails only when the id is absent, never on a
      // class mismatch.
      id = com.yuanqi.hati.R.id.sv_mark;
      View svMark = ViewBindings.findChildViewById(rootView, id);
      if (svMark == null) {
        break missingId;
      }

      // This and svgaPkStart are both SafeSVGAImageView and are told apart only by their ids.
      id = com.yuanqi.hati.R.id.svga_gift_rocket_icon;
      SafeSVGAImageView svgaGiftRocketIcon = ViewBindings.findChildViewById(rootView, id);
      if (svgaGiftRocketIcon == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.svga_pk_start;
      SafeSVGAImageView svgaPkStart = ViewBindings.findChildViewById(rootView, id);
      if (svgaPkStart == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_online_num;
      ShapeTextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_room_uid;
      AppCompatTextView tvRoomUid = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomUid == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.v_info_mask_click;
      View vInfoMaskClick = ViewBindings.findChildViewById(rootView, id);
      if (vInfoMaskClick == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R, not the app's R.
      id = R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_iv_close;
      AppCompatImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      // The last required lookup. If it succeeds, control falls through to the return below, and
      // every non-null check in this block has passed.
      id = com.yuanqi.hati.R.id.yq_iv_follow;
      AppCompatImageView yqIvFollow = ViewBindings.findChildViewById(rootView, id);
      if (yqIvFollow == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order exactly. Many share a type
      // (several AppCompatImageView, two RecyclerView, three plain View), so swapping two of them
      // would still compile but would wire fields to the wrong views. The root is cast again here,
      // and that cast cannot fail, because the earlier cast of the same object succeeded.
      return new FragmentAudioRoomBinding((ConstraintLayout) rootView, barrier, bottomView,
          clOnlineLayout, clRootLayout, clTitle, cmvMsg, cusActivityBanner, cusGameBanner, frv,
          giftClickTime, giftCoinsBackView, giftLuckContainerView, giftRocketLotteryView, giftView,
          globalFloatView, grIconView, inputLayout, ivBigWinnerEntry, ivEncryption, ivMicRcvBg,
          ivMusic, ivNotice, ivRoomBg, ivRoomLevel, ivRoomOwner, ivShareRoom, llDoubleHit,
          llGiftRocketLayout, llViewsLayout, messageView, msgTabLayout, nsv, pkCountdown10sView,
          pkCountdownView, pkTeamProgressView, rcvMicModeLayout, rcvOnline, roomFullView, roomTitle,
          rpIconView, seekGiftRocketValue, svMark, svgaGiftRocketIcon, svgaPkStart, tvOnlineNum,
          tvRank, tvRoomUid, vBottomLine, vInfoMaskClick, yqFsbv, yqIvClose, yqIvFollow);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // turns it into the package:type/entry form for the message. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by its resource name, for example "Missing required view with
    // ID: " followed by the full name of nsv if that were the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
