// Stand-in for the two outside servers that ApiHost names and that cannot be reached here: the
// news list API (toutiao_host, path index) and the book search API (demo_host, path book/search).
// It listens on 127.0.0.1 and computes each answer from a JSON data file and the query.
package com.mirolin.wen.news.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirolin.wen.news.network.basic.ApiHost;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class StubServer {

    /** The data file shipped beside this server. */
    public static final String DATA_FILE = "stubs/data.json";

    private final JsonObject mData;
    private final HttpServer mServer;

    public StubServer(String dataFile) throws IOException {
        mData = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/toutiao/index", exchange -> answer(exchange, news(query(exchange))));
        mServer.createContext("/v2/book/search", exchange -> answer(exchange, books(query(exchange))));
        mServer.start();
    }

    /** Points ApiHost's base urls at this server. */
    public void serveApiHost() {
        String base = "http://127.0.0.1:" + mServer.getAddress().getPort();
        ApiHost.toutiao_host = base + "/toutiao/";
        ApiHost.demo_host = base + "/v2/";
    }

    /** The items of the asked type; an empty or missing key gets an error code and no result. */
    private JsonObject news(Map<String, String> query) {
        JsonObject answer = new JsonObject();
        String key = query.get("key");
        if (key == null || key.isEmpty()) {
            answer.addProperty("reason", "KEY ERROR!");
            answer.addProperty("error_code", 10001);
            return answer;
        }
        JsonElement items = mData.getAsJsonObject("news").get(String.valueOf(query.get("type")));
        JsonObject result = new JsonObject();
        result.addProperty("stat", "1");
        result.add("data", items != null ? items : new JsonArray());
        answer.addProperty("reason", "成功的返回");
        answer.add("result", result);
        answer.addProperty("error_code", 0);
        return answer;
    }

    /** Books whose title or alt_title holds q and one of whose tags holds tag, paged by start and count. */
    private JsonObject books(Map<String, String> query) {
        int start = query.containsKey("start") ? Integer.parseInt(query.get("start")) : 0;
        int count = query.containsKey("count") ? Integer.parseInt(query.get("count")) : 20;
        String q = query.get("q");
        String tag = query.get("tag");
        JsonArray found = new JsonArray();
        for (JsonElement element : mData.getAsJsonArray("books")) {
            JsonObject book = element.getAsJsonObject();
            boolean matches = q == null || book.get("title").getAsString().contains(q)
                    || book.get("alt_title").getAsString().contains(q);
            boolean tagged = tag == null;
            for (JsonElement bookTag : book.getAsJsonArray("tags")) {
                tagged = tagged || bookTag.getAsString().contains(tag);
            }
            if (matches && tagged) {
                found.add(book);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < found.size() && i < start + count; i++) {
            page.add(found.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", page.size());
        answer.addProperty("start", start);
        answer.addProperty("total", found.size());
        answer.add("books", page);
        return answer;
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int equals = pair.indexOf('=');
            query.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8"),
                    equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
        }
        return query;
    }

    private static void answer(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
