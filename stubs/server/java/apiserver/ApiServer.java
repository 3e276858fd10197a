/*
 * Runs a loopback HTTP server with one handler that turns every request into an Api.Req. The query
 * string and the url-encoded or multipart body fill its parameters and files, and the token comes
 * from a token parameter or else the token header. File paths are answered directly and the WeChat
 * path gets a token reply. Every other path goes to Api.call while holding the class lock, which
 * the static test calls also take, so a path queued by failNext, or an Api.Fail, comes back as
 * code 0 with the failure message. A path Api does not know gets a 404.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's API server, which is not part of this project: a plain JDK HTTP server
 * that answers every path of http/MyUrl with the envelope {"code","msg","data"}, its state kept in
 * memory (Api) and seeded from seed.json. It also answers WeChat's token exchange
 * (/sns/oauth2/access_token), serves uploads at /uploads/, and serves any request proxied to the
 * code's fixed image hosts by its path. Point the app at it with -Dapi.host and -Dwx.api.
 */
public final class ApiServer {

    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();
    static final Path UPLOADS;
    static Api api = new Api();
    static final java.util.List<String> failing = new java.util.ArrayList<>();

    static {
        try {
            UPLOADS = Files.createTempDirectory("apiserver-uploads");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;

    private ApiServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
    }

    /** Starts a server on the loopback address; port 0 takes any free port. */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", ApiServer::handle);
        http.setExecutor(pool);
        http.start();
        return new ApiServer(http, pool);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening at " + s.baseUrl());
    }

    // ---- calls for tests (the same operations answer at /admin/... for runs) ----

    /** Back to the seed state: no accounts, requests or orders. */
    public static synchronized void reset() {
        api = new Api();
        failing.clear();
    }

    /**
     * The next call to this path (as in MyUrl, any case) is refused with "服务器繁忙", as a busy server would; n
     * such calls refuse the next n.
     */
    public static synchronized void failNext(String path) {
        failing.add(path.toLowerCase(Locale.ROOT));
    }

    /** The last SMS code sent to this phone and not yet used, or null. */
    public static synchronized String lastCode(String phone) {
        return api.codes.get(phone);
    }

    /** Review of an ad order, which happens outside the app: 0 in review, 1 approved, 2 rejected. */
    public static synchronized void setAdOrderState(int orderId, int state) {
        api.setAdOrderState(orderId, state);
    }

    /** Marks a VIP or ad order paid (only a test's own call does this): VIP starts, an ad goes live. */
    public static synchronized void setPaid(int orderId) {
        api.setPaid(orderId);
    }

    /** A release outside the app: the version the update check answers (seeded 2.0.0). */
    public static synchronized void setAndroidVersion(String number) {
        api.texts.put("android_number", number);
    }

    /** Ends a live banner now, so it moves to the finished list. */
    public static synchronized void endBanner(int bannerId) {
        api.endBanner(bannerId);
    }

    /** An article the editors publish outside the app, dated as given (yyyy-MM-dd). */
    public static synchronized void publishNews(String time, String title) {
        api.publishNews(time, title);
    }

    /** Takes a purchase request down for a violation, as the platform's review does outside the app. */
    public static synchronized void offForViolation(int id, String remark, String way) {
        api.offForViolation(id, remark, way);
    }

    // ---- HTTP ----

    private static void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            byte[] body = x.getRequestBody().readAllBytes();
            if (path.startsWith("/uploads/") || path.startsWith("/static/") || path.startsWith("/files/")) {
                file(x, path);
                return;
            }
            Api.Req q = new Api.Req();
            String host = x.getRequestHeaders().getFirst("Host");
            q.base = "http://" + (host != null ? host : x.getRequestURI().getAuthority());
            form(x.getRequestURI().getRawQuery(), q);
            String type = x.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
            } else {
                form(new String(body, StandardCharsets.UTF_8), q);
            }
            String t = q.p.containsKey("token") ? q.s("token") : x.getRequestHeaders().getFirst("token");
            q.token = t == null ? "" : t;
            // Any non-empty code gets tokens built from that code, and appid, secret and
            // grant_type are never read. WeChat's own endpoint differs: it checks the app's
            // credentials and accepts each code only once.
            if (path.equals("/sns/oauth2/access_token")) {
                String code = q.s("code");
                send(x, 200, "application/json", GSON.toJson(code.isEmpty()
                        ? Api.m("errcode", 40029, "errmsg", "invalid code")
                        : Api.m("access_token", "at-" + code, "expires_in", 7200, "refresh_token", "rt-" + code,
                        "openid", "wx-" + code, "scope", "snsapi_userinfo", "unionid", "un-" + code)));
                return;
            }
            Map<String, Object> reply;
            synchronized (ApiServer.class) {
                try {
                    if (failing.remove(path.toLowerCase(Locale.ROOT))) {
                        throw new Api.Fail("服务器繁忙");
                    }
                    Object data = api.call(path.toLowerCase(Locale.ROOT), q);
                    if (data == Api.NONE) {
                        send(x, 404, "application/json", GSON.toJson(Api.m("code", 0, "msg", "接口不存在", "data", "")));
                        return;
                    }
                    reply = Api.m("code", 1, "msg", q.msg, "data", data);
                } catch (Api.Fail f) {
                    reply = Api.m("code", 0, "msg", f.getMessage(), "data", "");
                }
            }
            send(x, 200, "application/json", GSON.toJson(reply));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e));
        } finally {
            x.close();
        }
    }

    private static void file(HttpExchange x, String path) throws IOException {
        String name = path.substring(path.indexOf('/', 1) + 1);
        if (name.isEmpty() || name.contains("/") || name.contains("..")) {
            send(x, 404, "text/plain", "not found");
        } else if (path.startsWith("/uploads/")) {
            Path f = UPLOADS.resolve(name);
            if (!Files.isRegularFile(f)) {
                send(x, 404, "text/plain", "not found");
                return;
            }
            String type = URLConnection.guessContentTypeFromName(name);
            send(x, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(f));
        } else if (path.startsWith("/files/")) {
            send(x, 200, "application/vnd.android.package-archive",
                    ("update package " + name).getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".html")) {
            String html;
            synchronized (ApiServer.class) {
                html = Api.str(Api.<Map<String, Object>>g(api.texts, "about").get("content"));
            }
            send(x, 200, "text/html", "<html><body>" + html + "</body></html>");
        } else {
            // Seeded pictures (news covers, QR codes): one solid colour each, told apart by name.
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.85f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(x, 200, "image/png", out.toByteArray());
        }
    }

    private static void send(HttpExchange x, int status, String type, String text) throws IOException {
        send(x, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            x.getResponseBody().write(b);
        }
    }

    private static void form(String s, Api.Req q) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8);
            q.p.put(k, e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] b, String boundary, Api.Req q) {
        byte[] d = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(b, d, 0);
        while (i >= 0 && i + d.length + 1 < b.length && b[i + d.length] != '-') {
            int h = indexOf(b, blank, i + d.length);
            int next = h < 0 ? -1 : indexOf(b, d, h + 4);
            if (next < 0) {
                return;
            }
            String head = new String(b, i + d.length, h - i - d.length, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, h + 4, Math.max(h + 4, next - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) {
                q.files.put(name, new Object[]{file, content});
            } else if (name != null) {
                q.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            i = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] d, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - d.length; i++) {
            for (int j = 0; j < d.length; j++) {
                if (b[i + j] != d[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
