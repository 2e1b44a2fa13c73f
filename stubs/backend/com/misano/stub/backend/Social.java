/*
 * Stands in for the zone API's moments (/circle/...) and families (/family/..., /user/family/info): posts, likes and
 * comments, and families with their owner, roles and members, kept in Routes' state; and for the custom IM messages
 * the server sends (im), those of its system account among them: a new fan (42/1), a followed owner's room opened (6).
 */
package com.misano.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.misano.stub.backend.nim.NimHub;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.misano.stub.backend.Routes.arr;
import static com.misano.stub.backend.Routes.num;
import static com.misano.stub.backend.Routes.obj;
import static com.misano.stub.backend.Routes.page;
import static com.misano.stub.backend.Routes.str;

final class Social {
    static final int FEATURED = 1, LATEST = 2, FOLLOWED = 3;
    static final int ROLE_MEMBER = 0, ROLE_OWNER = 1, FAMILY_LIMIT = 100;
    /** A disband the chief asks for takes effect this long after. */
    static final long DISBAND_WAIT = 3 * 86_400_000L;
    /** Greetings a day to new people, and the code that says they are used up. */
    static final int HI_PER_DAY = 20, HI_USED_UP = 2104;
    /** 1:1 texts a day that cost nothing, then the coins each further message costs its sender. */
    static final int FREE_TEXTS_PER_DAY = 10, MSG_PRICE = 10;
    /** The IM accounts of the system messages and of the activity notices (/client/config's sysMsgUid and activityUid). */
    static final long SYS_MSG_UID = 10_000, ACTIVITY_UID = 10_001;

    private Social() {
    }

