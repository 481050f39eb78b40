// Stand-in for the app's servers: the account service (UserUtil) and the selfie_anime image service, on 127.0.0.1.
// The account service applies the plan purchases that the Xiaomi stand-in records to the buyer's Xiaomi account.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StandInServer {
    /** One account: what user/info answers, and what was last recorded for it. */
    public static class Account {
        public String uname;
        public int userLevel;
        public long expireDate;
        public String password;
        public String memberName;
        public String price;
        public String orderId;
        /** The Xiaomi uid of an account made by a Xiaomi sign-in, else null. */
        public String xiaomiUid;
    }

    /** Plan product codes, level 1 to 4, and the days each adds. */
    private static final List<String> PLANS = Arrays.asList("com.peldevik.zzj_yue", "com.peldevik.zzj_ji", "com.peldevik.zzj_nian", "com.peldevik.zzj_permanent");
    private static final int[] PLAN_DAYS = {30, 90, 365, 0};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** Accounts by "xiaomi:uid" or "huawei:open_id". */
    public final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private HttpServer server;

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String selfieAnimeUrl() {
        return baseUrl() + "rest/2.0/image-process/v1/selfie_anime";
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> form = parse(ex.getRequestURI().getRawQuery());
        form.putAll(parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
        String path = ex.getRequestURI().getPath();
        Object answer;
        synchronized (this) {
            answer = path.endsWith("/selfie_anime") ? selfieAnime(form.get("image")) : account(path, form);
        }
        if (answer == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Object selfieAnime(String image) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (image == null || image.isEmpty()) {
            m.put("error_code", 216201);
            m.put("error_msg", "image format error");
        } else {
            // Sends the received image back unchanged; the real selfie_anime service returns the
            // picture redrawn in anime style.
            m.put("image", image);
        }
        return m;
    }

    private Object account(String path, Map<String, String> f) {
        switch (path) {
            case "/user/xiaomiLogin":
                if (!MiCommplatform.isSessionIssued(f.get("uid"), f.get("session_id"))) {
                    return reply(403, "session not valid", null);
                }
                return login("xiaomi:" + f.get("uid"), "小米用户" + f.get("uid"));
            case "/user/huaweiLogin":
                String openId = f.get("open_id");
                if (openId == null || openId.isEmpty()) {
                    return reply(403, "open_id required", null);
                }
                String name = f.get("name");
                return login("huawei:" + openId, name == null || name.isEmpty() ? "华为用户" : name);
            case "/user/info":
            case "/user/resetPassword":
            case "/user/huaweiVip":
                break;
            default:
                return null;
        }
        Account a = tokens.get(f.get("access_token"));
        if (a == null) {
            return reply(401, "not logged in", null);
        }
        applyPurchases(a);
        if (path.equals("/user/resetPassword")) {
            String p = f.get("password");
            if (p == null || p.isEmpty() || !p.equals(f.get("confirm"))) {
                return reply(400, "passwords differ", null);
            }
            a.password = p;
        } else if (path.equals("/user/huaweiVip")) {
            int days;
            try {
                days = Integer.parseInt(f.get("period"));
            } catch (NumberFormatException e) {
                return reply(400, "bad period", null);
            }
            a.memberName = f.get("member_name");
            a.price = f.get("price");
            a.orderId = f.get("order_id");
            a.userLevel = days == 0 ? 4 : 3;
            a.expireDate = System.currentTimeMillis() + days * 86400000L;
        }
        return reply(200, "ok", info(a, null));
    }

    private Object login(String key, String uname) {
        Account a = accounts.get(key);
        if (a == null) {
            a = new Account();
            a.uname = uname;
            a.xiaomiUid = key.startsWith("xiaomi:") ? key.substring(7) : null;
            accounts.put(key, a);
        }
        applyPurchases(a);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        return reply(200, "ok", info(a, token));
    }

    /** Applies the plans paid for since the last request; a single order (com.peldevik.zzj_one) changes no level. */
    private static void applyPurchases(Account a) {
        if (a.xiaomiUid == null) {
            return;
        }
        for (MiBuyInfo info : MiCommplatform.takePurchases(a.xiaomiUid)) {
            int plan = PLANS.indexOf(info.getProductCode());
            if (plan >= 0) {
                a.userLevel = plan + 1;
                a.expireDate = Math.max(System.currentTimeMillis(), a.expireDate) + PLAN_DAYS[plan] * 86400000L;
                a.orderId = info.getCpOrderId();
            }
        }
    }

    private static Map<String, Object> info(Account a, String token) {
        Map<String, Object> d = new LinkedHashMap<>();
        if (token != null) {
            d.put("token", token);
        }
        d.put("uname", a.uname);
        d.put("userLevel", a.userLevel);
        d.put("expireDate", a.expireDate);
        return d;
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static Map<String, String> parse(String s) throws UnsupportedEncodingException {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            m.put(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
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
