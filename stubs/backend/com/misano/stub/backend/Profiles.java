/*
 * Stands in for the zone API's profile pages and boards: gift walls (/giftwall/...), medals (/medal/homePageMedal), the
 * dress-up mall (/mall/item/...), real-person verification (/user/verify/...), the leaderboards (/allrank/...), hot
 * topics (/circle/topic/...) and a family's disband request (/family/disbandRecord), computed from Routes' state
 * (the gift log, accounts, families, moments) and the few rows kept here per server.
 */
package com.misano.stub.backend;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

import static com.misano.stub.backend.Routes.arr;
import static com.misano.stub.backend.Routes.num;
import static com.misano.stub.backend.Routes.obj;
import static com.misano.stub.backend.Routes.page;
import static com.misano.stub.backend.Routes.str;

/**
 * Per-server rows live in a State looked up by the Routes instance in a WeakHashMap and created on
 * first use. These rows are owned mall items, each with an expires time in millis and a using
 * flag, and verification requests. Gift walls, medals and most boards are recomputed on each
 * request from Routes' gift log, where a row's coins are num times price. totals sums coins per
 * key inside a UTC [start, end) period built by period. ranks and ranked order the sums by total,
 * highest first, and build each row through a Row callback, so one ranks method serves the user,
 * room and family boards. Owned items feed the mall listings, the use route and worn, which adds
 * the pictures of worn items to a user answer.
 */
final class Profiles {
    static final int SEND_WALL = 1, DAILY = 1, WEEKLY = 2, MONTHLY = 3;
    static final int RANK_WEALTH = 1, RANK_CHARM = 2, RANK_ROOM = 3;
    static final int VERIFY_REVIEWING = 0;
    static final long DAY = 86_400_000L;
    /** The mall: id, type, name, price in coins, days it lasts. */
    static final Object[][] MALL = {
            {101, "headwear", "Golden Crown", 1200, 7}, {102, "headwear", "Flower Ring", 300, 7},
            {201, "gift_car", "Sports Car", 2000, 7}, {301, "gift_float", "Star Float", 800, 7},
            {401, "sonic", "Sound Wave", 500, 7}, {501, "bubble", "Pink Bubble", 400, 7},
            {601, "taillight", "Neon Tail", 600, 7}, {701, "card", "Night Card", 700, 7},
            {801, "label", "Party King", 300, 7}, {901, "frame", "Silver Frame", 900, 7},
            {1001, "medal", "Night Owl", 500, 7}, {1101, "couple", "Twin Hearts", 1500, 7}};
    /** Types whose items are worn side by side; in the others wearing one takes the rest off. */
    static final List<String> WORN_TOGETHER = List.of("taillight", "label", "medal");
    /** Hot topics: id, title, lead. */
    static final Object[][] TOPICS = {{1, "Weekend plans", "What are you doing this weekend?"},
            {2, "Music I love", "Share the song on repeat."}, {3, "My pet", "Show us your best friend."}};

    /** What this stand-in keeps per server: owned mall items and verification requests, by uid. */
    static final class State {
        final Map<Long, Map<Integer, JsonObject>> owned = new HashMap<>();
        final Map<Long, JsonObject> verify = new HashMap<>();
    }

    private static final Map<Routes, State> STATES = new WeakHashMap<>();

    private Profiles() {
    }

