/*
 * Stand-in for the game's login server and order server: one small HTTP server on loopback (the JDK's
 * com.sun.net.httpserver). The code names example hosts, so start() also points the JVM's
 * http.proxyHost/http.proxyPort at it; OkHttp follows that setting. Order answers are signed
 * like the pay server's: sign = MD5(result + "&" + secretKey of src/main/assets/init.data).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every order request gets result "0" with one sign worked out at start-up, a new "SO" id from a
 * counter seeded by the start-up clock, and a pay code built only from the price field. Any login
 * with a non-empty phoneimei succeeds, and a missing channel_id gives a userId such as "null-42".
 * start() throws if init.data cannot be read, and form pairs without a key before '=' are dropped.
 */
public final class StandInServer {
    private static final AtomicLong ORDER_SEQ = new AtomicLong(System.currentTimeMillis());

    /** Starts the server on a free loopback port and routes plain HTTP through it. */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final String orderSign = md5("0&" + secretKey());
        server.createContext("/api.php", exchange -> {
            Map<String, String> form = readForm(exchange);
            String imei = form.get("phoneimei");
            JSONObject answer = new JSONObject();
            if (imei == null || imei.isEmpty()) {
                put(answer, "error", "phoneimei is empty");
            } else {
                JSONObject account = new JSONObject();
                put(account, "userId", form.get("channel_id") + "-" + imei);
                put(account, "channelId", form.get("channel_id"));
                put(answer, "data", account);
            }
            reply(exchange, answer);
        });
        server.createContext("/order", exchange -> {
            Map<String, String> form = readForm(exchange);
            JSONObject data = new JSONObject();
            put(data, "orderId", "SO" + ORDER_SEQ.incrementAndGet());
            put(data, "payCode", "PC" + form.get("price"));
            JSONObject answer = new JSONObject();
            put(answer, "result", "0");
            put(answer, "sign", orderSign);
            put(answer, "data", data);
            reply(exchange, answer);
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    private static String secretKey() throws IOException {
        Properties init = new Properties();
        try (InputStream in = new FileInputStream("src/main/assets/init.data")) {
            init.load(in);
        }
        return init.getProperty("secretKey");
    }

    private static String md5(String content) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5")
                    .digest(content.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void reply(HttpExchange exchange, JSONObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
