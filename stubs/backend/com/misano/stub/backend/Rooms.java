/*
 * Stands in for the zone API's in-room endpoints (seats, room admins and blacklist, kicks, contribution ranks, room
 * config and game list) and the 1:1 call endpoints (/room/chat/...), with the room IM and user-socket pushes they cause:
 * an answered call is billed a minute at a time (bill), and a gift in the 1:1 chat or a call reaches both chats (chatGift).
 */
package com.misano.stub.backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static com.misano.stub.backend.Routes.arr;
import static com.misano.stub.backend.Routes.obj;
import static com.misano.stub.backend.Routes.str;

final class Rooms {
    static final int SEATS = 9;
    /** A call costs this many coins a started minute, paid by the caller; the callee gets a tenth as diamonds. */
    static final int CALL_PRICE = 60;

    /** A call's minute (hati.call.minuteMillis, 60 s): each minute of an answered call is billed as it starts. */
    static long minuteMillis() {
        return Long.getLong("hati.call.minuteMillis", 60_000);
    }

    private Rooms() {
    }

    static void register(Routes s) {
        s.on("/room/config", true, r -> obj("pk", new JsonObject(), "redpacket", new JsonObject(), "big_winner", new JsonObject(), "room_rich_reward_option", 0));
        s.on("/game/list", true, r -> {
            // the room's games: gameType names the native game, url the H5 ones (AudioRoomFragment opens them); each icon a plain picture of its own colour
            String h5 = Routes.str(s.zone(r.host), "h5Host");
            JsonObject ext = obj("wagerGolds", Games.WAGER_GOLDS, "gameMode", "2", "gsp", 101);
            List<JsonObject> all = List.of(
                    obj("id", "1", "type", "native", "gameType", "greedy_box", "icon", s.picture("game-1", 0xE53935), "extJson", ext),
                    obj("id", "2", "type", "native", "gameType", "lucky_seven", "icon", s.picture("game-2", 0xFB8C00), "extJson", ext),
                    obj("id", "3", "type", "native", "gameType", "speed_racing", "icon", s.picture("game-3", 0x43A047), "extJson", ext),
                    obj("id", "4", "type", "native", "gameType", "star_trek", "icon", s.picture("game-4", 0x1E88E5), "extJson", ext),
                    obj("id", "5", "type", "native", "gameType", "pongpong", "icon", s.picture("game-5", 0x8E24AA), "extJson", ext),
                    obj("id", "6", "type", "h5", "gameType", "roulette", "icon", s.picture("game-6", 0x00897B), "url", h5 + "/front/game/roulette/index.html"),
                    obj("id", "7", "type", "h5", "gameType", "h5", "icon", s.picture("game-7", 0x6D4C41), "url", h5 + "/front/game/ludo/index.html", "extJson", ext));
            return obj("allList", all, "topList", all.subList(0, 3));
        });
        s.on("/room/mic/lockpos", true, r -> seatFlag(s, r, "posState"));
        s.on("/room/mic/lockmic", true, r -> seatFlag(s, r, "micState"));
        s.on("/imroom/v1/markChatRoomManager", true, r -> {
            Routes.Room room = s.room(r.n("room_id"));
            if (room.uid != r.me().uid) throw new Routes.Refused(403, "only the owner names admins");
            long who = s.user(r.n("account")).uid;
            if ("true".equals(r.s("is_add")) || "1".equals(r.s("is_add"))) room.managers.add(who);
            else room.managers.remove(who);
            s.imBroadcast(room.roomId, room.managers.contains(who) ? "ChatRoomManagerAdd" : "ChatRoomManagerRemove", obj("member", s.userJson(s.user(who))));
            return null;
        });
        s.on("/imroom/v1/fetchRoomManagers", true, r -> {
            Routes.Room room = s.room(r.n("room_id"));
            return arr(room.managers.stream().sorted().map(s::user).map(a -> member(s, room, a)));
        });
        s.on("/imroom/v1/markChatRoomBlackList", true, r -> {
            Routes.Room room = admin(s, r, r.n("room_id"));
            Routes.Account who = s.user(r.n("account"));
            if ("true".equals(r.s("is_add")) || "1".equals(r.s("is_add"))) {
                room.black.add(who.uid);
                kick(s, room, who, "ChatRoomMemberBlackAdd");
            } else {
                room.black.remove(who.uid);
            }
            return null;
        });
        s.on("/imroom/v1/fetchRoomBlackList", true, r -> {
            // start is the screen's 1-based page (RoomBlackActivity), limit its size
            Routes.Room room = s.room(r.n("room_id"));
            return arr(Routes.page(room.black.stream().sorted().collect(Collectors.toList()), (int) r.n("start"), r.page("limit", 50)).stream().map(s::user).map(a -> member(s, room, a)));
        });
        s.on("/imroom/v1/kickMember", true, r -> {
            Routes.Room room = admin(s, r, r.n("room_id"));
            kick(s, room, s.user(r.n("account")), "ChatRoomMemberKicked");
            return null;
        });
        s.on("/roomctrb/top3", true, r -> rank(s, s.room(r.n("roomId")).contributions, 3));
        s.on("/roomctrb/v2/queryByType", true, r -> {
            // type 2 the coins the room's receivers got, else what its givers gave; dataType 1 day, 2 week, 3 month; period 2 the one before
            Routes.Room room = s.room(r.n("room_id"));
            String who = "2".equals(r.s("type")) ? "to" : "from";
            return rank(s, Profiles.totals(s, Profiles.period(r.n("dataType"), "2".equals(r.s("period")) ? 1 : 0),
                    g -> g.get("roomUid").getAsLong() == room.uid ? g.get(who).getAsLong() : 0), 50);
        });

        // 1:1 calls
        s.on("/room/chat/applyCall", true, r -> {
            Routes.Account me = r.me(), to = s.user(r.n("acceptUid"));
            if (to.uid == me.uid) throw new Routes.Refused(400, "you can't call yourself");
            if (to.ticket == null) throw new Routes.Refused(400, "the user is offline");
            // the app's check: callCount 0 lets it call; status 0 rings, 1 the caller (who pays) lacks the coins, 2 the callee is in a call
            JsonObject check = obj("callCount", 0, "payUid", me.uid, "payBackUid", to.uid, "price", CALL_PRICE, "diamondPrice", CALL_PRICE / 10.0, "role", 1);
            if (me.gold < CALL_PRICE) return fill(check, "status", 1);
            if (s.calls.values().stream().anyMatch(c -> c.get("payUid").getAsLong() == to.uid || c.get("payBackUid").getAsLong() == to.uid)) return fill(check, "status", 2);
            String channel = "call-" + s.nextId();
            JsonObject call = obj("channelName", channel, "payUid", me.uid, "payBackUid", to.uid, "type", r.n("type"), "price", CALL_PRICE,
                    "diamondPrice", CALL_PRICE / 10.0, "status", 0, "callCount", 0, "rtcToken", channel);
            s.calls.put(channel, call);
            JsonObject ring = call.deepCopy();
            ring.addProperty("role", 2);
            ring.add("chatUserInfo", s.userJson(me));
            s.push(to.uid, "chat_on_call", ring);
            JsonObject out = call.deepCopy();
            out.addProperty("role", 1);
            return out;
        });
        s.on("/room/chat/pickUp", true, r -> {
            JsonObject call = call(s, r.s("channelName"), r.me().uid);
            call.addProperty("start", System.currentTimeMillis());
            s.push(call.get("payUid").getAsLong(), "chat_on_pick_up", obj("channelName", r.s("channelName")));
            bill(s, r.s("channelName"), call);
            return null;
        });
        s.on("/room/chat/channelJoin", true, r -> {
            call(s, r.s("channelName"), r.me().uid);
            return null;
        });
        s.on("/room/chat/channelJoinByTarget", true, r -> null);
        s.on("/room/chat/hangUp", true, r -> {
            hangUp(s, r.s("channelName"), call(s, r.s("channelName"), r.me().uid), r.me().uid, r.n("reason"));
            return null;
        });
        s.on("/room/chat/getCallInfo", true, r -> s.lastCall.get(r.me().uid));
        RoomPlay.register(s);
    }

