/*
 * Keeps the app's view of user profiles in three places: an in-memory detail cache backed by a
 * local database, a separate simple-profile cache, and the current user's profile. Server fetches
 * go through realGetUserInfo, which stores each successful result through saveUserInfo before the
 * caller's callback posts RxBus events. Profile updates and photo changes call the server, then
 * replace or refresh currentUserInfo and announce the outcome as events. The init block subscribes
 * to LoginEvent, so onLogin runs on each login. onLogin uses the cached, NIM local or NIM remote
 * profile to decide whether to refresh the current user. uploadCurrentToIM pushes a changed nick
 * or avatar to the NIM user service.
 */
package com.misano.core.user

import android.text.TextUtils
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.CompleteProfileUpdateSuccessEvent
import com.misano.core.eventbus.CurrentUserInfoUpDateEvent
import com.misano.core.eventbus.CurrentUserInfoUpdateFailEvent
import com.misano.core.eventbus.LoginEvent
import com.misano.core.eventbus.RequestAddPhotoEvent
import com.misano.core.eventbus.RequestAddPhotoFaithEvent
import com.misano.core.eventbus.RequestDeletePhotoEvent
import com.misano.core.eventbus.RequestDeletePhotoFaithEvent
import com.misano.core.eventbus.RequestUserInfoErrorEvent
import com.misano.core.eventbus.RequestUserInfoEvent
import com.misano.core.eventbus.RequestUserInfoUpDateEvent
import com.misano.core.eventbus.RequestUserInfoUpDateFailedEvent
import com.misano.core.impl.UserDbCore
import com.misano.core.model.LiveIMModel
import com.misano.core.model.UserIMModel
import com.misano.core.model.UserModel
import com.misano.core.user.bean.UserInfo
import com.misano.core.user.bean.UserPhotoBody
import com.misano.framework.AppLog
import com.misano.framework.AppManager
import com.misano.framework.bean.UserBasicInfo
import com.misano.framework.coremanager.AccountInfo
import com.misano.framework.fbMine
import com.misano.framework.net.rxnet.callback.HttpRequestCallBack
import com.misano.framework.rx.RxBus
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.cache.NimUserInfoCache
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

object UserCoreImplKt {

    /**
     * 缓存的用户资料
     * 特别缓存用户信息
     * KEY：用户ID
     * VALUE：用户信息
     */
    private val mInfoCache = mutableMapOf<Long, UserInfo>()
    /**
     * Filled only by saveSimpleUserInfo and read only by getCacheSimpleUserInfoByUid; kept apart
     * from mInfoCache, though clearAllUserCache empties both.
     */
    private val mSimpleUserInfoCache = mutableMapOf<Long, UserInfo>()
    /**
     * Profile of the logged-in user. It is set by onLogin from the cache, by updateCurrentUserInfo
     * on success, and by deleteVoice and requestUpdateUserInfo after a successful save;
     * clearAllUserCache leaves it as it is.
     */
    private var currentUserInfo: UserInfo? = null

    /**
     * 修改 用户 昵称
     * nick=xxx
     */
    const val USER_INFO_NICK = "nick"

    /**
     * 修改 用户 性别
     * gender=xxx
     */
    const val USER_INFO_GENDER = "gender"

    /**
     * 修改 用户 出生日期
     * birth=xxx
     */
    const val USER_INFO_BIRTH = "birth"

    /**
     * 修改 用户 所在地区
     * region=xxx
     */
    const val USER_INFO_REGION = "region"

    /**
     * 修改 个性签名
     * signture=xxx
     */
    const val USER_INFO_SIGN = "signture"

    /**
     * 修改 语音简介
     * userVoice=xxx
     */
    const val USER_INFO_VOICE = "userVoice"

    /**
     * 修改 用户身高
     * height=xxx
     */
    const val USER_INFO_HEIGHT = "height"

    /**
     * 修改 用户体重
     * weight=xxx
     */
    const val USER_INFO_WEIGHT = "weight"

    /**
     * 修改 用户的头像
     * avatar=xxx
     */
    const val USER_INFO_AVATAR = "avatar"

    /**
     * 修改 用户的所属行业
     * industry=xxx
     */
    const val USER_INFO_INDUSTRY = "industry"

    /**
     * 修改 用户的所属职业
     * occupation=xxx
     */
    const val USER_INFO_OCCUPATION = "occupation"

