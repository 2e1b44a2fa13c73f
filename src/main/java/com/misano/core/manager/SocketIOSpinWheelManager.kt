/*
 * Keeps one Socket.IO socket on the "/lucky_seven" namespace, taken from the manager behind
 * SocketIOManager.mainIO, and turns its server pushes into RxBus events. init() first releases any
 * earlier socket through disconnect(), then builds the new one, attaches the game listeners and
 * the connection-log listeners, and connects. Every other call reads the shared mSocketIo and does
 * nothing while it is null. Each push listener takes the first argument, parses its string form
 * with Gson into a spinwheel model and posts the matching event, dropping anything that fails to
 * parse. Outgoing requests go through sendEvent, which emits with an ack and hands the first ack
 * value back on the UI thread.
 */
package com.misano.core.manager

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.SpinWheelLuckySevenHotWagerEvent
import com.misano.core.eventbus.SpinWheelLuckySevenInfoEvent
import com.misano.core.eventbus.SpinWheelLuckySevenLotteryEvent
import com.misano.core.eventbus.SpinWheelLuckySevenLotteryWinEvent
import com.misano.core.eventbus.SpinWheelLuckySevenStartEvent
import com.misano.core.eventbus.SpinWheelLuckySevenWagerRecordEvent
import com.misano.core.spinwheel.SpinWheelHotWagerInfo
import com.misano.core.spinwheel.SpinWheelInfo
import com.misano.core.spinwheel.SpinWheelLotteryInfo
import com.misano.core.spinwheel.SpinWheelRankList
import com.misano.core.spinwheel.SpinWheelUserWagerInfo
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.JsonStore
import com.misano.framework.utils.log.ILogUtils

import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import okhttp3.OkHttpClient

import org.json.JSONObject

object SocketIOSpinWheelManager {

    /**
     * Event names shared with the server. USER_PURSE_GOLD and LUCKY_SEVEN_USER_WAGER are only
     * emitted here, and all the others are only listened for.
     */
    private const val LUCKY_SEVEN_INFO = "lucky_seven_info"//转盘信息
    private const val USER_PURSE_GOLD = "user_purse_gold"//刷新用户钱包
    private const val LUCKY_SEVEN_USER_WAGER = "lucky_seven_user_wager"//用户下注
    private const val LUCKY_SEVEN_LOTTERY = "lucky_seven_lottery"

    private const val LUCKY_SEVEN_START = "lucky_seven_start"//下期游戏开盘

    private const val LUCKY_SEVEN_HOT_WAGER = "lucky_seven_hot_wager"//获取下注信息
    private const val LUCKY_SEVEN_LOTTERY_WIN = "lucky_seven_lottery_win"//开奖结果次列表（前几名）
    private const val LUCKY_SEVEN_WAGER_RECORD = "lucky_seven_wager_record"

    /**
     * The one socket. init() replaces it, and every sender and listener registration reads it. It
     * is null until init() assigns a socket, and disconnect() does not clear it.
     */
    private var mSocketIo: Socket? = null

    /**
     * Only logs connection state. These names are Socket.IO's built-in lifecycle events, so the
     * server does not need to emit them.
     */
    private fun insideEvent() {
        val socketIo = mSocketIo ?: return
        socketIo.on("connect") {
            log("连接成功...")
        }

        socketIo.on("disconnect") {
            log("断开连接...")
        }

        socketIo.on("connect_error") {
            log("断开连接...")
        }
    }

    /**
     * Writes only in debug builds, and any failure inside the logger is swallowed so it cannot
     * break a listener or a send.
     */
    private fun log(msg: String) {
        if (!AppUtils.isDebug()) {
            return
        }
        try {
            ILogUtils.log("SocketIOSpinWheelManager  msg:$msg")
        } catch (error: Throwable) {
        }
    }

