/*
 * Routes the app's navigation from one stateless object: each method takes a Context or Activity
 * and usually an id, checks the id where needed, then starts a native screen or opens an H5 page.
 * Most H5 pages build their URL from BaseUrl, often by appending the id directly, and pass it to
 * web(), which hands it to CommonWebViewActivity. Some launches are wrapped in
 * singleClickByContextKey on the caller's context. The only outside state read is PayCore and
 * AppManager, which choose the low-coin dialog, and the cached user info that supplies the agency
 * id.
 */
package com.misano.mobile.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.ThreadUtils
import com.misano.core.R
import com.misano.core.bean.RoomGameBean
import com.misano.core.home.BannerInfo
import com.misano.core.impl.PayCore
import com.misano.core.user.UserCoreImplKt
import com.misano.core.webview.BaseUrl
import com.misano.framework.AppLog
import com.misano.framework.AppManager
import com.misano.framework.ext.singleClickByContextKey
import com.misano.framework.ext.strToLong
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.ui.dialog.FirstRechargeDialog
import com.misano.mobile.ui.dress.MallDressUIActivity
import com.misano.mobile.ui.family.FamilyHomeActivity
import com.misano.mobile.ui.im.P2PMessageActivity
import com.misano.mobile.ui.im.team.TeamMessageActivity
import com.misano.mobile.ui.login.LoginMainActivity
import com.misano.mobile.ui.me.setting.AppAboutActivity
import com.misano.mobile.ui.me.setting.AppLanguageActivity
import com.misano.mobile.ui.me.setting.SettingActivity
import com.misano.mobile.ui.me.setting.SystemRecommendationActivity
import com.misano.mobile.ui.me.setting.notifications.NotificationsActivity
import com.misano.mobile.ui.me.user.activity.PhotoGalleryAvatarActivity
import com.misano.mobile.ui.me.user.activity.PhotoGalleryPrivateActivity
import com.misano.mobile.ui.me.user.activity.UserInfoModifyActivityKt
import com.misano.mobile.ui.me.user.information.UserInfoMainActivity
import com.misano.mobile.ui.onetoone.dialog.CoinInsufficientDialog
import com.misano.mobile.ui.recharge.RechargeListActivity
import com.misano.mobile.ui.room.avroom.other.RoomFrameHandle
import com.misano.mobile.ui.room.greedybox.GreedyBoxActivity
import com.misano.mobile.ui.room.redpkg.RedPkgDetailsActivity
import com.misano.mobile.ui.room.redpkg.RedPkgRecordActivity
import com.misano.mobile.ui.room.speedracing.SpeedRacingActivity
import com.misano.mobile.ui.room.spinwheel.activity.SpinWheelActivity
import com.misano.mobile.ui.subs.WeeklyCardActivity
import com.misano.mobile.ui.web.CommonWebViewActivity
import com.misano.mobile.ui.web.GameWebViewActivity
import com.misano.mobile.ui.web.TransparentWebViewActivity
import com.misano.mobile.utils.ext.currentUid

object UIHelper {
    /**延迟关闭所有界面，除了登录页*/
    fun finishAllAct() {
        // The work is posted to the main handler with a 500 ms delay, so this returns at once and
        // runs later on the UI thread. Activities started before the delay ends are also closed,
        // except the login page.
        ThreadUtils.getMainHandler().postDelayed({
            try {
                // Iterates over the activity list that ActivityUtils returns when the delayed
                // block runs.
                val tasks = com.blankj.utilcode.util.ActivityUtils.getActivityList()
                for (task in tasks) {
                    // Skips null entries and activities already finishing or destroyed, so
                    // finish() is not called on them again. The class test is an exact match, so
                    // only LoginMainActivity itself is kept.
                    if (null != task && !task.isFinishing && !task.isDestroyed && task.javaClass !=
                        LoginMainActivity::class.java
                    ) {
                        ILogUtils.pv("finish--> " + task.javaClass)
                        task.finish()
                    }
                }
            } catch (e: Exception) {
                // Any exception is printed and swallowed, and activities after the failing one in
                // the loop are left open.
                e.printStackTrace()
            }
        }, 500)
    }

    /**
     * Overload for a non-null id. A null context or an id of zero or less starts nothing.
     */
    @JvmStatic
    fun showUserInfoAct(
        mContext: Context?,
        userId: Long
    ) {
        if (userId > 0 && null != mContext) {
            UserInfoMainActivity.start(mContext, userId)
        }
    }

    /**
     * Nullable overload that applies the same checks. A null id is ignored silently.
     */
    @JvmStatic
    fun showUserInfoAct(
        mContext: Context?,
        userId: Long?
    ) {
        if (userId != null && userId > 0 && null != mContext) {
            UserInfoMainActivity.start(mContext, userId)
        }
    }