    /**
     * A cached profile with both nick and avatar goes straight to a server refresh. Otherwise the
     * NIM profile decides: if neither the local NIM cache nor its remote fetch has both name and
     * avatar, no refresh is started here.
     */
    internal fun onLogin(accountInfo: AccountInfo) {
        // Besides reading mInfoCache, a miss here starts a database load and a requestUserInfo
        // fetch, so a RequestUserInfoEvent may follow even when no refresh is started below.
        currentUserInfo = getCacheUserInfoByUid(userId = accountInfo.uid, refresh = false)
        val nickname = currentUserInfo?.nick ?: ""

        val avatar = currentUserInfo?.avatar ?: ""
        if (currentUserInfo != null && nickname.isNotBlank() && avatar.isNotBlank()) {
            // needLogin makes a failed refresh post CurrentUserInfoUpdateFailEvent with null,
            // whatever the cached fields hold.
            updateCurrentUserInfo(userId = accountInfo.uid, needLogin = true)
            return
        }
        val userInfo = NimUserInfoCache.getInstance().getUserInfo(accountInfo.uid.toString())
        if (userInfo == null) {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(
                accountInfo.uid.toString(),
                object : RequestCallbackWrapper<NimUserInfo>() {
                    override fun onResult(code: Int, result: NimUserInfo?, exception: Throwable?) {
                        if (result != null && !TextUtils.isEmpty(result.name) && !TextUtils.isEmpty(result.avatar)) {
                            updateCurrentUserInfo(userId = accountInfo.uid, needLogin = true)
                        }
                    }
                })
            // The remote result is handled only in the callback; returning keeps the local-cache
            // check below from dereferencing the null userInfo.
            return
        }
        if (!TextUtils.isEmpty(userInfo.name) && !TextUtils.isEmpty(userInfo.avatar)) {
            updateCurrentUserInfo(userId = accountInfo.uid, needLogin = true)
        }
    }

    /**
     * Single path for server profile fetches. A missing or non-positive id fails at once with an
     * empty message. A success with data is stored via saveUserInfo (memory, basic info and
     * database) before success runs. A server refusal or a null data field fails with the server
     * message.
     */
    private fun realGetUserInfo(
        userId: Long?,
        success: (info: UserInfo) -> Unit,
        fail: (message: String) -> Unit
    ) {
        if (userId == null || userId <= 0) {
            fail.invoke("")
            return
        }
        LiveIMModel.getUserInfo(userId.toString()).subscribe({
            val info = it.data
            if (it.isSuccess && info != null) {
                saveUserInfo(info)
                success.invoke(info)
            } else {
                fail.invoke(it.message)
            }
        }, {
            // Transport errors without a message are reported as an empty string, so fail always
            // gets a non-null value.
            fail.invoke(it.message ?: "")
        })
    }

    /**
     * Empties both profile maps only; database rows and currentUserInfo stay, so later lookups
     * reload from the database and network.
     */
    fun clearAllUserCache() {
        mInfoCache.clear()
        mSimpleUserInfoCache.clear()
    }

    /**
     * Only the argument's uid is checked; the request sends empty userVoice and voiceDura and
     * reads no other field of userInfo. The success events carry a null type.
     */
    fun deleteVoice(userInfo: UserInfo?) {
        if (userInfo == null || userInfo.uid <= 0) {
            return
        }
        UserIMModel.updateUserInfo(mutableMapOf(USER_INFO_VOICE to "", "voiceDura" to "")).subscribe({
            val info = it.data
            if (it.isSuccess && info != null) {
                saveUserInfo(info)
                currentUserInfo = info
                RxBus.post(CompleteProfileUpdateSuccessEvent(info))
                RxBus.post(RequestUserInfoUpDateEvent(info,null))
                fbMine(6136)
            } else {
                fbMine(6157)
                RxBus.post(RequestUserInfoUpDateFailedEvent(it.message ?: "", null))
            }
        }, {
            fbMine(6157)
            RxBus.post(RequestUserInfoUpDateFailedEvent(it.message, null))
        })
    }

    /**
     * Returns null while AuthCoreImplKT.currentUid is 0; like getCacheUserInfoByUid, it may start
     * background loads on a miss.
     */
    fun getCacheLoginUserInfo(): UserInfo? {
        return getCacheUserInfoByUid(userId = AuthCoreImplKT.currentUid)
    }

    fun getCacheSimpleUserInfoByUid(uid: Long): UserInfo? {
        return mSimpleUserInfoCache[uid]
    }