    static void register(Routes s) {
        // moments
        s.on("/circle/moments/releaseDynamics", true, r -> {
            if ((r.s("content") == null || r.s("content").isEmpty()) && (r.s("pics") == null || r.s("pics").isEmpty())) throw new Routes.Refused(400, "empty moment");
            long id = s.nextId();
            JsonObject m = obj("id", String.valueOf(id), "uid", r.me().uid, "content", r.s("content"), "type", num(r.s("type")),
                    "location", r.s("location"), "topicId", r.s("topicId"), "createTime", System.currentTimeMillis());
            m.add("momentsPics", arr(r.s("pics") == null || r.s("pics").isEmpty() ? java.util.stream.Stream.empty()
                    : Arrays.stream(r.s("pics").split(",")).map(p -> obj("id", String.valueOf(s.nextId()), "momentsId", String.valueOf(id), "pic", p))));
            s.moments().add(0, m);
            return String.valueOf(id);
        });
        s.on("/circle/list", true, r -> {
            long type = r.n("type");
            List<JsonObject> list = s.moments().stream().filter(m -> !r.me().blocked.contains(m.get("uid").getAsLong()))
                    .filter(m -> type != FOLLOWED || r.me().following.contains(m.get("uid").getAsLong()))
                    .sorted(type == FEATURED ? Comparator.comparingInt((JsonObject m) -> -s.praises(id(m)).size()) : (a, b) -> 0).collect(Collectors.toList());
            return obj("moments", page(list, r.page("pageNum", 1), r.page("pageSize", 20)).stream().map(m -> moment(s, m, r.me())).collect(Collectors.toList()),
                    "topics", Arrays.stream(Profiles.TOPICS).map(t -> Profiles.topic(s, t)).collect(Collectors.toList()));
        });
        s.on("/circle/moments/list", true, r -> arr(page(s.moments().stream().filter(m -> m.get("uid").getAsLong() == r.n("queryUid")).collect(Collectors.toList()),
                r.page("currPage", 1), r.page("pageSize", 20)).stream().map(m -> moment(s, m, r.me()))));
        s.on("/circle/moments/removeMoments", true, r -> {
            JsonObject m = find(s, r.n("momentsId"));
            if (m.get("uid").getAsLong() != r.me().uid) throw new Routes.Refused(403, "not your moment");
            s.moments().remove(m);
            return null;
        });
        s.on("/circle/moments/praiseOrCancel", true, r -> toggle(s.praises(id(find(s, r.n("momentsId")))), r.me().uid));
        s.on("/circle/moments/comment/praiseOrCancel", true, r -> toggle(s.praises(-r.n("commentId")), r.me().uid));
        s.on("/circle/moments/comment/getMomentsComments", true, r -> arr(page(s.comments(id(find(s, r.n("momentId")))), r.page("currPage", 1), r.page("pageSize", 20))
                .stream().map(c -> {
                    JsonObject o = c.deepCopy();
                    o.addProperty("likeNum", s.praises(-c.get("id").getAsLong()).size());
                    o.addProperty("likeFlag", s.praises(-c.get("id").getAsLong()).contains(r.me().uid));
                    return o;
                })));
        s.on("/circle/moments/comment/reviewMoments", true, r -> comment(s, r, null));
        s.on("/circle/moments/comment/reviewComment", true, r -> comment(s, r, r.s("commentId")));
        s.on("/circle/moments/comment/removeComment", true, r -> {
            for (JsonObject m : s.moments()) {
                if (s.comments(id(m)).removeIf(c -> c.get("id").getAsLong() == r.n("commentId") && (c.get("uid").getAsLong() == r.me().uid || m.get("uid").getAsLong() == r.me().uid))) return "ok";
            }
            throw new Routes.Refused(404, "comment not found");
        });

        // people: blacklist, say-hi quota, reports, photos
        s.on("/user/blacklist/add", true, r -> r.me().blocked.add(s.user(r.n("tgUid")).uid));
        s.on("/user/blacklist/del", true, r -> r.me().blocked.remove(r.n("tgUid")));
        s.on("/user/blacklist/list", true, r -> {
            List<JsonObject> all = r.me().blocked.stream().sorted().map(s::user).map(a -> {
                JsonObject o = s.fanJson(a, r.me());
                o.addProperty("blacklistUid", a.uid);
                return o;
            }).collect(Collectors.toList());
            return obj("total", all.size(), "pageNum", r.page("pageNum", 1), "pageSize", r.page("pageSize", 20), "list", page(all, r.page("pageNum", 1), r.page("pageSize", 20)));
        });
        s.on("/user/blacklist/checkBothSides", true, r -> {
            Routes.Account t = s.user(r.n("tgUid"));
            return obj("uid", String.valueOf(t.uid), "isInBlacklist", r.me().blocked.contains(t.uid), "isInTgUserBlacklist", t.blocked.contains(r.me().uid),
                    "isCheckBothSides", r.me().blocked.contains(t.uid) || t.blocked.contains(r.me().uid));
        });
        s.on("/user/checkUserFansAndBlack", true, r -> s.fanJson(s.user(r.n("tgUid")), r.me()));
        s.on("/user/session/checkHi", true, r -> {
            Routes.Account t = s.user(r.n("toUid"));
            if (t.blocked.contains(r.me().uid)) throw new Routes.Refused(403, "this user doesn't take messages from you");
            String today = java.time.LocalDate.now().toString();
            List<Long> said = r.me().hiByDay.computeIfAbsent(today, d -> new java.util.ArrayList<>());
            if (!said.contains(t.uid)) {
                if (said.size() >= HI_PER_DAY) throw new Routes.Refused(HI_USED_UP, "no more greetings today");
                said.add(t.uid);
            }
            return HI_PER_DAY - said.size();
        });
        s.on("/user/session/payMsg", true, r -> {
            Routes.Account me = r.me(), to = s.user(r.n("toUid"));
            if (to.blocked.contains(me.uid) || me.blocked.contains(to.uid)) throw new Routes.Refused(1450, "you can't message this user");
            if (r.s("content") != null && r.s("content").trim().isEmpty()) throw new Routes.Refused(400, "empty message");
            int sent = me.textsByDay.merge(java.time.LocalDate.now().toString(), 1, Integer::sum);
            if (sent > FREE_TEXTS_PER_DAY) {
                if (me.gold < MSG_PRICE) {
                    me.textsByDay.merge(java.time.LocalDate.now().toString(), -1, Integer::sum);
                    throw new Routes.Refused(2103, "not enough coins");
                }
                me.gold -= MSG_PRICE;
                to.diamond += MSG_PRICE / 10.0;
                s.pushPurse(me);
            }
            me.intimacy.merge(to.uid, 1L, Long::sum);
            to.intimacy.merge(me.uid, 1L, Long::sum);
            return s.nextId();
        });
        s.on("/user/session/info", true, r -> sessionInfo(r.me(), s.user(r.n("toUid"))));
        // a 1:1 chat's greeting templates, addressed to the other user
        s.on("/user/session/hiTemps", true, r -> {
            String nick = str(s.user(r.n("toUid")).profile, "nick");
            return List.of("Hi " + nick + ", nice to meet you!", "Hello " + nick + ", how is your day going?", "Hey " + nick + ", shall we chat?");
        });
        // the app sends the reporter as reportUid and the reported user as uid
        s.on("/user/report/save", true, r -> s.reports.add(obj("from", r.me().uid, "reportedUid", r.n("uid"), "type", r.s("type"), "reportType", r.s("reportType"))));
        s.on("/circle/moments/report", true, r -> s.reports.add(obj("from", r.me().uid, "momentsId", r.s("momentsId"), "commentId", r.s("commentId"), "reason", r.s("reason"))));
        // the whole list of one kind (type 1 the private album, 2 the avatar photos) in its new order
        s.on("/photo/v2/upload", true, r -> {
            JsonArray photos = photos(r.me(), r.n("type") == 1 ? "privatePhoto" : "avatarPhoto");
            photos.asList().clear();
            if (r.body != null && r.body.isJsonArray()) {
                for (com.google.gson.JsonElement e : r.body.getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    if (!p.has("pid") || p.get("pid").isJsonNull()) p.addProperty("pid", s.nextId());
                    p.addProperty("seqNo", photos.size());
                    photos.add(p);
                }
            }
            return null;
        });
        s.on("/photo/delPhoto", true, r -> photos(r.me(), r.n("type") == 1 ? "privatePhoto" : "avatarPhoto").asList().removeIf(p -> p.getAsJsonObject().get("pid").getAsLong() == r.n("pid")));

        // families
        s.on("/family/create", true, r -> {
            Routes.Account me = r.me();
            if (me.familyId != 0) throw new Routes.Refused(400, "you are already in a family");
            if (r.s("name") == null || r.s("name").trim().isEmpty()) throw new Routes.Refused(400, "name is required");
            Routes.Family f = new Routes.Family(s.nextId());
            f.owner = me.uid;
            f.roles.put(me.uid, ROLE_OWNER);
            edit(f, r);
            s.families.put(f.id, f);
            me.familyId = f.id;
            NimHub.get().createTeam(String.valueOf(f.id), r.s("name"), r.s("icon"), String.valueOf(me.uid), List.of(),
                    "{\"type\":\"family\",\"id\":\"" + f.id + "\"}");
            // the family's announcement is its chat's notice
            if (notice(r) != null) NimHub.get().updateTeam(String.valueOf(f.id), String.valueOf(me.uid), java.util.Map.of("Announcement", notice(r)), nicks(s, me.uid, 0));
            return family(s, f, me);
        });
        s.on("/family/update", true, r -> {
            Routes.Family f = family(s, r.n("familyId"));
            if (f.owner != r.me().uid) throw new Routes.Refused(403, "only the chief may edit the family");
            edit(f, r);
            java.util.Map<String, Object> fields = new java.util.HashMap<>();
            if (r.s("name") != null) fields.put("Name", r.s("name"));
            if (r.s("icon") != null) fields.put("ICON", r.s("icon"));
            if (notice(r) != null) fields.put("Announcement", notice(r));
            if (!fields.isEmpty()) NimHub.get().updateTeam(String.valueOf(f.id), String.valueOf(r.me().uid), fields, nicks(s, r.me().uid, 0));
            return null;
        });
        s.on("/family/info", true, r -> family(s, family(s, r.n("familyId")), r.me()));
        s.on("/user/family/info", true, r -> {
            Routes.Account a = s.user(r.n("uid") > 0 ? r.n("uid") : r.me().uid);
            return a.familyId == 0 ? null : family(s, s.families.get(a.familyId), r.me());
        });
        s.on("/family/list", true, r -> {
            List<JsonObject> all = s.families.values().stream().filter(f -> f.status != 3).sorted(Comparator.comparingInt((Routes.Family f) -> -f.roles.size()))
                    .map(f -> family(s, f, r.me())).filter(f -> (r.s("startLevel") == null || f.get("familyLevel").getAsLong() >= r.n("startLevel"))
                            && (r.s("endLevel") == null || f.get("familyLevel").getAsLong() <= r.n("endLevel"))).collect(Collectors.toList());
            return obj("total", all.size(), "size", r.page("pageSize", 20), "current", r.page("pageNum", 1), "records", page(all, r.page("pageNum", 1), r.page("pageSize", 20)));
        });
        s.on("/family/member/list", true, r -> {
            Routes.Family f = family(s, r.n("familyId"));
            List<JsonObject> all = f.roles.keySet().stream().sorted().map(s::user).filter(a -> r.n("erbanNo") == 0 || a.erbanNo == r.n("erbanNo"))
                    .map(a -> {
                        JsonObject o = s.fanJson(a, r.me());
                        o.addProperty("memberRole", f.roles.get(a.uid));
                        o.addProperty("chatBanned", f.banned.getOrDefault(a.uid, 0L) > System.currentTimeMillis() ? 1 : 0);
                        return o;
                    }).collect(Collectors.toList());
            return obj("total", all.size(), "size", r.page("pageSize", 20), "current", r.page("pageNum", 1), "records", page(all, r.page("pageNum", 1), r.page("pageSize", 20)));
        });
        s.on("/family/member/addAuditRecord", true, r -> {
            Routes.Family f = family(s, r.n("familyId"));
            if (r.me().familyId != 0) throw new Routes.Refused(400, "you are already in a family");
            if (f.roles.size() >= FAMILY_LIMIT || f.status != 1) throw new Routes.Refused(400, "this family takes no members now");
            f.roles.put(r.me().uid, ROLE_MEMBER);
            r.me().familyId = f.id;
            NimHub.get().addMembers(String.valueOf(f.id), String.valueOf(f.owner), List.of(String.valueOf(r.me().uid)), nicks(s, f.owner, r.me().uid));
            return null;
        });
        s.on("/family/member/exit", true, r -> {
            Routes.Family f = family(s, r.n("familyId"));
            if (f.owner == r.me().uid) throw new Routes.Refused(400, "the chief disbands the family instead");
            f.roles.remove(r.me().uid);
            r.me().familyId = 0;
            NimHub.get().leaveTeam(String.valueOf(f.id), String.valueOf(r.me().uid), nicks(s, r.me().uid, r.me().uid));
            return null;
        });
        s.on("/family/member/kick", true, r -> {
            Routes.Family f = family(s, r.n("familyId"));
            if (f.roles.getOrDefault(r.me().uid, ROLE_MEMBER) == ROLE_MEMBER || r.n("memberUid") == f.owner) throw new Routes.Refused(403, "not allowed");
            if (f.roles.remove(r.n("memberUid")) != null) {
                s.user(r.n("memberUid")).familyId = 0;
                NimHub.get().kickMembers(String.valueOf(f.id), String.valueOf(r.me().uid), List.of(String.valueOf(r.n("memberUid"))), nicks(s, r.me().uid, r.n("memberUid")));
            }
            return true;
        });
        s.on("/family/member/setRole", true, r -> {
            Routes.Family f = family(s, r.n("familyId"));
            if (f.owner != r.me().uid || !f.roles.containsKey(r.n("memberUid")) || r.n("roleCode") == ROLE_OWNER) throw new Routes.Refused(403, "not allowed");
            f.roles.put(r.n("memberUid"), (int) r.n("roleCode"));
            return true;
        });
        // the family chat's mutes: the chief, deputies and admins mute members below them, or the whole chat
        s.on("/family/member/addBannedRecord", true, r -> {
            Routes.Family f = family(s, r.n("familyId"));
            long who = r.n("memberUid");
            if (!outranks(f, r.me().uid, who) || r.n("time") <= 0) throw new Routes.Refused(403, "not allowed");
            f.banned.put(who, System.currentTimeMillis() + r.n("time"));
            java.util.Map<String, Object> ext = nicks(s, r.me().uid, who);
            ext.put("time", r.n("time"));
            NimHub.get().muteMember(String.valueOf(f.id), String.valueOf(r.me().uid), String.valueOf(who), true, ext);
            return null;
        });
        s.on("/family/member/delBannedRecord", true, r -> {
            Routes.Family f = family(s, r.n("familyId"));
            long who = r.n("memberUid");
            if (!outranks(f, r.me().uid, who)) throw new Routes.Refused(403, "not allowed");
            if (f.banned.remove(who) != null) NimHub.get().muteMember(String.valueOf(f.id), String.valueOf(r.me().uid), String.valueOf(who), false, nicks(s, r.me().uid, who));
            return null;
        });
        s.on("/family/member/bannedRecord", true, r -> {
            Routes.Family f = family(s, r.n("familyId"));
            f.banned.values().removeIf(until -> until < System.currentTimeMillis());
            return arr(f.banned.keySet().stream().sorted().map(s::user).map(a -> {
                JsonObject o = s.fanJson(a, r.me());
                o.addProperty("memberRole", f.roles.getOrDefault(a.uid, ROLE_MEMBER));
                o.addProperty("chatBanned", 1);
                o.addProperty("time", f.banned.get(a.uid));
                return o;
            }));
        });
        s.on("/family/updateBannedMode", true, r -> {
            Routes.Family f = family(s, r.n("familyId"));
            if (f.roles.getOrDefault(r.me().uid, ROLE_MEMBER) == ROLE_MEMBER) throw new Routes.Refused(403, "not allowed");
            f.chatBannedMode = (int) r.n("chatBannedMode");
            NimHub.get().updateTeam(String.valueOf(f.id), String.valueOf(r.me().uid), java.util.Map.of("AllMute", f.chatBannedMode == 0 ? 0 : 1), nicks(s, r.me().uid, 0));
            return null;
        });
        s.on("/family/addDisband", true, r -> disband(s, r, 2));
        s.on("/family/delDisband", true, r -> disband(s, r, 1));
    }

