/*
 * Keeps one Socket.IO connection for the logged-in user, built on an OkHttp client and
 * authenticated by uid and ticket in the query string. init tears down any earlier socket, builds
 * a new one, attaches listeners and connects. A network-status listener, registered when the
 * object is first used, rebuilds or reconnects the socket when the network returns. Payloads
 * arriving on the push, test and heartbeat events all reach handlerEventData, which picks a branch
 * by the payload's command field, parses data into a typed bean and posts it to RxBus; outgoing
 * commands leave through sendMessage on "pull_msg".
 */
package com.misano.core.manager

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.reflect.TypeToken
import com.misano.core.R
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.BigWinnerFloatBean
import com.misano.core.bean.CPLoverFloatBean
import com.misano.core.bean.GiftRocketLotteryBean
import com.misano.core.bean.GlobalFloatBean
import com.misano.core.bean.LoverStatusBean
import com.misano.core.bean.RedPkgFloatBean
import com.misano.core.eventbus.AddShowGlobalFloatEvent
import com.misano.core.eventbus.LoverStatusEvent
import com.misano.core.eventbus.SendGiftResultEvent
import com.misano.core.gift.GiftBannerInfo
import com.misano.core.gift.GiftReceiveInfo
import com.misano.core.im.custom.bean.BaseSendCommandBean
import com.misano.core.im.custom.bean.ChatIncomeBean
import com.misano.core.im.custom.bean.ChatIntimacyArrBean
import com.misano.core.im.custom.bean.SocketCallResultEvent
import com.misano.core.im.custom.bean.SocketOnCallEvent
import com.misano.core.im.custom.bean.SocketOnCallInsufficientCoinEvent
import com.misano.core.im.custom.bean.SocketOnGoldChangeEvent
import com.misano.core.im.custom.bean.SocketOnHangUpEvent
import com.misano.core.im.custom.bean.SocketOnPickUpEvent
import com.misano.core.im.custom.bean.SocketUserChatUpdateEvent
import com.misano.framework.AppManager
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.json.JsonUtils
import com.misano.framework.utils.ToastUtils
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.util.LinkedList

/**
 * @desc:socket通讯管理
 */
@SuppressLint("MissingPermission")
object SocketIOManager {
    private fun log(msg: String?) {
    }

    /**
     * push_msg is the socket event the server pushes on; the keys below are mostly values of the
     * payload's "command" field, though the two test keys are also registered and emitted as
     * socket event names.
     */
    private const val CMD_RESPONSE_EVENT = "push_msg" // 接受
    private const val CMD_EVENT_KEY_TEST = "pull_test_msg" // 测试

    private const val CMD_EVENT_KEY_TEST_HEARTBEAT = "pull_test_heartbeat" // 心跳线上测试
    private const val CMD_EVENT_KEY_CHAT_INCOME = "chat_income" // 获取到充值记录
    private const val CMD_EVENT_KEY_UPDATE_INTIMACY_VAL = "update_intimacy_val" // 获取甜蜜值信息

    /**
     * Call lifecycle commands; each is parsed into its own Socket*Event class and posted as is.
     */
    private const val CMD_EVENT_KEY_ON_CALL = "chat_on_call" // 接到到通话请求
    private const val CMD_EVENT_KEY_ON_PICK_UP = "chat_on_pick_up" // 接通
    private const val CMD_EVENT_KEY_ON_HANG_UP = "chat_on_hangUp" // 通话中挂掉
    private const val CMD_EVENT_KEY_CHAT_ON_SETTLE = "chat_on_settle" // 通话已结算

    const val CMD_EVENT_KEY_ROOM_LEVEL_FLOAT = "room_level_upgraded_float" // 房间升级
    private const val CMD_EVENT_KEY_CHAT_PAY_NOTICE = "chat_pay_notice" // 充值成功收到的廣播
    private const val CMD_EVENT_KEY_CHAT_PAY_DEFEAT = "chat_pay_defeat" // 充电量不足时的广播
    private const val CMD_EVENT_KEY_CHAT_GIFT_NOTICE = "chat_gift_notice" // 礼物通知

    private const val CMD_EVENT_KEY_USER_PURSE_GOLD = "user_purse_gold" // 金币变化的通知

