package com.misano.stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The backend stand-in's own rules, over HTTP with the app's AES envelope and over the app's socket.io client. */
public class BackendServerTest {
    private static BackendServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void tearDown() {
        server.stop();
    }

    /** A request as ParamsInterceptor sends it: every parameter inside `ed`, the answer inside `{"ed":..}`. */
    private JsonObject call(String method, String path, String... kv) throws Exception {
        Map<String, String> p = new TreeMap<>();
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            q.append(q.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        URL url = new URL(server.baseUrl() + path.substring(1) + "?ed=" + URLEncoder.encode(Aes.encrypt(q.toString()), "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod(method);
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            JsonObject envelope = JsonParser.parseString(out.toString(StandardCharsets.UTF_8)).getAsJsonObject();
            return JsonParser.parseString(Aes.decrypt(envelope.get("ed").getAsString())).getAsJsonObject();
        }
    }

    private JsonObject login(String id, String pwd) throws Exception {
        JsonObject r = call("POST", "/auth/id/login", "username", id, "phone", id, "password", pwd, "zoneCode", "DEV");
        assertEquals(r.toString(), 200, r.get("code").getAsInt());
        return r.getAsJsonObject("data");
    }

    @Test
    public void idLoginGivesTicketAndZoneHostsAndTheProfileAnswersForThatAccount() throws Exception {
        JsonObject acc = login("alice", "pw-a");
        String uid = acc.get("uid").getAsString(), ticket = acc.get("ticket").getAsString();
        assertEquals(false, acc.get("hasUsers").getAsBoolean());
        JsonObject zone = acc.getAsJsonArray("zoneList").get(0).getAsJsonObject();
        assertEquals(server.baseUrl(), zone.get("apiHost").getAsString());
        assertEquals("http://127.0.0.1:" + server.ioPort(), zone.get("imHost").getAsString());

        JsonObject saved = call("POST", "/auth/user/save", "uid", uid, "ticket", ticket, "nick", "Alice", "birth", "2000-01-02", "gender", "2");
        assertEquals(true, saved.getAsJsonObject("data").get("hasUsers").getAsBoolean());
        JsonObject me = call("GET", "/user/simple", "uid", uid, "ticket", ticket, "queryUid", uid).getAsJsonObject("data");
        assertEquals("Alice", me.get("nick").getAsString());
        assertEquals(2, me.get("gender").getAsInt());
        assertEquals("2000-01-02", me.get("birthStr").getAsString());

        assertEquals(1002, call("POST", "/auth/id/login", "username", "alice", "password", "wrong").get("code").getAsInt());
        assertEquals(uid, login("alice", "pw-a").get("uid").getAsString());
        assertEquals("the old ticket ends with a new login", 401, call("GET", "/oauth/check", "uid", uid, "ticket", ticket).get("code").getAsInt());
    }

    @Test
    public void aGiftFromOneAccountReachesTheOthersUserSocketAndMovesCoins() throws Exception {
        JsonObject a = login("giver", "x"), b = login("taker", "y");
        BlockingQueue<JSONObject> pushes = new LinkedBlockingQueue<>();
        IO.Options o = new IO.Options();
        o.forceNew = true;
        o.transports = new String[]{"websocket"};
        o.query = "uid=" + b.get("uid").getAsString() + "&ticket=" + b.get("ticket").getAsString();
        Socket socket = IO.socket(b.getAsJsonArray("zoneList").get(0).getAsJsonObject().get("imHost").getAsString(), o);
        BlockingQueue<Boolean> connected = new LinkedBlockingQueue<>();
        socket.on(Socket.EVENT_CONNECT, x -> connected.add(true));
        socket.on("push_msg", x -> pushes.add((JSONObject) x[0]));
        socket.connect();
        try {
            assertNotNull("socket.io connects", connected.poll(10, TimeUnit.SECONDS));
            JsonObject sent = call("POST", "/gift/sendV3", "uid", a.get("uid").getAsString(), "ticket", a.get("ticket").getAsString(),
                    "giftId", "3", "giftNum", "2", "consumeType", "1", "targetUid", b.get("uid").getAsString());
            assertEquals(sent.toString(), 1040, sent.getAsJsonObject("data").get("goldCost").getAsInt());
            JSONObject push = pushes.poll(10, TimeUnit.SECONDS);
            assertNotNull("push_msg arrives", push);
            while (!push.getString("command").equals("chat_gift_notice")) push = pushes.poll(10, TimeUnit.SECONDS);
            assertEquals(a.get("uid").getAsLong(), new JSONObject(push.getString("data")).getLong("uid"));
        } finally {
            socket.disconnect();
        }
        JsonObject wallet = call("GET", "/purse/get", "uid", a.get("uid").getAsString(), "ticket", a.get("ticket").getAsString()).getAsJsonObject("data");
        assertEquals(Routes.START_GOLD - 1040, wallet.get("goldNum").getAsDouble(), 0.001);
        JsonObject tooMuch = call("POST", "/gift/sendV3", "uid", a.get("uid").getAsString(), "ticket", a.get("ticket").getAsString(),
                "giftId", "4", "giftNum", "2", "targetUid", b.get("uid").getAsString());
        assertEquals(2103, tooMuch.get("code").getAsInt());
    }

    @Test
    public void followsRoomsAndSignInAreComputedFromRequests() throws Exception {
        JsonObject a = login("owner", "x"), b = login("guest", "y");
        String au = a.get("uid").getAsString(), at = a.get("ticket").getAsString(), bu = b.get("uid").getAsString(), bt = b.get("ticket").getAsString();
        assertEquals(401, call("GET", "/user/simple", "queryUid", au).get("code").getAsInt());
        call("POST", "/fans/like", "uid", bu, "ticket", bt, "type", "1", "likedUid", au);
        assertEquals(1, call("GET", "/user/simple", "uid", au, "ticket", at, "queryUid", au).getAsJsonObject("data").get("fansNum").getAsInt());
        JsonObject room = call("POST", "/room/open", "uid", au, "ticket", at, "type", "3", "roomPwd", "", "title", "Evening", "roomDesc", "", "backPic", "").getAsJsonObject("data");
        call("POST", "/userroom/in", "uid", bu, "ticket", bt, "roomUid", au);
        JsonObject listed = call("GET", "/home/body", "uid", bu, "ticket", bt, "tagId", "0", "roomType", "3", "pageNum", "1", "pageSize", "20")
                .getAsJsonObject("data").getAsJsonArray("roomList").get(0).getAsJsonObject();
        assertEquals(room.get("roomId").getAsLong(), listed.get("roomId").getAsLong());
        assertEquals(1, listed.get("onlineNum").getAsInt());
        assertEquals("Evening", call("GET", "/userroom/info", "uid", bu, "ticket", bt).getAsJsonObject("data").get("title").getAsString());

        JsonObject signed = call("POST", "/daySign/submit", "uid", au, "ticket", at).getAsJsonObject("data");
        assertEquals(1, signed.get("dayNum").getAsInt());
        assertEquals(400, call("POST", "/daySign/submit", "uid", au, "ticket", at).get("code").getAsInt());
        assertEquals(Routes.START_GOLD + 100, call("GET", "/purse/get", "uid", au, "ticket", at).getAsJsonObject("data").get("goldNum").getAsDouble(), 0.001);
    }

    /** A room IM WebSocket connection that queues what the server sends. */
    private static WebSocketClient im(JsonObject acc, BlockingQueue<JsonObject> got) throws Exception {
        String ws = acc.getAsJsonArray("zoneList").get(0).getAsJsonObject().get("wsimHost").getAsString();
        WebSocketClient c = new WebSocketClient(new URI(ws + "/?uid=" + acc.get("uid").getAsString() + "&ticket=" + acc.get("ticket").getAsString())) {
            @Override public void onOpen(ServerHandshake h) { }
            @Override public void onMessage(String m) { got.add(JsonParser.parseString(m).getAsJsonObject()); }
            @Override public void onClose(int code, String reason, boolean remote) { }
            @Override public void onError(Exception e) { }
        };
        assertTrue(c.connectBlocking(10, TimeUnit.SECONDS));
        return c;
    }

    private static JsonObject next(BlockingQueue<JsonObject> got, String route) throws Exception {
        for (JsonObject m = got.poll(10, TimeUnit.SECONDS); m != null; m = got.poll(10, TimeUnit.SECONDS)) {
            if (m.get("route").getAsString().equals(route)) return m.getAsJsonObject("res_data");
        }
        throw new AssertionError("no " + route);
    }

    @Test
    public void roomImSeatsAndKicksReachTheRoom() throws Exception {
        JsonObject a = login("host", "x"), b = login("visitor", "y");
        String au = a.get("uid").getAsString(), at = a.get("ticket").getAsString();
        long roomId = call("POST", "/room/open", "uid", au, "ticket", at, "title", "Seats").getAsJsonObject("data").get("roomId").getAsLong();
        BlockingQueue<JsonObject> ownerGot = new LinkedBlockingQueue<>(), guestGot = new LinkedBlockingQueue<>();
        WebSocketClient owner = im(a, ownerGot), guest = im(b, guestGot);
        try {
            owner.send("{\"id\":1,\"route\":\"enterChatRoom\",\"req_data\":{\"room_id\":" + roomId + "}}");
            assertEquals(0, next(ownerGot, "enterChatRoom").get("errno").getAsInt());
            guest.send("{\"id\":1,\"route\":\"enterChatRoom\",\"req_data\":{\"room_id\":" + roomId + "}}");
            next(ownerGot, "chatRoomMemberIn");
            guest.send("{\"id\":2,\"route\":\"updateQueue\",\"req_data\":{\"position\":1}}");
            assertEquals(b.get("uid").getAsLong(), next(ownerGot, "QueueMemberUpdateNotice").getAsJsonObject("data").getAsJsonObject("micInfo").get("uid").getAsLong());
            owner.send("{\"id\":2,\"route\":\"updateQueue\",\"req_data\":{\"position\":1}}");
            assertEquals("a taken seat is refused", 2103, next(ownerGot, "updateQueue").get("errno").getAsInt());

            call("POST", "/imroom/v1/markChatRoomBlackList", "uid", au, "ticket", at, "room_id", String.valueOf(roomId), "account", b.get("uid").getAsString(), "is_add", "true");
            next(guestGot, "ChatRoomMemberBlackAdd");
            assertEquals(403, call("POST", "/userroom/in", "uid", b.get("uid").getAsString(), "ticket", b.get("ticket").getAsString(), "roomUid", au).get("code").getAsInt());
            assertEquals(1, call("GET", "/home/body", "uid", au, "ticket", at).getAsJsonObject("data").getAsJsonArray("roomList").asList().stream()
                    .filter(r -> r.getAsJsonObject().get("roomId").getAsLong() == roomId).findFirst().get().getAsJsonObject().get("onlineNum").getAsInt());
        } finally {
            owner.close();
            guest.close();
        }
    }
}