    /**
     * Returns only what mInfoCache holds at call time. On a miss it starts an asynchronous
     * database load that stores into mInfoCache without writing back (inputDatabase false), and it
     * also fetches from the network; refresh forces that fetch even on a hit. Example: a first
     * call for uid 42 returns null and starts both loads, and a call after they finish returns the
     * saved profile.
     */
    fun getCacheUserInfoByUid(userId: Long, refresh: Boolean = false): UserInfo? {
        // Zero means no user; negative ids pass this check, but requestUserInfo ignores them.
        if (userId == 0L) return null
        var userInfo = mInfoCache[userId]
        if (userInfo == null) {
            try {
                UserDbCore.queryDetailUserInfoAsync(userId) { info ->
                    saveUserInfo(info, false)
                }
            } catch (e: Exception) {
                // A failure to start the database load is only printed; the network request below
                // still runs.
                e.printStackTrace()
            }
        }
        if (userInfo == null || refresh) {
            requestUserInfo(userId)
        }
        return userInfo
    }

    /**
     * Unlike realGetUserInfo, this uses the simple-profile endpoint and stores nothing, so callers
     * that want the result cached must call saveSimpleUserInfo. Null or empty ids fail with an
     * empty message, so the !! below never sees null.
     */
    fun getUserInfoSimple(
        userId: String?,
        success: (info: UserInfo) -> Unit,
        fail: (message: String) -> Unit
    ) {
        if (TextUtils.isEmpty(userId)) {
            fail.invoke("")
            return
        }
        UserModel.getSimpleUserInfo(userId!!).subscribe({
            val info = it.data
            if (it.isSuccess && info != null) {
                success.invoke(info)
            } else {
                fail.invoke(it.message ?: "")
            }
        }, {
            // Transport errors reach fail with an empty message; the exception is only printed.
            fail.invoke("")
            it.printStackTrace()
        })
    }

    /**
     * On success the current user is fetched again so the new photos reach currentUserInfo, and
     * then RequestAddPhotoEvent is posted; the refresh result arrives later as its own event.
     */
    fun requestAddPhotoV2(
        body: MutableList<UserPhotoBody>,
        userid: Long,
        type: Int,
    ) {
        UserIMModel.addPhotoV2(body = body, userid = userid, type = type).subscribe({
            if (it.isSuccess) {
                updateCurrentUserInfo(userId = AuthCoreImplKT.currentUid)
                RxBus.post(RequestAddPhotoEvent())
            } else {
                RxBus.post(RequestAddPhotoFaithEvent(it.message))
            }
        }, {
            RxBus.post(RequestAddPhotoFaithEvent(it.message))
        })
    }

    /**
     * Same flow as requestAddPhotoV2, but for removal; pid is sent as a string.
     */
    fun requestDeletePhoto(pid: Long, type: Int) {
        UserIMModel.deletePhoto(pid = pid.toString(), type = type).subscribe({
            if (it.isSuccess) {
                updateCurrentUserInfo(userId = AuthCoreImplKT.currentUid)
                RxBus.post(RequestDeletePhotoEvent())
                AppLog.fbMine(6164)
            } else {
                RxBus.post(RequestDeletePhotoFaithEvent(it.message))
                AppLog.fbMine(6165)
            }
        }, {
            RxBus.post(RequestDeletePhotoFaithEvent(it.message))
            AppLog.fbMine(6165)
        })
    }

