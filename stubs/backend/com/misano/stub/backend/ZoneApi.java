/*
 * Stands in for the zone API host: the Retrofit endpoints of core/model/Api.kt that the jobs call (session, profile,
 * settings, wallet and sign-in, home lists, rooms, follows, gifts, moments, families), each computed from Routes' state.
 */
package com.misano.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import static com.misano.stub.backend.Routes.arr;
import static com.misano.stub.backend.Routes.num;
import static com.misano.stub.backend.Routes.obj;
import static com.misano.stub.backend.Routes.page;

/**
 * Serves the app's zone endpoints from the shared in-memory state held by Routes: each handler
 * registered in register reads or changes accounts, rooms, wallets and the gift log, and sendGift
 * ties coin spending, charm, room tallies, pushes and lucky draws together. Several endpoints only
 * answer with fixed values: the ban check always reports nothing banned, the operation check and
 * visit log return null, and every Google Play purchase verification is refused with 402, so coins
 * come only from sign-in, lucky returns or existing balances. The Agora key is a fixed app id
 * paired with the caller's ticket, and lucky multipliers are drawn at random on each call.
 */
final class ZoneApi {
    /** The gift catalogue: id, name, price in coins, giftType (2 plain, 14 intimacy, 15 a couple's), the colour of its picture. */
    static final Object[][] GIFTS = {{1, "Rose", 10, 2, 0xE53935}, {2, "Heart", 52, 2, 0xD81B60}, {3, "Crown", 520, 2, 0xFDD835}, {4, "Yacht", 5200, 2, 0x1E88E5},
            {5, "Clover", 10, 2, 0x43A047}, {6, "Lucky Star", 100, 2, 0xFFB300}, {7, "Cake", 200, 2, 0xF4511E}, {8, "Ring", 520, 15, 0xAB47BC},
            {9, "Teddy", 100, 14, 0x8D6E63}};
    /** The gift panel's pages (listGiftPanel's type: 1 gifts, 2 lucky, 4 customized, 5 bond, 6 relationship, 16/17 the voice and video calls' quick bars): their gifts' ids. */
    static final Map<Long, List<Integer>> PANELS = Map.of(1L, List.of(1, 2, 3, 4), 2L, List.of(5, 6), 4L, List.of(7), 5L, List.of(8), 6L, List.of(9),
            16L, List.of(1, 2), 17L, List.of(1, 2, 3));
    /** A lucky gift pays its sender back its price times a multiplier drawn by these weights (per mille): multiplier, weight. */
    static final double[][] LUCKY_DRAW = {{0.5, 500}, {1, 250}, {2, 130}, {5, 70}, {10, 35}, {100, 13}, {500, 2}};
    /** A lucky win of this many times or more is announced to every user. */
    static final double LUCKY_BIG_WIN = 500;
    /** The recharge products (Google Play ids), the coins they give, the price, their channelType (4 the shop, 10 the first-recharge offer) and its bonus coins. */
    static final Object[][] GOODS = {{"hati.coins.600", 600, 0.99, 4, 0}, {"hati.coins.3000", 3000, 4.99, 4, 0}, {"hati.coins.6000", 6000, 9.99, 4, 0},
            {"hati.first.600", 600, 0.99, 10, 600}};
    /** The version of the app this backend serves. */
    static final String APP_VERSION = "1.0.0";
    /** Web banners: bannerType (0 the lobby's head, 8 the recharge page), name, H5 page. */
    static final Object[][] BANNERS = {{0, "SVIP", "page-svip"}, {8, "SVIP", "page-svip"}, {8, "Coin record", "page-coin-record"}};
    /** The regions of the edit page's picker (Indonesia's provinces): id, English name. */
    static final Object[][] PROVINCES = {{1, "Aceh"}, {2, "Bali"}, {3, "Banten"}, {4, "Central Java"}, {5, "East Java"}, {6, "Jakarta"}, {7, "West Java"}, {8, "Yogyakarta"}};
    static final String[] ROOM_TAGS = {"Chat", "Music", "Games", "Friends"};
    static final int SIGN_DAYS = 7;

    private ZoneApi() {
    }

