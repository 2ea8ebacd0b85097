/** Backend stand-in: a plain HTTP server on 127.0.0.1 that answers every path of the app's web API services from the in-memory Store, and plays the server's side of the IoT platform's long connection; it stands for the real server, which commands bike locks and charging piles. */
package backend;

import com.aliyun.alink.linksdk.channel.core.persistent.PersistentNet;
import com.meldaza.webapi.AccessToken;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIConstant;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.device.v1.DeviceWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.impl.AESSecureKey;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Each POST is read by the module's own WebAPIContext ({@code createRequestBody(path, text)}) and
 * answered with that path's Ret body, encoded by the same context. The member is the one whose
 * access token (issued here at login) the request carries; his exchange key (handed out in the
 * replies that carry exchangeKey) decrypts the AES fields. A field that no key decrypts is taken as
 * sent. The bucket named in the OSS access key reply takes PUT uploads at /object. The IoT
 * platform's long connection (the LinkKit stand-in) asks GET /iot?deviceSecret= for the next
 * message to that device. GET /static/NAME answers the store's picture NAME: a PNG of one solid
 * rectangle in that picture's colour.
 */
public class BackendStandIn {

    public static final String SERVER_PROPERTY = "ncgjsd.server";
    public static final String BUCKET = "ncgjsd-standin";
    /** Tokens older than this are refused with INVALID_TOKEN. */
    public static final long TOKEN_LIFE = 30L * 24 * 3600 * 1000;
    /** How long after a grant the lock or pile has done it and the platform's push goes out. */
    public static final long PUSH_DELAY = 1000;

    private static final Map<String, Callable<WebAPIContext>> MODULES = new LinkedHashMap<>();

    static {
        MODULES.put("/api/uum/", UumWebAPIContext::new);
        MODULES.put("/api/bikeca/", BikecaWebAPIContext::new);
        MODULES.put("/api/bikebht/", BikebhtWebAPIContext::new);
        MODULES.put("/api/iotca/", IotcaWebAPIContext::new);
        MODULES.put("/mopedca/", MopedcaWebAPIContext::new);
        MODULES.put("/api/thirdparty/", ThirdpartyWebAPIContext::new);
        MODULES.put("/api/device/", DeviceWebAPIContext::new);
        MODULES.put("/api/bizpay/", BizpayWebAPIContext::new);
        MODULES.put("/api/cloudpos/", CloudposWebAPIContext::new);
        MODULES.put("/api/certification/", CertifyWebAPIContext::new);
        MODULES.put("/api/coupon/", BizcoupWebAPIContext::new);
        MODULES.put("/api/dingd/", DingdWebAPIContext::new);
        MODULES.put("/api/bizom/", BizomWebAPIContext::new);
        MODULES.put("/api/bizloc/", BizlocWebAPIContext::new);
        MODULES.put("/api/msc/", MscWebAPIContext::new);
        MODULES.put("/bikemt/", MtWebAPIContext::new);
    }

    public interface Handler {
        void handle(Call c);
    }

    /** A refusal: the reply carries this retcode (one of WebAPIConstant's) and message. */
    public static class ApiError extends RuntimeException {
        final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its decoded body, the reply being filled and the member it came from. */
    public static class Call {
        public final String path;
        public final Store store;
        public final BackendStandIn server;
        final WebAPIBody req, ret;
        final Store.Member member;
        final String token;

        Call(String path, Store store, BackendStandIn server, WebAPIBody req, WebAPIBody ret, Store.Member member, String token) {
            this.path = path;
            this.store = store;
            this.server = server;
            this.req = req;
            this.ret = ret;
            this.member = member;
            this.token = token;
        }

        @SuppressWarnings("unchecked")
        public <T> T req() { return (T) req; }

        @SuppressWarnings("unchecked")
        public <T> T ret() { return (T) ret; }

        public Store.Member member() {
            if (member != null) return member;
            if (Store.empty(token)) throw new ApiError(WebAPIConstant.USER_NOT_LOGIN, "用户未登录");
            throw new ApiError(WebAPIConstant.INVALID_TOKEN, "登录已失效，请重新登录");
        }

        public void msg(String retmsg) { ret.setRetmsg(retmsg); }

        public static ApiError fail(String code, String message) { return new ApiError(code, message); }
    }

    /**
     * The AES key of the contexts. It decrypts with the first of its keys that gives readable text
     * (else keeps the field as sent, or gives "" for the token key) and encrypts, as the app's
     * AESSecureKey does (AES/ECB/PKCS5, Base64), with the key that decrypted the request, else
     * with its first key.
     */
    static class Aes implements SecureKey {
        private final String name;
        private final List<String> keys;
        private final boolean plainFallback;
        private String matched;

        Aes(String name, boolean plainFallback, List<String> keys) {
            this.name = name;
            this.plainFallback = plainFallback;
            this.keys = keys;
        }

        @Override
        public String encrypt(String str) {
            String k = matched != null ? matched : keys.isEmpty() ? null : keys.get(0);
            return k == null || str == null ? str : new AESSecureKey(k).encrypt(str);
        }

