/*
 * Stand-in for the smart medicine box app's backend (the real server can't be had here). It runs
 * on the JDK's own HTTP server on a free port of 127.0.0.1 and keeps all its state in memory
 * (see State): accounts by phone with their tokens, the SMS codes it issues (printed and readable
 * by tests, no SMS is sent), boxes and their settings, members and invitations, medication
 * persons, drugs, plans and dose records, messages and feedback, uploaded files (including those
 * of the Qiniu stand-in), the offered app version and banners. Every answer is computed from what
 * the app sent before, in the shapes the app's models read, wrapped as {"code","message","data"}
 * (1 success, 3 logged out, 24 special hint, 10000 newer version; HTTP 401 where the app
 * re-logs in). Endpoints that no job of the app calls are left unanswered (404).
 *
 * Tests: new ServerStandIn().start(), getBaseUrl(), getLastSmsCode(), setOfferedVersion(...),
 * deliverMessage(...), stop(). From the command line: main() prints the base URL and serves
 * until killed.
 */
package com.evrimex.smartmedicinebox.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ServerStandIn {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Who may call a route: anyone, a logged-in user (code 3 otherwise), or a logged-in user
     * whose expired session answers HTTP 401 so that the app re-logs in. */
    static final int OPEN = 0, USER = 1, USER_401 = 2;

    interface Handler {
        Res handle(Req r) throws Exception;
    }

    private static final class Route {
        final int auth;
        final Handler handler;

        Route(int auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    final State state = new State();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    private HttpServer server;

    public ServerStandIn() {
        AccountHandlers.register(this);
        BoxHandlers.register(this);
        PlanHandlers.register(this);
        MessageHandlers.register(this);
        FileHandlers.register(this);
    }

    void on(String method, String path, int auth, Handler h) {
        routes.put(method + " " + path, new Route(auth, h));
    }

    /** A route for every path below the given prefix, e.g. "files/". */
    void onPrefix(String method, String prefix, Handler h) {
        prefixRoutes.put(method + " " + prefix, new Route(OPEN, h));
    }

    // ---- life cycle and test API ----

    /** Starts on a free port of 127.0.0.1 and points the Qiniu stand-in's uploads here. */
    public ServerStandIn start() throws IOException {
        return start(0);
    }

    public synchronized ServerStandIn start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        // one thread a request, so that a client that stalls holds up no other
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        state.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("qiniu.upload.url", state.baseUrl + "qiniu/upload");
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** E.g. "http://127.0.0.1:41234/". */
    public String getBaseUrl() {
        return state.baseUrl;
    }

    /** The state itself, for tests that deliver or inspect data directly. */
    public State state() {
        return state;
    }

    public String getLastSmsCode() {
        synchronized (state) {
            return state.lastSmsCode;
        }
    }

    public String getSmsCode(String phone) {
        synchronized (state) {
            State.SmsCode c = state.smsCodes.get(phone);
            return c == null ? null : c.code;
        }
    }

    /** The version the update check offers, e.g. "2.0.0", with its description. */
    public void setOfferedVersion(String version, String descr) {
        synchronized (state) {
            state.offeredVersion = version;
            state.offeredDescr = descr;
        }
    }

    /** Where the offered version's APK is downloaded from. */
    public String getApkUrl() {
        synchronized (state) {
            return state.apkUrl();
        }
    }

    /** What a box reports itself (SOS, abnormal state, safety bell...): a message of the given
     * type (1 SOS, 2 reminder, 3 overtime, 4 overdue, 5 abnormal, 6 system, 7 safety bell). */
    public String deliverMessage(String boxSn, int msgType, String title, String msg) {
        synchronized (state) {
            return state.addMessage(boxSn, msgType, title, msg).id;
        }
    }

    public void setBoxOnline(String boxSn, boolean online) {
        synchronized (state) {
            State.Box b = state.boxes.get(boxSn);
            if (b != null) {
                b.boxStatus = online ? 1 : 0;
            }
        }
    }

    /** The box's answer to a binding: 0 waiting for the box, 1 confirmed, 2 failed. */
    public void setAuditStatus(String boxSn, String phone, int auditStatus) {
        synchronized (state) {
            State.Account a = state.accountByPhone(phone);
            State.Member m = a == null ? null : state.member(boxSn, a.id);
            if (m != null) {
                m.auditStatus = auditStatus;
            }
        }
    }

    /** Ends the account's session: token calls answer 401 (or code 3) until it logs in again. */
    public void expireSession(String phone) {
        synchronized (state) {
            State.Account a = state.accountByPhone(phone);
            if (a != null) {
                a.sessionExpired = true;
            }
        }
    }

    /** A password for the re-login (auth/credentials); SMS logins set none. */
    public void setPassword(String phone, String password) {
        synchronized (state) {
            State.Account a = state.accountByPhone(phone);
            if (a != null) {
                a.password = password;
            }
        }
    }

    /** Customer service answering a message-board entry. */
    public void replyToMessageBoard(String id, String feedback) {
        synchronized (state) {
            State.Board b = state.boards.get(id);
            if (b != null) {
                b.feedback = feedback;
                b.updateTime = state.now();
            }
        }
    }

    public void setClock(Clock clock) {
        synchronized (state) {
            state.clock = clock;
        }
    }

    public static void main(String[] args) throws Exception {
        ServerStandIn s = new ServerStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Server stand-in listening on " + s.getBaseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = new Req(ex);
            synchronized (state) {
                res = dispatch(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.json(500, error(String.valueOf(e)));
        }
        for (Map.Entry<String, String> h : res.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private Res dispatch(Req r) throws Exception {
        Route route = routes.get(r.method + " " + r.path);
        if (route == null) {
            for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                if ((r.method + " " + r.path).startsWith(e.getKey())) {
                    route = e.getValue();
                }
            }
        }
        if (route == null) {
            return Res.json(404, error("No such endpoint: " + r.method + " /" + r.path));
        }
        if (route.auth != OPEN) {
            r.token = firstNonEmpty(r.header("usertoken"), r.query.get("usertoken"), r.jsonString("usertoken"));
            r.user = r.token == null ? null : state.accountByToken(r.token);
            if (r.user == null) {
                return fail(3, "登录已失效，请重新登录");
            }
            if (r.user.sessionExpired) {
                return route.auth == USER_401 ? Res.json(401, error("Session expired"))
                        : fail(3, "登录已过期，请重新登录");
            }
        }
        try {
            return route.handler.handle(r);
        } catch (Fail f) {
            return fail(f.code, f.getMessage());
        }
    }

    /** The ServiceStack-style error body that the app's error handler reads. */
    static Map<String, Object> error(String message) {
        return obj("responseStatus", obj("errorCode", "Error", "message", message));
    }

    private static String firstNonEmpty(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty() && !"null".equals(v)) {
                return v;
            }
        }
        return null;
    }

    // ---- envelope helpers ----

    static Res ok(Object data) {
        return ok("操作成功", data);
    }

    static Res ok(String message, Object data) {
        return envelope(1, message, data);
    }

    static Res fail(int code, String message) {
        return envelope(code, message, null);
    }

    static Res envelope(int code, String message, Object data) {
        return Res.json(200, obj("code", code, "message", message, "data", data));
    }

    /** Builds a JSON object from alternating names and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A failed check inside a handler: answered as {"code": code, "message": message}. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this(0, message);
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res json(int status, Object body) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One multipart part: its name, file name (for files), type and bytes. */
    static final class Part {
        String name, fileName, type;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The request: path without leading slashes, query, headers and the body read as JSON,
     * form or multipart, as its content type says. */
    static final class Req {
        final String method, path, contentType;
        final Map<String, String> query, headers = new HashMap<>();
        final byte[] body;
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        JsonObject json;
        String token;
        State.Account user;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            // "//a/b" (a base URL ending in "/" joined with "/a/b") parses as authority "a"
            java.net.URI uri = ex.getRequestURI();
            String raw = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "")
                    + (uri.getRawPath() == null ? "" : uri.getRawPath());
            path = raw.replaceAll("/+", "/").replaceAll("^/", "");
            query = parseQuery(ex.getRequestURI().getRawQuery());
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
            body = readAll(ex.getRequestBody());
            String ct = headers.get("content-type");
            contentType = ct == null ? "" : ct.toLowerCase(Locale.ROOT);
            String text = new String(body, StandardCharsets.UTF_8);
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(parseQuery(text));
            } else if (contentType.startsWith("multipart/")) {
                parseMultipart(ct.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (text.trim().startsWith("{")) {
                JsonElement e = new JsonParser().parse(text);
                json = e.isJsonObject() ? e.getAsJsonObject() : null;
            }
        }

        String header(String name) {
            return headers.get(name);
        }

        /** The first of the names found in the query, the form, multipart text or the JSON body. */
        String p(String... names) {
            for (String n : names) {
                if (query.containsKey(n)) {
                    return query.get(n);
                }
                if (form.containsKey(n)) {
                    return form.get(n);
                }
                if (parts.containsKey(n) && parts.get(n).fileName == null) {
                    return parts.get(n).text();
                }
                String j = jsonString(n);
                if (j != null) {
                    return j;
                }
            }
            return null;
        }

        /** A required parameter: a Fail when it is missing or blank. */
        String need(String label, String... names) throws Fail {
            String v = p(names);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(label + "不能为空");
            }
            return v.trim();
        }

        Integer integer(String... names) throws Fail {
            String v = p(names);
            if (v == null || v.trim().isEmpty()) {
                return null;
            }
            try {
                return Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数格式错误: " + names[0]);
            }
        }

        String jsonString(String name) {
            if (json == null || !json.has(name) || json.get(name).isJsonNull()) {
                return null;
            }
            JsonElement e = json.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        JsonArray jsonArray(String name) {
            if (json == null || !json.has(name) || !json.get(name).isJsonArray()) {
                return new JsonArray();
            }
            return json.getAsJsonArray(name);
        }

        private void parseMultipart(String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the boundary
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                Part part = new Part();
                for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attribute(line, "name");
                        part.fileName = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.type = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                int end = next - 2; // CRLF before the next boundary
                part.bytes = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
                if (part.name != null) {
                    parts.put(part.name, part);
                }
                pos = next;
            }
        }

        private static String attribute(String header, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(header);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static Map<String, String> parseQuery(String raw) {
            Map<String, String> m = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return m;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return m;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Pages of a list: startIndex counts pages of pageSize, as the app's "load more" does. */
    static <T> List<T> page(List<T> all, Integer pageSize, Integer startIndex) {
        int size = pageSize == null || pageSize <= 0 ? 20 : pageSize;
        int from = (startIndex == null || startIndex < 0 ? 0 : startIndex) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }
}