    static void register(Routes s) {
        // session and profile
        s.on("/oauth/check", true, r -> obj("tickets", List.of(obj("ticket", r.me().ticket, "expires_in", "2592000")), "issue_type", "multi"));
        s.on("/oauth/logout", true, r -> {
            s.leave(r.me());
            s.signOut(r.me());
            return null;
        });
        s.on("/account/cancel", true, r -> {
            s.signOut(r.me());
            s.accounts.remove(r.me().uid);
            return null;
        });
        s.on("/user/simple", true, r -> s.userJson(s.user(r.n("queryUid"))));
        s.on("/user/v3/get", true, r -> s.userJson(s.user(r.n("queryUid"))));
        s.on("/user/list", true, r -> arr(Arrays.stream(r.s("uids").split(",")).map(u -> s.accounts.get(num(u))).filter(a -> a != null).map(s::userJson)));
        s.on("/user/update", true, r -> {
            Routes.setProfile(r.me(), r.p);
            return s.userJson(r.me());
        });
        s.on("/user/banned/check", true, r -> obj("all", false, "room", false, "broadcast", false, "chat", false));
        s.on("/user/checkUserOperation", true, r -> null);
        s.on("/userVisit/add", true, r -> null);
        // status 1 up to date, 2 an update to APP_VERSION for a client that names an older version
        s.on("/version/check", true, r -> {
            String sent = r.s("version") == null || r.s("version").isEmpty() ? APP_VERSION : r.s("version");
            boolean older = Arrays.compare(Arrays.stream(sent.split("\\.")).mapToInt(x -> (int) num(x)).toArray(),
                    Arrays.stream(APP_VERSION.split("\\.")).mapToInt(x -> (int) num(x)).toArray()) < 0;
            return obj("status", older ? 2 : 1, "version", sent, "updateVersion", older ? APP_VERSION : "", "versionDesc", "Version " + APP_VERSION, "downloadUrl", "");
        });
        s.on("/client/appinit", true, r -> new JsonObject());
        // the client switches: new users are steered to a live room (room/steer/forNewUser); the system accounts' IM ids
        s.on("/client/config", true, r -> obj("roomSteerNewUserSwitch", "1", "roomSteerAllUserSwitch", "1",
                "sysMsgUid", String.valueOf(Social.SYS_MSG_UID), "activityUid", String.valueOf(Social.ACTIVITY_UID)));
        s.on("/agora/getKey", true, r -> obj("appId", "dev-agora-app", "channelKey", r.me().ticket));
        s.on("/user/setting/v1/save", true, r -> {
            if (r.body != null && r.body.isJsonObject()) r.body.getAsJsonObject().entrySet().forEach(e -> r.me().settings.add(e.getKey(), e.getValue()));
            return null;
        });
        s.on("/user/setting/v1/get", true, r -> {
            JsonObject o = s.user(r.n("queryUid")).settings.deepCopy();
            if (!o.has("chatPermission")) o.addProperty("chatPermission", 0);
            if (!o.has("recommendation")) o.addProperty("recommendation", 1);
            return o;
        });
        s.on("/countryPhoneCode/list", true, r -> arr(Arrays.stream(Global.COUNTRIES).map(c -> obj("countryCode", c[0], "enName", c[2], "showFlag", true))));
        s.on("/countryPhoneCode/provinceList", true, r -> arr(Arrays.stream(PROVINCES).map(p -> obj("id", p[0], "parentId", 0, "enName", p[1], "countryCode", "ID"))));

        // wallet and daily sign-in
        s.on("/purse/get", true, r -> s.wallet(r.me()));
        s.on("/chargeprod/list", true, r -> arr(Arrays.stream(GOODS).filter(g -> (Integer) g[3] == r.n("channelType"))
                .map(g -> obj("chargeProdId", g[0], "prodName", g[1] + " coins", "changeGoldNum", g[1], "money", g[2], "channel", 1, "firstGiftGoldNum", g[4]))));
        s.on("/googlePlay/createOrder", true, r -> {
            if (Arrays.stream(GOODS).noneMatch(g -> g[0].equals(r.s("chargeProdId")))) throw new Routes.Refused(400, "no such product");
            return obj("recordId", "order-" + s.nextId());
        });
        s.on("/googlePlay/verify", true, r -> {
            throw new Routes.Refused(402, "purchase not verified");
        });
        s.on("/daySign/list", true, r -> signList(r.me()));
        s.on("/daySign/submit", true, r -> {
            Routes.Account a = r.me();
            long today = LocalDate.now().toEpochDay();
            if (a.signDate == today) throw new Routes.Refused(400, "already signed in today");
            a.signDay = a.signDate == today - 1 && a.signDay < SIGN_DAYS ? a.signDay + 1 : 1;
            a.signDate = today;
            a.gold += a.signDay * 100;
            s.pushPurse(a);
            return signList(a);
        });

        // home
        s.on("/banner/list", true, r -> banners(s, r, r.n("bannerType")));
        s.on("/room/tag/all", true, r -> {
            JsonArray a = new JsonArray();
            for (int i = 0; i < ROOM_TAGS.length; i++) a.add(obj("id", i + 1, "name", ROOM_TAGS[i], "seq", i + 1, "type", 1));
            return a;
        });
        s.on("/home/v2/homeHead", true, r -> {
            // the lobby's tabs: all rooms (id 0), then one per room tag
            JsonArray tags = new JsonArray();
            tags.add(obj("id", 0, "name", "Hot"));
            for (int i = 0; i < ROOM_TAGS.length; i++) tags.add(obj("id", i + 1, "name", ROOM_TAGS[i]));
            JsonArray banners = new JsonArray();
            Routes.Room live = liveRooms(s).stream().findFirst().orElse(null);
            if (live != null) {
                String title = Routes.str(s.roomJson(live), "title");
                banners.add(obj("bannerId", live.roomId, "bannerName", title, "bannerPic", s.picture("banner-room", 0x8E54FF), "skipType", 2, "skipUri", String.valueOf(live.uid)));
            }
            banners.addAll(banners(s, r, 0));
            long[] day = Profiles.period(Profiles.DAILY, 0);
            JsonObject rankMap = new JsonObject();
            rankMap.add("RICH", arr(Profiles.ranked(Profiles.totals(s, day, g -> g.get("from").getAsLong()), 3, (u, t) -> Profiles.rankingInfo(s, u, t, false)).stream()));
            rankMap.add("CHARM", arr(Profiles.ranked(Profiles.totals(s, day, g -> g.get("to").getAsLong()), 3, (u, t) -> Profiles.rankingInfo(s, u, t, false)).stream()));
            rankMap.add("ROOM", arr(Profiles.ranked(Profiles.totals(s, day, g -> g.get("roomUid").getAsLong()), 3, (u, t) -> Profiles.rankingInfo(s, u, t, true)).stream()));
            rankMap.add("LOVERS", arr(Profiles.lovers(s, day).stream().limit(3)));
            return obj("banners", banners, "rankMap", rankMap, "searchTags", tags);
        });
        s.on("/home/body", true, r -> {
            List<Routes.Room> all = liveRooms(s).stream().filter(x -> r.n("tagId") <= 0 || num(Routes.str(x.info, "tagId")) == r.n("tagId"))
                    .filter(x -> r.s("countryCode") == null || r.s("countryCode").equals(Routes.str(s.user(x.uid).profile, "countryCode"))).collect(Collectors.toList());
            return obj("roomList", page(all, r.page("pageNum", 1), r.page("pageSize", 20)).stream().map(s::roomJson).collect(Collectors.toList()));
        });
        s.on("/user/recommend/home", true, r -> arr(page(s.accounts.values().stream()
                .filter(a -> a.uid != r.me().uid && a.profiled).sorted(Comparator.comparingLong(a -> -a.uid)).collect(Collectors.toList()),
                r.page("current", 1), r.page("size", 20)).stream().map(a -> s.fanJson(a, r.me()))));
        s.on("/search/room", true, r -> {
            String key = r.s("key") == null ? "" : r.s("key").toLowerCase();
            return arr(s.rooms.values().stream().filter(x -> Routes.str(s.roomJson(x), "title").toLowerCase().contains(key)
                    || String.valueOf(s.user(x.uid).erbanNo).equals(key) || String.valueOf(x.roomId).equals(key)).map(s::roomJson));
        });
        s.on("room/steer/forNewUser", true, r -> recommendRoom(s));
        s.on("room/steer/forAllUser", true, r -> recommendRoom(s));

        // rooms
        s.on("/room/open", true, r -> s.roomJson(s.openRoom(r.me(), r.p)));
        s.on("/room/update", true, r -> s.roomJson(s.openRoom(s.user(s.room(r.n("roomUid") > 0 ? r.n("roomUid") : r.me().uid).uid), r.p)));
        s.on("/room/updateByAdmin", true, r -> s.roomJson(s.openRoom(s.user(s.room(r.n("roomUid")).uid), r.p)));
        s.on("/room/info", true, r -> {
            Routes.Room room = s.roomOf(r.n("uid"));
            return room == null ? null : s.roomJson(room);
        });
        s.on("/userroom/info", true, r -> {
            Routes.Room room = s.rooms.get(s.user(r.n("uid")).inRoom);
            return room == null ? null : s.roomJson(room);
        });
        s.on("/userroom/in", true, r -> {
            s.enter(r.me(), s.room(r.n("roomUid")));
            return null;
        });
        s.on("/userroom/out", true, r -> {
            s.leave(r.me());
            return null;
        });
        s.on("/room/enter", true, r -> null);
        s.on("/imroom/v1/fetchRoomMembers", true, r -> {
            Routes.Room room = s.room(r.n("room_id"));
            List<Long> uids = new ArrayList<>(room.members);
            return arr(uids.stream().skip(r.n("start")).limit(r.n("limit") > 0 ? r.n("limit") : 50).map(s::user)
                    .map(a -> obj("account", String.valueOf(a.uid), "accountLong", a.uid, "nick", Routes.str(a.profile, "nick"),
                            "avatar", Routes.str(a.profile, "avatar"), "is_creator", a.uid == room.uid, "is_online", true)));
        });
        s.on("/room/attention/attentions", true, r -> {
            r.me().likedRooms.add(s.room(r.n("roomId")).roomId);
            return null;
        });
        s.on("/room/attention/delAttentions", true, r -> {
            r.me().likedRooms.remove(r.n("roomId"));
            return null;
        });
        s.on("/room/attention/list", true, r -> arr(page(new ArrayList<>(r.me().likedRooms), r.page("pageNum", 1), r.page("pageSize", 20))
                .stream().map(s.rooms::get).filter(x -> x != null).map(s::roomJson)));
        s.on("/room/history", true, r -> arr(page(r.me().roomHistory, r.page("pageNum", 1), r.page("pageSize", 20))
                .stream().map(s.rooms::get).filter(x -> x != null).map(s::roomJson)));

        // follows
        s.on("/fans/like", true, r -> {
            Routes.Account target = s.user(r.n("likedUid"));
            if (target.uid == r.me().uid) throw new Routes.Refused(400, "you can't follow yourself");
            if ("1".equals(r.s("type"))) {
                if (r.me().following.add(target.uid)) Social.newFan(s, r.me(), target);
            } else {
                r.me().following.remove(target.uid);
            }
            return null;
        });
        s.on("/fans/islike", true, r -> s.user(r.n("uid")).following.contains(r.n("isLikeUid")));
        s.on("/fans/listFollowing", true, r -> arr(page(r.me().following.stream().sorted().map(s.accounts::get).filter(a -> a != null).collect(Collectors.toList()),
                r.page("pageNo", 1), r.page("pageSize", 20)).stream().map(a -> s.fanJson(a, r.me()))));
        s.on("/fans/list", true, r -> obj("fansList", page(s.fans(r.me().uid), r.page("pageNo", 1), r.page("pageSize", 20)).stream().map(a -> s.fanJson(a, r.me())).collect(Collectors.toList())));
        s.on("/friend/list", true, r -> arr(page(s.friends(r.me()), r.page("pageNo", 1), r.page("pageSize", 20)).stream().map(a -> s.fanJson(a, r.me()))));

        // gifts
        s.on("/gift/listGiftPanel", true, r -> obj("giftVersion", "1", "gift", PANELS.getOrDefault(r.n("type"), List.of()).stream().map(id -> gift(s, GIFTS[id - 1])).collect(Collectors.toList())));
        s.on("/gift/backGift", true, r -> arr(r.me().backpack.entrySet().stream().filter(e -> e.getValue() > 0).map(e -> {
            JsonObject g = gift(s, GIFTS[e.getKey() - 1]);
            g.addProperty("userGiftPurseNum", e.getValue());
            return g;
        })));
        for (String path : new String[]{"/gift/sendV3", "/gift/sendMultiple", "/gift/sendWholeMicroV3"}) s.on(path, true, r -> sendGift(s, r));

        Social.register(s);
        Profiles.register(s);
        Rooms.register(s);
    }

