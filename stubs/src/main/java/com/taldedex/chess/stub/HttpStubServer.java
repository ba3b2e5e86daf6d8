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
import com.taldedex.chess.constant.ReturnCode;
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
    /** Set by stop(): a request it cuts off is no error of the stand-in. */
    private volatile boolean stopped;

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

    /** GAME_LIVE + room slug/round slug-game slug: the plainest page holding the game's PGN. */
    private void livePage(HttpExchange ex, String slugs) throws IOException {
        for (StubState.LiveGame g : state.liveGames()) {
            if (slugs.equals(g.roomSlug + "/" + g.roundSlug + "-" + g.gameSlug)) {
                String html = "<html><head><meta charset=\"utf-8\"><title>" + g.white + " - " + g.black + "</title></head>"
                        + "<body><pre id=\"pgn\">" + g.pgn + "</pre></body></html>";
                reply(ex, 200, "text/html; charset=utf-8", html.getBytes("UTF-8"));
                return;
            }
        }
        reply(ex, 404, "text/plain", "no such game".getBytes("UTF-8"));
    }

    public void stop() {
        stopped = true;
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
        // a host without a port: Urls adds ":80" to it for the game share link (PGN_SHARE)
        config.put("chess.site", "http://127.0.0.1");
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
            if (stopped) {
                return; // stop() closed the connection under this request
            }
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        if (path.startsWith("/arena/")) {
            livePage(ex, path.substring("/arena/".length()));
        } else if (path.equals("/resources/js/comon/chessbomb.js")) {
            // the script GameViewLayoutMgr adds to the live page: hands the page's PGN to the app's androidJs.pgnChange
            reply(ex, 200, "application/javascript", "androidJs.pgnChange(document.getElementById('pgn').textContent);".getBytes("UTF-8"));
        } else if (path.equals("/Servers")) {
            json(ex, Collections.singletonList(serverConfig()));
        } else if (path.equals("/Versions")) {
            json(ex, new ArrayList<Object>()); // the stand-in has no newer build to offer
        } else if (path.startsWith("/user/login/")) {
            login(ex, path.substring("/user/login/".length()), q);
        } else if (path.startsWith("/user/register")) {
            register(ex, q);
        } else if (path.startsWith("/user/check/")) {
            String phone = path.substring("/user/check/".length()).split("/")[0];
            json(ex, envelope(state.findUser(phone) == null ? ReturnCode.C_SUCCESS : ReturnCode.C_FAILURE, state.findUser(phone) == null ? "" : "该手机号已注册", ""));
        } else if (path.startsWith("/sms/send")) {
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(q.get("phoneNum"), code);
            System.out.println("stand-in SMS to " + q.get("phoneNum") + ": " + code);
            state.sendSms(q.get("phoneNum"), code);
            json(ex, envelope(ReturnCode.C_SUCCESS, "", ""));
        } else if (path.startsWith("/sms/check")) {
            String code = smsCodes.get(q.get("phoneNum"));
            boolean ok = code != null && code.equals(q.get("smsCode"));
            json(ex, envelope(ok ? ReturnCode.C_SUCCESS : ReturnCode.C_FAILURE, ok ? "" : "验证码错误", ""));
        } else if (path.startsWith("/user/forget")) {
            StubState.User user = state.findUser(q.get("phoneNum"));
            String code = smsCodes.get(q.get("phoneNum"));
            boolean ok = user != null && (code == null || code.equals(q.get("smsCode")) || !q.containsKey("smsCode"));
            if (ok) user.password = q.get("password");
            json(ex, envelope(ok ? ReturnCode.C_SUCCESS : ReturnCode.C_FAILURE, ok ? "" : "账号不存在", ""));
        } else if (path.startsWith("/user/renewal")) {
            StubState.User user = cookieUser(ex);
            if (user != null) {
                ex.getResponseHeaders().add("Set-Cookie", "cookie_key=" + user.token + "; Path=/");
                ex.getResponseHeaders().add("Set-Cookie", "cookie_user=" + user.userName + "; Path=/");
                state.expectSocketLogin(user);
            }
            json(ex, envelope(user != null ? ReturnCode.C_SUCCESS : 401, user != null ? "" : "登录已过期", ""));
        } else if (path.startsWith("/user/logout")) {
            StubState.User user = cookieUser(ex);
            if (user != null) user.token = null;
            json(ex, envelope(ReturnCode.C_SUCCESS, "", ""));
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
            clubs(ex, q);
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
        } else if (path.equals("/data/task.json")) {
            json(ex, taskTemplates());
        } else if (path.equals("/PNCheck")) {
            contactsCheck(ex, q);
        } else if (path.equals("/PNInvite")) {
            contactsInvite(ex, q);
        } else if (path.equals("/Authen")) {
            authen(ex, q);
        } else if (path.startsWith("/user/replay/del")) {
            replayDelete(ex, q);
        } else if (path.startsWith("/goods/list/")) {
            goods(ex, path);
        } else if (path.startsWith("/order/list/")) {
            coinRecords(ex, path, q);
        } else if (path.equals("/video/playUrls")) {
            videoUrls(ex, q);
        } else if (path.startsWith("/ilive/") && path.endsWith(".mp4") && video(ex, path.substring("/ilive/".length(), path.length() - 4))) {
            // the play address of a video lesson
        } else if (path.startsWith("/ilive/") && lessonZip(ex, path.substring("/ilive/".length()))) {
            // a lesson of the catalogue, packed on request
        } else if ((path.endsWith(".html") || path.endsWith(".jsp")) && page(ex, path, q)) {
            // a page the app opens in its browsers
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
     * The stand-in's task config: daily task templates (cmd 0; the task ids the game server's task list names) and the
     * activity gift templates (cmd 1).
     */
    private void tmpts(HttpExchange ex, Map<String, String> q) throws IOException {
        List<Object> list = new ArrayList<Object>();
        if ("0".equals(q.get("cmd"))) {
            for (StubState.DailyTask t : StubState.DAILY_TASKS) {
                list.add(task(t.id, t.name, t.event, t.type, t.target, t.desc, t.active));
            }
        } else if ("1".equals(q.get("cmd"))) {
            for (int value : StubState.DAY_GIFTS) {
                list.add(gift("Day_Active_Drops", value));
            }
            for (int value : StubState.WEEK_GIFTS) {
                list.add(gift("Week_Active_Drops", value));
            }
        }
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("tmpts", list);
        json(ex, out);
    }

    private static Map<String, Object> task(int id, String name, int event, int type, int values, String desc, int active) {
        Map<String, Object> t = new LinkedHashMap<String, Object>();
        t.put("id", "" + id);
        t.put("name", name);
        t.put("event", "" + event);
        t.put("type", "" + type);
        t.put("values", "" + values);
        t.put("desc", desc);
        // the reward: activity (活跃值, sub type -301), paid by the game server's TASK_REWARD
        t.put("items", Collections.singletonList(reward(301, "活跃值", "活跃值，攒够可领每日礼包", active)));
        return t;
    }

    /** An activity gift: the day's or week's activity it needs, paying chess fruit (棋果, sub type -101). */
    private static Map<String, Object> gift(String field, int value) {
        Map<String, Object> t = new LinkedHashMap<String, Object>();
        t.put("field", field);
        t.put("value", value);
        t.put("items", Collections.singletonList(reward(101, "棋果", "棋果", StubState.GIFT_FRUIT)));
        return t;
    }

    private static Map<String, Object> reward(int id, String name, String desc, int amount) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("id", "" + id);
        item.put("name", name);
        item.put("subType", "" + -id);
        item.put("mainType", "3");
        item.put("desc", desc);
        Map<String, Object> drop = new LinkedHashMap<String, Object>();
        drop.put("tmptId", "" + id);
        drop.put("amount", "" + amount);
        Map<String, Object> reward = new LinkedHashMap<String, Object>();
        reward.put("item", item);
        reward.put("drop", drop);
        return reward;
    }

    /** /data/task.json: the class task templates (type 4 daily), their conditions (param2 the target) and rewards (none). */
    private static Map<String, Object> taskTemplates() {
        List<Object> tasks = new ArrayList<Object>();
        List<Object> conditions = new ArrayList<Object>();
        for (StubState.TaskTmpl tmpl : StubState.TASK_TMPLS) {
            Map<String, Object> t = new LinkedHashMap<String, Object>();
            t.put("taskId", tmpl.taskId);
            t.put("name", tmpl.name);
            t.put("type", tmpl.type);
            tasks.add(t);
            for (int i = 0; i < tmpl.conditions.length; i++) {
                Map<String, Object> c = new LinkedHashMap<String, Object>();
                c.put("taskId", tmpl.taskId);
                c.put("conditionId", tmpl.conditions[i][0]);
                c.put("name", tmpl.conditionNames[i]);
                c.put("type", tmpl.conditions[i][1]);
                c.put("param2", tmpl.conditions[i][2]);
                conditions.add(c);
            }
        }
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("TaskTemplate", tasks);
        out.put("TaskConditionTemplate", conditions);
        out.put("TaskRewardTemplate", new ArrayList<Object>());
        return out;
    }

    // ==================================== start-up templates ====================================

    /** The downloadable themes of the template: a board (type 3) and a piece set (type 2). */
    private static final int THEME_BOARD = 31, THEME_PIECE = 32;

    /**
     * /data/template.json, the templates the app downloads at start: the ads (type 1 the launch ad, picked by weight
     * param; type 2 the pop-up ad, shown up to param times a day; images under /ad/, the app puts its own name for "*"),
     * the themes it can download from /theme/, the class task templates (those of /data/task.json) and the items.
     */
    private Map<String, Object> templates() {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("ADTemplate", Arrays.asList(
                map("id", 1, "type", 1, "version", 1, "param", 1, "imgUrl", "/ad/*.png", "redirectUrl", "com.taldedex.chess://course?id=510", "discreption", "残局基础开课"),
                map("id", 2, "type", 2, "version", 1, "param", 3, "imgUrl", "/ad/*.png", "redirectUrl", "com.taldedex.chess://course?id=520", "discreption", "中局战术直播课")));
        out.put("ThemeTemplate", Arrays.asList(map("id", THEME_BOARD, "type", 3, "version", 1, "name", "绿色棋盘"),
                map("id", THEME_PIECE, "type", 2, "version", 1, "name", "字母棋子")));
        out.put("ItemTemplate", Arrays.asList(map("id", "1", "name", "金币", "mark", "ic_gold_coin", "desc", "可用于购买课程")));
        out.putAll(taskTemplates()); // the class task templates, as /data/task.json has them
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
     * coin, no more than the user has); its courses are then bought and listed by packet 34. Every order
     * is kept in StubState; a cash one is paid only by a test's own call (StubState.pay). A replay's order (orderMode 5)
     * pays the user's newest replay waiting for payment (APPLY_PRE), which reaches its teacher only once paid.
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
        StubState.Order placed = new StubState.Order();
        placed.orderNo = orderNo;
        placed.user = user;
        placed.cash = cash;
        if (order.has("orderMode") && order.get("orderMode").getAsInt() == 1 && order.has("goodsInfos")) {
            for (com.google.gson.JsonElement item : order.getAsJsonArray("goodsInfos")) {
                placed.courses.add(item.getAsJsonObject().get("goodsId").getAsInt());
            }
        }
        if (order.has("orderMode") && order.get("orderMode").getAsInt() == 5) { // a replay: the user's newest one waiting for payment
            for (StubState.Replay r : state.replays()) {
                if (r.student == user && r.status == com.taldedex.chess.net.message.UserReplayProto.ReplayStatus.APPLY_PRE_VALUE) placed.replay = r;
            }
        }
        if (payType == 2 || payType == 4) {
            state.addOrder(placed);
        }
        if (payType == 2) {
            Map<String, Object> wx = new LinkedHashMap<String, Object>();
            wx.put("appid", "stand-in");
            wx.put("partnerid", "0");
            wx.put("prepayid", "wx" + orderNo);
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", nonce);
            wx.put("timestamp", "" + System.currentTimeMillis() / 1000);
            // The sign here is an uppercase MD5 of only prepayid and noncestr, with no merchant
            // key, and appid and partnerid are fixed values. A WeChat Pay app request is signed
            // over all its parameters, sorted, with the merchant key appended. These parameters
            // therefore only carry the order number through to the app and are not ones WeChat
            // would accept.
            wx.put("sign", StubState.md5("prepayid=wx" + orderNo + "&noncestr=" + nonce).toUpperCase());
            json(ex, envelope(200, "", wx));
        } else if (payType == 4) {
            Map<String, Object> ali = new LinkedHashMap<String, Object>();
            // An Alipay app payment takes a full order string with the app id, method and business
            // content, signed with RSA by the merchant. This one holds only the order number and
            // the amount, and its sign is an MD5 of the two. It carries the order through to the
            // app but is not one Alipay would accept.
            ali.put("content", "out_trade_no=" + orderNo + "&total_amount=" + cash);
            ali.put("sign", StubState.md5(orderNo + cash));
            json(ex, envelope(200, "", ali));
        } else if (cash > 0 || coins <= 0) {
            json(ex, envelope(201, "请选择支付方式", ""));
        } else if (coins > user.coins) {
            json(ex, envelope(201, "金币不足", ""));
        } else {
            user.coins -= coins;
            state.pay(state.addOrder(placed));
            StringBuilder titles = new StringBuilder();
            for (int id : placed.courses) {
                com.google.gson.JsonObject course = catalogueCourse(id);
                titles.append(titles.length() > 0 ? "、" : "").append(course == null ? "课程 " + id : str(course, "title"));
            }
            user.coinRecords.add(0, coinRecord(13, coins, 1, titles.length() > 0 ? titles.toString() : "课程"));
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
        info.put("phoneNum", user.phoneNum());
        info.put("password", user.token);
        info.put("isNotPwd", user.password == null || user.password.length() == 0);
        return info;
    }

    private void loggedIn(HttpExchange ex, StubState.User user) throws IOException {
        String token = state.issueToken(user);
        ex.getResponseHeaders().add("Set-Cookie", "cookie_key=" + token + "; Path=/");
        ex.getResponseHeaders().add("Set-Cookie", "cookie_user=" + user.userName + "; Path=/");
        json(ex, envelope(ReturnCode.C_SUCCESS, "", webLoginInfo(user)));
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
                json(ex, envelope(ReturnCode.C_FAILURE, "账号或密码错误", ""));
                return;
            }
        } else if ("1".equals(type)) {
            String code = smsCodes.get(userName);
            if (code == null || !code.equals(password)) {
                json(ex, envelope(ReturnCode.C_FAILURE, "验证码错误", ""));
                return;
            }
            smsCodes.remove(userName);
            if (user == null) {
                user = state.addUser(userName, "", "棋友" + userName.substring(Math.max(0, userName.length() - 4)));
            }
        } else {
            // QQ, WeChat or Weibo: the open id is the account
            if (userName == null || userName.length() == 0) {
                json(ex, envelope(ReturnCode.C_FAILURE, "账号错误", ""));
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
            json(ex, envelope(ReturnCode.C_FAILURE, "该手机号已注册", ""));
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
            p.put("teacherIds", q.containsKey("tid") ? q.get("tid") : reviewedTeachers(intParam(q, "ptp", 0), intParam(q, "pid", 0)));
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
                boolean byTeacher = q.containsKey("tid") && ("," + p.get("teacherIds") + ",").contains("," + q.get("tid") + ",");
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

    /** The teachers (comma-separated ids) of a reviewed course or packet of the catalogue, or of a replay order. */
    private String reviewedTeachers(int praiseType, int id) {
        if (praiseType == PraiseInterf.PraiseType.REPLAY.ordinal()) {
            for (StubState.Replay r : state.replays()) {
                if (r.id == id) return "" + r.teacher.id;
            }
            return "";
        }
        return str(catalogueCourse(id), "teacherIds");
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
            r.put("distance", (float) (distanceKm(lat, lng, e.getValue()[0], e.getValue()[1]) * 1000)); // metres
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

    /** The clubs signed up with the stand-in: id, name, place (lat, lng), phone; and who follows each. */
    private final Object[][] clubList = {
            {1, "城东国际象棋俱乐部", 39.92, 116.44, "010-64000001", "北京市东城区"},
            {2, "海淀少儿棋院", 39.96, 116.30, "010-62000002", "北京市海淀区"},
    };
    private final Map<Integer, java.util.Set<Integer>> clubFollowers = new HashMap<Integer, java.util.Set<Integer>>();

    /**
     * /Clubs: type = NearByActivity.CmdType: 0 follow (uid, cid), 1 unfollow, 2 all clubs nearest first
     * from lat/lng (distance in metres), 3 the same by followers, 4 the clubs uid follows.
     */
    private void clubs(HttpExchange ex, Map<String, String> q) throws IOException {
        int type = intParam(q, "type", 2);
        int uid = intParam(q, "uid", 0);
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        if (type == 0 || type == 1) {
            int cid = intParam(q, "cid", 0);
            boolean known = false;
            for (Object[] c : clubList) {
                known |= c[0].equals(cid);
            }
            if (known && uid > 0) {
                if (!clubFollowers.containsKey(cid)) clubFollowers.put(cid, new java.util.HashSet<Integer>());
                if (type == 0) clubFollowers.get(cid).add(uid); else clubFollowers.get(cid).remove(uid);
            }
            out.put("retCode", known && uid > 0 ? 0 : 1);
            json(ex, out);
            return;
        }
        double lat = Double.parseDouble(q.containsKey("lat") ? q.get("lat") : "0");
        double lng = Double.parseDouble(q.containsKey("lng") ? q.get("lng") : "0");
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
        for (Object[] c : clubList) {
            java.util.Set<Integer> followers = clubFollowers.containsKey(c[0]) ? clubFollowers.get(c[0]) : new java.util.HashSet<Integer>();
            if (type == 4 && !followers.contains(uid)) {
                continue;
            }
            Map<String, Object> info = new LinkedHashMap<String, Object>();
            info.put("clubId", c[0]);
            info.put("clubName", c[1]);
            info.put("latitude", c[2]);
            info.put("longitude", c[3]);
            info.put("coordinate", gson.toJson(new com.taldedex.chess.manager.Coordinate((Double) c[3], (Double) c[2])));
            info.put("telephone", c[4]);
            info.put("position", c[5]);
            info.put("address", c[5]);
            info.put("logoUrl", "");
            Map<String, Object> r = new LinkedHashMap<String, Object>();
            r.put("distance", (int) Math.round(distanceKm(lat, lng, (Double) c[2], (Double) c[3]) * 1000)); // metres
            r.put("followNums", followers.size());
            r.put("tmptInfo", info);
            result.add(r);
        }
        final String key = type == 3 ? "followNums" : "distance";
        Collections.sort(result, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                int order = Integer.compare((Integer) a.get(key), (Integer) b.get(key));
                return key.equals("followNums") ? -order : order;
            }
        });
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
            t.put("authorizeParam", (float) state.replayPrice(user.id)); // the replay price the catalogue gives
            t.put("label", "棋龄" + user.chessYears + "年,教龄" + user.teachYears + "年");
            list.add(t);
        }
        if (ids != null) {
            json(ex, envelope(ReturnCode.C_SUCCESS, "", list));
            return;
        }
        Map<String, Object> page = new LinkedHashMap<String, Object>();
        page.put("index", intParam(q, "index", 0));
        page.put("count", 1);
        page.put("data", list);
        json(ex, envelope(ReturnCode.C_SUCCESS, "", page));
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
                    || (status.length() > 2 && !status.contains("," + r.status + ","))
                    || (!applied && r.status == com.taldedex.chess.net.message.UserReplayProto.ReplayStatus.APPLY_PRE_VALUE)) continue; // unpaid: not the teacher's yet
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
            o.put("resource", r.resource);
            o.put("applyTime", r.applyTime);
            o.put("price", r.price);
            o.put("validTime", r.validTime);
            o.put("status", com.taldedex.chess.net.message.UserReplayProto.ReplayStatus.valueOf(r.status).name());
            list.add(0, o);
        }
        json(ex, envelope(ReturnCode.C_SUCCESS, "", list));
    }

    // ==================================== contacts ====================================

    /** POST /PNCheck: username, key, phonenums ("a,b,"): each number, with the account that has it (userId 0: none). */
    private void contactsCheck(HttpExchange ex, Map<String, String> q) throws IOException {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        if (keyUser(q) == null) {
            out.put("retCode", 1);
            json(ex, out);
            return;
        }
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
        for (String number : (q.containsKey("phonenums") ? q.get("phonenums") : "").split(",")) {
            if (number.trim().length() == 0) continue;
            StubState.User user = state.findUser(number.trim());
            Map<String, Object> r = new LinkedHashMap<String, Object>();
            r.put("number", number.trim());
            r.put("userId", user == null ? 0 : user.id);
            if (user != null) {
                r.put("nickName", user.nickName);
                r.put("avatar", user.avatar);
            }
            result.add(r);
        }
        out.put("retCode", 0);
        out.put("result", result);
        json(ex, out);
    }

    /** POST /PNInvite: username, key, phonenum: the invitation is recorded and sent to the number as a text message. */
    private void contactsInvite(HttpExchange ex, Map<String, String> q) throws IOException {
        StubState.User user = keyUser(q);
        String phone = q.get("phonenum");
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        if (user == null || phone == null || !phone.matches("\\+?[0-9]{5,15}")) {
            out.put("retCode", 1);
        } else {
            user.invited.add(phone);
            state.sendSms(phone, user.nickName + " 邀请你一起下棋");
            out.put("retCode", 0);
        }
        json(ex, out);
    }

    // ==================================== coach certification ====================================

    /**
     * POST /Authen (form values URL-encoded twice): userId, type 0 (apply: realName, idNumber, phoneNum, both ID card
     * pictures, grade and its certificate), 1 (append pictures or a grade to an application), 2 (the stored
     * application as "infos"). A new part waits for review (AUTH_WAIT).
     */
    private void authen(HttpExchange ex, Map<String, String> q) throws IOException {
        Map<String, String> f = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> e : q.entrySet()) {
            f.put(e.getKey(), decode(e.getValue()));
        }
        StubState.User user = state.user(intParam(f, "userId", 0));
        StubState.User caller = cookieUser(ex);
        int type = intParam(f, "type", -1);
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        String reason = null;
        if (user == null || (caller != null && caller != user)) {
            reason = "用户不存在";
        } else if (type == 2) {
            if (user.authen == null) {
                reason = "没有认证信息";
            } else {
                out.put("infos", authenInfo(user));
            }
        } else if (type == 0 || type == 1) {
            StubState.Authen a = type == 0 || user.authen == null ? new StubState.Authen() : user.authen;
            if (type == 0) {
                a.realName = f.get("realName");
                a.idNumber = f.get("idNumber");
                a.idCardImg1 = f.get("idCardImg1");
                a.idCardImg2 = f.get("idCardImg2");
                if (empty(a.realName) || empty(a.idNumber) || empty(a.idCardImg1) || empty(a.idCardImg2)) {
                    reason = "请填写姓名、身份证号并上传身份证照片";
                }
                a.idCardStatus = 1;
            } else if (user.authen == null) {
                reason = "请先提交认证申请";
            }
            if (reason == null) {
                a.phoneNum = f.containsKey("phoneNum") ? f.get("phoneNum") : a.phoneNum;
                if (!empty(f.get("coachImg"))) {
                    a.coachImg = f.get("coachImg");
                    a.coachStatus = 1;
                }
                if (intParam(f, "grade", 0) > 0) {
                    a.grade = intParam(f, "grade", 0);
                    a.gradeImg = f.get("gradeImg");
                    a.gradeStatus = 1;
                }
                a.submitTime = System.currentTimeMillis();
                user.authen = a;
            }
        } else {
            reason = "未知的请求";
        }
        out.put("retCode", reason == null ? 0 : 1);
        out.put("reason", reason == null ? "" : reason);
        json(ex, out);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().length() == 0;
    }

    private static Map<String, Object> authenInfo(StubState.User user) {
        StubState.Authen a = user.authen;
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("userId", user.id);
        info.put("realName", a.realName);
        info.put("idNumber", a.idNumber);
        info.put("phoneNum", a.phoneNum);
        info.put("idCardImg1", a.idCardImg1);
        info.put("idCardImg2", a.idCardImg2);
        info.put("idCardStatus", a.idCardStatus);
        info.put("coachImg", a.coachImg);
        info.put("coachStatus", a.coachStatus);
        info.put("grade", a.grade);
        info.put("gradeImg", a.gradeImg);
        info.put("gradeStatus", a.gradeStatus);
        info.put("submitTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(a.submitTime)));
        return info;
    }

    // ==================================== replay orders ====================================

    /** /user/replay/del?replayId=: the student or the teacher of an order deletes it; data is whether it went. */
    private void replayDelete(HttpExchange ex, Map<String, String> q) throws IOException {
        StubState.User user = cookieUser(ex);
        if (user == null) {
            json(ex, envelope(401, "登录已过期", ""));
            return;
        }
        int id = intParam(q, "replayId", 0);
        for (StubState.Replay r : state.replays()) {
            if (r.id == id && (r.student == user || r.teacher == user)) {
                json(ex, envelope(ReturnCode.C_SUCCESS, "", state.removeReplay(r)));
                return;
            }
        }
        json(ex, envelope(ReturnCode.C_FAILURE, "订单不存在", false));
    }

    // ==================================== coins ====================================

    /** The coin packs the stand-in sells: id, coins, price in yuan. */
    private static final int[][] COIN_GOODS = {{1001, 60, 6}, {1002, 300, 30}, {1003, 1280, 128}};

    /** /goods/list/{goodsType}: the goods of that type; -1 (GoodsType.VIR_CHESS_GOLDS) is the coin packs. */
    private void goods(HttpExchange ex, String path) throws IOException {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (path.substring("/goods/list/".length()).replace("/", "").equals("-1")) {
            for (int[] g : COIN_GOODS) {
                Map<String, Object> m = new LinkedHashMap<String, Object>();
                m.put("id", g[0]);
                m.put("name", g[1] + "金币");
                m.put("params", g[1]);
                m.put("goodsBrief", "充值" + g[1] + "金币");
                m.put("realPrice", g[2]);
                m.put("bestPrice", g[2]);
                m.put("status", 1);
                list.add(m);
            }
        }
        json(ex, envelope(ReturnCode.C_SUCCESS, "", list));
    }

    /**
     * /order/list/{queryType}?index=: the user's coin records, newest first, ten a page: 10 all, 11 recharges,
     * 12 redeemed codes, 13 coins spent on courses (OrderQueryType).
     */
    private void coinRecords(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        StubState.User user = cookieUser(ex);
        if (user == null) {
            json(ex, envelope(401, "登录已过期", ""));
            return;
        }
        int type = Integer.parseInt(path.substring("/order/list/".length()).replace("/", "").trim());
        List<Map<String, Object>> matching = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : user.coinRecords) {
            if (type == 10 || r.get("orderType").equals(type)) matching.add(r);
        }
        int index = Math.max(0, intParam(q, "index", 0));
        Map<String, Object> page = new LinkedHashMap<String, Object>();
        page.put("index", index);
        page.put("count", (matching.size() + 9) / 10);
        page.put("data", matching.subList(Math.min(matching.size(), index * 10), Math.min(matching.size(), index * 10 + 10)));
        json(ex, envelope(ReturnCode.C_SUCCESS, "", page));
    }

    /** A coin record: queryType 11/12 coins in (count x coins each), 13 coins spent on the titled goods. */
    private static Map<String, Object> coinRecord(int queryType, int coins, int count, String title) {
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        r.put("orderType", queryType);
        r.put("aidAmount", queryType == 13 ? coins : 0);
        r.put("payTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        List<Map<String, Object>> detail = new ArrayList<Map<String, Object>>();
        Map<String, Object> d = new LinkedHashMap<String, Object>();
        d.put("N", count);
        d.put("P", queryType == 13 ? coins : coins / Math.max(1, count));
        d.put("T", title);
        detail.add(d);
        r.put("detail", new Gson().toJson(detail));
        return r;
    }

    // ==================================== catalogue, lessons and videos ====================================

    /** The course or teacher entries (CourseTemplate / TeacherTemplate) of the catalogue the stand-in serves. */
    private List<com.google.gson.JsonObject> catalogue(String part) {
        List<com.google.gson.JsonObject> list = new ArrayList<com.google.gson.JsonObject>();
        String text = state.courseCatalogue;
        if (text != null) {
            com.google.gson.JsonObject root = gson.fromJson(text, com.google.gson.JsonObject.class);
            if (root.has(part)) {
                for (com.google.gson.JsonElement e : root.getAsJsonArray(part)) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    private com.google.gson.JsonObject catalogueCourse(int id) {
        for (com.google.gson.JsonObject c : catalogue("CourseTemplate")) {
            if (c.get("id").getAsInt() == id) return c;
        }
        return null;
    }

    private static String str(com.google.gson.JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The moves the stand-in's lessons go through, by lesson id of the catalogue. */
    private static final Map<Integer, String[]> LESSON_MOVES = new HashMap<Integer, String[]>();

    /** The position a lesson starts from, by lesson id, where it is not the initial one. */
    private static final Map<Integer, String> LESSON_START = new HashMap<Integer, String>();

    static {
        LESSON_MOVES.put(501, new String[]{"e4", "e5", "d4", "exd4", "Qxd4", "Nc6", "Qe3"});
        LESSON_MOVES.put(502, new String[]{"e4", "e5", "Nf3", "Nc6", "Bc4", "Bc5", "O-O", "Nf6"});
        // the Lucena position: the rook goes to the fourth rank, then shields the king from the checks
        LESSON_MOVES.put(512, new String[]{"Rd4", "Rc1", "Ka7", "Ra1+", "Kb6", "Rb1+", "Kc6", "Rc1+", "Kb5", "Rb1+", "Rb4"});
        LESSON_START.put(512, "1K6/1P2k3/8/8/8/8/2r5/3R4 w - - 0 1");
    }

    /** Seconds between two moves of a lesson. */
    private static final int LESSON_STEP = 2;

    /**
     * /ilive/{resLink}: the lesson of the catalogue with that resource link, packed as a recorded lesson: config.json
     * (ReviewInfo), action.json (the board actions: the start position, one move each LESSON_STEP seconds and the
     * teacher's words) and lesson.aac (silent ADTS AAC as long as the lesson), each encrypted as course files are
     * (AESUtils: IV, then AES/CBC/PKCS5Padding). False when no catalogue lesson has that link.
     */
    private boolean lessonZip(HttpExchange ex, String name) throws IOException {
        com.google.gson.JsonObject lesson = null;
        for (com.google.gson.JsonObject c : catalogue("CourseTemplate")) {
            if (name.equals(str(c, "resLink")) && LESSON_MOVES.containsKey(c.get("id").getAsInt())) lesson = c;
        }
        if (lesson == null) {
            return false;
        }
        String[] moves = LESSON_MOVES.get(lesson.get("id").getAsInt());
        String teacher = "老师";
        for (com.google.gson.JsonObject t : catalogue("TeacherTemplate")) {
            if (("," + str(lesson, "teacherIds") + ",").contains("," + str(t, "id") + ",")) teacher = str(t, "name");
        }
        List<Map<String, Object>> actions = new ArrayList<Map<String, Object>>();
        String start = LESSON_START.containsKey(lesson.get("id").getAsInt())
                ? "[SetUp \"1\"]\n[FEN \"" + LESSON_START.get(lesson.get("id").getAsInt()) + "\"]\n\n" : "";
        actions.add(action(1, "CHESS_LOAD", 0, start + "|0|false"));
        actions.add(action(2, "EXPLAIN", 0, gson.toJson(chat(teacher, "本课：" + str(lesson, "title")))));
        StringBuilder pgn = new StringBuilder(start);
        for (int i = 0; i < moves.length; i++) {
            pgn.append(i % 2 == 0 ? (pgn.length() > start.length() ? " " : "") + (i / 2 + 1) + ". " : " ").append(moves[i]);
            actions.add(action(3 + i, "CHESS_MOVE", (i + 1) * LESSON_STEP * 1000, pgn + "|" + (i + 1) + "|" + moves[i]));
        }
        int seconds = (moves.length + 1) * LESSON_STEP;
        actions.add(action(3 + moves.length, "EXPLAIN", seconds * 1000 - 500, gson.toJson(chat(teacher, str(lesson, "title") + "讲完了"))));
        Map<String, Object> config = new LinkedHashMap<String, Object>();
        config.put("main_audio", "lesson.aac");
        config.put("main_json", "action.json");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes);
        String[] names = {"config.json", "action.json", "lesson.aac"};
        byte[][] contents = {gson.toJson(config).getBytes("UTF-8"), gson.toJson(actions).getBytes("UTF-8"), silentAac(seconds)};
        for (int i = 0; i < names.length; i++) {
            zip.putNextEntry(new java.util.zip.ZipEntry(names[i]));
            zip.write(encrypt(contents[i]));
            zip.closeEntry();
        }
        zip.close();
        reply(ex, 200, "application/zip", bytes.toByteArray());
        return true;
    }

    private static Map<String, Object> action(int id, String type, int occasion, String params) {
        Map<String, Object> a = new LinkedHashMap<String, Object>();
        a.put("actionId", id);
        a.put("actionType", type);
        a.put("occasion", occasion);
        a.put("params", params);
        return a;
    }

    private static Map<String, Object> chat(String nickname, String content) {
        Map<String, Object> c = new LinkedHashMap<String, Object>();
        c.put("nickname", nickname);
        c.put("content", content);
        return c;
    }

    /** A course file as the app stores them: a random IV, then AES/CBC/PKCS5Padding under AESUtils.KEY. */
    private byte[] encrypt(byte[] plain) throws IOException {
        try {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(com.taldedex.chess.util.AESUtils.KEY.getBytes("UTF-8"), "AES"),
                    new javax.crypto.spec.IvParameterSpec(iv));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(iv);
            out.write(cipher.doFinal(plain));
            return out.toByteArray();
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * Silence as ADTS AAC-LC, 44.1 kHz mono: per frame (1024 samples) a 7-byte header and one raw data block holding
     * a single channel element with no scale factor bands, then the END element.
     */
    static byte[] silentAac(int seconds) {
        byte[] block = {0x00, (byte) 0xC8, 0x00, 0x07}; // SCE tag 0, global gain 100, max_sfb 0, END
        int length = 7 + block.length;
        byte[] header = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) (0x40 | (length >> 11)), (byte) ((length >> 3) & 0xFF),
                (byte) (((length & 7) << 5) | 0x1F), (byte) 0xFC};
        int frames = seconds * 44100 / 1024 + 1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            out.write(header, 0, header.length);
            out.write(block, 0, block.length);
        }
        return out.toByteArray();
    }

    /**
     * A placeholder video, made on this machine with ffmpeg: one second of a solid blue 64x64 picture, H.264 baseline
     * at 2 frames a second, in MP4 (moov first).
     */
    private static final String PLACEHOLDER_MP4 =
            "AAAAIGZ0eXBpc29tAAACAGlzb21pc28yYXZjMW1wNDEAAAMJbW9vdgAAAGxtdmhkAAAAAAAAAAAAAAAAAAAD6AAAA+gAAQAAAQAA"
            + "AAAAAAAAAAAAAAEAAAAAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAgAA"
            + "Alh0cmFrAAAAXHRraGQAAAADAAAAAAAAAAAAAAABAAAAAAAAA+gAAAAAAAAAAAAAAAAAAAAAAAEAAAAAAAAAAAAAAAAAAAABAAAA"
            + "AAAAAAAAAAAAAABAAAAAAEAAAABAAAAAAAAkZWR0cwAAABxlbHN0AAAAAAAAAAEAAAPoAAAAAAABAAAAAAHQbWRpYQAAACBtZGhk"
            + "AAAAAAAAAAAAAAAAAABAAAAAQABVxAAAAAAALWhkbHIAAAAAAAAAAHZpZGUAAAAAAAAAAAAAAABWaWRlb0hhbmRsZXIAAAABe21p"
            + "bmYAAAAUdm1oZAAAAAEAAAAAAAAAAAAAACRkaW5mAAAAHGRyZWYAAAAAAAAAAQAAAAx1cmwgAAAAAQAAATtzdGJsAAAAu3N0c2QA"
            + "AAAAAAAAAQAAAKthdmMxAAAAAAAAAAEAAAAAAAAAAAAAAAAAAAAAAEAAQABIAAAASAAAAAAAAAABDExhdmMgbGlieDI2NAAAAAAA"
            + "AAAAAAAAAAAAAAAAAAAAGP//AAAAMWF2Y0MBQsAK/+EAGGdCwAqmERCbARAAAAMAEAAAAwBA8SJhGAEABmjIQg8sgAAAABBwYXNw"
            + "AAAAAQAAAAEAAAAUYnRydAAAAAAAAAFwAAABcAAAABhzdHRzAAAAAAAAAAEAAAACAAAgAAAAABRzdHNzAAAAAAAAAAEAAAABAAAA"
            + "HHN0c2MAAAAAAAAAAQAAAAEAAAACAAAAAQAAABxzdHN6AAAAAAAAAAAAAAACAAAAJAAAAAoAAAAUc3RjbwAAAAAAAAABAAADOQAA"
            + "AD11ZHRhAAAANW1ldGEAAAAAAAAAIWhkbHIAAAAAAAAAAG1kaXJhcHBsAAAAAAAAAAAAAAAACGlsc3QAAAAIZnJlZQAAADZtZGF0"
            + "AAAAIGWIggKeIxQABQpjgACS9HAAEtWTk5OuuuuuuuuuuuvAAAAABkGaHAS8Iw==";

    /** /ilive/{resLink}.mp4: the placeholder video for a video lesson of the catalogue (resType 2); false for no such lesson. */
    private boolean video(HttpExchange ex, String fileId) throws IOException {
        for (com.google.gson.JsonObject c : catalogue("CourseTemplate")) {
            if (fileId.equals(str(c, "resLink")) && "2".equals(str(c, "resType"))) {
                reply(ex, 200, "video/mp4", java.util.Base64.getDecoder().decode(PLACEHOLDER_MP4));
                return true;
            }
        }
        return false;
    }

    /** /video/playUrls?fileId=: the play address of a video lesson of the catalogue (resType 2) with that link. */
    private void videoUrls(HttpExchange ex, Map<String, String> q) throws IOException {
        String fileId = q.containsKey("fileId") ? q.get("fileId") : "";
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        for (com.google.gson.JsonObject c : catalogue("CourseTemplate")) {
            if (fileId.length() > 0 && fileId.equals(str(c, "resLink")) && "2".equals(str(c, "resType"))) {
                Map<String, Object> url = new LinkedHashMap<String, Object>();
                url.put("url", "http://127.0.0.1:" + StubServers.CONFIG_PORT + "/ilive/" + fileId + ".mp4");
                out.put("code", 0);
                out.put("codeDesc", "");
                out.put("message", "");
                out.put("playSet", Collections.singletonList(url));
                json(ex, out);
                return;
            }
        }
        out.put("code", 4000);
        out.put("codeDesc", "视频不存在");
        out.put("message", "no video " + fileId);
        out.put("playSet", new ArrayList<Object>());
        json(ex, out);
    }

    // ==================================== pages ====================================

    /**
     * The pages the app opens in its browsers, written from the stand-in's state; their links call the page's
     * "androidJs" bridge methods. False for a page the stand-in does not have.
     */
    private boolean page(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        StubState.User user = cookieUser(ex);
        StringBuilder body = new StringBuilder();
        String title;
        boolean bridge = true; // opened in the app's browser (BaseWebActivity), whose bridge has onTitle
        if (path.equals("/course/list.html")) {
            // the Course tab: its bridge (WebCourseListFragment) opens a page in the app's browser
            title = "课程";
            bridge = false;
            for (com.google.gson.JsonObject c : catalogue("CourseTemplate")) {
                if ("1".equals(str(c, "type")) || "101".equals(str(c, "type"))) {
                    String url = "http://" + ex.getRequestHeaders().getFirst("Host") + "/course/detail.html?id=" + str(c, "id");
                    body.append(link("androidJs.jumpActivity('" + url + "','" + str(c, "title").replace("'", "") + "')",
                            str(c, "title") + " ￥" + str(c, "realPrice")));
                }
            }
        } else if (path.equals("/course/detail.html")) {
            com.google.gson.JsonObject course = catalogueCourse(intParam(q, "id", 0));
            if (course == null) {
                return false;
            }
            title = str(course, "title");
            body.append("<p>").append(esc(str(course, "introduces"))).append("</p>");
            body.append(link("androidJs.appBuy(" + str(course, "id") + ")", "购买课程包"));
            for (com.google.gson.JsonObject c : catalogue("PacketTemplate")) {
                com.google.gson.JsonObject lesson = catalogueCourse(c.get("courseId").getAsInt());
                if (str(c, "packetId").equals(str(course, "id")) && lesson != null && !str(lesson, "id").equals(str(course, "id"))) {
                    // a free lesson is open to everyone, as the app's lists take it (price 0 or a video lesson)
                    boolean bought = "0".equals(str(lesson, "realPrice")) || "102".equals(str(lesson, "type"))
                            || user != null && user.courses.containsKey(lesson.get("id").getAsInt());
                    body.append(link("androidJs.onPush(1,'{\"id\":" + str(lesson, "id") + ",\"bought\":" + bought + "}')",
                            str(lesson, "title") + (bought ? "（已购）" : "")));
                }
            }
            body.append(link("androidJs.onMyCourseList()", "我的课程"));
        } else if (path.equals("/mall.html")) {
            title = "象荟商城";
            for (int[] g : COIN_GOODS) {
                String order = "{\"orderType\":3,\"payType\":2,\"payAmount\":" + g[2] + ",\"goodsInfos\":[{\"goodsId\":" + g[0] + ",\"number\":1}]}";
                body.append(link("androidJs.onCreateOrder('" + order + "','http://127.0.0.1:" + dataPort + "/order/pay/payment')",
                        g[1] + "金币 ￥" + g[2]));
            }
            body.append(link("androidJs.onCustomService()", "客服"));
        } else if (path.equals("/payment/order.html")) {
            title = "我的订单";
            if (user == null) {
                body.append("<p>请先登录</p>");
            } else {
                for (Map.Entry<Integer, Long> c : user.courses.entrySet()) {
                    com.google.gson.JsonObject course = catalogueCourse(c.getKey());
                    body.append(link("androidJs.onPush(1,'{\"id\":" + c.getKey() + ",\"bought\":true}')",
                            (course == null ? "课程 " + c.getKey() : str(course, "title")) + " 已购买"));
                }
                if (user.courses.isEmpty()) body.append("<p>还没有订单</p>");
                body.append(link("androidJs.onMyCourseList()", "我的课程"));
            }
        } else if (path.equals("/view/comon/course_i.html") || path.equals("/view/comon/coach_i.html")) {
            com.google.gson.JsonObject content;
            try {
                content = gson.fromJson(q.get("content"), com.google.gson.JsonObject.class);
            } catch (RuntimeException e) {
                content = null;
            }
            if (content == null) {
                reply(ex, 400, "text/plain", "no content".getBytes("UTF-8"));
                return true;
            }
            // the intro tab of a course or a teacher (WebViewFragment, no bridge): the fields the app sends
            boolean coach = path.endsWith("coach_i.html");
            bridge = false;
            title = coach ? str(content, "name") : str(content, "title");
            body.append("<p>").append(esc(coach ? str(content, "titleCn") + " " + str(content, "label") : str(content, "subTitle"))).append("</p>");
            body.append("<p>").append(esc(str(content, "introduces"))).append("</p>");
            for (com.google.gson.JsonObject c : catalogue("CourseTemplate")) {
                if (coach && "1".equals(str(c, "type")) && ("," + str(c, "teacherIds") + ",").contains("," + str(content, "id") + ",")) {
                    body.append("<p>课程：").append(esc(str(c, "title"))).append("</p>");
                }
            }
        } else if (path.equals("/view/comon/actives.html")) {
            // the events (the home banner, the 活动 tile): the catalogue's course packets on offer, each opening its packet
            title = "活动";
            for (com.google.gson.JsonObject c : catalogue("CourseTemplate")) {
                if ("1".equals(str(c, "type"))) {
                    body.append(link("androidJs.appBuy(" + str(c, "id") + ")", str(c, "title") + "：" + str(c, "introduces")));
                }
            }
        } else if (path.equals("/article.html")) {
            // the news (the 资讯 tile): the results of the world live games the stand-in follows
            title = "资讯";
            for (StubState.LiveGame g : state.liveGames()) {
                body.append("<p>").append(esc(g.roomName + " 第" + g.round + "轮：" + g.white + " - " + g.black + " " + g.result)).append("</p>");
            }
        } else if (path.equals("/view/comon/club_s.jsp")) {
            // a club of the Nearby list (NearByClubFragment: clubId, distance in metres, follow 0/1): its place and phone;
            // following it and calling it go through the bridge
            Object[] club = null;
            for (Object[] c : clubList) {
                if (String.valueOf(c[0]).equals(q.get("clubId"))) club = c;
            }
            if (club == null) {
                return false;
            }
            title = (String) club[1];
            body.append("<p>").append(esc(club[5] + "，距离" + q.get("distance") + "米")).append("</p>");
            body.append(link("androidJs.followClub('" + club[0] + "')", "1".equals(q.get("follow")) ? "取消关注" : "关注"));
            body.append(link("androidJs.telClub('" + club[4] + "')", "电话 " + club[4]));
        } else if (path.equals("/view/comon/promo.html")) {
            // the cash-back page (MainActivity's cash-back icon): the code of the paid order, and the user's name,
            // which the page asks the app for (requestParam 2, answered through recvParam)
            title = "返现";
            String code = q.containsKey("code") ? q.get("code") : "";
            body.append("<p>").append(code.length() > 0 ? "返现码：" + esc(code) : "没有返现码").append("</p>");
            body.append("<p id=\"nick\"></p>");
            body.append("<script>function recvParam(p,id){if(id==2)document.getElementById('nick').textContent="
                    + "decodeURIComponent(JSON.parse(p).nickName)}androidJs.requestParam(2)</script>");
        } else if (path.equals("/about/service-agreement.html") || path.equals("/about/privacy.html")) {
            boolean privacy = path.endsWith("privacy.html");
            title = privacy ? "隐私政策" : "服务协议";
            body.append(privacy
                    ? "<p>本应用只保存账号、棋局和课程记录所需的信息，用于登录、对局和学习；不会出售或向第三方提供你的个人信息。</p>"
                    : "<p>使用本应用即表示你同意遵守对局规则，文明下棋；购买的课程仅供本人学习使用。</p>");
            body.append(link("androidJs.appBack()", "返回"));
        } else {
            return false;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + (bridge ? "<script>androidJs.onTitle('" + title.replace("'", "") + "')</script>" : "") + "</body></html>";
        reply(ex, 200, "text/html; charset=UTF-8", html.getBytes("UTF-8"));
        return true;
    }

    private static String link(String call, String text) {
        return "<p><a href=\"javascript:void(0)\" onclick=\"" + esc(call) + "\">" + esc(text) + "</a></p>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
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