    static synchronized State state(Routes s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    static void register(Routes s) {
        // gift walls: wallType 1 the gifts the user sent, 2 those received; hasLight 1 the gifts on it, 0 the rest
        s.on("/giftwall/list", true, r -> {
            List<JsonObject> all = wall(s, r.n("queryUid"), r.n("wallType") == SEND_WALL, r.n("hasLight") == 1);
            JsonObject o = wallJson(s, r.n("queryUid"), r.n("wallType") == SEND_WALL);
            o.add("giftList", arr(page(all, r.page("pageNum", 1), r.page("pageSize", 20)).stream()));
            return o;
        });
        s.on("/giftwall/user", true, r -> {
            int show = r.page("showNum", 5);
            JsonObject rece = wallJson(s, r.n("queryUid"), false), send = wallJson(s, r.n("queryUid"), true);
            rece.add("giftList", arr(wall(s, r.n("queryUid"), false, true).stream().limit(show)));
            send.add("giftList", arr(wall(s, r.n("queryUid"), true, true).stream().limit(show)));
            return obj("receWalls", rece, "sendWalls", send);
        });
        s.on("/giftwall/detail", true, r -> {
            boolean sent = r.n("wallType") == SEND_WALL;
            long uid = r.n("queryUid");
            List<JsonObject> rows = s.giftLog.stream().filter(g -> g.get(sent ? "from" : "to").getAsLong() == uid && g.get("giftId").getAsLong() == r.n("giftId"))
                    .collect(Collectors.toList());
            Map<Long, Long> byOther = rows.stream().collect(Collectors.groupingBy(g -> g.get(sent ? "to" : "from").getAsLong(), Collectors.summingLong(g -> g.get("num").getAsLong())));
            Map.Entry<Long, Long> top = byOther.entrySet().stream().max(Map.Entry.comparingByValue()).orElse(null);
            JsonObject topUser = top == null ? new JsonObject() : s.userJson(s.user(top.getKey()));
            return obj("firstTime", rows.stream().mapToLong(g -> g.get("time").getAsLong()).min().orElse(0),
                    "giftTopNum", top == null ? 0 : top.getValue(), "giftTotalNum", rows.stream().mapToLong(g -> g.get("num").getAsLong()).sum(),
                    "targetNick", str(topUser, "nick"), "topAvatar", str(topUser, "avatar"));
        });

        // medals earned by what the user did
        s.on("/medal/homePageMedal", true, r -> {
            Routes.Account a = s.user(r.n("queryUid"));
            List<JsonObject> medals = medals(s, a);
            List<Routes.Account> byStars = s.accounts.values().stream().sorted(Comparator.comparingInt((Routes.Account x) -> -medals(s, x).size())
                    .thenComparingLong(x -> x.uid)).collect(Collectors.toList());
            JsonObject u = s.userJson(a);
            return obj("oneself", obj("uid", a.uid, "erbanNo", a.erbanNo, "star", medals.size(), "nick", str(u, "nick"), "avatar", str(u, "avatar"),
                    "seqNo", String.valueOf(byStars.indexOf(a) + 1)), "medalList", medals);
        });

        // the dress-up mall
        s.on("/mall/item/listMall", true, r -> arr(page(mall(r.s("type")), r.page("pageNum", 1), r.page("pageSize", 20)).stream().map(m -> mallJson(m, null))));
        s.on("/mall/item/userList", true, r -> {
            Map<Integer, JsonObject> mine = owned(s, r.n("queryUid") > 0 ? r.n("queryUid") : r.me().uid);
            return arr(page(mall(r.s("type")).stream().filter(m -> mine.containsKey((Integer) m[0]) && daysLeft(mine.get((Integer) m[0])) > 0)
                    .collect(Collectors.toList()), r.page("pageNum", 1), r.page("pageSize", 20)).stream().map(m -> mallJson(m, mine.get((Integer) m[0]))));
        });
        s.on("/mall/item/buy", true, r -> {
            Object[] m = item(r.n("itemId"));
            s.spend(r.me(), (Integer) m[3]);
            grant(s, r.me().uid, m);
            return null;
        });
        s.on("/mall/item/give", true, r -> {
            Object[] m = item(r.n("itemId"));
            Routes.Account to = s.user(r.n("targetUid"));
            if (to.uid == r.me().uid) throw new Routes.Refused(400, "give it to someone else");
            s.spend(r.me(), (Integer) m[3]);
            grant(s, to.uid, m);
            return null;
        });
        s.on("/mall/item/use", true, r -> {
            Object[] m = item(r.n("itemId"));
            Map<Integer, JsonObject> mine = owned(s, r.me().uid);
            JsonObject row = mine.get((Integer) m[0]);
            if (row == null || daysLeft(row) <= 0) throw new Routes.Refused(400, "you don't own this item");
            boolean wear = "1".equals(r.s("status"));
            if (wear && !WORN_TOGETHER.contains((String) m[1])) {
                mall((String) m[1]).forEach(x -> {
                    if (mine.containsKey((Integer) x[0])) mine.get((Integer) x[0]).addProperty("using", false);
                });
            }
            row.addProperty("using", wear);
            return null;
        });

        // real-person verification: a submission waits for review
        s.on("/user/verify/details", true, r -> {
            JsonObject v = state(s).verify.get(r.me().uid);
            return v == null ? obj("uid", r.me().uid) : v;
        });
        s.on("/user/verify/submit", true, r -> {
            if (r.s("avatar") == null || r.s("avatar").isEmpty() || r.s("videoUrl") == null || r.s("videoUrl").isEmpty())
                throw new Routes.Refused(400, "a photo and a video are required");
            state(s).verify.put(r.me().uid, obj("id", s.nextId(), "uid", r.me().uid, "avatar", r.s("avatar"), "videoUrl", r.s("videoUrl"),
                    "status", VERIFY_REVIEWING, "firstStatus", VERIFY_REVIEWING, "createTime", String.valueOf(System.currentTimeMillis())));
            return "submitted";
        });

        // leaderboards over the gift log: this period's list, the last period's, the caller's own row
        s.on("/allrank/queryRanks", true, r -> ranks(s, r, r.n("rankType") == RANK_ROOM ? g -> g.get("roomUid").getAsLong()
                : g -> g.get(r.n("rankType") == RANK_CHARM ? "to" : "from").getAsLong(), r.me().uid, (uid, total) -> rankingInfo(s, uid, total, r.n("rankType") == RANK_ROOM)));
        s.on("/allrank/queryLoversRanks", true, r -> {
            long[] now = period(r.n("dateType"), 0);
            List<JsonObject> list = lovers(s, now);
            JsonObject o = obj("rankList", list.stream().limit(r.page("limit", 50)).collect(Collectors.toList()), "startTime", now[0], "endTime", now[1],
                    "lastRankList", lovers(s, period(r.n("dateType"), 1)).stream().filter(x -> x.get("totalNum").getAsLong() > 0).limit(r.page("limit", 50)).collect(Collectors.toList()));
            list.stream().filter(x -> x.getAsJsonObject("manUser").get("uid").getAsLong() == r.me().uid || x.getAsJsonObject("womanUser").get("uid").getAsLong() == r.me().uid)
                    .findFirst().ifPresent(x -> o.add("currentLovers", x));
            return o;
        });
        s.on("/allrank/familyRanks", true, r -> ranks(s, r, g -> s.accounts.get(g.get("to").getAsLong()).familyId, r.me().familyId,
                (id, total) -> {
                    Routes.Family f = s.families.get(id);
                    JsonObject info = f == null ? new JsonObject() : f.info;
                    return obj("familyId", id, "name", str(info, "name"), "icon", str(info, "icon"), "label", str(info, "label"), "totalNum", total);
                }));
        s.on("/allrank/familyMemberRanks", true, r -> {
            Routes.Family f = Social.family(s, r.n("familyId"));
            long[] now = period(r.n("dateType"), 0);
            Map<Long, Long> totals = totals(s, now, g -> f.roles.containsKey(g.get("to").getAsLong()) ? g.get("to").getAsLong() : 0);
            List<Long> uids = new ArrayList<>(f.roles.keySet());
            uids.sort(Comparator.comparingLong((Long u) -> -totals.getOrDefault(u, 0L)).thenComparingLong(u -> u));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < uids.size() && i < r.page("limit", 50); i++) {
                JsonObject o = rankingInfo(s, uids.get(i), totals.getOrDefault(uids.get(i), 0L), false);
                o.addProperty("rank", i + 1);
                rows.add(o);
            }
            return obj("rankList", rows);
        });

        // hot topics and their moments (type 1 most liked first, otherwise newest first)
        s.on("/circle/topic/list", true, r -> arr(page(Arrays.asList(TOPICS), r.page("currPage", 1), r.page("pageSize", 20)).stream().map(t -> topic(s, t))));
        s.on("/circle/topic/topicDetail", true, r -> {
            List<JsonObject> list = s.moments().stream().filter(m -> str(m, "topicId").equals(r.s("topicId")))
                    .filter(m -> !r.me().blocked.contains(m.get("uid").getAsLong())).collect(Collectors.toList());
            if (r.n("type") == 1) list.sort(Comparator.comparingInt((JsonObject m) -> -s.praises(Social.id(m)).size()));
            return arr(page(list, r.page("pageNum", 1), r.page("pageSize", 20)).stream().map(m -> Social.moment(s, m, r.me())));
        });

        s.on("/family/disbandRecord", true, r -> {
            Routes.Family f = Social.family(s, r.n("familyId"));
            // time: when the disband takes effect
            return f.status != 2 ? null : obj("uid", f.owner, "time", Long.parseLong(str(f.info, "disbandTime")) + Social.DISBAND_WAIT, "familyId", f.id);
        });
    }

