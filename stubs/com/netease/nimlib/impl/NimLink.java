// Stands in for the NetEase IM SDK (com.netease.nimlib) connection to its server.
package com.netease.nimlib.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The IM client's only way to the IM server: one JSON request per operation. Http posts it to
 * {hati.nim.host}nim/{op} on the backend stand-in (com.misano.stub.backend.nim.NimHub).
 */
public interface NimLink {
    JSONObject call(String op, JSONObject body) throws IOException;

    final class Http implements NimLink {
        /** The server's base address: the Java system property hati.nim.host, as the backend stand-in uses it. */
        public static String base() {
            String host = System.getProperty("hati.nim.host", "http://127.0.0.1:18080/");
            return host.endsWith("/") ? host : host + "/";
        }

        @Override
        public JSONObject call(String op, JSONObject body) throws IOException {
            HttpURLConnection c = (HttpURLConnection) new URL(base() + "nim/" + op).openConnection();
            try {
                c.setConnectTimeout(3000);
                c.setReadTimeout(15000);
                c.setDoOutput(true);
                c.setRequestMethod("POST");
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
                }
                if (c.getResponseCode() != 200) throw new IOException("IM server answered HTTP " + c.getResponseCode());
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    byte[] b = new byte[8192];
                    for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                }
                return JSON.parseObject(buf.toString("UTF-8"));
            } finally {
                c.disconnect();
            }
        }
    }
}