    /**
     * GsonUtils.toJson is given an already formatted String, so the log shows it as one quoted
     * JSON string, not as the model's fields.
     */
    private fun logJson(msg: String) {
        if (!AppUtils.isDebug()) {
            return
        }
        try {
            ILogUtils.log("SocketIOSpinWheelManager  msg:${GsonUtils.toJson(msg)}")
        } catch (error: Throwable) {
        }
    }

    /**
     * init() calls this before connect(), so pushes that arrive right after connecting already
     * have a handler. The off() inside disconnect() runs earlier in init(), so re-running init()
     * does not leave earlier handlers attached.
     */
    private fun registerEvent() {
        val socketIo = mSocketIo ?: return
        // 转盘信息
        socketIo.on(LUCKY_SEVEN_INFO, mEvent_LUCKY_SEVEN_INFO)
        socketIo.on(LUCKY_SEVEN_LOTTERY, mEvent_LUCKY_SEVEN_LOTTERY)
        // 下期游戏开盘
        socketIo.on(LUCKY_SEVEN_START, mEvent_LUCKY_SEVEN_START)
        // 获取下注信息
        socketIo.on(LUCKY_SEVEN_HOT_WAGER, mEvent_LUCKY_SEVEN_HOT_WAGER)
        // 开奖结果次列表（前几名）
        socketIo.on(LUCKY_SEVEN_LOTTERY_WIN, mEvent_LUCKY_SEVEN_LOTTERY_WIN)
        // 用户下注记录
        socketIo.on(LUCKY_SEVEN_WAGER_RECORD, mEvent_LUCKY_SEVEN_WAGER_RECORD)
    }

    /**
     * callBack receives the first ack argument untyped. Its toString() form can be passed to
     * fromJson or fromServiceResult to get a typed value.
     */
    private fun sendEvent(
        event: String,
        data: JSONObject,
        callBack: ((Any) -> Unit)? = null,
        error: ((String) -> Unit)? = null
    ) {
        // Only the first ack argument is used. A missing or null first argument goes to the error
        // callback. Both callbacks are handed to ThreadUtils.runOnUiThread instead of being called directly
        // from the ack.
        val sendEventSuccess = Ack { result ->
            val content = result.firstOrNull()
            if (content != null) {
                if (callBack != null) {
                    ThreadUtils.runOnUiThread {
                        callBack(content)
                    }
                }
            } else if (error != null) {
                ThreadUtils.runOnUiThread {
                    error("No response from server.")
                }
            }
        }
        val socketIo = mSocketIo
        if (socketIo != null) {
            // When connected() is false, the error callback runs at once on the caller's thread, unlike
            // the ack path. With a null socket, neither callback ever runs.
            if (socketIo.connected()) {
                socketIo.emit(event, data, sendEventSuccess)
            } else {
                error?.invoke("Socket already disconnected. Message send failed.")
            }
        }
    }

    /**
     * off() has its own try so listeners are removed even if disconnect() later throws. Returns false only
     * when disconnect() throws; a null socket counts as success.
     */
    fun disconnect(): Boolean {
        try {
            log("SocketIOManager off...")
            mSocketIo?.off()
        } catch (error: Throwable) {
        }

        return runCatching {
            log("SocketIOManager disconnect...")
            // mSocketIo keeps the old socket after this call, so isConnect() reports false and
            // later sends reach sendEvent's not-connected branch.
            mSocketIo?.disconnect()
        }.isSuccess
    }

