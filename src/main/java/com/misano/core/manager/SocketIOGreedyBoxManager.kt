/*
 * Keeps one Socket.IO client on the "/greedy_box" namespace, built from the manager of
 * SocketIOManager.mainIO, and turns server pushes into RxBus events while also sending wager and
 * gold-refresh requests. init must run first: it disconnects any earlier socket, creates the new
 * one with a uid/ticket query, registers listeners and then connects. Pushes arriving on
 * "push_msg" go through handlerEventData, which dispatches on the "command" field and parses the
 * "data" text with Gson. "greedy_box_info" has its own listener. Outgoing requests pass through
 * sendEvent, which emits only while connected and runs acknowledgement results on the UI thread.
 */
package com.misano.core.manager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.reflect.TypeToken
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.GreedyBoxInfoEvent
import com.misano.core.eventbus.GreedyBoxLotteryEvent
import com.misano.core.eventbus.GreedyBoxLotteryWinEvent
import com.misano.core.eventbus.GreedyBoxStartEvent
import com.misano.core.eventbus.GreedyBoxWagerRecordEvent
import com.misano.core.greedybox.GreedyBoxInfoBean
import com.misano.core.greedybox.GreedyBoxResultBean
import com.misano.core.greedybox.GreedyBoxUserWagerInfoBean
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

object SocketIOGreedyBoxManager {
    /**
     * 最贪宝箱
     */
    private var mSocketIo: Socket? = null
    /**
     * Only "push_msg" carries several commands; the greedy_box_* names below it are matched
     * against its "command" field, while GREEDY_BOX_INFO is a socket event of its own and
     * GREEDY_BOX_USER_WAGER is also the event name used to send wagers.
     */
    private const val CMD_RESPONSE_EVENT = "push_msg"
    private const val GREEDY_BOX_INFO = "greedy_box_info"
    private const val GREEDY_BOX_USER_WAGER = "greedy_box_user_wager"
    private const val GREEDY_BOX_START = "greedy_box_start"
    private const val GREEDY_BOX_LOTTERY = "greedy_box_lottery"
    private const val GREEDY_BOX_LOTTERY_WIN = "greedy_box_lottery_win"

    /**
     * Used only as an outgoing event by sendRefreshGold; no listener is registered for it.
     */
    private const val USER_PURSE_GOLD = "user_purse_gold"

    private val mEventListener = Emitter.Listener { objects ->
        if (objects != null) {
            handlerEventData(objects)
        }
    }

    /**
     * Synchronized on the object monitor, so two pushes are never parsed and posted at the same
     * time.
     */
    @Synchronized
    private fun handlerEventData(objects: Array<Any>) {
        try {
            if (objects.isEmpty()) {
                return
            }
            val firstObj: Any = objects[0]
            if (firstObj is JSONObject) {
                if (AppUtils.isDebug()) {
                    log("greedybox--> handlerEventData:" + firstObj)
                }
                val jsonObject: JSONObject = firstObj
                // org.json returns an empty string for a missing key and the JSON text for a
                // nested object, so "data" may be sent as a string or an object; a push without it
                // is dropped here.
                val data = jsonObject.optString("data")
                if (data == null || data.length == 0) {
                    return
                }
                // A missing command becomes "" and ends in the empty else branch, so unknown
                // commands are ignored.
                val command: String = jsonObject.optString("command") ?: ""
                when (command) {
                    // 最贪宝箱中奖
                    GREEDY_BOX_LOTTERY_WIN -> {
                        // A null result from Gson ends handling silently; malformed JSON throws
                        // instead and is caught at the end of the method.
                        val greedyBoxResultBean =
                            GsonUtils.fromJson<GreedyBoxResultBean>(
                                data,
                                GreedyBoxResultBean::class.java,
                            )
                                ?: return
                        // 通知最贪宝箱中奖弹框结果事件
                        val greedyBoxDialogResultEvent = GreedyBoxLotteryWinEvent(greedyBoxResultBean)
                        RxBus.post(greedyBoxDialogResultEvent)
                    }

                    // 下注
                    GREEDY_BOX_USER_WAGER -> {
                        // A TypeToken is needed because the list's element type is erased at
                        // runtime; a plain class literal would not give GreedyBoxUserWagerInfoBean
                        // elements.
                        val greedyBoxUserWagerInfoBeans =
                            GsonUtils.fromJson<MutableList<GreedyBoxUserWagerInfoBean>>(
                                data,
                                object : TypeToken<MutableList<GreedyBoxUserWagerInfoBean>>() {}.type,
                            )
                                ?: return
                        val greedyBoxWagerEvent = GreedyBoxWagerRecordEvent(greedyBoxUserWagerInfoBeans)
                        // 通知下注事件
                        RxBus.post(greedyBoxWagerEvent)

                    }
                    // 最贪宝箱开始
                    GREEDY_BOX_START -> {
                        // Start and lottery pushes share GreedyBoxInfoBean and differ only in the
                        // event class posted.
                        val greedyBoxInfoBean = GsonUtils.fromJson<GreedyBoxInfoBean>(
                            data,
                            GreedyBoxInfoBean::class.java,
                        )
                            ?: return
                        val greedyBoxStartEvent = GreedyBoxStartEvent(
                            greedyBoxInfoBean,
                        )
                        // 通知最贪宝箱开始事件
                        RxBus.post(greedyBoxStartEvent)
                    }
                    // 最贪宝箱抽奖(结束)
                    GREEDY_BOX_LOTTERY -> {
                        val greedyBoxInfoBean = GsonUtils.fromJson<GreedyBoxInfoBean>(
                            data,
                            GreedyBoxInfoBean::class.java,
                        )
                            ?: return
                        // 通知最贪宝箱抽奖(结束)事件
                        RxBus.post(GreedyBoxLotteryEvent(greedyBoxInfoBean))
                    }
                    else -> {
                    }
                }
            }
        } catch (e: Exception) {
            // Swallowing here keeps one bad payload from escaping the listener; the push is just
            // lost.
            e.printStackTrace()
        }
    }

