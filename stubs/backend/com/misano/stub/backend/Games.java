/*
 * Stands in for the three round games of the IM host's socket.io namespaces (/greedy_box, /lucky_seven, /speed_racing)
 * and their record and rank endpoints (/game/greedyBox/*, /game/luckySeven/*, /game/speedRacing/*).
 * Rules of this stand-in: a round is open for bets for betMillis(), then drawn and shown for drawMillis(), then the next
 * round opens. A wager names one of the game's choices and a positive coin amount; it is refused (code 400) when the
 * round is not open or the choice is unknown, and with 2103 when the player has too few coins. The draw picks a choice
 * with the game's weights; every coin bet on a drawn choice pays back times that choice's odds. Greedy Box's choice 9
 * is its jackpot: it draws choices 1..4 together. Lucky Seven draws one of its nine wheel slots, each of a fruit type
 * (1 watermelon, 2 seven, 3 lemon), and a bet is on a type.
 */
package com.misano.stub.backend;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static com.misano.stub.backend.Routes.arr;
import static com.misano.stub.backend.Routes.obj;
import static com.misano.stub.backend.Routes.str;

/**
 * A daemon thread named games-clock calls tick every 200 ms. Under the lock on the Routes object,
 * which socket wagers also take, tick checks each game whose phaseEnds has passed: an open game
 * closes (draw, settle, push results), and a closed one starts the next round. Since phaseEnds
 * starts at 0, the first tick opens round 1 of each game. A wager charges the player through
 * s.spend and adds to the round's wagers map, which start clears. settle credits winnings, fills
 * wins, dayWins and winners, and writes each payout into the matching records. The HTTP routes
 * registered here read records, winners and dayWins to page a player's bets and rank a day's
 * winners.
 */
final class Games {
    /** How long a round takes bets, and how long its draw shows (settings, read at each round). */
    static long betMillis() {
        return Long.getLong("hati.game.betMillis", 20_000);
    }

    static long drawMillis() {
        return Long.getLong("hati.game.drawMillis", 8_000);
    }
    static final long[] WAGER_GOLDS = {10, 100, 1_000, 10_000};

    /** The draw of a round: the drawn choice and the choices it pays. */
    static final class Draw {
        final int number;
        final List<Integer> paid;

        Draw(int number, List<Integer> paid) {
            this.number = number;
            this.paid = paid;
        }
    }

    /** One game: choices with odds and draw weights, its socket.io namespace, and the state of its rounds. */
    static final class Game {
        final String ns, prefix, numberKey;
        final int[] choices, odds, weights;
        long roundId;
        boolean open;
        long phaseEnds;
        Draw draw;
        final Map<Long, Map<Integer, Long>> wagers = new LinkedHashMap<>();
        final Map<Long, Long> wins = new HashMap<>();
        final List<Integer> history = new ArrayList<>();
        final List<JsonObject> records = new ArrayList<>();
        final List<JsonObject> winners = new ArrayList<>();
        final Map<LocalDate, Map<Long, Long>> dayWins = new HashMap<>();

        Game(String ns, String prefix, String numberKey, int[] choices, int[] odds, int[] weights) {
            this.ns = ns;
            this.prefix = prefix;
            this.numberKey = numberKey;
            this.choices = choices;
            this.odds = odds;
            this.weights = weights;
        }

        int odds(int choice) {
            for (int i = 0; i < choices.length; i++) if (choices[i] == choice) return odds[i];
            return 0;
        }

        long countDown() {
            return Math.max(0, (phaseEnds - System.currentTimeMillis()) / 1000);
        }
    }

    /** Lucky Seven's wheel: slot i + 1 shows fruit type SLOTS[i]. */
    static final int[] SLOTS = {1, 3, 1, 3, 2, 3, 1, 3, 1};