    static JsonArray photos(Routes.Account a, String key) {
        if (!a.profile.has(key)) a.profile.add(key, new JsonArray());
        return a.profile.getAsJsonArray(key);
    }

    static long id(JsonObject m) {
        return Long.parseLong(str(m, "id"));
    }

    static JsonObject find(Routes s, long id) {
        return s.moments().stream().filter(m -> id(m) == id).findFirst().orElseThrow(() -> new Routes.Refused(404, "moment not found"));
    }

    static String toggle(java.util.Set<Long> set, long uid) {
        if (!set.remove(uid)) set.add(uid);
        return set.contains(uid) ? "1" : "0";
    }

    /** ZoneInfo: the stored post with its author, counts and the viewer's flags. */
    static JsonObject moment(Routes s, JsonObject m, Routes.Account viewer) {
        JsonObject o = m.deepCopy();
        Routes.Account author = s.accounts.get(m.get("uid").getAsLong());
        if (author != null) {
            JsonObject u = s.userJson(author);
            for (String k : new String[]{"nick", "avatar", "gender", "age", "erbanNo"}) if (u.has(k)) o.add(k, u.get(k));
            o.addProperty("fansFlag", viewer.following.contains(author.uid));
        }
        o.addProperty("likes", s.praises(id(m)).size());
        o.addProperty("likeFlag", s.praises(id(m)).contains(viewer.uid));
        o.addProperty("comments", s.comments(id(m)).size());
        JsonObject topic = Profiles.topicOf(s, str(m, "topicId"));
        if (topic != null) o.add("topic", topic);
        return o;
    }