    /** The gifts on (or missing from) the user's wall, most given first; each with the avatar of who gave the most. */
    static List<JsonObject> wall(Routes s, long uid, boolean sent, boolean lit) {
        Map<Long, List<JsonObject>> byGift = s.giftLog.stream().filter(g -> g.get(sent ? "from" : "to").getAsLong() == uid)
                .collect(Collectors.groupingBy(g -> g.get("giftId").getAsLong(), LinkedHashMap::new, Collectors.toList()));
        List<JsonObject> out = new ArrayList<>();
        for (Object[] g : ZoneApi.GIFTS) {
            List<JsonObject> rows = byGift.get(((Integer) g[0]).longValue());
            if ((rows != null) != lit) continue;
            long num = rows == null ? 0 : rows.stream().mapToLong(x -> x.get("num").getAsLong()).sum();
            String avatar = "";
            if (rows != null) {
                long top = rows.stream().collect(Collectors.groupingBy(x -> x.get(sent ? "to" : "from").getAsLong(), Collectors.summingLong(x -> x.get("num").getAsLong())))
                        .entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
                avatar = str(s.userJson(s.user(top)), "avatar");
            }
            out.add(obj("giftId", g[0], "giftName", g[1], "giftPrice", g[2], "picUrl", "", "giftNum", num, "avatar", avatar));
        }
        out.sort(Comparator.comparingLong((JsonObject x) -> -x.get("giftNum").getAsLong()));
        return out;
    }