    fun showIntimacyCouple(
        context: Context,
        queryUid: Long,
    ) {
        context.singleClickByContextKey {
            // queryUid is concatenated straight onto the base URL with no separator, so
            // intimacyCouple() must already end where the id belongs.
            TransparentWebViewActivity.start(context, BaseUrl.intimacyCouple() + queryUid)
        }
    }

    fun showIntimacyLevel(context: Context) {
        context.singleClickByContextKey {
            TransparentWebViewActivity.start(context, BaseUrl.intimacyLevel())
        }
    }

    fun showIntimacyPage(
        context: Context,
        queryUid: Long,
    ) {
        context.singleClickByContextKey {
            TransparentWebViewActivity.start(context, BaseUrl.intimacyPage() + queryUid)
        }
    }

    /**展示修改头像相册*/
    fun showModifyAvatarPhotosAct(
        mContext: Context,
    ) {
        PhotoGalleryAvatarActivity.start(mContext)
    }

    /**展示私人相册*/
    fun showModifyPhotosAct(
        mContext: Context,
        userId: Long
    ) {
        PhotoGalleryPrivateActivity.start(mContext, userId)
    }

    fun showSettingAct(mContext: Context) {
        mContext.startActivity(Intent(mContext, SettingActivity::class.java))
    }

    fun showRecharge(context: Context?) {
        // Thin alias that opens the recharge list.
        startRecharge(context)
    }

    /**
     * 显示金币不足弹框
     */
    fun showCoinInsufficientDialog(act: Activity): BaseVBDialog<*>? {
        // Reads the payment state once and picks one dialog through a fixed order of checks. It
        // always shows the chosen dialog and returns it, so the nullable return type is never null
        // here.
        val payCore = PayCore
        val isRechargeUser = payCore.isRechargeUser
        val hasFirstRecharge = payCore.hasFirstRecharge()
        val goodsItem = payCore.promotionGoods
        // A user who has not recharged, with a first-recharge offer and promotion goods, sees the
        // offer first.
        if (!isRechargeUser && hasFirstRecharge && goodsItem != null) {
            val dialog = FirstRechargeDialog(act, goodsItem)
            dialog.show()
            return dialog
        }
        // Without a first-recharge offer, the plain low-coin dialog is shown, whose action opens
        // the recharge list.
        if (!hasFirstRecharge) {
            val dialog = CoinInsufficientDialog(act) {
                showRecharge(act)
            }
            dialog.show()
            return dialog
        }
        // If the offer was already shown to this user today, the plain dialog is used so the offer
        // does not repeat.
        if (AppManager.currentUserTodayShowedFirstRecharge()) {
            val dialog = CoinInsufficientDialog(act) {
                showRecharge(act)
            }
            dialog.show()
            return dialog
        }
        // Reached for a recharging user who has an offer not yet shown today. For example,
        // isRechargeUser=true, hasFirstRecharge=true, not shown today and goods present leads to
        // FirstRechargeDialog here.
        if (goodsItem != null) {
            val dialog = FirstRechargeDialog(act, goodsItem)
            dialog.show()
            return dialog
        }
        // Fallback when an offer exists but there are no promotion goods.
        val dialog = CoinInsufficientDialog(act) {
            showRecharge(act)
        }
        dialog.show()
        return dialog
    }

    /**展示隐私政策H5*/
    fun showPrivacyH5(context: Context) {
        web(context, BaseUrl.privacyAgreement())
    }

    /**展示服务协议H5*/
    fun showServiceH5(context: Context) {
        web(context, BaseUrl.serviceAgreement())
    }

    fun showUserInfoModifyAct(
        mContext: Context,
        userId: Long
    ) {
        val intent = Intent(mContext, UserInfoModifyActivityKt::class.java)
        // The id travels under the key "userId" as a Long extra, so the receiving screen must read
        // it with the same key and type.
        intent.putExtra("userId", userId)
        mContext.startActivity(intent)
    }

    /**
     * 展示SA H5页面
     */
    fun saPage(context: Context) {
        web(context, BaseUrl.saPage())
    }

    /**
     * 展示金商H5页面
     */
    fun showGoldMerchantH5(context: Context) {
        web(context, BaseUrl.goldMerchantPage())
    }

    /**
     * 展示代理用户H5页面
     */
    fun showAgencyUserH5(
        context: Context,
        agencyUid: Long
    ) {
        web(context, BaseUrl.agencyUserPage() + agencyUid)
    }