    static String comment(Routes s, Routes.Req r, String parentId) {
        if (r.s("content") == null || r.s("content").trim().isEmpty()) throw new Routes.Refused(400, "empty comment");
        List<JsonObject> list = s.comments(id(find(s, r.n("momentsId"))));
        JsonObject u = s.userJson(r.me());
        JsonObject c = obj("id", s.nextId(), "momentsId", r.n("momentsId"), "uid", r.me().uid, "nick", str(u, "nick"), "avatar", str(u, "avatar"),
                "content", r.s("content"), "createTime", System.currentTimeMillis(), "pid", num(parentId));
        JsonObject parent = list.stream().filter(x -> x.get("id").getAsLong() == num(parentId)).findFirst().orElse(null);
        if (parent != null) {
            c.add("parentUid", parent.get("uid"));
            c.add("parentNick", parent.get("nick"));
        }
        list.add(0, c); // newest first: page 1 of a moment's comments holds the latest
        return String.valueOf(c.get("id").getAsLong());
    }

    static Routes.Family family(Routes s, long id) {
        Routes.Family f = s.families.get(id);
        if (f == null) throw new Routes.Refused(404, "family not found");
        return f;
    }

    /** Roles: 1 chief, 3 deputy, 2 admin, 0 member; each may act on those below it. */
    static boolean outranks(Routes.Family f, long uid, long other) {
        int[] rank = {0, 3, 1, 2};
        Integer a = f.roles.get(uid), b = f.roles.get(other);
        return a != null && b != null && rank[a] > rank[b];
    }