    /** A gift as GiftInfo: its picture, and the dearest gift's full-screen effect (an SVGA movie). */
    static JsonObject gift(Routes s, Object[] g) {
        String pic = s.picture("gift-" + g[1], (Integer) g[4]);
        JsonObject o = obj("giftId", g[0], "giftName", g[1], "goldPrice", g[2], "giftType", g[3], "giftUrl", pic, "picUrl", pic, "canSell", true);
        if (big(g)) {
            o.addProperty("vggUrl", s.movie("gift-" + g[1], (Integer) g[4]));
            o.addProperty("hasVggPic", true);
        }
        return o;
    }

    /** The dearest gift is the big one: it has a full-screen effect, and other rooms see it float by. */
    static boolean big(Object[] g) {
        return Arrays.stream(GIFTS).allMatch(x -> (Integer) x[2] <= (Integer) g[2]);
    }

    static JsonObject signList(Routes.Account a) {
        long today = LocalDate.now().toEpochDay();
        boolean signedToday = a.signDate == today;
        long done = a.signDate >= today - 1 ? a.signDay : 0;
        if (!signedToday && done == SIGN_DAYS) done = 0;
        JsonArray days = new JsonArray();
        for (int d = 1; d <= SIGN_DAYS; d++) {
            int status = d <= done ? 1 : d == done + 1 && !signedToday ? 0 : 2;
            days.add(obj("dayNum", d, "prizeNum", d * 100, "prizeType", "GOLD", "signStatus", status));
        }
        JsonObject o = new JsonObject();
        o.addProperty("dayNum", done);
        o.add("daySignList", days);
        return o;
    }