    static JsonObject wallJson(Routes s, long uid, boolean sent) {
        return obj("totalGiftCount", ZoneApi.GIFTS.length, "wallGiftCount", wall(s, uid, sent, true).size());
    }

    static List<JsonObject> medals(Routes s, Routes.Account a) {
        long spent = s.giftLog.stream().filter(g -> g.get("from").getAsLong() == a.uid).mapToLong(g -> g.get("num").getAsLong() * g.get("price").getAsLong()).sum();
        List<JsonObject> out = new ArrayList<>();
        if (spent >= 1000) out.add(medal(1, "Generous", "Sent gifts worth 1,000 coins"));
        if (a.charm >= 1000) out.add(medal(2, "Popular", "Received gifts worth 1,000 coins"));
        if (a.familyId != 0) out.add(medal(3, "Family", "Member of a family"));
        JsonObject v = state(s).verify.get(a.uid);
        if (v != null) out.add(medal(4, "Real person", "Sent a real-person check"));
        return out;
    }

    static JsonObject medal(int id, String name, String description) {
        return obj("medalId", id, "star", 1, "medalName", name, "picUrl", "", "levelPicUrl", "", "description", description);
    }

    static List<Object[]> mall(String type) {
        return Arrays.stream(MALL).filter(m -> type == null || type.isEmpty() || m[1].equals(type)).collect(Collectors.toList());
    }

