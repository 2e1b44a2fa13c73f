// Stands in for the NetEase IM server: the server side of the IM SDK replacement's link (NimLink).
package com.misano.stub.backend.nim;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiPredicate;

/**
 * The IM server in memory: sessions, per-account inboxes the clients poll, users, friends, teams,
 * online-state subscriptions and uploaded files. Clients speak to it with POST {host}nim/{op} and a
 * JSON body (handle); uploaded files are read with GET {host}nim/file/{id} (file). The backend
 * stand-in mounts the shared hub (get()) at "/nim/" through NimBackend and calls the public methods
 * below for what its own endpoints cause (profiles, friends, family teams, system and custom messages);
 * tests may run a hub of their own (new NimHub().start(0)).
 */
public final class NimHub {
    private static final NimHub SHARED = new NimHub();
    /** A session that has not polled for this long is offline. */
    private static final long OFFLINE_AFTER_MS = 15_000;

    public static NimHub get() {
        return SHARED;
    }

    private static final class Session {
        final String account;
        long seen = System.currentTimeMillis();

        Session(String account) {
            this.account = account;
        }
    }

    private static final class TeamState {
        final JSONObject info = new JSONObject();
        final Map<String, JSONObject> members = new LinkedHashMap<>();
    }

    private final Map<String, Session> sessions = new HashMap<>();
    private final Set<String> kicked = new LinkedHashSet<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JSONObject> users = new HashMap<>();
    private final Map<String, JSONObject> inboxes = new HashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, TeamState> teams = new HashMap<>();
    private final Map<String, Map<String, Long>> subscribers = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private BiPredicate<String, String> tokenCheck;

    // ---- the link ----

    /** Answers one client request: op is the path after "nim/" (a leading "/nim/" is dropped too). */
    public synchronized String handle(String op, String body) {
        op = op.replaceFirst("^/?(nim/)?", "");
        JSONObject b = body == null || body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
        dropIdleSessions();
        if (op.equals("login")) return login(b).toJSONString();
        String sid = b.getString("session");
        if (sid != null && kicked.contains(sid)) return reply(417).toJSONString();
        Session s = sid == null ? null : sessions.get(sid);
        if (s == null) return reply(401).toJSONString();
        s.seen = System.currentTimeMillis();
        return answer(op, s, sid, b).toJSONString();
    }

