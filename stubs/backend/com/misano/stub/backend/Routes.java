/*
 * Stands in for the logic behind the app's servers (global auth host and zone API of core/model/Api.kt, the socket.io
 * pushes and the room IM WebSocket routes): in-memory accounts, sessions, profiles, rooms and their members, follows,
 * coins and gifts, daily sign-in, moments and comments, families. Every answer is computed from this state.
 * Rules of this stand-in: an ID login with an unknown ID registers it with that (app-encoded) password; Google/Facebook
 * logins register by their user id; a new account starts with START_GOLD coins and hasUsers=false until /auth/user/save;
 * answers are {code, message, data, time} with code 200 for success, 401 for a missing or stale ticket, 2103 for too few
 * coins (ServiceResult.CODE_GOLD_INSUFFICIENT).
 */
package com.misano.stub.backend;

import com.corundumstudio.socketio.SocketIOClient;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import org.java_websocket.WebSocket;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class Routes {
    public static final long START_GOLD = 10_000;
    static final Gson GSON = new Gson();

    /** One account: login, session, wallet and the profile fields the app sets. */
    public static final class Account {
        public final long uid;
        public final long erbanNo;
        String login, password, googleId, facebookId;
        public String ticket, netEaseToken;
        boolean profiled;
        double gold = START_GOLD, diamond;
        long charm, familyId, inRoom, signDay, signDate;
        final JsonObject profile = new JsonObject();
        final JsonObject settings = new JsonObject();
        final Set<Long> following = ConcurrentHashMap.newKeySet();
        final Set<Long> likedRooms = new LinkedHashSet<>();
        final List<Long> roomHistory = new ArrayList<>();
        final Map<Integer, Integer> backpack = new HashMap<>();
        final Set<Long> blocked = ConcurrentHashMap.newKeySet();
        final Map<String, List<Long>> hiByDay = new HashMap<>();
        final Map<String, Integer> textsByDay = new HashMap<>();
        /** Intimacy with each other account: a point for every 1:1 message either of the two sent. */
        final Map<Long, Long> intimacy = new ConcurrentHashMap<>();

        Account(long uid) {
            this.uid = uid;
            this.erbanNo = uid;
        }
    }

    static final class Room {
        final long roomId, uid;
        final JsonObject info = new JsonObject();
        final Set<Long> members = ConcurrentHashMap.newKeySet();
        final Set<Long> managers = ConcurrentHashMap.newKeySet();
        final Set<Long> black = ConcurrentHashMap.newKeySet();
        final Map<Integer, JsonObject> seats = new ConcurrentHashMap<>();
        final Map<Long, Long> contributions = new ConcurrentHashMap<>();
        final Map<Long, Long> charms = new ConcurrentHashMap<>();

        Room(long roomId, long uid) {
            this.roomId = roomId;
            this.uid = uid;
        }
    }

    static final class Family {
        final long id;
        long owner;
        int status = 1;
        final JsonObject info = new JsonObject();
        final Map<Long, Integer> roles = new ConcurrentHashMap<>();
        /** Members muted in the family chat, until when (millis). */
        final Map<Long, Long> banned = new ConcurrentHashMap<>();
        int chatBannedMode;

        Family(long id) {
            this.id = id;
        }
    }

    /** The code and message of a refused request. */
    public static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request as the handlers see it. */
    public static final class Req {
        public final String path, host;
        public final Map<String, String> p;
        public final JsonElement body;
        public final Account me;

        Req(String path, Map<String, String> p, JsonElement body, Account me, String host) {
            this.path = path;
            this.p = p;
            this.body = body;
            this.me = me;
            this.host = host;
        }

        String s(String k) {
            String v = p.get(k);
            if (v == null && body != null && body.isJsonObject() && body.getAsJsonObject().has(k)) {
                JsonElement e = body.getAsJsonObject().get(k);
                v = e.isJsonNull() ? null : e.getAsString();
            }
            return v;
        }

        long n(String k) {
            return num(s(k));
        }

        int page(String k, int dflt) {
            long v = n(k);
            return v > 0 ? (int) v : dflt;
        }

        Account me() {
            if (me == null) throw new Refused(401, "please log in");
            return me;
        }
    }

    public interface Handler {
        Object handle(Req r);
    }

    private final BackendServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new LinkedHashSet<>();
    final Map<Long, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();
    final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    final Map<Long, Family> families = new ConcurrentHashMap<>();
    private final List<JsonObject> moments = new ArrayList<>();
    private final Map<Long, List<JsonObject>> comments = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> praises = new ConcurrentHashMap<>();
    private final Map<WebSocket, Long> imRooms = new ConcurrentHashMap<>();
    final Map<String, JsonObject> calls = new ConcurrentHashMap<>();
    final Map<Long, JsonObject> lastCall = new ConcurrentHashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    /** Every gift given: from, to, giftId, num, price, roomUid, time. */
    final List<JsonObject> giftLog = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(100_000);
    private final Map<String, String> pictures = new ConcurrentHashMap<>();

    Routes(BackendServer server) {
        this.server = server;
        Global.register(this);
        ZoneApi.register(this);
    }

    /** Adds a route; open routes answer without a ticket. */
    public void on(String path, boolean needsTicket, Handler h) {
        routes.put(path.startsWith("/") ? path : "/" + path, h);
        if (!needsTicket) open.add(path.startsWith("/") ? path : "/" + path);
    }

    JsonObject call(String path, Map<String, String> p, JsonElement body, String host) {
        JsonObject out = new JsonObject();
        Account me = p.containsKey("ticket") ? sessions.get(p.get("ticket")) : null;
        Handler h = routes.get(path);
        try {
            if (h == null) throw new Refused(404, "no such endpoint: " + path);
            if (me == null && !open.contains(path)) throw new Refused(401, "ticket invalid or expired");
            Object data;
            synchronized (this) {
                data = h.handle(new Req(path, p, body, me, host));
            }
            out.addProperty("code", 200);
            out.addProperty("message", "success");
            out.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (Refused e) {
            out.addProperty("code", e.code);
            out.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            out.addProperty("code", 500);
            out.addProperty("message", String.valueOf(e));
        }
        out.addProperty("time", System.currentTimeMillis());
        return out;
    }

    // ---- accounts ----

    synchronized Account register(Predicate<Account> same, java.util.function.Consumer<Account> init) {
        Account a = accounts.values().stream().filter(same).findFirst().orElse(null);
        if (a != null) return a;
        a = new Account(ids.incrementAndGet());
        init.accept(a);
        accounts.put(a.uid, a);
        return a;
    }

    /** A fresh session for the account; the old ticket stops working. */
    String signIn(Account a) {
        if (a.ticket != null) sessions.remove(a.ticket);
        a.ticket = UUID.randomUUID().toString().replace("-", "");
        a.netEaseToken = UUID.randomUUID().toString().replace("-", "");
        sessions.put(a.ticket, a);
        return a.ticket;
    }

    void signOut(Account a) {
        if (a.ticket != null) sessions.remove(a.ticket);
        a.ticket = null;
    }

    public Account account(long uid) {
        return accounts.get(uid);
    }

    public Account bySession(String ticket) {
        return ticket == null ? null : sessions.get(ticket);
    }

    Account user(long uid) {
        Account a = accounts.get(uid);
        if (a == null) throw new Refused(404, "user not found");
        return a;
    }

    /** Sets the profile fields the app sends (birth as yyyy-MM-dd or millis). */
    static void setProfile(Account a, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            if (k.equals("uid") || k.equals("ticket") || k.equals("env") || k.equals("ed")) continue;
            if (k.equals("birth") && e.getValue().matches("\\d{4}-\\d{2}-\\d{2}")) {
                LocalDate d = LocalDate.parse(e.getValue());
                a.profile.addProperty("birthStr", e.getValue());
                a.profile.addProperty("birth", d.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
                a.profile.addProperty("age", Period.between(d, LocalDate.now()).getYears());
            } else if (k.equals("gender")) {
                a.profile.addProperty(k, num(e.getValue()));
            } else {
                a.profile.addProperty(k, e.getValue());
            }
        }
    }

    /** AccountInfo: uid, ticket, IM token, profile flag, the zone hosts. */
    JsonObject accountInfo(Account a, String host) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", a.uid);
        o.addProperty("ticket", a.ticket);
        o.addProperty("netEaseToken", a.netEaseToken);
        o.addProperty("signTime", System.currentTimeMillis());
        o.addProperty("isHasReg", a.profiled);
        o.addProperty("hasUsers", a.profiled);
        o.addProperty("auditMode", false);
        JsonArray zones = new JsonArray();
        zones.add(zone(host));
        o.add("zoneList", zones);
        return o;
    }

    /** The one zone of this server: API and H5 on the HTTP port, socket.io and the room IM WebSocket beside it. */
    JsonObject zone(String host) {
        JsonObject z = new JsonObject();
        String http = "http://" + host + ":" + server.httpPort() + "/";
        z.addProperty("apiHost", http);
        // the app appends "/front/..." to its H5 host
        z.addProperty("h5Host", http.substring(0, http.length() - 1));
        z.addProperty("imHost", "http://" + host + ":" + server.ioPort());
        z.addProperty("wsimHost", "ws://" + host + ":" + server.imPort());
        z.addProperty("neteaseEnv", "dev");
        z.addProperty("zoneCode", "DEV");
        z.addProperty("zoneName", "Development");
        return z;
    }

    /** The user as UserInfo, with counts from the follow graph and the room the user is in. */
    JsonObject userJson(Account a) {
        JsonObject o = a.profile.deepCopy();
        o.addProperty("uid", a.uid);
        o.addProperty("erbanNo", a.erbanNo);
        o.addProperty("followNum", a.following.size());
        o.addProperty("fansNum", fans(a.uid).size());
        o.addProperty("friendNum", friends(a).size());
        o.addProperty("familyId", a.familyId);
        o.addProperty("charmLevel", level(a.charm));
        o.addProperty("experLevel", experLevel(a));
        o.addProperty("netEaseToken", a.netEaseToken);
        if (a.googleId != null) o.addProperty("googleUserId", a.googleId);
        Room r = rooms.get(a.inRoom);
        if (r != null) o.add("roomUserinDTO", roomJson(r));
        Profiles.worn(this, a.uid, o);
        return o;
    }

    /** The user's level: from the coins spent below the starting coins. */
    static int experLevel(Account a) {
        return level((long) (START_GOLD - Math.min(a.gold, START_GOLD)));
    }

    static int level(long value) {
        return (int) Math.floor(Math.sqrt(Math.max(0, value) / 100.0));
    }

    List<Account> fans(long uid) {
        return accounts.values().stream().filter(x -> x.following.contains(uid)).sorted(Comparator.comparingLong(x -> x.uid)).collect(Collectors.toList());
    }

    List<Account> friends(Account a) {
        return a.following.stream().map(accounts::get).filter(x -> x != null && x.following.contains(a.uid)).collect(Collectors.toList());
    }

    /** AttentionInfo / FansInfo of `who` as seen by `viewer`. */
    JsonObject fanJson(Account who, Account viewer) {
        JsonObject o = userJson(who);
        o.addProperty("like", viewer.following.contains(who.uid));
        o.addProperty("followFlag", viewer.following.contains(who.uid));
        o.addProperty("isMyFriend", viewer.following.contains(who.uid) && who.following.contains(viewer.uid));
        o.addProperty("online", who.ticket != null);
        o.addProperty("onlineStatus", who.ticket != null ? 1 : 0);
        o.addProperty("isValid", true);
        // 1 once the two have a chat: a greeting or a message, either way
        o.addProperty("chatStatus", greeted(viewer, who) || greeted(who, viewer) || viewer.intimacy.getOrDefault(who.uid, 0L) > 0 ? 1 : 0);
        return o;
    }

    static boolean greeted(Account a, Account b) {
        return a.hiByDay.values().stream().anyMatch(said -> said.contains(b.uid));
    }

    // ---- rooms ----

    JsonObject roomJson(Room r) {
        JsonObject o = r.info.deepCopy();
        Account owner = accounts.get(r.uid);
        o.addProperty("roomId", r.roomId);
        o.addProperty("uid", r.uid);
        o.addProperty("onlineNum", r.members.size());
        o.addProperty("valid", true);
        if (owner != null) {
            o.addProperty("nick", str(owner.profile, "nick"));
            o.addProperty("avatar", str(owner.profile, "avatar"));
            o.addProperty("erbanNo", owner.erbanNo);
            o.addProperty("gender", owner.profile.has("gender") ? owner.profile.get("gender").getAsInt() : 0);
            if (!o.has("title") || o.get("title").getAsString().isEmpty()) o.addProperty("title", str(owner.profile, "nick"));
        }
        return o;
    }

    Room roomOf(long ownerUid) {
        return rooms.values().stream().filter(r -> r.uid == ownerUid).findFirst().orElse(null);
    }

    Room room(long roomIdOrOwner) {
        Room r = rooms.get(roomIdOrOwner);
        if (r == null) r = roomOf(roomIdOrOwner);
        if (r == null) throw new Refused(404, "room not found");
        return r;
    }

    Room openRoom(Account a, Map<String, String> p) {
        Room r = roomOf(a.uid);
        if (r == null) {
            r = new Room(ids.incrementAndGet(), a.uid);
            r.info.addProperty("type", 3);
            r.info.addProperty("micMode", 4);
            r.info.addProperty("openTime", System.currentTimeMillis());
            rooms.put(r.roomId, r);
        }
        for (String k : new String[]{"type", "roomPwd", "title", "roomDesc", "backPic", "roomNotice", "roomTag", "tagId",
                "micMode", "giftEffectSwitch", "autoMic", "publicChatSwitch", "backPicUrl"}) {
            String v = p.get(k);
            if (v == null) continue;
            if (k.equals("type") || k.equals("tagId") || k.equals("micMode") || k.endsWith("Switch") || k.equals("autoMic")) r.info.addProperty(k, num(v));
            else r.info.addProperty(k, v);
        }
        return r;
    }

    /** The user enters a room: membership, history, and a room push to the others; the owner coming in opens it to the fans. */
    void enter(Account a, Room r) {
        if (r.black.contains(a.uid)) throw new Refused(403, "you were removed from this room");
        if (a.inRoom != 0 && a.inRoom != r.roomId) leave(a);
        if (r.uid == a.uid && a.inRoom != r.roomId) Social.roomOpened(this, a, r);
        a.inRoom = r.roomId;
        r.members.add(a.uid);
        a.roomHistory.remove(r.roomId);
        a.roomHistory.add(0, r.roomId);
    }

    void leave(Account a) {
        Room r = rooms.get(a.inRoom);
        a.inRoom = 0;
        if (r != null) {
            r.members.remove(a.uid);
            r.seats.values().forEach(seat -> {
                if (seat.has("uid") && seat.get("uid").getAsLong() == a.uid) seat.remove("uid");
            });
        }
    }

    /** Seat `pos` of the room (-1 is the owner's), made on first use. */
    JsonObject seat(Room r, int pos) {
        return r.seats.computeIfAbsent(pos, p -> obj("position", p, "posState", 0, "micState", 0));
    }

    // ---- coins ----

    /** Takes the coins; a level the spending reached is told to the user's room IM (pushUserExperienceUpdate, UserExperienceUpdateInfo). */
    void spend(Account a, double gold) {
        if (a.gold < gold) throw new Refused(2103, "not enough coins");
        int before = experLevel(a);
        a.gold -= gold;
        pushPurse(a);
        int level = experLevel(a);
        if (level > before) {
            imSend((c, room) -> imUid(c) == a.uid, "pushUserExperienceUpdate", obj("uid", a.uid, "experienceLevelSeq", level,
                    "experienceLevelPic", picture("level-" + level, 0xFFB300), "charmLevelSeq", level(a.charm), "charmLevelPic", picture("charm-" + level(a.charm), 0xE91E63)));
        }
    }

    void pushPurse(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", a.uid);
        o.addProperty("goldNum", a.gold);
        o.addProperty("diamondNum", a.diamond);
        push(a.uid, "user_purse_gold", o);
    }

    JsonObject wallet(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", a.uid);
        o.addProperty("goldNum", a.gold);
        o.addProperty("diamondNum", a.diamond);
        o.addProperty("isFirstCharge", true);
        o.addProperty("isFirstChargeProd", true);
        return o;
    }

    // ---- moments, families: stored rows ----

    List<JsonObject> moments() {
        return moments;
    }

    List<JsonObject> comments(long momentId) {
        return comments.computeIfAbsent(momentId, k -> new ArrayList<>());
    }

    Set<Long> praises(long id) {
        return praises.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
    }

    /** A placeholder picture (a solid PNG) in the object store: its address on this server. */
    String picture(String name, int rgb) {
        return pictures.computeIfAbsent(name, n -> {
            server.store("/pic/" + n + ".png", png(rgb));
            return server.baseUrl() + "pic/" + n + ".png";
        });
    }

    /** A solid 96 x 96 PNG. */
    static byte[] png(int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 96 * 96; i++) img.setRGB(i % 96, i / 96, rgb);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /**
     * A placeholder animation in the object store, as the app's own .svga assets are: a one-second SVGA 2.x movie of
     * one plain square (a deflated MovieEntity: params, one image, one sprite of 20 frames at 20 fps); its address.
     */
    String movie(String name, int rgb) {
        return pictures.computeIfAbsent("svga/" + name, n -> {
            List<Object> sprite = new ArrayList<>(List.of(1, "shape"));
            for (int i = 0; i < 20; i++) sprite.addAll(List.of(2, proto(1, 1f, 2, proto(1, 0f, 2, 0f, 3, 96f, 4, 96f))));
            byte[] movie = proto(1, "2.0.0", 2, proto(1, 96f, 2, 96f, 3, 20, 4, 20), 3, proto(1, "shape", 2, png(rgb)), 4, proto(sprite.toArray()));
            java.io.ByteArrayOutputStream svga = new java.io.ByteArrayOutputStream();
            try (java.util.zip.DeflaterOutputStream out = new java.util.zip.DeflaterOutputStream(svga)) {
                out.write(movie);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            server.store("/" + n + ".svga", svga.toByteArray());
            return server.baseUrl() + n + ".svga";
        });
    }

    /** A protobuf message of (field, value) pairs: an Integer is a varint, a Float a fixed32, a String or byte[] length-delimited. */
    static byte[] proto(Object... fieldValues) {
        java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < fieldValues.length; i += 2) {
            Object v = fieldValues[i + 1];
            varint(o, (Integer) fieldValues[i] << 3 | (v instanceof Integer ? 0 : v instanceof Float ? 5 : 2));
            if (v instanceof Integer) {
                varint(o, (Integer) v);
            } else if (v instanceof Float) {
                int bits = Float.floatToIntBits((Float) v);
                for (int k = 0; k < 4; k++) o.write(bits >>> 8 * k);
            } else {
                byte[] b = v instanceof String ? ((String) v).getBytes(java.nio.charset.StandardCharsets.UTF_8) : (byte[]) v;
                varint(o, b.length);
                o.write(b, 0, b.length);
            }
        }
        return o.toByteArray();
    }

    private static void varint(java.io.ByteArrayOutputStream o, long v) {
        for (; v >= 0x80; v >>>= 7) o.write((int) (v & 0x7f) | 0x80);
        o.write((int) v);
    }

    /** Puts a file in the object store (served back by GET). */
    void store(String path, byte[] body) {
        server.store(path, body);
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    // ---- socket.io ----

    /** Sends a push_msg to the user's user socket. */
    public void push(long uid, String command, JsonElement data) {
        server.push("/", uid, command, data);
    }

    public void pushRoom(long roomId, String command, JsonElement data) {
        server.pushRoom(roomId, command, data);
    }

    /** Sends a push_msg to every user socket (the app's global banners). */
    void pushAll(String command, JsonElement data) {
        server.pushAll(command, data);
    }

    void socketJoined(String namespace, SocketIOClient cl) {
        Account a = bySession(cl.getHandshakeData().getSingleUrlParam("ticket"));
        if (a == null || a.uid != num(cl.getHandshakeData().getSingleUrlParam("uid"))) cl.disconnect();
    }

    /** pull_msg from the user socket: {command, data}; chat_income and update_intimacy_val ask for state. */
    void pullMsg(SocketIOClient cl, String msg) {
        Account a = bySession(cl.getHandshakeData().getSingleUrlParam("ticket"));
        if (a == null) return;
        JsonObject m = GSON.fromJson(msg, JsonObject.class);
        String command = str(m, "command");
        if (command.equals("chat_income")) {
            JsonObject o = new JsonObject();
            o.addProperty("uid", a.uid);
            o.addProperty("diamondNum", a.diamond);
            BackendServer.send(cl, command, o);
        } else if (command.equals("update_intimacy_val") && m.get("data").isJsonArray()) {
            JsonArray list = new JsonArray();
            for (JsonElement id : m.getAsJsonArray("data")) {
                Account to = account(num(id.getAsString()));
                if (to != null) list.add(Social.sessionInfo(a, to));
            }
            JsonObject o = new JsonObject();
            o.add("intimacyArr", list);
            BackendServer.send(cl, command, o);
        }
    }

    // ---- the room IM WebSocket ----

    /** Routes: enterChatRoom / exitChatRoom {room_id}; any other route is sent on to the other members of the room. */
    JsonObject imMessage(WebSocket conn, JsonObject m) {
        @SuppressWarnings("unchecked")
        Map<String, String> q = (Map<String, String>) conn.getAttachment();
        Account a = bySession(q.get("ticket"));
        String route = str(m, "route");
        JsonObject req = m.has("req_data") && m.get("req_data").isJsonObject() ? m.getAsJsonObject("req_data") : new JsonObject();
        JsonObject res = new JsonObject();
        JsonElement data = JsonNull.INSTANCE;
        synchronized (this) {
            if (a == null) {
                res.addProperty("errno", 401);
                res.addProperty("errmsg", "ticket invalid or expired");
            } else if (route.equals("enterChatRoom")) {
                Room r = rooms.values().stream().filter(x -> x.roomId == num(str(req, "room_id")) || x.uid == num(str(req, "roomUid"))).findFirst().orElse(null);
                // the owner entering a room of their own that was never opened opens it
                if (r == null && num(str(req, "roomUid")) == a.uid) r = openRoom(a, Map.of());
                String pwd = r == null ? "" : str(r.info, "roomPwd");
                if (r == null || r.black.contains(a.uid)) {
                    res.addProperty("errno", r == null ? 404 : 403);
                    res.addProperty("errmsg", r == null ? "room not found" : "you were removed from this room");
                } else if (!pwd.isEmpty() && r.uid != a.uid && !pwd.equals(str(req, "room_pwd"))) {
                    // a locked room: 100207 asks for its password, 100208 refuses a wrong one
                    res.addProperty("errno", str(req, "room_pwd").isEmpty() ? 100207 : 100208);
                    res.addProperty("errmsg", str(req, "room_pwd").isEmpty() ? "this room needs a password" : "wrong room password");
                } else {
                    // the same account entering again from another connection: the old one is told kickoff and is out of its room
                    imSend((c, room) -> c != conn && imUid(c) == a.uid, "kickoff", obj("member", userJson(a)));
                    imRooms.keySet().removeIf(c -> c != conn && imUid(c) == a.uid);
                    enter(a, r);
                    imRooms.put(conn, r.roomId);
                    JsonObject d = new JsonObject();
                    d.add("room_info", roomJson(r));
                    d.add("member", userJson(a));
                    // every seat of the room's mic mode (the app's RoomMicType sizes), so an empty one can be taken
                    int mode = (int) num(str(r.info, "micMode")), seats = Map.of(5, 10, 6, 12, 7, 15, 8, 17, 9, 18, 10, 20, 11, 24, 12, 26, 13, 30, 14, 20).getOrDefault(mode, 9);
                    for (int i = 0; i < seats; i++) seat(r, i);
                    d.add("queue", arr(r.seats.values().stream()));
                    data = d;
                    imBroadcast(r.roomId, conn, "chatRoomMemberIn", d);
                    // the caller's own answer also carries the RTC key and channel
                    d.addProperty("agora", obj("key", "rtc-" + r.roomId + "-" + a.uid, "channelName", String.valueOf(r.roomId)).toString());
                }
            } else if (route.equals("exitChatRoom")) {
                Long roomId = imRooms.remove(conn);
                if (roomId != null) {
                    leave(a);
                    JsonObject d = new JsonObject();
                    d.add("member", userJson(a));
                    imBroadcast(roomId, conn, "chatRoomMemberExit", d);
                }
            } else if ((route.equals("updateQueue") || route.equals("pollQueue")) && imRooms.containsKey(conn)) {
                Room r = rooms.get(imRooms.get(conn));
                JsonObject seat = seat(r, (int) num(str(req, "position")));
                boolean up = route.equals("updateQueue");
                if (up && (seat.has("uid") || seat.get("posState").getAsInt() == 1)) {
                    res.addProperty("errno", 2103);
                    res.addProperty("errmsg", "the seat is taken or locked");
                } else {
                    r.seats.values().forEach(x -> {
                        if (x.has("uid") && x.get("uid").getAsLong() == a.uid) x.remove("uid");
                    });
                    if (up) seat.addProperty("uid", a.uid);
                    JsonObject d = obj("micInfo", seat, "member", userJson(a));
                    data = d;
                    imBroadcast(r.roomId, null, "QueueMemberUpdateNotice", d);
                }
            } else {
                Long roomId = imRooms.get(conn);
                JsonObject d = req.deepCopy();
                d.add("sendUserInfo", userJson(a));
                if (roomId != null) imBroadcast(roomId, conn, route, d);
                data = d;
            }
        }
        if (!res.has("errno")) res.addProperty("errno", 0);
        res.add("data", data);
        JsonObject reply = new JsonObject();
        reply.add("id", m.get("id"));
        reply.addProperty("route", route);
        reply.add("res_data", res);
        return reply;
    }

    void imClosed(WebSocket conn) {
        Long roomId = imRooms.remove(conn);
        @SuppressWarnings("unchecked")
        Map<String, String> q = (Map<String, String>) conn.getAttachment();
        Account a = q == null ? null : bySession(q.get("ticket"));
        if (roomId != null && a != null && a.inRoom == roomId) {
            leave(a);
            // the room is told, as on exitChatRoom
            imBroadcast(roomId, "chatRoomMemberExit", obj("member", userJson(a)));
        }
    }

    /** Tells every room IM connection of the room. */
    void imBroadcast(long roomId, String route, JsonObject data) {
        imBroadcast(roomId, null, route, data);
    }

    /** Drops the user's room IM connections from the room (after a kick). */
    void imDrop(long roomId, long uid) {
        imRooms.entrySet().removeIf(e -> e.getValue() == roomId && imUid(e.getKey()) == uid);
    }

    /** The user of a room IM connection (its uid query). */
    static long imUid(WebSocket conn) {
        @SuppressWarnings("unchecked")
        Map<String, String> q = (Map<String, String>) conn.getAttachment();
        return q == null ? 0 : num(q.get("uid"));
    }

    private void imBroadcast(long roomId, WebSocket from, String route, JsonObject data) {
        imSend((c, r) -> r == roomId && c != from, route, data);
    }

    /** Sends a push to the room IM connections in a room that `to` takes (by connection and room). */
    private void imSend(java.util.function.BiPredicate<WebSocket, Long> to, String route, JsonObject data) {
        JsonObject res = new JsonObject();
        res.addProperty("errno", 0);
        res.add("data", data);
        JsonObject msg = new JsonObject();
        msg.addProperty("route", route);
        msg.add("res_data", res);
        imRooms.forEach((c, r) -> {
            if (to.test(c, r) && c.isOpen()) c.send(msg.toString());
        });
    }

    // ---- helpers ----

    static long num(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        return all.stream().skip((long) Math.max(0, page - 1) * size).limit(size).collect(Collectors.toList());
    }

    static <T> JsonArray arr(Stream<T> s) {
        JsonArray a = new JsonArray();
        s.forEach(x -> a.add(x instanceof JsonElement ? (JsonElement) x : GSON.toJsonTree(x)));
        return a;
    }
}