    /** The web banners of a bannerType, each opening its H5 page on this server. */
    static JsonArray banners(Routes s, Routes.Req r, long type) {
        String h5 = Routes.str(s.zone(r.host), "h5Host");
        return arr(Arrays.stream(BANNERS).filter(b -> (Integer) b[0] == type).map(b -> obj("bannerId", Arrays.asList(BANNERS).indexOf(b) + 1, "bannerName", b[1],
                "bannerPic", s.picture("banner-" + b[2], 0xFF8400), "skipType", 3, "skipUri", h5 + "/front/" + b[2] + "/index.html")));
    }

    static List<Routes.Room> liveRooms(Routes s) {
        return s.rooms.values().stream().sorted(Comparator.comparingInt((Routes.Room x) -> -x.members.size()).thenComparingLong(x -> -x.roomId)).collect(Collectors.toList());
    }

    static Object recommendRoom(Routes s) {
        Routes.Room best = liveRooms(s).stream().filter(x -> !x.members.isEmpty()).findFirst().orElse(null);
        return best == null ? null : obj("roomId", best.roomId, "roomUid", best.uid, "title", Routes.str(s.roomJson(best), "title"), "onlineNum", best.members.size(), "roomCover", Routes.str(s.roomJson(best), "avatar"));
    }