    /**
     * 展示代理会员H5页面
     */
    fun showAgencyMemberH5(context: Context) {
        // Stays 0 when there is no cached user info, and in that case no query is added.
        var agencyId = 0L
        val cacheUserInfo = UserCoreImplKt.getCacheSimpleUserInfoByUid(currentUid())
        if (cacheUserInfo != null) {
            agencyId = cacheUserInfo.agencyUid
        }
        // For example, agencyUid 1234 gives agencyMemberPage() + "?agencyUid=1234". The "?" means
        // the base URL must not already carry a query string.
        web(context, BaseUrl.agencyMemberPage() + if (agencyId > 0) "?agencyUid=$agencyId" else "")
    }

    /**
     * 展示装扮商城H5页面
     */
    fun showDressMallH5(context: Context) {
        web(context, BaseUrl.shoppingMallh5())
    }

    /**
     * 展示金币记录H5页面
     */
    fun showCoinRecord(context: Context) {
        web(context, BaseUrl.coinRecordPage())
    }

    fun svip(context: Context) {
        web(context, BaseUrl.svipPage())
    }

    /**展示房间排行*/
    fun showRoomRanking(
        context: Context,
        uid: Long
    ) {
        // String.format fills the single placeholder in roomRankingH5() with uid, so that pattern
        // must hold exactly one slot that accepts a Long.
        CommonWebViewActivity.startWithType(context, 2, String.format(BaseUrl.roomRankingH5(), uid))
    }

    /**展示房间杯*/
    fun showRoomCup(
        context: Context,
        roomId: Long?
    ) {
        // A null roomId, or one of zero or less, opens nothing, and the caller gets no signal.
        if (null != roomId && roomId > 0) {
            TransparentWebViewActivity.start(context, BaseUrl.roomCupPage() + roomId)
        }
    }

    /**展示房间等级页面*/
    fun showRoomLevelPage(
        context: Context,
        roomId: Long?,
        level: Int,
    ) {
        if (null != roomId && roomId > 0) {
            // "&level=" is appended after the id, so roomLevelPage() must already contain a query
            // string. For example, roomId 88 and level 3 give base + "88&level=3".
            web(context, BaseUrl.roomLevelPage() + roomId + "&level=" + level)
        }
    }

    /**房间等级任务*/
    fun roomLevelTaskPage(
        context: Context,
        roomId: Long?
    ) {
        if (null != roomId && roomId > 0) {
            web(context, BaseUrl.roomLevelTaskPage() + roomId)
        }
    }

    /**房间等级规则*/
    fun roomLevelRulePage(context: Context) {
        web(context, BaseUrl.roomLevelRulePage())
    }

    /**查看家族任务*/
    fun familyTask(
        context: Context,
        familyId: Long
    ) {
        // Each family page returns early for an id of zero or less, before any URL is built.
        if (familyId <= 0) {
            return
        }
        web(context, BaseUrl.familyTask() + familyId)
    }

    /**家族成员排行*/
    fun familyMemberRanking(
        context: Context,
        familyId: Long
    ) {
        if (familyId <= 0) {
            return
        }
        web(context, BaseUrl.familyMemberRanking() + familyId)
    }

    /**家族成员日/周/月排行*/
    fun familyMemberRankingWeekly(
        context: Context,
        familyId: Long
    ) {
        if (familyId <= 0) {
            return
        }
        // Unlike familyMemberRanking(), which appends the bare id, this adds familyId as a named
        // query parameter. It also sends the tab value literally as "Daily/Weekly/Monthly".
        web(context, BaseUrl.familyMemberRanking() + "?familyId=" + familyId + "&tab=Daily/Weekly/Monthly")
    }

    /**家族等级*/
    fun familyLevel(
        context: Context,
        familyId: Long
    ) {
        if (familyId <= 0) {
            return
        }
        web(context, BaseUrl.familyLevel() + familyId)
    }

    /**家族记录*/
    fun familyRecord(
        context: Context,
        familyId: Long
    ) {
        if (familyId <= 0) {
            return
        }
        web(context, BaseUrl.familyRecord() + familyId)
    }

    /**家族规则*/
    fun familyRule(context: Context) {
        web(context, BaseUrl.familyRule())
    }

    /**BD页面*/
    fun bdPage(context: Context) {
        web(context, BaseUrl.bdPage())
    }

    /**家族主页*/
    fun familyHome(
        context: Context,
        familyId: Long
    ) {
        FamilyHomeActivity.launch(context, familyId)
    }

    fun about(context: Context) {
        val intent = Intent(context, AppAboutActivity::class.java)
        context.startActivity(intent)
    }

    fun web(
        context: Context,
        url: String?
    ) {
        // Common route for the H5 helpers above. The url is passed on even when it is null.
        CommonWebViewActivity.start(context, url)
    }

    fun withdrawal(context: Context) {
        context.singleClickByContextKey {
            // The diamond page opens only when the single-click wrapper runs its block.
            web(context, BaseUrl.diamondPage())
        }
    }