    /**
     * Bills the answered call's minute that starts now: CALL_PRICE coins from the payer, a tenth of it as diamonds to the
     * other, and each told the call's spend or earnings so far (chat_pay_notice, with its role). When the payer can't pay
     * the next minute, both are warned (chat_pay_defeat) with the seconds until it starts; still unpaid then, the call
     * ends as a hang-up does.
     */
    static void bill(Routes s, String channel, JsonObject call) {
        if (s.calls.get(channel) != call) return;
        Routes.Account payer = s.user(call.get("payUid").getAsLong()), payee = s.user(call.get("payBackUid").getAsLong());
        if (payer.gold >= CALL_PRICE) {
            payer.gold -= CALL_PRICE;
            payee.diamond += CALL_PRICE / 10.0;
            long billed = billed(call) + CALL_PRICE;
            call.addProperty("billed", billed);
            call.remove("warned");
            s.pushPurse(payer);
            s.pushPurse(payee);
            s.push(payer.uid, "chat_pay_notice", obj("uid", payer.uid, "role", 1, "balanceNum", billed));
            s.push(payee.uid, "chat_pay_notice", obj("uid", payee.uid, "role", 2, "balanceNum", billed / 10.0));
        } else if (call.has("warned")) {
            hangUp(s, channel, call, 0, 1);
            return;
        }
        if (payer.gold < CALL_PRICE && !call.has("warned")) {
            call.addProperty("warned", true);
            for (Routes.Account a : new Routes.Account[]{payer, payee}) {
                s.push(a.uid, "chat_pay_defeat", obj("channelName", channel, "countdown", (minuteMillis() + 999) / 1000, "role", a == payer ? 1 : 2));
            }
        }
        RoomPlay.of(s).clock.schedule(() -> {
            synchronized (s) {
                bill(s, channel, call);
            }
        }, minuteMillis(), TimeUnit.MILLISECONDS);
    }