    /**
     * Sends only the fields that are set, so a partly filled UserInfo changes just those fields.
     * type ends as the last matching field in the order below, and regionId overrides all of them.
     * For example, nick plus gender gives gender, and nick plus regionId 3 gives region. Fields
     * such as countryCode or interest are sent without changing type. If nothing is set, an empty
     * map is sent with a null type.
     */
    fun requestUpdateUserInfo(userInfo: UserInfo?) {
        if (userInfo == null || userInfo.uid <= 0) {
            return
        }
        val params = mutableMapOf<String, String>()
        var type: String? = null
        if (!TextUtils.isEmpty(userInfo.birthStr)) {
            params[USER_INFO_BIRTH] = "${userInfo.birthStr}"
            type = USER_INFO_BIRTH
        }
        if (!TextUtils.isEmpty(userInfo.nick)) {
            params[USER_INFO_NICK] = "${userInfo.nick}"
            type = USER_INFO_NICK
        }
        // signture, height, interest, userDesc and timbre are tested only for null, so an empty
        // string is still sent and can clear the field.
        if (userInfo.signture != null) {
            params[USER_INFO_SIGN] = "${userInfo.signture}"
            type = USER_INFO_SIGN
        }
        if (!TextUtils.isEmpty(userInfo.userVoice)) {
            params[USER_INFO_VOICE] = "${userInfo.userVoice}"
            type = USER_INFO_VOICE
        }
        // voiceDura is sent only when positive and does not change type.
        if (userInfo.voiceDura > 0) {
            params["voiceDura"] = "${userInfo.voiceDura}"
        }
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            params[USER_INFO_AVATAR] = "${userInfo.avatar}"
            type = USER_INFO_AVATAR
        }
        if (!TextUtils.isEmpty(userInfo.region)) {
            params[USER_INFO_REGION] = "${userInfo.region}"
        }
        if (!TextUtils.isEmpty(userInfo.countryCode)) {
            params["countryCode"] = "${userInfo.countryCode}"
        }
        if (userInfo.gender > 0) {
            params[USER_INFO_GENDER] = "${userInfo.gender}"
            type = USER_INFO_GENDER
        }
        if (userInfo.height != null) {
            params[USER_INFO_HEIGHT] = "${userInfo.height}"
            type = USER_INFO_HEIGHT
        }
        if (userInfo.interest != null) {
            params["interest"] = "${userInfo.interest}"
        }
        if (userInfo.userDesc != null) {
            params["userDesc"] = "${userInfo.userDesc}"
        }
        if (userInfo.timbre != null) {
            params["timbre"] = "${userInfo.timbre}"
        }
        if (!TextUtils.isEmpty(userInfo.weight)) {
            params[USER_INFO_WEIGHT] = "${userInfo.weight}"
            type = USER_INFO_WEIGHT
        }
        if (!TextUtils.isEmpty(userInfo.horoscope)) {
            params["horoscope"] = "${userInfo.horoscope}"
        }
        if (!TextUtils.isEmpty(userInfo.industry)) {
            params[USER_INFO_INDUSTRY] = "${userInfo.industry}"
            type = USER_INFO_INDUSTRY

        }
        if (!TextUtils.isEmpty(userInfo.occupation)) {
            params[USER_INFO_OCCUPATION] = "${userInfo.occupation}"
            type = USER_INFO_OCCUPATION
        }
        if (userInfo.regionId > 0) {
            params["regionId"] = "${userInfo.regionId}"
            // 有地区ID时，本次修改类型记为地区
            type = USER_INFO_REGION
        }
        // Read-only copy of type for the callbacks, so the success and failure events report the
        // tag computed above.
        val finalType = type
        UserIMModel.updateUserInfo(params).subscribe({
            val info = it.data
            if (it.isSuccess && info != null) {
                // Stored in the caches and as the current user before the three events are posted,
                // so listeners that read the cache see the new data.
                saveUserInfo(info)
                currentUserInfo = info
                RxBus.post(CompleteProfileUpdateSuccessEvent(info))
                RxBus.post(CurrentUserInfoUpDateEvent(info))
                RxBus.post(RequestUserInfoUpDateEvent(info,finalType))
            } else {
                RxBus.post(RequestUserInfoUpDateFailedEvent(it.message ?: "", finalType))
            }
        }, {
            RxBus.post(RequestUserInfoUpDateFailedEvent(it.message, finalType))
        })
    }

    /**
     * With isPostEvent false, the fetch only refreshes the caches through realGetUserInfo; null or
     * non-positive ids do nothing.
     */
    fun requestUserInfo(userId: Long?, isPostEvent: Boolean = true) {
        if (userId == null || userId <= 0) return
        realGetUserInfo(userId, success = {
            if (isPostEvent) {
                RxBus.post(RequestUserInfoEvent(it))
            }
        }, fail = {
            if (isPostEvent) {
                RxBus.post(RequestUserInfoErrorEvent(it))
            }
        })
    }

    /**
     * A cache hit answers at once with the message success. A miss fetches again through
     * realGetUserInfo, in addition to the requestUserInfo fetch that getCacheUserInfoByUid starts,
     * and reports to callBack or, when callBack is null, as RxBus events. A non-positive uid
     * returns without any callback.
     */
    fun requestUserInfoCacheOrNetwork(
        uid: Long,
        callBack: HttpRequestCallBack<UserInfo>?
    ) {
        if (uid <= 0) {
            return
        }
        val userInfo = getCacheUserInfoByUid(userId = uid, refresh = false)
        if (userInfo == null) {
            realGetUserInfo(uid, success = {
                if (callBack == null) {
                    RxBus.post(RequestUserInfoEvent(it))
                } else {
                    callBack.onSuccess("", it)
                }
            }, fail = {
                if (callBack == null) {
                    RxBus.post(RequestUserInfoErrorEvent(it))
                } else {
                    // Failures reach the callback with code -1 and the fetch message.
                    callBack.onFailure(-1, it)
                }
            })
        } else {
            callBack?.onSuccess("success", userInfo)
        }
    }

    /**
     * Fills only the simple cache and the shared basic info, not mInfoCache or the database; a
     * null nick or avatar becomes an empty string.
     */
    fun saveSimpleUserInfo(info: UserInfo?) {
        if (info != null && info.uid > 0) {
            val basicInfo = UserBasicInfo().apply {
                userId = info.uid
                name = info.nick ?: ""
                avatar = info.avatar ?: ""
            }
            mSimpleUserInfoCache[info.uid] = info
            AppManager.saveUserBasicInfo(basicInfo)
        }
    }

    /**
     * Ignores null and non-positive uids. inputDatabase is false when the profile came from the
     * database, so it is not written back.
     */
    fun saveUserInfo(info: UserInfo?, inputDatabase: Boolean = true) {
        if (info != null && info.uid > 0) {
            mInfoCache[info.uid] = info
            val basicInfo = UserBasicInfo().apply {
                userId = info.uid
                name = info.nick ?: ""
                avatar = info.avatar ?: ""
            }
            AppManager.saveUserBasicInfo(basicInfo)
            if (inputDatabase) {
                UserDbCore.saveDetailUserInfo(info)
            }
        }
    }

    /**
     * Refreshes currentUserInfo from the server. On failure RequestUserInfoErrorEvent is always
     * posted. With needLogin, a CurrentUserInfoUpdateFailEvent with null follows; otherwise one
     * carrying the message is posted only when the current profile is null or lacks nick or
     * avatar.
     */
    fun updateCurrentUserInfo(
        userId: Long,
        needLogin: Boolean = false
    ) {
        if (userId <= 0) {
            return
        }
        realGetUserInfo(userId = userId, success = {
            currentUserInfo = it
            RxBus.post(CurrentUserInfoUpDateEvent(currentUserInfo))
        }, fail = {
            RxBus.post(RequestUserInfoErrorEvent(it))
            if (needLogin) {
                RxBus.post(CurrentUserInfoUpdateFailEvent(null))
            } else {
                if (TextUtils.isEmpty(currentUserInfo?.nick) || TextUtils.isEmpty(currentUserInfo?.avatar)) {
                    RxBus.post(CurrentUserInfoUpdateFailEvent(it))
                }
            }
        })
    }

    /**
     * Runs only for the logged-in user (AppManager.loginUserUid), and only with both avatar and
     * nick set. It compares them with the NIM provider's profile and sends only the fields that
     * differ. When NIM has no profile both are sent, and when nothing differs no call is made.
     * Exceptions from the NIM service are printed and dropped.
     */
    fun uploadCurrentToIM(userInfo: UserInfo?) {
        if (userInfo == null || userInfo.uid != AppManager.loginUserUid) {
            return
        }
        val uid = userInfo.uid
        val avatar = userInfo.avatar
        val nick = userInfo.nick
        if (TextUtils.isEmpty(avatar) ||TextUtils.isEmpty(nick) ) {
            return
        }
        val nimUserInfoFields = mutableMapOf<UserInfoFieldEnum, Any>()
        val nimUserInfo = NimUIKit.getUserInfoProvider().getUserInfo("" + uid)
        if (nimUserInfo != null) {
            if (avatar != nimUserInfo.avatar) {
                nimUserInfoFields[UserInfoFieldEnum.AVATAR] = avatar
            }
            if (nick != nimUserInfo.name) {
                nimUserInfoFields[UserInfoFieldEnum.Name] = nick
            }
        }else{
            nimUserInfoFields[UserInfoFieldEnum.AVATAR] = avatar
            nimUserInfoFields[UserInfoFieldEnum.Name] = nick
        }
        if(nimUserInfoFields.isNotEmpty()){
            try {
                NIMClient.getService(UserService::class.java).updateUserInfo(nimUserInfoFields)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs when the object is first used; from then on each LoginEvent on RxBus reaches onLogin
     * through LoginEventConsumer. The subscription is never disposed.
     */
    init {
        RxBus.flowable(LoginEvent::class.java).subscribe(LoginEventConsumer)
    }
}
