/*
 * Stands in for the app's servers, which can't be had here (a development backend; test scope):
 *  - the global auth host (BaseUrl.APP_GLOBAL_BASE_URL, Api.Global: countries, zones, ID/Google/Facebook login, user save);
 *  - the zone API host (the Retrofit endpoints of core/model/Api.kt that the jobs call; see Routes);
 *  - the IM host's socket.io namespaces: the user socket ("/"), /room, /greedy_box, /lucky_seven, /speed_racing
 *    (netty-socketio, Engine.IO v4 / Socket.IO v4 like the app's io.socket client 2.1.0; every push is `push_msg`
 *    with {command, data} inside);
 *  - the room IM WebSocket (wsimHost, JSON frames {id, route, req_data} / {id, route, res_data:{errno, errmsg, data}});
 *  - an S3-style object store (PUT stores the body under its path and answers its MD5 as ETag; GET reads it back).
 * All state is in memory (Routes). Requests and answers go through the app's AES envelope (Aes; ParamsInterceptor and
 * bodyDecryptParams on the app side). Ports: HTTP on the given port (global host = zone API host = S3), socket.io on
 * port+1, room IM WebSocket on port+2 (all ephemeral when the port is 0). Start: BackendServer.start(port) from a test,
 * or main() (port from the first argument or -Dhati.backend.port, default 18080). The app is pointed at it with
 * -Dhati.global.host=http://127.0.0.1:18080/ ; the login answer hands it the zone hosts on this server.
 * Hook: a class com.misano.stub.backend.nim.NimBackend with `public static void mount(BackendServer)` is mounted at start
 * when present (http() to add contexts, routes() for the accounts and pushes).
 */