    static long billed(JsonObject call) {
        return call.has("billed") ? call.get("billed").getAsLong() : 0;
    }

    /** Ends the call (by one of the two, or by the server: 0): the other side is told, and both get the settle of what was billed. */
    static void hangUp(Routes s, String channel, JsonObject call, long by, long reason) {
        s.calls.remove(channel);
        long payer = call.get("payUid").getAsLong(), payee = call.get("payBackUid").getAsLong();
        for (long uid : new long[]{payer, payee}) {
            if (uid != by) s.push(uid, "chat_on_hangUp", obj("channelName", channel, "reason", reason));
        }
        long secs = call.has("start") ? (System.currentTimeMillis() - call.get("start").getAsLong()) / 1000 : 0;
        long cost = billed(call);
        for (long uid : new long[]{payer, payee}) {
            Routes.Account other = s.user(uid == payer ? payee : payer);
            JsonObject settle = obj("uid", other.uid, "nick", str(other.profile, "nick"), "avatar", str(other.profile, "avatar"), "type", call.get("type"),
                    "totalTime", secs, "giftGoldNum", cost, "balanceNum", s.user(uid).gold, "role", uid == payer ? 1 : 2);
            s.push(uid, "chat_on_settle", settle);
            s.lastCall.put(uid, obj("uid", other.uid, "role", uid == payer ? 1 : 2, "totalTime", secs, "type", call.get("type"), "agoraGoldNum", cost, "giftGoldNum", 0));
            s.pushPurse(s.user(uid));
        }
    }