    /** The names team notices carry: who acted and on whom. */
    static java.util.Map<String, Object> nicks(Routes s, long operator, long target) {
        java.util.Map<String, Object> ext = new java.util.HashMap<>();
        ext.put("operateUid", String.valueOf(operator));
        ext.put("operateNick", str(s.user(operator).profile, "nick"));
        if (target > 0) {
            ext.put("targetUid", String.valueOf(target));
            ext.put("targetNick", str(s.user(target).profile, "nick"));
        }
        return ext;
    }

    static void edit(Routes.Family f, Routes.Req r) {
        for (String k : new String[]{"name", "intro", "icon", "label"}) {
            if (r.s(k) != null) f.info.addProperty(k, r.s(k));
        }
        if (notice(r) != null) {
            f.info.addProperty("announcement", notice(r));
            f.info.addProperty("familyAnnouncement", notice(r));
        }
    }

    /** The one announcement, as the form and the home name it (familyAnnouncement) or the group notice does (announcement). */
    static String notice(Routes.Req r) {
        return r.s("familyAnnouncement") != null ? r.s("familyAnnouncement") : r.s("announcement");
    }

    /** FamilyInfoBean as seen by the viewer (userStatus 2 member of it, 3 member of another, 0 none). */
    /** The session's intimacy and what it unlocks: pictures and voice messages from 1 point, voice calls from 5, video from 20. */
    static JsonObject sessionInfo(Routes.Account me, Routes.Account to) {
        long val = me.intimacy.getOrDefault(to.uid, 0L);
        int level = val >= 20 ? 3 : val >= 5 ? 2 : val >= 1 ? 1 : 0;
        JsonObject unlock = obj("VIEW_PIC", level >= 1, "SEND_PIC", level >= 1, "VOICE_MSG", level >= 1, "VOICE_PHONE", level >= 2, "VIDEO_PHONE", level >= 3);
        JsonObject o = obj("uid", to.uid, "intimacyValShow", val > 0 ? 1 : 0, "intimacyLevel", level, "intimacyVal", val, "pay", 0);
        o.add("intimacyUnlock", unlock);
        return o;
    }