package com.misano.stub.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {
    public static final String[] NAMESPACES = {"/room", "/greedy_box", "/lucky_seven", "/speed_racing"};

    private final HttpServer http;
    private final SocketIOServer io;
    private final ImSocket im;
    private final Routes routes = new Routes(this);
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private BackendServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port == 0 ? freePort() : port + 1);
        io = new SocketIOServer(c);
        io.addConnectListener(cl -> routes.socketJoined("/", cl));
        io.addEventListener("pull_msg", String.class, (cl, msg, ack) -> routes.pullMsg(cl, msg));
        for (String ns : NAMESPACES) {
            SocketIONamespace n = io.addNamespace(ns);
            n.addConnectListener(cl -> routes.socketJoined(ns, cl));
        }
        Games.register(routes, this);
        im = new ImSocket(port == 0 ? freePort() : port + 2);
    }

    /** Starts all servers and returns the running backend (stop() ends it). */
    public static BackendServer start(int port) throws Exception {
        BackendServer s = new BackendServer(port);
        s.http.start();
        s.io.start();
        s.im.setReuseAddr(true);
        s.im.start();
        try {
            Class.forName("com.misano.stub.backend.nim.NimBackend").getMethod("mount", BackendServer.class).invoke(null, s);
        } catch (ClassNotFoundException absent) {
            // the IM SDK's server side is not in this build
        }
        return s;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("hati.backend.port", 18080);
        BackendServer s = start(port);
        System.out.println("backend stand-in: global/API/S3 " + s.baseUrl() + " socket.io :" + s.ioPort() + " room IM ws :" + s.imPort());
        Thread.currentThread().join();
    }

    public void stop() {
        http.stop(0);
        io.stop();
        try {
            im.stop(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public HttpServer http() { return http; }
    public Routes routes() { return routes; }
    public int httpPort() { return http.getAddress().getPort(); }
    public int ioPort() { return io.getConfiguration().getPort(); }
    public int imPort() { return im.getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + httpPort() + "/"; }
    SocketIOServer io() { return io; }
    void store(String path, byte[] body) { objects.put(path, body); }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    // ---- HTTP: the AES envelope around Routes, and the object store ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            // a doubled slash reads as one, as web servers do
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            byte[] body = readAll(ex.getRequestBody());
            if (method.equals("PUT")) {
                String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
                if (sha != null && sha.startsWith("STREAMING-")) body = unchunk(body);
                objects.put(path, body);
                ex.getResponseHeaders().add("ETag", "\"" + md5Hex(body) + "\"");
                ex.sendResponseHeaders(200, -1);
                return;
            }
            byte[] stored = objects.get(path);
            if (method.equals("GET") && stored != null) {
                ex.sendResponseHeaders(200, stored.length);
                ex.getResponseBody().write(stored);
                return;
            }
            if (method.equals("GET") && path.startsWith("/front/") && path.length() > 7) {
                page(ex, path.split("/")[2], ex.getRequestURI().getQuery());
                return;
            }
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            if (params.containsKey("ed")) params = form(Aes.decrypt(params.get("ed")));
            JsonElement json = null;
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                if (text.startsWith("{") && JsonParser.parseString(text).getAsJsonObject().has("ed")) {
                    text = Aes.decrypt(JsonParser.parseString(text).getAsJsonObject().get("ed").getAsString());
                }
                if (text.startsWith("{") || text.startsWith("[")) json = JsonParser.parseString(text);
                else params.putAll(form(text));
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "127.0.0.1" : host.replaceFirst(":\\d+$", "");
            JsonObject answer = routes.call(path, params, json, host);
            byte[] out = Aes.envelope(answer.toString()).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** The H5 pages (/front/<page>/...): a plain page naming the page and its query. */
    private static void page(HttpExchange ex, String name, String query) throws IOException {
        String q = query == null ? "" : query.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        byte[] out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name + "</h1><p>" + q + "</p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
    }

    static Map<String, String> form(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            if (!k.isEmpty()) m.put(dec(k), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
        return m;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The AWS SDK's signed streaming body ("hex-size;chunk-signature=..\r\n" data "\r\n", until size 0): its data. */
    private static byte[] unchunk(byte[] b) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int i = 0;
        while (i < b.length) {
            int eol = i;
            while (b[eol] != '\r') eol++;
            String head = new String(b, i, eol - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";")[0], 16);
            if (size == 0) break;
            out.write(b, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static String md5Hex(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- socket.io pushes ----

    /** Sends `push_msg` {command, data} to every socket of the user in the namespace ("/" is the user socket). */
    public void push(String namespace, long uid, String command, JsonElement data) {
        for (SocketIOClient cl : io.getNamespace(namespace.equals("/") ? "" : namespace).getAllClients()) {
            if (uid == Routes.num(cl.getHandshakeData().getSingleUrlParam("uid"))) send(cl, command, data);
        }
    }

    /** Sends `push_msg` to every user socket. */
    public void pushAll(String command, JsonElement data) {
        for (SocketIOClient cl : io.getNamespace("").getAllClients()) send(cl, command, data);
    }

    /** Sends `push_msg` to the /room sockets that joined the room (query roomId). */
    public void pushRoom(long roomId, String command, JsonElement data) {
        for (SocketIOClient cl : io.getNamespace("/room").getAllClients()) {
            if (roomId == Routes.num(cl.getHandshakeData().getSingleUrlParam("roomId"))) send(cl, command, data);
        }
    }

    static void send(SocketIOClient cl, String command, JsonElement data) {
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("command", command);
        msg.put("data", data.toString());
        cl.sendEvent("push_msg", msg);
    }

    // ---- the room IM WebSocket ----

    final class ImSocket extends WebSocketServer {
        ImSocket(int port) {
            super(new InetSocketAddress("127.0.0.1", port));
        }

        @Override public void onOpen(WebSocket conn, ClientHandshake hs) {
            String q = hs.getResourceDescriptor();
            conn.setAttachment(form(q.contains("?") ? q.substring(q.indexOf('?') + 1) : ""));
        }

        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            routes.imClosed(conn);
        }

        @Override public void onMessage(WebSocket conn, String message) {
            JsonObject reply = routes.imMessage(conn, JsonParser.parseString(message).getAsJsonObject());
            if (reply != null) conn.send(reply.toString());
        }

        @Override public void onError(WebSocket conn, Exception ex) {
            ex.printStackTrace();
        }

        @Override public void onStart() {
        }
    }
}