    final Routes s;
    final BackendServer server;
    final Random random = new Random();
    final Game greedy = new Game("/greedy_box", "greedy_box", "lotteryNumber",
            new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, new int[]{5, 5, 5, 5, 10, 15, 25, 45, 0}, new int[]{19, 19, 19, 19, 10, 6, 4, 2, 2});
    final Game seven = new Game("/lucky_seven", "lucky_seven", "lotteryNumberType",
            new int[]{1, 2, 3}, new int[]{2, 8, 2}, new int[]{4, 1, 4});
    final Game racing = new Game("/speed_racing", "speed_racing", "lotteryNumber",
            new int[]{1, 2, 3, 4, 5, 6, 7, 8}, new int[]{5, 5, 5, 5, 10, 15, 25, 45}, new int[]{20, 20, 20, 20, 10, 6, 4, 2});

    private Games(Routes s, BackendServer server) {
        this.s = s;
        this.server = server;
    }

    static void register(Routes s, BackendServer server) {
        Games g = new Games(s, server);
        for (Game game : new Game[]{g.greedy, g.seven, g.racing}) g.mount(game);
        ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "games-clock");
            t.setDaemon(true);
            return t;
        });
        clock.scheduleWithFixedDelay(g::tick, 0, 200, TimeUnit.MILLISECONDS);

        s.on("/game/greedyBox/userWagerRecord", true, r -> g.myRecords(g.greedy, r));
        s.on("/game/greedyBox/roundRecord", true, r -> arr(Routes.page(g.greedy.winners, r.page("pageNum", 1), r.page("pageSize", 20)).stream()));
        s.on("/game/greedyBox/winRank", true, r -> g.rank(g.greedy, r));
        s.on("/game/speedRacing/userWagerRecord", true, r -> g.myRecords(g.racing, r));
        s.on("/game/speedRacing/roundRecord", true, r -> arr(Routes.page(g.racing.winners, r.page("pageNum", 1), r.page("pageSize", 20)).stream()));
        s.on("/game/speedRacing/winRank", true, r -> g.rank(g.racing, r));
        s.on("/game/luckySeven/userLotteryRecord", true, r -> arr(g.seven.records.stream().filter(x -> x.get("uid").getAsLong() == r.me().uid)
                .map(x -> obj("inputGoldNum", x.get("wagerGoldNum"), "lotteryGoldNum", x.get("lotteryGoldNum"), "lotteryNumberType", x.get("lotteryNumber"),
                        "time", x.get("wagerTime"), "luckySevenRoundId", x.get("roundId")))));
        s.on("/game/luckySeven/winRank", true, r -> g.rank(g.seven, r));
    }

    // ---- sockets ----

    private void mount(Game game) {
        SocketIONamespace n = server.io().getNamespace(game.ns);
        n.addConnectListener(cl -> {
            Routes.Account a = account(cl);
            if (a != null) cl.sendEvent(game.prefix + "_info", map(obj("data", info(game, a))));
        });
        n.addEventListener("user_purse_gold", Object.class, (cl, data, ack) -> {
            Routes.Account a = account(cl);
            if (ack.isAckRequested()) ack.sendAckData(a == null ? 0 : a.gold);
        });
        n.addEventListener(game.prefix + "_user_wager", Map.class, (cl, data, ack) -> {
            JsonObject result;
            synchronized (s) {
                result = wager(game, account(cl), Routes.GSON.toJsonTree(data).getAsJsonObject());
            }
            if (ack.isAckRequested()) ack.sendAckData(map(result));
        });
    }

    private Routes.Account account(SocketIOClient cl) {
        return s.bySession(cl.getHandshakeData().getSingleUrlParam("ticket"));
    }

    /** Places a bet; the answer is the ServiceResult the app reads ({code, message}). */
    JsonObject wager(Game game, Routes.Account a, JsonObject req) {
        try {
            if (a == null) throw new Routes.Refused(401, "please log in");
            int choice = (int) Routes.num(str(req, game.numberKey));
            long gold = Routes.num(str(req, "wagerGoldNum"));
            if (!game.open) throw new Routes.Refused(400, "betting is closed for this round");
            if (game.odds(choice) <= 0) throw new Routes.Refused(400, "no such choice");
            if (gold <= 0) throw new Routes.Refused(400, "the bet must be positive");
            s.spend(a, gold);
            game.wagers.computeIfAbsent(a.uid, k -> new HashMap<>()).merge(choice, gold, Long::sum);
            JsonObject one = wagerJson(game, a.uid, choice, gold, 0);
            game.records.add(0, one);
            if (game == seven) {
                broadcast(game, "_wager_record", arr(java.util.stream.Stream.of(obj("lotteryNumberType", choice, "wagerGoldNum", gold, "inputGoldNum", gold, "uid", a.uid))));
            } else {
                broadcast(game, "_user_wager", arr(java.util.stream.Stream.of(one)));
            }
            return obj("code", 200, "message", "success");
        } catch (Routes.Refused e) {
            return obj("code", e.code, "message", e.getMessage());
        }
    }

    // ---- rounds ----

    void tick() {
        synchronized (s) {
            long now = System.currentTimeMillis();
            for (Game game : new Game[]{greedy, seven, racing}) {
                if (now < game.phaseEnds) continue;
                if (game.open) close(game);
                else start(game);
            }
        }
    }

    private void start(Game game) {
        game.roundId++;
        game.open = true;
        game.draw = null;
        game.wagers.clear();
        game.wins.clear();
        game.phaseEnds = System.currentTimeMillis() + betMillis();
        for (Routes.Account a : players(game)) send(game, a, "_start", info(game, a));
    }

    private void close(Game game) {
        game.open = false;
        game.phaseEnds = System.currentTimeMillis() + drawMillis();
        Draw d = draw(game);
        game.draw = d;
        game.history.add(0, d.number);
        while (game.history.size() > 10) game.history.remove(game.history.size() - 1);
        settle(game, d);
        JsonArray winRank = winRank(game);
        for (Routes.Account a : players(game)) {
            if (game == seven) {
                send(game, a, "_lottery", obj("lotteryNumber", d.paid.get(1), "lotteryNumberType", d.number));
                send(game, a, "_lottery_win", winRank);
            } else {
                send(game, a, "_lottery", game == racing ? Routes.GSON.toJsonTree(d.number) : info(game, a));
                send(game, a, "_lottery_win", obj("lotteryNumber", d.number, "lotteryNumberList", d.paid, "winRankList", winRank));
            }
        }
    }

    /** The drawn choice by weight; Greedy Box's 9 pays 1..4, Lucky Seven's paid list is [type, slot]. */
    Draw draw(Game game) {
        int total = 0;
        for (int w : game.weights) total += w;
        int pick = random.nextInt(total), i = 0;
        while (pick >= game.weights[i]) pick -= game.weights[i++];
        int number = game.choices[i];
        if (game == greedy && number == 9) return new Draw(9, List.of(1, 2, 3, 4));
        if (game == seven) {
            List<Integer> slots = new ArrayList<>();
            for (int k = 0; k < SLOTS.length; k++) if (SLOTS[k] == number) slots.add(k + 1);
            return new Draw(number, List.of(number, slots.get(random.nextInt(slots.size()))));
        }
        return new Draw(number, List.of(number));
    }

    /** Pays every bet on a paid choice times its odds, and records each player's round. */
    void settle(Game game, Draw d) {
        List<Integer> paid = game == seven ? List.of(d.number) : d.paid;
        for (Map.Entry<Long, Map<Integer, Long>> e : game.wagers.entrySet()) {
            Routes.Account a = s.account(e.getKey());
            if (a == null) continue;
            long win = payout(game, paid, e.getValue());
            if (win > 0) {
                a.gold += win;
                game.wins.put(a.uid, win);
                game.dayWins.computeIfAbsent(LocalDate.now(), k -> new HashMap<>()).merge(a.uid, win, Long::sum);
                game.winners.add(0, obj("roundId", game.roundId, "uid", a.uid, "nick", str(a.profile, "nick"), "avatar", str(a.profile, "avatar"),
                        "lotteryNumber", d.number, "lotteryNumberList", d.paid, "winGoldNum", win, "lotteryTime", System.currentTimeMillis()));
                s.pushPurse(a);
                // the room the player is in tells of the win on its public screen (Lucky Seven has no such line)
                if (game != seven && s.rooms.containsKey(a.inRoom)) RoomPlay.announce(s, a.inRoom, game == greedy ? "GREEDY_BOX" : "SPEED_RACING", a, win, null);
            }
            for (JsonObject r : game.records) {
                if (r.get("roundId").getAsLong() == game.roundId && r.get("uid").getAsLong() == a.uid) {
                    r.addProperty("lotteryGoldNum", paid.contains(r.get("lotteryNumber").getAsInt()) ? r.get("wagerGoldNum").getAsLong() * game.odds(r.get("lotteryNumber").getAsInt()) : 0);
                    r.add("lotteryNumberList", Routes.GSON.toJsonTree(d.paid));
                }
            }
        }
    }

    /** What a player's bets win when the choices in paid are drawn. */
    static long payout(Game game, List<Integer> paid, Map<Integer, Long> bets) {
        long win = 0;
        for (Map.Entry<Integer, Long> b : bets.entrySet()) if (paid.contains(b.getKey())) win += b.getValue() * game.odds(b.getKey());
        return win;
    }

    // ---- the game's views ----

    JsonObject info(Game game, Routes.Account a) {
        Map<Integer, Long> mine = game.wagers.getOrDefault(a.uid, Map.of());
        JsonArray mineList = arr(mine.entrySet().stream().map(e -> game == seven
                ? obj("lotteryNumberType", e.getKey(), "inputGoldNum", e.getValue(), "wagerGoldNum", e.getValue(), "uid", a.uid)
                : wagerJson(game, a.uid, e.getKey(), e.getValue(), 0)));
        long countDown = game.open ? game.countDown() : 0;
        long left = game.countDown();
        int number = game.draw == null ? 0 : game.draw.number;
        if (game == seven) {
            return obj("luckySevenRoundId", game.roundId, "luckySevenStatus", game.open ? 1 : 0, "userWagerDetailList", mineList,
                    "lotteryNumberTypeList", game.history, "userGoldNum", (long) a.gold, "userWinGoldNum", game.wins.getOrDefault(a.uid, 0L),
                    "countDownSeconds", countDown, "luckySevenCountDownSeconds", left, "recentlyWagerVOList", new JsonArray(),
                    "winRankTopThreeList", winRank(game), "lotteryNumber", game.draw == null ? 0 : game.draw.paid.get(1), "lotteryNumberType", number);
        }
        JsonObject o = obj("countDownSeconds", countDown, "roundId", game.roundId, "lotteryNumberHisList", game.history, "lotteryNumber", number,
                "userGoldNum", (long) a.gold, "userWinGoldNum", game.wins.getOrDefault(a.uid, 0L), "winRankTopList", winRank(game),
                "oddsList", oddsList(game), "wagerGolds", WAGER_GOLDS);
        if (game == racing) {
            o.addProperty("speedRacingStatus", game.open ? 1 : 2);
            o.addProperty("speedRacingCountDownSeconds", left);
            o.add("allUserWagerList", mineList);
        } else {
            o.addProperty("status", game.open ? 1 : 2);
            o.addProperty("currentRoundDownSeconds", left);
            o.add("lotteryNumberList", Routes.GSON.toJsonTree(game.draw == null ? List.of() : game.draw.paid));
            o.add("userWagerDetailList", mineList);
        }
        return o;
    }

    JsonArray oddsList(Game game) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < game.choices.length; i++) if (game.odds[i] > 0) a.add(obj("lotteryNumber", game.choices[i], "odds", game.odds[i]));
        return a;
    }

    JsonObject wagerJson(Game game, long uid, int choice, long gold, long won) {
        return obj("roundId", game.roundId, "lotteryNumber", choice, "wagerGoldNum", gold, "uid", uid, "lotteryGoldNum", won,
                "createTime", System.currentTimeMillis(), "wagerTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
    }

    /** This round's winners, most coins first. */
    JsonArray winRank(Game game) {
        return arr(game.wins.entrySet().stream().sorted(Comparator.comparingLong((Map.Entry<Long, Long> e) -> -e.getValue())).map(e -> {
            Routes.Account a = s.account(e.getKey());
            return obj("uid", e.getKey(), "nick", a == null ? "" : str(a.profile, "nick"), "avatar", a == null ? "" : str(a.profile, "avatar"),
                    "erbanNo", e.getKey(), "winGoldNum", e.getValue(), "lotteryGoldNum", e.getValue(), "roundId", game.roundId);
        }));
    }

    /** The player's bets, newest first, a page of them. */
    Object myRecords(Game game, Routes.Req r) {
        List<JsonObject> mine = game.records.stream().filter(x -> x.get("uid").getAsLong() == r.me().uid).collect(Collectors.toList());
        return arr(Routes.page(mine, r.page("pageNum", 1), r.page("pageSize", 20)).stream());
    }

    /** The day's biggest winners (rankPeriod 1: yesterday), with the caller's own place. */
    Object rank(Game game, Routes.Req r) {
        LocalDate day = LocalDate.now().minusDays("1".equals(r.s("rankPeriod")) ? 1 : 0);
        List<Map.Entry<Long, Long>> sorted = game.dayWins.getOrDefault(day, Map.of()).entrySet().stream()
                .sorted(Comparator.comparingLong((Map.Entry<Long, Long> e) -> -e.getValue())).collect(Collectors.toList());
        JsonArray list = new JsonArray();
        JsonObject my = obj("uid", r.me().uid, "nick", str(r.me().profile, "nick"), "avatar", str(r.me().profile, "avatar"), "seq", 0, "lotteryGoldNum", 0);
        for (int i = 0; i < sorted.size(); i++) {
            Routes.Account a = s.user(sorted.get(i).getKey());
            JsonObject o = obj("uid", a.uid, "nick", str(a.profile, "nick"), "avatar", str(a.profile, "avatar"), "erbanNo", String.valueOf(a.erbanNo),
                    "seq", i + 1, "lotteryGoldNum", sorted.get(i).getValue(), "winGoldNum", sorted.get(i).getValue());
            list.add(o);
            if (a.uid == r.me().uid) my = o;
        }
        return obj("my", my, "rankList", list);
    }

    // ---- pushes ----

    private List<Routes.Account> players(Game game) {
        List<Routes.Account> out = new ArrayList<>();
        for (SocketIOClient cl : server.io().getNamespace(game.ns).getAllClients()) {
            Routes.Account a = account(cl);
            if (a != null && !out.contains(a)) out.add(a);
        }
        return out;
    }

    /** Lucky Seven's pushes are events of their own; the other games' go inside push_msg. */
    private void send(Game game, Routes.Account a, String suffix, com.google.gson.JsonElement data) {
        if (game == seven) {
            for (SocketIOClient cl : server.io().getNamespace(game.ns).getAllClients()) {
                if (a.equals(account(cl))) cl.sendEvent(game.prefix + suffix, Routes.GSON.fromJson(data, Object.class));
            }
        } else {
            server.push(game.ns, a.uid, game.prefix + suffix, data);
        }
    }

    private void broadcast(Game game, String suffix, com.google.gson.JsonElement data) {
        for (Routes.Account a : players(game)) send(game, a, suffix, data);
    }

    private static Object map(JsonObject o) {
        return Routes.GSON.fromJson(o, Map.class);
    }
}