    /** Coins (or a backpack gift) from the sender, charm and diamonds to each target, pushes to targets and room. */
    static Object sendGift(Routes s, Routes.Req r) {
        Routes.Account me = r.me();
        long giftId = r.n("giftId");
        if (giftId < 1 || giftId > GIFTS.length) throw new Routes.Refused(400, "no such gift");
        Object[] g = GIFTS[(int) giftId - 1];
        int price = (Integer) g[2];
        long num = Math.max(1, r.n("giftNum"));
        String targets = r.s("targetUids") != null ? r.s("targetUids") : r.s("targetUid");
        List<Routes.Account> to = Arrays.stream(targets == null ? new String[0] : targets.split(",")).map(u -> s.user(num(u))).collect(Collectors.toList());
        if (to.isEmpty()) throw new Routes.Refused(400, "no receiver");
        long count = num * to.size();
        if ("2".equals(r.s("consumeType"))) {
            int have = me.backpack.getOrDefault((int) giftId, 0);
            if (have < count) throw new Routes.Refused(400, "not enough gifts in the backpack");
            me.backpack.put((int) giftId, (int) (have - count));
        } else {
            s.spend(me, (double) price * count);
        }
        Routes.Room room = r.n("roomUid") > 0 ? s.roomOf(r.n("roomUid")) : null;
        JsonObject sender = s.userJson(me);
        boolean wholeMic = r.path.equals("/gift/sendWholeMicroV3");
        JsonObject notice = null;
        for (Routes.Account t : to) {
            t.charm += price * num;
            t.diamond += price * num / 10.0;
            s.giftLog.add(obj("from", me.uid, "to", t.uid, "giftId", giftId, "num", num, "price", price, "roomUid", room == null ? 0 : room.uid, "time", System.currentTimeMillis()));
            JsonObject info = obj("uid", me.uid, "nick", Routes.str(sender, "nick"), "avatar", Routes.str(sender, "avatar"),
                    "targetUid", t.uid, "targetNick", Routes.str(t.profile, "nick"), "targetAvatar", Routes.str(t.profile, "avatar"),
                    "giftId", giftId, "giftNum", num, "roomUid", room == null ? 0 : room.uid, "roomId", room == null ? 0 : room.roomId,
                    "consumeType", "2".equals(r.s("consumeType")) ? 2 : 1);
            info.add("gift", gift(s, g));
            notice = receivers(s, info, sender, List.of(t), g);
            Rooms.chatGift(s, me, t, info, r.n("type"), price * num / 10.0);
            s.push(t.uid, "chat_gift_notice", info);
            RoomPlay play = RoomPlay.of(s);
            if (play != null) play.onGift(room, me, t, (long) price * num);
            s.pushPurse(t);
            if (room != null) {
                room.contributions.merge(me.uid, (long) price * num, Long::sum);
                if (play != null) play.roomLevel(room, me, (long) price * num);
                room.charms.merge(t.uid, (long) price * num, Long::sum);
                if (!wholeMic) announce(s, room, info, false);
                lucky(s, room, me, t, g, num);
            }
        }
        if (room != null && wholeMic) announce(s, room, receivers(s, notice.deepCopy(), sender, to, g), true);
        return obj("giftId", giftId, "giftName", g[1], "goldPrice", price, "giftNum", num, "goldCost", price * count,
                "total", count, "giftType", g[3], "giftPurseAmount", me.backpack.getOrDefault((int) giftId, 0));
    }