        @Override
        public String decrypt(String str) {
            if (str == null || str.isEmpty()) return str;
            for (String k : keys) {
                try {
                    Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k.getBytes(StandardCharsets.UTF_8), "AES"));
                    String r = new String(c.doFinal(Base64.decodeBase64(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
                    if (!r.isEmpty() && r.chars().noneMatch(ch -> ch < 0x20 && ch != '\n' && ch != '\r' && ch != '\t' || ch == 0xFFFD)) {
                        matched = k;
                        return r;
                    }
                } catch (Exception e) {
                    // not this key
                }
            }
            return plainFallback ? str : "";
        }

        @Override
        public String getName() {
            return name;
        }
    }

    private final Store store;
    private final HttpServer server;
    private final String baseUrl;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Aes tokenKey;
    private final ThreadFactory daemons = r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    };
    private final ExecutorService exchanges = Executors.newCachedThreadPool(daemons);
    private final ScheduledExecutorService pushes = Executors.newSingleThreadScheduledExecutor(daemons);

    /** A device on the IoT platform: the messages waiting for it, and when it last asked. */
    private static class Device {
        final BlockingQueue<String> waiting = new LinkedBlockingQueue<>();
        volatile long asked;
    }

    /** The devices that have asked, by their deviceSecret. */
    private final Map<String, Device> devices = new ConcurrentHashMap<>();

    public BackendStandIn(int port) throws IOException {
        this(port, Store.load(null));
    }

    public BackendStandIn(int port, Store store) throws IOException {
        this.store = store;
        this.tokenKey = new Aes(WebAPIConstant.AUTHORIZE_KEY, false, Arrays.asList(store.randomKey(16)));
        UumHandlers.register(this);
        BikecaHandlers.register(this);
        RideHandlers.register(this);
        PayHandlers.register(this);
        CoupHandlers.register(this);
        OmHandlers.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(exchanges);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(SERVER_PROPERTY, baseUrl);
        System.setProperty(PersistentNet.HOST_PROPERTY, baseUrl + "iot");
    }

    /** Starts a stand-in on the port (0 for any free one) and points ncgjsd.server and linkkit.host at it. */
    public static BackendStandIn start(int port) throws IOException {
        return new BackendStandIn(port);
    }

    public String getBaseUrl() { return baseUrl; }

    public Store getStore() { return store; }

    /** A path of the store's (static/NAME) as this stand-in's URL; a full or empty one stays as it is. */
    String url(String path) {
        return Store.empty(path) ? path : URI.create(baseUrl).resolve(path).toString();
    }

    /** The SMS code last sent to this phone, as its owner would read it. */
    public String lastVcode(String phone) {
        synchronized (store) {
            return store.lastVcode(phone);
        }
    }

    /** An object uploaded to the stand-in's OSS bucket, or null. */
    public byte[] ossObject(String objectKey) {
        synchronized (store) {
            return store.objects.get(objectKey);
        }
    }

    /** The deviceSecret the IoT platform knows this member's app by (getBizAgree hands it out). */
    String deviceSecret(Store.Member m) {
        return store.setting("longConnectDeviceSecret") + m.userId;
    }