    private JSONObject answer(String op, Session s, String sid, JSONObject b) {
        String me = s.account;
        switch (op) {
            case "sync": {
                JSONObject inbox = inboxes.remove(me);
                JSONObject r = inbox == null ? new JSONObject() : inbox;
                r.put("code", 200);
                return r;
            }
            case "logout":
                sessions.remove(sid);
                publishOnline(me);
                return reply(200);
            case "kick":
                sessions.entrySet().removeIf(e -> e.getValue().account.equals(me) && !e.getKey().equals(sid) && kicked.add(e.getKey()));
                return reply(200);
            case "pushToken":
                user(me).put("pushToken", b.getString("token"));
                return reply(200);
            case "send":
                return send(me, b.getJSONObject("msg"));
            case "upload": {
                // Uploaded data stays only in this hub's memory and the reply gives a path
                // relative to the host, whereas the NetEase IM service keeps uploads in its own
                // storage and answers with a full URL.
                String id = UUID.randomUUID().toString().replace("-", "");
                files.put(id, Base64.getDecoder().decode(b.getString("data")));
                return reply(200).fluentPut("path", "nim/file/" + id);
            }
            case "receipt":
                push(b.getString("to"), "receipts", new JSONObject().fluentPut("from", me).fluentPut("time", b.getLongValue("time")));
                return reply(200);
            case "users": {
                JSONArray list = new JSONArray();
                for (String a : b.getJSONArray("accounts").toJavaList(String.class)) if (users.containsKey(a)) list.add(users.get(a));
                return reply(200).fluentPut("users", list);
            }
            case "userUpdate": {
                JSONObject u = user(me);
                JSONObject f = b.getJSONObject("fields");
                for (String k : new String[]{"name", "avatar"}) if (f.containsKey(k)) u.put(k, f.get(k));
                return reply(200).fluentPut("user", u);
            }
            case "team": {
                TeamState t = teams.get(b.getString("teamId"));
                if (t == null) return reply(404);
                return reply(200).fluentPut("team", teamView(t, me)).fluentPut("members", new JSONArray(new ArrayList<>(t.members.values())));
            }
            case "teams": {
                JSONArray list = new JSONArray();
                for (TeamState t : teams.values()) if (t.members.containsKey(me)) list.add(teamView(t, me));
                return reply(200).fluentPut("teams", list);
            }
            case "teamNotify": {
                TeamState t = teams.get(b.getString("teamId"));
                if (t == null || !t.members.containsKey(me)) return reply(404);
                t.members.get(me).put("notifyType", b.getIntValue("notifyType"));
                return reply(200).fluentPut("team", teamView(t, me));
            }
            case "subscribe": {
                JSONArray events = new JSONArray();
                long until = System.currentTimeMillis() + b.getLongValue("expiry") * 1000;
                for (String p : b.getJSONArray("publishers").toJavaList(String.class)) {
                    subscribers.computeIfAbsent(p, k -> new HashMap<>()).put(me, until);
                    if (b.getBooleanValue("sync")) events.add(onlineEvent(p));
                }
                return reply(200).fluentPut("failed", new JSONArray()).fluentPut("events", events);
            }
            default:
                return reply(404);
        }
    }

