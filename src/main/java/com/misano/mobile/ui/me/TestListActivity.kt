/*
 * Builds a debug screen where each button opens one of the app's dialogs, activities or web pages
 * with sample data, or fires a test action: socket test messages, network pings, floating-banner
 * events, a flow request and a deliberate exception. initViews wires every listener once, and
 * calls text() to fill the clickable span line and flowLayout() to build sample labels and wire
 * the kill, clear and ping buttons. initObserver separately collects the view model's zone list.
 * All methods share the lazily inflated binding, and the red-packet buttons share one sample bean
 * whose status each overwrites. LoginEvent is observed two ways in initViews, and onDestroy drops
 * that event's flow from FlowBus.
 */
package com.misano.mobile.ui.me

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.misano.core.R
import com.misano.core.bean.BigWinnerFloatBean
import com.misano.core.bean.CPLoverFloatBean
import com.misano.core.bean.DaySignListBean
import com.misano.core.bean.GlobalFloatBean
import com.misano.core.bean.LoverStatusBean
import com.misano.core.bean.RecommendRoomBean
import com.misano.core.bean.RedPkgDetailsBean
import com.misano.core.bean.RedPkgFloatBean
import com.misano.core.eventbus.AddShowGlobalFloatEvent
import com.misano.core.eventbus.LoginEvent
import com.misano.core.im.custom.bean.SocketCallResultEvent
import com.misano.core.impl.RedPkgCore
import com.misano.core.initial.ConfigModel
import com.misano.core.manager.AppZoneHostManager
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.SocketIOManager
import com.misano.core.manager.SocketIORoomManager
import com.misano.core.model.GlobalServerModel
import com.misano.core.pay.bean.GoodsItem
import com.misano.core.user.CusLabelBean
import com.misano.core.user.bean.UserInfo
import com.misano.core.webview.BaseUrl
import com.misano.framework.AppLog
import com.misano.framework.AppManager
import com.misano.framework.base.executeFlow
import com.misano.framework.base.onFailure
import com.misano.framework.base.onLoading
import com.misano.framework.base.onSuccess
import com.misano.framework.event.FlowBus
import com.misano.framework.ext.substringStr
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.LifecycleAwareCountDownTimer
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.activity.BaseFlowVMActivity
import com.misano.mobile.base.dialog.CustomAppDialogBuilder
import com.misano.mobile.databinding.ActivityTestListLayoutBinding
import com.misano.mobile.databinding.DialogTipsFragLayoutBinding
import com.misano.mobile.ui.dialog.AppConfirmDialog
import com.misano.mobile.ui.dialog.AppReportDialog
import com.misano.mobile.ui.dialog.AvatarAgainAuthHintDialog
import com.misano.mobile.ui.dialog.AvatarAuthHintDialog
import com.misano.mobile.ui.dialog.CallUnreadDialog
import com.misano.mobile.ui.dialog.FirstRechargeDialog
import com.misano.mobile.ui.dialog.GanderConfirmDialog
import com.misano.mobile.ui.dialog.GoldMerchantDialog
import com.misano.mobile.ui.dialog.ImIncomeExplainDialog
import com.misano.mobile.ui.dialog.InputInfoDialog
import com.misano.mobile.ui.dialog.MoreDialog2
import com.misano.mobile.ui.dialog.NotificationGuideDialog
import com.misano.mobile.ui.dialog.RecommendRoomDialog
import com.misano.mobile.ui.dialog.RoomAutoUpMicInviteDialog
import com.misano.mobile.ui.dialog.TipsDialog
import com.misano.mobile.ui.dialog.TipsListDialog
import com.misano.mobile.ui.dialog.TipsListVo
import com.misano.mobile.ui.dialog.TipsSimpleDialog
import com.misano.mobile.ui.dialog.UserInfoNewDialog
import com.misano.mobile.ui.family.FamilyHubActivity
import com.misano.mobile.ui.gift.SendGiftFragmentDialog
import com.misano.mobile.ui.login.CountryListDialog
import com.misano.mobile.ui.login.IdLoginDialog
import com.misano.mobile.ui.me.user.activity.UserInfoModifyHelper
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.ui.onetoone.dialog.BeautySettingDialog
import com.misano.mobile.ui.onetoone.dialog.CallBalanceDialog
import com.misano.mobile.ui.onetoone.dialog.CallBalanceInsufficientRechargeHintDialog
import com.misano.mobile.ui.onetoone.dialog.CallClose30HintDialog
import com.misano.mobile.ui.onetoone.dialog.CallExitDialog
import com.misano.mobile.ui.onetoone.dialog.CoinInsufficientDialog
import com.misano.mobile.ui.rank.RoomContributionLastMonthRankDialog
import com.misano.mobile.ui.room.bigwinner.BigWinnerLaunchDialog
import com.misano.mobile.ui.room.intimate.ConfessionConfirmDialog
import com.misano.mobile.ui.room.intimate.ConfessionRefuseDialog
import com.misano.mobile.ui.room.intimate.ConfessionRequestDialog
import com.misano.mobile.ui.room.intimate.ConfessionSuccessDialog
import com.misano.mobile.ui.room.intimate.IntimateMainActivity
import com.misano.mobile.ui.room.pk.PKLaunchDialog
import com.misano.mobile.ui.room.pk.PKRecordDialog
import com.misano.mobile.ui.room.pk.PKResultDialog
import com.misano.mobile.ui.room.pk.PKRuleDialog
import com.misano.mobile.ui.room.pk.PKingTipsDialog
import com.misano.mobile.ui.room.redpkg.RedPkgStatusDialog
import com.misano.mobile.ui.room.redpkg.SendRedPkgDialog
import com.misano.mobile.ui.room.rocket.GiftRocketActivity
import com.misano.mobile.ui.room.rocket.GiftRocketListDialog
import com.misano.mobile.ui.room.speedracing.SpeedRacingActivity
import com.misano.mobile.ui.room.spinwheel.activity.SpinWheelActivity
import com.misano.mobile.ui.subs.CheckInRewardDialog
import com.misano.mobile.ui.subs.CheckInStatusDialog
import com.misano.mobile.ui.subs.SubsRetainDialog
import com.misano.mobile.ui.vision.VisionSuccessFragment
import com.misano.mobile.ui.web.CommonWebViewActivity
import com.misano.mobile.ui.web.TransparentWebViewActivity
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.vm.GlobalViewModel
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.net.URL
import java.util.ArrayList
import java.util.UUID

