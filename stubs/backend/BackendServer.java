/*
 * Replacement for the app's backend (not available here): a small working server on the JDK's
 * com.sun.net.httpserver and Gson, keeping real state in memory. It serves POST /api/<name> for
 * every ApiConfig field (GET for requestValidation) with the JSON envelope {code, msg, data}, and
 * the agreement pages under /pages/. There is no SMS gateway: codes go to System.out and to
 * lastSmsCode(). There is no payment channel: orders stay unpaid unless a test calls markOrderPaid.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {
    /** Free exports per kind (documents, photos, videos) a new account starts with. */
    public static final int FREE_QUOTA = 3;
    static final long SMS_VALID_MS = 5 * 60 * 1000L, SMS_RESEND_MS = 60 * 1000L, DAY_MS = 24 * 3600 * 1000L;
    static final int SMS_MAX_TRIES = 5;
    static final List<Plan> PLANS = Arrays.asList(new Plan(1, "30.00", "68.00", 90),
            new Plan(2, "58.00", "128.00", 180), new Plan(3, "98.00", "198.00", 365));
    static final String[][] PAGES = {
            {"user.html", "用户协议", "使用本应用即表示您同意本协议。本应用在您的设备上查找照片、视频和文档，并把您选中的文件导出到本机目录，文件不会上传。免费用户每类文件有一定的免费导出次数，会员在有效期内不限次数。"},
            {"privacy.html", "隐私政策", "我们只保存提供服务所需的设备标识，以及您主动绑定的手机号码，用于登录和找回账户，不向第三方提供。您可以随时注销账户，注销后账户数据即被删除。"},
            {"vip.html", "会员服务协议", "会员有效期自支付成功时起，按所选套餐的天数计算；有效期内导出文件不限次数，到期后恢复免费次数限制。"},
            {"exchange.html", "兑换码说明", "兑换码可兑换对应天数的会员服务，每个兑换码只能使用一次，请在有效期内使用。"},
            {"pay.html", "订单支付", "当前环境没有接入支付通道，订单保持未支付状态。"}};

    public static class User {
        public int id;
        public String deviceId, mobile, nickname, avatar = "";
        public int upfileNum = FREE_QUOTA, upimgNum = FREE_QUOTA, upvideoNum = FREE_QUOTA;
        public int mbsId;              // 0 = no membership
        public long mbsStart, mbsEnd;  // epoch millis, 0 when none
    }

    public static class Plan {
        public final int id, dayTime;
        public final String money, originalMoney;
        Plan(int id, String money, String originalMoney, int dayTime) {
            this.id = id; this.money = money; this.originalMoney = originalMoney; this.dayTime = dayTime;
        }
    }

    public static class Order {
        public String outTradeNo, payType, amount;
        public int userId, planId;
        public long createdAt;
        public boolean paid;
    }

    public static class HelpRequest {
        public int userId;
        public String mobile, qq, content;
        public long time;
    }

    static class Sms {
        String code; long sentAt; int tries;
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final int requestedPort;
    private HttpServer server;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> byDevice = new HashMap<>(), byToken = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<HelpRequest> helpRequests = new ArrayList<>();
    private int nextUserId = 10001, orderSeq;
    private String adStatus = "0";

    public BackendServer(int port) {
        requestedPort = port;
    }

    public static void main(String[] args) {
        new BackendServer(Integer.parseInt(System.getProperty("api.port", "18866"))).start();
    }

    public synchronized void start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/api/", this::handleApi);
        server.createContext("/pages/", this::handlePage);
        server.start();
        System.out.println("[backend] listening on " + baseUrl());
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port();
    }

    // ---- test hooks ----

    public synchronized String lastSmsCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /** Marks the order paid (once) and grants its plan's days to the buyer. False if unknown. */
    public synchronized boolean markOrderPaid(String outTradeNo) {
        Order o = orders.get(outTradeNo);
        if (o == null) return false;
        if (o.paid) return true;
        o.paid = true;
        User u = users.get(o.userId);
        Plan p = plan(o.planId);
        if (u != null) grant(u, p.id, p.dayTime);
        return true;
    }

    /** Makes the user (by device id or token) a member of planId for days from now; days <= 0 removes it. */
    public synchronized void setMembership(String deviceIdOrToken, int planId, int days) {
        User u = find(deviceIdOrToken);
        u.mbsId = 0; u.mbsStart = 0; u.mbsEnd = 0;
        if (days > 0) grant(u, planId, days);
    }

    public synchronized void setQuota(String deviceIdOrToken, int upfileNum, int upimgNum, int upvideoNum) {
        User u = find(deviceIdOrToken);
        u.upfileNum = upfileNum; u.upimgNum = upimgNum; u.upvideoNum = upvideoNum;
    }

    /** "1" turns the ad splash on for userOpen, "0" (default) off. */
    public synchronized void setAdStatus(String status) {
        adStatus = status;
    }

    public synchronized User userByDevice(String deviceId) {
        return byDevice.get(deviceId);
    }

    public synchronized User userByToken(String token) {
        return byToken.get(token);
    }

    public synchronized Order order(String outTradeNo) {
        return orders.get(outTradeNo);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    public synchronized List<HelpRequest> helpRequests() {
        return new ArrayList<>(helpRequests);
    }

    // ---- HTTP ----

    private void handleApi(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        Map<String, Object> out;
        try {
            JsonObject body = readBody(ex);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            if (token.isEmpty()) token = str(body, "token");
            boolean get = "GET".equals(ex.getRequestMethod());
            if (!"POST".equals(ex.getRequestMethod()) && !(get && name.equals("requestValidation"))) {
                out = env(405, "请求方式错误", null);
            } else {
                synchronized (this) {
                    out = api(name, body, token);
                }
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            out = env(400, "请求格式错误", null);
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(out));
    }

    private void handlePage(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring("/pages/".length());
        for (String[] p : PAGES) {
            if (p[0].equals(file)) {
                send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + p[1]
                        + "</title></head><body><h2>" + p[1] + "</h2><p>" + p[2] + "</p></body></html>");
                return;
            }
        }
        send(ex, 404, "text/plain; charset=utf-8", "not found");
    }

    private Map<String, Object> api(String name, JsonObject b, String token) {
        switch (name) {
            case "getProtocol":
                return env(200, "成功", map("userProUrl", baseUrl() + "/pages/user.html",
                        "privacyProUrl", baseUrl() + "/pages/privacy.html"));
            case "userOpen":
                return env(200, "成功", map("status", adStatus));
            case "requestLoginValidation":
                return login(b);
            case "requestValidation":
                return sendCode(str(b, "mobile"));
            case "requestVipList":
                return env(200, "成功", PLANS);
        }
        User u = byToken.get(token);
        if (u == null) return env(401, "请先登录", null);
        switch (name) {
            case "requestUser":
            case "requestUserDetail":
                return env(200, "成功", detail(u));
            case "requestUserEdit": {
                String nick = str(b, "name");
                if (nick.isEmpty()) return env(400, "昵称不能为空", null);
                if (nick.length() > 20) return env(400, "昵称不能超过20个字", null);
                u.nickname = nick;
                return env(200, "修改成功", null);
            }
            case "bindPhone":
                return bindPhone(u, str(b, "mobile"), str(b, "code"));
            case "requestLogout":
                users.remove(u.id);
                byDevice.values().remove(u);
                byToken.values().removeIf(x -> x == u);
                return env(200, "注销成功", null);
            case "requestContact":
                return env(200, "成功", map("mail", "support@example.com", "workTime", "周一至周五 9:00-18:00"));
            case "engineerList":
                return env(200, "成功", Arrays.asList(
                        engineer("张工", "高级数据恢复工程师", "照片、视频查找与导出", "99%", "十年数据恢复经验，擅长聊天软件图片和视频的查找。", "13800000001", 2318),
                        engineer("李工", "数据恢复工程师", "Office文档、PDF查找", "98%", "熟悉各类文档的存放位置，耐心解答导出问题。", "13800000002", 1502),
                        engineer("王工", "技术顾问", "手机存储与备份", "97%", "帮助用户整理手机存储，制定备份方案。", "13800000003", 876)));
            case "engineerIndex": {
                if (str(b, "mobile").isEmpty() || str(b, "content").isEmpty()) return env(400, "请填写手机号和求助内容", null);
                HelpRequest h = new HelpRequest();
                h.userId = u.id; h.mobile = str(b, "mobile"); h.qq = str(b, "qq"); h.content = str(b, "content");
                h.time = System.currentTimeMillis();
                helpRequests.add(h);
                return env(200, "提交成功", null);
            }
            case "alipay":
            case "wxpay":
                return createOrder(u, name, b);
            case "payTradeQuery": {
                Order o = orders.get(str(b, "outTradeNo"));
                if (o == null || o.userId != u.id) return env(404, "订单不存在", null);
                return o.paid ? env(200, "支付成功", null) : env(201, "订单未支付", null);
            }
            case "upNum":
                return upNum(u, b);
        }
        return env(404, "接口不存在", null);
    }

    private Map<String, Object> login(JsonObject b) {
        String deviceId = str(b, "deviceId"), mobile = str(b, "mobile"), code = str(b, "code");
        User u;
        if (!deviceId.isEmpty()) {
            u = byDevice.get(deviceId);
            if (u == null) {
                u = newUser(deviceId, null);
                byDevice.put(deviceId, u);
            }
        } else {
            if (mobile.isEmpty() || code.isEmpty()) return env(500, "请输入手机号和验证码", null);
            if (!mobile.matches("1\\d{10}")) return env(200, "手机号码格式不正确", map("status", -4));
            int check = checkCode(mobile, code);
            if (check == -1) return env(200, "请重新获取验证码", map("status", -1));
            if (check == -2) return env(200, "验证码输入错误", map("status", -2));
            if (check == -6) return env(200, "验证码错误次数过多，登录失败", map("status", -6));
            u = null;
            for (User x : users.values()) if (mobile.equals(x.mobile)) u = x;
            if (u == null) u = newUser("", mobile);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, u);
        return env(200, "登录成功", map("status", 1, "accessToken", token,
                "appUserInfo", map("hxUsername", "", "hxPassword", "")));
    }

    /** 0 = right (code consumed), -1 = none or expired, -2 = wrong, -6 = wrong too often (code voided). */
    private int checkCode(String mobile, String code) {
        Sms s = sms.get(mobile);
        if (s == null || System.currentTimeMillis() - s.sentAt > SMS_VALID_MS) {
            sms.remove(mobile);
            return -1;
        }
        if (!s.code.equals(code)) {
            if (++s.tries < SMS_MAX_TRIES) return -2;
            sms.remove(mobile);
            return -6;
        }
        sms.remove(mobile);
        return 0;
    }

    private Map<String, Object> sendCode(String mobile) {
        if (!mobile.matches("1\\d{10}")) return env(202, "手机号码格式不正确", null);
        Sms s = sms.get(mobile);
        long now = System.currentTimeMillis();
        if (s != null && now - s.sentAt < SMS_RESEND_MS) return env(202, "验证码已发送，请稍后再试", null);
        s = new Sms();
        s.code = String.format("%06d", random.nextInt(1000000));
        s.sentAt = now;
        sms.put(mobile, s);
        lastCodes.put(mobile, s.code);
        System.out.println("[backend] SMS code for " + mobile + ": " + s.code);
        return env(200, "发送成功", null);
    }

    private Map<String, Object> bindPhone(User u, String mobile, String code) {
        if (mobile.isEmpty() || code.isEmpty()) return env(400, "手机号和验证码不能为空", null);
        if (!mobile.matches("1\\d{10}")) return env(400, "手机号码格式不正确", null);
        int check = checkCode(mobile, code);
        if (check == -1) return env(400, "验证码已失效，请重新获取", null);
        if (check != 0) return env(400, "验证码错误", null);
        for (User x : users.values()) {
            if (x != u && mobile.equals(x.mobile)) return env(409, "该手机号已绑定其他账号", null);
        }
        u.mobile = mobile;
        return env(200, "绑定成功", detail(u));
    }

    private Map<String, Object> createOrder(User u, String payType, JsonObject b) {
        JsonElement m = b.get("membershipType");
        Plan p = m != null && m.isJsonObject() ? plan(num(m.getAsJsonObject(), "id")) : null;
        if (p == null || !p.money.equals(str(m.getAsJsonObject(), "money"))) return env(400, "套餐信息有误，请刷新后重试", null);
        Order o = new Order();
        o.outTradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%05d", ++orderSeq % 100000);
        o.payType = payType; o.userId = u.id; o.planId = p.id; o.amount = p.money;
        o.createdAt = System.currentTimeMillis();
        orders.put(o.outTradeNo, o);
        String url;
        try {
            url = payType.equals("alipay")
                    ? "out_trade_no=" + o.outTradeNo + "&total_amount=" + p.money + "&subject=" + URLEncoder.encode(p.dayTime + "天会员", "UTF-8")
                    : baseUrl() + "/pages/pay.html?outTradeNo=" + o.outTradeNo;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return env(200, "下单成功", map("url", url, "outTradeNo", o.outTradeNo));
    }

    private Map<String, Object> upNum(User u, JsonObject b) {
        String kind = b.has("upfileNum") ? "upfileNum" : b.has("upimgNum") ? "upimgNum" : b.has("upvideoNum") ? "upvideoNum" : null;
        int n = kind == null ? -1 : num(b, kind);
        if (n < 1) return env(400, "参数错误", null);
        if (!member(u)) {
            int left = kind.equals("upfileNum") ? u.upfileNum : kind.equals("upimgNum") ? u.upimgNum : u.upvideoNum;
            if (left < n) return env(201, left == 0 ? "免费次数已用完，请开通会员" : "免费次数仅剩" + left + "次，请开通会员", null);
            if (kind.equals("upfileNum")) u.upfileNum -= n;
            else if (kind.equals("upimgNum")) u.upimgNum -= n;
            else u.upvideoNum -= n;
        }
        return env(200, "成功", map("upfileNum", u.upfileNum, "upimgNum", u.upimgNum, "upvideoNum", u.upvideoNum));
    }

    // ---- helpers ----

    private User newUser(String deviceId, String mobile) {
        User u = new User();
        u.id = nextUserId++;
        u.deviceId = deviceId;
        u.mobile = mobile;
        u.nickname = "用户" + u.id;
        users.put(u.id, u);
        return u;
    }

    private User find(String deviceIdOrToken) {
        User u = byDevice.containsKey(deviceIdOrToken) ? byDevice.get(deviceIdOrToken) : byToken.get(deviceIdOrToken);
        if (u == null) throw new IllegalArgumentException("no user for " + deviceIdOrToken);
        return u;
    }

    private static Plan plan(int id) {
        for (Plan p : PLANS) if (p.id == id) return p;
        return null;
    }

    private static boolean member(User u) {
        return u.mbsId != 0 && u.mbsEnd > System.currentTimeMillis();
    }

    /** Starts a membership, or extends the running one by days. */
    private static void grant(User u, int planId, int days) {
        long now = System.currentTimeMillis();
        if (!member(u)) {
            u.mbsStart = now;
            u.mbsEnd = now;
        }
        u.mbsId = planId;
        u.mbsEnd += days * DAY_MS;
    }

    private Map<String, Object> detail(User u) {
        boolean m = member(u);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        return map("mbs", map("mbsId", m ? u.mbsId : 0, "remainNum", u.upfileNum + u.upimgNum + u.upvideoNum,
                        "upfileNum", u.upfileNum, "upimgNum", u.upimgNum, "upvideoNum", u.upvideoNum,
                        "msbEndTime", m ? f.format(new Date(u.mbsEnd)) : "",
                        "mbsStartTime", m ? f.format(new Date(u.mbsStart)) : null),
                "user", map("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "mobile", u.mobile, "deviceId", u.deviceId));
    }

    private static Map<String, Object> engineer(String name, String position, String major, String score,
                                                 String description, String mobile, int num) {
        return map("name", name, "position", position, "major", major, "score", score,
                "serviceDescription", description, "mobile", mobile, "avatar", "", "num", num);
    }

    private static Map<String, Object> env(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The JSON body, with the query string's parameters added. */
    private static JsonObject readBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        JsonObject o = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) o.addProperty(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
