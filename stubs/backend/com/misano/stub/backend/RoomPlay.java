/*
 * Stands in for the zone API's room play endpoints: room config, big winner (/game/bigwinner/*), PK (/pk/*), red
 * packets (/redpack/*), the gift rocket (/giftrocket/*), the star trek chest (/gift/starTrek/*, /gift/randomDraw/config),
 * global travel (/game/pongpong/*), intimacy and confessions (/user/intimacy/*), room music (/item/song/*), and the room
 * extras (backgrounds, charm clearing, clear screen, kick for screen, level, member pages, mic modes, mic check, share),
 * with the /room socket pushes and room IM notices they cause.
 * Rules of this stand-in:
 *  - big winner: the owner or an admin opens a round (entry fee paid by the opener too); players join by paying the fee;
 *    the opener may kick (fee refunded) or end it (all fees refunded) before it starts; a started round eliminates one
 *    player every eliminateMillis() until one is left, who takes the pot; codes 400 (not allowed now), 2103 (coins);
 *  - PK: the owner or an admin starts one (pkType 1: one against one, 3: team red seats against blue seats) for
 *    `duration` minutes; coins of gifts sent in the room while it runs are the receivers' PK values; it ends at its
 *    time or by /pk/end, and the end push ranks the values;
 *  - red packets: `amount` coins split in `num` parts (1 <= num <= amount); each member may take one part once; the
 *    last part takes what is left; a part is a random share (at least 1 coin) of what is left;
 *  - gift rocket: every gift coin in a room fills the room's rocket (ROCKET_LEVEL_MAX coins a level); a full level
 *    launches: the biggest contributor and the one who filled it get prizes, and the room sees the launch; each user
 *    takes a launched rocket's prize once, and the room's rocket list keeps it, taken (status 2) or not (1);
 *  - star trek: a travel costs STAR_TREK_PRICE coins a try and gives a gift of the prize pool per try;
 *  - global travel: bets on cities; a round (hati.travel.roundMillis, 40 s: the last round's result shown 5 s, bets, 5 s
 *    drawing), running from the first look or bet, draws one city; a bet on it pays ×CITY_ODDS;
 *  - intimacy: gift coins between two users are their intimacy (level Routes.level); a level reached is told in the two
 *    users' 1:1 chat (IM 75/756) and on the public screen of the room the gift was sent in; a confession (with a CP gift)
 *    asks the other to be lovers in their 1:1 chat (IM 75/758, Accept or Refuse); agree makes them lovers, refuse tells
 *    the sender.
 */
package com.misano.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static com.misano.stub.backend.Routes.arr;
import static com.misano.stub.backend.Routes.num;
import static com.misano.stub.backend.Routes.obj;
import static com.misano.stub.backend.Routes.str;

final class RoomPlay {
    static long eliminateMillis() {
        return Long.getLong("hati.bigwinner.eliminateMillis", 4_000);
    }
    static final long ROCKET_LEVEL_MAX = 10_000;
    static final long STAR_TREK_PRICE = 100;
    /** The public-screen notice of a chest prize by its tier in the pool ("prize" 1, 2, 3), rising as the app's notices' bubbles do: ordinary, additional, top. */
    static final String[] STAR_TREK_NOTICES = {"STAR_TREK_NOTICE_GIFT", "STAR_TREK_ACTIVE_BUBBLE_GIFT", "STAR_TREK_NOTICE_GIFT_BIG"};
    static final int CITY_ODDS = 5;
    static final long[] BIG_WINNER_FEES = {10, 100, 1_000};
    static final int CP_GIFT = 8;
    /** The countdown a confession's message shows. */
    static final long CONFESSION_MILLIS = 86_400_000L;
    static final String[][] SONGS = {{"Morning Breeze", "Lia"}, {"Night Drive", "Karo"}, {"Summer Rain", "Mina"}};
    static final String[] CITIES = {"Hong Kong", "Taipei", "Singapore", "Kuala Lumpur", "Beijing", "Dubai", "Venice", "New York"};
    /** A travel round's drawing and its result are each shown this long (FVDialog). */
    static final long CITY_PHASE_MILLIS = 5_000;