    /** The token must pass the backend's check; without one it must be the token set, or else the first used. */
    private JSONObject login(JSONObject b) {
        String account = b.getString("account");
        String token = b.getString("token");
        if (account == null || account.isEmpty() || token == null) return reply(414);
        // Without a token check or a set token, the first token an account logs in with becomes
        // its token, so any account is accepted here, unlike the NetEase IM service, which only
        // lets in accounts created through its server API.
        boolean ok = tokenCheck != null ? tokenCheck.test(account, token) : token.equals(tokens.computeIfAbsent(account, k -> token));
        if (!ok) return reply(302);
        for (Iterator<Map.Entry<String, Session>> it = sessions.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Session> e = it.next();
            if (e.getValue().account.equals(account)) {
                kicked.add(e.getKey());
                it.remove();
            }
        }
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, new Session(account));
        JSONObject u = user(account);
        if (b.getString("pushToken") != null) u.put("pushToken", b.getString("pushToken"));
        publishOnline(account);
        JSONArray myTeams = new JSONArray();
        JSONArray members = new JSONArray();
        for (TeamState t : teams.values()) {
            if (!t.members.containsKey(account)) continue;
            myTeams.add(teamView(t, account));
            members.addAll(t.members.values());
        }
        return reply(200).fluentPut("session", sid).fluentPut("friends", new JSONArray(new ArrayList<>(friendsOf(account))))
                .fluentPut("teams", myTeams).fluentPut("members", members);
    }

    private JSONObject send(String from, JSONObject msg) {
        msg.put("from", from);
        msg.put("fromNick", user(from).getString("name"));
        if (msg.getIntValue("st") == 1) {
            TeamState t = teams.get(msg.getString("to"));
            if (t == null || !t.members.containsKey(from)) return reply(404);
            JSONObject m = t.members.get(from);
            int muteMode = t.info.getIntValue("muteMode");
            boolean muted = m.getBooleanValue("mute") || (m.getIntValue("type") != 1 && (muteMode == 3 || (muteMode == 1 && m.getIntValue("type") == 0)));
            if (muted) return reply(403);
            for (String a : t.members.keySet()) if (!a.equals(from)) push(a, "msgs", msg);
        } else {
            push(msg.getString("to"), "msgs", msg);
        }
        return reply(200);
    }

    private void dropIdleSessions() {
        long now = System.currentTimeMillis();
        List<String> gone = new ArrayList<>();
        sessions.entrySet().removeIf(e -> now - e.getValue().seen > OFFLINE_AFTER_MS && gone.add(e.getValue().account));
        for (String a : gone) publishOnline(a);
    }

    // ---- state helpers ----

    private static JSONObject reply(int code) {
        return new JSONObject().fluentPut("code", code);
    }

    private JSONObject user(String account) {
        return users.computeIfAbsent(account, a -> new JSONObject().fluentPut("account", a).fluentPut("name", a).fluentPut("ext", new JSONObject()));
    }

    private void push(String account, String kind, Object item) {
        JSONObject inbox = inboxes.computeIfAbsent(account, a -> new JSONObject());
        JSONArray list = inbox.getJSONArray(kind);
        if (list == null) inbox.put(kind, list = new JSONArray());
        list.add(item);
    }

    private Set<String> friendsOf(String account) {
        return friends.computeIfAbsent(account, a -> new LinkedHashSet<>());
    }

    private boolean online(String account) {
        for (Session s : sessions.values()) if (s.account.equals(account)) return true;
        return false;
    }

    /** Online-state event (type 1): value 1 logged in, 2 logged out; nimConfig lists the online client types (1 = Android). */
    private JSONObject onlineEvent(String account) {
        boolean on = online(account);
        return new JSONObject().fluentPut("type", 1).fluentPut("value", on ? 1 : 2).fluentPut("publisher", account)
                .fluentPut("config", on ? "{\"online\":[1]}" : "{\"online\":[]}").fluentPut("time", System.currentTimeMillis());
    }

    private void publishOnline(String account) {
        Map<String, Long> subs = subscribers.get(account);
        if (subs == null) return;
        long now = System.currentTimeMillis();
        subs.values().removeIf(until -> until < now);
        JSONObject event = onlineEvent(account);
        for (String s : subs.keySet()) push(s, "events", event);
    }

    private JSONObject teamView(TeamState t, String account) {
        JSONObject m = t.members.get(account);
        return new JSONObject(new LinkedHashMap<>(t.info)).fluentPut("memberCount", t.members.size())
                .fluentPut("isMember", m != null).fluentPut("notifyType", m == null ? 0 : m.getIntValue("notifyType"));
    }

    private TeamState team(String teamId) {
        TeamState t = teams.get(teamId);
        if (t == null) throw new IllegalArgumentException("No team " + teamId);
        return t;
    }

    /** Sends the team notification to every member and the members' new view of the team. */
    private void teamNotice(TeamState t, int type, String operator, Collection<String> targets, Map<String, Object> ext, JSONObject more) {
        JSONObject attach = new JSONObject().fluentPut("id", type).fluentPut("operator", operator)
                .fluentPut("targets", new JSONArray(new ArrayList<>(targets))).fluentPut("ext", ext == null ? new JSONObject() : new JSONObject(ext));
        if (more != null) attach.putAll(more);
        JSONObject msg = new JSONObject().fluentPut("uuid", UUID.randomUUID().toString().replace("-", "")).fluentPut("from", operator)
                .fluentPut("fromNick", user(operator).getString("name")).fluentPut("to", t.info.getString("id")).fluentPut("st", 1)
                .fluentPut("type", 5).fluentPut("attach", attach.toJSONString()).fluentPut("time", System.currentTimeMillis())
                .fluentPut("cfg", new JSONObject().fluentPut("unread", false).fluentPut("push", false));
        Set<String> to = new LinkedHashSet<>(t.members.keySet());
        to.addAll(targets);
        for (String a : to) {
            push(a, "msgs", msg);
            push(a, t.members.containsKey(a) ? "teams" : "teamsRemoved", teamView(t, a));
        }
    }

    private JSONObject member(String teamId, String account, int type) {
        return new JSONObject().fluentPut("tid", teamId).fluentPut("account", account).fluentPut("type", type)
                .fluentPut("mute", false).fluentPut("notifyType", 0);
    }

    private void pushMembers(TeamState t, String kind, List<JSONObject> changed) {
        for (String a : t.members.keySet()) for (JSONObject m : changed) push(a, kind, m);
    }

    // ---- what the backend's endpoints cause ----

    /** The token the account must log in with. */
    public synchronized void setToken(String account, String token) {
        tokens.put(account, token);
    }

    /** Decides the login tokens instead: (account, token) -> accepted. */
    public synchronized void setTokenCheck(BiPredicate<String, String> check) {
        tokenCheck = check;
    }

    public synchronized void putUser(String account, String name, String avatar, Map<String, Object> ext) {
        JSONObject u = user(account);
        u.put("name", name);
        u.put("avatar", avatar);
        if (ext != null) u.put("ext", new JSONObject(ext));
    }

    public synchronized void setFriends(String a, String b, boolean friend) {
        if (friend) {
            friendsOf(a).add(b);
            friendsOf(b).add(a);
        } else {
            friendsOf(a).remove(b);
            friendsOf(b).remove(a);
        }
        for (String x : new String[]{a, b}) {
            inboxes.computeIfAbsent(x, k -> new JSONObject()).put("friends", new JSONArray(new ArrayList<>(friendsOf(x))));
        }
    }

    /**
     * A message the server sends for one account to another (sessionType 0) or to a team (1); msgType as MsgTypeEnum
     * (0 text, 100 custom). The sender's own clients get it too (their client files it under the session it went to).
     */
    public synchronized boolean sendMessage(String from, String to, int sessionType, int msgType, String content, String attach) {
        JSONObject msg = new JSONObject().fluentPut("uuid", UUID.randomUUID().toString().replace("-", "")).fluentPut("to", to)
                .fluentPut("st", sessionType).fluentPut("type", msgType).fluentPut("content", content).fluentPut("attach", attach)
                .fluentPut("time", System.currentTimeMillis());
        if (send(from, msg).getIntValue("code") != 200) return false;
        push(from, "msgs", msg);
        return true;
    }

    public synchronized void sendCustomNotification(String from, String to, String content) {
        push(to, "notifications", new JSONObject().fluentPut("from", from).fluentPut("content", content).fluentPut("time", System.currentTimeMillis()));
    }

    public synchronized void sendSystemMessage(String from, String to, int type, String content, String attach) {
        push(to, "sysmsgs", new JSONObject().fluentPut("from", from).fluentPut("to", to).fluentPut("type", type)
                .fluentPut("content", content).fluentPut("attach", attach).fluentPut("time", System.currentTimeMillis()));
    }

    public synchronized void createTeam(String teamId, String name, String icon, String owner, List<String> members, String extension) {
        TeamState t = new TeamState();
        t.info.fluentPut("id", teamId).fluentPut("name", name).fluentPut("icon", icon).fluentPut("creator", owner).fluentPut("muteMode", 0)
                .fluentPut("extension", extension);
        t.members.put(owner, member(teamId, owner, 1));
        for (String a : members) t.members.putIfAbsent(a, member(teamId, a, 0));
        teams.put(teamId, t);
        pushMembers(t, "members", new ArrayList<>(t.members.values()));
        for (String a : t.members.keySet()) push(a, "teams", teamView(t, a));
    }

    /** fields keys: Name, ICON, Introduce, Announcement, AllMute (0 off, 1 normal members, 3 all). */
    public synchronized void updateTeam(String teamId, String operator, Map<String, Object> fields, Map<String, Object> ext) {
        TeamState t = team(teamId);
        String[][] keys = {{"Name", "name"}, {"ICON", "icon"}, {"Introduce", "introduce"}, {"Announcement", "announcement"}, {"AllMute", "muteMode"}};
        for (String[] k : keys) if (fields.containsKey(k[0])) t.info.put(k[1], fields.get(k[0]));
        teamNotice(t, 3, operator, Collections.emptyList(), ext, new JSONObject().fluentPut("fields", new JSONObject(fields)));
    }

    public synchronized void addMembers(String teamId, String operator, List<String> accounts, Map<String, Object> ext) {
        TeamState t = team(teamId);
        List<JSONObject> added = new ArrayList<>();
        for (String a : accounts) if (!t.members.containsKey(a)) t.members.put(a, member(teamId, a, 0));
        for (String a : accounts) added.add(t.members.get(a));
        teamNotice(t, 0, operator, accounts, ext, null);
        pushMembers(t, "members", added);
    }

    public synchronized void kickMembers(String teamId, String operator, List<String> accounts, Map<String, Object> ext) {
        removeMembers(team(teamId), 1, operator, accounts, ext);
    }

    public synchronized void leaveTeam(String teamId, String account, Map<String, Object> ext) {
        removeMembers(team(teamId), 2, account, Collections.singletonList(account), ext);
    }

    public synchronized void dismissTeam(String teamId, String operator, Map<String, Object> ext) {
        TeamState t = team(teamId);
        removeMembers(t, 4, operator, new ArrayList<>(t.members.keySet()), ext);
        teams.remove(teamId);
    }

    private void removeMembers(TeamState t, int type, String operator, List<String> accounts, Map<String, Object> ext) {
        List<JSONObject> removed = new ArrayList<>();
        for (String a : accounts) if (t.members.containsKey(a)) removed.add(t.members.remove(a));
        teamNotice(t, type, operator, accounts, ext, null);
        pushMembers(t, "membersRemoved", removed);
    }

    public synchronized void setManager(String teamId, String operator, String account, boolean manager, Map<String, Object> ext) {
        TeamState t = team(teamId);
        t.members.get(account).put("type", manager ? 2 : 0);
        teamNotice(t, manager ? 7 : 8, operator, Collections.singletonList(account), ext, null);
        pushMembers(t, "members", Collections.singletonList(t.members.get(account)));
    }

    public synchronized void transferOwner(String teamId, String operator, String newOwner, Map<String, Object> ext) {
        TeamState t = team(teamId);
        t.members.get(operator).put("type", 0);
        t.members.get(newOwner).put("type", 1);
        t.info.put("creator", newOwner);
        teamNotice(t, 6, operator, Collections.singletonList(newOwner), ext, null);
        pushMembers(t, "members", List.of(t.members.get(operator), t.members.get(newOwner)));
    }

    public synchronized void muteMember(String teamId, String operator, String account, boolean mute, Map<String, Object> ext) {
        TeamState t = team(teamId);
        t.members.get(account).put("mute", mute);
        teamNotice(t, 10, operator, Collections.singletonList(account), ext, new JSONObject().fluentPut("mute", mute));
        pushMembers(t, "members", Collections.singletonList(t.members.get(account)));
    }

    /** An uploaded file, or null. */
    public synchronized byte[] file(String id) {
        return files.get(id);
    }

    // ---- mounting ----

    /** For a JDK HttpServer: mount at "/nim/". POST nim/{op} runs handle, GET nim/file/{id} serves a file. */
    public HttpHandler httpHandler() {
        return ex -> {
            String path = ex.getRequestURI().getPath();
            String op = path.substring(path.indexOf("/nim/") + 5);
            byte[] out;
            int status = 200;
            if (op.startsWith("file/")) {
                out = file(op.substring(5));
                if (out == null) {
                    status = 404;
                    out = new byte[0];
                }
            } else {
                out = handle(op, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        };
    }

    /** Serves this hub alone on a port (0: any free one); the backend instead mounts httpHandler on its own server. */
    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/nim/", httpHandler());
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        return server;
    }
}