    /**
     * A gift in the 1:1 chat (type 2) or in a voice or video call (4, 5): its notice names the type and the sender and
     * reaches the sender too, and the IM gift message 74/745 goes from the sender to the receiver; both chats show it.
     */
    static void chatGift(Routes s, Routes.Account from, Routes.Account to, JsonObject info, long type, double diamonds) {
        if (type != 2 && type != 4 && type != 5) return;
        info.addProperty("type", type);
        info.addProperty("sendUserUid", from.uid);
        info.addProperty("diamondNum", diamonds);
        s.push(from.uid, "chat_gift_notice", info);
        Social.im(from.uid, to.uid, 74, 745, info);
    }

    static JsonObject fill(JsonObject o, String key, int value) {
        o.addProperty(key, value);
        return o;
    }

    static JsonObject call(Routes s, String channel, long uid) {
        JsonObject c = channel == null ? null : s.calls.get(channel);
        if (c == null || (c.get("payUid").getAsLong() != uid && c.get("payBackUid").getAsLong() != uid)) throw new Routes.Refused(404, "no such call");
        return c;
    }

    /** The room, when the caller owns it or is one of its admins. */
    static Routes.Room admin(Routes s, Routes.Req r, long roomIdOrOwner) {
        Routes.Room room = s.room(roomIdOrOwner);
        if (room.uid != r.me().uid && !room.managers.contains(r.me().uid)) throw new Routes.Refused(403, "only the owner and admins may do that");
        return room;
    }

    static void kick(Routes s, Routes.Room room, Routes.Account who, String route) {
        if (who.uid == room.uid) throw new Routes.Refused(403, "the owner can't be removed");
        s.imBroadcast(room.roomId, route, obj("member", s.userJson(who)));
        // a seat the member held is free again, told to the room as a mic-down does
        room.seats.values().forEach(seat -> {
            if (seat.has("uid") && seat.get("uid").getAsLong() == who.uid) {
                seat.remove("uid");
                s.imBroadcast(room.roomId, "QueueMemberUpdateNotice", obj("micInfo", seat, "member", s.userJson(who)));
            }
        });
        if (who.inRoom == room.roomId) s.leave(who);
        s.imDrop(room.roomId, who.uid);
    }

    static JsonObject member(Routes s, Routes.Room room, Routes.Account a) {
        return obj("account", String.valueOf(a.uid), "accountLong", a.uid, "nick", str(a.profile, "nick"), "avatar", str(a.profile, "avatar"),
                "is_creator", a.uid == room.uid, "is_manager", room.managers.contains(a.uid), "is_online", room.members.contains(a.uid));
    }

    /** lockpos / lockmic: state on a seat ("1" locked or muted), told to the room as QueueMicUpdateNotice. */
    static Object seatFlag(Routes s, Routes.Req r, String flag) {
        Routes.Room room = admin(s, r, r.n("roomUid"));
        int pos = (int) r.n("position");
        if (pos < -1 || pos >= SEATS) throw new Routes.Refused(400, "no such seat");
        JsonObject seat = s.seat(room, pos);
        seat.addProperty(flag, (int) r.n("state"));
        s.imBroadcast(room.roomId, "QueueMicUpdateNotice", obj("micInfo", seat));
        return null;
    }

    /** RankingXCInfo: list (and top three) by value, with total. */
    static JsonObject rank(Routes s, Map<Long, Long> values, int limit) {
        List<JsonObject> list = values.entrySet().stream().sorted(Comparator.comparingLong((Map.Entry<Long, Long> e) -> -e.getValue())).limit(limit)
                .map(e -> {
                    JsonObject o = s.userJson(s.user(e.getKey()));
                    o.addProperty("ctrbUid", e.getKey());
                    o.addProperty("goldSum", e.getValue());
                    o.addProperty("sumGold", e.getValue());
                    return o;
                }).collect(Collectors.toList());
        return obj("list", list, "topThreeList", list.stream().limit(3).collect(Collectors.toList()), "total", values.values().stream().mapToLong(Long::longValue).sum());
    }
}
