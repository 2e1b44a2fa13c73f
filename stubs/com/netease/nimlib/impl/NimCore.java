// Stands in for the NetEase IM SDK (com.netease.nimlib): the services behind NIMClient.getService.
package com.netease.nimlib.impl;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusBarNotificationFilter;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The IM client: logs in over NimLink, polls the server for what others sent, and keeps each
 * account's sessions, recent contacts, unread counts, teams and friends in memory. Callbacks and
 * observers run on the main thread, as the SDK's do.
 */
public final class NimCore implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve,
        SystemMessageService, SystemMessageObserver, UserService, TeamService, TeamServiceObserver,
        FriendService, EventSubscribeService, EventSubscribeServiceObserver {

    private static final NimCore INSTANCE = new NimCore();
    /**
     * The SDK holds a long-lived connection on which the server pushes to the client; this stub
     * instead has a daemon thread ask the server with a sync call every POLL_MS milliseconds, 500
     * unless the system property hati.nim.poll.ms sets another, so a message can wait up to that
     * interval plus a round trip before observers hear of it.
     */
    private static final long POLL_MS = Long.getLong("hati.nim.poll.ms", 500L);
    private static final String CHANNEL = "nim_message_channel";
    private static final int KICKED = 417;
    private static final int UNKNOWN_SESSION = 401;

    public static NimCore get() {
        return INSTANCE;
    }

    /** What one account holds locally. */
    private static final class Store {
        /**
         * These maps live only in memory and are lost when the process ends, so history, recent
         * contacts and unread counts start empty after a restart, unlike the SDK, which keeps them
         * in a local database.
         */
        final Map<String, List<IMMessage>> sessions = new HashMap<>();
        final Map<String, IMMessage> byUuid = new HashMap<>();
        final Map<String, RecentContact> recents = new HashMap<>();
        final Map<String, Team> teams = new HashMap<>();
        final Map<String, Map<String, TeamMember>> members = new HashMap<>();
        final Set<String> friends = new HashSet<>();
        int systemUnread;
    }

    private final class Obs<T> {
        final List<Observer<T>> list = new CopyOnWriteArrayList<>();

        void set(Observer<T> observer, boolean register) {
            if (!register) list.remove(observer);
            else if (!list.contains(observer)) list.add(observer);
        }

        void fire(T value) {
            if (!list.isEmpty()) main.post(() -> {
                for (Observer<T> o : list) o.onEvent(value);
            });
        }
    }

    private final class Fut<T> implements InvocationFuture<T> {
        private RequestCallback<T> callback;
        private boolean done;
        private int code;
        private T result;
        private Throwable error;

        @Override
        public synchronized void setCallback(RequestCallback<T> callback) {
            this.callback = callback;
            if (done) deliver();
        }

        synchronized void finish(int code, T result, Throwable error) {
            this.done = true;
            this.code = code;
            this.result = result;
            this.error = error;
            deliver();
        }

        private void deliver() {
            RequestCallback<T> cb = callback;
            if (cb == null) return;
            int c = code;
            T r = result;
            Throwable e = error;
            main.post(() -> {
                if (e != null) cb.onException(e);
                else if (c == ResponseCode.RES_SUCCESS) cb.onSuccess(r);
                else cb.onFailed(c);
            });
        }
    }

    /** A server answer other than 200. */
    private static final class Failed extends Exception {
        final int code;

        Failed(int code) {
            super("IM server answered " + code);
            this.code = code;
        }
    }

    private interface Call<T> {
        T run() throws Exception;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService io = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "nim-io");
        t.setDaemon(true);
        return t;
    });
    private final NimLink link = new NimLink.Http();
    private final Map<String, Store> stores = new HashMap<>();
    /**
     * User info is cached only in this map, filled by fetchUserInfo and updateUserInfo, so
     * getUserInfo gives null for any account not fetched since the process started, where the SDK
     * would also answer from its local database.
     */
    private final Map<String, NimUserInfo> users = new HashMap<>();

    private Context context;
    private SDKOptions options = new SDKOptions();
    private NimStrings strings = NimStrings.DEFAULT;
    private boolean notificationOn = true;
    private String pushToken;
    private MsgAttachmentParser parser;
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private volatile String session;
    private LoginInfo login;
    private Store store = new Store();
    private String chatting;
    private SessionTypeEnum chattingType;

    private final Obs<StatusCode> statusObs = new Obs<>();
    private final Obs<LoginSyncStatus> syncObs = new Obs<>();
    private final Obs<List<IMMessage>> receiveObs = new Obs<>();
    private final Obs<List<RecentContact>> recentObs = new Obs<>();
    private final Obs<IMMessage> msgStatusObs = new Obs<>();
    private final Obs<List<MessageReceipt>> receiptObs = new Obs<>();
    private final Obs<CustomNotification> customObs = new Obs<>();
    private final Obs<SystemMessage> systemObs = new Obs<>();
    private final Obs<Integer> systemUnreadObs = new Obs<>();
    private final Obs<List<Event>> eventObs = new Obs<>();
    private final Obs<List<Team>> teamUpdateObs = new Obs<>();
    private final Obs<Team> teamRemoveObs = new Obs<>();
    private final Obs<List<TeamMember>> memberUpdateObs = new Obs<>();
    private final Obs<List<TeamMember>> memberRemoveObs = new Obs<>();

    private NimCore() {
    }

    // ---- NIMClient ----

    public void init(Context context, SDKOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        this.options = options == null ? new SDKOptions() : options;
        if (!this.options.asyncInitSDK) initSDK();
    }

    /** The main-process part of the setup: the channel of the message notifications. */
    public void initSDK() {
        if (context != null && Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public <T> T service(Class<T> service) {
        if (service.isInstance(this)) return service.cast(this);
        throw new IllegalArgumentException("No IM service " + service.getName());
    }

    public StatusCode getStatus() {
        return status;
    }

    public void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public void updateStrings(NimStrings strings) {
        this.strings = strings;
    }

    public void setPushToken(String token) {
        pushToken = token;
        String sid = session;
        if (sid != null) io.execute(() -> {
            try {
                link.call("pushToken", body("token", token));
            } catch (IOException ignored) {
                // sent again with the next login
            }
        });
    }

    public synchronized String account() {
        return login == null ? null : login.getAccount();
    }

    // ---- helpers ----

    private JSONObject body(Object... kv) {
        JSONObject o = new JSONObject();
        o.put("session", session);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private JSONObject call(String op, Object... kv) throws Exception {
        if (session == null) throw new Failed(ResponseCode.RES_ECONNECTION);
        JSONObject r = link.call(op, body(kv));
        if (r.getIntValue("code") != ResponseCode.RES_SUCCESS) throw new Failed(r.getIntValue("code"));
        return r;
    }

    private <T> InvocationFuture<T> async(Call<T> call) {
        Fut<T> f = new Fut<>();
        io.execute(() -> {
            try {
                f.finish(ResponseCode.RES_SUCCESS, call.run(), null);
            } catch (Failed e) {
                f.finish(e.code, null, null);
            } catch (IOException e) {
                f.finish(ResponseCode.RES_ECONNECTION, null, null);
            } catch (Exception e) {
                f.finish(ResponseCode.RES_EXCEPTION, null, e);
            }
        });
        return f;
    }

    private <T> InvocationFuture<T> done(T value) {
        Fut<T> f = new Fut<>();
        f.finish(ResponseCode.RES_SUCCESS, value, null);
        return f;
    }

    private static JSONArray arr(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    private static String key(String id, SessionTypeEnum type) {
        return type.getValue() + "/" + id;
    }

    private static String key(IMMessage m) {
        return key(m.getSessionId(), m.getSessionType());
    }

    private void setStatus(StatusCode s) {
        if (status == s) return;
        status = s;
        statusObs.fire(s);
    }

    // ---- AuthService ----

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        setStatus(StatusCode.LOGINING);
        return async(() -> {
            try {
                openSession(info);
            } catch (Failed e) {
                setStatus(e.code == ResponseCode.RES_EUIDPASS ? StatusCode.PWD_ERROR : StatusCode.UNLOGIN);
                throw e;
            } catch (Exception e) {
                setStatus(StatusCode.UNLOGIN);
                throw e;
            }
            return info;
        });
    }

    private void openSession(LoginInfo info) throws Exception {
        JSONObject req = new JSONObject();
        req.put("account", info.getAccount());
        req.put("token", info.getToken());
        req.put("appKey", options.appKey);
        req.put("pushToken", pushToken);
        req.put("pushCert", options.mixPushConfig == null ? null : options.mixPushConfig.fcmCertificateName);
        JSONObject r = link.call("login", req);
        if (r.getIntValue("code") != ResponseCode.RES_SUCCESS) throw new Failed(r.getIntValue("code"));
        String sid = r.getString("session");
        synchronized (this) {
            if (login == null || !login.getAccount().equals(info.getAccount())) chatting = null;
            login = info;
            session = sid;
            store = stores.computeIfAbsent(info.getAccount(), k -> new Store());
            store.friends.clear();
            store.friends.addAll(arr(r, "friends").toJavaList(String.class));
        }
        syncObs.fire(LoginSyncStatus.BEGIN_SYNC);
        cacheTeams(arr(r, "teams"), arr(r, "members"));
        setStatus(StatusCode.LOGINED);
        Thread t = new Thread(() -> poll(sid), "nim-sync");
        t.setDaemon(true);
        t.start();
    }

    /** Fetches what the server holds for this account until the session ends. */
    private void poll(String sid) {
        boolean first = true;
        while (sid.equals(session)) {
            try {
                JSONObject r = link.call("sync", body());
                if (!sid.equals(session)) return;
                int code = r.getIntValue("code");
                if (code == KICKED) {
                    synchronized (this) {
                        session = null;
                    }
                    setStatus(StatusCode.KICKOUT);
                    return;
                }
                if (code == UNKNOWN_SESSION) {
                    // the server no longer knows this session (it restarted): log in again
                    openSession(login);
                    return;
                }
                setStatus(StatusCode.LOGINED);
                applySync(r);
                if (first) syncObs.fire(LoginSyncStatus.SYNC_COMPLETED);
                first = false;
            } catch (Failed e) {
                synchronized (this) {
                    session = null;
                }
                setStatus(StatusCode.PWD_ERROR);
                return;
            } catch (Exception e) {
                if (sid.equals(session)) setStatus(StatusCode.NET_BROKEN);
            }
            try {
                Thread.sleep(POLL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    public void logout() {
        String sid;
        synchronized (this) {
            sid = session;
            session = null;
            login = null;
            chatting = null;
            store = new Store();
        }
        setStatus(StatusCode.UNLOGIN);
        if (sid != null) io.execute(() -> {
            JSONObject b = new JSONObject();
            b.put("session", sid);
            try {
                link.call("logout", b);
            } catch (IOException ignored) {
                // the server drops the session when it stops polling
            }
        });
    }

    /** Ends this account's other sessions on the server. */
    @Override
    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        return async(() -> {
            call("kick", "clientType", client == null ? 0 : client.getClientType());
            return null;
        });
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        statusObs.set(observer, register);
    }

    @Override
    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        syncObs.set(observer, register);
    }

    // ---- what the server delivers ----

    private void applySync(JSONObject r) {
        List<IMMessage> incoming = new ArrayList<>();
        for (Object o : arr(r, "msgs")) incoming.add(fromWire((JSONObject) o));
        cacheTeams(arr(r, "teams"), arr(r, "members"));
        if (!incoming.isEmpty()) receive(incoming);
        for (Object o : arr(r, "notifications")) {
            JSONObject j = (JSONObject) o;
            customObs.fire(new CustomNotification(j.getString("from"), j.getString("from"), j.getString("content"), j.getLongValue("time")));
        }
        for (Object o : arr(r, "sysmsgs")) {
            JSONObject j = (JSONObject) o;
            int unread;
            synchronized (this) {
                unread = ++store.systemUnread;
            }
            systemObs.fire(new SystemMessage(j.getIntValue("type"), j.getString("from"), j.getString("to"),
                    j.getString("content"), j.getString("attach"), j.getLongValue("time")));
            systemUnreadObs.fire(unread);
        }
        List<Event> events = new ArrayList<>();
        for (Object o : arr(r, "events")) events.add(toEvent((JSONObject) o));
        if (!events.isEmpty()) eventObs.fire(events);
        List<MessageReceipt> receipts = new ArrayList<>();
        for (Object o : arr(r, "receipts")) {
            JSONObject j = (JSONObject) o;
            receipts.add(new MessageReceipt(j.getString("from"), j.getLongValue("time")));
        }
        if (!receipts.isEmpty()) receiptObs.fire(receipts);
        List<TeamMember> gone = new ArrayList<>();
        synchronized (this) {
            for (Object o : arr(r, "membersRemoved")) {
                TeamMember m = new TeamMember((JSONObject) o);
                Map<String, TeamMember> of = store.members.get(m.getTid());
                if (of != null) of.remove(m.getAccount());
                gone.add(m);
            }
        }
        if (!gone.isEmpty()) memberRemoveObs.fire(gone);
        for (Object o : arr(r, "teamsRemoved")) {
            Team t = new Team((JSONObject) o);
            synchronized (this) {
                store.teams.put(t.getId(), t);
                store.members.remove(t.getId());
            }
            teamRemoveObs.fire(t);
        }
        JSONArray friends = r.getJSONArray("friends");
        if (friends != null) synchronized (this) {
            store.friends.clear();
            store.friends.addAll(friends.toJavaList(String.class));
        }
    }

    private void cacheTeams(JSONArray teams, JSONArray members) {
        cacheTeams(teams, members, true);
    }

    /** Keeps the teams and members; a query (notify false) tells no observer, as only changes are observed. */
    private void cacheTeams(JSONArray teams, JSONArray members, boolean notify) {
        List<Team> ts = new ArrayList<>();
        List<TeamMember> ms = new ArrayList<>();
        synchronized (this) {
            for (Object o : teams) {
                Team t = new Team((JSONObject) o);
                store.teams.put(t.getId(), t);
                ts.add(t);
            }
            for (Object o : members) {
                TeamMember m = new TeamMember((JSONObject) o);
                store.members.computeIfAbsent(m.getTid(), k -> new LinkedHashMap<>()).put(m.getAccount(), m);
                ms.add(m);
            }
        }
        if (notify && !ts.isEmpty()) teamUpdateObs.fire(ts);
        if (notify && !ms.isEmpty()) memberUpdateObs.fire(ms);
    }

    private static Event toEvent(JSONObject j) {
        return new Event(j.getIntValue("type"), j.getIntValue("value"), j.getString("publisher"),
                j.getString("config"), j.getLongValue("time"));
    }

    private void receive(List<IMMessage> messages) {
        List<IMMessage> fresh = new ArrayList<>();
        Map<String, RecentContact> changed = new LinkedHashMap<>();
        synchronized (this) {
            for (IMMessage m : messages) {
                if (store.byUuid.containsKey(m.getUuid())) continue;
                save(m);
                boolean counts = m.getDirect() == MsgDirectionEnum.In && m.getMsgType() != MsgTypeEnum.notification
                        && (m.getConfig() == null || m.getConfig().enableUnreadCount) && !isChatting(m);
                changed.put(key(m), updateRecent(m, counts ? 1 : 0));
                fresh.add(m);
            }
        }
        if (fresh.isEmpty()) return;
        receiveObs.fire(fresh);
        recentObs.fire(new ArrayList<>(changed.values()));
        main.post(() -> {
            for (IMMessage m : fresh) notifyStatusBar(m);
        });
    }

    private boolean isChatting(IMMessage m) {
        return m.getSessionId().equals(chatting) && m.getSessionType() == chattingType;
    }

    private void save(IMMessage m) {
        List<IMMessage> list = store.sessions.computeIfAbsent(key(m), k -> new ArrayList<>());
        int i = list.size();
        while (i > 0 && list.get(i - 1).getTime() > m.getTime()) i--;
        list.add(i, m);
        store.byUuid.put(m.getUuid(), m);
    }

    /** The session's recent contact after m: m is its last message unless a later one is. */
    private RecentContact updateRecent(IMMessage m, int addUnread) {
        String k = key(m);
        RecentContact old = store.recents.get(k);
        IMMessage last = m;
        if (old != null && old.getTime() > m.getTime()) last = store.byUuid.getOrDefault(old.getRecentMessageId(), m);
        RecentContact r = new RecentContact(last, (old == null ? 0 : old.getUnreadCount()) + addUnread,
                old == null ? null : old.getExtension());
        store.recents.put(k, r);
        return r;
    }

    private void notifyStatusBar(IMMessage m) {
        StatusBarNotificationConfig c = options.statusBarNotificationConfig;
        if (!notificationOn || c == null || context == null || m.getDirect() != MsgDirectionEnum.In) return;
        if (m.getConfig() != null && !m.getConfig().enablePush) return;
        if (MSG_CHATTING_ACCOUNT_ALL.equals(chatting) || isChatting(m)) return;
        if (c.notificationFilter != null && c.notificationFilter.apply(m) == StatusBarNotificationFilter.FilterPolicy.DENY) return;
        MessageNotifierCustomization custom = options.messageNotifierCustomization;
        String nick = m.getFromNick() == null ? m.getFromAccount() : m.getFromNick();
        String content = custom == null ? null : custom.makeNotifyContent(nick, m);
        if (content == null) content = defaultText(m);
        String ticker = custom == null ? null : custom.makeTicker(nick, m);
        Intent intent = new Intent(context, c.notificationEntrance);
        intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new ArrayList<>(Collections.singletonList(m)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = key(m).hashCode();
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(c.notificationSmallIconId != 0 ? c.notificationSmallIconId : android.R.drawable.stat_notify_chat)
                .setContentTitle(c.hideContent ? strings.status_bar_hidden_message_title : nick)
                .setContentText(c.hideContent ? strings.status_bar_hidden_message_content : content)
                .setTicker(ticker == null ? strings.status_bar_ticker_text : ticker)
                .setColor(c.notificationColor)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (custom != null) b.setCategory(custom.makeCategory(m));
        int defaults = 0;
        if (c.vibrate) defaults |= NotificationCompat.DEFAULT_VIBRATE;
        if (c.ring && c.notificationSound == null) defaults |= NotificationCompat.DEFAULT_SOUND;
        else if (c.ring) b.setSound(Uri.parse(c.notificationSound));
        if (c.ledARGB != -1 && c.ledOnMs > 0) b.setLights(c.ledARGB, c.ledOnMs, c.ledOffMs);
        b.setDefaults(defaults);
        context.getSystemService(NotificationManager.class).notify(id, b.build());
    }

    private String defaultText(IMMessage m) {
        switch (m.getMsgType()) {
            case text: return m.getContent();
            case image: return strings.status_bar_image_message;
            case audio: return strings.status_bar_audio_message;
            case video: return strings.status_bar_video_message;
            case file: return strings.status_bar_file_message;
            case location: return strings.status_bar_location_message;
            case notification: return strings.status_bar_notification_message;
            case avchat: return strings.status_bar_avchat_message;
            case tip: return strings.status_bar_tip_message;
            case custom: return strings.status_bar_custom_message;
            default: return strings.status_bar_unsupported_message;
        }
    }

    // ---- messages on the wire ----

    private static JSONObject toWire(IMMessage m) {
        JSONObject j = new JSONObject();
        j.put("uuid", m.getUuid());
        j.put("to", m.getSessionId());
        j.put("st", m.getSessionType().getValue());
        j.put("type", m.getMsgType().getValue());
        j.put("content", m.getContent());
        if (m.getAttachment() != null) j.put("attach", m.getAttachment().toJson(true));
        j.put("remoteExt", m.getRemoteExtension());
        j.put("pushPayload", m.getPushPayload());
        j.put("env", m.getEnv());
        j.put("time", m.getTime());
        CustomMessageConfig c = m.getConfig();
        JSONObject cfg = new JSONObject();
        cfg.put("unread", c == null || c.enableUnreadCount);
        cfg.put("push", c == null || c.enablePush);
        j.put("cfg", cfg);
        return j;
    }

    private IMMessage fromWire(JSONObject j) {
        String me = account();
        String from = j.getString("from");
        SessionTypeEnum st = SessionTypeEnum.typeOfValue(j.getIntValue("st"));
        boolean mine = from.equals(me);
        String sessionId = st == SessionTypeEnum.P2P && !mine ? from : j.getString("to");
        MsgTypeEnum type = MsgTypeEnum.typeOfValue(j.getIntValue("type"));
        IMMessage m = new IMMessage(j.getString("uuid"), sessionId, st, type, from,
                mine ? MsgDirectionEnum.Out : MsgDirectionEnum.In, j.getLongValue("time"));
        m.setFromNick(j.getString("fromNick"));
        m.setContent(j.getString("content"));
        m.setStatus(MsgStatusEnum.success);
        m.setAttachment(parseAttachment(type, j.getString("attach")));
        m.setRemoteExtension(j.getJSONObject("remoteExt"));
        m.setPushPayload(j.getJSONObject("pushPayload"));
        m.setEnv(j.getString("env"));
        JSONObject cfg = j.getJSONObject("cfg");
        if (cfg != null) {
            CustomMessageConfig c = new CustomMessageConfig();
            c.enableUnreadCount = cfg.getBooleanValue("unread");
            c.enablePush = cfg.getBooleanValue("push");
            m.setConfig(c);
        }
        return m;
    }

    private MsgAttachment parseAttachment(MsgTypeEnum type, String attach) {
        if (attach == null) return null;
        switch (type) {
            case image:
                return ImageAttachment.parse(attach);
            case custom:
                return parser == null ? null : parser.parse(attach);
            case notification:
                JSONObject j = JSONObject.parseObject(attach);
                NotificationType t = NotificationType.typeOfValue(j.getIntValue("id"));
                if (t == NotificationType.MuteTeamMember) return new MuteMemberAttachment(j);
                if (t == NotificationType.LeaveTeam) return new LeaveTeamAttachment(j);
                if (t == NotificationType.UpdateTeam) return new UpdateTeamAttachment(j);
                if (t == NotificationType.DismissTeam) return new NotificationAttachment(j);
                return new MemberChangeAttachment(j);
            default:
                return null;
        }
    }

    // ---- MsgService ----

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /** Keeps the message in its session at once; the server then delivers it to the receiver. */
    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // The resend flag is ignored here; only the uuid check keeps a resent message from being
        // stored twice, while the SDK uses the flag to mark the send as a retry of a failed one.
        message.setStatus(MsgStatusEnum.sending);
        RecentContact recent;
        synchronized (this) {
            if (!store.byUuid.containsKey(message.getUuid())) save(message);
            recent = updateRecent(message, 0);
        }
        recentObs.fire(Collections.singletonList(recent));
        return async(() -> {
            try {
                if (message.getAttachment() instanceof ImageAttachment) upload((ImageAttachment) message.getAttachment());
                call("send", "msg", toWire(message));
                message.setStatus(MsgStatusEnum.success);
                return null;
            } catch (Exception e) {
                message.setStatus(MsgStatusEnum.fail);
                throw e;
            } finally {
                msgStatusObs.fire(message);
                RecentContact r;
                synchronized (this) {
                    r = store.recents.get(key(message));
                }
                if (r != null) recentObs.fire(Collections.singletonList(r));
            }
        });
    }

    /**
     * Only image attachments are uploaded, as Base64 inside a JSON call to the IM server itself,
     * with the url set to the server base plus the returned path; the SDK uploads every file
     * attachment, audio, video and file included, to its own cloud storage before sending.
     */
    private void upload(ImageAttachment image) throws Exception {
        if (image.getUrl() != null || image.getPath() == null) return;
        byte[] bytes = Files.readAllBytes(new File(image.getPath()).toPath());
        JSONObject r = call("upload", "name", image.getDisplayName(), "data", Base64.encodeToString(bytes, Base64.NO_WRAP));
        image.setUrl(NimLink.Http.base() + r.getString("path"));
    }

    @Override
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        return async(() -> {
            call("receipt", "to", sessionId, "time", message.getTime());
            return null;
        });
    }

    @Override
    public synchronized void updateIMMessage(IMMessage message) {
        IMMessage kept = store.byUuid.get(message.getUuid());
        if (kept == null || kept == message) return;
        kept.setLocalExtension(message.getLocalExtension());
        kept.setStatus(message.getStatus());
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        synchronized (this) {
            chatting = account;
            chattingType = sessionType;
        }
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) clearUnreadCount(account, sessionType);
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int n = 0;
        for (RecentContact r : store.recents.values()) n += r.getUnreadCount();
        return n;
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContact r;
        synchronized (this) {
            RecentContact old = store.recents.get(key(account, sessionType));
            if (old == null || old.getUnreadCount() == 0) return;
            r = new RecentContact(store.byUuid.get(old.getRecentMessageId()), 0, old.getExtension());
            store.recents.put(key(account, sessionType), r);
        }
        recentObs.fire(Collections.singletonList(r));
    }

    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<>(store.recents.values());
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return done(queryRecentContactsBlock());
    }

    @Override
    public synchronized RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
        return store.recents.get(key(account, sessionType));
    }

    @Override
    public synchronized void deleteRecentContact(RecentContact recent) {
        store.recents.remove(key(recent.getContactId(), recent.getSessionType()));
    }

    /** No session is ever stuck on top: this SDK offers no call that does it, and the app makes none. */
    @Override
    public boolean isStickTopSession(String account, SessionTypeEnum sessionType) {
        return false;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> result;
        synchronized (this) {
            List<IMMessage> list = store.sessions.getOrDefault(key(anchor), Collections.emptyList());
            int at = list.indexOf(store.byUuid.get(anchor.getUuid()));
            if (direction == QueryDirectionEnum.QUERY_OLD) {
                int end = at;
                if (end < 0) for (end = 0; end < list.size() && list.get(end).getTime() <= anchor.getTime(); end++) ;
                result = new ArrayList<>(list.subList(Math.max(0, end - limit), end));
            } else {
                int start = at + 1;
                if (at < 0) for (start = 0; start < list.size() && list.get(start).getTime() < anchor.getTime(); start++) ;
                result = new ArrayList<>(list.subList(start, Math.min(list.size(), start + limit)));
            }
        }
        if (!asc) Collections.reverse(result);
        return done(result);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        return done(queryMessageListByUuidBlock(uuids));
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> list = new ArrayList<>();
        for (String id : uuids) {
            IMMessage m = store.byUuid.get(id);
            if (m != null) list.add(m);
        }
        return list;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryUnreadMessageList(String account, SessionTypeEnum sessionType) {
        List<IMMessage> unread = new ArrayList<>();
        synchronized (this) {
            RecentContact r = store.recents.get(key(account, sessionType));
            List<IMMessage> list = store.sessions.getOrDefault(key(account, sessionType), Collections.emptyList());
            int n = r == null ? 0 : r.getUnreadCount();
            for (int i = list.size() - 1; i >= 0 && unread.size() < n; i--) {
                if (list.get(i).getDirect() == MsgDirectionEnum.In) unread.add(0, list.get(i));
            }
        }
        return done(unread);
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage message) {
        List<IMMessage> list = store.sessions.get(key(message));
        if (list != null) list.remove(store.byUuid.remove(message.getUuid()));
    }

    /** Drops the session's messages; its recent contact stays. */
    @Override
    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore) {
        List<IMMessage> list = store.sessions.remove(key(account, sessionType));
        if (list != null) for (IMMessage m : list) store.byUuid.remove(m.getUuid());
    }

    // ---- MsgServiceObserve ----

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveObs.set(observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentObs.set(observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        msgStatusObs.set(observer, register);
    }

    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        receiptObs.set(observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        customObs.set(observer, register);
    }

    // ---- system messages ----

    @Override
    public synchronized int querySystemMessageUnreadCountBlock() {
        return store.systemUnread;
    }

    @Override
    public void resetSystemMessageUnreadCount() {
        synchronized (this) {
            store.systemUnread = 0;
        }
        systemUnreadObs.fire(0);
    }

    @Override
    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        systemObs.set(observer, register);
    }

    @Override
    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        systemUnreadObs.set(observer, register);
    }

    // ---- UserService ----

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return async(() -> {
            List<NimUserInfo> list = new ArrayList<>();
            for (Object o : arr(call("users", "accounts", accounts), "users")) list.add(cacheUser((JSONObject) o));
            return list;
        });
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        JSONObject f = new JSONObject();
        for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) f.put(e.getKey().getKey(), e.getValue());
        return async(() -> {
            cacheUser(call("userUpdate", "fields", f).getJSONObject("user"));
            return null;
        });
    }

    private synchronized NimUserInfo cacheUser(JSONObject j) {
        NimUserInfo u = new NimUserInfo(j.getString("account"), j.getString("name"), j.getString("avatar"), j.getJSONObject("ext"));
        users.put(u.getAccount(), u);
        return u;
    }

    // ---- TeamService ----

    @Override
    public InvocationFuture<Team> queryTeam(String teamId) {
        return async(() -> {
            JSONObject r = call("team", "teamId", teamId);
            cacheTeams(new JSONArray(Collections.singletonList(r.getJSONObject("team"))), arr(r, "members"), false);
            return queryTeamBlock(teamId);
        });
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return store.teams.get(teamId);
    }

    @Override
    public InvocationFuture<List<Team>> queryTeamList() {
        return async(() -> {
            JSONArray teams = arr(call("teams"), "teams");
            cacheTeams(teams, new JSONArray(), false);
            List<Team> list = new ArrayList<>();
            for (Object o : teams) list.add(queryTeamBlock(((JSONObject) o).getString("id")));
            return list;
        });
    }

    @Override
    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        return async(() -> {
            JSONObject r = call("team", "teamId", teamId);
            cacheTeams(new JSONArray(Collections.singletonList(r.getJSONObject("team"))), arr(r, "members"), false);
            synchronized (this) {
                return new ArrayList<>(store.members.getOrDefault(teamId, Collections.emptyMap()).values());
            }
        });
    }

    @Override
    public synchronized TeamMember queryTeamMemberBlock(String teamId, String account) {
        Map<String, TeamMember> of = store.members.get(teamId);
        return of == null ? null : of.get(account);
    }

    @Override
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        return async(() -> {
            JSONObject r = call("teamNotify", "teamId", teamId, "notifyType", notifyType.getValue());
            cacheTeams(new JSONArray(Collections.singletonList(r.getJSONObject("team"))), new JSONArray());
            return null;
        });
    }

    @Override
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        teamUpdateObs.set(observer, register);
    }

    @Override
    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        teamRemoveObs.set(observer, register);
    }

    @Override
    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        memberUpdateObs.set(observer, register);
    }

    @Override
    public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
        memberRemoveObs.set(observer, register);
    }

    // ---- FriendService ----

    @Override
    public synchronized boolean isMyFriend(String account) {
        return store.friends.contains(account);
    }

    @Override
    public synchronized List<String> getFriendAccounts() {
        return new ArrayList<>(store.friends);
    }

    // ---- events ----

    @Override
    public InvocationFuture<List<String>> subscribeEvent(EventSubscribeRequest request) {
        return async(() -> {
            JSONObject r = call("subscribe", "eventType", request.getEventType(), "publishers", request.getPublishers(),
                    "expiry", request.getExpiry(), "sync", request.isSyncCurrentValue());
            List<Event> events = new ArrayList<>();
            for (Object o : arr(r, "events")) events.add(toEvent((JSONObject) o));
            if (!events.isEmpty()) eventObs.fire(events);
            return arr(r, "failed").toJavaList(String.class);
        });
    }

    @Override
    public void observeEventChanged(Observer<List<Event>> observer, boolean register) {
        eventObs.set(observer, register);
    }
}
