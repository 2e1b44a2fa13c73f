/*
 * Keeps profile data for users, and above all for the logged-in user, in memory maps backed by the
 * local user database and the server, behind the single instance returned by get(). Reads try
 * memory, then the database, then the network. Every network success goes through saveCache, which
 * also pushes the name and avatar to AppManager, and is then written to the database. Results
 * reach callers asynchronously, either as RxBus events or through an HttpRequestCallBack. A
 * LoginEvent subscription set up in the constructor refreshes the current user, and profile edits,
 * voice deletion and photo changes overwrite currentUserInfo with the server's reply.
 */
package com.misano.core.user;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.core.auth.AuthCoreImpl;
import com.misano.core.eventbus.CompleteProfileUpdateSuccessEvent;
import com.misano.core.eventbus.CurrentUserInfoUpDateEvent;
import com.misano.core.eventbus.CurrentUserInfoUpdateFailEvent;
import com.misano.core.eventbus.LoginEvent;
import com.misano.core.eventbus.RequestAddPhotoEvent;
import com.misano.core.eventbus.RequestAddPhotoFaithEvent;
import com.misano.core.eventbus.RequestDeletePhotoEvent;
import com.misano.core.eventbus.RequestDeletePhotoFaithEvent;
import com.misano.core.eventbus.RequestUserInfoErrorEvent;
import com.misano.core.eventbus.RequestUserInfoEvent;
import com.misano.core.eventbus.RequestUserInfoMapEvent;
import com.misano.core.eventbus.RequestUserInfoMapHomeEvent;
import com.misano.core.eventbus.RequestUserInfoUpDateEvent;
import com.misano.core.eventbus.RequestUserInfoUpDateFailedEvent;
import com.misano.core.eventbus.RequestUserInfoVoiceDelLogEvent;
import com.misano.core.impl.UserDbCore;
import com.misano.core.model.LiveIMModel;
import com.misano.core.model.UserIMModel;
import com.misano.core.user.bean.UserInfo;
import com.misano.core.user.bean.UserPhotoBody;
import com.misano.framework.AppLog;
import com.misano.framework.AppManager;
import com.misano.framework.bean.UserBasicInfo;
import com.misano.framework.coremanager.AccountInfo;
import com.misano.framework.net.ServiceResult;
import com.misano.framework.net.rxnet.callback.HttpRequestCallBack;
import com.misano.framework.rx.EventSubscriber;
import com.misano.framework.rx.RxBus;
import com.misano.framework.utils.ListJoinUtils;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserCoreImpl {

    private static final String TAG = "UserCoreImpl";

    /**
     * Values for the type argument of the three-argument requestUserInfoMapByUidList; any value
     * other than TYPE_ATTENTION makes it post RequestUserInfoMapHomeEvent when it finishes.
     */
    public static final int TYPE_HOME = 1;
    public static final int TYPE_ATTENTION = 2;

    /**
     * These keys name fields in the update request map and also serve as the type tag carried by
     * RequestUserInfoUpDateEvent and RequestUserInfoUpDateFailedEvent, so renaming one changes
     * what listeners receive.
     */
    public static final String USER_INFO_BIRTH = "birth";
    public static final String USER_INFO_GENDER = "gender";
    public static final String USER_INFO_SIGN = "signture";
    public static final String USER_INFO_VOICE = "userVoice";
    public static final String USER_INFO_NICK = "nick";
    public static final String USER_INFO_AVATAR = "avatar";
    public static final String USER_INFO_REGION = "region";
    public static final String USER_INFO_HEIGHT = "height";
    public static final String USER_INFO_WEIGHT = "weight";
    public static final String USER_INFO_INDUSTRY = "industry";
    public static final String USER_INFO_OCCUPATION = "occupation";


    /**
     * Detailed profiles keyed by uid, written only by saveCache. A concurrent map is used because
     * the writes come from Rx subscription callbacks while reads can happen on any caller's
     * thread.
     */
    private Map<Long, UserInfo> mInfoCache = new ConcurrentHashMap<>(new HashMap<>());

    /**
     * Filled only by saveSimpleUserInf and read only by getCacheSimpleUserInfoByUid; it is
     * separate from mInfoCache, so detailed lookups never see these entries.
     */
    private Map<Long, UserInfo> mSimpleUserInfoCache = new ConcurrentHashMap<>(new HashMap<>());

    /**
     * Each call returns the same instance; creating it subscribes to LoginEvent, so the first
     * get() must run before a login is posted or that login is not seen.
     */
    public static UserCoreImpl get() {
        return SingleHolder.getInstance();
    }

    /**
     * The subscription is made once and never disposed, so it lasts as long as the singleton.
     * Events without account info are ignored.
     */
    private UserCoreImpl() {
        RxBus.INSTANCE.flowable(LoginEvent.class)
                .subscribe(new EventSubscriber<LoginEvent>() {
                    @Override
                    public void receive(LoginEvent loginEvent) {
                        if (loginEvent.getAccountInfo() != null) {
                            onLogin(loginEvent.getAccountInfo());
                        }
                    }
                });
    }

    /**
     * The profile this class treats as the logged-in user's. It is set at login from the cache and
     * replaced after each successful refresh, update or voice deletion, and failure handling reads
     * it to decide whether a failure event is worth posting.
     */
    private UserInfo currentUserInfo;


    /**
     * Refreshes the current user only when some source already has a name and avatar. With a
     * complete cached profile it refreshes right away. Otherwise it asks the IM user cache,
     * falling back to the IM remote lookup, and refreshes only if that IM record has both fields.
     * The cache lookup on the next lines also fires requestUserInfo when nothing is cached.
     */
    private void onLogin(AccountInfo accountInfo) {
        long userId = accountInfo.getUid();
        currentUserInfo = getCacheUserInfoByUid(accountInfo.getUid());
        // A profile missing its nick or its avatar counts as incomplete, the same test
        // updateCurrentUserInfo uses for its failure events.
        if (currentUserInfo == null || TextUtils.isEmpty(currentUserInfo.getNick()) || TextUtils.isEmpty(currentUserInfo.getAvatar())) {
            // 尝试从IM中获取
            com.netease.nimlib.sdk.uinfo.model.UserInfo nimUserInfo = NimUserInfoCache.getInstance().getUserInfo(accountInfo.getUid() + "");
            if (nimUserInfo == null) {
                // The IM lookup is keyed by the uid as a decimal string and answers
                // asynchronously, so currentUserInfo may still be null or incomplete when onLogin
                // returns.
                NimUserInfoCache.getInstance().getUserInfoFromRemote(accountInfo.getUid() + "", new RequestCallbackWrapper<NimUserInfo>() {
                    @Override
                    public void onResult(int i, NimUserInfo nimUserInfo, Throwable throwable) {
                        if (nimUserInfo != null) {
                            if (!TextUtils.isEmpty(nimUserInfo.getName()) && !TextUtils.isEmpty(nimUserInfo.getAvatar())) {
                                updateCurrentUserInfo(accountInfo.getUid(), true);
                            }
                        }
                    }
                });
            } else {
                if (!TextUtils.isEmpty(nimUserInfo.getName()) && !TextUtils.isEmpty(nimUserInfo.getAvatar())) {
                    updateCurrentUserInfo(accountInfo.getUid(), true);
                }
            }
        } else {
            // isLogin true means any failure of this refresh posts CurrentUserInfoUpdateFailEvent,
            // even though usable cached data exists.
            updateCurrentUserInfo(currentUserInfo.getUid(), true);
        }
    }

    @Nullable
    public UserInfo getCacheLoginUserInfo() {
        // Uses the default lookup, so a miss for the current uid also starts a background
        // requestUserInfo and returns null for now.
        return getCacheUserInfoByUid(AuthCoreImpl.get().getCurrentUid());
    }


    public UserInfo getSimpleUserInfo() {
        return null;
    }

    /**
     * Ignores uid values of zero or below and null info. Besides the memory map, it sends nick and
     * avatar as a UserBasicInfo to AppManager. It does not touch the database, so callers write
     * UserDbCore themselves.
     */
    private void saveCache(long userId, UserInfo info) {
        if (userId > 0 && info != null) {
            mInfoCache.put(userId, info);
            UserBasicInfo userBasicInfo = new UserBasicInfo();
            userBasicInfo.setUserId(userId);
            userBasicInfo.setName(info.getNick());
            userBasicInfo.setAvatar(info.getAvatar());
            AppManager.INSTANCE.saveUserBasicInfo(userBasicInfo);
        }
    }

    /**
     * Only reads memory; it never falls back to the database or the network.
     */
    public UserInfo getCacheSimpleUserInfoByUid(long uid) {
        return mSimpleUserInfoCache.get(uid);
    }

    @Nullable
    public UserInfo getCacheUserInfoByUid(long uid) {
        return getCacheUserInfoByUid(uid, false);
    }

    /**
     * Looks in memory, then in the database, and if nothing is found or requestNewInfo is true it
     * starts requestUserInfo(uid). It returns whatever it found at once, possibly null or stale;
     * fresh data arrives later as RequestUserInfoEvent. A database hit is returned but is not
     * copied into mInfoCache here.
     */
    public UserInfo getCacheUserInfoByUid(long uid, boolean requestNewInfo) {
        // Only zero is rejected here. A negative uid still goes through the memory and database
        // lookups, and requestUserInfo then returns without a request.
        if (uid == 0) {
            return null;
        }
        UserInfo userInfo = mInfoCache.get(uid);
        if (userInfo == null) {
            // Any database exception is printed and treated as a miss, so it leads to a network
            // request rather than an error for the caller.
            try {
                userInfo = UserDbCore.INSTANCE.queryDetailUserInfo(uid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (userInfo == null || requestNewInfo) {
            requestUserInfo(uid);
        }
        return userInfo;
    }


    /**
     * Public form of the refresh with isLogin false: failures are reported only when
     * currentUserInfo is missing or lacks a nick or avatar, so a user with a complete profile sees
     * no error.
     */
    public void updateCurrentUserInfo(long uid) {
        updateCurrentUserInfo(uid, false);
    }

    /**
     * Fetches the user's profile and on success stores it in memory and in the database, makes it
     * currentUserInfo, then posts CurrentUserInfoUpDateEvent. The isLogin flag only decides
     * whether failures are always reported or only for an incomplete profile.
     */
    private void updateCurrentUserInfo(long uid, boolean isLogin) {
        LiveIMModel.INSTANCE.getUserInfo(String.valueOf(uid))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        if (isLogin) {
                            RxBus.INSTANCE.post(new CurrentUserInfoUpdateFailEvent(throwable.getMessage()));
                        } else {
                            // For example, a nick and avatar are already held and the network call
                            // throws: nothing is posted, and listeners keep showing the existing
                            // data.
                            if (currentUserInfo == null || TextUtils.isEmpty(currentUserInfo.getNick()) || TextUtils.isEmpty(currentUserInfo.getAvatar())) {
                                RxBus.INSTANCE.post(new CurrentUserInfoUpdateFailEvent(throwable.getMessage()));
                            }
                        }
                        return;
                    }
                    if (result.isSuccess()) {
                        saveCache(uid, result.getData());
                        UserDbCore.INSTANCE.saveDetailUserInfo(result.getData());
                        currentUserInfo = result.getData();
                        RxBus.INSTANCE.post(new CurrentUserInfoUpDateEvent(result.getData()));
                    } else {
                        if (isLogin) {
                            // On a login refresh a non-success reply posts a null message, while
                            // the non-login branch below passes the server message.
                            RxBus.INSTANCE.post(new CurrentUserInfoUpdateFailEvent(null));
                        } else {
                            if (currentUserInfo == null || TextUtils.isEmpty(currentUserInfo.getNick()) || TextUtils.isEmpty(currentUserInfo.getAvatar())) {
                                RxBus.INSTANCE.post(new CurrentUserInfoUpdateFailEvent(result.getMessage()));
                            }
                        }
                    }
                });
    }


    /**
     * Stores the profile only in the simple map plus AppManager's basic info; mInfoCache and the
     * database are left unchanged.
     */
    public void saveSimpleUserInf(UserInfo userInf) {
        if (userInf != null && userInf.getUid() > 0) {
            UserBasicInfo userBasicInfo = new UserBasicInfo();
            userBasicInfo.setUserId(userInf.getUid());
            userBasicInfo.setName(userInf.getNick());
            userBasicInfo.setAvatar(userInf.getAvatar());
            mSimpleUserInfoCache.put(userInf.getUid(), userInf);
            AppManager.INSTANCE.saveUserBasicInfo(userBasicInfo);
        }
    }

    /**
     * Writes the given profile to memory and to the database without any network call; entries
     * whose uid is zero or below are ignored.
     */
    public void saveUserInf(UserInfo userInf) {
        if (userInf != null && userInf.getUid() > 0) {
            saveCache(userInf.getUid(), userInf);
            UserDbCore.INSTANCE.saveDetailUserInfo(userInf);
        }
    }

    /**
     * Event-only fetch: success stores the profile and posts RequestUserInfoEvent, and every
     * failure path posts RequestUserInfoErrorEvent, with the thrown message, the server message or
     * null.
     */
    public void requestUserInfo(long uid) {
        if (uid <= 0) {
            return;
        }
        LiveIMModel.INSTANCE.getUserInfo(String.valueOf(uid))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        RxBus.INSTANCE.post(new RequestUserInfoErrorEvent(throwable.getMessage()));
                        return;
                    }
                    if (result != null) {
                        if (result.isSuccess()) {
                            saveCache(uid, result.getData());
                            UserDbCore.INSTANCE.saveDetailUserInfo(result.getData());
                            RxBus.INSTANCE.post(new RequestUserInfoEvent(result.getData()));
                        } else {
                            RxBus.INSTANCE.post(new RequestUserInfoErrorEvent(result.getMessage()));
                        }
                    } else {
                        RxBus.INSTANCE.post(new RequestUserInfoErrorEvent(null));
                    }
                });
    }

    /**
     * 获取最新信息
     */
    public void requestUserInfo(long uid, HttpRequestCallBack<UserInfo> httpRequestCallBack) {
        // Same fetch as above, but with a non-null callback the outcome goes only to the callback:
        // onFinish first, then onSuccess with the server message or onFailure with code -1. With a
        // null callback it behaves like requestUserInfo(uid). A uid of zero or below returns
        // without calling the callback.
        if (uid <= 0) {
            return;
        }
        LiveIMModel.INSTANCE.getUserInfo(String.valueOf(uid))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        if (null == httpRequestCallBack) {
                            RxBus.INSTANCE.post(new RequestUserInfoErrorEvent(throwable.getMessage()));
                        } else {
                            httpRequestCallBack.onFinish();
                            httpRequestCallBack.onFailure(-1, throwable.getMessage());
                        }
                        return;
                    }
                    if (result.isSuccess()) {
                        saveCache(uid, result.getData());
                        UserDbCore.INSTANCE.saveDetailUserInfo(result.getData());
                        if (null == httpRequestCallBack) {
                            RxBus.INSTANCE.post(new RequestUserInfoEvent(result.getData()));
                        } else {
                            httpRequestCallBack.onFinish();
                            httpRequestCallBack.onSuccess(result.getMessage(), result.getData());
                        }
                    } else {
                        if (null == httpRequestCallBack) {
                            RxBus.INSTANCE.post(new RequestUserInfoErrorEvent(result.getMessage()));
                        } else {
                            httpRequestCallBack.onFinish();
                            httpRequestCallBack.onFailure(-1, result.getMessage());
                        }
                    }
                });
    }


    /**
     * 获取最新信息
     */
    public void requestUserInfoCacheOrNetwork(long uid, HttpRequestCallBack<UserInfo> httpRequestCallBack) {
        if (uid <= 0) {
            return;
        }
        // A memory or database hit answers the callback synchronously with the message "success"
        // and makes no network call here; with a null callback a hit produces no event at all.
        UserInfo cacheUserInfoByUid = getCacheUserInfoByUid(uid, false);
        if (null != cacheUserInfoByUid) {
            if (null != httpRequestCallBack) {
                httpRequestCallBack.onFinish();
                httpRequestCallBack.onSuccess("success", cacheUserInfoByUid);
            }
            return;
        }
        LiveIMModel.INSTANCE.getUserInfo(String.valueOf(uid))
                .subscribe((result, throwable) -> {
                    if (throwable == null && result != null && result.isSuccess()) {
                        saveCache(uid, result.getData());
                        UserDbCore.INSTANCE.saveDetailUserInfo(result.getData());
                        if (null == httpRequestCallBack) {
                            RxBus.INSTANCE.post(new RequestUserInfoEvent(result.getData()));
                        } else {
                            httpRequestCallBack.onFinish();
                            httpRequestCallBack.onSuccess(result.getMessage(), result.getData());
                        }
                    } else {
                        // The failure message comes from the throwable first, then from the server
                        // reply, else null.
                        String message = throwable != null ? throwable.getMessage() : (result != null ? result.getMessage() : null);
                        if (null == httpRequestCallBack) {
                            RxBus.INSTANCE.post(new RequestUserInfoErrorEvent(message));
                        } else {
                            httpRequestCallBack.onFinish();
                            httpRequestCallBack.onFailure(-1, message);
                        }
                    }
                });
    }


    /**
     * 添加照片
     */
    public void requestAddPhoto(String photoPath) {
        // After a successful upload it refreshes the current user, which posts
        // CurrentUserInfoUpDateEvent later, and posts RequestAddPhotoEvent straight away, so
        // listeners get the add event before the refreshed profile.
        UserIMModel.INSTANCE.addPhoto(photoPath)
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        RxBus.INSTANCE.post(new RequestAddPhotoFaithEvent(throwable.getMessage()));
                        return;
                    }
                    if (result == null) {
                        return;
                    }
                    if (result.isSuccess()) {
                        updateCurrentUserInfo(AuthCoreImpl.get().getCurrentUid());
                        RxBus.INSTANCE.post(new RequestAddPhotoEvent());
                    } else {
                        RxBus.INSTANCE.post(new RequestAddPhotoFaithEvent(result.getMessage()));
                    }
                });
    }


    /**
     * 添加照片
     */
    public void requestAddPhotoV2(List<UserPhotoBody> userPhotoBody, Long photoId, int operType) {
        // Same result handling as requestAddPhoto, but sends the photo list, photoId and operType
        // to addPhotoV2; the values are passed through unchecked.
        UserIMModel.INSTANCE.addPhotoV2(userPhotoBody, photoId, operType)
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        RxBus.INSTANCE.post(new RequestAddPhotoFaithEvent(throwable.getMessage()));
                        return;
                    }
                    if (result == null) {
                        return;
                    }
                    if (result.isSuccess()) {
                        updateCurrentUserInfo(AuthCoreImpl.get().getCurrentUid());
                        RxBus.INSTANCE.post(new RequestAddPhotoEvent());
                    } else {
                        RxBus.INSTANCE.post(new RequestAddPhotoFaithEvent(result.getMessage()));
                    }
                });
    }

    /**
     * 删除照片
     */
    public void requestDeletePhoto(long photoId, int operType) {
        // photoId is sent as a decimal string. Each outcome is also logged with AppLog.fbMine, one
        // code for success and another for both kinds of failure.
        UserIMModel.INSTANCE.deletePhoto(String.valueOf(photoId), operType)
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        RxBus.INSTANCE.post(new RequestDeletePhotoFaithEvent(throwable.getMessage()));
                        AppLog.fbMine(6165);
                        return;
                    }
                    if (result == null) {
                        return;
                    }
                    if (result.isSuccess()) {
                        updateCurrentUserInfo(AuthCoreImpl.get().getCurrentUid());
                        RxBus.INSTANCE.post(new RequestDeletePhotoEvent());
                        AppLog.fbMine(6164);
                    } else {
                        RxBus.INSTANCE.post(new RequestDeletePhotoFaithEvent(result.getMessage()));
                        AppLog.fbMine(6165);
                    }
                });
    }

    /**
     * Builds a partial update holding only the fields that are set on userInfo and sends it for
     * the logged-in user. userInfo's uid is checked but not sent. On success the server's full
     * profile replaces the cache, the database row and currentUserInfo, and three success events
     * follow; every failure posts RequestUserInfoUpDateFailedEvent.
     */
    public void requestUpdateUserInfo(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUid() <= 0) {
            return;
        }
        // type ends up naming the last field checked that sets it, in the order below. For
        // example, with nick and gender set and nothing else, nick sets it and gender then
        // overwrites it, so listeners get "gender". voiceDura, region, countryCode, interest,
        // userDesc, timbre and horoscope never set it, and with none of the tagging fields present
        // it stays null.
        String type = null;
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(userInfo.getBirthStr())) {
            type = USER_INFO_BIRTH;
            map.put(USER_INFO_BIRTH, String.valueOf(userInfo.getBirthStr()));
        }
        if (!TextUtils.isEmpty(userInfo.getNick())) {
            type = USER_INFO_NICK;
            map.put(USER_INFO_NICK, String.valueOf(userInfo.getNick()));
        }
        // Tested against null rather than emptiness, so an empty signature is still sent. Height,
        // interest, userDesc and timbre below follow the same rule.
        if (userInfo.getSignture() != null) {
            type = USER_INFO_SIGN;
            map.put(USER_INFO_SIGN, userInfo.getSignture());
        }
        if (!TextUtils.isEmpty(userInfo.getUserVoice())) {
            type = USER_INFO_VOICE;
            map.put(USER_INFO_VOICE, userInfo.getUserVoice());
        }
        if (userInfo.getVoiceDura() > 0) {
            map.put("voiceDura", String.valueOf(userInfo.getVoiceDura()));
        }
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            type = USER_INFO_AVATAR;
            map.put(USER_INFO_AVATAR, userInfo.getAvatar());
        }
        if (!TextUtils.isEmpty(userInfo.getRegion())) {
            map.put(USER_INFO_REGION, userInfo.getRegion());
        }
        if (!TextUtils.isEmpty(userInfo.getCountryCode())) {
            map.put("countryCode", userInfo.getCountryCode());
        }
        if (userInfo.getGender() > 0) {
            type = USER_INFO_GENDER;
            map.put(USER_INFO_GENDER, String.valueOf(userInfo.getGender()));
        }
        if (userInfo.getHeight() != null) {
            type = USER_INFO_HEIGHT;
            map.put(USER_INFO_HEIGHT, userInfo.getHeight());
        }
        if (userInfo.getInterest() != null) {
            map.put("interest", userInfo.getInterest());
        }
        if (userInfo.getUserDesc() != null) {
            map.put("userDesc", userInfo.getUserDesc());
        }
        if (userInfo.getTimbre() != null) {
            map.put("timbre", userInfo.getTimbre());
        }
        if (!TextUtils.isEmpty(userInfo.getWeight())) {
            type = USER_INFO_WEIGHT;
            map.put(USER_INFO_WEIGHT, userInfo.getWeight());
        }
        if (!TextUtils.isEmpty(userInfo.getHoroscope())) {
            map.put("horoscope", userInfo.getHoroscope());
        }
        if (!TextUtils.isEmpty(userInfo.getIndustry())) {
            type = USER_INFO_INDUSTRY;
            map.put(USER_INFO_INDUSTRY, userInfo.getIndustry());
        }
        if (!TextUtils.isEmpty(userInfo.getOccupation())) {
            type = USER_INFO_OCCUPATION;
            map.put(USER_INFO_OCCUPATION, userInfo.getOccupation());
        }
        // regionId is sent under its own key but tags the update as USER_INFO_REGION, and because
        // it is checked last it overrides every earlier tag.
        if (userInfo.getRegionId() > 0) {
            type = USER_INFO_REGION;
            map.put("regionId", String.valueOf(userInfo.getRegionId()));
        }

        // The lambda needs an effectively final copy, since type is reassigned above.
        String finalType = type;
        UserIMModel.INSTANCE.updateUserInfo(map)
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        RxBus.INSTANCE.post(new RequestUserInfoUpDateFailedEvent(throwable.getMessage(), finalType));
                        return;
                    }
                    if (result != null) {
                        // A success reply without data is treated as a failure.
                        if (result.isSuccess() && result.getData() != null) {
                            UserInfo info = result.getData();
                            saveCache(info.getUid(), info);
                            UserDbCore.INSTANCE.saveDetailUserInfo(info);
                            currentUserInfo = info;
                            RxBus.INSTANCE.post(new CompleteProfileUpdateSuccessEvent(result.getData()));
                            RxBus.INSTANCE.post(new CurrentUserInfoUpDateEvent(result.getData()));
                            RxBus.INSTANCE.post(new RequestUserInfoUpDateEvent(result.getData(), finalType));
                        } else {
                            RxBus.INSTANCE.post(new RequestUserInfoUpDateFailedEvent(result.getMessage(), finalType));
                        }
                    } else {
                        RxBus.INSTANCE.post(new RequestUserInfoUpDateFailedEvent("", finalType));
                    }
                });
    }

    /**
     * Clears the voice by sending empty strings for both the voice and its duration, which
     * requestUpdateUserInfo cannot do because it skips empty voice values. Failures carry a null
     * type, and each outcome also posts RequestUserInfoVoiceDelLogEvent with true or false. Unlike
     * requestUpdateUserInfo, success posts no CurrentUserInfoUpDateEvent.
     */
    public void deleteVoice(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUid() <= 0) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(USER_INFO_VOICE, "");
        map.put("voiceDura", "");
        UserIMModel.INSTANCE.updateUserInfo(map)
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        RxBus.INSTANCE.post(new RequestUserInfoVoiceDelLogEvent(false));
                        RxBus.INSTANCE.post(new RequestUserInfoUpDateFailedEvent(throwable.getMessage(), null));
                        return;
                    }
                    if (result != null) {
                        if (result.isSuccess() && result.getData() != null) {
                            UserInfo info = result.getData();
                            saveCache(info.getUid(), info);
                            UserDbCore.INSTANCE.saveDetailUserInfo(info);
                            currentUserInfo = info;
                            RxBus.INSTANCE.post(new CompleteProfileUpdateSuccessEvent(result.getData()));
                            RxBus.INSTANCE.post(new RequestUserInfoUpDateEvent(result.getData(), null));
                            RxBus.INSTANCE.post(new RequestUserInfoVoiceDelLogEvent(true));
                        } else {
                            RxBus.INSTANCE.post(new RequestUserInfoVoiceDelLogEvent(false));
                            RxBus.INSTANCE.post(new RequestUserInfoUpDateFailedEvent(result.getMessage(), null));
                        }
                    } else {
                        RxBus.INSTANCE.post(new RequestUserInfoVoiceDelLogEvent(false));
                        RxBus.INSTANCE.post(new RequestUserInfoUpDateFailedEvent("", null));
                    }
                });
    }

    /**
     * Fetches profiles in batches of at most 50 ids and caches each one. It calls itself with the
     * remaining ids once a batch returns, so batches run one after another and all of them feed
     * the same map. For example, 120 ids take three requests of 50, 50 and 20, and
     * RequestUserInfoMapEvent is posted after the third. An empty list posts the event with the
     * passed map, which may be null.
     */
    public void requestUserInfoMapByUidList(@NonNull List<Long> idList, LinkedHashMap<Long, UserInfo> result) {
        if (idList == null || idList.size() < 1) {
            RxBus.INSTANCE.post(new RequestUserInfoMapEvent(result));
            return;
        }
        // The first call may pass null; later recursive calls always pass the accumulating map, so
        // entries keep the order in which they arrived.
        LinkedHashMap<Long, UserInfo> resultMap = result == null ? new LinkedHashMap<>(idList.size()) : result;
        int batchSize = 50;
        int idListSize = idList.size();
        if (idListSize > batchSize) {
            idListSize = batchSize;
        }
        List<Long> subList = idList.subList(0, idListSize);
        // Both lists are views of idList, so it must not be changed structurally while the batches
        // are still running.
        List<Long> listAftercutting = idList.subList(idListSize, idList.size());
        // The ids are sent as one comma-joined string, for example "3,7,9".
        String ids = ListJoinUtils.join(subList, ",");
        UserIMModel.INSTANCE.getUserInfoListUrl(ids).subscribe((voidServiceResult, throwable) -> {
            if (throwable != null) {
                return;
            }
            if (voidServiceResult != null && voidServiceResult.isSuccess()) {
                // The reply data is cast without a check; the code relies on the server returning
                // a list of UserInfo here.
                List<UserInfo> userInfoList = (List<UserInfo>) voidServiceResult.getData();
                if (userInfoList != null && userInfoList.size() >= 1) {
                    for (UserInfo userInfo : userInfoList) {
                        saveCache(userInfo.getUid(), userInfo);
                        UserDbCore.INSTANCE.saveDetailUserInfo(userInfo);
                        // A uid returned twice keeps its first position in the map but holds the
                        // later profile.
                        resultMap.put(userInfo.getUid(), userInfo);
                    }
                    if (listAftercutting.size() <= 0) {
                        RxBus.INSTANCE.post(new RequestUserInfoMapEvent(resultMap));
                    } else {
                        requestUserInfoMapByUidList(listAftercutting, resultMap);
                    }
                }
            }
        });

    }

    /**
     * Same batching and caching as the two-argument version; only the final event differs.
     * TYPE_ATTENTION gets no event, while any other type gets RequestUserInfoMapHomeEvent. The
     * type is passed on to every recursive call.
     */
    public void requestUserInfoMapByUidList(@NonNull List<Long> idList, LinkedHashMap<Long, UserInfo> result, int type) {
        if (idList == null || idList.size() < 1) {
            if (TYPE_ATTENTION != type) {
                RxBus.INSTANCE.post(new RequestUserInfoMapHomeEvent(result));
            }
            return;
        }
        LinkedHashMap<Long, UserInfo> resultMap = result == null ? new LinkedHashMap<>(idList.size()) : result;
        int batchSize = 50;
        int idListSize = idList.size();
        // 大于50切割
        if (idListSize > batchSize) {
            idListSize = batchSize;
        }
        List<Long> subList = idList.subList(0, idListSize);
        List<Long> listAftercutting = idList.subList(idListSize, idList.size());
        String ids = ListJoinUtils.join(subList, ",");
        UserIMModel.INSTANCE.getUserInfoListUrl(ids).subscribe((voidServiceResult, throwable) -> {
            if (throwable != null) {
                return;
            }
            if (voidServiceResult != null && voidServiceResult.isSuccess()) {
                List<UserInfo> userInfoList = (List<UserInfo>) voidServiceResult.getData();
                if (userInfoList != null && userInfoList.size() >= 1) {
                    for (UserInfo userInfo : userInfoList) {
                        saveCache(userInfo.getUid(), userInfo);
                        UserDbCore.INSTANCE.saveDetailUserInfo(userInfo);
                        resultMap.put(userInfo.getUid(), userInfo);
                    }
                    if (listAftercutting.size() <= 0) {
                        if (TYPE_ATTENTION != type) {
                            RxBus.INSTANCE.post(new RequestUserInfoMapHomeEvent(resultMap));
                        }
                    } else {
                        requestUserInfoMapByUidList(listAftercutting, resultMap, type);
                    }
                }
            }
        });

    }


    /**
     * Holder class: INSTANCE is built when SingleHolder is first used, which is on the first
     * get(), and the JVM initialises a class only once, so every caller shares one instance.
     */
    private static class SingleHolder {
        private static UserCoreImpl INSTANCE = new UserCoreImpl();

        static UserCoreImpl getInstance() {
            return INSTANCE;
        }
    }
}
