/*
 * Keeps the logged-in account and its ticket, loaded from DemoCache when the instance is built and
 * mirrored into AppManager. Phone, Google and Facebook login each send a request, replace
 * currentAccountInfo with the server's data, post RegisterSuccessEvent when its condition holds,
 * and finish in checkUserInfo, which persists the account and ticket and announces the outcome
 * over RxBus. Failed requests post LoginFailedEvent; loginFail, loginError, logout and a failed
 * isLogin call reset, which clears memory, AppManager and the cache. autoLogin chains isLogin and
 * oauthTicket, and the result arrives only as events.
 */
package com.misano.core.auth;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RomUtils;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.misano.core.DemoCache;
import com.misano.core.eventbus.CompleteProfileEvent;
import com.misano.core.eventbus.LoginEvent;
import com.misano.core.eventbus.LoginFailedEvent;
import com.misano.core.eventbus.LogoutEvent;
import com.misano.core.eventbus.RefreshMainTabIndexEvent;
import com.misano.core.eventbus.RegisterSuccessEvent;
import com.misano.core.eventbus.RequestTicketFailEvent;
import com.misano.core.model.GlobalServerModel;
import com.misano.core.model.LoginModel;
import com.misano.core.pay.GooglePayManager;
import com.misano.core.user.UserCoreImpl;
import com.misano.core.user.bean.UserInfo;
import com.misano.framework.AppLog;
import com.misano.framework.AppManager;
import com.misano.framework.CommonApplication;
import com.misano.framework.coremanager.AccountInfo;
import com.misano.framework.net.ServiceResult;
import com.misano.framework.rx.RxBus;
import com.misano.framework.utils.DESUtils;
import com.misano.framework.utils.VersionUtils;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class AuthCoreImpl {

    private static final String TAG = "AuthCoreImpl";

    /**
     * Can be null after a login response carries no data; checkUserInfo and getCurrentUid guard
     * for that case.
     */
    private AccountInfo currentAccountInfo;

    /**
     * Kept apart from the account so it can be cached on its own; it is copied from the account in
     * saveLoginTicketInfo and set to "" by reset.
     */
    private String ticket;

    /**
     * 初始化当前账户信息
     */
    public AuthCoreImpl() {
        // With nothing cached, this falls back to an empty AccountInfo and a "" ticket, so a fresh
        // instance always holds a non-null account.
        currentAccountInfo = DemoCache.INSTANCE.readCurrentAccountInfo();
        ticket = DemoCache.INSTANCE.readTicketInfo();
        if (null == currentAccountInfo) {
            currentAccountInfo = new AccountInfo();
        }
        if (null == ticket) {
            ticket = "";
        }
        // The ticket is cached apart from the account, so the cached ticket is copied back into it
        // here before AppManager sees it.
        currentAccountInfo.setTicket(ticket);
        AppManager.INSTANCE.setLoginAccountInfo(currentAccountInfo);
    }

    public static AuthCoreImpl get() {
        return AuthCoreImpl.SingleHolder.getInstance();
    }

    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public AccountInfo getCurrentAccount() {
        return currentAccountInfo;
    }

    public long getCurrentUid() {
        // Returns 0 when there is no account, which the callers treat as no user.
        return currentAccountInfo == null ? 0 : currentAccountInfo.getUid();
    }

    /**
     * 保存登录信息
     */
    public void saveLoginTicketInfo() {

        // Expects currentAccountInfo to be non-null and to hold the ticket from the server
        // response; checkUserInfo checks for null before calling this.
        ticket = currentAccountInfo.getTicket();
        AppManager.INSTANCE.setLoginAccountInfo(currentAccountInfo);
        DemoCache.INSTANCE.saveTicketInfo(ticket);
    }

    /**
     * 当前用户性别是否是女性
     */
    public boolean currentUserGenderIsFemale() {
        UserInfo userInfo = UserCoreImpl.get().getCacheLoginUserInfo();
        if (null == userInfo) {
            return false;
        }
        return userInfo.isFemale();
    }

    // Encrypts the password; returns "" if encryption fails
    private String DESAndBase64(String pass) {
        String token = "";
        try {
            token = DESUtils.encrypt(pass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    public void login(String phone, String password, String params) {

        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("validate", "");
        map.put("version", VersionUtils.getVersionName(CommonApplication.getContext()));
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("username", phone);
        // If encryption fails the password field is "", and the request is still sent.
        map.put("password", DESAndBase64(password));
        map.put("grant_type", "password");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        // globalRoaming is added only for a non-empty params value.
        if (!TextUtils.isEmpty(params)) {
            map.put("globalRoaming", params);
        }

        GlobalServerModel.INSTANCE.loginOauth(map)
                .subscribe((result, error) -> {
                    // Neither a transport error nor a rejected result resets state; both only post
                    // LoginFailedEvent.
                    if (null != error) {
                        logoutFailed(error.getMessage());
                        return;
                    }
                    if (result.isSuccess()) {
                        currentAccountInfo = result.getData();
                        // RegisterSuccessEvent needs a uid above 0 and isHasReg false; a uid of 0
                        // posts nothing.
                        if (currentAccountInfo != null &&
                                currentAccountInfo.getUid() > 0 &&
                                !currentAccountInfo.isHasReg()) {
                            RxBus.INSTANCE.post(new RegisterSuccessEvent(currentAccountInfo.getUid()));
                        }

                        // Null response data is handled there by loginFail("").
                        checkUserInfo(false);
                    } else {
                        logoutFailed(result.getMessage());
                    }
                });
    }

    public void registerSuccess() {
        // The register event is skipped when there is no uid above 0.
        facebookLogRegister();
    }

    /**
     * Only posts the event; account, ticket and cache are left as they are.
     */
    private void logoutFailed(String msg) {
        RxBus.INSTANCE.post(new LoginFailedEvent(msg));
    }

    public void loginFail(String msg) {
        // The uid is read before reset replaces the account, so a user with uid 42 gives
        // LogoutEvent(42) and not LogoutEvent(0).
        long uid = getCurrentUid();
        reset();
        logoutFailed(msg);
        RxBus.INSTANCE.post(new LogoutEvent(uid));
    }

    /**
     * Posts LogoutEvent, then LoginFailedEvent with a null message, then RequestTicketFailEvent
     * carrying the throwable's message.
     */
    public void loginError(Throwable e) {
        long uid = getCurrentUid();
        reset();
        RxBus.INSTANCE.post(new LogoutEvent(uid));
        logoutFailed(null);
        RxBus.INSTANCE.post(new RequestTicketFailEvent(e.getMessage()));
    }

    private void reset() {
        // A new AccountInfo instead of null keeps currentAccountInfo non-null; the cache is
        // cleared as well, so the next constructor also starts empty.
        currentAccountInfo = new AccountInfo();
        ticket = "";
        currentAccountInfo.setTicket("");
        AppManager.INSTANCE.setLoginAccountInfo(currentAccountInfo);
        // Review mode is forced on here, while checkUserInfo sets it from the account's audit
        // mode.
        AppManager.setReviewMode(true);
        DemoCache.INSTANCE.saveCurrentAccountInfo(new AccountInfo());
        DemoCache.INSTANCE.saveTicketInfo("");
    }

    public void checkUserInfo(boolean autoLogin) {
        if (null == currentAccountInfo) {
            loginFail("");
            return;
        }

        new StringBuilder().append(" 登录流程--> checkUserInfo autoLogin ").append(RomUtils.getRomInfo());

        // 保存登录信息
        saveLoginTicketInfo();

        // 保存当前登录账号对象信息
        DemoCache.INSTANCE.saveCurrentAccountInfo(currentAccountInfo);

        // Review mode comes from the server's account data on each login path.
        AppManager.setReviewMode(currentAccountInfo.getAuditMode());

        // A manual login whose account has no users posts only CompleteProfileEvent and no
        // LoginEvent, whereas the automatic path always posts LoginEvent; isLogin already requires
        // hasUsers before that path is reached.
        if (!autoLogin) {
            if (!currentAccountInfo.getHasUsers()) {
                RxBus.INSTANCE.post(new CompleteProfileEvent());
            } else {
                RxBus.INSTANCE.post(new RefreshMainTabIndexEvent(currentAccountInfo.getUid()));
                RxBus.INSTANCE.post(new LoginEvent(currentAccountInfo));
            }
        } else {
            RxBus.INSTANCE.post(new RefreshMainTabIndexEvent(currentAccountInfo.getUid()));
            RxBus.INSTANCE.post(new LoginEvent(currentAccountInfo));
        }
    }

    /**
     * Sends an empty map and ignores the response data; on success the account already in memory
     * is confirmed with checkUserInfo(true).
     */
    public void oauthTicket() {
        HashMap<String, String> hashMap = new HashMap<>();

        LoginModel.INSTANCE.oauthTicket(hashMap)
                .subscribe((result, error) -> {
                    if (null != error) {
                        loginError(error);
                        return;
                    }
                    if (result.isSuccess()) {
                        checkUserInfo(true);
                    } else {
                        loginFail(result.getMessage());
                    }
                });
    }


    public void googleLogin(GoogleSignInAccount account, LifecycleProvider<ActivityEvent> lifecycle) {
        String idToken = account.getIdToken();
        String googleUserId = account.getId();

        Map<String, String> map = new HashMap<>();
        map.put("googleUserId", googleUserId);
        map.put("idTokenStr", idToken);

        Uri photoUrl = account.getPhotoUrl();
        if (photoUrl != null) {
            String url = photoUrl.toString();
            // Only a photo URL containing "http" is sent as the avatar.
            if (url.contains("http")) {
                map.put("avatar", url);
            }
        }

        String displayName = account.getDisplayName();
        // nick is put even when the display name is null, unlike the Facebook path, which skips
        // empty values.
        map.put("nick", displayName);

        GlobalServerModel.INSTANCE.requestGoogleLogin(map)
                .compose(lifecycle.bindToLifecycle())
                .subscribe((result, error) -> {
                    if (error != null) {
                        // The error path and the rejected path log the same code.
                        AppLog.fbLoginRegister(1220);
                        logoutFailed(error.getMessage());
                    } else {
                        if (result.isSuccess()) {
                            currentAccountInfo = result.getData();
                            if (currentAccountInfo != null &&
                                    currentAccountInfo.getUid() > 0 &&
                                    !currentAccountInfo.isHasReg()) {
                                RxBus.INSTANCE.post(new RegisterSuccessEvent(currentAccountInfo.getUid()));
                            }
                            AppLog.fbLoginRegister(1202);
                            checkUserInfo(false);
                        } else {
                            AppLog.fbLoginRegister(1220);
                            // The code comes before the message, so code 500 with message "x"
                            // becomes "500code:x".
                            logoutFailed(result.getCode() + "code:" + result.getMessage());
                        }
                    }
                });
    }

    public void facebookLogin(AccessToken accessToken, LifecycleProvider<ActivityEvent> lifecycle,
                              String name, String avatarUrl, String gender) {
        Map<String, String> map = new HashMap<>();
        map.put("facebookUserId", accessToken.getUserId());
        map.put("idTokenStr", accessToken.getToken());
        // avatar, nick and gender are sent only when non-empty.
        if (!TextUtils.isEmpty(avatarUrl))
            map.put("avatar", avatarUrl);
        if (!TextUtils.isEmpty(name))
            map.put("nick", name);
        if (!TextUtils.isEmpty(gender)) {
            map.put("gender", gender);
        }
        GlobalServerModel.INSTANCE.requestFacebookLogin(map)
                .compose(lifecycle.bindToLifecycle())
                .subscribe((result, error) -> {
                    if (error != null) {
                        AppLog.fbLoginRegister(1221);
                        logoutFailed(error.getMessage());
                    } else {
                        if (result.isSuccess()) {
                            currentAccountInfo = result.getData();
                            if (currentAccountInfo != null &&
                                    currentAccountInfo.getUid() > 0 &&
                                    !currentAccountInfo.isHasReg()) {
                                RxBus.INSTANCE.post(new RegisterSuccessEvent(currentAccountInfo.getUid()));
                            }
                            AppLog.fbLoginRegister(1203);
                            checkUserInfo(false);
                        } else {
                            AppLog.fbLoginRegister(1221);
                            logoutFailed(result.getCode() + "code:" + result.getMessage());
                        }
                    }
                });
    }

    public boolean isLogin() {
        if (null == currentAccountInfo) {
            return false;
        }
        // A long turned into a string is never empty, so uid 0 gives "0" and passes; in effect the
        // check needs a non-empty ticket and hasUsers.
        String Uid = currentAccountInfo.getUid() + "";
        String Ticket = currentAccountInfo.getTicket();
        boolean hasUsers = currentAccountInfo.getHasUsers();
        if (!TextUtils.isEmpty(Uid) &&
                !TextUtils.isEmpty(Ticket)
                && hasUsers) {
            AppManager.INSTANCE.setLoginAccountInfo(currentAccountInfo);
            return true;
        }
        // A failed check also clears the cache, so the stored account is lost, not just reported
        // as logged out.
        reset();
        return false;
    }

    public void logout() {
        // The uid is read before reset so LogoutEvent carries the account that was logged in.
        long uid = getCurrentUid();
        reset();
        RxBus.INSTANCE.post(new LogoutEvent(uid));

        // The Google sign-out goes through GooglePayManager, and the Facebook sign-out through the
        // static helper below.
        GooglePayManager.INSTANCE.signOutGoogle();
        AuthCoreImpl.logoutFromFacebook();
    }

    public void refreshCurrentAccount(AccountInfo info) {
        // A null info is ignored; the ticket field and AppManager are not updated here.
        if (null == info)
            return;
        currentAccountInfo = info;
        DemoCache.INSTANCE.saveCurrentAccountInfo(info);
    }

    private void facebookLogRegister() {
        // No event is logged for a uid of 0 or below.
        long uid = getCurrentUid();
        if (uid <= 0) {
            return;
        }
        Map params = new HashMap();
        params.put("uid", uid + "");
        AppLog.facebookLog("register_event", params);
    }

    /**
     * Static, so it works without the instance; it does nothing when there is no current access
     * token.
     */
    public static void logoutFromFacebook() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            return;
        }
        LoginManager.getInstance().logOut();
        // The token was read before the local logout, and the DELETE on /me/permissions/ uses it;
        // the callback logs out again whatever the response.
        new GraphRequest(
                accessToken, "/me/permissions/",
                null,
                HttpMethod.DELETE,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(@NonNull GraphResponse graphResponse) {
                        LoginManager.getInstance().logOut();
                    }
                }
        ).executeAsync();
    }

    /**
     * true means only that the ticket request was sent; whether it worked arrives later as
     * LoginEvent or as the failure events.
     */
    public boolean autoLogin() {
        if (!isLogin()) {
            return false;
        }
        oauthTicket();
        return true;
    }

    private static class SingleHolder {
        /**
         * The holder class is first loaded on the first get(), so the instance and its cache reads
         * happen then, and the JVM initializes it once.
         */
        private static AuthCoreImpl INSTANCE = new AuthCoreImpl();

        static AuthCoreImpl getInstance() {
            return INSTANCE;
        }
    }
}