    static JsonObject family(Routes s, Routes.Family f, Routes.Account viewer) {
        JsonObject o = f.info.deepCopy();
        o.addProperty("familyId", f.id);
        o.addProperty("ownerUid", f.owner);
        o.addProperty("status", f.status);
        o.addProperty("membersNum", f.roles.size());
        o.addProperty("totalNum", f.roles.size());
        o.addProperty("membersLimit", FAMILY_LIMIT);
        o.addProperty("managerNum", (int) f.roles.values().stream().filter(x -> x == 2).count());
        o.addProperty("deputyNum", (int) f.roles.values().stream().filter(x -> x == 3).count());
        o.addProperty("teamId", f.id);
        o.addProperty("familyVal", f.roles.keySet().stream().map(s.accounts::get).filter(a -> a != null).mapToLong(a -> a.charm).sum());
        // families start at Lv.1 (the hub's lowest range is Lv.1-3)
        o.addProperty("familyLevel", 1 + Routes.level(o.get("familyVal").getAsLong()));
        o.addProperty("userStatus", f.roles.containsKey(viewer.uid) ? 2 : viewer.familyId != 0 ? 3 : 0);
        o.addProperty("memberRole", f.roles.getOrDefault(viewer.uid, -1));
        return o;
    }

    static boolean disband(Routes s, Routes.Req r, int status) {
        Routes.Family f = family(s, r.n("familyId"));
        if (f.owner != r.me().uid) throw new Routes.Refused(403, "only the chief may disband the family");
        f.status = status;
        f.info.addProperty("disbandTime", System.currentTimeMillis());
        return true;
    }