    fun startGooglePlaySubscriptions() {
        // Opens the store's subscriptions page in the system browser, not in an in-app web view.
        openSysBrowser("https://play.google.com/store/account/subscriptions")
    }

    fun openSysBrowser(url: String?) {
        try {
            // Uri.parse throws on a null url, and starting the intent throws when no app handles
            // it. Both are caught below.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Started through ActivityUtils, so no Context parameter is needed.
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            // Failures are only printed, so nothing opens and the caller is not told.
            e.printStackTrace()
        }
    }

    fun language(context: Context) {
        AppLanguageActivity.start(context)
    }

    fun notification(context: Context) {
        NotificationsActivity.start(context)
    }

    fun systemRecommendation(context: Context) {
        SystemRecommendationActivity.start(context)
    }

    fun dress(
        context: Context,
        userId: Long,
        selectType: String = "headwear"
    ) {
        context.singleClickByContextKey {
            // selectType defaults to "headwear" when the caller leaves it out.
            MallDressUIActivity.startDress(context, userId, selectType)
            // The event is logged only when the guarded block runs, after the screen is started.
            AppLog.fbMine(6018)
        }
    }

    fun mall(
        context: Context,
        userId: Long
    ) {
        context.singleClickByContextKey {
            MallDressUIActivity.startMall(context, userId)
        }
    }

    fun startWeeklyCard(context: Context?) {
        WeeklyCardActivity.launch(context)
    }

    fun startRecharge(context: Context?) {
        RechargeListActivity.launch(context)
    }

    /**启动红包记录*/
    fun startRedPkgRecord(context: Context?, roomId: Long?) {
        // A null context or roomId is ignored silently.
        if (context == null || roomId == null) return
        RedPkgRecordActivity.launch(context, roomId)
    }

    /**启动红包详情*/
    fun startRedPkgDetails(
        context: Context?,
        redPackId: Long?,
    ) {
        if (context == null || redPackId == null) return
        RedPkgDetailsActivity.launch(context, redPackId)
    }

    fun startRouletteGame(
        act: Activity?,
        rouletteUrl: String?,
    ) {
        TransparentWebViewActivity.startRouletteGame(act, rouletteUrl)
        // The slide-from-bottom transition is set right after the start call. With a null act, the
        // safe call skips the animation.
        act?.overridePendingTransition(R.anim.app_slide_in_bottom, R.anim.app_slide_out_bottom)
    }

    fun startGameWebBS(
        act: Activity,
        roomId: String,
        gameUrl: String,
        gameExtJson: RoomGameBean.GameExtJson
    ) {
        try {
            // GameExtJson is serialized to a JSON string and passed to the game screen. A failure
            // in serializing or launching is printed, and the game does not open.
            val adjustExtJson = com.blankj.utilcode.util.GsonUtils.toJson(gameExtJson)
            GameWebViewActivity.launch(act, roomId, gameUrl, adjustExtJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startP2pAct(context: Context?, contactId: String?) {
        context ?: return
        // TextUtils.isEmpty is true for null as well as "", so after this check the !! below
        // cannot throw.
        if (TextUtils.isEmpty(contactId)) return
        P2PMessageActivity.start(context!!, contactId!!, null)
    }

    fun startTeamAct(context: Context?, contactId: String?) {
        context ?: return
        // Same guard as startP2pAct: a null context or a null or empty contactId returns early.
        if (TextUtils.isEmpty(contactId)) return
        TeamMessageActivity.start(context!!, contactId!!)
    }

    fun start777Game(act: Activity, wagerGolds: LongArray?) {
        SpinWheelActivity.start(act, wagerGolds)
        // The event is logged after the wheel screen is started.
        AppLog.fbVoiceRoomPage(4109)
    }

    /** 开启急速赛车 */
    fun startSpeedRacing(act: Activity) {
        SpeedRacingActivity.start(act)
    }

    /** 开启GreedyBox */
    fun startGreedyBox(act: Activity, wagerGolds: LongArray?) {
        GreedyBoxActivity.start(act, wagerGolds)
    }

    fun bannerCheckEvent(
        context: Context?,
        bannerInfo: BannerInfo?
    ) {
        // Null input does nothing.
        if (null == context || null == bannerInfo) {
            return
        }
        // Only skipType 2 and 3 are handled. Any other value does nothing.
        when (bannerInfo.skipType) {
            2 -> {
                // skipUri is converted to a Long with strToLong and passed to
                // RoomFrameHandle.start with fixed extra arguments.
                RoomFrameHandle.start(context, strToLong(bannerInfo.skipUri), 3, "1", "")
            }
            3 -> {
                // skipUri is opened as a web page exactly as given.
                web(context, bannerInfo.skipUri)
            }
        }
    }
}
