/*
 * Keeps one Socket.IO connection to the "/speed_racing" namespace, taken from the manager of
 * SocketIOManager.mainIO, and turns what the server pushes into RxBus events. init shuts down the
 * previous socket, builds a new one with uid and ticket in the query, adds the listeners and then
 * connects. "speed_racing_info" frames have their own listener, while "push_msg" frames are routed
 * by their "command" field in handlerEventData. Requests go out through sendEvent, which emits
 * only while connected and runs the reply callback on the UI thread. All of this works on the
 * single shared mSocketIo field.
 */
package com.misano.core.manager

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.SpeedRacingInfoEvent
import com.misano.core.eventbus.SpeedRacingLotteryEvent
import com.misano.core.eventbus.SpeedRacingLotteryWinEvent
import com.misano.core.eventbus.SpeedRacingStartEvent
import com.misano.core.eventbus.SpeedRacingWagerRecordEvent
import com.misano.core.speedracing.SpeedRacingInfoBean
import com.misano.core.speedracing.SpeedRacingResultBean
import com.misano.core.speedracing.SpeedRacingUserWagerInfoBean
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

object SocketIOSpeedRacingManager {

    //系统控制字段
    private const val CMD_RESPONSE_EVENT = "push_msg"
    //监听键
    private const val SPEED_RACING_INFO = "speed_racing_info"
    //发送键
    private const val USER_PURSE_GOLD = "user_purse_gold"
    private const val SPEED_RACING_USER_WAGER =  "speed_racing_user_wager"

    //竞速-抽奖相关
    private const val SPEED_RACING_START = "speed_racing_start" //竞速-开始信息

    private const val SPEED_RACING_LOTTERY = "speed_racing_lottery"

    private const val SPEED_RACING_LOTTERY_WIN = "speed_racing_lottery_win"

    //socket
    private var mSocketIo: Socket? = null

    /**
     * Handles every "push_msg" frame; a null argument array is dropped before it reaches the
     * synchronized dispatcher.
     */
    private val mEventListener = Emitter.Listener { args ->
        args ?: return@Listener
        handlerEventData(args)
    }

    /**
     * These listeners only write debug logs; a connect error logs the same text as a normal
     * disconnect.
     */
    private fun insideEvent() {
        mSocketIo?.apply {
            on("connect") { log("连接成功...") }
            on("disconnect") { log("断开连接...") }
            on("connect_error") { log("断开连接...") }
        }
    }

    /**
     * 注册事件
     * */
    private fun registerEvent() {
        // This runs after init has set mSocketIo; if that failed and the field is null, no
        // listener is added.
        mSocketIo?.apply {
            //竞速-赛道推送事件
            on(SPEED_RACING_INFO, mEvent_SPEED_RACING_INFO)
            on(CMD_RESPONSE_EVENT, mEventListener)
        }
    }

    /**
     * 断开连接
     */
    fun disconnect(): Boolean {
        // off() removes every listener first, so a later init does not stack duplicate handlers on
        // a reused socket. Its exceptions are swallowed and do not affect the result.
        runCatching {
            log("SocketIOManager off...")
            mSocketIo?.off()
        }
        // The result is true whenever disconnect did not throw, including when there is no socket
        // at all.
        return runCatching {
            log("SocketIOManager disconnect...")
            mSocketIo?.disconnect()
        }.isSuccess
    }

