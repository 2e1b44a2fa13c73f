/*
 * Connects the room IM socket with the room's local state in both directions. onReceive dispatches
 * each push by route. Seat pushes go through putSeat into AvRoomDataManager's seat map under that
 * manager's lock, and the matching RoomEvent is posted afterwards. Chat routes go through
 * onMessage to addMessages, which trims both message lists and emits the new message on
 * msgProcessor. The user's own texts, pictures and custom bodies are added to the screen only
 * after the socket reports success. Room info changes, whether made here or pushed, both pass
 * through applyRoomInfo, which drops seats outside a new layout.
 */
package com.misano.core.manager

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.ChatRoomMessage
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.bean.MicModeChangeInfo
import com.misano.core.bean.RedPkgDetailsBean
import com.misano.core.bean.RoomMemberComeInfo
import com.misano.core.bean.RoomMicInfo
import com.misano.core.bean.RoomQueueInfo
import com.misano.core.bean.UserExperienceUpdateInfo
import com.misano.core.bean.attachmsg.RoomQueueMsgAttachment
import com.misano.core.eventbus.CharmOwnerEvent
import com.misano.core.eventbus.MicModeChangeKickDownNotification
import com.misano.core.eventbus.MicModeChangeNotification
import com.misano.core.eventbus.ReceiveFaceEvent
import com.misano.core.im.custom.bean.FaceAttachment
import com.misano.core.im.custom.bean.IMCustomAttachParser
import com.misano.core.im.custom.bean.IMCustomAttachment
import com.misano.core.im.custom.bean.MicModeAttachment
import com.misano.core.im.custom.bean.RoomCharmAttachment
import com.misano.core.im.custom.bean.RoomTipAttachment
import com.misano.core.room.getRoomMicSize
import com.misano.core.room.bean.RoomInfo
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.framework.im.IMCallBack
import com.misano.framework.im.IMKey
import com.misano.framework.im.IMReportRoute
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.JsonStore
import com.misano.framework.utils.log.ILogUtils
import com.netease.nimlib.sdk.RequestCallback
import com.trello.rxlifecycle4.LifecycleProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.FlowableProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * The voice room's IM: what the room IM socket (ReUsedSocketManager) pushes becomes room events
 * (chatRoomEventObservable), seat and member bookkeeping in AvRoomDataManager, and messages on the
 * public screen (messagesAll / messagesChat, new ones on chatRoomMsgFlowable); what the user says
 * or does in the room is sent through the socket. Text goes as "sendTextReport", custom bodies
 * (IMCustomAttachment, under "custom") as "sendMessageReport"; the server adds "sendUserInfo" and
 * passes both on to the room.
 */
class IMNetEaseManager private constructor() {

    companion object {
        private const val TAG = "IMNetEaseManager"
        /** The public screen keeps at most this many messages. */
        private const val MAX_MESSAGES = 600
        /** publicContentType of what members typed (the chat tab shows only these). */
        const val PUBLIC_CONTENT_CHAT = 4
        /**
         * A single eager instance, shared by every caller of get().
         */
        private val instance = IMNetEaseManager()

        @JvmStatic
        fun get(): IMNetEaseManager = instance
    }

    /**
     * One Gson is reused for every parse of users, members, room info and experience updates.
     */
    private val gson = Gson()

    /** Room events (see RoomEvent's codes). */
    val chatRoomEventObservable: FlowableProcessor<RoomEvent> = PublishProcessor.create<RoomEvent>().toSerialized()

    /**
     * toSerialized makes it safe to call onNext from several threads. A PublishProcessor keeps
     * nothing, so a subscriber sees only messages added after it subscribed; earlier ones are in
     * messagesAll.
     */
    private val msgProcessor: FlowableProcessor<List<ChatRoomMessage>> = PublishProcessor.create<List<ChatRoomMessage>>().toSerialized()

    /** Every message of the public screen, oldest first. */
    val messagesAll: MutableList<ChatRoomMessage> = ArrayList()

    /** The members' chat messages only. */
    val messagesChat: MutableList<ChatRoomMessage> = ArrayList()

