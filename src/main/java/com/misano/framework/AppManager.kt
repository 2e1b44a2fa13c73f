/*
 * Holds process-wide app state in one singleton: the logged-in account, uid and gender, and the
 * gold and diamond balances, which an RxBus subscription set up in init keeps current. Switches
 * and per-user dialog timestamps persist through SPStaticUtils. Conversation message markers, p2p
 * roles, bubble styles and basic user info live only in in-memory maps. Day checks use
 * getServiceCurrentTime, which removes the offset recorded by setTimeDifference from the device
 * clock. Several keys embed loginUserUid, so it must be set after login, and onLogout resets it to
 * -1.
 */
package com.misano.framework

import android.app.Application
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.misano.framework.bean.BubbleUser
import com.misano.framework.bean.SessionChatInfo
import com.misano.framework.bean.UserBasicInfo
import com.misano.framework.coremanager.AccountInfo
import com.misano.framework.download.FileDownloader
import com.misano.framework.event.UserGoldChangeEvent
import com.misano.framework.rx.EventSubscriber
import com.misano.framework.rx.RxBus
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object AppManager {
    const val KEY_ROOM_ANIMATION_SWITCH = "key_room_animation_switch"
    const val KEY_ROOM_SMALL_ANIMATION_SWITCH = "key_room_small_animation_switch"
    const val KEY_ROOM_NOTIFICATION = "key_room_notification"
    const val KEY_CHAT_NOTIFICATION = "key_chat_notification"
    const val KEY_SPLASH_AD_IMG = "key_splash_ad_img"

    private const val TAG: String = "AppManager"
    /**
     * Must be assigned before getVerName, isAutoTimeAndZone or saveBubbleStyle run, because each
     * reads it and an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var appIns: Application

    var loginAccountInfo: AccountInfo? = null //登录的个人信息
    /**
     * loginUserIsFemale compares against this value, and onLogout restores this default.
     */
    var loginUserGender: Int = 2//2为女
    /**
     * -1 means nobody is logged in. The dialog-time helpers and the p2p role lookups treat any
     * value <= 0 that way.
     */
    var loginUserUid: Long = -1
    /**
     * Each notification and animation switch defaults to true when nothing is stored. onLogout
     * removes only the room animation key, so that switch alone reverts to true while the others
     * persist.
     */
    val isOpenChatNotification: Boolean
        get() = SPStaticUtils.getBoolean(KEY_CHAT_NOTIFICATION, true)

    fun saveChatNotification(isOpen: Boolean) {
        SPStaticUtils.put(KEY_CHAT_NOTIFICATION, isOpen)
    }

    val isOpenRoomNotification: Boolean
        get() = SPStaticUtils.getBoolean(KEY_ROOM_NOTIFICATION, true)

    fun saveRoomNotification(isOpen: Boolean) {
        SPStaticUtils.put(KEY_ROOM_NOTIFICATION, isOpen)
    }

    val isOpenRoomAnimation: Boolean
        get() = SPStaticUtils.getBoolean(KEY_ROOM_ANIMATION_SWITCH, true)

    fun saveRoomAnimationStatus(isOpen: Boolean) {
        SPStaticUtils.put(KEY_ROOM_ANIMATION_SWITCH, isOpen)
    }

    val isOpenSmallRoomAnimation: Boolean
        get() = SPStaticUtils.getBoolean(KEY_ROOM_SMALL_ANIMATION_SWITCH, true)

    fun saveRoomSmallAnimationStatus(isOpen: Boolean) {
        SPStaticUtils.put(KEY_ROOM_SMALL_ANIMATION_SWITCH, isOpen)
    }

    fun saveRoomMusicIsLoop(isLoop: Boolean) {
        SPStaticUtils.put("_room_music_is_loop", isLoop)
    }

    fun roomMusicIsLoop(): Boolean {
        return SPStaticUtils.getBoolean("_room_music_is_loop", false)
    }

    /**
     * Runs on the IO pool so file deletion stays off the caller's thread. The stored key is
     * removed first, so getSplashAdImgPath returns an empty string even if the deletion then
     * throws.
     */
    fun delSplashAdImgDir() {
        ThreadUtils.getIoPool().execute {
            try {
                SPStaticUtils.remove(KEY_SPLASH_AD_IMG)
                FileUtils.delete(File(CommonApplication.getInstance().filesDir.toString() + "/adImg"))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * The elvis turns a missing value into an empty string, which the download callback in
     * saveSplashAdImgPath skips through its isNotBlank check.
     */
    fun getSplashAdImgPath(): String {
        return SPStaticUtils.getString(KEY_SPLASH_AD_IMG) ?: ""
    }

    /**
     * A null or empty URL does nothing. The file name comes from the URL, and when FileUtils.isFileExists accepts
     * the target file no download starts.
     */
    fun saveSplashAdImgPath(url: String?) {
        if (url != null && url.isNotEmpty()) {
            // The MD5 hex of the URL becomes the file name, so a repeated URL maps to the same
            // file and returns early at the existence check below.
            val fileName = EncryptUtils.encryptMD5ToString(url)
            val fileSaveDir = CommonApplication.getInstance().filesDir.toString() + "/adImg"
            val appDir = File(fileSaveDir)
            val editFile = File(appDir.absolutePath + "/" + fileName + ".png")
            if (FileUtils.isFileExists(editFile)) {
                return
            }
            FileDownloader.downloadFile(url, editFile.absolutePath, object : FileDownloader.DownloadCallback{
                override fun onDownloadComplete(success: Boolean, filePath: String?) {
                    if (success) {
                        // The old path is read before the new one is put, so the earlier file is
                        // handed to FileUtils.delete rather than the file just downloaded.
                        val localFilePath = getSplashAdImgPath()
                        localFilePath.takeIf { it.isNotBlank() }?.let {
                            FileUtils.delete(it)
                        }
                        SPStaticUtils.put(KEY_SPLASH_AD_IMG, filePath)
                    }
                }
                // A failed download leaves the stored path and the old file unchanged.
                override fun onDownloadFailed(throwable: Throwable) {
                }
            })
        }
    }

    /**
     * The offset is device time minus server time. For example, a device time of 1,000,500 and a
     * server time of 1,000,000 give 500, which getServiceCurrentTime subtracts later. A null or
     * non-positive value keeps the previous offset.
     */
    fun setTimeDifference(serviceTime: Long?) {
        if (serviceTime != null && serviceTime > 0) {
            timeDifference = System.currentTimeMillis() - serviceTime
            log(
                "同步后端时间戳: 同步--> serviceTime:$serviceTime  difference:$timeDifference"
            )
        }
    }

    /**
     * Only the first zone entry is checked, and a null or empty list gives false.
     */
    fun currentZoneIsAr(): Boolean {
        loginAccountInfo?.zoneList.let {
            if (it.isNullOrEmpty()) return false
            return it[0].zoneCode == "ar"
        }
    }

    /**
     * Resets the user fields and the conversation markers but leaves loginAccountInfo and the p2p
     * role, bubble and user info maps untouched.
     */
    fun onLogout() {
        loginUserGender = 2
        loginUserUid = -1
        userGoldNum = 0.0
        userDiamondNum = 0.0
        sysMsgUid = null
        SPStaticUtils.remove(KEY_ROOM_ANIMATION_SWITCH)
        clearConversationInfo()
    }

    /**
     * Runs once, when the object is first accessed. Each UserGoldChangeEvent overwrites both
     * balances, so the latest event wins.
     */
    init {
        RxBus.flowable(UserGoldChangeEvent::class.java)
            .subscribe(object : EventSubscriber<UserGoldChangeEvent>() {
                override fun receive(t: UserGoldChangeEvent) {
                    userGoldNum = t.currentGold
                    userDiamondNum = t.diamondCount
                }
            })
    }

    /**
     * Reads the level stored by saveCurrentConversationIntimacyLevel, which clearConversationInfo
     * resets to 0.
     */
    val currentConversationIntimacyLevel: Int
        get() = CURRENT_CONVERSATION_INTIMACY_LEVEL

    /**
     * Until setTimeDifference receives a positive server time, this stays 0 and server time equals
     * device time.
     */
    private var timeDifference: Long = 0

    var activityUid: String? = null

    /**
     * 获取当前时间戳，脱离手机本身时间戳的影响
     */
    fun getServiceCurrentTime(): Long {
        val time = System.currentTimeMillis()
        val serviceTime = time - timeDifference
        log(
            "同步后端时间戳: 获取-->" +
                    " serviceTime:$serviceTime" +
                    "  difference:$timeDifference"
        )
        return serviceTime
    }

    var userGoldNum: Double = 0.0 //用户的金币数量

    var userDiamondNum: Double = 0.0 //用户钻石数量


    /**
     * A positive result means the given time is still ahead of server time. For example, time
     * 10,000 with server now at 9,000 returns 1,000.
     */
    fun getSurplusTimeIsEffective(time: Long): Long {
        return time - getServiceCurrentTime()
    }

    /**
     * An empty ticket is reported as null, the same as having no account.
     */
    fun getLoginUserTicket(): String? {
        return loginAccountInfo?.let {
            if (TextUtils.isEmpty(it.ticket)) {
                return null
            }
            it.ticket
        }
    }

    var sysMsgUid: String? = null

    /**
     * Returns an empty string, not null, when versionName is absent or the package lookup throws.
     */
    fun getVerName(): String? {
        val packageManager = appIns.applicationContext.packageManager

        return try {
            val packageInfo = packageManager.getPackageInfo(appIns.packageName, 0)
            packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Reads the Global auto_time and auto_time_zone settings, each with a default of 0, and is
     * true only when both are non-zero. If the first read throws, autoTime stays false; the catch
     * sets autoTimeZone to false. Either way, any exception yields false.
     */
    fun isAutoTimeAndZone(): Boolean {
        var autoTime = false
        var autoTimeZone: Boolean
        try {
            autoTime = Settings.Global.getInt(appIns.contentResolver, "auto_time", 0) != 0
            autoTimeZone = Settings.Global.getInt(appIns.contentResolver, "auto_time_zone", 0) != 0
        } catch (e: Exception) {
            e.printStackTrace()
            autoTimeZone = false
        }
        return autoTime && autoTimeZone
    }

    private fun log(msg: String) {
    }

    @JvmStatic
    var isReviewMode: Boolean = true


    private var CURRENT_CONVERSATION_INTIMACY_LEVEL = 0

    fun saveCurrentConversationIntimacyLevel(intimacyLevel: Int) {
        CURRENT_CONVERSATION_INTIMACY_LEVEL = intimacyLevel
    }

    /**
     * Clears both message markers to an empty id and time 0, so the next save with any positive
     * time is accepted.
     */
    fun clearConversationInfo() {
        MSG_ASK_GIFT_ID_KEY = ""
        MSG_ASK_GIFT_TIME_KEY = 0
        MSG_INCREASED_INTIMACY_TIME_KEY = 0
        MSG_INCREASED_INTIMACY_ID_KEY = ""
        CURRENT_CONVERSATION_INTIMACY_LEVEL = 0
    }

    /**
     * Maps role 1 to true and role 2 to false. Role 0, null and any other value give null, which
     * getSelfIsPayRole then treats as true.
     */
    fun Int?.checkRoleIsPayUser(): Boolean? {
        when (this) {
            0 -> return null
            1 -> return true
            2 -> return false
        }
        return null
    }

    fun loginUserIsFemale(): Boolean {
        return loginUserGender == 2
    }


    private var MSG_ASK_GIFT_ID_KEY: String = ""
    private var MSG_ASK_GIFT_TIME_KEY: Long = 0

    /**
     * Keeps only the newest marker: an incoming time not greater than the stored one is ignored.
     * For example, with 200 stored, an incoming 200 or 150 leaves the id as it was. A null time or
     * a null or empty id is also ignored.
     */
    fun saveAskGiftMsgId(msgTime: Long?, msgUid: String?) {
        if (msgTime != null && msgUid != null && msgUid.isNotEmpty()) {
            val lastAskGiftTime = lastAskGiftTime
            if (msgTime > lastAskGiftTime) {
                MSG_ASK_GIFT_TIME_KEY = msgTime
                MSG_ASK_GIFT_ID_KEY = msgUid
            }
        }
    }

    fun getLastAskGiftId(): String {
        return MSG_ASK_GIFT_ID_KEY
    }

    private val lastAskGiftTime: Long
        get() =  MSG_ASK_GIFT_TIME_KEY

    private var MSG_INCREASED_INTIMACY_ID_KEY: String = ""
    private var MSG_INCREASED_INTIMACY_TIME_KEY: Long = 0L


    /**
     * Follows the same newest-wins rule as saveAskGiftMsgId, using its own pair of fields.
     */
    fun saveIncreasedIntimacyMsgId(msgTime: Long?, msgUid: String?) {
        if (msgTime != null && msgUid != null && msgUid.isNotEmpty()) {
            val lastIncreasedIntimacyTime = lastIncreasedIntimacyTime
            if (msgTime > lastIncreasedIntimacyTime) {
                MSG_INCREASED_INTIMACY_TIME_KEY = msgTime
                MSG_INCREASED_INTIMACY_ID_KEY = msgUid
            }
        }
    }

    fun getLastIncreasedIntimacyId(): String {
        return MSG_INCREASED_INTIMACY_ID_KEY
    }

    private val lastIncreasedIntimacyTime: Long
        get() = MSG_INCREASED_INTIMACY_TIME_KEY


    /**
     * Returns targetIndex only when an account exists and its positive signTime falls outside
     * today's day in server time. No account, a signTime <= 0, or a signTime within today all give
     * defaultIndex.
     */
    fun getMainTabIndex(defaultIndex: Int = 0, targetIndex: Int): Int {
        loginAccountInfo.let {
            if (it != null) {
                val currentTime = getServiceCurrentTime()
                val signTime = it.signTime
                if (signTime <= 0) {
                    return defaultIndex
                }
                val isSameDay = isSameDay(currentTime, signTime)
                if (!isSameDay) {
                    return targetIndex
                }
            }
        }

        return defaultIndex
    }


    /**
     * Lives only in memory and is keyed by loginUserUid. No code in this object removes entries,
     * so a mark stays until the process ends.
     */
    private var firstRechargeUserTodayShow: MutableMap<Long, Boolean> = mutableMapOf()

    fun markFirstRechargeUserTodayShow() {
        firstRechargeUserTodayShow[loginUserUid] = true
    }

    fun currentUserTodayShowedFirstRecharge(): Boolean {
        return firstRechargeUserTodayShow[loginUserUid] ?: false
    }

    /**
     * Both bounds are inclusive. For example, a target at 23:59:59.999 on the same local day gives
     * true, and one millisecond later gives false.
     */
    fun isSameDay(currentTimestamp: Long, targetTimestamp: Long): Boolean {
        val sameDayStartAndEndOfDay = getSameDayStartAndEndOfDay(currentTimestamp)
        val startTime = sameDayStartAndEndOfDay.first.time
        val endTime = sameDayStartAndEndOfDay.second.time

        return startTime <= targetTimestamp && targetTimestamp <= endTime
    }

    /**
     * Fields are read in the default zone, and the pair is 00:00:00.000 and 23:59:59.999 of that
     * local date.
     */
    fun getSameDayStartAndEndOfDay(timestamp: Long): Pair<Date, Date> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.timeZone = TimeZone.getDefault()

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        calendar.set(year, month, dayOfMonth, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startTime = calendar.time

        calendar.set(year, month, dayOfMonth, 23, 59, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        val endTime = calendar.time

        return Pair(startTime, endTime)
    }

    /**
     * Returns true when no user is logged in. Otherwise it checks the per-user time stored by
     * saveLastShowCheckInRewardDialogTime.
     */
    fun isTodayIsShowCheckInRewardDialog(): Boolean {
        if (loginUserUid <= 0) {
            return true
        }
        val findKey = "sird_$loginUserUid"
        return isTodayIsShow(findKey)
    }

    fun saveLastShowCheckInRewardDialogTime() {
        if (loginUserUid <= 0) {
            return
        }
        val findKey = "sird_$loginUserUid"
        SPStaticUtils.put(findKey, getServiceCurrentTime())
    }

    /**
     * Unlike the other two checks, this one uses TimeUtils.isToday against the device clock rather
     * than getServiceCurrentTime. A stored 0 is not today, so it gives false.
     */
    fun isTodayIsShowWeeklyCardP2pDialog(): Boolean {
        if (loginUserUid <= 0) {
            return true
        }
        val findKey = "wc_p2p_$loginUserUid"
        val lastShowWeeklyCardP2pDialogTime = SPStaticUtils.getLong(findKey, 0L)
        return TimeUtils.isToday(lastShowWeeklyCardP2pDialogTime)
    }

    fun saveLastShowWeeklyCardP2pDialogTime() {
        if (loginUserUid <= 0) {
            return
        }
        val findKey = "wc_p2p_$loginUserUid"
        SPStaticUtils.put(findKey, getServiceCurrentTime())
    }

    fun isTodayIsShowRoomRecommendDialog(): Boolean {
        if (loginUserUid <= 0) {
            return true
        }
        val findKey = "roomRecommend_$loginUserUid"
        return isTodayIsShow(findKey)
    }

    fun saveLastShowRoomRecommendDialogTime() {
        if (loginUserUid <= 0) {
            return
        }
        val findKey = "roomRecommend_$loginUserUid"
        SPStaticUtils.put(findKey, getServiceCurrentTime())
    }

    /**
     * A missing or non-positive stored time gives false. Otherwise the time is compared with
     * today's day in server time.
     */
    private fun isTodayIsShow(key: String): Boolean {
        val lastShowTime = SPStaticUtils.getLong(key, 0L)
        if (lastShowTime <= 0) return false
        return isSameDay(getServiceCurrentTime(), lastShowTime)
    }

    val isDevFlavor: Boolean
        get() = BuildConfig.FLAVOR == "dev"
    val isPublishStoreFlavor: Boolean
        get() = BuildConfig.FLAVOR == "publish_store"


    /**
     * appManager全局的p2p会话关系缓存
     */
    private val mP2pRoleMap = mutableMapOf<String, Int>()

    /**
     * Stores each entry's pay value under its map key and drops the results of putP2pRole.
     */
    fun putP2pRoleByMap(map: Map<String, SessionChatInfo>) {
        map.forEach { (key, value) ->
            putP2pRole(key, value.pay)
        }
    }

    /**
     * 已存在该会话记录且新角色非0时返回真，否则返回null
     */
    fun putP2pRole(targetId: String?, role: Int?): Boolean? {
        // The key joins the target id and loginUserUid, so roles are kept per logged-in user, and
        // a null role is stored as 0. For example, a first put of role 1 returns null, and a
        // second put of 2 for the same key returns true.
        if (targetId.isNullOrEmpty()) return null
        val tempTargetId = loginUserUid
        if (tempTargetId <= 0) return null
        val key = "${targetId}_$tempTargetId"

        val containsKey = mP2pRoleMap.containsKey(key)
        mP2pRoleMap[key] = role ?: 0
        if (role != null) {
            if (containsKey && role != 0) {
                return true
            }
        }
        return null
    }

    /**
     * Returns true for an empty target, no logged-in user, no entry, or a stored role other than 1
     * or 2. A stored 2 gives false.
     */
    fun getSelfIsPayRole(targetId: String?): Boolean {
        if (targetId.isNullOrEmpty()) return true
        val tempTargetId = loginUserUid
        if (tempTargetId <= 0) return true
        val key = "${targetId}_$tempTargetId"
        if (mP2pRoleMap.containsKey(key)) {
            val role = mP2pRoleMap[key]
            role.checkRoleIsPayUser()?.let {
                return it
            }
        }
        return true
    }

    fun getBubbleStyle(uid: Long?): BubbleUser? {
        if (uid == null || uid <= 0) {
            return null
        }
        return p2pBubbleStyleUrlMap[uid.toString()]
    }
     /**
      * Requires a positive uid and a non-empty picUrl. The image is handed to Glide for preloading
      * before the entry is cached, and a later save for the same uid replaces it.
      */
     fun saveBubbleStyle(uid: Long?, bubble: BubbleUser?) {
        if (uid == null || bubble == null || uid <= 0 || bubble.picUrl.isNullOrEmpty()) {
            return
        }
        preloadBubblePicUrl(bubble.picUrl!!)
        p2pBubbleStyleUrlMap[uid.toString()] = bubble
    }

    /**
     * asFile().preload() fetches the URL into Glide's cache without any target view.
     */
    private fun preloadBubblePicUrl(picUrl: String){
        Glide.with(appIns)
            .asFile()
            .load(picUrl)
            .preload()
    }

    /**
     * 对方气泡样式缓存
     */
    private val p2pBubbleStyleUrlMap = mutableMapOf<String, BubbleUser>()

    /**
     * 用户基本信息缓存
     */
    private val mUserBasicInfoCache: MutableMap<Long, UserBasicInfo> = mutableMapOf()

    /**
     * Ignores null info or a non-positive userId, and a later save for the same id replaces the
     * earlier entry.
     */
    fun saveUserBasicInfo(info:UserBasicInfo?){
        if (info == null||info.userId<=0) return
        mUserBasicInfoCache[info.userId] = info
    }

    /**
     * A null uid looks up the null key, which saveUserBasicInfo never writes, so the result is
     * null.
     */
    fun getUserBasicInfo(uid:Long?):UserBasicInfo?{
        return mUserBasicInfoCache[uid]
    }


    /**
     * Shares the map with the Long overload, which stores keys via uid.toString(). A string such
     * as "012" therefore does not match the key "12".
     */
    fun getBubbleStyle(uid: String?): BubbleUser?{
        if (TextUtils.isEmpty(uid)) {
            return null
        }
        return p2pBubbleStyleUrlMap[uid]
    }

    /**
     * Non-numeric text throws NumberFormatException, which is caught and returns null. A null uid
     * gives a null key and a null result.
     */
    fun getUserBasicInfo(uid:String?):UserBasicInfo?{
        val cacheKey = try {
            uid?.toLong()
        } catch (e:Exception){
            e.printStackTrace()
            return null
        }
        return mUserBasicInfoCache[cacheKey]
    }

    /**
     * Performs the same flavor check as isDevFlavor.
     */
    fun appIsDevMode(): Boolean {
        return BuildConfig.FLAVOR == "dev"
    }
}