    /**
     * What the server sends the member's app over the IoT platform, PUSH_DELAY after the grant,
     * once the lock or pile has done it: {"type": type}. Only a device that has asked within the
     * last five seconds, its long connection up, gets it.
     */
    void push(Store.Member m, String type) {
        String message = new Gson().toJson(Collections.singletonMap("type", type));
        String secret = deviceSecret(m);
        pushes.schedule(() -> {
            Device d = devices.get(secret);
            if (d != null && System.currentTimeMillis() - d.asked < 5000) d.waiting.offer(message);
        }, PUSH_DELAY, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        server.stop(0);
        exchanges.shutdown();
        pushes.shutdownNow();
        if (baseUrl.equals(System.getProperty(SERVER_PROPERTY))) System.clearProperty(SERVER_PROPERTY);
        if ((baseUrl + "iot").equals(System.getProperty(PersistentNet.HOST_PROPERTY))) System.clearProperty(PersistentNet.HOST_PROPERTY);
    }

    void on(String path, Handler h) {
        handlers.put(path, h);
    }

    String issueToken(Store.Member m) {
        return AccessToken.encryptAccessToken(tokenKey, m.userId, m.phone);
    }

    /** Seconds this token has left to live. */
    long tokenSecondsLeft(String token) {
        AccessToken t = Store.empty(token) ? null : AccessToken.decryptAccessToken(tokenKey, token);
        return t == null ? 0 : Math.max(0, (t.getCreateTime() + TOKEN_LIFE - System.currentTimeMillis()) / 1000);
    }

    /**
     * The AES keys for this member's requests and replies: his exchange key, then the key the app
     * uses before it has been handed one (-Dncgjsd.exchangeKey, else the store's
     * defaultExchangeKey setting).
     */
    Aes memberKey(Store.Member m) {
        List<String> keys = new ArrayList<>();
        if (m != null) keys.add(m.exchangeKey);
        String def = System.getProperty("ncgjsd.exchangeKey", store.setting("defaultExchangeKey"));
        if (!Store.empty(def)) keys.add(def);
        return new Aes("AES", true, keys);
    }

    private WebAPIContext context(String path, Store.Member m) throws Exception {
        for (Map.Entry<String, Callable<WebAPIContext>> e : MODULES.entrySet()) {
            if (!path.startsWith(e.getKey())) continue;
            WebAPIContext ctx = e.getValue().call();
            ctx.setSecureKey(tokenKey);
            ctx.setSecureKey(memberKey(m));
            return ctx;
        }
        return null;
    }

    private Store.Member memberOf(String token) {
        AccessToken t = Store.empty(token) ? null : AccessToken.decryptAccessToken(tokenKey, token);
        if (t == null || System.currentTimeMillis() - t.getCreateTime() > TOKEN_LIFE) return null;
        Store.Member m = store.byUserId(t.getUserId());
        return m != null && m.phone.equals(t.getPhoneNum()) ? m : null;
    }

    /** The paths asked for, in order: the stand-in's request log. */
    public final List<String> served = java.util.Collections.synchronizedList(new ArrayList<>());

    /** Answers one POST body: decode, run the path's handler, encode the reply. */
    String answer(String path, String text) throws Exception {
        served.add(path);
        synchronized (store) {
            Handler h = handlers.get(path);
            WebAPIContext plain = context(path, null);
            if (h == null || plain == null) return null;
            WebAPIBody ret;
            try {
                WebAPIBody first = plain.createRequestBody(path, text);
                String token = first.getAccessToken();
                Store.Member m = memberOf(token);
                WebAPIContext ctx = context(path, m);
                WebAPIBody req = ctx.createRequestBody(path, text);
                ret = ctx.createResponseBody(path);
                ret.setRetcode(WebAPIConstant.SUCESS);
                ret.setRetmsg("成功");
                try {
                    h.handle(new Call(path, store, this, req, ret, m, token));
                } catch (ApiError e) {
                    ret.setRetcode(e.code);
                    ret.setRetmsg(e.getMessage());
                }
            } catch (IllegalArgumentException e) {
                ret = plain.createResponseBody(path);
                ret.setRetcode(WebAPIConstant.PARAM_VER_ERR);
                ret.setRetmsg("请求格式错误");
            } catch (RuntimeException e) {
                e.printStackTrace();
                ret = plain.createResponseBody(path);
                ret.setRetcode(WebAPIConstant.SERVER_ERR);
                ret.setRetmsg("服务器异常：" + e);
            }
            return ret.encode();
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] in = readAll(ex.getRequestBody());
            String method = ex.getRequestMethod();
            if ("/iot".equals(path)) {
                String query = ex.getRequestURI().getQuery();
                Device d = devices.computeIfAbsent(query == null ? "" : query.replace("deviceSecret=", ""), k -> new Device());
                d.asked = System.currentTimeMillis();
                String message = d.waiting.poll(2, TimeUnit.SECONDS);
                d.asked = System.currentTimeMillis();
                try {
                    send(ex, message == null ? 204 : 200, "application/json; charset=UTF-8", message == null ? new byte[0] : message.getBytes(StandardCharsets.UTF_8));
                } catch (IOException gone) {
                    // the connection closed while it waited: the device left, or this stand-in stopped
                }
                return;
            }
            if ("POST".equals(method)) {
                String reply = answer(path, new String(in, StandardCharsets.UTF_8));
                if (reply == null) {
                    send(ex, 404, "text/plain; charset=UTF-8", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/xml; charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (path.startsWith("/static/")) {
                byte[] picture = picture(store.pictures.get(path.substring("/static/".length())));
                send(ex, picture == null ? 404 : 200, "image/png", picture == null ? new byte[0] : picture);
                return;
            }
            String key = ossKey(path);
            if (key == null) {
                send(ex, 404, "text/plain", new byte[0]);
            } else if ("PUT".equals(method)) {
                synchronized (store) {
                    store.objects.put(key, in);
                }
                ex.getResponseHeaders().add("ETag", "\"" + DigestUtils.md5Hex(in).toUpperCase() + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", store.randomKey(24));
                send(ex, 200, "application/xml", new byte[0]);
            } else {
                byte[] data = ossObject(key);
                send(ex, data == null ? 404 : 200, "application/octet-stream", data == null ? new byte[0] : data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The object key of /key (the endpoint is the bucket's own domain) or /BUCKET/key. */
    private static String ossKey(String path) {
        String p = path.startsWith("/" + BUCKET + "/") ? path.substring(BUCKET.length() + 1) : path;
        return p.length() > 1 ? p.substring(1) : null;
    }

    /** A placeholder picture, 320 by 180: one solid rectangle of the colour (#RRGGBB), as PNG; null for no colour. */
    static byte[] picture(String colour) throws IOException {
        if (colour == null) return null;
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(colour));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Runs the stand-in alone: {@code java backend.BackendStandIn [port]}; stops with the process. */
    public static void main(String[] args) throws Exception {
        BackendStandIn s = new BackendStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("backend stand-in at " + s.getBaseUrl());
        Thread.currentThread().join();
    }
}
