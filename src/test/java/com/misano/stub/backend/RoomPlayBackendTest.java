package com.misano.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The rules of the room play the backend stand-in keeps: locked rooms, the round games, lucky bags, big winner, PK. */
public class RoomPlayBackendTest {
    private static BackendServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        System.setProperty("hati.game.betMillis", "1500");
        System.setProperty("hati.game.drawMillis", "500");
        System.setProperty("hati.bigwinner.eliminateMillis", "300");
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void tearDown() {
        server.stop();
        System.clearProperty("hati.game.betMillis");
        System.clearProperty("hati.game.drawMillis");
        System.clearProperty("hati.bigwinner.eliminateMillis");
    }

    private static JsonObject call(String path, JsonObject acc, String... kv) throws Exception {
        Map<String, String> p = new TreeMap<>();
        if (acc != null) {
            p.put("uid", acc.get("uid").getAsString());
            p.put("ticket", acc.get("ticket").getAsString());
        }
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            q.append(q.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        URL url = new URL(server.baseUrl() + path.substring(1) + "?ed=" + URLEncoder.encode(Aes.encrypt(q.toString()), "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            JsonObject envelope = JsonParser.parseString(out.toString(StandardCharsets.UTF_8)).getAsJsonObject();
            return JsonParser.parseString(Aes.decrypt(envelope.get("ed").getAsString())).getAsJsonObject();
        }
    }

    private static JsonElement ok(JsonObject answer) {
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer.get("data");
    }

    private static JsonObject login(String id) throws Exception {
        return ok(call("/auth/id/login", null, "username", id, "phone", id, "password", "pw", "zoneCode", "DEV")).getAsJsonObject();
    }

    private static double gold(JsonObject acc) throws Exception {
        return ok(call("/purse/get", acc)).getAsJsonObject().get("goldNum").getAsDouble();
    }

    private static long openRoom(JsonObject owner, String... settings) throws Exception {
        return ok(call("/room/open", owner, settings)).getAsJsonObject().get("roomId").getAsLong();
    }

    private static JsonObject enter(JsonObject acc, long roomId, String pwd) throws Exception {
        BlockingQueue<JsonObject> got = new LinkedBlockingQueue<>();
        String ws = acc.getAsJsonArray("zoneList").get(0).getAsJsonObject().get("wsimHost").getAsString();
        WebSocketClient c = new WebSocketClient(new URI(ws + "/?uid=" + acc.get("uid").getAsString() + "&ticket=" + acc.get("ticket").getAsString())) {
            @Override public void onOpen(ServerHandshake h) { }
            @Override public void onMessage(String m) { got.add(JsonParser.parseString(m).getAsJsonObject()); }
            @Override public void onClose(int code, String reason, boolean remote) { }
            @Override public void onError(Exception e) { }
        };
        assertTrue(c.connectBlocking(10, TimeUnit.SECONDS));
        try {
            JSONObject req = new JSONObject().put("room_id", roomId).put("room_pwd", pwd);
            c.send(new JSONObject().put("id", 1).put("route", "enterChatRoom").put("req_data", req).toString());
            for (JsonObject m = got.poll(10, TimeUnit.SECONDS); m != null; m = got.poll(10, TimeUnit.SECONDS)) {
                if (m.get("route").getAsString().equals("enterChatRoom")) return m.getAsJsonObject("res_data");
            }
            throw new AssertionError("no answer to enterChatRoom");
        } finally {
            c.close();
        }
    }

    @Test
    public void aLockedRoomAsksForItsPasswordAndRefusesAWrongOne() throws Exception {
        JsonObject owner = login("locker"), guest = login("knocker");
        long roomId = openRoom(owner, "title", "Locked", "roomPwd", "1234");
        assertEquals(100207, enter(guest, roomId, "").get("errno").getAsInt());
        assertEquals(100208, enter(guest, roomId, "9999").get("errno").getAsInt());
        JsonObject in = enter(guest, roomId, "1234");
        assertEquals(0, in.get("errno").getAsInt());
        JsonObject agora = JsonParser.parseString(in.getAsJsonObject("data").get("agora").getAsString()).getAsJsonObject();
        assertEquals(String.valueOf(roomId), agora.get("channelName").getAsString());
        assertEquals("the owner needs no password", 0, enter(owner, roomId, "").get("errno").getAsInt());
    }

    /** The app's game socket: its pushes (push_msg and the game's own events) and acknowledged emits. */
    private static final class GameSocket implements AutoCloseable {
        final Socket socket;
        final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();

        GameSocket(JsonObject acc, String ns, String... eventNames) throws Exception {
            IO.Options o = new IO.Options();
            o.query = "uid=" + acc.get("uid").getAsString() + "&ticket=" + acc.get("ticket").getAsString();
            o.transports = new String[]{"websocket"};
            o.forceNew = true;
            socket = IO.socket(acc.getAsJsonArray("zoneList").get(0).getAsJsonObject().get("imHost").getAsString() + ns, o);
            for (String e : eventNames) socket.on(e, args -> events.add(new Object[]{e, args[0]}));
            socket.on("push_msg", args -> {
                JSONObject m = (JSONObject) args[0];
                events.add(new Object[]{m.optString("command"), m.optString("data")});
            });
            socket.connect();
        }

        JsonObject next(String name) throws Exception {
            for (Object[] e = events.poll(15, TimeUnit.SECONDS); e != null; e = events.poll(15, TimeUnit.SECONDS)) {
                if (e[0].equals(name)) {
                    JsonElement j = JsonParser.parseString(e[1].toString());
                    return j.isJsonObject() ? j.getAsJsonObject() : wrap(j);
                }
            }
            throw new AssertionError("no " + name);
        }

        JsonObject emit(String event, JSONObject data) throws Exception {
            BlockingQueue<Object> ack = new LinkedBlockingQueue<>();
            socket.emit(event, data, (Ack) args -> ack.add(args[0]));
            Object a = ack.poll(10, TimeUnit.SECONDS);
            assertNotNull("ack of " + event, a);
            return JsonParser.parseString(a.toString()).getAsJsonObject();
        }

        private static JsonObject wrap(JsonElement j) {
            JsonObject o = new JsonObject();
            o.add("value", j);
            return o;
        }

        @Override public void close() {
            socket.disconnect();
        }
    }

    @Test
    public void greedyBoxTakesBetsWhileOpenAndPaysTheDrawnChoiceTimesItsOdds() throws Exception {
        JsonObject player = login("greedy");
        try (GameSocket g = new GameSocket(player, "/greedy_box", "greedy_box_info")) {
            JsonObject info = g.next("greedy_box_info").getAsJsonObject("data");
            while (info.get("status").getAsInt() != 1) info = g.next("greedy_box_start");
            JsonArray odds = info.getAsJsonArray("oddsList");
            assertEquals("choices 1..8 carry odds", 8, odds.size());

            assertEquals(400, g.emit("greedy_box_user_wager", new JSONObject().put("lotteryNumber", 12).put("wagerGoldNum", 10)).get("code").getAsInt());
            assertEquals(2103, g.emit("greedy_box_user_wager", new JSONObject().put("lotteryNumber", 1).put("wagerGoldNum", 1_000_000)).get("code").getAsInt());
            double before = gold(player);
            JsonObject placed = g.emit("greedy_box_user_wager", new JSONObject().put("lotteryNumber", 1).put("wagerGoldNum", 100));
            if (placed.get("code").getAsInt() == 400) {
                // the round closed in between: bet on the next one
                g.next("greedy_box_start");
                before = gold(player);
                placed = g.emit("greedy_box_user_wager", new JSONObject().put("lotteryNumber", 1).put("wagerGoldNum", 100));
            }
            assertEquals(200, placed.get("code").getAsInt());
            assertEquals(before - 100, gold(player), 0.001);

            JsonObject win = g.next("greedy_box_lottery_win");
            List<JsonElement> paid = win.getAsJsonArray("lotteryNumberList").asList();
            boolean won = paid.stream().anyMatch(x -> x.getAsInt() == 1);
            assertEquals(before - 100 + (won ? 100 * 5 : 0), gold(player), 0.001);
        }
    }

    @Test
    public void aBetIsPaidOnlyOnTheDrawnChoices() {
        Games.Game g = new Games.Game("/x", "x", "lotteryNumber", new int[]{1, 2, 9}, new int[]{5, 10, 0}, new int[]{1, 1, 1});
        Map<Integer, Long> bets = Map.of(1, 100L, 2, 10L);
        assertEquals(500, Games.payout(g, List.of(1), bets));
        assertEquals(100, Games.payout(g, List.of(2), bets));
        assertEquals(600, Games.payout(g, List.of(1, 2), bets));
        assertEquals(0, Games.payout(g, List.of(9), bets));
    }

    @Test
    public void luckySevenPaysABetOnTheDrawnFruit() throws Exception {
        JsonObject player = login("seven");
        try (GameSocket g = new GameSocket(player, "/lucky_seven", "lucky_seven_info", "lucky_seven_start", "lucky_seven_lottery")) {
            JsonObject info = g.next("lucky_seven_info").getAsJsonObject("data");
            while (info.get("luckySevenStatus").getAsInt() != 1) info = g.next("lucky_seven_start");
            double before = gold(player);
            JsonObject placed = g.emit("lucky_seven_user_wager", new JSONObject().put("lotteryNumberType", 2).put("wagerGoldNum", 10));
            if (placed.get("code").getAsInt() != 200) {
                g.next("lucky_seven_start");
                before = gold(player);
                placed = g.emit("lucky_seven_user_wager", new JSONObject().put("lotteryNumberType", 2).put("wagerGoldNum", 10));
            }
            assertEquals(200, placed.get("code").getAsInt());
            JsonObject draw = g.next("lucky_seven_lottery");
            int slot = draw.get("lotteryNumber").getAsInt(), type = draw.get("lotteryNumberType").getAsInt();
            assertEquals("the slot shows the drawn fruit", type, Games.SLOTS[slot - 1]);
            Thread.sleep(300);
            assertEquals(before - 10 + (type == 2 ? 80 : 0), gold(player), 0.001);
        }
    }

    @Test
    public void aLuckyBagSplitsItsCoinsOncePerMember() throws Exception {
        JsonObject owner = login("bagger"), a = login("taker-a"), b = login("taker-b"), c = login("taker-c");
        long roomId = openRoom(owner);
        assertEquals("more bags than coins", 400, call("/redpack/send", owner, "roomId", String.valueOf(roomId), "amount", "100", "num", "101").get("code").getAsInt());
        long id = ok(call("/redpack/send", owner, "roomId", String.valueOf(roomId), "amount", "300", "num", "3")).getAsJsonObject().get("redPacketId").getAsLong();
        double total = 0;
        for (JsonObject who : new JsonObject[]{a, b, c}) {
            double before = gold(who);
            ok(call("/redpack/get", who, "redPacketId", String.valueOf(id)));
            double got = gold(who) - before;
            assertTrue("every part holds a coin", got >= 1);
            total += got;
        }
        assertEquals("the parts add up to the bag", 300, total, 0.001);
        assertEquals("one part per member", 400, call("/redpack/get", a, "redPacketId", String.valueOf(id)).get("code").getAsInt());
        assertEquals("none left", 400, call("/redpack/get", owner, "redPacketId", String.valueOf(id)).get("code").getAsInt());
    }

    @Test
    public void bigWinnerLeavesOnePlayerWhoTakesThePot() throws Exception {
        JsonObject owner = login("wheel-owner"), p = login("wheel-player");
        long roomId = openRoom(owner);
        String room = String.valueOf(roomId);
        double ownerBefore = gold(owner), playerBefore = gold(p);
        assertEquals("the fee must be in range", 400, call("/game/bigwinner/initiate", owner, "roomId", room, "entryFeeGold", "5", "totalNum", "2").get("code").getAsInt());
        assertEquals("a player may not open a round", 403, call("/game/bigwinner/initiate", p, "roomId", room, "entryFeeGold", "100", "totalNum", "2").get("code").getAsInt());
        ok(call("/game/bigwinner/initiate", owner, "roomId", room, "entryFeeGold", "100", "totalNum", "2"));
        assertEquals("two players are needed", 400, call("/game/bigwinner/start", owner, "roomId", room).get("code").getAsInt());
        ok(call("/game/bigwinner/join", p, "roomId", room));
        assertEquals("the round is full", 400, call("/game/bigwinner/join", login("late"), "roomId", room).get("code").getAsInt());
        ok(call("/game/bigwinner/start", owner, "roomId", room));
        long end = System.currentTimeMillis() + 10_000;
        while (ok(call("/game/bigwinner/info", owner, "roomId", room)).getAsJsonObject().get("status").getAsInt() != 4) {
            assertTrue("the round ends", System.currentTimeMillis() < end);
            Thread.sleep(100);
        }
        double ownerAfter = gold(owner), playerAfter = gold(p);
        assertEquals("the pot moves, no coin is lost", ownerBefore + playerBefore, ownerAfter + playerAfter, 0.001);
        assertTrue("one of them took the pot", ownerAfter == ownerBefore + 100 || playerAfter == playerBefore + 100);
    }

    @Test
    public void pkValuesAreTheGiftCoinsReceivedWhileItRuns() throws Exception {
        JsonObject owner = login("pk-owner"), fan = login("pk-fan"), singer = login("pk-singer");
        long roomId = openRoom(owner);
        String room = String.valueOf(roomId);
        assertEquals("only the owner or an admin starts a PK", 403, call("/pk/start", fan, "roomId", room, "pkType", "1", "duration", "5").get("code").getAsInt());
        ok(call("/pk/start", owner, "roomId", room, "pkType", "1", "duration", "5"));
        assertEquals("one PK at a time", 400, call("/pk/start", owner, "roomId", room, "pkType", "1", "duration", "5").get("code").getAsInt());
        ok(call("/gift/sendV3", fan, "giftId", "2", "giftNum", "3", "targetUid", singer.get("uid").getAsString(), "roomUid", owner.get("uid").getAsString()));
        ok(call("/gift/sendV3", fan, "giftId", "1", "giftNum", "1", "targetUid", owner.get("uid").getAsString(), "roomUid", owner.get("uid").getAsString()));
        JsonArray values = ok(call("/pk/info", owner, "roomId", room)).getAsJsonObject().getAsJsonArray("pkValueList");
        assertEquals(singer.get("uid").getAsLong(), values.get(0).getAsJsonObject().get("uid").getAsLong());
        assertEquals(156, values.get(0).getAsJsonObject().get("pkValue").getAsLong());
        assertEquals(10, values.get(1).getAsJsonObject().get("pkValue").getAsLong());
        ok(call("/pk/end", owner, "roomId", room));
        assertEquals(400, call("/pk/info", owner, "roomId", room).get("code").getAsInt());
        assertEquals(1, ok(call("/pk/result/list", owner, "roomId", room, "pkType", "1")).getAsJsonArray().size());
    }
}