    final Routes s;
    final Random random = new Random();
    final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "room-play-clock");
        t.setDaemon(true);
        return t;
    });
    final Map<Long, JsonObject> bigWinner = new HashMap<>();
    final Map<Long, List<JsonObject>> bigWinnerRounds = new HashMap<>();
    final Map<Long, Pk> pks = new HashMap<>();
    final List<Pk> pkHistory = new ArrayList<>();
    final Map<Long, JsonObject> redPackets = new LinkedHashMap<>();
    final Map<Long, Rocket> rockets = new HashMap<>();
    final Map<Long, List<JsonObject>> starTrekRecords = new HashMap<>();
    final Map<Long, Long> starTrekWins = new HashMap<>();
    final Map<String, Long> intimacy = new HashMap<>();
    final Map<Long, Long> lovers = new HashMap<>();
    final Map<Long, Long> confessions = new HashMap<>();
    final Map<Long, List<Long>> mySongs = new HashMap<>();
    final Map<Long, List<JsonObject>> customBgs = new HashMap<>();
    final Map<Long, Map<Long, Long>> cityBets = new HashMap<>();
    final List<JsonObject> cityRounds = new ArrayList<>();
    final Map<Long, List<JsonObject>> cityRecords = new HashMap<>();
    long cityRoundEnds, cityDrawn;

    static final class Pk {
        long roomId, endTime, startTime;
        int type;
        String sign;
        final Map<Long, Long> values = new LinkedHashMap<>();
    }

    static final class Rocket {
        int level = 1, round = 1;
        long value;
        final Map<Long, Long> contributors = new HashMap<>();
        final List<JsonObject> launched = new ArrayList<>();
        /** Who has taken each launched rocket's prize, by its sequence. */
        final Map<String, Set<Long>> takers = new HashMap<>();
    }

    private static final Map<Routes, RoomPlay> BY_SERVER = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private RoomPlay(Routes s) {
        this.s = s;
    }

    static RoomPlay of(Routes s) {
        return BY_SERVER.get(s);
    }

    static void register(Routes s) {
        RoomPlay p = new RoomPlay(s);
        BY_SERVER.put(s, p);
        p.clock.scheduleWithFixedDelay(() -> {
            synchronized (s) {
                p.tick();
            }
        }, 500, 500, TimeUnit.MILLISECONDS);

        s.on("/room/config", true, r -> obj(
                "pk", obj("openFlag", true, "durations", List.of(5, 10, 15), "pkModels", List.of(obj("pkName", "1V1", "pkType", 1), obj("pkName", "Team", "pkType", 3))),
                "redpacket", obj("openFlag", true, "minNumRoom", 1, "maxNumRoom", 100, "minCoinRoom", 100, "maxCoinRoom", 100_000,
                        "minNumWorld", 1, "maxNumWorld", 100, "minCoinWorld", 1_000, "maxCoinWorld", 100_000),
                "big_winner", obj("openFlag", true, "minEntryFeeGold", 10, "maxEntryFeeGold", 10_000, "entryFeeGoldList", BIG_WINNER_FEES,
                        "userNumLimitList", List.of(2, 4, 6, 8), "userNumLimit", 2),
                "room_rich_reward_option", 0));
        for (String path : new String[]{"/room/update", "/room/updateByAdmin"}) {
            s.on(path, true, r -> p.updateRoom(r, path.endsWith("ByAdmin")));
        }
        p.registerExtras();
        p.registerBigWinner();
        p.registerPk();
        p.registerRedPackets();
        p.registerRocket();
        p.registerStarTrek();
        p.registerTravel();
        p.registerIntimacy();
        p.registerMusic();
    }

    // ---- room extras ----

    Object updateRoom(Routes.Req r, boolean byAdmin) {
        Routes.Room room = byAdmin ? Rooms.admin(s, r, r.n("roomUid")) : s.room(r.n("roomUid") > 0 ? r.n("roomUid") : r.me().uid);
        if (!byAdmin && room.uid != r.me().uid) throw new Routes.Refused(403, "only the owner may change the room");
        s.openRoom(s.user(room.uid), r.p);
        String bg = r.s("backPic");
        if (bg != null) room.info.addProperty("backPicUrl", bgUrl(room, bg));
        JsonObject info = s.roomJson(room);
        s.imBroadcast(room.roomId, "ChatRoomInfoUpdated", obj("room_info", info, "mic_mode_change", r.s("micMode") != null));
        return info;
    }

    String bgUrl(Routes.Room room, String id) {
        for (JsonObject b : systemBgs()) if (str(b, "id").equals(id)) return str(b, "picUrl");
        for (JsonObject b : customBgs.getOrDefault(room.roomId, List.of())) if (str(b, "id").equals(id)) return str(b, "picUrl");
        return id;
    }

    static List<JsonObject> systemBgs() {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 1; i <= 6; i++) out.add(obj("id", String.valueOf(i), "name", "Background " + i, "picUrl", "https://res.app.example/bg/" + i + ".png", "vipType", 0));
        return out;
    }

    private void registerExtras() {
        s.on("/room/bg/list", true, r -> systemBgs());
        s.on("/room/bg/customizeBg", true, r -> obj("bgList", customBgs.getOrDefault(s.room(r.n("roomId")).roomId, List.of()), "dayPrice", 100, "dayList", List.of(1, 7, 30)));
        s.on("/room/bg/buy", true, r -> {
            Routes.Room room = Rooms.admin(s, r, r.n("roomId"));
            long days = r.n("days");
            if (days <= 0 || r.s("picUrl") == null) throw new Routes.Refused(400, "choose a picture and the days");
            s.spend(r.me(), days * 100);
            customBgs.computeIfAbsent(room.roomId, k -> new ArrayList<>()).add(obj("id", "c" + s.nextId(), "name", "Custom", "picUrl", r.s("picUrl"),
                    "vipType", 0, "days", days, "day", days));
            return null;
        });
        s.on("/room/charm/clear", true, r -> {
            Routes.Room room = s.room(r.n("roomUid"));
            long uid = r.n("uid") > 0 ? r.n("uid") : r.me().uid;
            if (uid != r.me().uid && room.uid != r.me().uid && !room.managers.contains(r.me().uid)) throw new Routes.Refused(403, "not allowed");
            room.charms.remove(uid);
            s.imBroadcast(room.roomId, "RoomCharmClear", obj("uid", uid));
            return null;
        });
        s.on("/room/charm/clearAllByAdmin", true, r -> {
            Routes.Room room = Rooms.admin(s, r, r.n("roomUid"));
            room.charms.clear();
            s.imBroadcast(room.roomId, "RoomCharmClear", obj("uid", 0));
            return null;
        });
        s.on("/room/clearScreen", true, r -> {
            Routes.Room room = Rooms.admin(s, r, r.n("roomId"));
            s.pushRoom(room.roomId, "room_clear_screen", Routes.GSON.toJsonTree(String.valueOf(room.roomId)));
            return null;
        });
        s.on("/room/kickForScreen", true, r -> {
            // the kick itself is /imroom/v1/kickMember's; this tells the room's public screen who kicked whom
            Routes.Room room = Rooms.admin(s, r, r.n("roomId"));
            Routes.Account me = r.me(), kicked = s.user(r.n("kickedUid"));
            announce(s, room.roomId, "KICK_USER", me, obj("uid", me.uid, "nick", str(me.profile, "nick"), "kickedUid", kicked.uid,
                    "kickedNick", str(kicked.profile, "nick"), "roomId", room.roomId), null);
            return null;
        });
        s.on("/room/micAnomalyDetection", true, r -> {
            Routes.Room room = Rooms.admin(s, r, r.n("roomId"));
            boolean found = false;
            for (JsonObject seat : room.seats.values()) {
                if (seat.has("uid") && !room.members.contains(seat.get("uid").getAsLong())) {
                    seat.remove("uid");
                    s.imBroadcast(room.roomId, "QueueMemberUpdateNotice", obj("micInfo", seat));
                    found = true;
                }
            }
            return found;
        });
        s.on("/room/level/detail", true, r -> {
            Routes.Room room = s.room(r.n("roomId"));
            long value = value(room);
            int level = Routes.level(value);
            long next = (long) (level + 1) * (level + 1) * 100;
            return obj("roomLevel", level, "roomVal", value, "nextLevelVal", next, "diffVal", next - value,
                    "topRanks", Rooms.rank(s, room.contributions, 3).get("list"));
        });
        s.on("/room/getRoomManagerUserInfo", true, r -> users(s.room(r.n("roomId")).managers, r));
        s.on("/room/getRoomOnLineUserInfo", true, r -> users(s.room(r.n("roomId")).members, r));
        s.on("/room/mic/typeList", true, r -> {
            long mode = num(str(s.roomJson(s.room(r.n("roomId"))), "micMode"));
            return arr(java.util.stream.IntStream.of(4, 5, 6, 7, 9, 11).mapToObj(m -> obj("micMode", m, "micPic", "", "isSelected", m == mode)));
        });
        s.on("/user/share/shareRoom", true, r -> {
            s.room(r.n("roomId"));
            return null;
        });
        s.on("/activity/query", true, r -> new JsonArray());
    }

    /** A line of the room's public screen (room_public_screen, the app's PublicScreeMsg): its msgType, whom it tells of, its attach or body. */
    static void announce(Routes s, long roomId, String msgType, Routes.Account who, Object attach, String body) {
        s.pushRoom(roomId, "room_public_screen", obj("msgType", msgType, "roomId", roomId, "uid", who.uid, "attach", attach, "body", body, "userVO", s.userJson(who)));
    }

    /** The room's value: all the gift coins its members gave in it (its level is Routes.level of it). */
    static long value(Routes.Room room) {
        return room.contributions.values().stream().mapToLong(Long::longValue).sum();
    }

    /** After a gift's coins count for the room (ZoneApi.sendGift): the room's public screen tells of a level it reached. */
    void roomLevel(Routes.Room room, Routes.Account from, long coins) {
        long value = value(room);
        int level = Routes.level(value);
        if (level > Routes.level(value - coins)) {
            announce(s, room.roomId, "ROOM_LEVEL_UPGRADED", from, obj("roomName", str(s.roomJson(room), "title"), "level", level, "roomId", room.roomId), null);
        }
    }

    private JsonArray users(java.util.Set<Long> uids, Routes.Req r) {
        List<Long> sorted = uids.stream().sorted().collect(Collectors.toList());
        return arr(Routes.page(sorted, r.page("pageNum", 1), r.page("pageSize", 10)).stream().map(s::user).map(s::userJson));
    }

    // ---- big winner ----

    private void registerBigWinner() {
        s.on("/game/bigwinner/info", true, r -> bigWinner.getOrDefault(s.room(r.n("roomId")).roomId, idle(s.room(r.n("roomId")))));
        s.on("/game/bigwinner/initiate", true, r -> {
            Routes.Room room = Rooms.admin(s, r, r.n("roomId"));
            if (bigWinner.containsKey(room.roomId)) throw new Routes.Refused(400, "a round is already running");
            long fee = r.n("entryFeeGold");
            int total = (int) r.n("totalNum");
            if (fee < 10 || fee > 10_000 || total < 2) throw new Routes.Refused(400, "the amount exceeds the allowed range");
            s.spend(r.me(), fee);
            JsonObject b = idle(room);
            b.addProperty("roundId", s.nextId());
            b.addProperty("status", 1);
            b.addProperty("entryFeeGold", fee);
            b.addProperty("totalNum", total);
            b.addProperty("initiatorUid", r.me().uid);
            b.addProperty("createTime", System.currentTimeMillis());
            b.add("userList", new JsonArray());
            addPlayer(b, r.me());
            bigWinner.put(room.roomId, b);
            s.pushRoom(room.roomId, "big_winner_initiate", b);
            return b;
        });
        s.on("/game/bigwinner/join", true, r -> {
            JsonObject b = running(r, 1);
            if (player(b, r.me().uid) != null) throw new Routes.Refused(400, "you are in this round already");
            if (b.get("joinNum").getAsInt() >= b.get("totalNum").getAsInt()) throw new Routes.Refused(400, "the round is full");
            s.spend(r.me(), b.get("entryFeeGold").getAsLong());
            addPlayer(b, r.me());
            s.pushRoom(b.get("roomId").getAsLong(), "big_winner_join", b);
            return b;
        });
        s.on("/game/bigwinner/kick", true, r -> {
            JsonObject b = running(r, 1);
            if (b.get("initiatorUid").getAsLong() != r.me().uid) throw new Routes.Refused(403, "only the initiator may remove players");
            long target = r.n("targetUid");
            if (target == r.me().uid || player(b, target) == null) throw new Routes.Refused(400, "no such player");
            removePlayer(b, target, true);
            b.addProperty("kickUid", target);
            s.pushRoom(b.get("roomId").getAsLong(), "big_winner_kick", b);
            return b;
        });
        s.on("/game/bigwinner/start", true, r -> {
            JsonObject b = running(r, 1);
            if (b.get("initiatorUid").getAsLong() != r.me().uid) throw new Routes.Refused(403, "only the initiator may start");
            if (b.get("joinNum").getAsInt() < 2) throw new Routes.Refused(400, "at least two players are needed");
            b.addProperty("status", 2);
            b.addProperty("startTime", System.currentTimeMillis());
            b.addProperty("countdownTime", System.currentTimeMillis() + eliminateMillis());
            s.pushRoom(b.get("roomId").getAsLong(), "big_winner_start", b);
            return b;
        });
        s.on("/game/bigwinner/end", true, r -> {
            JsonObject b = running(r, 1);
            Routes.Room room = s.room(b.get("roomId").getAsLong());
            if (b.get("initiatorUid").getAsLong() != r.me().uid && room.uid != r.me().uid) throw new Routes.Refused(403, "not allowed");
            for (JsonElement u : b.getAsJsonArray("userList").deepCopy()) removePlayer(b, u.getAsJsonObject().get("uid").getAsLong(), true);
            finishBigWinner(room, b);
            return b;
        });
        s.on("/game/bigwinner/round", true, r -> {
            List<JsonObject> all = bigWinnerRounds.getOrDefault(s.room(r.n("roomId")).roomId, List.of());
            int size = r.page("pageSize", 20);
            return obj("current", r.page("pageNum", 1), "size", size, "total", all.size(), "pages", (all.size() + size - 1) / size,
                    "records", Routes.page(all, r.page("pageNum", 1), size));
        });
    }

    JsonObject idle(Routes.Room room) {
        return obj("roundId", -1, "roomId", room.roomId, "roomUid", room.uid, "status", 4, "entryFeeGold", 0, "totalNum", 0, "joinNum", 0,
                "totalGold", 0, "userList", new JsonArray());
    }

    JsonObject running(Routes.Req r, int status) {
        JsonObject b = bigWinner.get(s.room(r.n("roomId")).roomId);
        if (b == null || b.get("status").getAsInt() != status) throw new Routes.Refused(400, "no open round in this room");
        return b;
    }

    JsonObject player(JsonObject b, long uid) {
        for (JsonElement u : b.getAsJsonArray("userList")) if (u.getAsJsonObject().get("uid").getAsLong() == uid) return u.getAsJsonObject();
        return null;
    }

    void addPlayer(JsonObject b, Routes.Account a) {
        b.getAsJsonArray("userList").add(obj("uid", a.uid, "nick", str(a.profile, "nick"), "avatar", str(a.profile, "avatar"), "erbanNo", a.erbanNo,
                "joinTime", System.currentTimeMillis()));
        b.addProperty("joinNum", b.getAsJsonArray("userList").size());
        b.addProperty("totalGold", b.get("entryFeeGold").getAsLong() * b.getAsJsonArray("userList").size());
    }

    void removePlayer(JsonObject b, long uid, boolean refund) {
        JsonArray list = b.getAsJsonArray("userList");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("uid").getAsLong() == uid) {
                list.remove(i);
                break;
            }
        }
        if (refund) {
            Routes.Account a = s.account(uid);
            if (a != null) {
                a.gold += b.get("entryFeeGold").getAsLong();
                s.pushPurse(a);
            }
        }
        b.addProperty("joinNum", list.size());
        b.addProperty("totalGold", b.get("entryFeeGold").getAsLong() * list.size());
    }

    /** A started round: one player out every eliminateMillis(); the last one takes the pot. */
    void tickBigWinner(long now) {
        for (JsonObject b : new ArrayList<>(bigWinner.values())) {
            if (b.get("status").getAsInt() != 2 || now < b.get("countdownTime").getAsLong()) continue;
            Routes.Room room = s.room(b.get("roomId").getAsLong());
            JsonArray list = b.getAsJsonArray("userList");
            if (list.size() > 1) {
                JsonObject out = list.get(random.nextInt(list.size())).getAsJsonObject().deepCopy();
                long pot = b.get("totalGold").getAsLong();
                removePlayer(b, out.get("uid").getAsLong(), false);
                b.addProperty("totalGold", pot);
                b.add("obsoleteUser", out);
                b.addProperty("countdownTime", now + eliminateMillis());
                s.pushRoom(room.roomId, "big_winner_obsolete", b);
            }
            if (list.size() == 1) {
                Routes.Account winner = s.user(list.get(0).getAsJsonObject().get("uid").getAsLong());
                long pot = b.get("totalGold").getAsLong();
                winner.gold += pot;
                s.pushPurse(winner);
                b.addProperty("status", 3);
                b.addProperty("lotteryUid", winner.uid);
                b.addProperty("winnerUserGold", pot);
                b.addProperty("lotteryTime", now);
                s.pushRoom(room.roomId, "big_winner_lottery", b);
                s.pushAll("big_winner_float", obj("uid", winner.uid, "roomUid", room.uid, "roomId", room.roomId, "nick", str(winner.profile, "nick"),
                        "avatar", str(winner.profile, "avatar"), "winnerUserGold", pot));
                finishBigWinner(room, b);
            }
        }
    }

    void finishBigWinner(Routes.Room room, JsonObject b) {
        bigWinner.remove(room.roomId);
        Routes.Account initiator = s.account(b.get("initiatorUid").getAsLong());
        Routes.Account winner = s.account(b.has("lotteryUid") ? b.get("lotteryUid").getAsLong() : 0);
        bigWinnerRounds.computeIfAbsent(room.roomId, k -> new ArrayList<>()).add(0, obj("roomId", room.roomId, "roomUid", room.uid,
                "roundId", b.get("roundId"), "initiatorUserNick", initiator == null ? "" : str(initiator.profile, "nick"),
                "entryFeeGold", b.get("entryFeeGold"), "createTime", b.get("createTime"), "winnerUserNick", winner == null ? "" : str(winner.profile, "nick"),
                "winnerUserGold", b.has("winnerUserGold") ? b.get("winnerUserGold").getAsLong() : 0, "status", 4, "totalNum", b.get("totalNum"),
                "joinNum", b.get("joinNum")));
        JsonObject end = b.deepCopy();
        end.addProperty("status", 4);
        s.pushRoom(room.roomId, "big_winner_end", end);
        if (winner != null) {
            announce(s, room.roomId, "BIG_WINNER", winner, null, str(winner.profile, "nick") + " won " + b.get("winnerUserGold").getAsLong() + " coins in Big Winner");
        }
    }

    // ---- PK ----

    private void registerPk() {
        s.on("/pk/info", true, r -> {
            Pk pk = pks.get(s.room(r.n("roomId")).roomId);
            if (pk == null) throw new Routes.Refused(400, "no PK in this room");
            return pkInfo(pk);
        });
        s.on("/pk/start", true, r -> {
            Routes.Room room = Rooms.admin(s, r, r.n("roomId"));
            if (pks.containsKey(room.roomId)) throw new Routes.Refused(400, "a PK is already running");
            int type = (int) r.n("pkType");
            long minutes = r.n("duration");
            if ((type != 1 && type != 3) || minutes <= 0) throw new Routes.Refused(400, "choose a PK mode and a duration");
            Pk pk = new Pk();
            pk.roomId = room.roomId;
            pk.type = type;
            pk.startTime = System.currentTimeMillis();
            pk.endTime = pk.startTime + minutes * 60_000;
            pk.sign = "pk-" + s.nextId();
            pks.put(room.roomId, pk);
            room.info.addProperty("pkMode", type);
            s.imBroadcast(room.roomId, "ChatRoomInfoUpdated", obj("room_info", s.roomJson(room)));
            s.pushRoom(room.roomId, type == 1 ? "pk_start" : "pk_team_start", obj("endTime", pk.endTime, "nick", str(r.me().profile, "nick")));
            return null;
        });
        s.on("/pk/end", true, r -> {
            Routes.Room room = Rooms.admin(s, r, r.n("roomId"));
            Pk pk = pks.get(room.roomId);
            if (pk == null) throw new Routes.Refused(400, "no PK in this room");
            endPk(room, pk);
            return null;
        });
        s.on("/pk/result/list", true, r -> {
            long roomId = s.room(r.n("roomId")).roomId;
            return arr(pkHistory.stream().filter(p -> p.roomId == roomId && p.type == r.n("pkType")).map(this::pkResult));
        });
        s.on("/pk/team/result/list", true, r -> pkHistory.stream().filter(p -> p.sign.equals(r.s("pkSign"))).findFirst().map(this::pkResult)
                .orElseThrow(() -> new Routes.Refused(404, "no such PK")));
    }

    List<JsonObject> pkValues(Pk pk, java.util.function.LongPredicate who) {
        return pk.values.entrySet().stream().filter(e -> who.test(e.getKey())).sorted(Comparator.comparingLong((Map.Entry<Long, Long> e) -> -e.getValue()))
                .map(e -> {
                    Routes.Account a = s.user(e.getKey());
                    return obj("uid", a.uid, "nick", str(a.profile, "nick"), "avatar", str(a.profile, "avatar"), "erbanNo", a.erbanNo,
                            "pkValue", e.getValue(), "roomId", pk.roomId, "pkStartTime", pk.startTime, "pkEndTime", pk.endTime);
                }).collect(Collectors.toList());
    }

    /** A team PK: the red team sits on the even seats, the blue team on the odd ones. */
    boolean red(Routes.Room room, long uid) {
        for (JsonObject seat : room.seats.values()) {
            if (seat.has("uid") && seat.get("uid").getAsLong() == uid) return seat.get("position").getAsInt() % 2 == 0;
        }
        return true;
    }

    JsonObject pkInfo(Pk pk) {
        Routes.Room room = s.room(pk.roomId);
        List<JsonObject> redList = pkValues(pk, uid -> red(room, uid)), blueList = pkValues(pk, uid -> !red(room, uid));
        return obj("endTime", pk.endTime, "pkType", pk.type, "pkValueList", pkValues(pk, uid -> true),
                "redPkValueList", redList, "bluePkValueList", blueList,
                "redPkValueTotal", redList.stream().mapToLong(o -> o.get("pkValue").getAsLong()).sum(),
                "bluePkValueTotal", blueList.stream().mapToLong(o -> o.get("pkValue").getAsLong()).sum(),
                "redAvatars", redList.stream().map(o -> str(o, "avatar")).collect(Collectors.toList()),
                "blueAvatars", blueList.stream().map(o -> str(o, "avatar")).collect(Collectors.toList()));
    }

    JsonObject pkResult(Pk pk) {
        JsonObject info = pkInfo(pk);
        JsonObject o = obj("pkSign", pk.sign, "roomId", pk.roomId, "pkStartTime", pk.startTime, "pkEndTime", pk.endTime, "pkValueVos", info.get("pkValueList"));
        for (String k : new String[]{"redPkValueList", "bluePkValueList", "redPkValueTotal", "bluePkValueTotal"}) o.add(k, info.get(k));
        return o;
    }

    void endPk(Routes.Room room, Pk pk) {
        pks.remove(room.roomId);
        pkHistory.add(0, pk);
        room.info.addProperty("pkMode", 0);
        s.imBroadcast(room.roomId, "ChatRoomInfoUpdated", obj("room_info", s.roomJson(room)));
        if (pk.type == 1) {
            s.pushRoom(room.roomId, "pk_end", arr(pkValues(pk, uid -> true).stream()));
        } else {
            JsonObject info = pkInfo(pk);
            s.pushRoom(room.roomId, "pk_team_end", obj("redPkValueTotal", info.get("redPkValueTotal"), "bluePkValueTotal", info.get("bluePkValueTotal"),
                    "pkValueVos", info.get("pkValueList"), "avatars", new JsonArray()));
        }
    }

    // ---- gifts in a room feed PK values, the rocket and intimacy (ZoneApi.sendGift calls this) ----

    void onGift(Routes.Room room, Routes.Account from, Routes.Account to, long coins) {
        addIntimacy(room, from, to, coins);
        if (room == null) return;
        Pk pk = pks.get(room.roomId);
        if (pk != null) {
            pk.values.merge(to.uid, coins, Long::sum);
            if (pk.type == 1) s.pushRoom(room.roomId, "pk_ing", arr(pkValues(pk, uid -> true).stream()));
            else s.pushRoom(room.roomId, "pk_team_ing", pkInfo(pk));
        }
        Rocket rocket = rockets.computeIfAbsent(room.roomId, k -> new Rocket());
        rocket.contributors.merge(from.uid, coins, Long::sum);
        rocket.value += coins;
        while (rocket.value >= ROCKET_LEVEL_MAX) {
            rocket.value -= ROCKET_LEVEL_MAX;
            launch(room, rocket, from);
        }
        s.pushRoom(room.roomId, "gift_rocket_progress_msg", rocketLottery(room, rocket, 0));
    }

    static String pair(long a, long b) {
        return Math.min(a, b) + "-" + Math.max(a, b);
    }

    // ---- gift rocket ----

    private void registerRocket() {
        s.on("/giftrocket/info", true, r -> {
            Routes.Room room = s.room(r.n("roomId"));
            Rocket rocket = rockets.computeIfAbsent(room.roomId, k -> new Rocket());
            return obj("rocketLevel", rocket.level, "rocketRound", rocket.round, "rocketVal", rocket.value, "rocketMaxVal", ROCKET_LEVEL_MAX,
                    "rocketPercent", rocket.value * 100.0 / ROCKET_LEVEL_MAX, "status", 1, "detonatorNum", rocket.launched.size(),
                    "rocketSequence", sequence(room, rocket), "rocketSequenceList", launched(rocket, r.me()), "endTime", 0);
        });
        s.on("/giftrocket/percent", true, r -> {
            Routes.Room room = s.room(r.n("roomId"));
            return rocketLottery(room, rockets.computeIfAbsent(room.roomId, k -> new Rocket()), 0);
        });
        Routes.Handler launchedList = r -> obj("rocketSequenceList", launched(rockets.computeIfAbsent(s.room(r.n("roomId")).roomId, k -> new Rocket()), r.me()));
        s.on("/giftrocket/hislist", true, launchedList);
        s.on("/giftrocket/list", true, launchedList);
        s.on("/giftrocket/detail", true, r -> rocketDetail(s.room(r.n("roomId")), r.s("rocketSequence")));
        s.on("/giftrocket/get", true, r -> {
            for (Rocket rocket : rockets.values()) {
                for (JsonObject seq : rocket.launched) {
                    if (str(seq, "rocketSequence").equals(r.s("rocketSequence"))) {
                        if (!rocket.takers.computeIfAbsent(r.s("rocketSequence"), k -> new HashSet<>()).add(r.me().uid)) throw new Routes.Refused(400, "already taken");
                        r.me().gold += 100;
                        s.pushPurse(r.me());
                        return seq.get("detail");
                    }
                }
            }
            throw new Routes.Refused(404, "no such rocket");
        });
    }

    void launch(Routes.Room room, Rocket rocket, Routes.Account detonator) {
        long top = rocket.contributors.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(detonator.uid);
        Routes.Account topUser = s.user(top);
        JsonObject prize = obj("prizeType", 1, "prizeGold", 100, "prizeNum", 1, "prizeUrl", "");
        JsonObject detail = obj("rocketLevel", rocket.level, "contributorUser", prizeOf(topUser, prize), "detonatorUser", prizeOf(detonator, prize),
                "maxContributorPrizesList", List.of(prize), "detonatorPrizesList", List.of(prize), "poolPrizesList", List.of(prize),
                "userContributorZset", rocket.contributors.keySet().stream().map(s::user).map(a -> prizeOf(a, prize)).collect(Collectors.toList()));
        JsonObject seq = obj("rocketSequence", sequence(room, rocket), "rocketLevel", rocket.level, "rocketRound", rocket.round,
                "lotteryTime", System.currentTimeMillis(), "detonatorPrizesList", List.of(prize), "maxContributorPrizesList", List.of(prize),
                "poolPrizesList", List.of(prize));
        seq.add("detail", detail);
        rocket.launched.add(0, seq);
        JsonObject lottery = rocketLottery(room, rocket, 1);
        s.pushRoom(room.roomId, "gift_rocket_lottery_msg", lottery);
        s.pushAll("gift_rocket_float", lottery);
        rocket.contributors.clear();
        if (++rocket.level > 3) {
            rocket.level = 1;
            rocket.round++;
        }
    }

    /** A rocket's name, one of its own on the whole server: /giftrocket/get names no room. */
    static String sequence(Routes.Room room, Rocket rocket) {
        return room.roomId + "-" + rocket.round + "-" + rocket.level;
    }

    /** The room's launched rockets as one user sees them: status 1 while that user may take the prize, 2 once taken. */
    static List<JsonObject> launched(Rocket rocket, Routes.Account me) {
        return rocket.launched.stream().map(seq -> {
            JsonObject o = seq.deepCopy();
            o.addProperty("status", rocket.takers.getOrDefault(str(seq, "rocketSequence"), Set.of()).contains(me.uid) ? 2 : 1);
            return o;
        }).collect(Collectors.toList());
    }

    JsonObject prizeOf(Routes.Account a, JsonObject prize) {
        JsonObject o = prize.deepCopy();
        o.addProperty("uid", a.uid);
        o.addProperty("nick", str(a.profile, "nick"));
        o.addProperty("avatar", str(a.profile, "avatar"));
        return o;
    }

    Object rocketDetail(Routes.Room room, String sequence) {
        for (JsonObject seq : rockets.computeIfAbsent(room.roomId, k -> new Rocket()).launched) {
            if (str(seq, "rocketSequence").equals(sequence)) return seq.get("detail");
        }
        throw new Routes.Refused(404, "no such rocket");
    }

    JsonObject rocketLottery(Routes.Room room, Rocket rocket, int status) {
        JsonObject info = s.roomJson(room);
        long top = rocket.contributors.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0L);
        Routes.Account topUser = s.account(top);
        return obj("roomId", room.roomId, "roomUid", room.uid, "roomName", str(info, "title"), "rocketLevel", rocket.level, "rocketRound", rocket.round,
                "rocketSequence", sequence(room, rocket), "rocketPercent", rocket.value * 100.0 / ROCKET_LEVEL_MAX, "status", status,
                "contributorUid", top, "contributorNick", topUser == null ? "" : str(topUser.profile, "nick"), "lotteryTime", System.currentTimeMillis());
    }

    // ---- red packets ----

    private void registerRedPackets() {
        s.on("/redpack/send", true, r -> {
            Routes.Account me = r.me();
            long amount = r.n("amount"), parts = r.n("num");
            Routes.Room room = s.room(r.n("roomId"));
            if (parts < 1 || amount < 100 || parts > amount || parts > 100) throw new Routes.Refused(400, "the amount or the number of bags is out of range");
            s.spend(me, amount);
            long id = s.nextId();
            long start = System.currentTimeMillis() + (r.n("delayType") > 0 ? r.n("delayType") * 60_000 : 0);
            JsonObject p = obj("redPacketId", id, "uid", me.uid, "nick", str(me.profile, "nick"), "avatar", str(me.profile, "avatar"), "roomId", room.roomId,
                    "totalCoin", amount, "total", parts, "num", parts, "startTime", start, "endTime", start + 24 * 3_600_000L, "status", 1,
                    "left", amount, "hisList", new JsonArray());
            redPackets.put(id, p);
            JsonObject msg = obj("msgType", "RED_PACKET", "roomId", room.roomId, "uid", me.uid, "attach", view(p, me));
            msg.add("userVO", s.userJson(me));
            s.pushRoom(room.roomId, "room_public_screen", msg);
            // a packet of the whole server (any redpackType but 1, the room's own) is announced on every user socket
            if (r.n("redpackType") != 1) {
                s.pushAll("red_pack_float", obj("uid", me.uid, "nick", str(me.profile, "nick"), "avatar", str(me.profile, "avatar"), "roomUid", room.uid, "roomId", room.roomId));
            }
            return view(p, me);
        });
        s.on("/redpack/get", true, r -> {
            JsonObject p = packet(r.n("redPacketId"));
            Routes.Account me = r.me();
            if (System.currentTimeMillis() < p.get("startTime").getAsLong()) throw new Routes.Refused(400, "the lucky bag is not open yet");
            for (JsonElement h : p.getAsJsonArray("hisList")) {
                if (h.getAsJsonObject().get("uid").getAsLong() == me.uid) throw new Routes.Refused(400, "you took a part already");
            }
            long partsLeft = p.get("num").getAsLong(), left = p.get("left").getAsLong();
            if (partsLeft <= 0) {
                p.addProperty("status", 2);
                throw new Routes.Refused(400, "all parts are taken");
            }
            long coin = share(left, partsLeft);
            p.addProperty("left", left - coin);
            p.addProperty("num", partsLeft - 1);
            if (partsLeft - 1 == 0) p.addProperty("status", 2);
            p.getAsJsonArray("hisList").add(obj("uid", me.uid, "nick", str(me.profile, "nick"), "avatar", str(me.profile, "avatar"), "getCoin", coin,
                    "receiveTime", System.currentTimeMillis(), "lucky", false));
            me.gold += coin;
            s.pushPurse(me);
            return view(p, me);
        });
        s.on("/redpack/list", true, r -> arr(redPackets.values().stream().filter(p -> p.get("roomId").getAsLong() == s.room(r.n("roomId")).roomId
                && p.get("status").getAsInt() == 1).map(p -> view(p, r.me()))));
        s.on("/redpack/hislist", true, r -> arr(redPackets.values().stream().filter(p -> p.get("roomId").getAsLong() == s.room(r.n("roomId")).roomId).map(p -> view(p, r.me()))));
        s.on("/redpack/detail", true, r -> view(packet(r.n("redPacketId")), r.me()));
        s.on("/redpack/info", true, r -> view(packet(r.n("redPacketId")), r.me()));
    }

    /** A part of what is left: the last part takes it all, any other a random share leaving at least 1 coin a part. */
    long share(long left, long parts) {
        if (parts == 1) return left;
        long max = Math.max(1, (left - (parts - 1)) * 2 / parts);
        return Math.max(1, Math.min(left - (parts - 1), 1 + (long) (random.nextDouble() * max)));
    }

    JsonObject packet(long id) {
        JsonObject p = redPackets.get(id);
        if (p == null) throw new Routes.Refused(404, "no such lucky bag");
        return p;
    }

    /**
     * The packet as the viewer sees it: getCoin is what the viewer took, and a viewer who holds a part sees it as opened
     * (status 4); the luckiest part is marked once all are taken.
     */
    JsonObject view(JsonObject p, Routes.Account viewer) {
        JsonObject o = p.deepCopy();
        o.remove("left");
        long mine = 0, best = -1, bestUid = 0;
        for (JsonElement h : o.getAsJsonArray("hisList")) {
            JsonObject x = h.getAsJsonObject();
            if (x.get("uid").getAsLong() == viewer.uid) mine = x.get("getCoin").getAsLong();
            if (x.get("getCoin").getAsLong() > best) {
                best = x.get("getCoin").getAsLong();
                bestUid = x.get("uid").getAsLong();
            }
        }
        if (o.get("num").getAsLong() == 0) {
            for (JsonElement h : o.getAsJsonArray("hisList")) h.getAsJsonObject().addProperty("lucky", h.getAsJsonObject().get("uid").getAsLong() == bestUid);
        }
        o.addProperty("getCoin", mine);
        if (mine > 0) o.addProperty("status", 4);
        return o;
    }

    // ---- star trek (chest) ----

    private void registerStarTrek() {
        List<JsonObject> pool = List.of(obj("name", "Rose", "coin", 10, "icon", "", "prize", "1"), obj("name", "Star", "coin", 100, "icon", "", "prize", "2"),
                obj("name", "Rocket", "coin", 1000, "icon", "", "prize", "3"));
        s.on("/gift/randomDraw/config", true, r -> obj("drawType", "starTrek", "drawCount", "1", "drawConfList",
                List.of(obj("drawNum", 1, "goldNum", STAR_TREK_PRICE), obj("drawNum", 10, "goldNum", STAR_TREK_PRICE * 10), obj("drawNum", 100, "goldNum", STAR_TREK_PRICE * 100))));
        s.on("/gift/starTrek/getPrizePoolGift", true, r -> pool);
        s.on("/gift/starTrek/getSpacePrizePoolGift", true, r -> pool);
        s.on("/gift/starTrek/purse", true, r -> s.wallet(r.me()));
        s.on("/gift/starTrek/travel", true, r -> {
            long tries = Math.max(1, r.n("stNum"));
            s.spend(r.me(), tries * STAR_TREK_PRICE);
            List<JsonObject> got = new ArrayList<>();
            for (int i = 0; i < tries; i++) {
                JsonObject prize = pool.get(random.nextInt(100) < 85 ? 0 : random.nextInt(100) < 90 ? 1 : 2);
                long coin = prize.get("coin").getAsLong();
                r.me().gold += coin;
                starTrekWins.merge(r.me().uid, coin, Long::sum);
                JsonObject rec = obj("giftName", str(prize, "name"), "giftNum", 1, "goldPrice", coin, "giftPict", "", "createTime", System.currentTimeMillis(),
                        "recordTime", System.currentTimeMillis());
                got.add(rec);
                starTrekRecords.computeIfAbsent(r.me().uid, k -> new ArrayList<>()).add(0, rec);
            }
            s.pushPurse(r.me());
            // the room's public screen tells of each prize that came, with how many, in the notice of its tier
            Routes.Room room = s.rooms.get(r.n("roomId"));
            for (JsonObject prize : pool) {
                long count = got.stream().filter(g -> str(g, "giftName").equals(str(prize, "name"))).count();
                if (room == null || count == 0) continue;
                JsonObject gift = obj("giftName", str(prize, "name"), "goldPrice", prize.get("coin"), "picUrl", s.picture("chest-" + str(prize, "name"), 0x1E88E5));
                announce(s, room.roomId, STAR_TREK_NOTICES[(int) num(str(prize, "prize")) - 1], r.me(), obj("uid", r.me().uid, "nick", str(r.me().profile, "nick"),
                        "avatar", str(r.me().profile, "avatar"), "gift", gift, "giftNum", count, "roomId", String.valueOf(room.roomId), "roomUid", room.uid), null);
            }
            return obj("commonGiftVOS", got, "additionalGiftVOS", List.of());
        });
        s.on("/gift/starTrek/record", true, r -> Routes.page(starTrekRecords.getOrDefault(r.me().uid, List.of()), r.page("pageNum", 1), r.page("pageSize", 20)));
        s.on("/gift/starTrek/spaceRecord", true, r -> Routes.page(starTrekRecords.getOrDefault(r.me().uid, List.of()), r.page("pageNum", 1), r.page("pageSize", 20)));
        s.on("/gift/starTrek/userRank", true, r -> arr(starTrekWins.entrySet().stream().sorted(Comparator.comparingLong((Map.Entry<Long, Long> e) -> -e.getValue()))
                .map(e -> {
                    Routes.Account a = s.user(e.getKey());
                    return obj("uid", a.uid, "nick", str(a.profile, "nick"), "avatar", str(a.profile, "avatar"), "output", e.getValue(), "gender", 0);
                })));
    }

    // ---- global travel ----

    private void registerTravel() {
        s.on("/game/pongpong/getInfo", true, r -> {
            // countdown: seconds to the end of the result; step 1 bets (until 10 s are left), 2 draws, 3 shows the result
            long now = System.currentTimeMillis();
            startTravel(now);
            boolean result = now - cityDrawn < CITY_PHASE_MILLIS;
            long left = Math.max(0, ((result ? cityDrawn : cityRoundEnds) + CITY_PHASE_MILLIS - now) / 1000);
            Map<Long, Long> mine = cityBets.getOrDefault(r.me().uid, Map.of());
            return obj("countdown", left, "goldNum", (long) r.me().gold, "wagerGolds", Games.WAGER_GOLDS, "step", result ? 3 : left > 10 ? 1 : 2, "uid", r.me().uid,
                    "historyResult", cityRounds.stream().limit(10).map(x -> city((int) x.get("cityId").getAsLong(), 0)).collect(Collectors.toList()),
                    "userPutInList", mine.entrySet().stream().map(e -> city(e.getKey().intValue(), e.getValue())).collect(Collectors.toList()),
                    "usersMvpList", List.of(), "startTime", String.valueOf(cityRoundEnds - travelMillis()));
        });
        s.on("/game/pongpong/travel", true, r -> bet(r, r.s("cityId")));
        s.on("/game/pongpong/travelV2", true, r -> bet(r, r.s("cityIds")));
        s.on("/game/pongpong/myRank", true, r -> Routes.page(cityRecords.getOrDefault(r.me().uid, List.of()), r.page("pageNum", 1), r.page("pageSize", 20)));
        s.on("/game/pongpong/getCityRank", true, r -> Routes.page(cityRounds, r.page("pageNum", 1), r.page("pageSize", 20)));
        s.on("/game/pongpong/luckyUserRank", true, r -> {
            Map<Long, Long> totals = new HashMap<>();
            cityRecords.forEach((uid, list) -> totals.put(uid, list.stream().mapToLong(x -> x.get("lotteryGoldNum").getAsLong()).sum()));
            List<Map.Entry<Long, Long>> sorted = totals.entrySet().stream().filter(e -> e.getValue() > 0)
                    .sorted(Comparator.comparingLong((Map.Entry<Long, Long> e) -> -e.getValue())).collect(Collectors.toList());
            JsonArray list = new JsonArray();
            for (int i = 0; i < sorted.size(); i++) {
                Routes.Account a = s.user(sorted.get(i).getKey());
                list.add(obj("uid", a.uid, "nick", str(a.profile, "nick"), "avatar", str(a.profile, "avatar"), "rank", i + 1, "total", sorted.get(i).getValue()));
            }
            return obj("rankVOList", list, "myRankVO", obj("uid", r.me().uid, "nick", str(r.me().profile, "nick"), "total", totals.getOrDefault(r.me().uid, 0L)));
        });
    }

    static long travelMillis() {
        return Long.getLong("hati.travel.roundMillis", 40_000);
    }

    /** The first round starts at the first look or bet, as if the last one's result had just been shown. */
    void startTravel(long now) {
        if (cityRoundEnds == 0) cityRoundEnds = now + travelMillis() - CITY_PHASE_MILLIS;
    }

    JsonObject city(int id, long gold) {
        return obj("cityId", id, "cityName", CITIES[(id - 1) % CITIES.length], "goldNum", gold, "putInGold", gold);
    }

    Object bet(Routes.Req r, String ids) {
        long gold = r.n("goldNum");
        if (ids == null || ids.isEmpty() || gold <= 0) throw new Routes.Refused(400, "choose a city and the coins");
        startTravel(System.currentTimeMillis());
        String[] list = ids.split(",");
        for (String id : list) if (num(id) < 1 || num(id) > CITIES.length) throw new Routes.Refused(400, "no such city");
        s.spend(r.me(), gold * list.length);
        for (String id : list) cityBets.computeIfAbsent(r.me().uid, k -> new HashMap<>()).merge(num(id), gold, Long::sum);
        return null;
    }

    void tickTravel(long now) {
        if (cityRoundEnds == 0 || now < cityRoundEnds) return;
        int drawn = 1 + random.nextInt(CITIES.length);
        cityRounds.add(0, obj("id", s.nextId(), "cityId", drawn, "lotteryTime", now, "createTime", String.valueOf(now)));
        for (Map.Entry<Long, Map<Long, Long>> e : cityBets.entrySet()) {
            Routes.Account a = s.account(e.getKey());
            long won = e.getValue().getOrDefault((long) drawn, 0L) * CITY_ODDS;
            if (a != null && won > 0) {
                a.gold += won;
                s.pushPurse(a);
                if (s.rooms.containsKey(a.inRoom)) {
                    announce(s, a.inRoom, "FRUIT_VEGETABLE_GOLD", a, obj("cityId", drawn, "pic", s.picture("city-" + drawn, 0x8E24AA), "nick", str(a.profile, "nick"),
                            "uid", a.uid, "goldNum", won), null);
                }
            }
            cityRecords.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(0, obj("cityId", drawn, "createTime", now, "lotteryGoldNum", won,
                    "cityDTOList", e.getValue().entrySet().stream().map(b -> city(b.getKey().intValue(), b.getValue())).collect(Collectors.toList())));
        }
        cityBets.clear();
        cityDrawn = now;
        cityRoundEnds = now + travelMillis();
        for (Routes.Room room : s.rooms.values()) s.pushRoom(room.roomId, "fruit_vegetable_update", obj("cityId", drawn));
    }

    // ---- intimacy ----

    private void registerIntimacy() {
        s.on("/user/intimacy/giftList", true, r -> List.of(ZoneApi.gift(s, ZoneApi.GIFTS[CP_GIFT - 1])));
        s.on("/user/intimacy/loverInfoV2", true, r -> cpInfo(r.me()));
        s.on("/user/intimacy/loverInfoV3", true, r -> {
            Routes.Account who = s.user(r.n("queryUid"));
            Long lover = lovers.get(who.uid);
            JsonObject o = obj("giftGold", ZoneApi.GIFTS[CP_GIFT - 1][2], "intimacyLevel", lover == null ? 0 : Routes.level(intimacy.getOrDefault(pair(who.uid, lover), 0L)),
                    "giftPic", "", "vggUrl", "", "vapUrl", "", "loversPic", "");
            if (lover != null) o.add("user", s.userJson(s.user(lover)));
            return o;
        });
        s.on("/user/intimacy/startConfession", true, r -> {
            Routes.Account me = r.me(), to = s.user(r.n("receiveUid"));
            if (to.uid == me.uid) throw new Routes.Refused(400, "you can't confess to yourself");
            if (lovers.containsKey(me.uid) || lovers.containsKey(to.uid)) throw new Routes.Refused(400, "already in a couple");
            s.spend(me, ((Integer) ZoneApi.GIFTS[CP_GIFT - 1][2]).longValue());
            confessions.put(me.uid, to.uid);
            Social.im(me.uid, to.uid, 75, 758, obj("content", str(me.profile, "nick") + " confesses to you with a " + ZoneApi.GIFTS[CP_GIFT - 1][1] + ". Be lovers?",
                    "giftId", CP_GIFT, "status", 1, "endTime", System.currentTimeMillis() + CONFESSION_MILLIS));
            s.push(to.uid, "lover_request", obj("uid", me.uid, "nick", str(me.profile, "nick"), "avatar", str(me.profile, "avatar"), "receiveUid", to.uid));
            return null;
        });
        s.on("/user/intimacy/agreeConfession", true, r -> {
            Routes.Account me = r.me();
            long from = r.n("uid") != me.uid ? r.n("uid") : r.n("receiveUid");
            if (!Long.valueOf(me.uid).equals(confessions.get(from))) throw new Routes.Refused(400, "no confession to answer");
            confessions.remove(from);
            lovers.put(from, me.uid);
            lovers.put(me.uid, from);
            s.push(from, "lover_request", obj("uid", me.uid, "nick", str(me.profile, "nick"), "agree", true));
            Routes.Room room = s.rooms.get(s.user(from).inRoom);
            JsonObject cp = obj("roomId", room == null ? 0 : room.roomId, "roomUid", room == null ? 0 : room.uid, "gift", ZoneApi.gift(s, ZoneApi.GIFTS[CP_GIFT - 1]));
            cp.add("user1", s.userJson(s.user(from)));
            cp.add("user2", s.userJson(me));
            s.pushAll("lover_float", cp);
            return null;
        });
        s.on("/user/intimacy/refuse", true, r -> {
            Routes.Account me = r.me();
            long from = r.n("uid") != me.uid ? r.n("uid") : r.n("receiveUid");
            if (!Long.valueOf(me.uid).equals(confessions.remove(from))) throw new Routes.Refused(400, "no confession to answer");
            s.push(from, "lover_refuse", obj("uid", me.uid, "nick", str(me.profile, "nick")));
            return null;
        });
        s.on("/user/intimacy/upgrade", true, r -> {
            Routes.Account me = r.me();
            Long lover = lovers.get(me.uid);
            if (lover == null || lover != r.n("receiveUid")) throw new Routes.Refused(400, "upgrade needs your lover");
            s.spend(me, ((Integer) ZoneApi.GIFTS[CP_GIFT - 1][2]).longValue());
            addIntimacy(s.rooms.get(r.n("roomId")), me, s.user(lover), (long) (Integer) ZoneApi.GIFTS[CP_GIFT - 1][2]);
            s.push(lover, "update_intimacy_val", obj("uid", me.uid, "intimacyVal", intimacy.get(pair(me.uid, lover))));
            return null;
        });
        s.on("/user/intimacy/intimacyList", true, r -> {
            Routes.Account me = r.me();
            List<JsonObject> list = intimacy.entrySet().stream().filter(e -> e.getKey().startsWith(me.uid + "-") || e.getKey().endsWith("-" + me.uid))
                    .sorted(Comparator.comparingLong((Map.Entry<String, Long> e) -> -e.getValue())).map(e -> {
                        String[] uids = e.getKey().split("-");
                        Routes.Account other = s.user(num(uids[0]) == me.uid ? num(uids[1]) : num(uids[0]));
                        return obj("uid", other.uid, "nick", str(other.profile, "nick"), "avatar", str(other.profile, "avatar"), "intimacyVal", e.getValue(),
                                "intimacyLevel", Routes.level(e.getValue()), "isLover", Long.valueOf(other.uid).equals(lovers.get(me.uid)));
                    }).collect(Collectors.toList());
            List<JsonObject> asks = confessions.entrySet().stream().filter(e -> e.getValue() == me.uid).map(e -> {
                Routes.Account a = s.user(e.getKey());
                return obj("uid", a.uid, "nick", str(a.profile, "nick"), "avatar", str(a.profile, "avatar"));
            }).collect(Collectors.toList());
            return obj("intimacyList", list, "loversList", asks, "intimacyListLimit", 50);
        });
    }

    /** Adds coins to the two users' intimacy; a level reached is told in their 1:1 chat and on the room's public screen. */
    void addIntimacy(Routes.Room room, Routes.Account from, Routes.Account to, long coins) {
        int before = Routes.level(intimacy.getOrDefault(pair(from.uid, to.uid), 0L));
        int level = Routes.level(intimacy.merge(pair(from.uid, to.uid), coins, Long::sum));
        if (level <= before) return;
        String text = str(from.profile, "nick") + " and " + str(to.profile, "nick") + " reached intimacy Lv." + level;
        Social.im(from.uid, to.uid, 75, 756, obj("content", text));
        if (room != null) announce(s, room.roomId, "INTIMATE_LEVEL_UPGRADE", from, null, text);
    }

    JsonObject cpInfo(Routes.Account me) {
        Long lover = lovers.get(me.uid);
        long value = lover == null ? 0 : intimacy.getOrDefault(pair(me.uid, lover), 0L);
        int level = Routes.level(value);
        long next = (long) (level + 1) * (level + 1) * 100;
        JsonObject o = obj("giftPic", "", "vggUrl", "", "giftGold", ZoneApi.GIFTS[CP_GIFT - 1][2], "intimacyLevel", level, "intimacyVal", value,
                "intimacyUpgradeVal", next, "percentage", (int) Math.min(100, value * 100 / next), "canUpgrade", value >= next, "cpUid", lover == null ? 0 : lover);
        o.add("user1", s.userJson(me));
        if (lover != null) o.add("user2", s.userJson(s.user(lover)));
        return o;
    }

    // ---- music ----

    private void registerMusic() {
        s.on("/item/song/hotList", true, r -> arr(java.util.stream.IntStream.rangeClosed(1, SONGS.length).mapToObj(i -> song(r, i))
                .filter(o -> matches(o, r.s("key")))));
        s.on("/item/song/songList", true, r -> {
            List<JsonObject> list = mySongs.getOrDefault(r.me().uid, List.of()).stream().map(id -> song(r, id.intValue()))
                    .filter(o -> matches(o, r.s("key"))).collect(Collectors.toList());
            return obj("songCount", list.size(), "songList", list);
        });
        s.on("/item/song/add", true, r -> {
            int id = (int) r.n("songId");
            if (id < 1 || id > SONGS.length) throw new Routes.Refused(404, "no such song");
            List<Long> mine = mySongs.computeIfAbsent(r.me().uid, k -> new ArrayList<>());
            if (!mine.contains((long) id)) mine.add((long) id);
            return null;
        });
        s.on("/item/song/del", true, r -> {
            mySongs.computeIfAbsent(r.me().uid, k -> new ArrayList<>()).remove(r.n("songId"));
            return null;
        });
        s.on("/item/song/download", true, r -> "ok");
        s.on("/item/song/play", true, r -> "ok");
    }

    JsonObject song(Routes.Req r, int id) {
        // the song file: a short silent WAV in the object store
        s.store("/songs/" + id + ".mp3", silentWav());
        String base = Routes.str(s.zone(r.host), "apiHost");
        return obj("id", id, "songId", id, "title", SONGS[id - 1][0], "artist", SONGS[id - 1][1], "album", "", "duration", 1, "size", 8044,
                "url", base + "songs/" + id + ".mp3", "type", 1, "songStatus", 1, "isUserSong", mySongs.getOrDefault(r.me().uid, List.of()).contains((long) id));
    }

    static boolean matches(JsonObject song, String key) {
        return key == null || key.isEmpty() || str(song, "title").toLowerCase().contains(key.toLowerCase()) || str(song, "artist").toLowerCase().contains(key.toLowerCase());
    }

    static byte[] silentWav() {
        int samples = 4000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        return b.array();
    }

    // ---- the clock ----

    void tick() {
        long now = System.currentTimeMillis();
        tickBigWinner(now);
        for (Pk pk : new ArrayList<>(pks.values())) if (now >= pk.endTime) endPk(s.room(pk.roomId), pk);
        tickTravel(now);
    }
}