    // ---- IM messages the server sends ----

    /** A custom IM message (CustomAttachParser's first, second and data) from one account to the other; both see it in their chat. */
    static void im(long from, long to, int first, int second, JsonObject data) {
        NimHub.get().sendMessage(String.valueOf(from), String.valueOf(to), 0, 100, null, obj("first", first, "second", second, "data", data).toString());
    }

    /** A message of the system account, which the IM server names "System". */
    static void sysMsg(Routes s, long to, int first, int second, JsonObject data) {
        NimHub.get().putUser(String.valueOf(SYS_MSG_UID), "System", s.picture("system", 0x8E54FF), null);
        im(SYS_MSG_UID, to, first, second, data);
    }

    /** 42/1 to the followed user: the new fan. */
    static void newFan(Routes s, Routes.Account fan, Routes.Account to) {
        sysMsg(s, to.uid, 42, 1, obj("uid", fan.uid, "nick", str(fan.profile, "nick"), "avatar", str(fan.profile, "avatar")));
    }

    /** 6 to each of the owner's fans: the owner opened their room (a tap enters it). */
    static void roomOpened(Routes s, Routes.Account owner, Routes.Room room) {
        JsonObject data = obj("uid", owner.uid, "nick", str(owner.profile, "nick"), "avatar", str(owner.profile, "avatar"),
                "roomType", num(str(room.info, "type")), "userVo", obj("nick", str(owner.profile, "nick"), "avatar", str(owner.profile, "avatar")));
        for (Routes.Account fan : s.fans(owner.uid)) sysMsg(s, fan.uid, 6, 0, data);
    }
}
