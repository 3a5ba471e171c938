/*
 * Stand-in for the app's server and the update service's version record, on 127.0.0.1. It serves
 * from data.json: address lookup, client registration, system params, menus, menu group pages,
 * keyword search, feedback and visit reports (both stored), images, plain web pages, and the
 * update record with its file. The app reaches it only through the address-lookup setting:
 * preference file "lds.cache", key "lds" set to baseUrl().
 */
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AppServer {
    private static final int PAGE = 3, SEARCH_GROUP = 2;
    /**
     * The update file is always these 2048 zero bytes, not a real package. update() reports Size
     * from this same array's length, so a download from DownloadURL always matches the declared
     * size.
     */
    private static final byte[] APK = new byte[2048];
    private static final String SEARCH = "goodsSearch/api/search";

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<String, String> clients = new ConcurrentHashMap<>(); // device id -> client id
    private final Map<String, String> langs = new ConcurrentHashMap<>(); // client id -> language
    private final List<JSONObject> feedbacks = new CopyOnWriteArrayList<>();
    private final List<JSONObject> visits = new CopyOnWriteArrayList<>();
    private volatile boolean failing;
    private volatile long delay;
    private JSONObject data;

    private AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    }

    public static AppServer start(int port) throws IOException, JSONException {
        AppServer s = new AppServer(port);
        s.data = new JSONObject(new String(s.resource("data.json").readAllBytes(), UTF_8).replace("{base}", s.baseUrl()));
        s.server.createContext("/", s::handle);
        s.server.setExecutor(s.pool);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("AppServer at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public List<JSONObject> getFeedbacks() {
        return feedbacks;
    }

    public List<JSONObject> getVisits() {
        return visits;
    }

    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    /** Answers each request only after this many milliseconds. */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setUpdateVersion(int verCode) {
        try {
            data.getJSONObject("update").put("VerCode", String.valueOf(verCode));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setItemTitle(String item, String title) {
        try {
            data.getJSONObject("items").getJSONObject(item).put("title", title);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setMenuSort(int menu, int sort) {
        try {
            data.getJSONArray("menus").getJSONObject(menu).put("defaultMenu", sort);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private InputStream resource(String name) {
        return AppServer.class.getResourceAsStream("/stubserver/" + name);
    }

    private void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String path = uri.getRawPath().substring(1), type = "application/json;charset=UTF-8";
        int code = 200;
        byte[] out;
        try {
            Thread.sleep(delay);
            Map<String, String> q = query(uri.getRawQuery());
            JSONObject d;
            InputStream img;
            String cid = cookie(ex.getRequestHeaders(), "clientid");
            if (path.startsWith("goods") && failing) {
                code = 500;
                out = envelope(null, "500", "server error");
            } else if (path.startsWith("goods") && !path.equals("goodsAPI/api/register") && !langs.containsKey(cid)) {
                code = 308;
                out = envelope(null, "308", "client id invalid");
            } else if (path.startsWith("goods") && (d = api(path, q, cid, body(ex))) != null) {
                out = envelope(d, null, null);
            } else if (path.equals("addr/2.1/query")) {
                type = "text/xml;charset=UTF-8";
                // Any sid, cut down to word characters, dots and hyphens, gets this server's own
                // address with a fixed TTL of 86400. Whatever service the app looks up therefore
                // resolves back to this server.
                out = ("<Services><SID>" + q.getOrDefault("sid", "").replaceAll("[^\\w.-]", "") + "</SID><TTL>86400</TTL>"
                        + "<Address>127.0.0.1:" + getPort() + "</Address></Services>").getBytes(UTF_8);
            } else if (path.equals("sus/query")) {
                out = update(q).toString().getBytes(UTF_8);
            } else if (path.equals("sus/file/" + data.getJSONObject("update").getString("FileName"))) {
                type = "application/vnd.android.package-archive";
                out = APK;
            } else if (path.matches("img/\\w+\\.png") && (img = resource(path)) != null) {
                type = "image/png";
                out = img.readAllBytes();
                img.close();
            } else if (path.matches("web/[\\w.-]+")) {
                type = "text/html;charset=UTF-8";
                out = ("<html><body><h1>" + path.substring(4) + "</h1></body></html>").getBytes(UTF_8);
            } else {
                code = 404;
                out = envelope(null, "404", "not found");
            }
        } catch (Exception e) {
            code = 500;
            type = "text/plain";
            out = String.valueOf(e).getBytes(UTF_8);
        }
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        if (path.equals("goodsAPI/api/sysparams")) {
            // only the system params are kept until Expires; menus, pages and searches are asked again
            h.set("Expires", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).plusHours(1)));
        }
        String accept = ex.getRequestHeaders().getFirst("Accept-Encoding");
        if (accept != null && accept.contains("gzip")) {
            h.set("Content-Encoding", "gzip");
            out = gzip(out);
        }
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JSONObject api(String path, Map<String, String> q, String cid, byte[] body) throws Exception {
        switch (path) {
        case "goodsAPI/api/register":
            String device = URLDecoder.decode(new JSONObject(new String(body, UTF_8)).optString("deviceId"), UTF_8);
            String id = clients.computeIfAbsent(device, k -> "cid" + ids.incrementAndGet());
            langs.put(id, q.getOrDefault("l", ""));
            return new JSONObject().put("clientid", id);
        case "goodsAPI/api/sysparams":
            JSONArray list = new JSONArray();
            JSONObject params = data.getJSONObject("params");
            for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                String key = it.next();
                list.put(new JSONObject().put("key", key).put("value", params.getString(key)));
            }
            return new JSONObject().put("list", list);
        case "goodsAPI/api/allmenus":
            JSONArray menus = new JSONArray(data.getJSONArray("menus").toString());
            for (int i = 0; i < menus.length(); i++) {
                menus.getJSONObject(i).remove("groups");
            }
            return new JSONObject().put("menus", menus);
        case "goodsAPI/api/menugroup":
            JSONObject menu = null;
            for (int i = 0; i < data.getJSONArray("menus").length(); i++) {
                JSONObject m = data.getJSONArray("menus").getJSONObject(i);
                menu = m.optString("menumpId").equals(q.get("mid")) ? m : menu;
            }
            JSONArray groups = new JSONArray(menu == null ? "[]" : menu.getJSONArray("groups").toString());
            for (int i = 0; i < groups.length(); i++) {
                JSONArray datalist = new JSONArray(), refs = (JSONArray) groups.getJSONObject(i).remove("items");
                for (int j = 0; j < refs.length(); j++) {
                    datalist.put(data.getJSONObject("items").getJSONObject(refs.getString(j)));
                }
                groups.getJSONObject(i).put("content", new JSONObject().put("datalist", datalist));
            }
            return page(groups, Integer.parseInt(q.get("ngsi")), menu == null ? 0 : menu.optInt("dividerStyle"));
        case "goodsAPI/api/feedback":
            feedbacks.add(new JSONObject(new String(body, UTF_8)));
            return new JSONObject();
        case "goodsReport/api/viewreport":
            String report = new String(body, UTF_8).trim();
            JSONArray array = new JSONArray(report.startsWith("[") ? report
                    : new String(gunzip(Base64.getMimeDecoder().decode(report)), UTF_8));
            for (int i = 0; i < array.length(); i++) {
                visits.add(array.getJSONObject(i));
            }
            return new JSONObject();
        default:
            return path.startsWith(SEARCH) ? search(path.substring(SEARCH.length()), langs.get(cid)) : null;
        }
    }

    /** The path goes on as language, url-encoded keyword and ngsi with nothing between them. */
    private JSONObject search(String rest, String lang) throws JSONException {
        rest = !lang.isEmpty() && rest.startsWith(lang) ? rest.substring(lang.length()) : rest.replaceFirst("^[a-z]{2,3}(-[A-Z]{2})?", "");
        int d = rest.length(), ngsi = 0;
        while (d > 0 && d > rest.length() - 9 && Character.isDigit(rest.charAt(d - 1))) {
            d--;
        }
        JSONArray groups = new JSONArray();
        // a keyword may end in digits: take the longest digit tail that is a valid start
        for (int i = d; i < rest.length(); i++) {
            if (rest.charAt(i) == '0' && i < rest.length() - 1) {
                continue;
            }
            ngsi = Integer.parseInt(rest.substring(i));
            groups = hits(URLDecoder.decode(rest.substring(0, i), UTF_8));
            if (ngsi == 0 || ngsi < groups.length()) {
                break;
            }
        }
        return page(groups, ngsi, 0);
    }

    private JSONArray hits(String keyword) throws JSONException {
        JSONArray groups = new JSONArray(), datalist = null;
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        JSONObject items = data.getJSONObject("items");
        for (Iterator<String> it = items.keys(); it.hasNext(); ) {
            JSONObject item = items.getJSONObject(it.next());
            if (k.isEmpty() || !item.has("itemId") || !item.getString("title").toLowerCase(Locale.ROOT).contains(k)) {
                continue;
            }
            if (datalist == null || datalist.length() == SEARCH_GROUP) {
                datalist = new JSONArray();
                groups.put(new JSONObject().put("typeId", 3).put("", "search").put("title", keyword)
                        .put("content", new JSONObject().put("datalist", datalist)));
            }
            datalist.put(item);
        }
        return groups;
    }

    /** One page of groups from index ngsi; the finished flag goes under the key "" as the app reads it. */
    private static JSONObject page(JSONArray all, int ngsi, int dividerStyle) throws JSONException {
        JSONArray groups = new JSONArray();
        for (int i = ngsi; i < all.length() && i < ngsi + PAGE; i++) {
            groups.put(all.get(i));
        }
        int next = ngsi + groups.length();
        return new JSONObject().put("dividerStyle", dividerStyle).put("gnsi", next)
                .put("", next >= all.length() ? 1 : 0).put("groups", groups);
    }

    private JSONObject update(Map<String, String> q) throws JSONException {
        JSONObject u = data.getJSONObject("update");
        if (!u.getString("PackageName").equals(q.get("pn"))) {
            return new JSONObject().put("RES", "NOTFOUND");
        }
        if (u.getInt("VerCode") <= Integer.parseInt(q.get("vc"))) {
            return new JSONObject().put("RES", "LATESTVERSION");
        }
        JSONObject r = new JSONObject(u.toString()).put("RES", "SUCCESS").put("Size", String.valueOf(APK.length))
                .put("DownloadURL", baseUrl() + "sus/file/" + u.getString("FileName"));
        r.remove("PackageName");
        return r;
    }

    private static byte[] envelope(JSONObject d, String code, String msg) throws JSONException {
        JSONObject o = d != null ? new JSONObject().put("success", true).put("data", d)
                : new JSONObject().put("success", false).put("code", code).put("msg", msg);
        return o.toString().getBytes(UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                m.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }
        return m;
    }

    private static String cookie(Headers h, String name) {
        for (String c : h.getOrDefault("Cookie", List.of())) {
            for (String kv : c.split(";")) {
                if (kv.trim().startsWith(name + "=")) {
                    return kv.trim().substring(name.length() + 1);
                }
            }
        }
        return "";
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        String enc = ex.getRequestHeaders().getFirst("Content-Encoding");
        InputStream in = ex.getRequestBody();
        return (enc != null && enc.contains("gzip") ? new GZIPInputStream(in) : in).readAllBytes();
    }

    private static byte[] gunzip(byte[] b) throws IOException {
        return new GZIPInputStream(new ByteArrayInputStream(b)).readAllBytes();
    }

    private static byte[] gzip(byte[] b) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (GZIPOutputStream g = new GZIPOutputStream(bos)) {
            g.write(b);
        }
        return bos.toByteArray();
    }
}