    /**
     * Unwraps a top-level "data" object when one is present and otherwise parses the whole string.
     * For example, {"code":0,"data":{"uid":5}} parses {"uid":5}, while {"uid":5} is parsed as is.
     * If "data" holds an array or a primitive, getJSONObject throws and the result is null. Null
     * input also gives null. Because T is reified, the TypeToken keeps generic arguments such as
     * List<X>.
     */
    inline fun <reified T> fromJson(result: String?): T? {
        if (result == null) return null
        try {
            val jsonObj = JSONObject(result)
            val jsonStr = if (jsonObj.has("data")) {
                jsonObj.getJSONObject("data").toString()
            } else {
                result
            }
            return GsonUtils.fromJson(jsonStr, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Copies only the code, plus the message when the code is not CODE_SUCCESS, and never the
     * payload. Null input or a missing "code" gives -1. If the string is not JSON, the constructor
     * throws before code is assigned, so the returned object keeps its default fields.
     */
    fun fromServiceResult(result: String?): ServiceResult<Any> {
        val serviceResult = ServiceResult<Any>()
        try {
            val jsonObj = result?.let {
                JSONObject(it)
            }
            val code = jsonObj?.optInt("code", -1) ?: -1
            serviceResult.code = code
            if (code != ServiceResult.CODE_SUCCESS) {
                val message = jsonObj?.optString("message", "") ?: ""
                serviceResult.message = message
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return serviceResult
    }

    /**
     * uid and ticket are read from AuthCoreImplKT when this runs, so a later change to them takes
     * effect only on the next init().
     */
    fun init() {
        val client = OkHttpClient.Builder().build()
        val options = IO.Options().apply {
            this.forceNew = false
            this.reconnection = true
            this.query = "uid=${AuthCoreImplKT.currentUid}&ticket=${AuthCoreImplKT.ticket}"
            this.webSocketFactory = client
            this.callFactory = client
            this.transports = arrayOf("websocket")
        }
        disconnect()
        try {
            // A null mainIO makes this expression null, so registerEvent, insideEvent and connect
            // below all do nothing and no connection starts.
            mSocketIo =
                SocketIOManager.mainIO?.io()?.socket("/lucky_seven", options)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Listeners are attached before connect() so that the "connect" event and the first pushes
        // are caught.
        registerEvent()
        insideEvent()
        log("开始连接...")
        mSocketIo?.connect()
    }

    /**
     * A null socket gives false, and runCatching also turns a throwing connected() into false.
     */
    fun isConnect(): Boolean {
        return runCatching {
            mSocketIo?.connected() == true
        }.getOrDefault(false)
    }

    //刷新用户钱包
    fun sendRefreshGold(
        block: ((Any) -> Unit)? = null,
    ) {
        // Sends an empty payload. No error callback is passed, so on a disconnected socket or an
        // empty ack the call ends silently and block never runs.
        mSocketIo ?: return
        try {
            val data = JsonStore()
            sendEvent(USER_PURSE_GOLD, data, block, null)
        } catch (error: Throwable) {
        }
    }

    //用户下注
    fun sendUserWager(
        lotteryNumberType: Int,
        coin: Int,
        block: ((Any) -> Unit)? = null,
    ) {
        // The payload carries lotteryNumberType and wagerGoldNum exactly as given. As with the
        // wallet refresh, failures reach no callback.
        mSocketIo ?: return
        try {
            val data = JsonStore().apply {
                putInt("lotteryNumberType", lotteryNumberType)
                putInt("wagerGoldNum", coin)
            }
            sendEvent(LUCKY_SEVEN_USER_WAGER, data, block, null)
        } catch (error: Throwable) {
        }
    }

    /**
     * Unlike the other listeners, this one unwraps a "data" object the same way fromJson does
     * before parsing. Both wrapped and bare pushes therefore yield a SpinWheelInfo, and a failed
     * parse posts nothing.
     */
    private val mEvent_LUCKY_SEVEN_INFO =
        Emitter.Listener { args ->
            val result = args?.getOrNull(0)
            if (result != null) {
                try {
                    val info = result.toString().let {
                        var spinWheelInfo: SpinWheelInfo? = null
                        try {
                            val jsonObj = JSONObject(it)
                            val jsonStr = if (jsonObj.has("data")) {
                                jsonObj.getJSONObject("data").toString()
                            } else {
                                it
                            }
                            spinWheelInfo = GsonUtils.fromJson(jsonStr, object :
                                TypeToken<SpinWheelInfo>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        spinWheelInfo
                    }
                    if (info != null) {
                        logJson("lucky_seven_info $info")
                        RxBus.post(SpinWheelLuckySevenInfoEvent(info))
                    }
                } catch (e: Throwable) {
                }
            }
        }

    /**
     * Parses the whole push as SpinWheelLotteryInfo with no "data" unwrapping. A null parse result
     * posts nothing, and any exception is swallowed inside the listener.
     */
    private val mEvent_LUCKY_SEVEN_LOTTERY =
        Emitter.Listener { args ->
            val result = args?.getOrNull(0)
            if (result != null) {
                try {
                    GsonUtils.fromJson(
                        result.toString(),
                        SpinWheelLotteryInfo::class.java
                    )?.let { info ->
                        logJson("lucky_seven_lottery $info")
                        RxBus.post(
                            SpinWheelLuckySevenLotteryEvent(
                                info
                            )
                        )
                    }
                } catch (e: Throwable) {
                }
            }
        }

    /**
     * Uses the same SpinWheelInfo model as lucky_seven_info but posts a separate start event, so
     * subscribers can tell the opening of a round apart from an info push.
     */
    private val mEvent_LUCKY_SEVEN_START =
        Emitter.Listener { args ->
            val result = args?.getOrNull(0)
            if (result != null) {
                try {
                    GsonUtils.fromJson(result.toString(), SpinWheelInfo::class.java)?.let { info ->
                        logJson("lucky_seven_start $info")
                        RxBus.post(
                            SpinWheelLuckySevenStartEvent(
                                info
                            )
                        )
                    }
                } catch (e: Throwable) {
                }
            }
        }

    private val mEvent_LUCKY_SEVEN_HOT_WAGER =
        Emitter.Listener { args ->
            val result = args?.getOrNull(0)
            if (result != null) {
                try {
                    GsonUtils.fromJson(
                        result.toString(),
                        SpinWheelHotWagerInfo::class.java
                    )?.let { info ->
                        logJson("lucky_seven_hot_wager $info")
                        RxBus.post(
                            SpinWheelLuckySevenHotWagerEvent(
                                info
                            )
                        )
                    }
                } catch (e: Throwable) {
                }
            }
        }

    /**
     * The push must be a bare JSON array. An object wrapper makes Gson throw, and the event is
     * dropped. The explicit TypeToken keeps the element type, so the items are SpinWheelRankList
     * and not generic maps. An empty array still posts an event with an empty list, because only
     * null is filtered out.
     */
    private val mEvent_LUCKY_SEVEN_LOTTERY_WIN =
        Emitter.Listener { args ->
            val result = args?.getOrNull(0)
            if (result != null) {
                try {
                    GsonUtils.fromJson<List<SpinWheelRankList>>(
                        result.toString(),
                        object : TypeToken<List<SpinWheelRankList>>() {}.type
                    ).let { info ->
                        if (info != null) {
                            logJson("lucky_seven_lottery_win $info")
                            RxBus.post(
                                SpinWheelLuckySevenLotteryWinEvent(
                                    info
                                )
                            )
                        }
                    }
                } catch (e: Throwable) {
                }
            }
        }

    /**
     * Parses the array the same way as lottery_win, but for the user's wager records. It is
     * likewise filtered only on null, so an empty array posts an empty list.
     */
    private val mEvent_LUCKY_SEVEN_WAGER_RECORD =
        Emitter.Listener { args ->
            val result = args?.getOrNull(0)
            if (result != null) {
                try {
                    GsonUtils.fromJson<List<SpinWheelUserWagerInfo>>(
                        result.toString(),
                        object : TypeToken<List<SpinWheelUserWagerInfo>>() {}.type
                    ).let { info ->
                        if (info != null) {
                            logJson("lucky_seven_wager_record $info")
                            RxBus.post(
                                SpinWheelLuckySevenWagerRecordEvent(
                                    info
                                )
                            )
                        }
                    }
                } catch (e: Throwable) {
                }
            }
        }
}
