/*
 * Stand-in for the shop's HTTP API (a server that can't be had): answers every URL the app
 * calls from the goods in store.json, on 127.0.0.1 port 80 (the app's URLs name no port; the
 * hosts file in stubs/ points their host names here). Pictures are plain placeholders.
 */
package com.solnerio.storeserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StoreServer {
    static final Gson gson = new Gson();
    static HttpServer server;
    static JsonObject store;
    /** Feedback taken so far, each the posted form fields. */
    public static final List<Map<String, String>> feedback = new ArrayList<>();

    /** Starts the server once per process; a server already on the port is used as it is. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        store = gson.fromJson(new InputStreamReader(StoreServer.class.getResourceAsStream("/store.json"),
                StandardCharsets.UTF_8), JsonObject.class);
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        } catch (BindException inUse) {
            return;
        }
        server.createContext("/", StoreServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> q = params(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            q.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        JsonObject goods = goods(q.get("goods_id"));
        Object reply;
        if (path.endsWith(".png") || path.endsWith(".jpg")) {
            send(exchange, "image/png", picture(path));
            return;
        } else if (path.equals("/mll_api/api/ad_common_api")) {
            reply = config(q.get("ad_code"));
        } else if (path.equals("/mll_api/api/app_feedback")) {
            reply = takeFeedback(q);
        } else if (path.startsWith("/store_api/api/moreGoodsRightdetailApi")) {
            JsonObject wrapped = new JsonObject();
            wrapped.add("goods_info", goods == null ? null : goods.get("info"));
            reply = wrapped;
        } else if (path.equals("/store_api/api/new_goodsTariff")) {
            reply = part(goods, "sub_title");
        } else if (path.startsWith("/store_api/api/goods_tariff")) {
            reply = part(goods, "coupons");
        } else if (path.equals("/store_api/api/goods_comment")) {
            reply = comments(goods, 0, 10, null);
        } else if (path.equals("/shop_api/api/goods_comment")) {
            reply = comments(goods, Integer.parseInt(q.get("limit_start")),
                    Integer.parseInt(q.get("limit_end")), q.get("slash"));
        } else if (path.startsWith("/store_api/api/goods_spec")) {
            reply = part(goods, "params");
        } else if (path.startsWith("/store_api/api/new_goodsType")) {
            reply = part(goods, "styles");
        } else if (path.startsWith("/store_api/api/hd_img_api")) {
            reply = images(goods);
        } else if (path.equals("/mll_api/api/new_goodsTuijian")) {
            reply = match(goods);
        } else if (path.equals("/app")) {
            reply = similar(q.get("goods_id"), Integer.parseInt(q.get("pageSize")),
                    Integer.parseInt(q.get("startPage")));
        } else {
            send(exchange, "text/html; charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // One request a connection: the app's old HTTP client fails when it reuses a kept-alive one.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    static JsonObject goods(String id) {
        for (JsonElement g : store.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().getAsJsonObject("info").get("goods_id").getAsString().equals(id)) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonElement part(JsonObject goods, String name) {
        return goods == null || !goods.has(name) ? new JsonObject() : goods.get(name);
    }

    /** The config list, whose entry carries the app config as JSON text in its desc. */
    static JsonObject config(String code) {
        JsonObject entry = new JsonObject();
        entry.addProperty("desc", gson.toJson(store.get("config")));
        JsonArray list = new JsonArray();
        list.add(entry);
        JsonObject reply = new JsonObject();
        reply.add(code, list);
        return reply;
    }

    static JsonObject takeFeedback(Map<String, String> form) {
        JsonObject reply = new JsonObject();
        String content = form.get("content");
        boolean taken = content != null && !content.trim().isEmpty();
        if (taken) {
            synchronized (feedback) {
                feedback.add(form);
            }
        }
        reply.addProperty("error", taken ? 0 : 1);
        reply.addProperty("msg", taken ? "ok" : "content is empty");
        return reply;
    }

    static boolean hasPictures(JsonObject comment) {
        return comment.has("pic_list") && comment.getAsJsonArray("pic_list").size() > 0;
    }

    /**
     * The comments of a goods of one level (high, middle, low; only_show: those with pictures;
     * none or "null": all), from start, at most limit of them, with the count of every level.
     */
    static JsonObject comments(JsonObject goods, int start, int limit, String slash) {
        JsonArray all = goods == null ? new JsonArray() : goods.getAsJsonArray("comments");
        Map<String, Integer> counts = new HashMap<>();
        JsonArray picked = new JsonArray();
        double rank = 0;
        boolean everyLevel = slash == null || slash.equals("null");
        for (JsonElement e : all) {
            JsonObject c = e.getAsJsonObject();
            String level = c.get("level").getAsString();
            counts.merge(level, 1, Integer::sum);
            if (hasPictures(c)) {
                counts.merge("only_show", 1, Integer::sum);
            }
            rank += c.get("comment_rank").getAsInt();
            if (everyLevel || slash.equals(level) || (slash.equals("only_show") && hasPictures(c))) {
                picked.add(c);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < picked.size() && i < start + limit; i++) {
            page.add(picked.get(i));
        }
        JsonObject levelCount = new JsonObject();
        for (String level : new String[] {"high", "middle", "low", "only_show"}) {
            levelCount.addProperty(level, String.valueOf(counts.getOrDefault(level, 0)));
        }
        JsonObject reply = new JsonObject();
        reply.add("comment_list", page);
        reply.add("comment_level_count", levelCount);
        reply.addProperty("comments_count", String.valueOf(all.size()));
        reply.addProperty("comment_all_rank", all.size() == 0 ? "0" : String.format("%.1f", rank / all.size()));
        reply.addProperty("slash", slash);
        return reply;
    }

    static JsonObject images(JsonObject goods) {
        JsonObject sizes = new JsonObject();
        sizes.add("img_640_424", part(goods, "images"));
        JsonObject reply = new JsonObject();
        reply.add(goods == null ? "0" : goods.getAsJsonObject("info").get("goods_id").getAsString(), sizes);
        return reply;
    }

    /** A goods as an item of the matching goods grid. */
    static JsonObject tuijian(JsonObject info) {
        JsonObject item = new JsonObject();
        for (String key : new String[] {"goods_id", "goods_name", "brand_name", "style_name", "goods_url"}) {
            item.add(key, info.get(key));
        }
        item.add("effect_price", info.get("show_price"));
        item.add("total_sold_count", info.get("total_sold_yes_count"));
        item.addProperty("goods_thumb_345_229", "http://image.store.example/" + info.get("goods_img").getAsString());
        return item;
    }

    static JsonArray match(JsonObject goods) {
        JsonArray groups = new JsonArray();
        JsonElement sorts = part(goods, "match");
        for (JsonElement e : sorts.isJsonArray() ? sorts.getAsJsonArray() : new JsonArray()) {
            JsonObject group = new JsonObject();
            group.add("sort_name", e.getAsJsonObject().get("sort_name"));
            JsonArray items = new JsonArray();
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("goods")) {
                items.add(tuijian(goods(id.getAsString()).getAsJsonObject("info")));
            }
            group.add("tuijian", items);
            groups.add(group);
        }
        return groups;
    }

    /** The other goods of the store, page startPage (from 1) of pageSize rows. */
    static JsonObject similar(String goodsId, int pageSize, int startPage) {
        JsonArray rows = new JsonArray();
        int skip = (startPage - 1) * pageSize;
        for (JsonElement g : store.getAsJsonArray("goods")) {
            JsonObject info = g.getAsJsonObject().getAsJsonObject("info");
            if (info.get("goods_id").getAsString().equals(goodsId) || skip-- > 0) {
                continue;
            }
            if (rows.size() < pageSize) {
                JsonObject row = new JsonObject();
                row.add("goods_id", info.get("goods_id"));
                row.add("goods_name", info.get("goods_name"));
                row.add("brand", info.get("brand_name"));
                row.add("style", info.get("style_name"));
                row.add("goods_price", info.get("show_price"));
                row.add("goods_total_sale", info.get("total_sold_yes_count"));
                row.add("picture", info.get("goods_img"));
                rows.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("rows", rows);
        return reply;
    }

    /** A page of the shop site: links to every goods. */
    static String page(String path) {
        StringBuilder html = new StringBuilder("<html><body><h1>").append(path).append("</h1>");
        for (JsonElement g : store.getAsJsonArray("goods")) {
            JsonObject info = g.getAsJsonObject().getAsJsonObject("info");
            html.append("<p><a href=\"http://m.store.example").append(info.get("goods_url").getAsString())
                    .append("\">").append(info.get("goods_name").getAsString()).append("</a></p>");
        }
        return html.append("</body></html>").toString();
    }

    /** A solid placeholder whose colour follows the path, so pictures tell apart. */
    static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 42, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 42; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
