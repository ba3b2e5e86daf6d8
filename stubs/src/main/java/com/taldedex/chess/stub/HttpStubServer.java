/*
 * Plain stand-in (not the game's real web servers): one com.sun.net.httpserver handler on
 * 127.0.0.1 for the constant/Urls endpoints the jobs call, bound to the config port of
 * Urls.GET_SERVERS (8800) and to the login and data ports that its server config names. It hands
 * out that server config (every host pointing at 127.0.0.1), logs users in and registers them,
 * sends and checks SMS codes (printed to the console), keeps uploads and serves them back, and
 * answers the list requests from its own state; it also serves the start-up templates (ads, themes, tasks) with
 * the theme files and placeholder images they name. The code's host names reach it through the
 * JVM's -Djdk.net.hosts.file; see StubServers.
 */
package com.taldedex.chess.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.taldedex.chess.constant.RecordType;
import com.taldedex.chess.model.PraiseInterf;
import com.taldedex.chess.net.message.GameChessTypeProto;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class HttpStubServer implements HttpHandler {

    private static final String[] RES_FOLDERS = {"/avatar/", "/theme/", "/replay/", "/record/", "/ilive/", "/authen/"};
    private static final int[] RES_TYPES = {2, 9, 5, 10, 6, 7};
    /** The ordinal of NearByActivity.NearType.COACHS (USERS, COACHS). */
    private static final int NEAR_COACHS = 1;

    private final StubState state;
    private final File files;
    private final Gson gson = new Gson();
    private final List<HttpServer> servers = new ArrayList<HttpServer>();
    private final Map<String, String> smsCodes = new HashMap<String, String>();
    private final Map<Integer, double[]> locations = new HashMap<Integer, double[]>();
    private final List<Map<String, Object>> praises = new ArrayList<Map<String, Object>>();
    private final Map<Integer, Map<String, Object>> records = new LinkedHashMap<Integer, Map<String, Object>>();
    private final List<String> opinions = new ArrayList<String>();
    private final Random random = new Random();
    private final int loginPort, dataPort, socketPort;

    public HttpStubServer(StubState state, File files, int loginPort, int dataPort, int socketPort) {
        this.state = state;
        this.files = files;
        this.loginPort = loginPort;
        this.dataPort = dataPort;
        this.socketPort = socketPort;
    }

    public void start(int... ports) throws IOException {
        for (int port : ports) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
            server.createContext("/", this);
            server.start();
            servers.add(server);
        }
    }

    public void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
    }

    /** The server config of Urls.GET_SERVERS: every host on this machine. */
    Map<String, String> serverConfig() {
        String web = "http://127.0.0.1:" + StubServers.CONFIG_PORT;
        Map<String, String> config = new LinkedHashMap<String, String>();
        config.put("name", "stand-in");
        config.put("version", "");
        config.put("server.path", "127.0.0.1:" + socketPort);
        config.put("stream.path", "127.0.0.1:" + StubServers.AUDIO_PORT);
        config.put("https.login.site", "http://127.0.0.1:" + loginPort);
        config.put("https.datas.site", "http://127.0.0.1:" + dataPort);
        config.put("chess.site", web);
        config.put("https.chess.site", web);
        config.put("res.site", web);
        config.put("https.app.site", web);
        return config;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = params(ex);
            synchronized (this) {
                route(ex, path, q);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        if (path.equals("/Servers")) {
            json(ex, Collections.singletonList(serverConfig()));
        } else if (path.equals("/Versions")) {
            json(ex, new ArrayList<Object>()); // the stand-in has no newer build to offer
        } else if (path.startsWith("/user/login/")) {
            login(ex, path.substring("/user/login/".length()), q);
        } else if (path.startsWith("/user/register")) {
            register(ex, q);
        } else if (path.startsWith("/user/check/")) {
            String phone = path.substring("/user/check/".length()).split("/")[0];
            json(ex, envelope(state.findUser(phone) == null ? 200 : 201, state.findUser(phone) == null ? "" : "该手机号已注册", ""));
        } else if (path.startsWith("/sms/send")) {
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(q.get("phoneNum"), code);
            System.out.println("stand-in SMS to " + q.get("phoneNum") + ": " + code);
            state.sendSms(q.get("phoneNum"), code);
            json(ex, envelope(200, "", ""));
        } else if (path.startsWith("/sms/check")) {
            String code = smsCodes.get(q.get("phoneNum"));
            boolean ok = code != null && code.equals(q.get("smsCode"));
            json(ex, envelope(ok ? 200 : 201, ok ? "" : "验证码错误", ""));
        } else if (path.startsWith("/user/forget")) {
            StubState.User user = state.findUser(q.get("phoneNum"));
            String code = smsCodes.get(q.get("phoneNum"));
            boolean ok = user != null && (code == null || code.equals(q.get("smsCode")) || !q.containsKey("smsCode"));
            if (ok) user.password = q.get("password");
            json(ex, envelope(ok ? 200 : 201, ok ? "" : "账号不存在", ""));
        } else if (path.startsWith("/user/renewal")) {
            StubState.User user = cookieUser(ex);
            if (user != null) {
                ex.getResponseHeaders().add("Set-Cookie", "cookie_key=" + user.token + "; Path=/");
                ex.getResponseHeaders().add("Set-Cookie", "cookie_user=" + user.userName + "; Path=/");
                state.expectSocketLogin(user);
            }
            json(ex, envelope(user != null ? 200 : 401, user != null ? "" : "登录已过期", ""));
        } else if (path.startsWith("/user/logout")) {
            StubState.User user = cookieUser(ex);
            if (user != null) user.token = null;
            json(ex, envelope(200, "", ""));
        } else if (path.equals("/FileUpload")) {
            upload(ex, q);
        } else if (path.equals("/FileDownload")) {
            StubState.User user = state.findUser(q.get("username"));
            if (user == null || user.token == null || !user.token.equals(q.get("key"))) {
                reply(ex, 403, "text/plain", "bad key".getBytes("UTF-8"));
            } else {
                serveFile(ex, new File(new File(files, q.get("type")), q.get("filename")));
            }
        } else if (path.equals("/Praises")) {
            praise(ex, q);
        } else if (path.equals("/Nears")) {
            nears(ex, q);
        } else if (path.equals("/Clubs")) {
            Map<String, Object> out = new LinkedHashMap<String, Object>();
            out.put("retCode", 0);
            out.put("result", new ArrayList<Object>()); // no club has signed up with the stand-in
            json(ex, out);
        } else if (path.equals("/Records")) {
            records(ex, q);
        } else if (path.equals("/Opinion")) {
            opinions.add(q.get("content"));
            Map<String, Object> out = new LinkedHashMap<String, Object>();
            out.put("retCode", 0);
            json(ex, out);
        } else if (path.equals("/data/rank_score.json")) {
            rank(ex);
        } else if (path.equals("/order/pay/payment")) {
            order(ex, q);
        } else if (path.startsWith("/teacher/list/authorize/")) {
            teachers(ex, path, q);
        } else if (path.startsWith("/user/replay/list")) {
            replays(ex, q);
        } else if (path.equals("/Tmpts")) {
            tmpts(ex, q);
        } else if (path.equals("/data/template.json")) {
            json(ex, templates());
        } else if (path.matches("/theme/(" + THEME_BOARD + "/board(_thumb2)?\\.png|" + THEME_PIECE + "/piece(\\.zip|_thumb2\\.png))")) {
            theme(ex, path);
        } else if (path.matches("/(banner|ad|common_resources/(teacher|course))/[\\w.]+\\.png")) {
            String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
            reply(ex, 200, "image/png", placeholder(name, name.hashCode() & 0x7F7F7F, 480, 240, false));
        } else {
            for (int i = 0; i < RES_FOLDERS.length; i++) {
                if (path.startsWith(RES_FOLDERS[i])) {
                    serveFile(ex, new File(new File(files, "" + RES_TYPES[i]), path.substring(RES_FOLDERS[i].length())));
                    return;
                }
            }
            reply(ex, 404, "text/plain", ("no stand-in for " + path).getBytes("UTF-8"));
        }
    }

    // ==================================== task templates ====================================

    /**
     * The stand-in's task config: daily task templates (cmd 0; the task ids the game server's task list names) and task
     * reward templates (cmd 1; none configured).
     */
    private void tmpts(HttpExchange ex, Map<String, String> q) throws IOException {
        List<Object> list = new ArrayList<Object>();
        if ("0".equals(q.get("cmd"))) {
            list.add(task(1, "人机对战", 201, 2, 1, "与电脑下一盘棋"));
            list.add(task(2, "波尔加训练", 101, 1, 3, "完成3道波尔加训练题"));
            list.add(task(3, "快棋对战", 207, 2, 1, "在线下一盘快棋"));
        }
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("tmpts", list);
        json(ex, out);
    }

    private static Map<String, Object> task(int id, String name, int event, int type, int values, String desc) {
        Map<String, Object> t = new LinkedHashMap<String, Object>();
        t.put("id", "" + id);
        t.put("name", name);
        t.put("event", "" + event);
        t.put("type", "" + type);
        t.put("values", "" + values);
        t.put("desc", desc);
        t.put("items", new ArrayList<Object>()); // no reward items configured
        return t;
    }

    // ==================================== start-up templates ====================================

    /** The downloadable themes of the template: a board (type 3) and a piece set (type 2). */
    private static final int THEME_BOARD = 31, THEME_PIECE = 32;

    /**
     * /data/template.json, the templates the app downloads at start: the ads (type 1 the launch ad, picked by weight
     * param; type 2 the pop-up ad, shown up to param times a day; images under /ad/, the app puts its own name for "*"),
     * the themes it can download from /theme/, the daily task templates (the tasks of /Tmpts) with their conditions and
     * coin rewards, and the items those rewards name.
     */
    private Map<String, Object> templates() {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("ADTemplate", Arrays.asList(
                map("id", 1, "type", 1, "version", 1, "param", 1, "imgUrl", "/ad/*.png", "redirectUrl", "com.taldedex.chess://course?id=510", "discreption", "残局基础开课"),
                map("id", 2, "type", 2, "version", 1, "param", 3, "imgUrl", "/ad/*.png", "redirectUrl", "com.taldedex.chess://course?id=520", "discreption", "中局战术直播课")));
        out.put("ThemeTemplate", Arrays.asList(map("id", THEME_BOARD, "type", 3, "version", 1, "name", "绿色棋盘"),
                map("id", THEME_PIECE, "type", 2, "version", 1, "name", "字母棋子")));
        out.put("ItemTemplate", Arrays.asList(map("id", "1", "name", "金币", "mark", "ic_gold_coin", "desc", "可用于购买课程")));
        String[] tasks = {"人机对战", "波尔加训练", "快棋对战"};
        List<Object> list = new ArrayList<Object>(), conditions = new ArrayList<Object>(), rewards = new ArrayList<Object>();
        for (int i = 0; i < tasks.length; i++) {
            list.add(map("taskId", i + 1, "name", tasks[i], "type", 4));
            conditions.add(map("taskId", i + 1, "conditionId", 1, "name", tasks[i], "type", 4, "param2", i == 1 ? 3 : 1));
            rewards.add(map("taskId", i + 1, "conditionId", 1, "templateId", 1, "count", 10));
        }
        out.put("TaskTemplate", list);
        out.put("TaskConditionTemplate", conditions);
        out.put("TaskRewardTemplate", rewards);
        return out;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /**
     * The theme files: the board image and its thumbnail, the piece set's thumbnail, or the piece set as a zip of one
     * image per piece (1.png..12.png, white K Q R B N P, then black).
     */
    private void theme(HttpExchange ex, String path) throws IOException {
        if (path.endsWith(".png")) {
            reply(ex, 200, "image/png", path.contains("board") ? placeholder("", 0x4E8A3E, 640, 640, false) : placeholder("K", 0xF2F2F2, 90, 90, true));
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        for (int piece = 1; piece <= 12; piece++) {
            zip.putNextEntry(new ZipEntry(piece + ".png"));
            zip.write(placeholder("" + "KQRBNP".charAt((piece - 1) % 6), piece <= 6 ? 0xF2F2F2 : 0x202020, 90, 90, true));
            zip.closeEntry();
        }
        zip.close();
        reply(ex, 200, "application/zip", bytes.toByteArray());
    }

    /** A placeholder image: one solid shape (a disc or a rectangle) in the given colour with the text on it. */
    private static byte[] placeholder(String text, int rgb, int width, int height, boolean disc) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        if (disc) {
            g.fillOval(0, 0, width, height);
        } else {
            g.fillRect(0, 0, width, height);
        }
        g.setColor((rgb & 0x808080) == 0x808080 ? Color.BLACK : Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.min(height / 2, width * 3 / 2 / Math.max(1, text.length()))));
        g.drawString(text, (width - g.getFontMetrics().stringWidth(text)) / 2, height * 2 / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ==================================== orders ====================================

    /**
     * POST /order/pay/payment, order = the app's GoodsOrderInfo JSON. A cash order (payType 2 WeChat,
     * 4 Alipay) gets its prepay parameters and stays unpaid: the stand-in has no payment provider to
     * confirm it. An order with no cash part is paid from the user's coins (aidAmount, at least one
     * coin, no more than the user has); its courses are then bought and listed by packet 34.
     */
    private void order(HttpExchange ex, Map<String, String> q) throws IOException {
        StubState.User user = cookieUser(ex);
        com.google.gson.JsonObject order = q.get("order") == null ? null : gson.fromJson(q.get("order"), com.google.gson.JsonObject.class);
        if (user == null || order == null) {
            json(ex, envelope(user == null ? 401 : 201, user == null ? "登录已过期" : "订单无效", ""));
            return;
        }
        int payType = order.has("payType") ? order.get("payType").getAsInt() : 0;
        float cash = order.has("payAmount") ? order.get("payAmount").getAsFloat() : 0;
        int coins = order.has("aidAmount") ? (int) order.get("aidAmount").getAsFloat() : 0;
        String orderNo = "" + System.currentTimeMillis() + state.nextId();
        String nonce = StubState.md5(orderNo + random.nextInt()).substring(0, 16);
        if (payType == 2) {
            Map<String, Object> wx = new LinkedHashMap<String, Object>();
            wx.put("appid", "stand-in");
            wx.put("partnerid", "0");
            wx.put("prepayid", "wx" + orderNo);
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", nonce);
            wx.put("timestamp", "" + System.currentTimeMillis() / 1000);
            wx.put("sign", StubState.md5("prepayid=wx" + orderNo + "&noncestr=" + nonce).toUpperCase());
            json(ex, envelope(200, "", wx));
        } else if (payType == 4) {
            Map<String, Object> ali = new LinkedHashMap<String, Object>();
            ali.put("content", "out_trade_no=" + orderNo + "&total_amount=" + cash);
            ali.put("sign", StubState.md5(orderNo + cash));
            json(ex, envelope(200, "", ali));
        } else if (cash > 0 || coins <= 0) {
            json(ex, envelope(201, "请选择支付方式", ""));
        } else if (coins > user.coins) {
            json(ex, envelope(201, "金币不足", ""));
        } else {
            user.coins -= coins;
            if (order.has("orderMode") && order.get("orderMode").getAsInt() == 1 && order.has("goodsInfos")) {
                for (com.google.gson.JsonElement item : order.getAsJsonArray("goodsInfos")) {
                    user.courses.put(item.getAsJsonObject().get("goodsId").getAsInt(), System.currentTimeMillis());
                }
            }
            json(ex, envelope(200, "", ""));
        }
    }

    // ==================================== accounts ====================================

    private Map<String, Object> webLoginInfo(StubState.User user) {
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("userId", user.id);
        info.put("userNo", user.id);
        info.put("userName", user.userName);
        info.put("nickName", user.nickName);
        info.put("avatar", user.avatar);
        info.put("phoneNum", user.phone != null ? user.phone : user.userName);
        info.put("password", user.token);
        info.put("isNotPwd", user.password == null || user.password.length() == 0);
        return info;
    }

    private void loggedIn(HttpExchange ex, StubState.User user) throws IOException {
        String token = state.issueToken(user);
        ex.getResponseHeaders().add("Set-Cookie", "cookie_key=" + token + "; Path=/");
        ex.getResponseHeaders().add("Set-Cookie", "cookie_user=" + user.userName + "; Path=/");
        json(ex, envelope(200, "", webLoginInfo(user)));
    }

    /** POST /user/login/{dev}/{type}: userName, password (md5 for type 0, the SMS code for 1), nickName. */
    private void login(HttpExchange ex, String devAndType, Map<String, String> q) throws IOException {
        String[] parts = devAndType.split("/");
        String type = parts.length > 1 ? parts[1] : "0";
        String userName = q.get("userName");
        String password = q.get("password");
        StubState.User user = userName == null ? null : state.findUser(userName);
        if ("0".equals(type)) {
            if (user == null || password == null
                    || !(password.equals(user.password) || StubState.md5(password).equals(user.password))) {
                json(ex, envelope(201, "账号或密码错误", ""));
                return;
            }
        } else if ("1".equals(type)) {
            String code = smsCodes.get(userName);
            if (code == null || !code.equals(password)) {
                json(ex, envelope(201, "验证码错误", ""));
                return;
            }
            smsCodes.remove(userName);
            if (user == null) {
                user = state.addUser(userName, "", "棋友" + userName.substring(Math.max(0, userName.length() - 4)));
            }
        } else {
            // QQ, WeChat or Weibo: the open id is the account
            if (userName == null || userName.length() == 0) {
                json(ex, envelope(201, "账号错误", ""));
                return;
            }
            if (user == null) {
                String nick = q.get("nickName");
                user = state.addUser(userName, "", nick == null || nick.length() == 0 ? "棋友" : decode(nick));
            }
        }
        loggedIn(ex, user);
    }

    /** POST /user/register/{dev}: phoneNum, password (md5), nickName (URL-encoded). */
    private void register(HttpExchange ex, Map<String, String> q) throws IOException {
        String phone = q.get("phoneNum");
        if (phone == null || phone.length() == 0 || state.findUser(phone) != null) {
            json(ex, envelope(201, "该手机号已注册", ""));
            return;
        }
        String nick = q.get("nickName");
        StubState.User user = state.addUser(phone, q.get("password"), nick == null ? phone : decode(nick));
        loggedIn(ex, user);
    }

    private StubState.User cookieUser(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String header : cookies) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("cookie_key")) {
                    StubState.User user = state.userByToken(kv[1]);
                    if (user != null) {
                        return user;
                    }
                }
            }
        }
        return null;
    }

    private StubState.User keyUser(Map<String, String> q) {
        StubState.User user = state.findUser(q.get("username"));
        return user != null && user.token != null && user.token.equals(q.get("key")) ? user : null;
    }

    // ==================================== files ====================================

    /**
     * POST /FileUpload?username=&key=&type= (multipart): each file is kept under its type and
     * answered as {"retCode":0,"result":{"<name without extension>":{"uploadPath":...}}}, with the
     * form fields named "<name>.<field>" added to its entry. A recorded lesson (type 10) is also
     * listed by /Records.
     */
    private void upload(HttpExchange ex, Map<String, String> q) throws IOException {
        StubState.User user = keyUser(q);
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        if (user == null) {
            out.put("retCode", 1);
            json(ex, out);
            return;
        }
        String type = q.containsKey("type") ? q.get("type") : "0";
        Multipart form = new Multipart(ex);
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, byte[]> file : form.files.entrySet()) {
            String original = file.getKey();
            String stored = user.id + "_" + System.currentTimeMillis() + "_" + original;
            File dir = new File(files, type);
            dir.mkdirs();
            FileOutputStream fos = new FileOutputStream(new File(dir, stored));
            fos.write(file.getValue());
            fos.close();
            String key = original.contains(".") ? original.substring(0, original.lastIndexOf('.')) : original;
            Map<String, Object> entry = new LinkedHashMap<String, Object>();
            for (Map.Entry<String, String> field : form.fields.entrySet()) {
                if (field.getKey().startsWith(key + ".")) {
                    entry.put(field.getKey().substring(key.length() + 1), decode(field.getValue()));
                }
            }
            entry.put("uploadPath", stored);
            if ("10".equals(type)) {
                int id = state.nextId();
                entry.put("id", id);
                entry.put("userId", user.id);
                records.put(id, entry);
            }
            result.put(key, entry);
        }
        out.put("retCode", 0);
        out.put("result", result);
        json(ex, out);
    }

    private void serveFile(HttpExchange ex, File file) throws IOException {
        if (!file.isFile() || !file.getCanonicalPath().startsWith(files.getCanonicalPath())) {
            reply(ex, 404, "text/plain", "not found".getBytes("UTF-8"));
            return;
        }
        reply(ex, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
    }

    // ==================================== lists ====================================

    /** /Praises: cmd (PraiseInterf.PraiseCmd), ptp (PraiseType), pid, tid, uid, star, content, idx. */
    private void praise(HttpExchange ex, Map<String, String> q) throws IOException {
        int cmd = intParam(q, "cmd", -1);
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("retCode", 0);
        if (cmd == PraiseInterf.PraiseCmd.PRAISE.ordinal()) {
            StubState.User user = state.user(intParam(q, "uid", 0));
            Map<String, Object> p = new LinkedHashMap<String, Object>();
            p.put("praiseId", intParam(q, "pid", 0));
            p.put("praiseType", intParam(q, "ptp", 0));
            p.put("praiseStar", intParam(q, "star", 5));
            p.put("praiseContent", q.get("content"));
            p.put("nickName", user == null ? "" : user.nickName);
            p.put("userId", intParam(q, "uid", 0));
            p.put("praiseTime", System.currentTimeMillis());
            p.put("praiseStatus", 0);
            p.put("teacherIds", q.containsKey("tid") ? q.get("tid") : "");
            praises.add(0, p);
        } else if (cmd == PraiseInterf.PraiseCmd.REPLY.ordinal()) {
            for (Map<String, Object> p : praises) {
                if (p.get("praiseId").equals(intParam(q, "pid", 0)) && p.get("userId").equals(intParam(q, "uid", 0))
                        && p.get("praiseType").equals(intParam(q, "ptp", 0))) {
                    p.put("replyContent", q.get("content"));
                    p.put("praiseStatus", 1);
                }
            }
        } else {
            List<Map<String, Object>> matching = new ArrayList<Map<String, Object>>();
            int stars = 0;
            for (Map<String, Object> p : praises) {
                boolean byTeacher = q.containsKey("tid") && q.get("tid").equals(p.get("teacherIds"));
                boolean byItem = q.containsKey("pid") && p.get("praiseId").equals(intParam(q, "pid", 0))
                        && (!q.containsKey("ptp") || p.get("praiseType").equals(intParam(q, "ptp", 0)));
                if (byTeacher || byItem) {
                    matching.add(p);
                    stars += (Integer) p.get("praiseStar");
                }
            }
            int page = Math.max(1, intParam(q, "idx", 1));
            out.put("totalCount", matching.size());
            out.put("pageCount", (matching.size() + 9) / 10);
            out.put("avaStar", matching.isEmpty() ? 0 : Math.round((float) stars / matching.size()));
            out.put("result", matching.subList(Math.min(matching.size(), (page - 1) * 10), Math.min(matching.size(), page * 10)));
        }
        json(ex, out);
    }

    /** /Nears: the asker's lat/lng is kept as its location; other users or coaches with one, nearest first. */
    private void nears(HttpExchange ex, Map<String, String> q) throws IOException {
        StubState.User me = cookieUser(ex);
        double lat = Double.parseDouble(q.containsKey("lat") ? q.get("lat") : "0");
        double lng = Double.parseDouble(q.containsKey("lng") ? q.get("lng") : "0");
        if (me != null) {
            locations.put(me.id, new double[]{lat, lng});
        }
        boolean coaches = intParam(q, "type", 0) == NEAR_COACHS;
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
        for (Map.Entry<Integer, double[]> e : locations.entrySet()) {
            StubState.User user = state.user(e.getKey());
            if (user == null || user.coach != coaches) {
                continue;
            }
            Map<String, Object> r = new LinkedHashMap<String, Object>();
            r.put("userId", user.id);
            r.put("nickName", user.nickName);
            r.put("avatar", user.avatar);
            r.put("sign", user.sign);
            r.put("latitude", e.getValue()[0]);
            r.put("longitude", e.getValue()[1]);
            r.put("distance", (float) distanceKm(lat, lng, e.getValue()[0], e.getValue()[1]));
            r.put("std", user.score(GameChessTypeProto.GameChessType.CHESS_TIME3.getNumber()));
            r.put("rpd", user.score(GameChessTypeProto.GameChessType.CHESS_TIME2.getNumber()));
            r.put("authenTypes", user.coach ? 2 : 0);
            if (coaches) {
                r.put("name", user.nickName);
                r.put("id", user.id);
            }
            result.add(r);
        }
        Collections.sort(result, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Float.compare((Float) a.get("distance"), (Float) b.get("distance"));
            }
        });
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("retCode", 0);
        out.put("result", result);
        json(ex, out);
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** /Records (form): username, key, type = RecordType LIST / MODIFY / DELETE / VERSION. */
    private void records(HttpExchange ex, Map<String, String> q) throws IOException {
        StubState.User user = keyUser(q);
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        if (user == null) {
            out.put("retCode", 1);
            json(ex, out);
            return;
        }
        int type = intParam(q, "type", RecordType.LIST);
        List<Map<String, Object>> mine = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : records.values()) {
            if (r.get("userId").equals(user.id)) {
                mine.add(r);
            }
        }
        if (type == RecordType.MODIFY) {
            Map<String, Object> r = records.get(intParam(q, "id", 0));
            if (r != null && r.get("userId").equals(user.id)) {
                for (String field : new String[]{"name", "title", "introduces"}) {
                    if (q.containsKey(field)) r.put(field, decode(q.get(field)));
                }
                r.put("version", Integer.parseInt(String.valueOf(r.containsKey("version") ? r.get("version") : "0")) + 1);
            }
        } else if (type == RecordType.DELETE) {
            for (String id : (q.containsKey("ids") ? q.get("ids") : "").split(",")) {
                if (id.trim().length() > 0) {
                    Map<String, Object> r = records.get(Integer.parseInt(id.trim()));
                    if (r != null && r.get("userId").equals(user.id)) records.remove(Integer.parseInt(id.trim()));
                }
            }
        } else {
            // LIST from a page time stamp (seconds of the last lesson shown), VERSION: all of them
            long before = type == RecordType.LIST ? intParam(q, "timestamp", 0) * 1000L : 0;
            List<Map<String, Object>> page = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> r : mine) {
                long created = Long.parseLong(String.valueOf(r.containsKey("createTime") ? r.get("createTime") : "0"));
                if (before <= 0 || created < before) page.add(r);
            }
            out.put("records", page);
        }
        out.put("retCode", 0);
        json(ex, out);
    }

    /** /data/rank_score.json: per rating pool ("1","2","3","5"), the players best first. */
    private void rank(HttpExchange ex) throws IOException {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        for (final int type : new int[]{1, 2, 3, 5}) {
            List<StubState.User> users = state.users();
            Collections.sort(users, new Comparator<StubState.User>() {
                @Override
                public int compare(StubState.User a, StubState.User b) {
                    return Float.compare(b.score(type), a.score(type));
                }
            });
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (StubState.User user : users) {
                Map<String, Object> r = new LinkedHashMap<String, Object>();
                r.put("userId", String.valueOf(user.id));
                r.put("nickName", user.nickName);
                r.put("sex", user.sex);
                r.put("chessType", type);
                r.put("chessScores", user.score(type));
                r.put("avatar", user.avatar);
                r.put("vip", false);
                r.put("sign", user.sign);
                list.add(r);
            }
            out.put("" + type, list);
        }
        json(ex, out);
    }

    /** /teacher/list/authorize/{type}[?index=] and /teacher/list/authorize/ids/{type}?teacherIds=: the coaches. */
    private void teachers(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        String ids = path.contains("/ids/") && q.containsKey("teacherIds") ? "," + q.get("teacherIds") + "," : null;
        for (StubState.User user : state.users()) {
            if (!user.coach || (ids != null && !ids.contains("," + user.id + ","))) continue;
            Map<String, Object> t = new LinkedHashMap<String, Object>();
            t.put("id", user.id);
            t.put("name", user.nickName);
            t.put("avatar", user.avatar);
            t.put("elo", (int) user.score(GameChessTypeProto.GameChessType.CHESS_TIME3.getNumber()));
            t.put("location", user.position);
            t.put("introduces", user.sign);
            t.put("authorizeParam", 0);
            list.add(t);
        }
        if (ids != null) {
            json(ex, envelope(200, "", list));
            return;
        }
        Map<String, Object> page = new LinkedHashMap<String, Object>();
        page.put("index", intParam(q, "index", 0));
        page.put("count", 1);
        page.put("data", list);
        json(ex, envelope(200, "", page));
    }

    /**
     * /user/replay/list: isApply (true: the orders I sent, false: the ones sent to me as teacher),
     * status (ReplayStatus numbers, comma-separated), timestamp (orders sent before it), newest first.
     */
    private void replays(HttpExchange ex, Map<String, String> q) throws IOException {
        StubState.User user = cookieUser(ex);
        if (user == null) {
            json(ex, envelope(401, "登录已过期", ""));
            return;
        }
        boolean applied = !"false".equals(q.get("isApply"));
        String status = "," + (q.get("status") == null ? "" : q.get("status")) + ",";
        long before = q.get("timestamp") == null ? Long.MAX_VALUE : Long.parseLong(q.get("timestamp").trim());
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (StubState.Replay r : state.replays()) {
            if ((applied ? r.student : r.teacher) != user || r.applyTime >= before
                    || (status.length() > 2 && !status.contains("," + r.status + ","))) continue;
            Map<String, Object> o = new LinkedHashMap<String, Object>();
            o.put("replayId", r.id);
            o.put("replayName", r.name);
            o.put("applyUserId", r.student.id);
            o.put("applyNickname", r.student.nickName);
            o.put("applyAvatar", r.student.avatar);
            o.put("replayUserId", r.teacher.id);
            o.put("teacherName", r.teacher.nickName);
            o.put("teacherAvatar", r.teacher.avatar);
            o.put("manual", r.manual);
            o.put("isWhite", r.white);
            o.put("notice", r.notice);
            o.put("applyTime", r.applyTime);
            o.put("status", com.taldedex.chess.net.message.UserReplayProto.ReplayStatus.valueOf(r.status).name());
            list.add(0, o);
        }
        json(ex, envelope(200, "", list));
    }

    // ==================================== plumbing ====================================

    private static Map<String, Object> envelope(int status, String msg, Object data) {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("status", status);
        out.put("msg", msg);
        out.put("data", data);
        return out;
    }

    private static int intParam(Map<String, String> q, String name, int def) {
        try {
            return Integer.parseInt(q.get(name).trim());
        } catch (Exception e) {
            return def;
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    /** Query parameters, plus the form fields of a url-encoded POST body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> q = new LinkedHashMap<String, String>();
        parseForm(ex.getRequestURI().getRawQuery(), q);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if ("POST".equals(ex.getRequestMethod()) && type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(readAll(ex.getRequestBody()), "UTF-8"), q);
        }
        return q;
    }

    private static void parseForm(String text, Map<String, String> q) throws UnsupportedEncodingException {
        if (text == null || text.length() == 0) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void json(HttpExchange ex, Object body) throws IOException {
        reply(ex, 200, "application/json; charset=UTF-8", gson.toJson(body).getBytes("UTF-8"));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }

    /** A multipart/form-data body: its text fields and its files (by file name). */
    static class Multipart {
        final Map<String, String> fields = new LinkedHashMap<String, String>();
        final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();

        Multipart(HttpExchange ex) throws IOException {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type == null || !type.contains("boundary=")) {
                return;
            }
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes("ISO-8859-1");
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF
                int next = indexOf(body, delimiter, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes("ISO-8859-1"), start);
                String headers = new String(body, start, headerEnd - start, "UTF-8");
                byte[] content = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
                System.arraycopy(body, headerEnd + 4, content, 0, content.length);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    files.put(new File(fileName).getName(), content);
                } else if (name != null) {
                    fields.put(name, new String(content, "UTF-8"));
                }
                pos = next;
            }
        }

        private static String attribute(String headers, String name) {
            String key = " " + name + "=\"";
            int i = headers.indexOf(key);
            if (i < 0) {
                key = ";" + name + "=\"";
                i = headers.indexOf(key);
            }
            if (i < 0) {
                return null;
            }
            int start = i + key.length();
            return headers.substring(start, headers.indexOf('"', start));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
