package com.misano.core.manager

import android.os.Handler
import android.os.Looper
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.room.bean.RoomInfo
import com.misano.framework.im.IConnectListener
import com.misano.framework.im.IMCallBack
import com.misano.framework.im.IMKey
import com.misano.framework.im.IMReportBean
import com.misano.framework.utils.JsonStore
import com.misano.framework.utils.json.JsonUtils
import com.misano.framework.utils.log.ILogUtils
import org.java_websocket.client.WebSocketClient
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import java.net.URI
import java.util.concurrent.ConcurrentHashMap

/**
 * The room IM socket: one WebSocket to the zone's wsimHost (`?uid=..&ticket=..`), opened after
 * login (initIM) and kept open while logged in. Requests go out as `{id, route, req_data}`; the
 * answer with the same id, `{id, route, res_data:{errno, errmsg, data}}`, goes to the request's
 * callback (errno 0 = success). Frames without a pending id are pushes of the room, handed to
 * IMNetEaseManager. Callbacks and pushes run on the main thread.
 */
class ReUsedSocketManager private constructor() {

    companion object {
        private const val TAG = "ReUsedSocketManager"
        private const val RECONNECT_DELAY = 3000L
        private val instance = ReUsedSocketManager()

        @JvmStatic
        fun get(): ReUsedSocketManager = instance

        /** Prepares the manager at the app's start; the socket opens with initIM after login. */
        @JvmStatic
        fun init() {
            instance.started = true
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val pending = ConcurrentHashMap<Int, IMCallBack>()
    @Volatile
    private var client: WebSocketClient? = null
    @Volatile
    private var started = false
    @Volatile
    private var wanted = false
    private var connectListener: IConnectListener? = null
    /** Sends that wait for the socket that is opening: they go out when it opens, or fail when it closes. */
    private val waiting = mutableListOf<() -> Unit>()

    /** The socket is open. */
    val isConnect: Boolean
        get() = client?.isOpen == true

    /** The socket is still opening. */
    private val isOpening: Boolean
        get() = client?.readyState == ReadyState.NOT_YET_CONNECTED

    fun setConnectListener(listener: IConnectListener?) {
        connectListener = listener
    }

    /** Opens the socket for the logged-in user (no-op when it is open or opening, or nobody is logged in). */
    @Synchronized
    fun initIM() {
        val uid = AuthCoreImplKT.currentUid
        val host = AppZoneHostManager.getSocketIOUrlByWeb()
        if (uid <= 0 || host.isEmpty()) return
        wanted = true
        if (isConnect || isOpening) return
        client?.close()
        val url = host.trimEnd('/') + "/?uid=" + uid + "&ticket=" + AuthCoreImplKT.ticket
        val socket = object : WebSocketClient(URI(url)) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                ILogUtils.log("$TAG open $url")
                mainHandler.post { connectListener?.onSuccess(handshakedata); sendWaiting() }
            }

            override fun onMessage(message: String?) {
                if (message != null) mainHandler.post { onFrame(message) }
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                ILogUtils.log("$TAG close $code $reason")
                mainHandler.post { onClosed(this, code, reason) }
            }

            override fun onError(ex: Exception?) {
                ex?.printStackTrace()
                mainHandler.post { connectListener?.onError(ex) }
            }
        }
        client = socket
        socket.connect()
    }

    /** Closes the socket for good (logout); pending requests fail. */
    @Synchronized
    fun disconnect() {
        wanted = false
        val socket = client
        client = null
        socket?.close()
        failPending(-1, "disconnected")
    }