    /**
     * 内部事件监听  连接  断开
     */
    private fun insideEvent() {
        // Does nothing until init has created a socket.
        val socketIo = mSocketIo ?: return
        // 连接成功
        socketIo.on(
            "connect",
        ) {

            log("连接成功...")
        }

        // 断开
        socketIo.on(
            "disconnect",
        ) {
            log("断开连接...")
        }
        socketIo.on(
            "connect_error",
        ) {
            // A connection error is logged with the same text as a disconnect.
            log("断开连接...")
        }
    }

    /**
     * Logs only in debug builds, and any Throwable from the logger is dropped so socket callbacks
     * never fail because of logging.
     */
    private fun log(msg: String) {
        if (!AppUtils.isDebug()) {
            return
        }
        try {
            ILogUtils.log("SocketIOGreedyBoxManager  msg:$msg")
        } catch (ignored: Throwable) {
        }
    }

    private fun logJson(msg: String) {
        if (!AppUtils.isDebug()) {
            return
        }
        try {
            // Gson serialises the String itself, so the output is a quoted, escaped JSON string.
            ILogUtils.log("SocketIOGreedyBoxManager  msg:" + GsonUtils.toJson(msg))
        } catch (ignored: Throwable) {
        }
    }


    /**
     * Takes the first argument's text, so a JSONObject or a string both work; fromJson unwraps a
     * "data" object when one is present.
     */
    private val mEvent_GREEDY_BOX_INFO: Emitter.Listener =
        Emitter.Listener { args ->
            args?.getOrNull(0)
                ?.let { data ->
                    log(data.toString())
                    try {
                        val info = fromJson<GreedyBoxInfoBean>(data.toString())
                        if (info != null) {
                            logJson("$GREEDY_BOX_INFO " + info)
                            RxBus.post(GreedyBoxInfoEvent(info))
                        }
                    } catch (ignore: Throwable) {
                    }
                }
        }

    /**
     * disconnect calls off() before init reaches here, which keeps these handlers from piling up
     * if init runs again.
     */
    private fun registerEvent() {
        val socketIo = mSocketIo ?: return
        socketIo.on(
            GREEDY_BOX_INFO,
            mEvent_GREEDY_BOX_INFO,
        )
        // 业务消息
        socketIo.on(
            CMD_RESPONSE_EVENT,
            mEventListener,
        )
    }

    /**
     * The callback gets the first ack argument on the UI thread; a null or empty ack calls error
     * instead. There is no timeout, so if the server never acks, neither callback runs, and with
     * no socket at all nothing is called.
     */
    private fun sendEvent(
        event: String,
        args: JSONObject,
        callBack: ((Any?) -> Unit)? = null,
        error: ((String) -> Unit)? = null,
    ) {
        val socketIo = mSocketIo ?: return
        if (socketIo.connected()) {
            socketIo
                .emit(
                    event,
                    args,
                    Ack { args ->
                        if (args.firstOrNull() != null) {
                            if (callBack != null) {
                                ThreadUtils.runOnUiThread { callBack.invoke(args.firstOrNull()) }
                            }
                        } else {
                            if (error != null) {
                                ThreadUtils.runOnUiThread { error.invoke("No response from server.") }
                            }
                        }
                    },
                )
        } else {
            // Unlike the ack paths, this error runs on the calling thread.
            error?.invoke("Socket already disconnected. Message send failed.")
        }
    }

    /**
     * 断开通道链接
     */
    fun disconnect(): Boolean {
        // off() sits in its own try so a failure there still lets disconnect run.
        try {
            log("SocketIOManager off...")
            mSocketIo?.off()
        } catch (ignored: Throwable) {
        }
        // Returns true even when no socket exists, and false only if disconnect throws; mSocketIo
        // is not cleared.
        return try {
            log("SocketIOManager disconnect...")
            mSocketIo?.disconnect()
            true
        } catch (ignored: Throwable) {
            false
        }
    }