/**
 * 测试类
 */
class TestListActivity : BaseFlowVMActivity<GlobalViewModel>() {

    /**
     * Starts the screen with an explicit intent that carries no extras, so the screen reads
     * nothing from its caller.
     */
    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, TestListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Returns the activity-scoped view model through viewModelLazy; the getter reads it on every
     * access, so declaring the delegate after this override causes no ordering problem.
     */
    override val viewModel: GlobalViewModel
        get() = viewModelLazy

    /**
     * viewModels() creates the GlobalViewModel on first access and keeps the same instance across
     * configuration changes of this activity.
     */
    private val viewModelLazy: GlobalViewModel by viewModels()

    /**
     * Fills a local list with eight sample labels and wires the kill-app, clear-preferences and
     * ping buttons; initViews calls it after all other listeners are set.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun flowLayout() {

        val arr = ArrayList<CusLabelBean>()
        var bean = CusLabelBean()
        bean.picUrl = "https://img2.baidu.com/it/u=1180194578,1247959243&fm=253&app=138&size=w931&n=0&f=JPEG"
        // Each label name is a new random UUID string passed through substringStr with a different
        // argument, so names change on every run.
        bean.labelName = UUID.randomUUID().toString().substringStr(5)
        arr.add(bean)

        bean = CusLabelBean()
        bean.picUrl = "https://img2.baidu.com/it/u=4232759612,1424776441&fm=253&app=138&size=w931&n=0&f=JPEG"
        bean.labelName = UUID.randomUUID().toString().substringStr(12)
        arr.add(bean)

        bean = CusLabelBean()
        bean.picUrl = "https://img2.baidu.com/it/u=2524168695,917386648&fm=253&app=120&size=w931&n=0&f=JPEG"
        bean.labelName = UUID.randomUUID().toString().substringStr(22)
        arr.add(bean)

        bean = CusLabelBean()
        bean.picUrl = "https://img0.baidu.com/it/u=264529848,1721738842&fm=253&app=120&size=w931&n=0&f=JPEG"
        bean.labelName = UUID.randomUUID().toString().substringStr(9)
        arr.add(bean)

        bean = CusLabelBean()
        // The last four entries repeat the first four image URLs in the same order, paired with
        // new random names.
        bean.picUrl = "https://img2.baidu.com/it/u=1180194578,1247959243&fm=253&app=138&size=w931&n=0&f=JPEG"
        bean.labelName = UUID.randomUUID().toString().substringStr(4)
        arr.add(bean)

        bean = CusLabelBean()
        bean.picUrl = "https://img2.baidu.com/it/u=4232759612,1424776441&fm=253&app=138&size=w931&n=0&f=JPEG"
        bean.labelName = UUID.randomUUID().toString().substringStr(28)
        arr.add(bean)

        bean = CusLabelBean()
        bean.picUrl = "https://img2.baidu.com/it/u=2524168695,917386648&fm=253&app=120&size=w931&n=0&f=JPEG"
        bean.labelName = UUID.randomUUID().toString().substringStr(23)
        arr.add(bean)

        bean = CusLabelBean()
        bean.picUrl = "https://img0.baidu.com/it/u=264529848,1721738842&fm=253&app=120&size=w931&n=0&f=JPEG"
        bean.labelName = UUID.randomUUID().toString().substringStr(26)
        arr.add(bean)

        // AppUtils.exitApp ends the app, so this button closes every screen, not only this one.
        binding.tvKillApp.setOnClickListener { AppUtils.exitApp() }

        // Clears every key in the preference store that SPStaticUtils is bound to; other
        // preference files are left alone.
        binding.tvClearCache.setOnClickListener { SPStaticUtils.clear() }

        // Runs up to two pings in turn, one to a fixed global host and one to the user's zone API
        // host, and logs each result with its elapsed milliseconds.
        binding.btnPingNetwork.setOnClickListener {
            val host = URL("https://auth.app.example/").host
            val now = System.currentTimeMillis()
            // The ping runs asynchronously, so the logged time is measured from now, captured just
            // before the call, to when the callback fires.
            NetworkUtils.isAvailableByPingAsync(host) {
                ILogUtils.info(
                    "PingNetwork",
                    "Global isAvailable:${it}  time:${System.currentTimeMillis() - now}"
                )
            }

            // A missing zone or a null apiHost both become an empty string, which the blank check
            // then catches.
            val zoneBean = AppZoneHostManager.getZoneBeanByUserId(currentUid())
            val apiHost = zoneBean?.apiHost ?: ""
            if (apiHost.isBlank()) {
                ILogUtils.info("PingNetwork", "Zone apiHost isBlank")
                // Returning here skips only the zone ping; the global ping above has already been
                // started and will still log.
                return@setOnClickListener
            }
            // apiHost must be a full URL with a scheme, because the URL constructor throws
            // MalformedURLException otherwise and nothing in this listener catches it.
            val apiHost2 = URL(apiHost).host
            // A second start time keeps the zone ping's timing separate from the global ping
            // running at the same time.
            val now2 = System.currentTimeMillis()
            NetworkUtils.isAvailableByPingAsync(apiHost2) {
                ILogUtils.info(
                    "PingNetwork",
                    "Zone isAvailable:${it}  time:${System.currentTimeMillis() - now2}"
                )
            }
        }
    }


    /**
     * Builds binding.tv from four coloured @-mentions; each setForegroundColor and setClickSpan
     * call applies to the text appended just before it, and each click only shows a toast of its
     * own text.
     */
    private fun text() {

        SpanUtils.with(binding.tv)
            .append("@xxxxxxxxxxxxxxxxxxxxxxxx")
            .setForegroundColor(ContextCompat.getColor(this, android.R.color.holo_blue_dark))
            .setClickSpan(object : ClickableSpan() {
                // Returns the parent's result unchanged, so this override does not alter how the
                // span is drawn.
                override fun getUnderlying(): CharacterStyle {
                    return super.getUnderlying()
                }

                override fun onClick(view: View) {
                    toast("xxx")

                }
            })
            .append("@cccccccccccccccccccccccccc")
            .setForegroundColor(ContextCompat.getColor(this, android.R.color.holo_purple))
            .setClickSpan(object : ClickableSpan() {
                // This span toasts only its own letters, so a tap identifies which of the four
                // mentions received it.
                override fun onClick(view: View) {
                    toast("cccccccccccccccccccccccccc")
                }
            })
            .append("@qqqqqqqqqqqqqqqqqqqqqq")
            .setForegroundColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    toast("qqqqqqqqqqqqqqqqqqqqqq")

                }
            })
            .append("@aaaaaaaaaaaaaaaaaaaaaaaaaaaaa")
            .setForegroundColor(ContextCompat.getColor(this, android.R.color.holo_green_light))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    toast("aaaaaaaaaaaaaaaaaaaaaaaaaaaaa")

                }
            })
            .append("\u200b")
            .create()
    }


    /**
     * One sample bean shared by the four red-packet status buttons; each writes its own status
     * code before showing the dialog, so the dialog sees whatever code the last click wrote.
     */
    private val redPkgBean = RedPkgDetailsBean().apply {
        nick = "kkkkkkkkk"
        avatar = "https://img1.baidu.com/it/u=3184312822,3815744014&fm=253&app=138&size=w931&n=0&f=JPEG"
        getCoin = 999
        num = 3
        total = 20
        totalCoin = 10000
        redPacketId = 123
        status = 0
    }

    /**
     * Inflated on first access with no parent and without attaching; every method in this class
     * reads the same instance.
     */
    private val binding by lazy { ActivityTestListLayoutBinding.inflate(layoutInflater, null, false) }

    /**
     * Hands back the root of the lazily inflated layout, so this call inflates it if nothing has
     * read binding earlier.
     */
    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    /**
     * Returns false for the base class's transition-animation check on this screen.
     */
    override fun needTransitionAnimation(): Boolean {
        return false
    }

    /**
     * Chains success and failure handlers on the zone-list flow, where each handler only shows a
     * toast; launchIn(lifecycleScope) keeps collecting until the activity's lifecycle scope is
     * cancelled on destroy.
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.getZoneList().onSuccess(block = {
            toast("zoneList:${GsonUtils.toJson(it)}")
        }, onError = {
            toast("success--> onError:${it}")
        }).onFailure(block = {
            toast("failure--> onError:${it}")
        }, onError = {
            toast(it)
        }).launchIn(lifecycleScope)
    }

    /**
     * Wires every test button; the two LoginEvent observers near the end are registered once each
     * time the activity is created.
     */
    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {

        text()
        binding.tvPermission.setOnClickListener {
            RoomAutoUpMicInviteDialog(_Activity, {
            }).show()
        }


        binding.tvWeb.setOnClickListener {
            // Opens a beta web page in the app's common web view screen.
            CommonWebViewActivity.start(
                _Activity,
                "https://apibeta.app.example/front/act-get-login-info/index.html"
            )
        }

        binding.tvSocketMsg.setOnClickListener {
            // A new UUID per click gives each test message its own track id, so separate sends can
            // be told apart in the socket logs.
            val trackId = UUID.randomUUID().toString()
            SocketIOManager.sendTest(trackId)
        }

        binding.tvSocketMsgHeartbeat.setOnClickListener {
            SocketIOManager.sendTestHeartbeat()
        }

        binding.tvOpenLog.setOnClickListener {
            // Sets a global flag in AppLog; nothing in this class clears it, so it stays on for
            // the rest of the process.
            AppLog.mIsOpenLogToast = true
            toast("opened")
        }

        binding.tvRedPkg.setOnClickListener {
            // The dialog opens only when the room config and its red-packet section are loaded;
            // otherwise the click does nothing.
            ConfigModel.mRoomConfigBean?.redpacket?.let { it1 ->
                SendRedPkgDialog(
                    _Activity, 1L, it1, {}
                ).show()
            }
        }

        binding.tvRedPkgDetails.setOnClickListener {
            UIHelper.startRedPkgDetails(_Activity, 0L)
        }

        binding.tvRedPkgOpen.setOnClickListener {
            // Each of these four buttons writes a different code (0, 2, 3 or 4) into the shared
            // bean, then shows the status dialog with that same instance.
            redPkgBean.status = 0
            RedPkgStatusDialog(
                _Activity, redPkgBean
            ).show()
        }

        binding.tvRedPkgAlreadyEnd.setOnClickListener {
            redPkgBean.status = 2
            RedPkgStatusDialog(
                _Activity, redPkgBean
            ).show()
        }
        binding.tvRedPkgExpire.setOnClickListener {
            redPkgBean.status = 3
            RedPkgStatusDialog(
                _Activity, redPkgBean
            ).show()
        }
        binding.tvRedPkgAlreadyObtained.setOnClickListener {
            redPkgBean.status = 4
            RedPkgStatusDialog(
                _Activity, redPkgBean
            ).show()
        }


        binding.tvWeekly.setOnClickListener {
        }

        binding.tv777.setOnClickListener {
            // Opens the spin wheel with an empty long array.
            SpinWheelActivity.start(_Activity, longArrayOf())
        }
        binding.tvRedPkgList.setOnClickListener {

            // The progress dialog opens before the request and is dismissed in both the success
            // and the error branch, so a failed request does not leave it on screen.
            dialogManager.showProgressDialog()

            RedPkgCore.unclaimedRedPkgList(roomId = 0L)
                    .subscribe({
                        dialogManager.dismissProgressDialog()
                    }, {
                        dialogManager.dismissProgressDialog()
                    }).hold()
        }

        binding.tvSpeedRacing.setOnClickListener {
            SpeedRacingActivity.start(_Activity)
        }

        binding.tvGreedyBox.setOnClickListener {
            // Passes an empty long array, as the spin wheel button does.
            UIHelper.startGreedyBox(_Activity, longArrayOf())
        }

        binding.tvIntimateList.setOnClickListener {

            IntimateMainActivity.start(
                _Activity,
                0
            )
        }

        // From here each numbered button opens one dialog with placeholder text, default beans and
        // empty callbacks, to check its layout on its own.
        binding.btnDialog1.setOnClickListener {
            AppConfirmDialog(
                _Activity,
                "title",
                "content",
                "cancel",
                "confirm",
                {

                }).show()
        }
        binding.btnDialog2.setOnClickListener {
            AppReportDialog(
                _Activity,
                AppReportDialog.reportType_user,
                {
                }).show()
        }
        binding.btnDialog3.setOnClickListener {
            // Opens the day picker with an empty starting value and an empty result callback.
            UserInfoModifyHelper().selectDay(_Activity, "") {

            }
        }
        binding.btnDialog4.setOnClickListener {
            AvatarAgainAuthHintDialog(_Activity, {}, {}).show()
        }
        binding.btnDialog5.setOnClickListener {
            AvatarAuthHintDialog(_Activity, {

            }).show()
        }
        binding.btnDialog6.setOnClickListener {
            BeautySettingDialog(_Activity, {

            }).show()
        }
        binding.btnDialog7.setOnClickListener {
            // A default-constructed call result event supplies the dialog's data.
            CallBalanceDialog(_Activity, SocketCallResultEvent(), {}).show()
        }
        binding.btnDialog8.setOnClickListener {
            // Passes 30 and the result of CallConstants.isCallPayUser(1) as the flag argument.
            CallBalanceInsufficientRechargeHintDialog(
                _Activity,
                30,
                CallConstants.isCallPayUser(1),
                {}
            ).show()
        }
        binding.btnDialog9.setOnClickListener {
            CallClose30HintDialog(_Activity).show()
        }
        binding.btnDialog10.setOnClickListener {
            CallExitDialog(_Activity, {}).show()
        }
        binding.btnDialog11.setOnClickListener {
            CallUnreadDialog(_Activity, 1, {}).show()
        }
        binding.btnDialog12.setOnClickListener {
            // A default DaySignListBean supplies the rewards; the callback ignores both of its
            // arguments.
            CheckInRewardDialog(_Activity, DaySignListBean()) { _, _ ->


            }.show()
        }
        binding.btnDialog13.setOnClickListener {
            CheckInStatusDialog(_Activity, DaySignListBean()).show()
        }
        binding.btnDialog14.setOnClickListener {
            // The dialog's action opens the recharge screen, the only button callback in this
            // group that does something.
            CoinInsufficientDialog(_Activity) {
                UIHelper.showRecharge(
                    _Activity
                )
            }.show()
        }
        binding.btnDialog15.setOnClickListener {
            ConfessionConfirmDialog(_Activity) {

            }.show()
        }

        // Shared by btnDialog16 and btnDialog17; only user1's nick and avatar are set, and every
        // other field keeps its default.
        val loverStatusBean = LoverStatusBean().apply {
            user1 = UserInfo().apply {
                setNick("hahahhaha")
                setAvatar("https://img1.baidu.com/it/u=152648543,460053514&fm=253&fmt=auto&app=138&f=JPEG")
            }
        }
        binding.btnDialog16.setOnClickListener {
            ConfessionRefuseDialog(_Activity, loverStatusBean).show()
        }

        binding.btnDialog17.setOnClickListener {

            // The dialog goes into the field d so both its callbacks can dismiss this same dialog;
            // the lambdas read d at click time, after it has been assigned, and each click
            // replaces d.
            d = ConfessionRequestDialog(
                _Activity,
                loverStatusBean,
                {
                    d?.tryDismiss()
                },
                {
                    d?.tryDismiss()
                }
            )

            // show() runs after the assignment, so d already holds this dialog when either
            // callback can fire.
            d?.show()
        }
        binding.btnDialog18.setOnClickListener {
            ConfessionSuccessDialog(
                _Activity,
                cpAvatar = ""
            ).show()
        }
        binding.btnDialog19.setOnClickListener {
            CountryListDialog(_Activity, "", isLogin = true) {

            }.show()
        }
        binding.btnDialog20.setOnClickListener {
            FirstRechargeDialog(
                _Activity,
                goodsItem = GoodsItem()
            ).show()
        }
        binding.btnDialog21.setOnClickListener {
            GanderConfirmDialog(_Activity, isMan = true, black = {
            }).show()
        }
        binding.btnDialog22.setOnClickListener {
            GoldMerchantDialog(_Activity).show()
        }
        binding.btnDialog23.setOnClickListener {
            IdLoginDialog(_Activity).show()
        }
        binding.btnDialog24.setOnClickListener {
            ImIncomeExplainDialog(_Activity).show()
        }
        binding.btnDialog25.setOnClickListener {
            InputInfoDialog(_Activity
                , title = "title"
                , hint = "hint"
                , content = "content"
                , maxCount = 19) {

            }.show()
        }
        binding.btnDialog26.setOnClickListener {

            MoreDialog2(
                _Activity, true,
                true, report = {
                }, unfollow = {
                }, blacklist = { }
            ).show()
        }
        binding.btnDialog27.setOnClickListener {

            NotificationGuideDialog(_Activity).show()
        }
        binding.btnDialog28.setOnClickListener {

            // The fully qualified name refers to the same class as the import, this time given a
            // default-constructed bean instead of the shared one.
            com.misano.mobile.ui.room.redpkg.RedPkgStatusDialog(
                _Activity, info = RedPkgDetailsBean()
            ).show()
        }
        binding.btnDialog29.setOnClickListener {

            SubsRetainDialog(_Activity, block = {
            }).show()
        }
        binding.btnDialog30.setOnClickListener {

            // Both buttons receive the dialog as it and only dismiss it.
            TipsDialog(
                _Activity,
                title = getString(R.string.yq_Tips),
                content = getString(R.string.yq_Are_you_sure_to_delete_the_voice),
                leftBtn = getString(R.string.yq_Cancel),
                rightBtn = getString(R.string.yq_Confirm),
                right = {
                    it.dismiss()
                },
                left = {
                    it.dismiss()
                }
            ).show()
        }
        binding.btnDialog31.setOnClickListener {
            // Two sample entries with a content string and a tag each; picking either one only
            // dismisses the list.
            val list = arrayListOf<TipsListVo>()
            val a = TipsListVo("content1", "tag1")
            val b = TipsListVo("content2", "tag2")
            list.add(a)
            list.add(b)
            TipsListDialog(
                _Activity,
                getString(R.string.yq_Tips),
                isCancelable = true,
                data = list,
                block = { it, _ ->
                    it.dismiss()
                }
            ).show()
        }
        binding.btnDialog32.setOnClickListener {
            // Shown through the fragment manager with an empty tag.
            VisionSuccessFragment().show(supportFragmentManager, "")

        }
        binding.btnDialog33.setOnClickListener {


            // newInstance(true) builds the gift dialog fragment, which is then shown on this
            // activity's fragment manager.
            val dialog = SendGiftFragmentDialog.newInstance(true)
            dialog.show(supportFragmentManager)
        }

        binding.btnRocket.setOnClickListener {
            // Both rocket buttons pass the same string "531".
            GiftRocketActivity.start(_Activity, "531")
        }
        binding.btnRocketList.setOnClickListener {

            GiftRocketListDialog(_Activity, "531").show()
        }
        binding.btnRocketFloat.setOnClickListener {
        }

        binding.btnRpFloat.setOnClickListener {

            // This local redPkgBean shadows the activity field of the same name, so the shared
            // status bean is left untouched.
            val redPkgBean = RedPkgFloatBean().apply {
                uid = 2
                avatar = "https://img1.baidu.com/it/u=152648543,460053514&fm=253&fmt=auto&app=138&f=JPEG"
                nick = "你呢您您您来来来南岸安娜"
                roomId = 99
                roomUid = 99
                // 5000 * 100 is 500,000 ms, about 8.3 minutes ahead; the product fits in an Int
                // before it is added to the Long timestamp.
                effectiveTime = System.currentTimeMillis() + 5000 * 100
            }
            val globalFloatBean = GlobalFloatBean().apply {
                // this.redPkgBean names the float bean's own property, which takes the local bean
                // built above.
                this.redPkgBean = redPkgBean
                floatType = 1
                receiveTime = System.currentTimeMillis()
            }
            // Posting the event on RxBus hands the banner to any subscriber of
            // AddShowGlobalFloatEvent; this screen only posts and never displays it.
            RxBus.post(AddShowGlobalFloatEvent(globalFloatBean))
        }
        binding.btnCpFloat.setOnClickListener {
            val cpBean = CPLoverFloatBean().apply {
                roomId = 99
                roomUid = 99
                // Same 500,000 ms window as the red-packet banner; floatType 2 marks this bean as
                // the CP lover kind.
                effectiveTime = System.currentTimeMillis() + 5000 * 100
            }
            val globalFloatBean = GlobalFloatBean().apply {
                cpLoverBean = cpBean
                floatType = 2
                receiveTime = System.currentTimeMillis()
            }
            RxBus.post(AddShowGlobalFloatEvent(globalFloatBean))
        }
        binding.tvCountryList.setOnClickListener { GlobalServerModel.initCountryList() }
        // Integer division by zero throws ArithmeticException on click, and nothing here catches
        // it.
        binding.tvError.setOnClickListener { val a = 1 / 0 }

        // Wires the kill, clear-cache and ping buttons built in flowLayout.
        flowLayout()

        // 点击用户信息测试
        binding.btnUserInfoRoom.setOnClickListener {
            // All four user-info buttons pass 2 as the second argument and change only the third:
            // 1, 2, 3 and 9.
            UserInfoNewDialog(_Activity, 2, 1).show()
        }
        binding.btnUserInfoTopic.setOnClickListener {
            UserInfoNewDialog(_Activity, 2, 2).show()
        }
        binding.btnUserInfoIntimate.setOnClickListener {
            UserInfoNewDialog(_Activity, 2, 3).show()
        }
        binding.btnUserInfoOther.setOnClickListener {
            UserInfoNewDialog(_Activity, 2, 9).show()
        }


        binding.btnPkLaunch.setOnClickListener {
            // Like the red-packet send button, this opens only when the room config carries a PK
            // section.
            ConfigModel.mRoomConfigBean?.pk?.let {
                PKLaunchDialog(_Activity, 2L, pkConfig = it) {
                }.show()
            }
        }
        binding.btnSimpleTips.setOnClickListener {
            TipsSimpleDialog(
                _Activity,
                title = "",
                content = getString(R.string.yq_PK_Are_you_sure_you_want_to_end_the_PK),
                right = {
                    dismiss()
                }).show()
        }
        binding.btnPkIngTips.setOnClickListener {
            PKingTipsDialog(_Activity) {}.show()
        }

        binding.btnPkRecord.setOnClickListener {
            PKRecordDialog(_Activity, 2L).show()
        }
        binding.btnPkRule.setOnClickListener {
            PKRuleDialog(_Activity).show()
        }
        binding.btnPkTips1.setOnClickListener {
            TipsSimpleDialog(
                _Activity,
                title = getString(R.string.yq_PK_Remove_him_her_from_the_mic),
                content = getString(R.string.yq_PK_Remove_him_her_from_the_mic_content),
                leftText = getString(R.string.yq_PK_Wait_a_minute),
            ).show()
        }
        binding.btnPkTips2.setOnClickListener {
            TipsSimpleDialog(
                _Activity,
                title = getString(R.string.yq_PK_Get_off_the_mic),
                content = getString(R.string.yq_PK_Get_off_the_mic_content),
                leftText = getString(R.string.yq_PK_Wait_a_minute),
            ).show()
        }
        binding.btnPkResult.setOnClickListener {
            PKResultDialog(_Activity).show()
        }
        binding.btnPkMsgStart.setOnClickListener {
            // The two PK message buttons differ in the first argument (1 or 2) and in their sample
            // text and number.
            SocketIORoomManager.buildPkMsg(
                1,
                "xxx", 999
            )
        }
        binding.btnPkMsgResult.setOnClickListener {
            SocketIORoomManager.buildPkMsg(
                2,
                "hhh", 888
            )
        }

        binding.btnBigWinnerStart.setOnClickListener {
            // The Elvis return leaves the listener early when no big-winner config is loaded, so
            // no dialog opens.
            val bigWinnerConfigBean =
                ConfigModel.getBigWinnerConfig() ?: return@setOnClickListener
            // isCanConfigBlock always returns true, so the launch dialog is shown in its
            // configurable state.
            BigWinnerLaunchDialog(_Activity
                , roomId = 0
                , config = bigWinnerConfigBean
                , isCanConfigBlock = {
                    true
                }).show()
        }
        binding.btnBigWinnerResult.setOnClickListener {
            // Parses a fixed JSON sample into a BigWinnerFloatBean using the TypeToken's type,
            // then casts the result to the bean type.
            val bigWinnerBean =
                GsonUtils.fromJson(
                    "{\"winnerUserGold\":320000,\"roomId\":531,\"roomUid\":2," +
                            "\"uid\":6,\"nick\":\"Sam SampleSampleSample\",\"" +
                            "avatar\":\"https:\\/\\/res.app.example\\/android" +
                            "\\/avatar\\/238CAAD404A580176228C80D17D1491C_6\"}",
                    object : TypeToken<BigWinnerFloatBean>() {}.type
                ) as BigWinnerFloatBean


            // The sample JSON has no effectiveTime, so it is set here to now plus 5000 * 60 =
            // 300,000 ms, five minutes ahead.
            bigWinnerBean.effectiveTime = System.currentTimeMillis() + 5000 * 60
            val globalFloatBean = GlobalFloatBean().apply {
                this.bigWinnerBean = bigWinnerBean
                // floatType 4 marks the big-winner kind, next to 1 for red packets and 2 for CP
                // banners above.
                floatType = 4
                receiveTime = System.currentTimeMillis()
            }

            RxBus.post(AddShowGlobalFloatEvent(globalFloatBean))
        }

        binding.btnTimer.setOnClickListener {
            // Each click builds and starts a new timer with the activity, 5000, 1000 and two
            // callbacks that only log, so repeated clicks run several timers at once.
            LifecycleAwareCountDownTimer(
                 this,5000, 1000,
                {millis,seconds->
                    ILogUtils.info("LifecycleAwareCountDownTimer","onTick millis:${millis}   seconds:${seconds}")
                },
                {
                    ILogUtils.info("LifecycleAwareCountDownTimer","onFinish")
                }
            ).startTimer()
        }

        binding.btnSvipH5.setOnClickListener {
            CommonWebViewActivity.start(_Activity, "https://apibeta.app.example/front/page-svip/index.html")

        }
        binding.btnRecommendDialog.setOnClickListener {

            // Opens the recommend-room dialog with a default-constructed bean.
            RecommendRoomDialog(this, RecommendRoomBean()).show()
        }

        binding.btnTestDialogFrag.setOnClickListener {


            // The builder takes a bottom animation style and a factory that inflates the dialog's
            // view binding from the inflater it is given.
            CustomAppDialogBuilder(
                this,
                com.yuanqi.hati.R.style.bottom_dialog_anim_style,
                {
                    DialogTipsFragLayoutBinding.inflate(it)
                }
            ).setDialogGravity(Gravity.BOTTOM)
                .setDialogIsCancelable(false)
                .setDialogIsCanceledOnTouchOutside(false)
                .create()
                .apply {
                    // Text and both button listeners are set inside apply, before show(); with
                    // cancelable and touch-outside cancel both turned off, these two dismiss()
                    // calls are the way to close it.
                    binding.tvTitle.text = "提示"
                    binding.tvMessage.text = "操作成功"

                    binding.btnPositive.setOnClickListener {

                        dismiss()
                    }
                    binding.btnNegative.setOnClickListener {

                        dismiss()
                    }
                }.show()

        }

        binding.btnTestFlowReq.setOnClickListener {
            // executeFlow wraps the token request in a flow; the handlers below toast the result
            // or the error, and onLoading toggles the progress dialog.
            executeFlow {
                com.misano.core.manager.request.mine.MineReq.myToken()
            }
                .onSuccess(block = {
                    toast(GsonUtils.toJson(it).toString())
                }, onError = {
                    toast("success-->:${it}")
                })
                .onFailure(block = {
                    toast("failure-->:${it}")

                }, onError = {
                    toast(it)
                })
                .onLoading(block = {
                    if (it) {
                        // onLoading passes true while the request runs and false when it ends,
                        // which shows and then hides the progress dialog.
                        dialogManager.showProgressDialog()
                    } else {
                        dialogManager.dismissProgressDialog()
                    }
                })
                .launchIn(lifecycleScope)


            // Posts a LoginEvent after a 2000 ms delay so both observers below fire;
            // loginAccountInfo must not be null, or the !! throws NullPointerException before
            // anything is posted.
            FlowBus.post(LoginEvent(AppManager.loginAccountInfo!!), delay = 2000L)
        }


        // Observes LoginEvent tied to this activity's lifecycle and toasts the account info it
        // carries.
        FlowBus.observe<LoginEvent>(this) {
            toast("event receive  A: ${GsonUtils.toJson(it.accountInfo)}")
        }


        // Second path to the same event: it takes the LoginEvent flow from FlowBus as a SharedFlow
        // and logs each event for as long as lifecycleScope lives.
        FlowBus.getOrCreateFlow(LoginEvent::class.java, false).asSharedFlow()
            .onEach {

                log("event 2:${GsonUtils.toJson(it.accountInfo)}")
            }
            .launchIn(lifecycleScope)


        binding.tvFamilyHub.setOnClickListener {
            // ActivityUtils starts the family hub from whatever activity is on top, without
            // passing this context.
            ActivityUtils.startActivity(FamilyHubActivity::class.java)
        }
        binding.btnTeam.setOnClickListener {
            // Opens the team screen with the string id "12".
            UIHelper.startTeamAct(this, "12")
        }
        binding.btnRoomCup.setOnClickListener {
            kotlin.runCatching {
                // With no current room the lookup returns early and nothing opens; runCatching
                // also swallows any exception from the lookup or the launch.
                val roomId = AvRoomDataManager.get().getmCurrentRoomInfo()?.getRoomId() ?: return@runCatching
                // The page URL is roomCupPage() with the room id appended directly to it.
                TransparentWebViewActivity.start(this, BaseUrl.roomCupPage() + roomId)
            }
        }
        binding.btnRoomRankLastMonth.setOnClickListener {
            // Opens last month's ranking dialog with an empty list.
            RoomContributionLastMonthRankDialog(this, arrayListOf()).show()
        }
    }


    /**
     * Holds the latest confession request dialog so its own callbacks can dismiss it; each
     * btnDialog17 click overwrites it.
     */
    var d: ConfessionRequestDialog? = null

    /**
     * super.onDestroy runs first, which cancels lifecycleScope and the LoginEvent collectors
     * launched in it; the LoginEvent flow is then removed from FlowBus's map under its class name,
     * so the entry does not outlive this screen.
     */
    override fun onDestroy() {
        super.onDestroy()

        FlowBus.flowEvents.remove(LoginEvent::class.java.name)
    }
}