    private fun onClosed(socket: WebSocketClient, code: Int, reason: String?) {
        if (socket !== client) return
        failPending(code, reason ?: "disconnected")
        if (AvRoomDataManager.get().roomInfo != null) {
            IMNetEaseManager.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(RoomEvent.SOCKET_IM_DISCONNECT))
        }
        // Reconnects while the user stays logged in.
        if (wanted) mainHandler.postDelayed({ if (wanted && !isConnect) initIM() }, RECONNECT_DELAY)
    }

    private fun failPending(code: Int, reason: String) {
        val callbacks = pending.values.toList()
        pending.clear()
        callbacks.forEach { it.onError(code, reason) }
        sendWaiting()
    }

    private fun sendWaiting() {
        val sends = waiting.toList()
        waiting.clear()
        sends.forEach { it() }
    }

    private fun onFrame(message: String) {
        val json = try {
            JsonStore(message)
        } catch (e: Exception) {
            ILogUtils.log("$TAG bad frame $message")
            return
        }
        val callBack = if (json.has(IMKey.id)) pending.remove(json.optInt(IMKey.id)) else null
        val res = json.optJson(IMKey.res_data)
        if (callBack != null) {
            val errno = res?.optInt(IMKey.errno) ?: 0
            if (errno == IMReportBean.CODE_NO_ERROR) callBack.onSuccess(message)
            else callBack.onError(errno, res?.optString(IMKey.errmsg))
            return
        }
        IMNetEaseManager.get().onReceive(json.optString(IMKey.route), res?.optJson(IMKey.data))
    }

    /** Sends route with reqData; callBack (optional) gets the answer. */
    fun send(route: String, reqData: JSONObject, callBack: IMCallBack?) {
        val socket = client
        if (socket == null || !socket.isOpen) {
            callBack?.let { mainHandler.post { it.onError(-1, "room IM not connected") } }
            return
        }
        val id = callBack?.callbackId ?: IMCallBack.callbackIndex++
        val frame = JSONObject()
        frame.put(IMKey.id, id)
        frame.put(IMKey.route, route)
        frame.put(IMKey.req_data, reqData)
        if (callBack != null) pending[id] = callBack
        try {
            socket.send(frame.toString())
        } catch (e: Exception) {
            pending.remove(id)
            callBack?.let { mainHandler.post { it.onError(-1, e.message) } }
        }
    }

    /**
     * Enters the room of roomUid (opening it when isOpen). On success the room, its seats and the
     * user's own member are in AvRoomDataManager before callBack runs; the answer's data carries
     * "agora" (the RTC key and channel).
     */
    fun enterWithOpenChatRoomSource(
        roomUid: Long, roomType: Int, roomPwd: String?, source: Int, title: String?, avatar: String?,
        isOpen: Boolean, formType: String?, formNick: String?, callBack: IMCallBack,
    ) {
        if (!isConnect) initIM()
        val req = JSONObject()
        req.put(IMKey.roomUid, roomUid)
        req.put(IMKey.type, roomType)
        req.put("room_pwd", roomPwd ?: "")
        req.put("source", source)
        req.put("title", title ?: "")
        req.put("avatar", avatar ?: "")
        req.put("is_open", isOpen)
        req.put("form_type", formType ?: "")
        req.put("form_nick", formNick ?: "")
        val wrapped = object : IMCallBack() {
            override fun onSuccess(data: String?) {
                val resData = JsonStore.parse(data).optJson(IMKey.res_data)?.optJson(IMKey.data)
                val roomJson = resData?.optJson("room_info")
                if (roomJson == null) {
                    callBack.onError(-1, "room not found")
                    return
                }
                val roomInfo = JsonUtils.fromJson(roomJson.toString(), RoomInfo::class.java)
                AvRoomDataManager.get().release()
                AvRoomDataManager.get().setRoomInfo(roomInfo)
                AvRoomDataManager.get().setCndUrl(resData.optString("cdn_url", null))
                IMNetEaseManager.get().onEnterRoom(resData)
                callBack.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                callBack.onError(errorCode, errorMsg)
            }
        }
        if (isOpening) waiting.add { send("enterChatRoom", req, wrapped) }
        else send("enterChatRoom", req, wrapped)
    }

    fun exitRoom(roomId: Long, callBack: IMCallBack?) {
        val req = JSONObject()
        req.put(IMKey.room_id, roomId)
        send("exitChatRoom", req, callBack)
        IMNetEaseManager.get().clearMessages()
    }

    /** Puts targetUid on seat micPosition (operatorUid asked for it). */
    fun updateQueue(roomId: String, micPosition: Int, targetUid: Long, operatorUid: Long, callBack: IMCallBack?) {
        val req = JSONObject()
        req.put(IMKey.room_id, roomId)
        req.put(IMKey.position, micPosition)
        req.put(IMKey.uid, targetUid)
        req.put("operator_uid", operatorUid)
        send("updateQueue", req, callBack)
    }

    /** Takes uid off seat micPosition. */
    fun pollQueue(roomId: String, micPosition: Int, uid: Long, callBack: IMCallBack?) {
        val req = JSONObject()
        req.put(IMKey.room_id, roomId)
        req.put(IMKey.position, micPosition)
        req.put(IMKey.uid, uid)
        send("pollQueue", req, callBack)
    }

}