    static Object[] item(long id) {
        return Arrays.stream(MALL).filter(m -> (Integer) m[0] == id).findFirst().orElseThrow(() -> new Routes.Refused(404, "no such item"));
    }

    static Map<Integer, JsonObject> owned(Routes s, long uid) {
        return state(s).owned.computeIfAbsent(uid, k -> new HashMap<>());
    }

    /** Owning an item again adds its days to what is left. */
    static void grant(Routes s, long uid, Object[] m) {
        JsonObject row = owned(s, uid).computeIfAbsent((Integer) m[0], k -> obj("expires", System.currentTimeMillis(), "using", false));
        long from = Math.max(row.get("expires").getAsLong(), System.currentTimeMillis());
        row.addProperty("expires", from + (Integer) m[4] * DAY);
    }

    static int daysLeft(JsonObject row) {
        return (int) Math.ceil((row.get("expires").getAsLong() - System.currentTimeMillis()) / (double) DAY);
    }

    /** MallInfo; for an owned row isPurse is 2 while worn, 1 otherwise. */
    static JsonObject mallJson(Object[] m, JsonObject row) {
        JsonObject o = obj("itemId", m[0], "itemName", m[2], "goldPrice", m[3], "effectiveTime", m[4], "allowPurse", true, "picUrl", "");
        if (row != null) {
            o.addProperty("isPurse", row.get("using").getAsBoolean() ? 2 : 1);
            o.addProperty("daysRemaining", daysLeft(row));
            o.addProperty("days", daysLeft(row));
        }
        return o;
    }