    /**
     * Float broadcasts; handlerEventData wraps each one in a GlobalFloatBean tagged with a
     * FLOAT_TYPE constant and posts it as AddShowGlobalFloatEvent.
     */
    private const val CMD_EVENT_KEY_RED_PACK_FLOAT = "red_pack_float" // 红包消息 广播
    private const val CMD_EVENT_KEY_ROOM_LUCKY_500_FLOAT = "room_lucky_500_float" // 房间内 幸运礼物广播
    private const val CMD_EVENT_KEY_LOVER_FLOAT = "lover_float" // 情侣消息 广播
    private const val CMD_EVENT_KEY_BIG_WINNER_FLOAT = "big_winner_float" // 中大奖 广播
    private const val CMD_EVENT_KEY_GIFT_ROCKET_FLOAT = "gift_rocket_float" // 火箭赠送广播

    /**
     * Lover request and refuse both parse into LoverStatusBean and differ only in the boolean
     * passed to LoverStatusEvent.
     */
    private const val CMD_KEY_ROOM_LOVER_REQUEST = "lover_request" // 情侣请求
    private const val CMD_KEY_ROOM_LOVER_REFUSE = "lover_refuse" // 拒绝情侣请求

    /**
     * Null until init creates a socket, and set back to null by disconnect; senders either check
     * it or catch the exception that !! throws.
     */
    private var mSocketIo: io.socket.client.Socket? = null

    private val tempCmdList = LinkedList<String>()
    private val currUserId: Long
        get() = AuthCoreImplKT.currentUid
    private val currUserTicket: String?
        get() = AuthCoreImplKT.ticket
    /**
     * Exposes the current socket instance to outside callers; it is null whenever mSocketIo is.
     */
    val mainIO: io.socket.client.Socket?
        get() = mSocketIo

    // 连接事件监听
    private fun insideEvent() {
        // Returns early when IO.socket failed in init, so no listener is attached to a missing
        // socket.
        if (mSocketIo == null) return
        mSocketIo!!.on("connect") { os: Array<out Any?>? ->
            log("SocketIOManager 连接成功...")
        }
        mSocketIo!!.on("disconnect") { os: Array<out Any?>? ->
            log("SocketIOManager 断开连接...")
        }
        mSocketIo!!.on("connect_error") { os: Array<out Any?>? ->
            log("SocketIOManager 断开连接...")
        }
    }

    /**
     * Belongs to the current connection's OkHttp client; disconnect shuts down its executor, and
     * init replaces it with a fresh one.
     */
    private var dispatcher: Dispatcher? = null

    /**
     * @desc 注销
     */
    private fun disconnect(): Boolean {
        // Returns false only if one of these steps throws; init and logout both ignore the result.
        var result = true
        try {
            log("SocketIOManager disconnect...")
            mSocketIo?.disconnect()
            // off() with no arguments drops every listener, so callbacks from the old socket
            // cannot reach handlerEventData after a new one is built.
            mSocketIo?.off()
            dispatcher?.executorService?.shutdown()
            mSocketIo = null
        } catch (e: Exception) {
            result = false
            e.printStackTrace()
        }
        return result
    }