    /**
     * 初始化所有监听
     */
    fun init() {
        val client = OkHttpClient.Builder()
            .build()
        val options = IO.Options().also {
            it.forceNew = false
            it.reconnection = true
            it.query = "uid=${AuthCoreImplKT.currentUid}&ticket=${AuthCoreImplKT.ticket}"
            it.webSocketFactory = client
            it.callFactory = client
            it.transports = arrayOf("websocket")
        }

        // The old socket is silenced and closed before it is replaced. If the socket call below
        // throws, mSocketIo still holds that old socket, which then gets its listeners back and is
        // reconnected.
        disconnect()
        try {
            // If mainIO is null, mSocketIo becomes null and the registration and connect steps
            // below do nothing.
            mSocketIo = SocketIOManager.mainIO?.io()?.socket("/speed_racing", options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        registerEvent()
        insideEvent()
        log("开始连接...")
        mSocketIo?.connect()
    }

    /**
     * Returns false while no socket exists.
     */
    fun isConnect() = mSocketIo?.connected() == true

    /**
     * Does nothing without a socket. When the socket is disconnected, error runs at once on the
     * caller's thread, while both reply paths are posted to the UI thread. A non-null first reply
     * argument becomes the receiver of callBack; otherwise error gets a fixed message.
     */
    private fun sendEvent(event: String, data: JSONObject, callBack: (Any?.() -> Unit)? = null, error: ((String) -> Unit)? = null) {
        if (mSocketIo == null) {
            return
        }
        if (mSocketIo?.connected() == true) {
            mSocketIo?.emit(event, data, Ack { args ->
                val first = args.firstOrNull()
                if (first != null) {
                    callBack?.let { block ->
                        ThreadUtils.runOnUiThread {
                            block(first)
                        }
                    }
                } else {
                    error?.let { block ->
                        ThreadUtils.runOnUiThread {
                            block("No response from server.")
                        }
                    }
                }
            })
        } else {
            error?.let{
                it("Socket already disconnected. Message send failed.")
            }
        }
    }

    /**
     * Unwraps a top-level "data" object if there is one and parses the whole text otherwise, so
     * {"data":{"x":1}} parses as {"x":1}. It returns null for null input, or when "data" exists
     * but is not an object, because getJSONObject throws.
     */
    inline fun <reified T : Any> fromJson(result: String?): T? {
        try {
            val json = JSONObject(result ?: return null)
            val data = if (json.has("data")) json.getJSONObject("data").toString() else result
            return GsonUtils.fromJson(data, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Only code and message are filled. A missing code or null input gives -1, message is read
     * only for codes other than success, and malformed JSON returns the default ServiceResult.
     */
    fun fromServiceResult(result: String?): ServiceResult<Any> {

        val serviceResult = ServiceResult<Any>()
        try {
            val json = result?.let { JSONObject(it) }
            serviceResult.code = json?.optInt("code", -1) ?: -1
            if (serviceResult.code != ServiceResult.CODE_SUCCESS) serviceResult.message = json?.optString("message", "") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return serviceResult
    }

    private fun log(msg: String) {
        // Logs only in debug builds, and failures inside the logger are swallowed.
        if (!AppUtils.isDebug()) return
        runCatching {
            ILogUtils.log("SocketIOSpeedRacingManager  msg:$msg")
        }
    }

    private fun logJson(msg: String) {
        if (!AppUtils.isDebug()) return
        runCatching {
            // Passing the text through Gson logs it as a quoted, escaped JSON string.
            ILogUtils.log("SocketIOSpeedRacingManager  msg:${GsonUtils.toJson(msg)}")
        }
    }

    /**
     * Synchronized so that frames arriving on different threads are decoded and posted one at a
     * time.
     */
    @Synchronized
    private fun handlerEventData(args: Array<Any?>) {
        try {
            // Expects { "command": ..., "data": ... }. optString turns an object or array value of
            // "data" into its JSON text, and missing data yields "" and returns.
            if (args.isEmpty() || args[0] !is JSONObject) return
            if (AppUtils.isDebug()) log("777--> handlerEventData:${args[0]}")
            val obj = args[0] as JSONObject
            val data: String = obj.optString("data")
            if (data.isEmpty()) return
            when (obj.optString("command") ?: "") {
                // As an example, command "speed_racing_lottery" with data "3" posts
                // SpeedRacingLotteryEvent(3). Commands not listed here are ignored.
                SPEED_RACING_USER_WAGER -> GsonUtils.fromJson<List<SpeedRacingUserWagerInfoBean>>(data, object : TypeToken<List<SpeedRacingUserWagerInfoBean>>() {}.type)?.let {
                    SpeedRacingWagerRecordEvent(it).run { RxBus.post(this) }
                }
                SPEED_RACING_LOTTERY -> GsonUtils.fromJson(data, Int::class.java)?.let {
                    SpeedRacingLotteryEvent(it).run { RxBus.post(this) }
                }
                //中奖通知相关
                SPEED_RACING_LOTTERY_WIN -> GsonUtils.fromJson(data, SpeedRacingResultBean::class.java)?.let {
                    SpeedRacingLotteryWinEvent(it).run { RxBus.post(this) }
                }

                SPEED_RACING_START -> GsonUtils.fromJson(data, SpeedRacingInfoBean::class.java)?.let {
                    SpeedRacingStartEvent(it).run { RxBus.post(this) }
                }
                else -> return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /*——————————————————————————— event ——————————————————————————————*/
    /** 赛道数据1-UP*/
    private val mEvent_SPEED_RACING_INFO = Emitter.Listener { args ->
        args ?: return@Listener
        // Only the first argument is used. Its string form goes through fromJson, so a "data"
        // wrapper is removed, and any error is swallowed.
        args.getOrNull(0)?.let {
            log(it.toString())
            runCatching {
                fromJson<SpeedRacingInfoBean>(it.toString())?.let { obj ->
                    logJson("$SPEED_RACING_INFO $obj")
                    RxBus.post(SpeedRacingInfoEvent(obj))
                }
            }
        }

    }


    /*--------------------- Send ---------------------------*/


    /** 竞速-赛道投注 UP*/
    fun sendUserWager(lotteryNumber: Int, coin: Long, block: (Any?.() -> Unit)? = null) {
        // Without a socket this returns before building the payload. No error callback is passed,
        // so a send on a disconnected socket fails silently.
        if (mSocketIo == null) return
        runCatching {
            JsonStore().apply {
                putInt("lotteryNumber", lotteryNumber)
                putLong("wagerGoldNum", coin)
                // JsonStore is passed where sendEvent expects a JSONObject, carrying lotteryNumber
                // and wagerGoldNum.
                sendEvent(SPEED_RACING_USER_WAGER, this, block)
            }
        }
    }

    /** 刷新自己的金额 */
    fun sendRefreshGold(block: (Any?.() -> Unit)? = null) {
        if (mSocketIo == null) return
        runCatching {
            JsonStore().apply {
                // Sends an empty payload; the balance comes back only through the reply passed to
                // block.
                sendEvent(USER_PURSE_GOLD, this, block)
            }
        }

    }
}