    /** Each batch of new public-screen messages, on the main thread. */
    val chatRoomMsgFlowable: Flowable<List<ChatRoomMessage>>
        get() = msgProcessor.onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread())

    /**
     * onBackpressureBuffer keeps a slow main thread from making the processor fail a subscriber
     * that falls behind on requests.
     */
    fun subscribeChatRoomEventObservable(block: (RoomEvent?) -> Unit): Disposable =
        chatRoomEventObservable.onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ block(it) }, { it.printStackTrace() })

    /** New public-screen messages (all, or only chat when isAll is false), bound to provider's lifecycle. */
    fun getChatRoomMsgDisposable(
        isAll: Boolean, block: (List<ChatRoomMessage>?) -> Unit, provider: LifecycleProvider<*>?,
    ): Disposable {
        // Filtering happens per batch, and empty batches are dropped. For example, a one-message
        // batch holding a gift body with isAll false becomes empty and never reaches block.
        var flowable = chatRoomMsgFlowable.map { list ->
            if (isAll) list else list.filter { it.publicContentType == PUBLIC_CONTENT_CHAT }
        }.filter { it.isNotEmpty() }
        // With a provider, the subscription ends with that provider's lifecycle. Without one, the
        // caller must dispose the returned Disposable.
        if (provider != null) flowable = flowable.compose(provider.bindToLifecycle())
        return flowable.subscribe({ block(it) }, { it.printStackTrace() })
    }

    private fun postEvent(event: RoomEvent) {
        chatRoomEventObservable.onNext(event)
    }

    // ---- the public screen ----

    fun addMessages(message: ChatRoomMessage) {
        // Logs this class's tag as the producer.
        addMessages(message, TAG)
    }

    /** Adds one message to the public screen; from names who produced it (for the log). */
    fun addMessages(message: ChatRoomMessage, from: String) {
        ILogUtils.room(TAG, "addMessages from $from route ${message.route}")
        // Every change to the two lists locks on this manager, including clearMessages and
        // changeMessageItemByRedPkgInfo.
        synchronized(this) {
            messagesAll.add(message)
            // Messages are added one at a time, so dropping the oldest once keeps the size at most
            // 600. For example, at 600 entries the 601st pushes out the first.
            if (messagesAll.size > MAX_MESSAGES) messagesAll.removeAt(0)
            // Only chat-type messages also go into messagesChat, which is trimmed the same way on
            // its own.
            if (message.publicContentType == PUBLIC_CONTENT_CHAT) {
                messagesChat.add(message)
                if (messagesChat.size > MAX_MESSAGES) messagesChat.removeAt(0)
            }
        }
        // The emit happens outside the lock as a one-element batch.
        msgProcessor.onNext(listOf(message))
    }

    fun clearMessages() {
        synchronized(this) {
            messagesAll.clear()
            messagesChat.clear()
        }
    }

    /** Puts the red packet's new state into the message that carries it. */
    fun changeMessageItemByRedPkgInfo(bean: RedPkgDetailsBean) {
        synchronized(this) {
            // Every message whose packet carries the same id is updated in place. Nothing is
            // emitted on msgProcessor, so subscribers get no new batch for this change.
            messagesAll.filter { it.redPkgInfo?.redPacketId == bean.redPacketId }.forEach { it.redPkgInfo = bean }
        }
    }

    // ---- sending ----

    private fun selfMember(): IMChatRoomMember = memberOf(UserCoreImplKt.getCacheLoginUserInfo())
        ?: IMChatRoomMember().apply { account = AuthCoreImplKT.currentUid.toString() }

    /**
     * Gives "" when not in a room, and that goes into the request and into own messages as the
     * room id.
     */
    private fun roomId(): String = AvRoomDataManager.get().roomInfo?.roomId?.toString() ?: ""

    /** Sends text to the room; it shows on the own public screen once the server took it. */
    fun sendTextMsg(roomId: Long, content: String?, callback: RequestCallback<Void>?) {
        // A null content is sent as an empty string, but the local copy keeps the original null.
        val req = JSONObject().put(IMKey.room_id, roomId).put(IMKey.content, content ?: "")
            .put(IMKey.publicContentType, PUBLIC_CONTENT_CHAT)
        ReUsedSocketManager.get().send(IMReportRoute.sendTextReport, req, object : IMCallBack() {
            override fun onSuccess(data: String?) {
                // The local copy is added only once the server has taken the text. On error
                // nothing is shown, and the caller gets only the code.
                addMessages(ownMessage(IMReportRoute.sendTextReport, content), "sendTextMsg")
                callback?.onSuccess(null)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                callback?.onFailed(errorCode)
            }
        })
    }

    /** Sends a picture (its full and its thumbnail address) to the room. */
    fun sendImageMsg(roomId: String, realPicUrl: String?, compressPicUrl: String?, callback: IMCallBack?) {
        val req = JSONObject().put(IMKey.room_id, roomId).put(IMKey.realPicUrl, realPicUrl ?: "")
            .put(IMKey.compressPicUrl, compressPicUrl ?: "").put(IMKey.publicContentType, PUBLIC_CONTENT_CHAT)
        // Pictures travel on the text route with the two addresses added. As a result ownMessage
        // marks them as chat, and they also appear in messagesChat.
        ReUsedSocketManager.get().send(IMReportRoute.sendTextReport, req, object : IMCallBack() {
            override fun onSuccess(data: String?) {
                addMessages(ownMessage(IMReportRoute.sendTextReport, null).also {
                    it.realPicUrl = realPicUrl
                    it.compressPicUrl = compressPicUrl
                }, "sendImageMsg")
                callback?.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                callback?.onError(errorCode, errorMsg)
            }
        })
    }

    /** Sends a custom body to the room and shows it on the own public screen. */
    fun sendCustomMsg(attachment: IMCustomAttachment, callback: IMCallBack?) {
        val req = JSONObject().put(IMKey.room_id, roomId()).put(IMKey.custom, attachment.toJson())
        ReUsedSocketManager.get().send(IMReportRoute.sendMessageReport, req, object : IMCallBack() {
            override fun onSuccess(data: String?) {
                // The own custom message goes on the screen, and its effects, such as faces and
                // charm, run locally the same way as for a received one.
                addMessages(ownMessage(IMReportRoute.sendMessageReport, null).also { it.attachment = attachment }, "sendCustomMsg")
                onCustomAttachment(attachment)
                callback?.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                callback?.onError(errorCode, errorMsg)
            }
        })
    }

    private fun ownMessage(route: String, content: String?): ChatRoomMessage {
        // Built from local data only: the cached login user as sender, and selfMember, which falls
        // back to a bare member holding only the current uid.
        val message = ChatRoomMessage(roomId(), content)
        message.route = route
        message.sendUserInfo = UserCoreImplKt.getCacheLoginUserInfo()
        message.imChatRoomMember = selfMember()
        // Only the text route is marked as chat, so custom bodies the user sends land in
        // messagesAll alone.
        if (route == IMReportRoute.sendTextReport) message.publicContentType = PUBLIC_CONTENT_CHAT
        return message
    }

    /** A tip about the user and the room owner (type 22: the user follows the room). */
    fun sendTipMsg(targetUid: Long, type: Int) {
        val me = UserCoreImplKt.getCacheLoginUserInfo()
        // The first argument is fixed and the tip's type comes from the caller.
        val tip = RoomTipAttachment(2, type)
        tip.uid = AuthCoreImplKT.currentUid
        tip.nick = me?.nick
        tip.targetUid = targetUid
        // The target's nick comes from the owner member that onEnterRoom stored, and is null if
        // none was set.
        tip.targetNick = AvRoomDataManager.get().getmOwnerMember()?.nick
        sendCustomMsg(tip, null)
    }

    /** A system line on the public screen (second: 153/154 chat on/off, 155/156 gift effects off/on). */
    fun systemNotificationBySdk(uid: Long, second: Int, micPosition: Int) {
        val attachment = RoomQueueMsgAttachment(8, second)
        // The uid goes into the attachment as text.
        attachment.uid = uid.toString()
        sendCustomMsg(attachment, null)
    }

    /** Asks uid to go up on seat position; the invited user goes up when the invitation arrives. */
    fun inviteMicroPhoneBySdk(uid: Long, position: Int, operatorUid: Long) {
        // Sent without a callback, so a failure is not reported here. The invited user reacts in
        // onReceive's "inviteUpMic" branch, which only acts when the pushed uid is the user's own.
        val req = JSONObject().put(IMKey.room_id, roomId()).put(IMKey.uid, uid).put(IMKey.position, position)
            .put("operator_uid", operatorUid).put("operator_nick", UserCoreImplKt.getCacheLoginUserInfo()?.nick ?: "")
        ReUsedSocketManager.get().send("inviteUpMic", req, null)
    }

    /** Tells the room that seat micPosition was locked by uid / nick. */
    fun sendLockedSeatMsg(micPosition: Int, uid: String, nick: String?) {
        sendSeatNotice(micPosition, uid, nick, "lock")
    }

    /** Tells the room that seat micPosition was muted by uid / nick. */
    fun sendMuteSeatMsg(micPosition: Int, uid: String, nick: String?) {
        sendSeatNotice(micPosition, uid, nick, "mute")
    }

    private fun sendSeatNotice(micPosition: Int, uid: String, nick: String?, action: String) {
        val info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition)?.mRoomMicInfo
        // The state sent joins the action with the seat's current state. For example, locking a
        // muted seat sends posState 1 and micState 1, so the mute is kept in the notice.
        val micInfo = JSONObject().put(IMKey.position, micPosition)
            .put("posState", if (action == "lock" || info?.isMicLock == true) 1 else 0)
            .put("micState", if (action == "mute" || info?.isMicMute == true) 1 else 0)
        val req = JSONObject().put(IMKey.room_id, roomId()).put("micInfo", micInfo)
            .put("operator_uid", uid).put("operator_nick", nick ?: "").put("action", action)
        ReUsedSocketManager.get().send(IMReportRoute.QueueMicUpdateNotice, req, null)
    }

    /** The room's info changed here (a new mic mode when micModeChange): apply it and tell the room. */
    fun noticeRoomInfoUpdate(roomInfo: RoomInfo, micModeChange: Boolean) {
        // The change is applied locally before it is sent, so the own seats and events update
        // without waiting for the server.
        applyRoomInfo(roomInfo, micModeChange)
        val req = JSONObject().put(IMKey.room_id, roomInfo.roomId).put("room_info", JSONObject(gson.toJson(roomInfo)))
            .put("mic_mode_change", micModeChange)
        ReUsedSocketManager.get().send(IMReportRoute.ChatRoomInfoUpdated, req, null)
        if (micModeChange) {
            // The new layout's seat count comes from getRoomMicSize, the same source applyRoomInfo
            // uses to drop seats.
            val info = MicModeChangeInfo(AuthCoreImplKT.currentUid, 0, roomInfo.micMode, getRoomMicSize(roomInfo.micMode))
            val attachment = MicModeAttachment(78, 781)
            attachment.fromJson(JSON.parseObject(gson.toJson(info)))
            sendCustomMsg(attachment, null)
        }
    }

    /** The room's audio was joined. */
    fun joinAvRoom() {
        // The event only goes to subscribers of chatRoomEventObservable; no state changes here.
        postEvent(RoomEvent().setEvent(RoomEvent.ENTER_ROOM))
    }

    // ---- receiving ----

    private fun userOf(json: JSONObject?): UserInfo? =
        if (json == null) null else try {
            // A parse failure counts the same as a missing user, so callers see null.
            gson.fromJson(json.toString(), UserInfo::class.java)
        } catch (e: Exception) {
            null
        }

    private fun memberOf(user: UserInfo?): IMChatRoomMember? {
        user ?: return null
        val member = IMChatRoomMember()
        member.account = user.uid.toString()
        member.nick = user.nick
        member.avatar = user.avatar
        member.gender = user.gender
        member.age = user.age
        member.erbanNo = user.erbanNo
        member.experLevel = user.experLevel
        member.exper_level_pic = user.experLevelPic
        member.charm_level_pic = user.charmLevelPic
        member.vip_level = user.vipLevel
        member.vipType = user.vipType
        member.vipPicUrl = user.vipPicUrl
        member.headwear_url = user.headwearUrl
        member.headwear_vgg_url = user.headwearVggUrl
        member.sonic_vgg_url = user.sonicVggUrl
        member.custom_medal_picurl = user.customMedalPicUrl
        member.custom_medal_name = user.customMedalName
        member.bubbleType = user.bubbleType
        member.taillight_list = user.taillightList
        member.label_list = user.labelList
        member.medalList = user.medalList
        member.isIs_new_user = user.isNewRegister
        // The owner and manager flags are read from AvRoomDataManager when the member is built.
        // They are not updated when the managers change later.
        member.is_creator = AvRoomDataManager.get().isRoomOwner(user.uid)
        member.isIs_manager = AvRoomDataManager.get().isRoomAdmin(user.uid)
        return member
    }

    /** A member as the room IM sends it: either the member itself (with "account") or the user. */
    private fun memberOf(json: JSONObject?): IMChatRoomMember? {
        json ?: return null
        // The "account" key picks the format: a ready member is parsed as it is, and anything else
        // is read as a user and converted.
        if (json.has("account")) {
            return try {
                gson.fromJson(json.toString(), IMChatRoomMember::class.java)
            } catch (e: Exception) {
                null
            }
        }
        return memberOf(userOf(json))
    }

    /** A seat: {position, posState (1 locked), micState (1 muted), uid, member}. */
    private fun putSeat(seat: JSONObject, fallbackMember: IMChatRoomMember?): RoomQueueInfo {
        // A missing position reads as 0, and a missing uid reads as 0, which leaves the seat
        // empty.
        val position = seat.optInt(IMKey.position)
        val micInfo = RoomMicInfo(position)
        micInfo.isMicLock = seat.optInt("posState") == 1
        micInfo.isMicMute = seat.optInt("micState") == 1
        val uid = seat.optLong(IMKey.uid)
        var member: IMChatRoomMember? = null
        if (uid > 0) {
            // The member is looked up in order: the one in the seat JSON, then the fallback if it
            // has the same uid, then the cached user, and finally a bare member with only the uid.
            member = memberOf(seat.optJSONObject(IMKey.member))
                ?: fallbackMember?.takeIf { it.accountLong == uid }
                ?: memberOf(UserCoreImplKt.getCacheUserInfoByUid(uid))
                ?: IMChatRoomMember().apply { account = uid.toString() }
            member.is_on_mic = true
        }
        val queue = AvRoomDataManager.get().mMicQueueMemberMap
        // The same lock as AvRoomDataManager's synchronized seat readers, so no reader sees a
        // member on two seats at once.
        synchronized(AvRoomDataManager.get()) {
            // A member sits on one seat only.
            if (uid > 0) {
                // Earlier seats holding the same uid lose only their member. They stay in the map
                // with their lock and mute state.
                for (i in queue.size() - 1 downTo 0) {
                    val other = queue.valueAt(i)
                    if (queue.keyAt(i) != position && other.mChatRoomMember?.accountLong == uid) other.mChatRoomMember = null
                }
            }
            val info = RoomQueueInfo(micInfo, member)
            // The whole RoomQueueInfo is replaced with a new object, so references to the old info
            // stop tracking this seat.
            queue.put(position, info)
            return info
        }
    }

    /** The answer to enterChatRoom: seats, the user's own member, the owner; then the arrival. */
    fun onEnterRoom(data: JSONObject) {
        // The previous room's messages are dropped before this room's entry message is added.
        clearMessages()
        // The room info must already be set in AvRoomDataManager; if it is null, no owner member
        // is stored.
        val roomInfo = AvRoomDataManager.get().roomInfo
        data.optJSONArray("queue")?.let { queue ->
            for (i in 0 until queue.length()) queue.optJSONObject(i)?.let { putSeat(it, null) }
        }
        // The manager list is replaced only when the answer carries a managers array; otherwise
        // the current list stays.
        data.optJSONArray("managers")?.let { managers ->
            AvRoomDataManager.get().mRoomManagerList = (0 until managers.length()).mapNotNull { memberOf(managers.optJSONObject(it)) }.toMutableList()
        }
        if (roomInfo != null) {
            // The owner is built from the cached user when there is one; otherwise from the room's
            // own uid, nick and avatar.
            val owner = memberOf(UserCoreImplKt.getCacheUserInfoByUid(roomInfo.uid))
                ?: IMChatRoomMember().apply { account = roomInfo.uid.toString(); nick = roomInfo.nick; avatar = roomInfo.avatar }
            owner.is_creator = true
            AvRoomDataManager.get().setmOwnerMember(owner)
        }
        // Parsed last, so when the member arrives as a user, memberOf already sees this answer's
        // managers when it sets the manager flag.
        memberIn(memberOf(data.optJSONObject(IMKey.member)))
    }

    private fun memberIn(member: IMChatRoomMember?) {
        member ?: return
        // The entry line on the screen carries the member's nick as its content.
        val message = ChatRoomMessage(roomId(), member.nick)
        message.route = IMReportRoute.chatRoomMemberIn
        message.imChatRoomMember = member
        addMessages(message, IMReportRoute.chatRoomMemberIn)
        // The same arrival is also queued in AvRoomDataManager, where
        // getAndRemoveFirstMemberComeInfo takes arrivals in order.
        val come = RoomMemberComeInfo()
        come.nickName = member.nick
        come.vip_level = member.vip_level
        come.experLevel = member.experLevel
        come.experLevelPic = member.exper_level_pic
        come.charmLevelPic = member.charm_level_pic
        come.sonicVggUrl = member.sonic_vgg_url
        AvRoomDataManager.get().addMemberComeInfo(come)
        postEvent(RoomEvent().setEvent(RoomEvent.ROOM_MEMBER_IN).setAccount(member.account).setName(member.nick).setChatRoomMember(member))
    }

    private fun applyRoomInfo(roomInfo: RoomInfo, micModeChange: Boolean) {
        // The old room is captured before it is replaced, so a mode change made elsewhere is still
        // detected.
        val old = AvRoomDataManager.get().roomInfo
        AvRoomDataManager.get().setRoomInfo(roomInfo)
        // A layout change is handled when the flag says so or when the mic mode differs. For
        // example, going from 8 seats to 5 removes seats 5, 6 and 7, while seat -1 stays because
        // it is below the size.
        if (micModeChange || (old != null && old.micMode != roomInfo.micMode)) {
            // Seats beyond the new layout are gone; their members are down.
            val size = getRoomMicSize(roomInfo.micMode)
            val queue = AvRoomDataManager.get().mMicQueueMemberMap
            var kickedSelf = false
            synchronized(AvRoomDataManager.get()) {
                for (i in queue.size() - 1 downTo 0) {
                    if (queue.keyAt(i) >= size) {
                        // The user's own seat is checked before it is removed, so the extra
                        // kick-down notice can be posted.
                        if (queue.valueAt(i).mChatRoomMember?.accountLong == AuthCoreImplKT.currentUid) kickedSelf = true
                        queue.removeAt(i)
                    }
                }
            }
            // The EventBus notices and the RoomEvent are posted after the lock is released.
            EventBus.getDefault().post(MicModeChangeNotification())
            if (kickedSelf) EventBus.getDefault().post(MicModeChangeKickDownNotification())
            postEvent(RoomEvent().setEvent(RoomEvent.ROOM_MIC_MODE_UPDATE).setRoomInfo(roomInfo))
        } else {
            postEvent(RoomEvent().setEvent(RoomEvent.ROOM_INFO_UPDATE).setRoomInfo(roomInfo))
        }
    }

    /** A push of the room IM: route and its data. */
    fun onReceive(route: String, data: JsonStore?) {
        data ?: return
        val self = AuthCoreImplKT.currentUid
        // The member is parsed once for all routes. Routes whose data has no member object get
        // null.
        val member = memberOf(data.optJSONObject(IMKey.member))
        when (route) {
            IMReportRoute.chatRoomMemberIn -> memberIn(member)
            IMReportRoute.chatRoomMemberExit -> postEvent(RoomEvent().setEvent(RoomEvent.ROOM_MEMBER_EXIT).setAccount(member?.account).setName(member?.nick))
            IMReportRoute.QueueMemberUpdateNotice -> {
                val seat = data.optJSONObject("micInfo") ?: return
                val position = seat.optInt(IMKey.position)
                // The previous member is read before putSeat overwrites the seat, so a leave can
                // still be reported when the push names no member.
                val before = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position)?.mChatRoomMember
                val info = putSeat(seat, member)
                val now = info.mChatRoomMember
                if (now != null) {
                    postEvent(RoomEvent().setEvent(RoomEvent.UP_MIC).setMicPosition(position).setAccount(now.account)
                        .setName(now.nick).setChatRoomMember(now).setRoomQueueInfo(info))
                } else if (member != null || before != null) {
                    // The member who left is the previous occupant when known, else the pushed
                    // member.
                    val gone = before ?: member!!
                    val operator = data.optString("operator_uid")
                    // For example, with operator "5" and a member "9" who left, the result is
                    // KICK_DOWN_MIC; with operator "9" or no operator, the result is DOWN_MIC.
                    val kicked = operator.isNotEmpty() && operator != gone.account
                    postEvent(RoomEvent().setEvent(if (kicked) RoomEvent.KICK_DOWN_MIC else RoomEvent.DOWN_MIC).setMicPosition(position)
                        .setAccount(gone.account).setName(gone.nick).setOperatorUid(operator).setOperatorNick(data.optString("operator_nick")))
                }
            }
            IMReportRoute.QueueMicUpdateNotice -> {
                val seat = data.optJSONObject("micInfo") ?: return
                val position = seat.optInt(IMKey.position)
                val old = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position)
                val wasMute = old?.mRoomMicInfo?.isMicMute == true
                val wasLock = old?.mRoomMicInfo?.isMicLock == true
                // A push without a uid keeps the seated member, because the member's uid is copied
                // into the seat before putSeat runs, which would otherwise empty it.
                if (!seat.has(IMKey.uid) && old?.mChatRoomMember != null) seat.put(IMKey.uid, old.mChatRoomMember!!.accountLong)
                val info = putSeat(seat, old?.mChatRoomMember)
                val mute = info.mRoomMicInfo?.isMicMute == true
                val operatorNick = data.optString("operator_nick")
                // The event fires when the mute state changed, or when the action says mute even
                // though the state stayed the same.
                if (mute != wasMute || data.optString("action") == "mute") {
                    postEvent(RoomEvent().setEvent(RoomEvent.MIC_MUTE_CHANGE).setMicPosition(position)
                        .setChatRoomMember(info.mChatRoomMember).setRoomQueueInfo(info))
                    // The extra notice needs both a muted seat and an operator nick.
                    if (mute && operatorNick.isNotEmpty()) {
                        postEvent(RoomEvent().setEvent(RoomEvent.MIC_IN_LIST_MUTE).setMicPosition(position).setOperatorNick(operatorNick))
                    }
                }
                if (info.mRoomMicInfo?.isMicLock != wasLock || data.optString("action") == "lock") {
                    postEvent(RoomEvent().setEvent(RoomEvent.MIC_LOCK_CHANGE).setMicPosition(position).setRoomQueueInfo(info))
                }
            }
            IMReportRoute.ChatRoomManagerAdd, IMReportRoute.ChatRoomManagerRemove -> {
                member ?: return
                val add = route == IMReportRoute.ChatRoomManagerAdd
                // Any entry with the same account is removed first, so adding never duplicates a
                // manager and removing drops them all.
                val list = AvRoomDataManager.get().mRoomManagerList?.filter { it.account != member.account }?.toMutableList() ?: mutableListOf()
                member.isIs_manager = add
                if (add) list.add(member)
                AvRoomDataManager.get().mRoomManagerList = list
                postEvent(RoomEvent().setEvent(if (add) RoomEvent.ROOM_MANAGER_ADD else RoomEvent.ROOM_MANAGER_REMOVE)
                    .setAccount(member.account).setName(member.nick).setChatRoomMember(member))
            }
            IMReportRoute.ChatRoomMemberKicked, IMReportRoute.ChatRoomMemberBlackAdd, IMReportRoute.kickoff -> {
                // With no member or the user's own uid, the user was removed from the room; anyone
                // else is reported as a plain exit.
                if (member == null || member.accountLong == self) {
                    postEvent(RoomEvent().setEvent(RoomEvent.KICK_OUT_ROOM).setAccount(member?.account))
                } else {
                    postEvent(RoomEvent().setEvent(RoomEvent.ROOM_MEMBER_EXIT).setAccount(member.account).setName(member.nick))
                }
            }
            // When no member object was pushed, the account falls back to the data's uid field.
            IMReportRoute.chatRoomMemberMute, IMReportRoute.chatRoomMemberMuteCancel -> postEvent(
                RoomEvent().setEvent(RoomEvent.ROOM_MEMBER_MUTE).setAccount(member?.account ?: data.optString(IMKey.uid))
                    .setBanSendMsg(route == IMReportRoute.chatRoomMemberMute)
            )
            IMReportRoute.ChatRoomInfoUpdated -> {
                val room = data.optJSONObject("room_info") ?: return
                val roomInfo = gson.fromJson(room.toString(), RoomInfo::class.java)
                // The previous room is captured before applyRoomInfo replaces it, so a public chat
                // switch change can be detected.
                val old = AvRoomDataManager.get().roomInfo
                applyRoomInfo(roomInfo, data.optBoolean("mic_mode_change"))
                if (old != null && old.publicChatSwitch != roomInfo.publicChatSwitch) {
                    postEvent(RoomEvent().setEvent(RoomEvent.ROOM_PUBLIC_CHAT_SWITCH).setPublicChatSwitch(roomInfo.publicChatSwitch))
                }
            }
            "inviteUpMic" -> if (data.optLong(IMKey.uid) == self) {
                // The invitation's position and operator go to the subscribers, who decide how the
                // user goes up.
                postEvent(RoomEvent().setEvent(RoomEvent.INVITE_UP_MIC).setMicPosition(data.optInt(IMKey.position))
                    .setOperatorUid(data.optString("operator_uid")).setOperatorNick(data.optString("operator_nick")))
            }
            IMReportRoute.pushUserExperienceUpdate -> postEvent(
                RoomEvent().setEvent(RoomEvent.USER_EXPERIENCE_UPDATE)
                    .setUserExperienceUpdateInfo(gson.fromJson(data.toString(), UserExperienceUpdateInfo::class.java))
            )
            IMReportRoute.sendTextReport, IMReportRoute.sendMessageReport, IMReportRoute.ChatRoomTip -> onMessage(route, data)
            else -> ILogUtils.room(TAG, "unhandled route $route")
        }
    }

    private fun onMessage(route: String, data: JsonStore) {
        val sender = userOf(data.optJSONObject(IMKey.sendUserInfo))
        // A missing content gives null rather than an empty string, which is what image and custom
        // messages carry.
        val message = ChatRoomMessage(data.optString(IMKey.room_id), data.optString(IMKey.content, null))
        message.route = route
        message.sendUserInfo = sender
        message.imChatRoomMember = memberOf(sender)
        message.publicContentType = data.optInt(IMKey.publicContentType)
        message.realPicUrl = data.optString(IMKey.realPicUrl, null)
        message.compressPicUrl = data.optString(IMKey.compressPicUrl, null)
        val custom = data.optString(IMKey.custom, null)
        if (!TextUtils.isEmpty(custom)) {
            // A custom body that cannot be parsed drops the whole message.
            val attachment = IMCustomAttachParser.parse(custom) ?: return
            message.attachment = attachment
            onCustomAttachment(attachment)
            // Charm bodies only update state and never appear on the public screen.
            if (attachment is RoomCharmAttachment) return
        }
        addMessages(message, route)
    }

    /** What a custom body does beyond showing on the public screen. */
    private fun onCustomAttachment(attachment: IMCustomAttachment) {
        // Bodies of any type not matched here need nothing beyond being shown.
        when (attachment) {
            is FaceAttachment -> RxBus.post(ReceiveFaceEvent(attachment.faceReceiveInfos))
            is RoomCharmAttachment -> attachment.latestCharm?.let { charm ->
                AvRoomDataManager.get().micCharmInfo.putAll(charm)
                // The merged keys, which are member accounts, are sent so listeners can refresh
                // just those members' charm.
                RxBus.post(CharmOwnerEvent(1, charm.keys.toSet()))
            }
        }
    }
}