    // 网络变化 重连
    init {
        // Runs once, when SocketIOManager is first accessed, so reconnect on network change works
        // only after something has touched the object.
        NetworkUtils.registerNetworkStatusChangedListener(object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                ToastUtils.showShort(AppManager.appIns.getString(R.string.yq_network_Disconnected))
            }

            // Acts only for a logged-in user (uid above 0 and a non-empty ticket). With no socket
            // it runs a full init; with a disconnected socket it retries connect after a delay.
            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                val userId = currUserId
                val ticket = currUserTicket
                if (userId > 0 && !TextUtils.isEmpty(ticket)) {
                    if (mSocketIo == null) {
                        init()
                    } else {
                        val socket = mSocketIo
                        if (null != socket && !socket.connected()) {
                            // Waits 2000 ms on the UI thread, then re-checks both the connection
                            // and the uid, so a socket that reconnected on its own or a user who
                            // logged out in the meantime gets no extra connect.
                            ThreadUtils.runOnUiThreadDelayed({
                                if (!socket.connected() && currUserId > 0) {
                                    socket.connect()
                                }
                            }, 2000)
                        }
                    }
                }
            }
        })
    }

    // 全局事件监听
    private val mEventListener = Emitter.Listener { args: Array<out Any?>? ->
        if (args != null) {
            // Every registered socket event shares this listener, so the branch is chosen by the
            // payload's command field, not by the event name.
            handlerEventData(args)
        }
    }

    /**
     * 获取事件回传数据
     *
     * @param args 参数
     */
    @Synchronized
    fun handlerEventData(args: Array<out Any?>) {
        // Any parse or cast failure in a branch is caught here and printed; nothing is posted for
        // that payload.
        try {
            if (args.isEmpty()) return
            if (args[0] !is JSONObject) return
            val jsonData = args[0] as JSONObject
            if (AppUtils.isDebug()) {
                log("main--> handlerEventData:" + jsonData)
            }
            // optString yields "" when "data" is absent, which the next check treats as empty.
            val data = jsonData.optString("data") // 拿到data部分
            val command = jsonData.optString("command") ?: ""
            // Empty data is dropped for every command except the heartbeat, which may arrive with
            // no payload.
            if ((data.isNullOrEmpty() && command != CMD_EVENT_KEY_TEST_HEARTBEAT)) {
                return
            }
            var event: Any? = null
            when (command) {
                CMD_EVENT_KEY_LOVER_FLOAT -> {
                    val cpLoverBean = GsonUtils.fromJson(
                        data,
                        object : TypeToken<CPLoverFloatBean?>() {}.type
                    ) as CPLoverFloatBean
                    val bean = GlobalFloatBean()
                    // Gives the float a visibility deadline of five minutes (5*60*1000 = 300000
                    // ms) after receipt; for example, received at 1,000,000 ms it expires at
                    // 1,300,000 ms.
                    cpLoverBean.effectiveTime = System.currentTimeMillis() + 5 * 60 * 1000
                    bean.cpLoverBean = cpLoverBean
                    bean.floatType = GlobalFloatBean.FLOAT_TYPE_CP_LOVER
                    bean.receiveTime = System.currentTimeMillis()
                    event = AddShowGlobalFloatEvent(bean)
                }

                CMD_EVENT_KEY_BIG_WINNER_FLOAT -> {
                    val bigWinnerFloatBean = GsonUtils.fromJson(
                        data,
                        object : TypeToken<BigWinnerFloatBean?>() {}.type
                    ) as BigWinnerFloatBean
                    bigWinnerFloatBean.effectiveTime = System.currentTimeMillis() + 5 * 60 * 1000
                    val bean = GlobalFloatBean()
                    bean.bigWinnerBean = bigWinnerFloatBean
                    bean.floatType = GlobalFloatBean.FLOAT_TYPE_BIG_WINNER
                    bean.receiveTime = System.currentTimeMillis()
                    event = AddShowGlobalFloatEvent(bean)
                }

                CMD_EVENT_KEY_ROOM_LUCKY_500_FLOAT -> {
                    val bigWinnerFloatBean = GsonUtils.fromJson(
                        data,
                        object : TypeToken<GiftBannerInfo?>() {}.type
                    ) as GiftBannerInfo
                    bigWinnerFloatBean.effectiveTime = System.currentTimeMillis() + 5 * 60 * 1000
                    val bean = GlobalFloatBean()
                    bean.luckyGiftBean = bigWinnerFloatBean
                    bean.floatType = GlobalFloatBean.FLOAT_TYPE_LUCKY_GIFT
                    bean.receiveTime = System.currentTimeMillis()
                    event = AddShowGlobalFloatEvent(bean)
                }

                // Unlike the other float branches, this one sets no effectiveTime on the parsed
                // bean.
                CMD_EVENT_KEY_GIFT_ROCKET_FLOAT -> {
                    @Suppress("USELESS_CAST")
                    val bigWinnerFloatBean = GsonUtils.fromJson(
                        data,
                        object : TypeToken<GiftRocketLotteryBean?>() {}.type
                    ) as GiftRocketLotteryBean
                    val bean = GlobalFloatBean()
                    bean.giftRocketBean = bigWinnerFloatBean
                    bean.floatType = GlobalFloatBean.FLOAT_TYPE_GIFT_ROCKET
                    bean.receiveTime = System.currentTimeMillis()
                    event = AddShowGlobalFloatEvent(bean)
                }

                CMD_EVENT_KEY_USER_PURSE_GOLD -> {
                    event = JsonUtils.fromJson(data, SocketOnGoldChangeEvent::class.java)
                }

                CMD_EVENT_KEY_RED_PACK_FLOAT -> {
                    val floatBean = GsonUtils.fromJson(
                        data,
                        object : TypeToken<RedPkgFloatBean?>() {}.type
                    ) as RedPkgFloatBean
                    val bean = GlobalFloatBean()
                    floatBean.effectiveTime = System.currentTimeMillis() + 5 * 60 * 1000
                    bean.redPkgBean = floatBean
                    bean.floatType = GlobalFloatBean.FLOAT_TYPE_RED_PKG
                    bean.receiveTime = System.currentTimeMillis()
                    event = AddShowGlobalFloatEvent(bean)
                }

                CMD_EVENT_KEY_CHAT_GIFT_NOTICE -> {
                    val walletInServiceEvent =
                        GsonUtils.fromJson(
                            data,
                            object : TypeToken<GiftReceiveInfo?>() {}.type) as GiftReceiveInfo
                    event = SendGiftResultEvent(walletInServiceEvent)
                }

                CMD_EVENT_KEY_CHAT_PAY_NOTICE -> {
                    event = JsonUtils.fromJson(data, SocketUserChatUpdateEvent::class.java)
                }

                CMD_EVENT_KEY_CHAT_PAY_DEFEAT -> {
                    event = JsonUtils.fromJson(data, SocketOnCallInsufficientCoinEvent::class.java)
                }

                CMD_EVENT_KEY_CHAT_ON_SETTLE -> {
                    event = JsonUtils.fromJson(data, SocketCallResultEvent::class.java)
                }

                CMD_EVENT_KEY_ON_HANG_UP -> {
                    event = JsonUtils.fromJson(data, SocketOnHangUpEvent::class.java)
                }

                CMD_EVENT_KEY_ON_PICK_UP -> {
                    event = JsonUtils.fromJson(data, SocketOnPickUpEvent::class.java)
                }

                CMD_EVENT_KEY_ON_CALL -> {
                    event = JsonUtils.fromJson(data, SocketOnCallEvent::class.java)
                }

                CMD_EVENT_KEY_CHAT_INCOME -> {
                    event = GsonUtils.fromJson(data, ChatIncomeBean::class.java)
                }

                // When data mentions "heartbeat" a heartbeat is sent straight back; the branch
                // still finishes and posts.
                CMD_EVENT_KEY_TEST_HEARTBEAT -> { // 测试心跳
                    if (!TextUtils.isEmpty(data) && data.contains("heartbeat")) {
                        sendTestHeartbeat()
                    }
                    log("测试心跳--> $data")
                    // Unit is not null, so RxBus receives Unit for heartbeat and test commands.
                    event = Unit
                }

                CMD_EVENT_KEY_TEST -> { // 测试消息回调
                    log("测试--> $data")
                    event = Unit
                }

                CMD_EVENT_KEY_UPDATE_INTIMACY_VAL -> {
                    event = GsonUtils.fromJson(data, ChatIntimacyArrBean::class.java)
                }

                CMD_KEY_ROOM_LOVER_REQUEST -> {
                    val loverStatusBean = GsonUtils.fromJson(
                        data,
                        object : TypeToken<LoverStatusBean?>() {}.type
                    ) as LoverStatusBean
                    // true marks an incoming lover request; the refuse branch below passes false.
                    event = LoverStatusEvent(loverStatusBean, true)
                }

                CMD_KEY_ROOM_LOVER_REFUSE -> {
                    val loverStatusBean = GsonUtils.fromJson(
                        data,
                        object : TypeToken<LoverStatusBean?>() {}.type
                    ) as LoverStatusBean
                    event = LoverStatusEvent(loverStatusBean, false)
                }
            }
            // A command with no branch, such as room_level_upgraded_float, leaves event null and
            // is dropped here.
            if (event == null) return
            RxBus.post(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 创建连接
     */
    fun init() {
        // 为了多次调用, 先注销下
        disconnect()

        // 自定义socket参数
        val webSocketFactory: OkHttpClient
        // OkHttp's default of 5 requests per host is raised to 100 for this client.
        dispatcher = Dispatcher().apply {
            maxRequestsPerHost = 100
        }
        webSocketFactory = OkHttpClient.Builder().dispatcher(dispatcher!!).build()
        // 自定义socket参数
        val okHttpClient: OkHttpClient = webSocketFactory
        // 用户Id
        val uid = currUserId
        // 用户ticket
        val ticket = currUserTicket
        // 连接参数
        val querry = "uid=$uid&ticket=$ticket"
        // With uid 42 and ticket "abc", the query built above is "uid=42&ticket=abc".
        val option = IO.Options()
        option.forceNew = true // 每次请求创建一个新的socket
        option.reconnection = true // 失败连接
        option.query = querry // 用户ID
        option.webSocketFactory = okHttpClient
        option.callFactory = okHttpClient

        option.transports = arrayOf("websocket") // 强制使用 websocket协议

        // 设置Socket IO
        try {
            // If this throws, mSocketIo stays null from the disconnect above, and the three calls
            // below do nothing.
            mSocketIo = IO.socket(AppZoneHostManager.getSocketIOUrlByUser(), option)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Listeners are attached before connect so that events arriving right after the handshake
        // are not missed.
        registerEvent()
        insideEvent()
        mSocketIo?.connect()
    }

    private fun registerEvent() {
        // All three event names route into the same listener.
        mSocketIo?.on(CMD_RESPONSE_EVENT, mEventListener)
        mSocketIo?.on(CMD_EVENT_KEY_TEST, mEventListener)
        mSocketIo?.on(CMD_EVENT_KEY_TEST_HEARTBEAT, mEventListener)
    }

    fun isConnect(): Boolean {
        var result = true
        try {
            // A null socket yields false, because null is not equal to true.
            result = mSocketIo?.connected() == true
        } catch (e: Exception) {
            e.printStackTrace()
            result = false
        }
        return result
    }

    /**
     * 注销
     */
    fun logout() {
        // Clears the queue before the socket is torn down.
        tempCmdList.clear()
        disconnect()
    }


    // 获取符合的消息
    fun sendGetIncomeMsg(msgIds: Set<String>) {
        // The server's reply arrives with command chat_income and is parsed into ChatIncomeBean by
        // handlerEventData.
        sendMessage(BaseSendCommandBean(CMD_EVENT_KEY_CHAT_INCOME, msgIds).toJson())
    }

    // 获取符合的消息
    fun sendGetIntimacyInfoMsg(msgIds: Set<String>) {
        sendMessage(BaseSendCommandBean(CMD_EVENT_KEY_UPDATE_INTIMACY_VAL, msgIds).toJson())
    }

    /**
     * 发送消息 普通指令 发送
     */
    fun sendMessage(event: String, block: () -> Unit = {}) {
        // With no socket the command is silently dropped and block never runs.
        if (mSocketIo == null) {
            return
        }
        try {
            log("event:$event")
            // Every command goes out on the single "pull_msg" event; block runs only if emit
            // returns without throwing.
            mSocketIo!!.emit("pull_msg", event)
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @desc 测试发送消息
     */
    fun sendTest(msg: String) {
        try {
            // When mSocketIo is null, !! throws here and the catch below swallows it, so nothing
            // is sent.
            mSocketIo!!.emit(CMD_EVENT_KEY_TEST, msg)
            log("测试--> end :$msg")
        } catch (e: Exception) {
            e.printStackTrace()
            log(e.message)
        }
    }

    /**
     * @desc 发送socket心跳
     */
    fun sendTestHeartbeat() {
        try {
            // Builds JSON by hand, e.g. uid 42 at time 1000 gives {"uid":42,"time":1000}; the uid
            // comes from AppManager.loginUserUid, not from AuthCoreImplKT as in the connect query.
            val content =
                "{\"uid\":" + AppManager.loginUserUid + ",\"time\":" + System.currentTimeMillis() + "}"
            mSocketIo!!.emit(CMD_EVENT_KEY_TEST_HEARTBEAT, content)
            log("测试心跳--> content :$content")
        } catch (e: Exception) {
            e.printStackTrace()
            log(e.message)
        }
    }
}