    /** What the room's gift views read of a notice beside the gift: the sender, the receivers, whether the gift is big. */
    static JsonObject receivers(Routes s, JsonObject info, JsonObject sender, List<Routes.Account> to, Object[] g) {
        info.add("sendUser", sender);
        info.add("targetUsers", arr(to.stream().map(s::userJson)));
        info.add("targetUids", arr(to.stream().map(a -> a.uid)));
        info.addProperty("bigGift", big(g));
        return info;
    }

    /** A gift's notice in its room (a gift to the whole mic is one notice), and a big gift's float in every other room. */
    static void announce(Routes s, Routes.Room room, JsonObject info, boolean wholeMic) {
        info.addProperty("sendAll", wholeMic);
        s.pushRoom(room.roomId, wholeMic ? "room_gift_notice_whole_mic" : "room_gift_notice", info);
        if (info.get("bigGift").getAsBoolean()) s.rooms.values().stream().filter(x -> x != room).forEach(x -> s.pushRoom(x.roomId, "room_gift_float", info));
    }

    /**
     * A lucky gift in a room draws a multiplier (LUCKY_DRAW) and pays the sender that many times its price back: the
     * sender's coins-back view and the room's banner, a line on the room's public screen, and on a big win the banner
     * of every user.
     */
    static void lucky(Routes s, Routes.Room room, Routes.Account me, Routes.Account to, Object[] g, long num) {
        if (!PANELS.get(2L).contains((Integer) g[0])) return;
        double draw = ThreadLocalRandom.current().nextDouble(Arrays.stream(LUCKY_DRAW).mapToDouble(x -> x[1]).sum()), times = 0;
        for (double[] x : LUCKY_DRAW) {
            times = x[0];
            if ((draw -= x[1]) < 0) break;
        }
        long back = Math.round(times * (Integer) g[2] * num);
        me.gold += back;
        s.pushPurse(me);
        JsonObject win = obj("uid", me.uid, "nick", Routes.str(me.profile, "nick"), "avatar", Routes.str(me.profile, "avatar"), "proportion", times,
                "outputGold", back, "sendUid", me.uid, "sendNick", Routes.str(me.profile, "nick"), "sendAvatar", Routes.str(me.profile, "avatar"),
                "receiveUid", to.uid, "receiveNick", Routes.str(to.profile, "nick"), "receiveAvatar", Routes.str(to.profile, "avatar"),
                "roomId", room.roomId, "roomUid", room.uid, "giftId", g[0], "giftName", g[1], "picUrl", s.picture("gift-" + g[1], (Integer) g[4]),
                "giftGold", g[2], "giftNum", num, "createTime", System.currentTimeMillis(), "allNotice", times >= LUCKY_BIG_WIN);
        s.pushRoom(room.roomId, "room_lucky_gift_user_proportion", win);
        s.pushRoom(room.roomId, "room_lucky_gift_coins_back", win);
        RoomPlay.announce(s, room.roomId, "ROOM_LUCKY_GIFT_GOLD", me, win, null);
        if (times >= LUCKY_BIG_WIN) s.pushAll("room_lucky_500_float", win);
    }
}
