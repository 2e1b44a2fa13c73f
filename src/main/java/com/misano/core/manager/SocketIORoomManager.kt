/*
 * Keeps one Socket.IO connection per room and turns its server pushes into app events and room
 * public-screen messages. init(roomId) closes any previous socket, builds an OkHttp client on a
 * fresh Dispatcher, and connects over websocket only, with uid, ticket and roomId in the query. It
 * registers the "push_msg" listener and connection logging before it connects. Each push goes
 * through handlerEventData, which reads "command" and "data" from the JSON object and parses the
 * payload with Gson. Depending on the command, it adds a ChatRoomMessage through IMNetEaseManager,
 * posts to EventBus directly, or posts one event object to RxBus. Public-screen payloads make a
 * round trip: they are posted to RxBus, then picked up by the subscription set up in the object
 * initializer, which routes them by msgType to the build*Msg methods. logout() or the next init()
 * tears the socket and its dispatcher down.
 */
package com.misano.core.manager

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.BigWinnerInfo
import com.misano.core.bean.CPLoverFloatBean
import com.misano.core.bean.ChatRoomMessage
import com.misano.core.bean.FruitVegetableMsgBean
import com.misano.core.bean.GiftRocketLotteryBean
import com.misano.core.bean.GlobalFloatBean
import com.misano.core.bean.KickUserBean
import com.misano.core.bean.PKEndBean
import com.misano.core.bean.PKInfoBean
import com.misano.core.bean.PKPublishScreenMsgBean
import com.misano.core.bean.PKStarBean
import com.misano.core.bean.PkTeamEndBean
import com.misano.core.bean.PkValueBean
import com.misano.core.bean.PublicScreeMsg
import com.misano.core.bean.RedPkgDetailsBean
import com.misano.core.bean.RoomLevelUpgradedBean
import com.misano.core.eventbus.AddShowGlobalFloatEvent
import com.misano.core.eventbus.AllServiceGiftLuckEvent
import com.misano.core.eventbus.FruitVegetableUpdateEvent
import com.misano.core.eventbus.GiftMsgEvent
import com.misano.core.eventbus.LoverFullEvent
import com.misano.core.eventbus.ReceiveGiftMsgEvent
import com.misano.core.eventbus.RoomBigWinnerFinishEvent
import com.misano.core.eventbus.RoomBigWinnerJoinEvent
import com.misano.core.eventbus.RoomBigWinnerKickEvent
import com.misano.core.eventbus.RoomBigWinnerLaunchEvent
import com.misano.core.eventbus.RoomBigWinnerLotteryEvent
import com.misano.core.eventbus.RoomBigWinnerObsoleteEvent
import com.misano.core.eventbus.RoomBigWinnerStartEvent
import com.misano.core.eventbus.RoomClearRoomMsgListEvent
import com.misano.core.eventbus.RoomGiftRocketFullEvent
import com.misano.core.eventbus.RoomGiftRocketProgressEvent
import com.misano.core.eventbus.RoomPKEndEvent
import com.misano.core.eventbus.RoomPKStartEvent
import com.misano.core.eventbus.RoomPKTeamEndEvent
import com.misano.core.eventbus.RoomPKTeamStartEvent
import com.misano.core.eventbus.RoomPKTeamValueChangeEvent
import com.misano.core.eventbus.RoomPKValueChangeEvent
import com.misano.core.eventbus.ShowFullGiftEvent
import com.misano.core.eventbus.ShowGiftCoinsBackEvent
import com.misano.core.gift.GiftBannerInfo
import com.misano.core.gift.GiftReceiveInfo
import com.misano.framework.AppManager
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.log.ILogUtils
import io.socket.client.Socket
import io.socket.client.IO
import io.socket.emitter.Emitter
import java.util.LinkedList
import java.util.Objects
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object SocketIORoomManager {
    /**
     * The only live socket. It is null before init, after disconnect, or when IO.socket threw, and
     * every sender and listener registration checks it first, so calls made in those states do
     * nothing.
     */
    internal var mSocketIo: Socket? = null

    /**
     * 推送数据的 关键字
     */
    private const val CMD_EVENT_KEY_ROOM_GIFT_FLOAT = "room_gift_float"


    private const val CMD_EVENT_KEY_LOVER_FULL_SCREEN = "lover_full_screen";//情侣全服礼物推送

    /**
     * The single socket event every push arrives on; the kinds of push are told apart by the
     * "command" field inside the payload, matched against the CMD_EVENT_KEY constants.
     */
    private const val CMD_RESPONSE_EVENT = "push_msg";

    private const val CMD_EVENT_KEY_BIG_WINNER_END = "big_winner_end"
    private const val CMD_EVENT_KEY_BIG_WINNER_JOIN = "big_winner_join"
    private const val CMD_EVENT_KEY_BIG_WINNER_KICK = "big_winner_kick"
    private const val CMD_EVENT_KEY_BIG_WINNER_LAUNCH = "big_winner_initiate"
    private const val CMD_EVENT_KEY_BIG_WINNER_LOTTERY = "big_winner_lottery"
    private const val CMD_EVENT_KEY_BIG_WINNER_OBSOLETE = "big_winner_obsolete"
    private const val CMD_EVENT_KEY_BIG_WINNER_START = "big_winner_start"
    private const val CMD_EVENT_KEY_FRUIT_VEGETABLE_UPDATE = "fruit_vegetable_update"
    private const val CMD_EVENT_KEY_GIFT_ROCKET_LOTTERY = "gift_rocket_lottery_msg"
    private const val CMD_EVENT_KEY_GIFT_ROCKET_PROGRESS = "gift_rocket_progress_msg"
    private const val CMD_EVENT_KEY_PK_END = "pk_end"
    private const val CMD_EVENT_KEY_PK_ING = "pk_ing"
    private const val CMD_EVENT_KEY_PK_START = "pk_start"
    private const val CMD_EVENT_KEY_PK_TEAM_END = "pk_team_end"
    private const val CMD_EVENT_KEY_PK_TEAM_ING = "pk_team_ing"
    private const val CMD_EVENT_KEY_PK_TEAM_START = "pk_team_start"
    private const val CMD_EVENT_KEY_ROOM_CLEAR_SCREEN = "room_clear_screen"
    const val CMD_EVENT_KEY_ROOM_GIFT_NOTICE = "room_gift_notice"
    const val CMD_EVENT_KEY_ROOM_GIFT_NOTICE_WHOLE_MIC = "room_gift_notice_whole_mic"
    private const val CMD_EVENT_KEY_ROOM_LUCKY_GIFT_COINS_BACK = "room_lucky_gift_coins_back"
    private const val CMD_EVENT_KEY_ROOM_LUCKY_GIFT_USER_PROPORTION = "room_lucky_gift_user_proportion"
    private const val CMD_KEY_ROOM_PUBLIC_SCREEN = "room_public_screen"


    /**
     * Created anew in each init and handed to the OkHttp client; disconnect shuts down its
     * executor, so each connection gets its own dispatcher.
     */
    private var dispatcher: Dispatcher? = null

    private fun log(msg: String) {
        ILogUtils.room("socketIORoom", "msg:${msg}")
    }

    /**
     * Read only when init builds the connection query, so a changed login reaches the server only
     * after init runs again.
     */
    private fun getCurrUserId() = AuthCoreImplKT.currentUid

    private fun getCurrUserTicket() = AuthCoreImplKT.ticket


    private val tempCmdList = LinkedList<String>()
    /**
     * Runs once, when the object is first accessed, so the RxBus subscription lives as long as the
     * process; the returned subscription is not kept.
     */
    init {
        listeners()
    }

    /**
     * Receives every PublicScreeMsg posted to RxBus, including those parsed in handlerEventData,
     * and dispatches on msgType. The casts are unchecked generics, so a wrong attach type only
     * fails where attach is later read. Unlisted msgTypes are ignored. FRUIT_VEGETABLE_* and
     * STAR_TREK_* never arrive here, because handlerEventData handles them in place without
     * posting.
     */
    private fun listeners() {
        RxBus.flowable(PublicScreeMsg::class.java).subscribe { msg ->

            run {
                // Messages are dropped while no socket exists, that is, before init or after
                // logout or a failed disconnect sequence.
                if (mSocketIo != null) {
                    when (msg.msgType) {
                        "SPEED_RACING" -> buildSpeedRacingMsg(msg as PublicScreeMsg<Int>)

                        "ROOM_LEVEL_UPGRADED" -> buildRoomLevelUpgradedMsg(msg as PublicScreeMsg<RoomLevelUpgradedBean>)

                        "ROOM_LUCKY_GIFT_GOLD" -> buildLuckyGiftGoldMsg(msg as PublicScreeMsg<GiftBannerInfo>)

                        "INTIMATE_LEVEL_UPGRADE" -> buildIntimateLevelUpgradeMsg(msg as PublicScreeMsg<Any>)

                        "GREEDY_BOX" -> buildGreedyBoxMsg(msg as PublicScreeMsg<Int>)

                        "RED_PACKET" -> buildRedPkgMsg(msg as PublicScreeMsg<RedPkgDetailsBean>)

                        "BIG_WINNER" -> buildBigWinnerMsg(msg as PublicScreeMsg<Any>)

                        "KICK_USER" -> buildKickUserMsg(msg as PublicScreeMsg<KickUserBean>)
                    }
                }
            }

        }
    }

    /**
     * 踢人公屏消息
     */
    internal fun buildKickUserMsg(data: PublicScreeMsg<KickUserBean>?) {
        // A null message is ignored; unlike most builders here, this path does not check review
        // mode.
        if (data == null) {
            return
        }

        val message = ChatRoomMessage()

        message.kickUserBean = data.attach

        // The route string is what distinguishes this message; only kickUserBean is filled, with
        // no sender info.
        message.route = "_kick_user"

        IMNetEaseManager.get().addMessages(message)
    }

    /**
     * 大赢家玩法推送
     */
    internal fun buildBigWinnerMsg(data: PublicScreeMsg<Any>?) {
        // Dropped when data is null, review mode is on, or the body text is empty; see
        // addMsgToRoomPublicScreen.
        addMsgToRoomPublicScreen("_bigWinner", data)

    }

    /**
     * 礼物消息加入房间公屏，礼物类型 8 不加入
     */
    private fun giftAddToMsg(key: String, gift: GiftReceiveInfo) {
        // run is inline, so this return exits giftAddToMsg itself: a gift of type 8 never reaches
        // the public screen. A null gift.gift skips the check and the message is still added.
        gift.gift?.run {
            if (giftType == 8) return
        }

        val message = ChatRoomMessage()
        //发送消息内容体
        message.route = "sendMessageReport"
        //设置发送者个人信息
        message.sendUserInfo = gift.sendUser
        message.giftRecieveInfo = gift
        // key is the socket command, room_gift_notice or room_gift_notice_whole_mic, so a reader
        // of the shared "sendMessageReport" route can tell the two apart.
        message.giftTypeCommand = key

        IMNetEaseManager.get().addMessages(message)

    }



    /**
     * sokect有回调时，通过rxbus告知到对应的接口，而不是通过ChatRoom回调
     */
    private fun otherEvent(key: String, data: String): Any? {
        // Maps the seven big-winner commands to their event classes. Each branch parses the same
        // BigWinnerInfo shape, and only the wrapper differs. Any other key returns null, and
        // handlerEventData then posts nothing.
        when (key) {

            "big_winner_lottery" -> {
                val it = GsonUtils.fromJson<BigWinnerInfo>(
                    data,
                    object : TypeToken<BigWinnerInfo>() {}.type)
                return RoomBigWinnerLotteryEvent(it)
            }

            CMD_EVENT_KEY_BIG_WINNER_END -> {
                val it = GsonUtils.fromJson<BigWinnerInfo>(
                    data,
                    object : TypeToken<BigWinnerInfo>() {}.type
                )
                return RoomBigWinnerFinishEvent(it)
            }

            CMD_EVENT_KEY_BIG_WINNER_START -> {
                val it =
                    GsonUtils.fromJson<BigWinnerInfo>(
                        data,
                        object : TypeToken<BigWinnerInfo>() {}.type
                    )
                return RoomBigWinnerStartEvent(it)
            }

            CMD_EVENT_KEY_BIG_WINNER_JOIN -> {
                val it =
                    GsonUtils.fromJson<BigWinnerInfo>(
                        data,
                        object : TypeToken<BigWinnerInfo>() {}.type
                    )
                return RoomBigWinnerJoinEvent(it)
            }

            CMD_EVENT_KEY_BIG_WINNER_KICK -> {
                val it =
                    GsonUtils.fromJson<BigWinnerInfo>(
                        data,
                        object : TypeToken<BigWinnerInfo>() {}.type
                    )
                return RoomBigWinnerKickEvent(it)
            }

            CMD_EVENT_KEY_BIG_WINNER_LAUNCH -> {
                val it =
                    GsonUtils.fromJson<BigWinnerInfo>(
                        data,
                        object : TypeToken<BigWinnerInfo>() {}.type
                    )
                return RoomBigWinnerLaunchEvent(it)
            }

            CMD_EVENT_KEY_BIG_WINNER_OBSOLETE -> {
                val it =
                    GsonUtils.fromJson<BigWinnerInfo>(
                        data,
                        object : TypeToken<BigWinnerInfo>() {}.type
                    )
                return RoomBigWinnerObsoleteEvent(it)
            }

        }

        return null
    }

    /**
     * One gift push produces three outputs: a public-screen message (skipped for gift type 8), a
     * GiftMsgEvent posted to EventBus right away, and a ReceiveGiftMsgEvent returned for the
     * caller to post to RxBus.
     */
    private fun handleGiftMsg(key: String, data: String): Any {
        val info = GsonUtils.fromJson<GiftReceiveInfo>(
            data,
            object : TypeToken<GiftReceiveInfo>() {}.type
        )
        giftAddToMsg(key, info)
        EventBus.getDefault().post(GiftMsgEvent(info))
        return ReceiveGiftMsgEvent(info)
    }

    /**
     * 房间等级升级推送
     */
    internal fun buildRoomLevelUpgradedMsg(data: PublicScreeMsg<RoomLevelUpgradedBean>?) {
        // Null input is ignored; there is no review-mode check on this path.
        if (data == null) {
            return
        }

        val message = ChatRoomMessage();
        message.roomLevelUpgradedBean = data.attach
        message.route = "_room_level_upgraded"
        IMNetEaseManager.get().addMessages(message);
    }

    /**
     * 幸运礼物金币全服推送
     */
    internal fun buildLuckyGiftGoldMsg(data: PublicScreeMsg<GiftBannerInfo>?) {
        if (data == null) {
            return
        }

        val message = ChatRoomMessage();
        message.giftBannerInfo = data.attach
        message.route = "sendMessageReport"

        // Shares the "sendMessageReport" route with gift notices, so this fixed giftTypeCommand
        // identifies the lucky-gift-gold case.
        message.giftTypeCommand = "ROOM_LUCKY_GIFT_GOLD"
        IMNetEaseManager.get().addMessages(message)
    }

    /**
     * 亲密度等级升级
     */
    internal fun buildIntimateLevelUpgradeMsg(data: PublicScreeMsg<Any>?) {
        // Same drop rules as buildBigWinnerMsg; only the route differs.
        addMsgToRoomPublicScreen("_intimateLevelUpgrade", data)
    }

    /**
     * 贪吃游戏
     */
    internal fun buildGreedyBoxMsg(data: PublicScreeMsg<Int>?) {
        //发送个人消息对象为空 或者审核模式 就不发 全公屏消息
        if (data == null || AppManager.isReviewMode) {
            // Review mode suppresses this message as well as null input.
            return
        }

        val message = ChatRoomMessage()

        // Reuses the speed-racing gold field, and the route tells the two games apart. A null
        // attach becomes 0; for example, attach 500 gives 500.
        message.speedRacingLotteryGoldNum = data.attach?.toInt() ?: 0
        message.route = "_greedyBoxRoute"

        message.sendUserInfo = data.userVO

        IMNetEaseManager.get().addMessages(message)
    }

    /**
     * 赛车游戏
     */
    internal fun buildSpeedRacingMsg(data: PublicScreeMsg<Int>?) {
        //发送个人消息对象为空 或者审核模式 就不发 全公屏消息
        if (data == null || AppManager.isReviewMode) {
            return
        }

        val message = ChatRoomMessage()

        // A missing amount is shown as 0 rather than dropping the message.
        message.speedRacingLotteryGoldNum = data.attach?.toInt() ?: 0
        message.route = "_speedRacingRoute"

        message.sendUserInfo = data.userVO

        IMNetEaseManager.get().addMessages(message)
    }

    /**
     * 关闭长时连接
     */
    private fun disconnect(): Boolean {
        // Stops the socket, then calls off() to remove every listener so the old socket can no
        // longer feed handlerEventData. Then it shuts the dispatcher's executor and clears the
        // reference. If any step throws, the later steps, including clearing mSocketIo, are
        // skipped and false is returned; init and logout ignore the result.
        return try {
            log("disconnect")
            mSocketIo?.run {
                disconnect()
                off()
            }

            dispatcher?.run {
                // ExecutorService.shutdown lets already submitted tasks finish but accepts no new
                // ones.
                this.executorService.shutdown();
            }
            mSocketIo = null
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 信鸽推送
     */
    internal fun buildRedPkgMsg(data: PublicScreeMsg<RedPkgDetailsBean>?) {
        // Null input is ignored. The sender's user info travels with the red-packet details so the
        // message can be attributed.
        if (data == null) {
            return
        }

        val message = ChatRoomMessage();
        message.redPkgInfo = data.attach
        message.route = "_chatRedPkgRoute"

        message.sendUserInfo = data.userVO
        IMNetEaseManager.get().addMessages(message)
    }


    /**
     * 注册连接状态日志
     */
    private fun insideEvent() {
        // Only logs connection state. It must run after init assigns mSocketIo, otherwise it
        // returns at once. "connect_error" logs the same text as "disconnect".
        mSocketIo ?: return
        mSocketIo!!.on("connect") {
            log("连接成功...")
        }
        mSocketIo!!.on("disconnect") {
            log("断开连接...")
        }
        mSocketIo!!.on("connect_error") {
            log("断开连接...")
        }
    }


    /**
     * PK公屏消息
     */
    fun buildPkMsg(
        type: Int,
        name: String,
        value: Long
    ) {
        // In review mode no PK line is shown. handlerEventData passes type 1 with value 0 at PK
        // start, and type 2 with the first result entry's nick and value at PK end.
        if (AppManager.isReviewMode) {
            return
        }
        val message = ChatRoomMessage()
        message.route = "_pkMsgRoute"
        val bean = PKPublishScreenMsgBean()

        bean.name = name;
        bean.type = type;
        bean.value = value;

        message.pkInfo = bean

        IMNetEaseManager.get().addMessages(message)
    }

    /**
     * The team variant fills pkTeamResultState instead of value. It is called with type 3 at team
     * start and type 4 with the computed result at team end.
     */
    private fun buildPkTeamMsg(
        type: Int,
        name: String,
        pkTeamResultState: Int
    ) {
        if (AppManager.isReviewMode) {
            return
        }
        val message = ChatRoomMessage()
        message.route = "_pkMsgRoute"
        val bean = PKPublishScreenMsgBean()

        bean.name = name;
        bean.type = type;

        bean.pkTeamResultState = pkTeamResultState;

        message.pkInfo = bean

        IMNetEaseManager.get().addMessages(message)
    }


    /**
     * Three silent exits: null data, review mode, or an empty body. The later ?: "" is therefore
     * only a type fallback, since body is non-empty by then.
     */
    private fun addMsgToRoomPublicScreen(route: String, data: PublicScreeMsg<Any>?) {
        if (data == null) {
            return
        }

        //如果是审核包消息不传递到房间公屏
        if (AppManager.isReviewMode) {
            return
        }

        if (TextUtils.isEmpty(data.body)) return

        val message = ChatRoomMessage();
        message.route = route

        message.content = data.body ?: ""

        IMNetEaseManager.get().addMessages(message)

    }

    /**
     * 接收到的消息
     */
    private val mEventListener: Emitter.Listener =
        Emitter.Listener { obj -> if (obj != null) handlerEventData(obj) }

    /**
     * 注册自定义事件
     */
    private fun registerEvent() {
        // Must run after init has created the socket; with no socket this does nothing and pushes
        // would never be handled.
        mSocketIo?.on(CMD_RESPONSE_EVENT, mEventListener)
    }

    /**
     * Socket callbacks arrive on socket threads. Synchronizing on the object makes one push finish
     * parsing and posting before the next starts, which keeps shared state such as the PK value
     * map updates in order.
     */
    @Synchronized
    fun handlerEventData(args: Array<out Any>) {
        try {
            // Only the first argument is used, and it must be a JSONObject; anything else is
            // dropped.
            if (args.isEmpty() || args[0] !is JSONObject) {
                return
            }

            if (AppUtils.isDebug()) log("handlerEventData:${(args[0])}")

            val data = args[0] as JSONObject

            // optString returns an empty string, not null, when the key is absent, so a missing
            // command matches no branch.
            val command = data.optString("command") ?: ""

            val message = data.optString("data")

            // Most commands need a payload. fruit_vegetable_update is let through with empty data
            // because its event carries nothing.
            if (message.isNullOrEmpty() && command != CMD_EVENT_KEY_FRUIT_VEGETABLE_UPDATE) {
                return
            }

            // Holds the one object posted to RxBus at the end. Branches that only post to EventBus
            // or add chat messages leave it null, and then nothing is posted.
            var dataValue: Any? = null
            when (command) {

                //只展示其他房间的全服礼物
                CMD_EVENT_KEY_ROOM_GIFT_FLOAT -> {
                    run {
                        val it = GsonUtils.fromJson<GiftReceiveInfo>(
                            message,
                            object : TypeToken<GiftReceiveInfo>() {}.type
                        )
                        // With no current room the id is -1, whose text "-1" matches no pushed
                        // roomId, so the float is shown. For example, current room 1234 with a
                        // push for "1234" is suppressed, while a push for "5678" posts
                        // ShowFullGiftEvent to EventBus.
                        val roomId = AvRoomDataManager.get()?.getmCurrentRoomInfo()?.roomId ?: -1L
                        if (!Objects.equals(roomId.toString(), it.roomId)) {
                            EventBus.getDefault().post(ShowFullGiftEvent(it, false))
                        }
                    }
                }



                CMD_EVENT_KEY_LOVER_FULL_SCREEN -> run {
                    val it = GsonUtils.fromJson<CPLoverFloatBean>(
                        message,
                        object : TypeToken<CPLoverFloatBean>() {}.type
                    )
                    dataValue = LoverFullEvent(it)
                }

                CMD_EVENT_KEY_ROOM_LUCKY_GIFT_COINS_BACK -> run {
                    val it = GsonUtils.fromJson<GiftBannerInfo>(
                        message,
                        object : TypeToken<GiftBannerInfo>() {}.type
                    )
                    dataValue = AllServiceGiftLuckEvent(it)
                }

                CMD_EVENT_KEY_ROOM_LUCKY_GIFT_USER_PROPORTION -> run {
                    val it = GsonUtils.fromJson<GiftBannerInfo>(
                        message,
                        object : TypeToken<GiftBannerInfo>() {}.type
                    )
                    // Shown only when the pushed uid is the logged-in user; otherwise nothing is
                    // posted.
                    if (it.uid == AuthCoreImplKT.currentUid) {
                        dataValue = ShowGiftCoinsBackEvent(it)
                    }
                }

                CMD_EVENT_KEY_ROOM_GIFT_NOTICE_WHOLE_MIC -> run {
                    // Both gift-notice commands share handleGiftMsg; passing command lets the chat
                    // message record which one arrived.
                    dataValue = handleGiftMsg(command, message)
                }

                CMD_EVENT_KEY_ROOM_GIFT_NOTICE -> run {
                    dataValue = handleGiftMsg(command, message)
                }


                CMD_KEY_ROOM_PUBLIC_SCREEN -> {
                    // First parse with a wildcard type only to read msgType; with no concrete
                    // type, Gson would leave attach as a generic map. Each branch then parses
                    // again with the concrete bean type.
                    val it = GsonUtils.fromJson<PublicScreeMsg<*>>(
                        message,
                        object : TypeToken<PublicScreeMsg<*>>() {}.type
                    )
                    when (it.msgType) {

                        "SPEED_RACING"->{
                            // The typed message goes to RxBus and comes back through the
                            // subscription set up in listeners(), which builds the chat message.
                            dataValue = GsonUtils.fromJson<PublicScreeMsg<Int>>(message,
                                object : TypeToken<PublicScreeMsg<Int>>() {}.type)
                        }

                        "ROOM_LEVEL_UPGRADED" -> run {
                            //房间流星
                            dataValue = GsonUtils.fromJson<PublicScreeMsg<RoomLevelUpgradedBean>>(
                                message, object : TypeToken<PublicScreeMsg<RoomLevelUpgradedBean>>() {}.type)
                        }

                        "ROOM_LUCKY_GIFT_GOLD" -> run {
                            //幸运礼物金币
                            dataValue = GsonUtils.fromJson<PublicScreeMsg<GiftBannerInfo>>(message,
                                object : TypeToken<PublicScreeMsg<GiftBannerInfo>>() {}.type)
                        }

                        "INTIMATE_LEVEL_UPGRADE" -> run {
                            //亲密度等级
                            dataValue = GsonUtils.fromJson<PublicScreeMsg<Any>>(message,
                                object : TypeToken<PublicScreeMsg<Any>>() {}.type)
                        }

                        "GREEDY_BOX" -> run {
                            //贪吃游戏
                            dataValue = GsonUtils.fromJson<PublicScreeMsg<Int>>(message,
                                object : TypeToken<PublicScreeMsg<Int>>() {}.type)
                        }

                        "FRUIT_VEGETABLE_GOLD", "FRUIT_VEGETABLE_FULL" -> run {
                            //果蔬游戏
                            val it = GsonUtils.fromJson<PublicScreeMsg<FruitVegetableMsgBean>>(message,
                                object : TypeToken<PublicScreeMsg<FruitVegetableMsgBean>>() {}.type)
                            // Fruit-vegetable results skip RxBus and are added straight to the
                            // public screen; addMessages gets the extra "fruit_party" argument.
                            val sendIt = ChatRoomMessage()
                            sendIt.fruitVegetableMsgBean = it.attach
                            sendIt.route = "sendMessageReport"
                            sendIt.giftTypeCommand = it.msgType
                            IMNetEaseManager.get().addMessages(sendIt,"fruit_party")
                        }

                        "RED_PACKET" -> run {
                            //信鸽
                            dataValue = GsonUtils.fromJson<PublicScreeMsg<RedPkgDetailsBean>>(message,
                                object : TypeToken<PublicScreeMsg<RedPkgDetailsBean>>() {}.type)
                        }

                        "BIG_WINNER" -> run {
                            //大赢家游戏
                            dataValue = GsonUtils.fromJson<PublicScreeMsg<Any>>(message,
                                object : TypeToken<PublicScreeMsg<Any>>() {}.type)
                        }

                        "KICK_USER" -> run {
                            //踢人
                            dataValue = GsonUtils.fromJson<PublicScreeMsg<KickUserBean>>(message,
                                object : TypeToken<PublicScreeMsg<KickUserBean>>() {}.type)
                        }

                        //明星礼物消息
                        "STAR_TREK_ACTIVE_BUBBLE_GIFT",
                        "STAR_TREK_NOTICE_GIFT",
                        "STAR_TREK_NOTICE_GIFT_BIG" -> run {
                            // Star-trek gift notices are also added directly, with msgType as
                            // giftTypeCommand on the shared "sendMessageReport" route.
                            val it = GsonUtils.fromJson<PublicScreeMsg<GiftReceiveInfo>>(message,
                                object : TypeToken<PublicScreeMsg<GiftReceiveInfo>>() {}.type)
                            val sendIt = ChatRoomMessage()
                            sendIt.giftRecieveInfo = it.attach
                            sendIt.route = "sendMessageReport"
                            sendIt.giftTypeCommand = it.msgType
                            IMNetEaseManager.get().addMessages(sendIt)
                        }
                    }
                }

                //PK邀约者发起pk
                CMD_EVENT_KEY_PK_START -> {
                    val pkStarBean = GsonUtils.fromJson<PKStarBean>(
                        message,
                        object :
                            TypeToken<PKStarBean>() {}.type
                    )
                    // Shows the PK start line before posting the event; a missing nick shows as an
                    // empty name.
                    buildPkMsg(1, pkStarBean.nick ?: "", 0)
                    dataValue = RoomPKStartEvent(pkStarBean)
                }


                CMD_EVENT_KEY_PK_TEAM_START -> {
                    val pkStarBean = GsonUtils.fromJson<PKStarBean>(
                        message,
                        object :
                            TypeToken<PKStarBean>() {}.type
                    )
                    buildPkTeamMsg(3, pkStarBean.nick ?: "", 0)
                    dataValue = RoomPKTeamStartEvent(pkStarBean)
                }


                //pk数值变化
                CMD_EVENT_KEY_PK_ING -> {
                    // The payload is a JSON array, parsed as a list of per-side values and posted
                    // as is.
                    val pkList = GsonUtils.fromJson<List<PkValueBean>>(
                        message,
                        object :
                            TypeToken<List<PkValueBean>>() {}.type
                    )
                    dataValue = RoomPKValueChangeEvent(pkList)
                }

                CMD_EVENT_KEY_PK_TEAM_ING -> {
                    val pkList = GsonUtils.fromJson<PKInfoBean>(
                        message,
                        object :
                            TypeToken<PKInfoBean>() {}.type
                    )
                    dataValue = RoomPKTeamValueChangeEvent(pkList)
                }

                //PK结束回调
                CMD_EVENT_KEY_PK_END -> {
                    // Cleared before parsing, so the PK value map is reset even when the result
                    // payload fails to parse.
                    AvRoomDataManager.get().clearPkValueMap()
                    //返回一个list 对象pk最终结果
                    val data =
                        GsonUtils.fromJson<List<PKEndBean>>(
                            message,
                            object : TypeToken<List<PKEndBean>>() {}.type
                        )

                    var name = ""
                    var value: Long = 0
                    // Only the first entry is shown on the public screen; an empty list shows an
                    // empty name with value 0.
                    if (data.isNotEmpty()) {
                        try {
                            val pkEndBean = data[0]
                            name = pkEndBean.nick ?: ""
                            value = pkEndBean.pkValue
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    buildPkMsg(2, name, value)
                    dataValue = RoomPKEndEvent(data)
                }

                CMD_EVENT_KEY_PK_TEAM_END -> {
                    //团战pk最终结果
                    val data =
                        GsonUtils.fromJson<PkTeamEndBean>(
                            message,
                            object : TypeToken<PkTeamEndBean>() {}.type
                        )

                    // Result state from the two team totals. For example, red 120 and blue 80 give
                    // 1, red 80 and blue 120 give 2, 50 and 50 give 3, and 0 and 0 give 0.
                    var type = 0

                    val red = data.redPkValueTotal //红色的值
                    val blue = data.bluePkValueTotal //蓝色的值

                    when {
                        red > blue -> {
                            type = 1
                        }
                        red < blue -> {
                            type = 2
                        }
                        red == blue -> {
                            type = when {
                                red <= 0 -> 0
                                else -> 3
                            }
                        }
                    }

                    buildPkTeamMsg(4, "", type)
                    dataValue = RoomPKTeamEndEvent(data)
                }

                CMD_EVENT_KEY_FRUIT_VEGETABLE_UPDATE -> {
                    dataValue = FruitVegetableUpdateEvent()
                }

                CMD_EVENT_KEY_BIG_WINNER_JOIN, CMD_EVENT_KEY_BIG_WINNER_KICK,
                CMD_EVENT_KEY_BIG_WINNER_LAUNCH, CMD_EVENT_KEY_BIG_WINNER_END,
                CMD_EVENT_KEY_BIG_WINNER_START, CMD_EVENT_KEY_BIG_WINNER_LOTTERY,
                CMD_EVENT_KEY_BIG_WINNER_OBSOLETE -> {
                    dataValue = otherEvent(command, message)
                }

                //流星刷新
                "room_level_upgraded_float" -> {
                    val roomFloatBean =
                        GsonUtils.fromJson<RoomLevelUpgradedBean>(
                            message,
                            object : TypeToken<RoomLevelUpgradedBean>() {}.type
                        )
                    // Expires 5 * 60 * 1000 = 300000 ms, five minutes, after receipt; receiveTime
                    // below is taken from a separate clock read.
                    roomFloatBean.effectiveTime = System.currentTimeMillis() + 5 * 60 * 1000

                    val globalFloatBean = GlobalFloatBean()
                    globalFloatBean.roomLevelBean = roomFloatBean
                    globalFloatBean.floatType = GlobalFloatBean.FLOAT_TYPE_ROOM_LEVEL
                    globalFloatBean.receiveTime = System.currentTimeMillis()

                    dataValue = AddShowGlobalFloatEvent(globalFloatBean)
                }

                //礼物火箭进度 回调
                CMD_EVENT_KEY_GIFT_ROCKET_PROGRESS -> {
                    val data =
                        GsonUtils.fromJson<GiftRocketLotteryBean>(
                            message,
                            object : TypeToken<GiftRocketLotteryBean>() {}.type
                        )
                    dataValue = RoomGiftRocketProgressEvent(data)
                }

                //礼物火箭全服抽奖 回调
                CMD_EVENT_KEY_GIFT_ROCKET_LOTTERY -> {
                    val data =
                        GsonUtils.fromJson<GiftRocketLotteryBean>(
                            message,
                            object : TypeToken<GiftRocketLotteryBean>() {}.type
                        )
                    dataValue = RoomGiftRocketFullEvent(data)
                }

                //清空单个房间的公屏消息
                CMD_EVENT_KEY_ROOM_CLEAR_SCREEN -> {
                    // The raw data string is passed through without parsing.
                    dataValue = RoomClearRoomMsgListEvent(message)
                }
            }
            // At most one RxBus post per push, made only after every parse in the branch has
            // succeeded.
            dataValue?.let {
                RxBus.post(it)
            }
        } catch (e: Exception) {
            // Any parse or handling failure is swallowed, and that push produces no RxBus event.
            // Side effects already done, such as a chat message or EventBus post, stay in place.
            e.printStackTrace()
        }
    }

    /**
     * 建立房间长连接
     */
    fun init(roomId: Long) {
        // Closing first keeps at most one socket alive and removes the old listeners before new
        // ones are registered.
        disconnect()
        dispatcher = Dispatcher()
        // Raises OkHttp's per-host concurrency limit from its default of 5.
        dispatcher?.maxRequestsPerHost = 100

        val client = OkHttpClient.Builder().dispatcher(dispatcher!!)
            .build()
        val uid = getCurrUserId()
        val ticket = getCurrUserTicket()
        val option = IO.Options()
        // forceNew gives this socket its own connection instead of sharing a cached one for the
        // same URL. reconnection lets the client retry on its own after drops.
        option.forceNew = true
        option.reconnection = true
        option.query = "uid=$uid&ticket=$ticket&roomId=$roomId"
        option.webSocketFactory = client
        option.callFactory = client
        // Websocket only; the HTTP long-polling transport is not used.
        option.transports = arrayOf("websocket")
        try {
            // If this throws, mSocketIo stays null from the earlier disconnect, so the
            // registration and connect calls below do nothing.
            mSocketIo = IO.socket(AppZoneHostManager.getSocketIOUrlByRoom(), option)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        registerEvent()
        insideEvent()
        mSocketIo?.connect()
    }


    /**
     * 连接检查
     */
    fun isConnect(): Boolean {
        // Returns true only when the socket exists and is currently connected.
        return try {
            // Calls connect() before reading the state, so checking a disconnected socket also
            // starts a connection attempt. The value returned is the state read right after that
            // call.
            mSocketIo?.connect()
            mSocketIo?.connected() == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Clears the pending command list, then closes the socket and dispatcher; a later init is
        // needed to reconnect.
        tempCmdList.clear()
        disconnect()
    }

    /**
     * Emits the event string on "pull_msg". block runs on the caller's thread right after emit
     * returns, without waiting for any server reply. It does not run when there is no socket or
     * when emit throws.
     */
    fun sendMessage(event: String, block: () -> Unit = {}) {
        mSocketIo ?: return

        try {
            log("sendMessage event:${event}")
            mSocketIo!!.emit("pull_msg", event)
            block.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