    /**
     * Inline and reified so TypeToken<T> keeps the real type. {"code":0,"data":{"id":1}} parses
     * only the inner object, while {"id":1} is parsed whole. A "data" that is not an object, text
     * that is not JSON, or a top-level array all throw and return null.
     */
    inline fun <reified T> fromJson(result: String?): T? {
        if (result == null) return null
        return try {
            val json = JSONObject(result)
            if (json.has("data")) {
                GsonUtils.fromJson(json.getJSONObject("data").toString(), object : TypeToken<T>() {}.type)
            } else {
                GsonUtils.fromJson(result, object : TypeToken<T>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * 从服务返回结果中解析ServiceResult
     */
    fun fromServiceResult(result: String?): ServiceResult<Any?> {
        // A null result gives code -1. {"code":500,"message":"x"} gives code 500 and message "x"
        // when 500 is not CODE_SUCCESS; the message is read only for non-success codes, and no
        // data is copied.
        val serviceResult = ServiceResult<Any?>()

        try {
            val json = result?.let { JSONObject(it) }

            // A JSON result with no "code" key is given -1.
            val code = json?.optInt("code", -1) ?: -1
            serviceResult.code = code

            if (code != ServiceResult.CODE_SUCCESS) {
                val message = json?.optString("message", "") ?: ""
                serviceResult.message = message
            }

            return serviceResult
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return serviceResult
    }

    // Initialize socket connection
    fun init() {
        // A new OkHttpClient is built on each init and used both for the WebSocket factory and for
        // HTTP calls.
        val okHttpClient =
            OkHttpClient
                .Builder()
                .build()
        // uid and ticket are read only here and written into the query unencoded, so a change of
        // user takes effect only on the next init.
        val uid = AuthCoreImplKT.currentUid
        val ticket = AuthCoreImplKT.ticket

        var options =
            IO.Options().apply {
                forceNew = false

                reconnection = true

                query = "uid=$uid&ticket=$ticket"

                webSocketFactory = okHttpClient

                callFactory = okHttpClient

                transports = arrayOf("websocket") // WebSocket transport only
            }

        // Disconnect the old connection if it exists
        disconnect()

        try {
            // If mainIO is null, mSocketIo becomes null and the registration and connect calls
            // below do nothing. If this throws, the earlier, now disconnected socket stays in
            // mSocketIo.
            mSocketIo = SocketIOManager.mainIO?.io()?.socket("/greedy_box", options)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 注册事件
        registerEvent()

        // 内部事件
        insideEvent()

        log("开始连接...")
        // Listeners are attached before connecting so the connect event and the first pushes are
        // not missed.
        mSocketIo?.connect()  // 开始连接
    }

    /**
     * Socket 连接状态
     */
    val isConnect: Boolean
        get() {
            // Any Throwable from connected() is reported as not connected.
            return try {
                return mSocketIo?.connected() == true
            } catch (ignored: Throwable) {
                return false
            }

        }

    /**
     * With no socket, block is never called. Because no error callback is passed on, a
     * disconnected socket or an empty ack also leaves block uncalled.
     */
    fun sendRefreshGold(block: ((Any?) -> Unit)? = null) {
        if (mSocketIo == null) {
            return
        }
        try {
            // An empty JsonStore is sent as the request body; block gets the raw ack object.
            val jsonStore = JsonStore()
            sendEvent(
                USER_PURSE_GOLD,
                jsonStore,
                block,
            )
        } catch (ignore: Throwable) {
        }
    }

    // 最贪宝箱下注
    fun sendUserWager(
        lotteryNumber:Int,
        coin:Long,
        block: ((Boolean?, Boolean?, String?) -> Unit)? = null
        ) {
        // As with sendRefreshGold, block gets no call when there is no socket, the socket is
        // disconnected or no ack arrives.
        if (mSocketIo == null) {
            return
        }
        try {
            val jsonStore = JsonStore()
            // The server reads the amount under "wagerGoldNum", not under the parameter's name.
            jsonStore.putInt("lotteryNumber",lotteryNumber)
            jsonStore.putLong("wagerGoldNum",coin)
            sendEvent(
                GREEDY_BOX_USER_WAGER,
                jsonStore,
                { message ->
                    try {
                        // The ack object is turned back into text and reparsed by
                        // fromServiceResult.
                        val result = fromServiceResult(message.toString())
                        // block receives (true,null,null) on success, (false,true,null) when gold
                        // is short, and (false,null,message) otherwise.
                        if (result.isSuccess) {
                            block?.invoke(true,null,null)
                        } else {
                            if (result.isGoldInsufficient){
                                // 余额不足
                                block?.invoke(false,true,null)
                            }else{
                                // 其他错误
                                block?.invoke(false,null,result.message)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A parsing failure is reported as a failed wager carrying the exception's
                        // message.
                        block?.invoke(false,null,e.message)
                    }
                },
            )
        } catch (ignore: Throwable) {
        }
    }

}