    /** [start, end) in millis of the day, week or month, `back` periods ago. */
    static long[] period(long dateType, int back) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate start = dateType == MONTHLY ? today.withDayOfMonth(1).minusMonths(back)
                : dateType == WEEKLY ? today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(back) : today.minusDays(back);
        LocalDate end = dateType == MONTHLY ? start.plusMonths(1) : dateType == WEEKLY ? start.plusWeeks(1) : start.plusDays(1);
        return new long[]{start.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), end.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()};
    }

    /** Coins in the period per key (0 keys are left out). */
    static Map<Long, Long> totals(Routes s, long[] p, ToLongFunction<JsonObject> key) {
        Map<Long, Long> out = new HashMap<>();
        for (JsonObject g : s.giftLog) {
            long t = g.get("time").getAsLong(), k = key.applyAsLong(g);
            if (t >= p[0] && t < p[1] && k != 0) out.merge(k, g.get("num").getAsLong() * g.get("price").getAsLong(), Long::sum);
        }
        return out;
    }

    interface Row {
        JsonObject make(long key, long total);
    }

    static JsonObject ranks(Routes s, Routes.Req r, ToLongFunction<JsonObject> key, long mine, Row row) {
        long[] now = period(r.n("dateType"), 0);
        JsonObject o = obj("startTime", now[0], "endTime", now[1]);
        Map<Long, Long> cur = totals(s, now, key);
        o.add("rankList", arr(ranked(cur, r.page("limit", 50), row).stream()));
        o.add("lastRankList", arr(ranked(totals(s, period(r.n("dateType"), 1), key), r.page("limit", 50), row).stream()));
        if (mine != 0) {
            JsonObject me = row.make(mine, cur.getOrDefault(mine, 0L));
            List<Long> order = cur.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).map(Map.Entry::getKey).collect(Collectors.toList());
            me.addProperty("rank", order.indexOf(mine) + 1);
            o.add("currentUserRank", me);
        }
        return o;
    }

    static List<JsonObject> ranked(Map<Long, Long> totals, int limit, Row row) {
        List<Map.Entry<Long, Long>> order = totals.entrySet().stream()
                .sorted(Map.Entry.<Long, Long>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey())).limit(limit).collect(Collectors.toList());
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < order.size(); i++) {
            JsonObject o = row.make(order.get(i).getKey(), order.get(i).getValue());
            o.addProperty("rank", i + 1);
            out.add(o);
        }
        return out;
    }

    /** RankingInfo of a user (for the room board, the room's owner with the room's title). */
    static JsonObject rankingInfo(Routes s, long uid, long total, boolean room) {
        JsonObject u = s.userJson(s.user(uid));
        JsonObject o = obj("uid", uid, "nick", str(u, "nick"), "avatar", str(u, "avatar"), "totalNum", total);
        Routes.Room r = room ? s.roomOf(uid) : null;
        if (r != null) o.addProperty("nick", str(s.roomJson(r), "title"));
        return o;
    }

    /** LoversItemInfoBean of every couple formed by confession (RoomPlay), by the coins of the gifts between the two in the period, most first. */
    static List<JsonObject> lovers(Routes s, long[] p) {
        RoomPlay play = RoomPlay.of(s);
        List<JsonObject> out = new ArrayList<>();
        if (play == null) return out;
        play.lovers.forEach((a, b) -> {
            if (a > b) return;
            long total = s.giftLog.stream().filter(g -> g.get("time").getAsLong() >= p[0] && g.get("time").getAsLong() < p[1])
                    .filter(g -> RoomPlay.pair(g.get("from").getAsLong(), g.get("to").getAsLong()).equals(RoomPlay.pair(a, b)))
                    .mapToLong(g -> g.get("num").getAsLong() * g.get("price").getAsLong()).sum();
            long man = num(str(s.user(b).profile, "gender")) == 1 && num(str(s.user(a).profile, "gender")) != 1 ? b : a;
            out.add(obj("manUser", rankingInfo(s, man, total, false), "womanUser", rankingInfo(s, man == a ? b : a, total, false), "totalNum", total,
                    "giftId", RoomPlay.CP_GIFT, "level", Routes.level(play.intimacy.getOrDefault(RoomPlay.pair(a, b), 0L))));
        });
        out.sort(Comparator.comparingLong((JsonObject x) -> -x.get("totalNum").getAsLong()));
        for (int i = 0; i < out.size(); i++) out.get(i).addProperty("rank", i + 1);
        return out;
    }

    /** The worn mall items on a user answer (UserInfo): headwear, car, sound wave and card, each with its picture. */
    static void worn(Routes s, long uid, JsonObject o) {
        Map<Integer, JsonObject> mine = state(s).owned.getOrDefault(uid, Map.of());
        for (Object[] m : MALL) {
            JsonObject row = mine.get((Integer) m[0]);
            if (row == null || !row.get("using").getAsBoolean() || daysLeft(row) <= 0) continue;
            String pic = s.picture("mall-" + m[0], 0xFFC107);
            if (m[1].equals("headwear")) o.addProperty("headwearUrl", pic);
            if (m[1].equals("gift_car")) {
                o.addProperty("carUrl", pic);
                o.addProperty("carName", (String) m[2]);
            }
            if (m[1].equals("sonic")) {
                o.addProperty("sonicUrl", pic);
                o.addProperty("sonicName", (String) m[2]);
            }
            if (m[1].equals("card")) o.addProperty("cardUrl", pic);
        }
    }

    /** HotTopicInfo with its count of moments. */
    static JsonObject topic(Routes s, Object[] t) {
        long n = s.moments().stream().filter(m -> str(m, "topicId").equals(String.valueOf(t[0]))).count();
        return obj("id", t[0], "title", t[1], "lead", t[2], "pic", "", "examine", n, "momentsNum", n);
    }

    static JsonObject topicOf(Routes s, String id) {
        return Arrays.stream(TOPICS).filter(t -> String.valueOf(t[0]).equals(id)).findFirst().map(t -> topic(s, t)).orElse(null);
    }
}
