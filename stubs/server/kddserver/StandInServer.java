package kddserver;

// Stand-in for the app's server: answers every ServiceURL endpoint (SEVER_ADDR + /connector/...) from
// in-memory state seeded from data.json. SMS codes are printed and readable through lastCode(phone);
// payment never completes and no money ever moves.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class StandInServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Object LOCK = new Object();
    static final SecureRandom RND = new SecureRandom();
    static final DateTimeFormatter TF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final BigDecimal HUNDRED = BigDecimal.valueOf(100);
    static final Map<String, Route> ROUTES = new HashMap<>();
    static HttpServer server;
    static String host, base, tlsHost;
    static JsonObject data;

    // state
    static final List<User> users = new ArrayList<>();
    static final Map<String, User> tokens = new HashMap<>();
    static final List<Card> cards = new ArrayList<>();
    static final List<Plan> plans = new ArrayList<>();
    static final List<Map<String, Object>> gathers = new ArrayList<>(), profits = new ArrayList<>(),
            withdrawals = new ArrayList<>(), orders = new ArrayList<>(), news = new ArrayList<>(),
            feedback = new ArrayList<>(), applies = new ArrayList<>(), uploads = new ArrayList<>();
    static final Map<String, String> tickets = new HashMap<>();
    static final Map<String, String[]> codes = new HashMap<>();
    static final Set<String> auths = new HashSet<>();
    static final Map<String, Map<String, Object>> requests = new HashMap<>();
    static final Set<String> usedActivation = new HashSet<>();
    static final Map<String, byte[]> files = new HashMap<>();
    static int seq = 100;

    interface Route { Object run(Req q); }

    static class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    static Fail fail(String msg) { return new Fail(1, msg); }

    static class User {
        int id, vipLevel, oidcIdpic, parent;
        String phone, password, token = "", zcm, realName = "", idcard = "", renzhengType = "0", photo = "",
                dataPwd = "", zfbAccount = "", vipType = "0", areaCode = "", created;
        boolean oidc, idpic;
        String oidcCardNo = "";
        Map<String, Object> coop;
        final Map<String, Object> rates = new LinkedHashMap<>();
    }

    static class Card {
        int id, userId, type, oidc;
        String cardno, deposit, name = "", idcard = "", phone, style = "1", bankbill = "", repaydate = "", expired = "",
                number = "", branch = "", pro = "", city = "";
        boolean deleted;
    }

    static class Plan {
        int id, userId, cardId, status;
        boolean acked;
        String planNo, realName, bankName, cardNo, planMoney, planBond, planBondPer, planCharge, planDay, planCount,
                startTime, endTime, dctime, passNo, city, province;
        final List<Map<String, Object>> items = new ArrayList<>();
    }

    /** One request: its form fields, file parts, and reply extras. */
    static class Req {
        final Map<String, String> f = new HashMap<>();
        final Map<String, byte[]> parts = new LinkedHashMap<>();
        final Map<String, Object> extra = new LinkedHashMap<>();
        String msg = "成功";

        String p(String k) { String v = f.get(k); return v == null ? "" : v.trim(); }

        int i(String k, int def) {
            try { return new BigDecimal(p(k)).intValue(); } catch (Exception e) { return def; }
        }

        BigDecimal bd(String k, String label) {
            try { return new BigDecimal(p(k)); } catch (Exception e) { throw fail("请输入正确的" + label); }
        }

        User u() {
            String t = p("token");
            if (t.isEmpty()) throw new Fail(1000, "token不能为空");
            User u = tokens.get(t);
            if (u == null) throw new Fail(1000, "登录超时,请重新登录");
            return u;
        }
    }

    // ------------------------------------------------------------------ start

    /** Starts the server once per JVM on 127.0.0.1 and returns the value app.server must take. */
    public static synchronized String start() {
        // System properties are shared by every class loader (a Robolectric sandbox loads its own copy of this class)
        String running = System.getProperty("kddserver.base");
        if (server == null && running != null) return running;
        if (server == null) {
            // booted from a daemon thread so the server's own dispatcher thread is a daemon too
            IOException[] err = {null};
            Thread t = new Thread(() -> {
                try { boot(0); } catch (IOException e) { err[0] = e; }
            });
            t.setDaemon(true);
            t.start();
            try { t.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            if (err[0] != null) throw new UncheckedIOException(err[0]);
        }
        return base;
    }

    /** The last SMS code "sent" to this phone (registration, password, card, channel or collection code). */
    public static String lastCode(String phone) { return System.getProperty("kddserver.sms." + phone); }

    /** The operator publishes app info (a new version, a system notice): sets one field of init.action's reply. */
    public static void appInfo(String key, String value) {
        synchronized (LOCK) { data.getAsJsonObject("appInfo").addProperty(key, value); }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        synchronized (StandInServer.class) { boot(port); }
        System.out.println(base);
        Thread.currentThread().join();
    }

    static void boot(int port) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // the same routes over TLS on a free port, for the addresses the app gives "https:" (goods pictures, coupons)
        HttpsServer tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(tls()));
        host = "http://127.0.0.1:" + s.getAddress().getPort();
        tlsHost = "//127.0.0.1:" + tls.getAddress().getPort();
        base = host + "/manage";
        load();
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        for (HttpServer h : new HttpServer[] {s, tls}) {
            h.createContext("/", StandInServer::handle);
            h.setExecutor(pool);
            h.start();
        }
        server = s;
        System.setProperty("kddserver.base", base);
    }

    static void load() throws IOException {
        String text;
        try (InputStream in = StandInServer.class.getResourceAsStream("/data.json")) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        }
        // "//{host}" is an address without its scheme: the app adds "https:", so it names the TLS listener
        data = new JsonParser().parse(text.replace("//{host}", tlsHost).replace("{host}", host)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(js(o, "phone"), js(o, "password"), js(o, "zcm"), null);
            u.vipLevel = ji(o, "vipLevel");
            u.renzhengType = js(o, "renzhengType");
            u.realName = js(o, "realName");
            u.idcard = js(o, "idcard");
            u.oidcIdpic = ji(o, "oidcIdpic");
            if (o.has("coop")) u.coop = GSON.fromJson(o.get("coop"), LinkedHashMap.class);
            User parent = byZcm(js(o, "parent"));
            if (parent != null) u.parent = parent.id;
            for (JsonElement ce : arr(o, "cards")) {
                JsonObject c = ce.getAsJsonObject();
                Card k = newCard(u, ji(c, "type"), js(c, "cardno"), js(c, "deposit"), js(c, "phone"));
                k.name = u.realName;
                k.idcard = u.idcard;
                k.branch = js(c, "branch");
                if (k.type == 1) {
                    k.style = js(c, "style");
                    k.bankbill = js(c, "bankbill");
                    k.repaydate = js(c, "repaydate");
                    k.expired = js(c, "expired");
                    k.number = js(c, "number");
                }
                if (ji(c, "oidc") == 1) verify(u, k);
            }
            for (JsonElement pe : arr(o, "profits")) {
                JsonObject p = pe.getAsJsonObject();
                String t = LocalDateTime.now().minusDays(ji(p, "daysAgo")).format(TF);
                profit(u, js(p, "type"), js(p, "title"), js(p, "userMoney"), js(p, "benefitMoney"), js(p, "userName"),
                        js(p, "userPhone"), t);
            }
        }
    }

    // ------------------------------------------------------------------ HTTP

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        String type = "application/json;charset=utf-8";
        byte[] out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/manage/img/")) {
                out = picture(path.substring(12));
                type = "image/png";
            } else if (path.startsWith("/manage/files/")) {
                synchronized (LOCK) { out = files.get(path.substring(14)); }
                if (out == null) { code = 404; out = new byte[0]; }
                type = "application/octet-stream";
            } else if (path.startsWith("/manage/page/")) {
                // page/score/<tagId> shows the exchange steps of that points product; any other page is a placeholder
                String page = filter(arr(data.getAsJsonObject("lion"), "scoreTags"), o -> path.equals("/manage/page/score/" + js(o, "id")))
                        .stream().findFirst().map(e -> js(e.getAsJsonObject(), "html"))
                        .orElse("<h3>" + path.substring(13) + "</h3><p>此页面由服务端提供，仅作占位。</p>");
                out = ("<html><head><meta charset=\"utf-8\"></head><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html;charset=utf-8";
            } else {
                String key = path.startsWith("/manage/connector/") ? path.substring(18).replace(".action", "") : "";
                Route r = ROUTES.get(key);
                Map<String, Object> env;
                if (r == null) {
                    code = 404;
                    env = env(404, "接口不存在", null);
                } else {
                    Req q = parse(ex, body);
                    synchronized (LOCK) {
                        try {
                            Object d = r.run(q);
                            env = env(0, q.msg, d);
                            env.putAll(q.extra);
                        } catch (Fail f) {
                            env = env(f.status, f.getMessage(), null);
                        }
                    }
                }
                out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = GSON.toJson(env(500, "服务器内部错误", null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    /** A plain picture for this name: one solid colour computed from the name, so pictures can be told apart. */
    static byte[] picture(String name) throws IOException {
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.6f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) im.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(im, "png", png);
        return png.toByteArray();
    }

    /** TLS with the stand-in's own certificate for 127.0.0.1 (stand-in.p12 beside data.json), which it also trusts. */
    public static SSLContext tls() {
        InputStream res = StandInServer.class.getResourceAsStream("/stand-in.p12");
        try (InputStream in = res != null ? res : Files.newInputStream(Paths.get("stubs/server/stand-in.p12"))) {
            char[] pass = "stand-in".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, pass);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(ks, pass);
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(ks);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
            return ctx;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in.p12", e);
        }
    }

    static Map<String, Object> env(int status, String msg, Object d) {
        Map<String, Object> m = m("status", status, "code", status, "msg", msg);
        if (d != null) m.put("data", d);
        return m;
    }

    static Req parse(HttpExchange ex, byte[] body) {
        Req q = new Req();
        form(ex.getRequestURI().getRawQuery(), q.f);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.toLowerCase().startsWith("multipart/")) {
            String b = ct.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            multipart(body, ("--" + b).getBytes(StandardCharsets.ISO_8859_1), q);
        } else {
            form(new String(body, StandardCharsets.UTF_8), q.f);
        }
        return q;
    }

    static void form(String s, Map<String, String> f) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            String k = e < 0 ? kv : kv.substring(0, e), v = e < 0 ? "" : kv.substring(e + 1);
            f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body: text parts become fields, file parts keep their bytes. */
    static void multipart(byte[] b, byte[] delim, Req q) {
        int p = indexOf(b, delim, 0);
        while (p >= 0) {
            int s = p + delim.length;
            if (s + 1 < b.length && b[s] == '-' && b[s + 1] == '-') break;
            int he = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), s);
            int next = he < 0 ? -1 : indexOf(b, delim, he + 4);
            if (next < 0) break;
            String head = new String(b, s, he - s, StandardCharsets.UTF_8);
            byte[] part = Arrays.copyOfRange(b, he + 4, Math.max(he + 4, next - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) q.parts.put(name, part);
            else if (name != null) q.f.put(name, new String(part, StandardCharsets.UTF_8));
            p = next;
        }
    }

    static String attr(String head, String a) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + a + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static void r(String path, Route route) { ROUTES.put(path, route); }

    static String js(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int ji(JsonObject o, String k) {
        try { return new BigDecimal(js(o, k)).intValue(); } catch (Exception e) { return 0; }
    }

    static List<JsonElement> arr(JsonObject o, String k) {
        List<JsonElement> l = new ArrayList<>();
        if (o != null && o.get(k) instanceof JsonArray) o.getAsJsonArray(k).forEach(l::add);
        return l;
    }

    static List<JsonElement> filter(List<JsonElement> l, Predicate<JsonObject> p) {
        return l.stream().filter(e -> p.test(e.getAsJsonObject())).collect(Collectors.toList());
    }

    static BigDecimal dec(Object s) {
        try { return new BigDecimal(String.valueOf(s).trim()); } catch (Exception e) { return BigDecimal.ZERO; }
    }

    static String money(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static String now() { return LocalDateTime.now().format(TF); }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static <T> List<T> page(List<T> l, Req q, int def) {
        int pn = Math.max(1, q.i("pageNo", 1)), ps = q.i("pageSize", def);
        if (ps <= 0) ps = def;
        int from = Math.min(l.size(), (pn - 1) * ps);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + ps)));
    }

    static <T> List<T> rev(List<T> l) { List<T> r = new ArrayList<>(l); Collections.reverse(r); return r; }

    static void phoneOk(String phone) { if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号"); }

    static boolean luhn(String s) {
        if (!s.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < s.length(); i++) {
            int n = s.charAt(s.length() - 1 - i) - '0';
            if (i % 2 == 1 && (n *= 2) > 9) n -= 9;
            sum += n;
        }
        return sum % 10 == 0;
    }

    // ------------------------------------------------------------------ users, codes

    static User newUser(String phone, String pwd, String zcm, User parent) {
        User u = new User();
        u.id = ++seq;
        u.phone = phone;
        u.password = pwd;
        u.zcm = zcm != null && !zcm.isEmpty() ? zcm : "KD" + (1000 + u.id);
        u.parent = parent == null ? 0 : parent.id;
        u.created = now();
        users.add(u);
        for (JsonElement e : arr(data, "messages")) news(u, js(e.getAsJsonObject(), "title"), js(e.getAsJsonObject(), "content"));
        return u;
    }

    static User byPhone(String phone) { return users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null); }

    static User byZcm(String zcm) {
        return zcm.isEmpty() ? null : users.stream().filter(u -> u.zcm.equalsIgnoreCase(zcm)).findFirst().orElse(null);
    }

    static User byId(int id) { return users.stream().filter(u -> u.id == id).findFirst().orElse(null); }

    static String ticket(String phone) {
        String t = md5(phone + System.nanoTime() + RND.nextLong());
        tickets.put(phone, t);
        return t;
    }

    static String sendCode(String phone, String type) {
        String c = String.format("%06d", RND.nextInt(1_000_000));
        codes.put(phone + "|" + type, new String[]{c, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        System.setProperty("kddserver.sms." + phone, c);
        System.out.println("SMS to " + phone + ": " + c);
        return c;
    }

    static void checkCode(String phone, String type, String code, boolean consume) {
        String[] c = codes.get(phone + "|" + type);
        if (c == null || !c[0].equals(code)) throw fail("验证码错误");
        if (Long.parseLong(c[1]) < System.currentTimeMillis()) throw fail("验证码已过期，请重新获取");
        if (consume) codes.remove(phone + "|" + type);
    }

    static JsonObject level(int l) {
        for (JsonElement e : data.getAsJsonArray("vipLevels"))
            if (ji(e.getAsJsonObject(), "vipLevel") == l) return e.getAsJsonObject();
        return data.getAsJsonArray("vipLevels").get(0).getAsJsonObject();
    }

    static BigDecimal lv(int l, String k) { return dec(js(level(l), k)); }

    static void news(User u, String title, String content) {
        news.add(m("id", String.valueOf(++seq), "userId", u.id, "title", title, "content", content, "dctime", now(), "status", 0));
    }

    static List<Map<String, Object>> mine(List<Map<String, Object>> l, User u) {
        return l.stream().filter(x -> Objects.equals(x.get("userId"), u.id) && x.get("del") == null).collect(Collectors.toList());
    }

    static void profit(User u, String type, String title, String userMoney, String benefit, String name, String phone, String time) {
        profits.add(m("userId", u.id, "type", type, "title", title, "userMoney", userMoney, "benefitMoney", benefit,
                "userName", name, "userPhone", phone, "executeTime", time, "time", time.substring(0, 7)));
    }

    /** The profile the app saves as its login (UserInfor). */
    static Map<String, Object> info(User u, String token) {
        JsonObject lv = level(u.vipLevel), app = data.getAsJsonObject("appInfo");
        User parent = byId(u.parent);
        List<Map<String, Object>> stop = new ArrayList<>(), tips = new ArrayList<>(), error = new ArrayList<>();
        settle(u);
        for (Plan p : plans)
            if (p.userId == u.id && p.status == 7 && !p.acked) {
                error.add(m("bankName", p.bankName, "cardNo", p.cardNo, "planMoney", p.planMoney, "passName", js(pass(p.passNo, "plan"), "passName")));
                stop.add(m("bankName", p.bankName, "cardNo", p.cardNo, "content", "扣款失败，计划已被系统停止"));
            }
        for (Card c : myCards(u, 1, null)) {
            int d = lastday(c.repaydate);
            if (d <= 3 && !running(c))
                tips.add(m("bankName", c.deposit, "cardNo", c.cardno, "content", c.deposit + "尾号" + c.cardno.substring(c.cardno.length() - 4)
                        + "距离还款日还有" + d + "天，请及时还款"));
        }
        return m("token", token, "name", u.phone, "realName", u.realName, "idcard", u.idcard, "renzhengType", u.renzhengType,
                "oidcState", u.oidc, "oidc", u.oidc ? 1 : 0, "oidcCardNo", u.oidcCardNo, "oidcIdpic", u.oidcIdpic,
                "vipLevel", u.vipLevel, "vipName", js(lv, "vipName"), "shenfen", u.vipLevel == 0 ? "PTYH" : "VIPYH",
                "price", js(lv, "upCost"), "zcm", u.zcm,
                "shareUrl", base + "/page/share?zcm=" + u.zcm, "photo", u.photo,
                "parentPhone", parent == null ? "" : parent.phone,
                "newsNum", mine(news, u).stream().filter(n -> Objects.equals(n.get("status"), 0)).count(),
                "sysStatus", ji(app, "sysStatus"), "sysTitle", js(app, "sysTitle"), "sysContent", js(app, "sysContent"),
                "androidVersion", js(app, "androidVersion"), "androidUrl", js(app, "androidUrl"),
                "showData", 1, "showPwd", u.dataPwd.isEmpty() ? 0 : 1, "showUpgrade", u.vipLevel >= 3 ? 1 : 0,
                "urate", js(lv, "tradeRate"), "ucost", js(lv, "cost"), "zfbAccount", u.zfbAccount,
                "errorPlanList", error, "stopPlanList", stop, "tipPlanList", tips);
    }

    // ------------------------------------------------------------------ cards, channels

    static Card newCard(User u, int type, String cardno, String deposit, String phone) {
        Card c = new Card();
        c.id = ++seq;
        c.userId = u.id;
        c.type = type;
        c.cardno = cardno;
        c.deposit = deposit;
        c.phone = phone;
        cards.add(c);
        return c;
    }

    static void verify(User u, Card c) {
        u.realName = c.name;
        u.idcard = c.idcard;
        u.oidc = true;
        u.oidcCardNo = c.cardno;
        u.renzhengType = "1";
        c.oidc = 1;
    }

    static List<Card> myCards(User u, int type, String style) {
        return cards.stream().filter(c -> c.userId == u.id && !c.deleted && (type == 0 || c.type == type)
                && (style == null || style.isEmpty() || style.equals(c.style))).collect(Collectors.toList());
    }

    static Card myCard(User u, int id) {
        return cards.stream().filter(c -> c.id == id && c.userId == u.id && !c.deleted).findFirst()
                .orElseThrow(() -> fail("银行卡不存在"));
    }

    static boolean running(Card c) { return plans.stream().anyMatch(p -> p.cardId == c.id && p.status == 0); }

    static int lastday(String repaydate) {
        int d = (int) dec(repaydate).longValue();
        if (d < 1) return 0;
        LocalDate t = LocalDate.now(), due = t.withDayOfMonth(Math.min(d, t.lengthOfMonth()));
        if (due.isBefore(t)) {
            LocalDate n = t.plusMonths(1);
            due = n.withDayOfMonth(Math.min(d, n.lengthOfMonth()));
        }
        return (int) ChronoUnit.DAYS.between(t, due);
    }

    static Map<String, Object> cardJson(Card c) {
        return m("id", c.id, "cardno", c.cardno, "deposit", c.deposit, "name", c.name, "phone", c.phone, "type", c.type,
                "style", c.style, "bankbill", c.bankbill, "repaydate", c.repaydate, "expired", c.expired, "number", c.number,
                "branch", c.branch, "lastday", lastday(c.repaydate), "planing", running(c) ? 1 : 0, "oidc", c.oidc);
    }

    static String checkedCardNo(User u, String no) {
        String n = no.replace(" ", "");
        if (!luhn(n)) throw fail("银行卡号格式错误");
        if (myCards(u, 0, null).stream().anyMatch(c -> c.cardno.equals(n))) throw fail("该卡已添加");
        return n;
    }

    /** The bank a card number's leading digits (BIN) name, from the banks' bins; else the name the request gives. */
    static String bankOf(String no, String named) {
        for (JsonElement e : arr(data, "banks"))
            for (String bin : js(e.getAsJsonObject(), "bins").split(","))
                if (!bin.isEmpty() && no.startsWith(bin)) return js(e.getAsJsonObject(), "deposit");
        return named;
    }

    static JsonObject pass(String passNo, String use) {
        for (JsonElement e : data.getAsJsonArray("passes")) {
            JsonObject o = e.getAsJsonObject();
            if (passNo.isEmpty() ? js(o, "use").equals(use) : js(o, "passNo").equals(passNo)) return o;
        }
        throw fail("通道不存在");
    }

    static String authKey(User u, int cardId, String passNo) { return u.id + "|" + cardId + "|" + passNo; }

    static Map<String, Object> resp(int code, String type, String msg) {
        return m("respCode", code, "respType", type, "respMessage", msg);
    }

    static String request(Map<String, Object> r, String phone) {
        String id = "R" + Long.toHexString(RND.nextLong() & Long.MAX_VALUE);
        r.put("code", sendCode(phone, "channel"));
        r.put("expires", System.currentTimeMillis() + 10 * 60_000);
        requests.put(id, r);
        return id;
    }

    /** The pending request for this user, or a failure reply; checks the typed code. */
    static Map<String, Object> confirm(Req q, User u, String kind) {
        Map<String, Object> r = requests.get(q.p("requestId"));
        if (r == null || !kind.equals(r.get("kind")) || !Objects.equals(r.get("userId"), u.id)
                || (long) r.get("expires") < System.currentTimeMillis()) return null;
        return r.get("code").equals(q.p("identifycode")) ? r : Collections.emptyMap();
    }

    // ------------------------------------------------------------------ fees, plans

    /** {gross fee, cash-back} at the base level rate minus the user's level rate. */
    static BigDecimal[] fee(User u, BigDecimal amount, int count, String rate, String cost) {
        BigDecimal r0 = lv(0, rate), ru = lv(u.vipLevel, rate), c0 = lv(0, cost), cu = lv(u.vipLevel, cost);
        BigDecimal charge = amount.multiply(r0).divide(HUNDRED).add(c0.multiply(BigDecimal.valueOf(count)));
        BigDecimal rebate = amount.multiply(r0.subtract(ru)).divide(HUNDRED).add(c0.subtract(cu).multiply(BigDecimal.valueOf(count)));
        return new BigDecimal[]{charge.setScale(2, RoundingMode.HALF_UP), rebate.setScale(2, RoundingMode.HALF_UP)};
    }

    static BigDecimal[] split(BigDecimal money, int n) {
        BigDecimal each = money.divide(BigDecimal.valueOf(n), 2, RoundingMode.DOWN);
        BigDecimal[] r = new BigDecimal[n];
        Arrays.fill(r, each);
        r[n - 1] = money.subtract(each.multiply(BigDecimal.valueOf(n - 1)));
        return r;
    }

    static LocalDate day(String s) {
        s = s.trim();
        LocalDate t = LocalDate.now();
        if (s.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            String[] a = s.split("-");
            return LocalDate.of(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]));
        }
        if (s.matches("\\d{1,2}[-/.]\\d{1,2}")) {
            String[] a = s.split("[-/.]");
            LocalDate d = LocalDate.of(t.getYear(), Integer.parseInt(a[0]), Integer.parseInt(a[1]));
            return d.isBefore(t) ? d.plusYears(1) : d;
        }
        if (s.matches("\\d{1,2}")) {
            int n = Integer.parseInt(s);
            LocalDate d = t.withDayOfMonth(Math.min(n, t.lengthOfMonth()));
            return d.isBefore(t) ? d.plusMonths(1).withDayOfMonth(Math.min(n, d.plusMonths(1).lengthOfMonth())) : d;
        }
        throw fail("日期格式错误");
    }

    /** Charges are settled at the close of their day; payment never completes, so a due charge fails and stops its plan. */
    static void settle(User u) {
        String today = LocalDate.now().toString();
        for (Plan p : plans) {
            if (p.userId != u.id || p.status != 0) continue;
            for (Map<String, Object> i : p.items) {
                if ("0".equals(i.get("planItemStatus")) && ((String) i.get("planTime")).compareTo(today) < 0) {
                    i.put("planItemStatus", "2");
                    p.status = 7;
                }
            }
        }
    }

    static Plan plan(int id) {
        return plans.stream().filter(p -> p.id == id).findFirst().orElseThrow(() -> fail("计划不存在"));
    }

    static Map<String, Object> planJson(Plan p) {
        return m("id", String.valueOf(p.id), "planNo", p.planNo, "realName", p.realName, "bankName", p.bankName,
                "cardNo", p.cardNo, "cardId", p.cardId, "status", p.status, "planMoney", p.planMoney, "planBond", p.planBond,
                "planBondPer", p.planBondPer, "planCharge", p.planCharge, "planDay", p.planDay, "planCount", p.planCount,
                "startTime", p.startTime, "endTime", p.endTime, "dctime", p.dctime, "passNo", p.passNo);
    }

    static BigDecimal repaid(Plan p) {
        return p.items.stream().filter(i -> !"1".equals(i.get("type")) && "1".equals(i.get("planItemStatus")))
                .map(i -> dec(i.get("planMoney"))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    // ------------------------------------------------------------------ team

    /** Descendants of u with their depth (1 = direct). */
    static Map<User, Integer> team(User u) {
        Map<User, Integer> out = new LinkedHashMap<>();
        Deque<User> q = new ArrayDeque<>(List.of(u));
        Map<Integer, Integer> depth = new HashMap<>(Map.of(u.id, 0));
        while (!q.isEmpty()) {
            User x = q.poll();
            for (User c : users)
                if (c.parent == x.id && !depth.containsKey(c.id)) {
                    depth.put(c.id, depth.get(x.id) + 1);
                    out.put(c, depth.get(c.id));
                    q.add(c);
                }
        }
        return out;
    }

    static Map<String, Object> member(User x, int depth) {
        Map<User, Integer> t = team(x);
        return m("id", x.id, "name", x.realName.isEmpty() ? x.phone : x.realName, "phone", x.phone, "photo", x.photo,
                "vipLevel", String.valueOf(x.vipLevel), "vipType", x.vipType, "style", depth == 1 ? 1 : 2,
                "child", t.size(), "childZt", t.values().stream().filter(d -> d == 1).count(), "createtime", x.created);
    }

    static List<User> withSelf(User u) { List<User> l = new ArrayList<>(team(u).keySet()); l.add(u); return l; }

    /** {new members, repayment volume, collection volume} of u's team for one day (null = all time). */
    static BigDecimal[] teamDay(User u, LocalDate d) {
        String pre = d == null ? "" : d.toString();
        Set<Integer> ids = withSelf(u).stream().map(x -> x.id).collect(Collectors.toSet());
        long joined = team(u).keySet().stream().filter(x -> x.created.startsWith(pre)).count();
        BigDecimal hk = plans.stream().filter(p -> ids.contains(p.userId) && p.dctime.startsWith(pre))
                .map(p -> dec(p.planMoney)).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal sk = gathers.stream().filter(g -> ids.contains((Integer) g.get("userId"))
                && "收款成功".equals(g.get("statusName")) && ((String) g.get("depositTime")).startsWith(pre))
                .map(g -> dec(g.get("money"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        return new BigDecimal[]{BigDecimal.valueOf(joined), hk, sk};
    }

    static Map<String, Object> teamRow(User u, LocalDate d) {
        BigDecimal[] t = teamDay(u, d);
        Collection<User> team = team(u).keySet();
        return m("id", "", "userId", String.valueOf(u.id), "date", d == null ? "" : d.toString(), "child", t[0].toPlainString(),
                "childCount", String.valueOf(team.stream().filter(x -> x.oidc).count()), "childCountVip", String.valueOf(team.stream().filter(x -> x.vipLevel > 0).count()),
                "amount", money(t[1].add(t[2])), "skAmount", money(t[2]), "hkAamount", money(t[1]));
    }

    static User inTeam(User u, int id) {
        User x = byId(id);
        if (x == null || !team(u).containsKey(x)) throw fail("该用户不是您的团队成员");
        return x;
    }

    // ------------------------------------------------------------------ profit

    static final String[][] CATS = {{"1", "repaymentRate", "repayment"}, {"2", "recipient", "recipient"}, {"3", "promote", "promote"},
            {"4", "wangshen", "wangshen"}, {"5", "wangdai", "wangdai"}, {"6", "jifen", "jifen"}, {"7", "baoxian", "baoxian"},
            {"8", "shopping", "shopping"}, {"9", "activity", "activity"}, {"10", "pingji", "pingji"}};

    static BigDecimal sum(List<Map<String, Object>> l, String k) {
        return l.stream().map(x -> dec(x.get(k))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    static BigDecimal balance(User u) {
        BigDecimal out = sum(mine(withdrawals, u).stream().filter(w -> !"3".equals(w.get("type"))).collect(Collectors.toList()), "amount");
        return sum(mine(profits, u), "benefitMoney").subtract(out);
    }

    static List<Map<String, Object>> byMonth(List<Map<String, Object>> rows, String timeKey, String moneyKey) {
        Map<String, BigDecimal> g = new LinkedHashMap<>();
        Map<String, Integer> n = new LinkedHashMap<>();
        for (Map<String, Object> r : rows) {
            String mth = String.valueOf(r.get(timeKey)).substring(0, 7);
            g.merge(mth, moneyKey == null ? BigDecimal.ZERO : dec(r.get(moneyKey)), BigDecimal::add);
            n.merge(mth, 1, Integer::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        g.forEach((k, v) -> out.add(m("time", k, "money", money(v), "count", n.get(k))));
        return out;
    }

    static List<Map<String, Object>> dated(List<Map<String, Object>> l, Req q, String key) {
        String a = q.p("startTime"), b = q.p("endTime");
        return l.stream().filter(x -> {
            String t = String.valueOf(x.get(key));
            return (a.isEmpty() || t.compareTo(a) >= 0) && (b.isEmpty() || t.substring(0, Math.min(t.length(), b.length())).compareTo(b) <= 0);
        }).collect(Collectors.toList());
    }

    // ------------------------------------------------------------------ routes

    static final String[] RATE_KEYS = {"repaymentRate", "recipientRate", "wangshenRate", "wangdaiRate", "jifenRate", "baoxianRate"};
    static final String[] RATE_LISTS = {"repList", "recList", "wangshenList", "wangdaiList", "jifenList", "baoxianList"};


    static {
        // --- users and SMS
        r("user/login", q -> {
            User u = byPhone(q.p("name").replace(" ", ""));
            if (u == null) throw fail("该手机号未注册");
            if (!u.password.equals(q.f.getOrDefault("password", ""))) throw fail("用户名或密码错误");
            u.token = md5(u.phone + System.nanoTime() + RND.nextLong());
            tokens.put(u.token, u);
            return info(u, u.token);
        });
        r("user/loginData", q -> info(q.u(), q.p("token")));
        r("user/init", q -> data.get("appInfo"));
        r("verify/checkPhoneAndGetCode", q -> {
            phoneOk(q.p("phone"));
            if (byPhone(q.p("phone")) != null) throw fail("该手机号已注册");
            return m("md5code", ticket(q.p("phone")));
        });
        r("verify/getVerifyMd5Code", q -> {
            phoneOk(q.p("phone"));
            return m("md5code", ticket(q.p("phone")));
        });
        r("verify/getVerifyCode", q -> {
            String phone = q.p("phone"), t = tickets.get(phone);
            if (t == null || !t.equals(q.p("code"))) throw fail("验证码发送失败，请重新获取");
            if (!List.of("0", "1", "2").contains(q.p("type"))) throw fail("验证码类型错误");
            tickets.remove(phone);
            sendCode(phone, q.p("type"));
            q.msg = "验证码发送成功";
            return null;
        });
        r("user/registerSms", q -> {
            if (byPhone(q.p("phone")) != null) throw fail("该手机号已注册");
            checkCode(q.p("phone"), "0", q.p("code"), false);
            return null;
        });
        Route register = q -> {
            String phone = q.p("phone");
            phoneOk(phone);
            if (byPhone(phone) != null) throw fail("该手机号已注册");
            if (q.p("password").length() < 6) throw fail("密码不能少于6位");
            if (q.p("yqm").isEmpty()) throw fail("请输入邀请码");
            User parent = byZcm(q.p("yqm"));
            if (parent == null) throw fail("邀请码不存在");
            checkCode(phone, "0", q.p("code"), true);
            User u = newUser(phone, q.p("password"), null, parent);
            u.areaCode = q.p("areaCode");
            news(parent, "新成员加入", "您邀请的用户" + phone.substring(0, 3) + "****" + phone.substring(7) + "已注册");
            q.msg = "注册成功";
            return null;
        };
        r("user/registerNew", register);
        r("user/register", register);
        r("user/forgetPwd", q -> {
            User u = byPhone(q.p("phone"));
            if (u == null) throw fail("该手机号未注册");
            if (q.p("newPwd").length() < 6) throw fail("密码不能少于6位");
            checkCode(u.phone, "1", q.p("code"), true);
            u.password = q.p("newPwd");
            return null;
        });
        r("user/changePwd", q -> {
            User u = q.u();
            if (!u.password.equals(q.p("oldPwd"))) throw fail("原密码错误");
            if (q.p("newPwd").length() < 6) throw fail("密码不能少于6位");
            u.password = q.p("newPwd");
            q.msg = "密码修改成功";
            return null;
        });
        r("user/changePhone", q -> {
            User u = q.u();
            String phone = q.p("phone");
            phoneOk(phone);
            if (byPhone(phone) != null) throw fail("该手机号已被使用");
            checkCode(phone, "0", q.p("code"), true);
            u.phone = phone;
            return null;
        });
        r("user/changePhoto", q -> {
            User u = q.u();
            byte[] img = q.parts.get("photo");
            if (img == null || img.length == 0) throw fail("请选择头像图片");
            String name = "avatar_" + u.id + "_" + (++seq) + ".jpg";
            files.put(name, img);
            u.photo = base + "/files/" + name;
            q.msg = "头像上传成功";
            return null;
        });
        r("user/changeDataPwd", q -> {
            User u = q.u();
            if (!q.p("newPwd").matches("\\d{6}")) throw fail("请输入6位数字密码");
            if (!u.dataPwd.isEmpty() && !u.dataPwd.equals(q.p("oldPwd"))) throw fail("原密码错误");
            u.dataPwd = q.p("newPwd");
            q.msg = "设置成功";
            return null;
        });
        r("user/checkDataPwd", q -> {
            User u = q.u();
            if (u.dataPwd.isEmpty() || !u.dataPwd.equals(q.p("newPwd"))) throw fail("密码错误");
            return null;
        });
        r("user/saveIdcard", q -> {
            User u = q.u();
            if (!q.p("idcard").matches("\\d{17}[\\dXx]")) throw fail("身份证号格式错误");
            if (!u.oidc) { u.realName = q.p("name"); u.idcard = q.p("idcard"); }
            if (u.idpic) u.oidcIdpic = 1;
            return null;
        });
        r("user/uploadIdpic", q -> {
            User u = q.u();
            if (q.parts.isEmpty()) throw fail("请上传身份证照片");
            q.parts.forEach((k, v) -> files.put("idpic_" + u.id + "_" + k + ".jpg", v));
            u.idpic = true;
            if (!u.idcard.isEmpty()) u.oidcIdpic = 1;
            q.msg = "上传成功";
            return null;
        });
        r("common/uploadFile", q -> {
            q.parts.forEach((k, v) -> uploads.add(m("name", k, "size", v.length, "time", now())));
            return null;
        });

        // --- identity
        r("common/oidcInfo", q -> {
            User u = q.u();
            Card c = cards.stream().filter(x -> x.userId == u.id && x.oidc == 1 && !x.deleted).findFirst().orElse(null);
            if (!u.oidc || c == null) throw fail("您还未实名认证");
            return m("name", u.realName, "idcard", u.idcard, "cardno", c.cardno, "deposit", c.deposit,
                    "area", c.pro + c.city, "branch", c.branch, "phone", c.phone);
        });
        r("bankcard/authorizeID", q -> { q.u(); return resp(0, "URL", base + "/page/authorize"); });
        r("bankcard/checkAuthorizeID", q -> { User u = q.u(); return m("state", u.oidc && !u.oidcCardNo.isEmpty() ? 1 : 0); });

        // --- cards and channels
        r("common/listBank", q -> {
            String t = q.p("type").isEmpty() ? "1" : q.p("type");
            return m("list", filter(arr(data, "banks"), o -> Arrays.asList(js(o, "types").split(",")).contains(t)));
        });
        r("bankcard/addCreditCard", q -> {
            User u = q.u();
            String no = checkedCardNo(u, q.p("cardno")), phone = q.p("phone");
            phoneOk(phone);
            int bill = q.i("bankbill", 0), repay = q.i("repaydate", 0);
            if (bill < 1 || bill > 31 || repay < 1 || repay > 31) throw fail("请选择账单日和还款日");
            // expiry as YYMM, or as the "MM/YY" the add-card screens show
            String exp = q.p("expired").matches("\\d{2}/\\d{2}") ? q.p("expired").substring(3) + q.p("expired").substring(0, 2) : q.p("expired");
            if (!exp.matches("\\d{4}")) throw fail("请输入正确的有效期");
            if (!q.p("number").matches("\\d{3}")) throw fail("请输入正确的安全码");
            if (!q.p("identifycode").isEmpty()) checkCode(phone, "2", q.p("identifycode"), true);
            Card c = newCard(u, 1, no, bankOf(no, q.p("deposit")), phone);
            c.name = q.p("name").isEmpty() ? u.realName : q.p("name");
            c.idcard = q.p("idcard").isEmpty() ? u.idcard : q.p("idcard");
            c.style = q.p("type").equals("2") ? "2" : "1";
            c.bankbill = String.valueOf(bill);
            c.repaydate = String.valueOf(repay);
            c.expired = exp;
            c.number = q.p("number");
            c.pro = q.p("pro");
            c.city = q.p("city");
            q.msg = "添加成功";
            return null;
        });
        r("bankcard/addDebitCard", q -> {
            User u = q.u();
            String no = checkedCardNo(u, q.p("cardno")), phone = q.p("phone");
            phoneOk(phone);
            if (q.p("name").isEmpty()) throw fail("请输入持卡人姓名");
            if (!q.p("idcard").matches("\\d{17}[\\dXx]")) throw fail("身份证号格式错误");
            if (u.oidc && !u.idcard.equalsIgnoreCase(q.p("idcard"))) throw fail("只能添加本人的储蓄卡");
            if (!q.p("identifycode").isEmpty()) checkCode(phone, "2", q.p("identifycode"), true);
            Card c = newCard(u, 2, no, q.p("deposit"), phone);
            c.name = q.p("name");
            c.idcard = q.p("idcard");
            c.branch = q.p("branch");
            c.pro = q.p("pro");
            c.city = q.p("city");
            if (!u.oidc || u.oidcCardNo.isEmpty()) verify(u, c);
            q.msg = "添加成功";
            return null;
        });
        r("bankcard/listCard", q -> {
            User u = q.u();
            return m("list", myCards(u, q.i("type", 0), q.p("style")).stream().map(StandInServer::cardJson).collect(Collectors.toList()));
        });
        r("bankcard/delCard", q -> {
            User u = q.u();
            Card c = myCard(u, q.i("id", 0));
            if (running(c)) throw fail("该卡有正在执行的计划");
            c.deleted = true;
            if (c.oidc == 1) {
                // the settlement card moves to another debit card, if any
                c.oidc = 0;
                u.oidcCardNo = "";
                myCards(u, 2, null).stream().findFirst().ifPresent(k -> verify(u, k));
            }
            q.msg = "删除成功";
            return null;
        });
        r("bankcard/saveCard", q -> {
            Card c = myCard(q.u(), q.i("bankcardId", 0));
            if (!q.p("phone").isEmpty()) { phoneOk(q.p("phone")); c.phone = q.p("phone"); }
            if (q.i("bankbill", 0) > 0) c.bankbill = String.valueOf(q.i("bankbill", 0));
            if (q.i("repaydate", 0) > 0) c.repaydate = String.valueOf(q.i("repaydate", 0));
            if (q.p("number").matches("\\d{3}")) c.number = q.p("number");
            if (q.p("expired").matches("\\d{4}")) c.expired = q.p("expired");
            q.msg = "保存成功";
            return null;
        });
        r("channel/merchantSignSms", q -> {
            q.u();
            phoneOk(q.p("phone"));
            sendCode(q.p("phone"), "2");
            return null;
        });
        r("bankcard/checkCard", q -> {
            User u = q.u();
            Card c = myCard(u, q.i("cardid", 0));
            return auths.contains(authKey(u, c.id, q.p("passNo"))) ? resp(1, "OK", "已授权") : resp(0, "", "未授权");
        });
        r("bankcard/authorizeCard", q -> {
            User u = q.u();
            Card c = myCard(u, q.i("cardid", 0));
            String passNo = js(pass(q.p("passNo"), "plan"), "passNo");
            if (auths.contains(authKey(u, c.id, passNo))) return resp(1, "OK", "已授权");
            return resp(0, "SMS", request(m("kind", "auth", "userId", u.id, "cardId", c.id, "passNo", passNo), c.phone));
        });
        r("bankcard/authorizeCardConfirm", q -> {
            User u = q.u();
            Map<String, Object> r = confirm(q, u, "auth");
            if (r == null) return resp(0, "", "请求已失效，请重新获取验证码");
            if (r.isEmpty()) return resp(0, "", "验证码错误");
            requests.remove(q.p("requestId"));
            auths.add(authKey(u, (Integer) r.get("cardId"), (String) r.get("passNo")));
            return resp(1, "OK", "授权成功");
        });
        r("userpass/getUserPass", q -> {
            User u = q.u();
            Card c = myCard(u, q.i("cardId", 0));
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement e : filter(arr(data, "passes"), o -> js(o, "use").equals("plan"))) {
                JsonObject o = e.getAsJsonObject();
                l.add(m("id", ji(o, "id"), "passName", js(o, "passName"), "passYw", js(o, "passYw"), "passNo", js(o, "passNo"),
                        "info", js(o, "info"), "moneyLT", dec(js(o, "moneyLT")), "moneyGT", dec(js(o, "moneyGT")),
                        "userState", auths.contains(authKey(u, c.id, js(o, "passNo"))) ? 1 : 0, "requireIdpic", ji(o, "requireIdpic")));
            }
            return l;
        });
        r("bankcard/getMerPass", q -> { q.u(); return m("passNo", js(pass("", "plan"), "passNo")); });

        // --- repayment plans
        r("repayment/calcPlan", q -> {
            User u = q.u();
            BigDecimal money = q.bd("money", "还款金额");
            if (money.compareTo(BigDecimal.valueOf(1000)) < 0) throw fail("还款金额不能低于1000元");
            int times = Math.max(0, Math.min(2, q.i("times", 0))), dayMax = Math.max(1, Math.min(30, q.i("day", 20)));
            BigDecimal ru = lv(u.vipLevel, "tradeRate").divide(HUNDRED), cu = lv(u.vipLevel, "cost"), bondMin = null;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int d = 1; d <= dayMax; d++) {
                int qs = d * (times + 1);
                BigDecimal per = money.divide(BigDecimal.valueOf(qs), 2, RoundingMode.UP);
                BigDecimal bond = per.add(per.multiply(ru)).add(cu).setScale(2, RoundingMode.UP);
                BigDecimal[] f = fee(u, money, qs, "tradeRate", "cost");
                bondMin = bondMin == null || bond.compareTo(bondMin) < 0 ? bond : bondMin;
                list.add(m("day", String.valueOf(d), "days", String.valueOf(d), "date", LocalDate.now().plusDays(d - 1).toString(),
                        "qs", String.valueOf(qs), "qs0", "0", "bond", money(bond), "charge", money(f[0]), "rebate", money(f[1]),
                        "xf", js(level(u.vipLevel), "tradeRate")));
            }
            return m("bondMin", money(bondMin), "dayMin", 1, "dayMax", dayMax, "qs0", 0, "dataList", list, "list", list);
        });
        r("repayment/previewPlan", q -> {
            User u = q.u();
            Card c = myCard(u, q.i("cardId", 0));
            if (c.type != 1) throw fail("请选择信用卡");
            BigDecimal money = q.bd("money", "还款金额"), edu = dec(q.p("edu"));
            List<LocalDate> days = new ArrayList<>();
            if (q.i("mode", 0) == 1 && !q.p("dates").isEmpty()) {
                for (String s : q.p("dates").split(",")) if (!s.trim().isEmpty()) days.add(day(s));
                Collections.sort(days);
            } else {
                for (int d = 0; d < Math.max(1, q.i("day", 1)); d++) days.add(LocalDate.now().plusDays(d));
            }
            int qs = Math.max(days.size(), q.i("qs", days.size() * (Math.max(0, q.i("times", 0)) + 1)));
            BigDecimal[] parts = split(money, qs);
            if (edu.signum() > 0 && parts[0].compareTo(edu) > 0) throw fail("可用额度不足以完成单笔还款，请延长还款天数");
            JsonObject pass = pass(q.p("passNo"), "plan");
            List<Map<String, Object>> list = new ArrayList<>();
            int perDay = (qs + days.size() - 1) / days.size();
            for (int k = 0; k < qs; k++) {
                LocalDate d = days.get(k * days.size() / qs);
                int slot = k % perDay, min = 5 + (k * 7) % 50;
                BigDecimal[] f = fee(u, parts[k], 0, "tradeRate", "cost"), g = fee(u, BigDecimal.ZERO, 1, "tradeRate", "cost");
                list.add(m("cardNo", c.cardno, "money", parts[k], "charge", money(f[0]), "type", 1,
                        "time", d.atTime(9 + slot * 4, min).format(TF), "showTime", d.toString(),
                        "actualMoney", money(parts[k].add(f[0]).subtract(f[1])), "rebate", money(f[1])));
                list.add(m("cardNo", c.cardno, "money", parts[k], "charge", money(g[0]), "type", 2,
                        "time", d.atTime(10 + slot * 4, min).format(TF), "showTime", d.toString(),
                        "actualMoney", money(parts[k]), "rebate", money(g[1])));
            }
            return m("days", days.size(), "passNo", js(pass, "passNo"), "requireIdpic", ji(pass, "requireIdpic"), "list", list);
        });
        r("repayment/makePlan", q -> {
            User u = q.u();
            JsonObject j;
            try { j = new JsonParser().parse(q.p("json")).getAsJsonObject(); } catch (Exception e) { throw fail("计划数据错误"); }
            Card c = myCard(u, ji(j, "cardId"));
            if (c.type != 1) throw fail("请选择信用卡");
            if (running(c)) throw fail("该卡已有正在执行的计划");
            JsonObject pass = pass(q.p("passNo"), "plan");
            if (ji(pass, "passType") == 1 && !auths.contains(authKey(u, c.id, js(pass, "passNo")))) throw fail("该卡尚未签约此通道，请先授权");
            if (ji(pass, "requireIdpic") == 1 && u.oidcIdpic == 0) throw fail("请先上传身份证照片");
            Plan p = new Plan();
            for (JsonElement e : arr(j, "list")) {
                JsonObject o = e.getAsJsonObject();
                String time = js(o, "planTime");
                if (!time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}(:\\d{2})?") || dec(js(o, "planMoney")).signum() <= 0)
                    throw fail("计划明细错误");
                p.items.add(m("id", String.valueOf(++seq), "type", js(o, "type"), "planMoney", money(dec(js(o, "planMoney"))),
                        "planCharge", js(o, "planCharge"), "actualMoney", js(o, "actualMoney"), "rebate", js(o, "rebate"),
                        "planTime", time, "planItemStatus", "0"));
            }
            List<Map<String, Object>> repay = p.items.stream().filter(i -> !"1".equals(i.get("type"))).collect(Collectors.toList());
            if (repay.isEmpty()) throw fail("计划至少需要一笔还款");
            p.items.sort(Comparator.comparing(i -> (String) i.get("planTime")));
            p.id = ++seq;
            p.userId = u.id;
            p.cardId = c.id;
            p.planNo = "PL" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + p.id;
            p.realName = u.realName;
            p.bankName = c.deposit;
            p.cardNo = c.cardno;
            p.planMoney = js(j, "planMoney").isEmpty() ? money(sum(repay, "planMoney")) : money(dec(js(j, "planMoney")));
            p.planBond = js(j, "planBond");
            p.planBondPer = js(j, "planBondPer");
            p.planCharge = js(j, "planCharge");
            p.planDay = js(j, "planDay").isEmpty() ? String.valueOf(p.items.stream().map(i -> ((String) i.get("planTime")).substring(0, 10)).distinct().count()) : js(j, "planDay");
            p.planCount = js(j, "planCount").isEmpty() ? String.valueOf(repay.size()) : js(j, "planCount");
            p.startTime = (String) p.items.get(0).get("planTime");
            p.endTime = (String) p.items.get(p.items.size() - 1).get("planTime");
            p.dctime = now();
            p.passNo = js(pass, "passNo");
            p.city = q.p("city");
            p.province = q.p("province");
            plans.add(p);
            news(u, "还款计划已创建", c.deposit + "尾号" + c.cardno.substring(c.cardno.length() - 4) + "的还款计划已创建，共" + p.planCount + "笔还款，金额" + p.planMoney + "元");
            return List.of(planJson(p));
        });
        r("repayment/stopPlan", q -> {
            User u = q.u();
            plans.stream().filter(p -> p.userId == u.id && p.status == 7).forEach(p -> p.acked = true);
            return null;
        });
        r("repayment/canclePlan", q -> {
            Plan p = plan(q.i("id", 0));
            if (p.status != 0) throw fail("计划已结束，无法终止");
            p.status = 2;
            p.items.forEach(i -> { if ("0".equals(i.get("planItemStatus")) || "2".equals(i.get("planItemStatus"))) i.put("planItemStatus", "3"); });
            User u = byId(p.userId);
            if (u != null) news(u, "还款计划已终止", p.bankName + "尾号" + p.cardNo.substring(p.cardNo.length() - 4) + "的还款计划已终止");
            q.msg = "终止计划成功";
            return null;
        });
        r("repaymentRecord/listNew", q -> {
            User u = q.u();
            settle(u);
            int st = q.i("status", 3), card = q.i("cardId", 0);
            List<Plan> l = rev(plans).stream().filter(p -> p.userId == u.id && (card == 0 || p.cardId == card)
                    && (st == 3 || (st == 2 ? p.status == 2 || p.status == 7 : p.status == st))).collect(Collectors.toList());
            BigDecimal total = l.stream().map(p -> dec(p.planMoney)).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal done = l.stream().map(StandInServer::repaid).reduce(BigDecimal.ZERO, BigDecimal::add);
            return m("sumMoney", money(total), "unMoney", money(total.subtract(done)), "yhMoney", money(done),
                    "list", page(l, q, 10).stream().map(StandInServer::planJson).collect(Collectors.toList()));
        });
        r("repaymentRecord/listItem", q -> plan(q.i("id", 0)).items);

        // --- collection (never settles)
        r("gather/calcGather", q -> {
            User u = q.u();
            Card cc = myCard(u, q.i("cardId", 0)), dc = myCard(u, q.i("cardId2", 0));
            if (cc.type != 1) throw fail("请选择信用卡");
            if (dc.type != 2) throw fail("请选择储蓄卡");
            BigDecimal money = q.bd("money", "收款金额");
            JsonObject pass = pass("", "gather");
            if (money.compareTo(dec(js(pass, "moneyGT"))) < 0 || money.compareTo(dec(js(pass, "moneyLT"))) > 0)
                throw fail("单笔收款金额需在" + js(pass, "moneyGT") + "-" + js(pass, "moneyLT") + "元之间");
            BigDecimal[] f = fee(u, money, 1, "gatherRate", "gatherCost");
            return m("bond", money(money), "charge", money(f[0]), "rebate", money(f[1]), "realMoney", money(money.subtract(f[0]).add(f[1])),
                    "passNo", js(pass, "passNo"), "passType", ji(pass, "passType"), "requireIdpic", ji(pass, "requireIdpic"));
        });
        r("gather/gatherCallChannel", q -> {
            User u = q.u();
            // without cardId2 (小额收款) the money goes to the settlement card
            Card cc = myCard(u, q.i("cardId", 0)), dc = q.p("cardId2").isEmpty()
                    ? myCards(u, 2, null).stream().filter(k -> k.oidc == 1).findFirst().orElseThrow(() -> fail("请先完成银行卡认证"))
                    : myCard(u, q.i("cardId2", 0));
            if (cc.type != 1 || dc.type != 2) throw fail("请选择信用卡和储蓄卡");
            BigDecimal money = q.bd("money", "收款金额");
            JsonObject pass = pass(q.p("passNo"), "gather");
            boolean small = q.p("cardId2").isEmpty();
            if (!small && ji(pass, "passType") == 1 && !auths.contains(authKey(u, cc.id, js(pass, "passNo")))) return resp(0, "", "请先完成通道签约");
            BigDecimal[] f = fee(u, money, 1, "gatherRate", "gatherCost");
            Map<String, Object> o = m("id", ++seq, "userId", u.id, "cardId", cc.id, "cardId2", dc.id, "cardNo", cc.cardno,
                    "deposit", cc.deposit, "money", money(money), "charge", money(f[0].subtract(f[1])),
                    "actualMoney", money(money.subtract(f[0]).add(f[1])), "passNo", js(pass, "passNo"), "statusName", "等待入账",
                    "depositTime", now(), "ip", q.p("ip"), "city", q.p("city"), "province", q.p("province"));
            // 小额收款 has no SMS step: the order waits for the channel (which never settles here)
            if (small) { gathers.add(o); return "交易已提交，等待入账"; }
            // the order is stored once its SMS code is confirmed
            return resp(1, "SMS", request(m("kind", "gather", "userId", u.id, "order", o), cc.phone));
        });
        r("gather/gatherConfirm", q -> {
            User u = q.u();
            Map<String, Object> r = confirm(q, u, "gather");
            if (r == null) return resp(0, "", "订单已失效，请重新提交");
            if (r.isEmpty()) return resp(0, "", "验证码错误");
            requests.remove(q.p("requestId"));
            gathers.add((Map<String, Object>) r.get("order"));
            return resp(1, "OK", "交易已提交，等待入账");
        });
        r("gather/gatherRecordSum", q -> {
            User u = q.u();
            int card = q.i("cardId", 0);
            List<Map<String, Object>> l = rev(mine(gathers, u)).stream().filter(g -> card == 0 || Objects.equals(g.get("cardId"), card)).collect(Collectors.toList());
            return m("dataList", page(l, q, 10), "sumList", byMonth(l, "depositTime", "money"));
        });

        // --- profit and withdrawal
        Route profitList = q -> {
            User u = q.u();
            String t = q.p("type"), kw = q.p("userName");
            if (t.length() == 3 && t.startsWith("10")) return teamTrades(u, q);
            List<Map<String, Object>> l = dated(rev(mine(profits, u)), q, "executeTime").stream()
                    .filter(x -> (t.isEmpty() || t.equals(x.get("type")))
                            && (kw.isEmpty() || String.valueOf(x.get("userName")).contains(kw) || String.valueOf(x.get("userPhone")).contains(kw)))
                    .collect(Collectors.toList());
            return m("dataList", page(l, q, 10), "sumList", byMonth(l, "executeTime", "benefitMoney"));
        };
        r("profit/profitInfoSum", profitList);
        r("profit/profitInfoNew", q -> teamTrades(q.u(), q));
        r("profit/myProfit", q -> {
            User u = q.u();
            List<Map<String, Object>> mine = mine(profits, u);
            String month = LocalDate.now().toString().substring(0, 7);
            Map<String, Object> d = new LinkedHashMap<>();
            for (String[] c : CATS) {
                List<Map<String, Object>> l = mine.stream().filter(x -> c[0].equals(x.get("type"))).collect(Collectors.toList());
                d.put(c[1] + "Profit", money(sum(l, "benefitMoney")));
                d.put(c[2] + "Cur", money(sum(l.stream().filter(x -> ((String) x.get("executeTime")).startsWith(month)).collect(Collectors.toList()), "benefitMoney")));
                d.put(c[2] + "BS", String.valueOf(l.size()));
            }
            d.put("creditProfit", d.get("wangshenProfit"));
            d.put("creditCur", d.get("wangshenCur"));
            Map<User, Integer> team = team(u);
            d.putAll(m("myProfit", money(balance(u)), "sumProfit", money(sum(mine, "benefitMoney")),
                    "sumCur", money(sum(mine.stream().filter(x -> ((String) x.get("executeTime")).startsWith(month)).collect(Collectors.toList()), "benefitMoney")),
                    "sumBS", String.valueOf(mine.size()), "repaymentMoney", money(teamDay(u, null)[1]), "recipientMoney", money(teamDay(u, null)[2]),
                    "zhiTuiNum", String.valueOf(team.values().stream().filter(x -> x == 1).count()),
                    "jianTuiNum", String.valueOf(team.values().stream().filter(x -> x > 1).count()),
                    "teamNum", String.valueOf(team.size()), "tenantNum", String.valueOf(team.keySet().stream().filter(x -> x.oidc).count())));
            return d;
        });
        r("profit/withDrawConfig", q -> data.get("withdraw"));
        r("profit/withDraw", q -> {
            User u = q.u();
            BigDecimal amt = q.bd("money", "提现金额"), min = dec(js(data.getAsJsonObject("withdraw"), "price"));
            if (q.p("cardNo").isEmpty()) throw fail("请输入支付宝账号");
            if (amt.compareTo(min) < 0) throw fail("提现金额不能少于" + money(min) + "元");
            if (amt.scale() > 2 && amt.stripTrailingZeros().scale() > 2) throw fail("提现金额最多两位小数");
            if (amt.compareTo(balance(u)) > 0) throw fail("可提现余额不足");
            u.zfbAccount = q.p("cardNo");
            withdrawals.add(m("userId", u.id, "amount", money(amt), "dctime", now(), "type", "1", "error", "",
                    "cardNo", u.zfbAccount, "branch", q.p("branch")));
            news(u, "提现申请已提交", "您申请提现" + money(amt) + "元至支付宝，等待结算");
            q.msg = "提现申请已提交";
            return null;
        });
        r("profit/withDrawInfo", q -> {
            User u = q.u();
            String t = q.p("type");
            return page(dated(rev(mine(withdrawals, u)), q, "dctime").stream().filter(w -> t.isEmpty() || t.equals(w.get("type")))
                    .collect(Collectors.toList()), q, 20);
        });

        // --- VIP
        r("common/vipList", q -> data.get("vipLevels"));
        r("promote/promoteVip", q -> {
            User u = q.u();
            BigDecimal price = q.bd("price", "金额");
            int target = -1;
            // a level's upCost is the price of leaving it for the next one
            if (u.vipLevel < 5 && lv(u.vipLevel, "upCost").compareTo(price) == 0) target = u.vipLevel + 1;
            if (target < 0) throw fail("升级金额有误");
            String code = "VO" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++seq);
            orders.add(m("userId", u.id, "shopOrderCode", code, "level", target, "amount", money(price), "paid", false, "time", now()));
            return m("shopOrderCode", code);
        });
        Route pay = q -> {
            User u = q.u();
            if (mine(orders, u).stream().noneMatch(o -> o.get("shopOrderCode").equals(q.p("orderCode")))) throw fail("订单不存在");
            throw fail("支付暂不可用，订单未支付");
        };
        r("pay/appWxPay4Vip", pay);
        r("pay/appAlipay4Vip", pay);
        r("promote/activation", q -> {
            User u = q.u();
            String code = q.p("id");
            if (!arr(data, "activationCodes").stream().map(JsonElement::getAsString).collect(Collectors.toList()).contains(code)
                    || usedActivation.contains(code)) throw fail("激活码无效或已使用");
            if (u.vipLevel >= 1) throw fail("您已是VIP用户");
            usedActivation.add(code);
            u.vipLevel = 1;
            u.vipType = "2";
            User p = byId(u.parent);
            if (p != null) profit(p, "3", "推广奖励", "0.00", js(data, "activationReward"), u.realName.isEmpty() ? u.phone : u.realName, u.phone, now());
            news(u, "升级成功", "您已升级为VIP用户");
            q.msg = "激活成功";
            return null;
        });
        r("user/upgradeChild", q -> {
            User u = q.u();
            if (u.vipLevel < 3) throw fail("您没有升级权限");
            User x = inTeam(u, q.i("id", 0));
            int lv = q.i("level", -1);
            if (lv <= x.vipLevel || lv >= u.vipLevel) throw fail("不能升级到该等级");
            x.vipLevel = lv;
            x.vipType = "3";
            news(x, "等级变更", "您已升级为" + js(level(lv), "vipName"));
            q.msg = "升级成功";
            return null;
        });

        // --- team and statistics
        r("user/sumNum", q -> {
            Map<User, Integer> t = team(q.u());
            return m("zhiTuiNum", t.values().stream().filter(x -> x == 1).count(), "jianTuiNum", t.values().stream().filter(x -> x > 1).count(), "teamNum", t.size());
        });
        Route members = q -> {
            User u = q.u();
            String kw = q.p("phone"), type = q.p("type");
            int style = q.i("style", 3), sort = q.i("sort", 0);
            List<Map<String, Object>> l = new ArrayList<>();
            team(u).forEach((x, d) -> {
                if ((style == 1 && d != 1) || (style == 2 && d < 2)) return;
                if (!kw.isEmpty() && !x.phone.contains(kw) && !x.realName.contains(kw)) return;
                if ((type.equals("PTYH") && x.vipLevel != 0) || (type.equals("VIPYH") && x.vipLevel == 0)) return;
                if (q.p("oidc").equals("1") && !x.oidc) return;
                l.add(member(x, d));
            });
            Comparator<Map<String, Object>> c = sort >= 2 ? Comparator.comparing(x -> (Integer) x.get("child"))
                    : Comparator.comparing(x -> (String) x.get("createtime"));
            l.sort(sort == 0 || sort == 2 ? c.reversed() : c);
            return page(l, q, 10);
        };
        r("user/userListExt", members);
        r("user/userList", members);
        r("user/userDataExt", q -> {
            Map<User, Integer> t = team(q.u());
            Predicate<User> vip = x -> x.vipLevel > 0;
            Set<User> zt = t.keySet().stream().filter(x -> t.get(x) == 1).collect(Collectors.toSet());
            return m("child", t.size(), "childZt", zt.size(), "childCount", t.keySet().stream().filter(x -> x.oidc).count(),
                    "childCountZt", zt.stream().filter(x -> x.oidc).count(), "childCountVip", t.keySet().stream().filter(vip).count(),
                    "childCountVipZt", zt.stream().filter(vip).count(), "childVip2", zt.stream().filter(x -> x.vipLevel == 2).count(),
                    "childVip4", t.keySet().stream().filter(x -> x.vipLevel == 4).count(), "childVip5", t.keySet().stream().filter(x -> x.vipLevel == 5).count());
        });
        r("statis/promitList", q -> {
            User u = q.u();
            // day 0: yesterday (tv_yesterday); day 1: this month (tv_month)
            LocalDate today = LocalDate.now();
            String from = (q.i("day", 0) == 1 ? today.withDayOfMonth(1) : today.minusDays(1)).toString();
            String to = (q.i("day", 0) == 1 ? today : today.minusDays(1)).toString();
            List<Map<String, Object>> l = new ArrayList<>();
            for (User x : withSelf(u)) {
                long n = users.stream().filter(c -> c.parent == x.id && c.created.substring(0, 10).compareTo(from) >= 0
                        && c.created.substring(0, 10).compareTo(to) <= 0).count();
                if (n > 0) l.add(m("name", x.realName.isEmpty() ? x.phone : x.realName, "phone", x.phone, "child", (int) n));
            }
            l.sort(Comparator.comparing(x -> -(Integer) x.get("child")));
            for (int i = 0; i < l.size(); i++) l.get(i).put("idx", i + 1);
            return page(l, q, 10);
        });
        r("statis/deal", q -> {
            User u = q.u();
            return m("today", teamRow(u, LocalDate.now()), "yesterday", teamRow(u, LocalDate.now().minusDays(1)), "sum", teamRow(u, null));
        });
        r("statis/user", q -> {
            User u = q.u();
            return m("today", teamRow(u, LocalDate.now()), "yesterday", teamRow(u, LocalDate.now().minusDays(1)), "sum", teamRow(u, null));
        });
        r("statis/dealList", q -> series(q, 1));
        r("statis/userList", q -> series(q, 0));

        // --- partner (coop)
        r("coop/applicationCoop", q -> {
            User u = q.u();
            if (u.coop != null) throw fail(Objects.equals(u.coop.get("status"), 4) ? "您的申请正在审核中" : "您已是合作伙伴");
            if (q.p("level").isEmpty() || q.p("area").isEmpty()) throw fail("请选择合作级别和区域");
            u.coop = m("status", 4, "type", "", "provinceCode", "", "cityCode", "", "level", q.p("level"), "area", q.p("area"),
                    "content", q.p("content"), "time", now());
            q.msg = "申请已提交，请等待审核";
            return null;
        });
        r("coop/checkStatus", q -> {
            User u = q.u();
            if (u.coop == null) return m("status", 1, "type", "", "provinceCode", "", "cityCode", "");
            return m("status", dec(u.coop.get("status")).intValue(), "type", u.coop.get("type"),
                    "provinceCode", u.coop.get("provinceCode"), "cityCode", u.coop.get("cityCode"));
        });
        r("coop/coopList", q -> {
            User u = partner(q);
            String kw = q.p("keyword");
            int type = q.i("type", 1);
            List<Map<String, Object>> l = new ArrayList<>();
            team(u).forEach((x, d) -> {
                boolean sub = x.coop != null && List.of(2, 3).contains(dec(x.coop.get("status")).intValue());
                if ((type == 1 && d != 1) || (type == 2 && !sub)) return;
                if (!kw.isEmpty() && !x.phone.contains(kw) && !x.realName.contains(kw)) return;
                // type: the member's standing (the rows' labels and the upgrade screen switch on it); style 1 direct, 2 indirect
                Map<String, Object> row = m("id", x.id, "name", x.realName.isEmpty() ? x.phone : x.realName, "phone", x.phone,
                        "type", standing(x), "style", d == 1 ? "1" : "2");
                for (String k : RATE_KEYS) row.put(k, x.rates.getOrDefault(k, defaultRate(k)));
                l.add(row);
            });
            return page(l, q, 10);
        });
        r("coop/checkRate", q -> rates(partner(q), q.p("type")));
        r("coop/coopChange", q -> {
            User u = partner(q);
            User x = inTeam(u, q.i("id", 0));
            Map<String, List<JsonElement>> allowed = rates(u, q.p("type"));
            Map<String, Object> next = new LinkedHashMap<>();
            for (int i = 0; i < RATE_KEYS.length; i++) {
                String v = q.p(RATE_KEYS[i]);
                if (v.isEmpty()) continue;
                if (allowed.get(RATE_LISTS[i]).stream().noneMatch(e -> dec(e.getAsString()).compareTo(dec(v)) == 0)) throw fail("费率超出可设置范围");
                next.put(RATE_KEYS[i], v);
            }
            x.rates.putAll(next);
            if (!q.p("style").isEmpty()) x.rates.put("style", q.p("style"));
            if (q.p("style").equals("ADL")) x.rates.put("proxyCode", q.p("proxyCode"));
            // type 1 makes the member a partner; types 2 and 4 make it the agent named by style
            if (q.p("type").equals("1")) x.coop = m("status", 2, "type", "HHR", "provinceCode", "", "cityCode", "");
            if (List.of("2", "4").contains(q.p("type")) && !q.p("style").isEmpty())
                x.coop = m("status", 3, "type", q.p("style"), "provinceCode", "", "cityCode", q.p("proxyCode"));
            q.msg = "修改成功";
            return null;
        });
        r("coop/findCityOrArea", q -> {
            JsonObject regions = data.getAsJsonObject("regions");
            String id = q.p("id").isEmpty() ? "0" : q.p("id");
            return regions.has(id) ? regions.get(id) : new ArrayList<>();
        });

        // --- content, messages, feedback
        r("common/CommonList", q -> page(arr(data.getAsJsonObject("content"), q.p("type")), q, 10));
        r("common/gettingStartedList", q -> page(arr(data.getAsJsonObject("tutorials"), q.p("type")), q, 10));
        r("common/carouselList", q -> m("list", data.get("carousel")));
        r("common/secureList", q -> page(arr(data, "secure"), q, 10));
        r("news/newsList", q -> m("list", page(rev(mine(news, q.u())), q, 10)));
        r("news/readNews", q -> { newsIds(q).forEach(n -> n.put("status", 1)); return null; });
        r("news/delNews", q -> { newsIds(q).forEach(n -> n.put("del", true)); q.msg = "删除成功"; return null; });
        r("fankui", q -> {
            User u = q.u();
            if (q.p("content").isEmpty()) throw fail("请输入反馈内容");
            feedback.add(m("userId", u.id, "type", q.p("type"), "content", q.p("content"), "time", now()));
            q.msg = "提交成功，感谢您的反馈";
            return null;
        });
        r("share/shareToWX", q -> {
            User u = q.u();
            return m("shareUrl", base + "/page/share?zcm=" + u.zcm, "title", "邀请您注册", "desc", "邀请码：" + u.zcm);
        });

        // --- lion catalogue
        JsonObjectGetter lion = k -> arr(data.getAsJsonObject("lion"), k);
        r("lion/bankList", q -> { q.u(); return lion.get("banks"); });
        r("lion/bankChannelList", q -> { q.u(); return page(filter(lion.get("bankChannels"), o -> js(o, "bankId").equals(q.p("bankId"))), q, 10); });
        r("lion/loanList", q -> { q.u(); return lion.get("loans"); });
        r("lion/scoreList", q -> { q.u(); return lion.get("scores"); });
        r("lion/scoreTagsList", q -> {
            q.u();
            List<JsonElement> l = filter(lion.get("scoreTags"), o -> js(o, "productId").equals(q.p("id")));
            if (l.isEmpty()) throw fail("该产品暂无可兑换项目");
            return l.stream().map(e -> m("id", js(e.getAsJsonObject(), "id"), "name", js(e.getAsJsonObject(), "name"))).collect(Collectors.toList());
        });
        r("lion/scoreHtml", q -> {
            q.u();
            return filter(lion.get("scoreTags"), o -> js(o, "id").equals(q.p("tagId"))).stream().findFirst()
                    .map(e -> base + "/page/score/" + js(e.getAsJsonObject(), "id")).orElseThrow(() -> fail("兑换项目不存在"));
        });
        r("lion/scorePrice", q -> {
            q.u();
            String p = js(data.getAsJsonObject("lion").getAsJsonObject("scorePrice"), q.p("id"));
            if (p.isEmpty()) throw fail("产品不存在");
            return m("price", p);
        });
        r("lion/bankSave", q -> apply(q, "1", "bank", q.p("stationChannelId") + "-" + q.p("stationBankCardChannelId"), "申请中"));
        r("lion/loanSave", q -> apply(q, "3", "loan", q.p("oemChannelId"), "申请中"));
        r("lion/scoreSave", q -> {
            if (q.p("content").isEmpty()) throw fail("请粘贴兑换内容");
            if (filter(lion.get("scoreTags"), o -> js(o, "id").equals(q.p("channelTagId"))).isEmpty()) throw fail("兑换项目不存在");
            apply(q, "2", "score", q.p("oemChannelId"), "审核中");
            q.msg = "提交成功";
            return null;
        });
        r("lion/loanRecord", q -> {
            User u = q.u();
            return m("list", page(rev(mine(applies, u)).stream().filter(a -> a.get("type").equals(q.p("type"))).collect(Collectors.toList()), q, 10));
        });
        r("thirdtool/getCreditUrl", q -> { q.u(); return base + "/page/credit"; });

        // --- shopping (seeded goods)
        r("shopping/taobao/queryGoods", q -> goods(q, o -> js(o, "materialId").equals(q.p("materialId"))));
        r("shopping/taobao/searchGoods", q -> {
            // a search finds only what matches (no fallback to every item)
            q.extra.put("resultList", page(filter(arr(data, "goods"), o -> js(o, "title").contains(q.p("keyword"))), q, 10));
            return null;
        });
        r("shopping/taobao/queryDetail", q -> goods(q, o -> js(o, "itemId").equals(q.p("itemId"))));
        r("shopping/taobao/createPwd", q -> {
            if (q.p("shareUrl").isEmpty()) throw fail("链接不能为空");
            return m("model", "￥" + md5(q.p("shareUrl")).substring(0, 11).toUpperCase() + "￥");
        });
    }

    interface JsonObjectGetter { List<JsonElement> get(String k); }

    /** The rates a partner may give for this screen mode: each list from the partner's own rate up; 4 (提升权限) sets none. */
    static Map<String, List<JsonElement>> rates(User u, String type) {
        Map<String, List<JsonElement>> out = new LinkedHashMap<>();
        for (int i = 0; i < RATE_KEYS.length; i++) {
            BigDecimal own = dec(u.rates.getOrDefault(RATE_KEYS[i], "0"));
            out.put(RATE_LISTS[i], arr(data.getAsJsonObject("coopRates"), RATE_LISTS[i]).stream()
                    .filter(e -> !type.equals("4") && dec(e.getAsString()).compareTo(own) >= 0).collect(Collectors.toList()));
        }
        return out;
    }

    static String defaultRate(String k) {
        String list = RATE_LISTS[Arrays.asList(RATE_KEYS).indexOf(k)];
        List<JsonElement> l = arr(data.getAsJsonObject("coopRates"), list);
        return l.isEmpty() ? "" : l.get(l.size() - 1).getAsString();
    }

    /** HHR/ADL/CDL/PDL for a partner or agent, else VIPYH or PTYH. */
    static String standing(User x) {
        if (x.coop != null && List.of(2, 3).contains(dec(x.coop.get("status")).intValue())) return String.valueOf(x.coop.get("type"));
        return x.vipLevel > 0 ? "VIPYH" : "PTYH";
    }

    static User partner(Req q) {
        User u = q.u();
        if (u.coop == null || !List.of(2, 3).contains(dec(u.coop.get("status")).intValue())) throw fail("您还不是合作伙伴");
        return u;
    }

    static List<Map<String, Object>> newsIds(Req q) {
        User u = q.u();
        Set<String> ids = new HashSet<>();
        try {
            for (JsonElement e : new JsonParser().parse(q.p("id")).getAsJsonArray()) ids.add(e.getAsString());
        } catch (Exception e) {
            ids.addAll(Arrays.asList(q.p("id").replaceAll("[\\[\\]\"]", "").split(",")));
        }
        List<Map<String, Object>> l = mine(news, u).stream().filter(n -> ids.contains(n.get("id"))).collect(Collectors.toList());
        if (l.isEmpty()) throw fail("消息不存在");
        return l;
    }

    /**
     * Daily points for the last `day` days, oldest first: team volume (amount=1) or new members (0), with how
     * many of that day's new members are verified (oidc) and VIPs (vip).
     */
    static List<Map<String, Object>> series(Req q, int which) {
        User u = q.u();
        int n = Math.max(1, Math.min(90, q.i("day", 7)));
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = n - 1; i >= 0; i--) {
            LocalDate d = LocalDate.now().minusDays(i);
            BigDecimal[] t = teamDay(u, d);
            List<User> joined = team(u).keySet().stream().filter(x -> x.created.startsWith(d.toString())).collect(Collectors.toList());
            l.add(which == 1 ? m("date", d.toString(), "amount", money(t[1].add(t[2])))
                    : m("date", d.toString(), "amount", t[0].toPlainString(), "oidc",
                    String.valueOf(joined.stream().filter(x -> x.oidc).count()), "vip",
                    String.valueOf(joined.stream().filter(x -> x.vipLevel > 0).count())));
        }
        return l;
    }

    /** Team repayment plans (101) or collection orders (102), newest first. */
    static List<Map<String, Object>> teamTrades(User u, Req q) {
        Map<Integer, User> ids = new HashMap<>();
        team(u).keySet().forEach(x -> ids.put(x.id, x));
        String kw = q.p("userName");
        List<Map<String, Object>> l = new ArrayList<>();
        if (q.p("type").equals("102")) {
            for (Map<String, Object> g : gathers)
                if (ids.containsKey((Integer) g.get("userId"))) l.add(trade(ids.get((Integer) g.get("userId")), "一键收款", (String) g.get("money"), (String) g.get("depositTime"), (String) g.get("statusName")));
        } else {
            for (Plan p : plans)
                if (ids.containsKey(p.userId)) l.add(trade(ids.get(p.userId), "商户还款", p.planMoney, p.dctime, p.status == 0 ? "进行中" : p.status == 1 ? "已完成" : "已停止"));
        }
        l.removeIf(x -> !kw.isEmpty() && !String.valueOf(x.get("userName")).contains(kw) && !String.valueOf(x.get("userPhone")).contains(kw));
        l.sort(Comparator.comparing(x -> (String) x.get("time"), Comparator.reverseOrder()));
        return page(dated(l, q, "time"), q, 20);
    }

    static Map<String, Object> trade(User x, String title, String amount, String time, String status) {
        return m("title", title, "userName", x.realName.isEmpty() ? x.phone : x.realName, "userPhone", x.phone,
                "money", amount, "userMoney", amount, "time", time, "executeTime", time, "statusName", status);
    }

    static Object apply(Req q, String type, String kind, String ref, String status) {
        User u = q.u();
        if (q.p("iconName").isEmpty()) throw fail("请选择产品");
        // url: the product's picture, which the record's row shows
        applies.add(m("userId", u.id, "type", type, "kind", kind, "ref", ref, "name", q.p("iconName"), "url", q.p("iconUrl"),
                "statusName", status, "time", now()));
        return base + "/page/" + kind + "?ref=" + ref;
    }

    /** Goods answer: resultList sits at the top level (no data); only the items that match. */
    static Object goods(Req q, Predicate<JsonObject> p) {
        q.extra.put("resultList", page(filter(arr(data, "goods"), p), q, 10));
        return null;
    }
}
