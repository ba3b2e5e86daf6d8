/*
 * Plain stand-in (not the game's real server): the in-memory state shared by the stand-in game
 * server and the stand-in HTTP server -- users, login tokens, friends, offline messages,
 * finished games, replay orders, course orders, daily tasks, class groups and the tasks their
 * coaches release. Nothing is persisted.
 */
package com.taldedex.chess.stub;

import com.taldedex.chess.constant.TaskEvent;
import com.taldedex.chess.net.message.IMMessageProto;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds every record in insertion-ordered maps and lists behind synchronized methods. Users are
 * numbered from 10001, while manuals, replays and nextId callers share one counter that starts at
 * 1; groups and released tasks take their list size plus one. An HTTP login stores a random 32-hex
 * token and queues the user. takeSocketLogin gives the next socket the oldest queued user, or else
 * the single user with a token who is not online, and null when there are several. Course prices,
 * titles, packet lessons and replay prices reparse the catalogue JSON on every call and fall back
 * to 0, null or empty.
 */
public class StubState {

    /** One account. */
    public static class User {
        public final int id;
        public final String userName;
        public String password;          // md5 of the plain password, as the app sends it
        public String phone;             // a phone bound to an account signed in through QQ, WeChat or Weibo
        public String nickName;
        public String avatar = "";
        public String sign = "";
        public String position = "";
        public String coordinate = "";
        public boolean sex;
        public long birth;
        public boolean coach;
        public String token;             // cookie_key handed out by the HTTP login
        public float trainScore = 1000f;
        public int trainTotal, trainSuccess, trainFailure, trainGiveup;
        public int puzzleIndex;
        public final Map<Integer, Float> scores = new LinkedHashMap<Integer, Float>();   // GameChessType number -> rating
        public final List<float[]> scoreChanges = new ArrayList<float[]>(); // {type, old, new, time in ms}, oldest first
        public int wins, losses, draws;
        public final Map<Integer, String> friends = new LinkedHashMap<Integer, String>(); // friend id -> remark
        public final Map<Integer, String> applies = new LinkedHashMap<Integer, String>(); // applicant id -> note
        public final java.util.Set<Integer> appliesDelivered = new java.util.HashSet<Integer>(); // requests of applies handed to this user (each goes out once)
        public final List<IMMessageProto.IMMessage> offline = new ArrayList<IMMessageProto.IMMessage>();
        public final List<Integer> manuals = new ArrayList<Integer>();
        public int coins;                // 金币 (chessGolds); only a test gives any
        public final Map<Integer, Long> courses = new LinkedHashMap<Integer, Long>(); // bought course id -> time
        public int chessYears, teachYears; // a coach's 棋龄 and 教龄, in years
        public Authen authen;            // the coach certification applied for, if any
        public final List<Map<String, Object>> coinRecords = new ArrayList<Map<String, Object>>(); // coins in and out, newest first
        public final List<String> invited = new ArrayList<String>(); // phone numbers invited from the contacts
        public final List<Integer> rights = new ArrayList<Integer>(); // a coach's AuthorizeType numbers beyond free classes and replays

        /** Today's daily tasks (DAILY_TASKS id -> {progress, DailyTaskStatus number}), the day they belong to, and activity. */
        public final Map<Integer, int[]> dailyTasks = new LinkedHashMap<Integer, int[]>();
        public long dailyDay = -1;
        public int dayActive, weekActive;
        public int fruit;                // 棋果, paid by the activity gifts
        public final List<Integer> activeRewards = new ArrayList<Integer>(); // day-activity gifts taken today
        public final Map<Integer, Integer> dailyConditions = new LinkedHashMap<Integer, Integer>(); // daily class task (type 4): condition id -> today's count

        User(int id, String userName, String password, String nickName) {
            this.id = id;
            this.userName = userName;
            this.password = password;
            this.nickName = nickName;
        }

        /** The bound phone; an account whose user name is a mobile number was registered with it. "" for none. */
        public String phoneNum() {
            return phone != null ? phone : userName.matches("1\\d{10}") ? userName : "";
        }

        public float score(int chessType) {
            Float s = scores.get(chessType);
            return s == null ? 1200f : s;
        }
    }

    /** A coach certification application (/Authen): the form fields and the review state of each part. */
    public static class Authen {
        public String realName, idNumber, phoneNum, idCardImg1, idCardImg2, coachImg, gradeImg;
        public int grade;
        public int idCardStatus, coachStatus, gradeStatus; // UserInfoProto.AuthenStatus numbers
        public long submitTime;
    }

    /** A finished game, kept as a manual (棋谱). */
    public static class Manual {
        public int id;
        public String pgn;
        public long time;
        public User white, black;
        public float whiteOld, whiteAdd, blackOld, blackAdd;
    }

    /**
     * The course catalogue the stand-in serves (the CourseTemplate/TeacherTemplate JSON of the app's course config):
     * the one the app ships (src/main/assets/templ/course.json, read by ExLiveConfigInfo).
     */
    public final String courseCatalogue = shippedCatalogue();

    private static String shippedCatalogue() {
        try {
            return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/assets/templ/course.json")), "UTF-8");
        } catch (java.io.IOException e) {
            System.err.println("stub state: no course catalogue: " + e);
            return null;
        }
    }

    private final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
    /** The last text message sent to each phone number (the SMS codes). */
    private final Map<String, String> sms = new LinkedHashMap<String, String>();
    private final Map<Integer, Manual> manuals = new LinkedHashMap<Integer, Manual>();
    /** HTTP logins not yet joined to a socket session, oldest first. */
    private final List<User> pendingLogins = new ArrayList<User>();
    private int nextUserId = 10001;
    private int nextId = 1;
    private final SecureRandom random = new SecureRandom();

    public synchronized User addUser(String userName, String md5Password, String nickName) {
        if (findUser(userName) != null) {
            return null;
        }
        User user = new User(nextUserId++, userName, md5Password, nickName);
        users.put(user.id, user);
        return user;
    }

    public synchronized User findUser(String userName) {
        for (User user : users.values()) {
            if (user.userName.equals(userName) || userName.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    public synchronized List<User> users() {
        return new ArrayList<User>(users.values());
    }

    public synchronized User userByToken(String token) {
        if (token == null) {
            return null;
        }
        for (User user : users.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    /** A new session token (32 hex characters) for a user who logged in over HTTP. */
    public synchronized String issueToken(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        user.token = sb.toString();
        pendingLogins.remove(user);
        pendingLogins.add(user);
        return user.token;
    }

    /** A user whose session was renewed over HTTP and who will log in on the socket next. */
    public synchronized void expectSocketLogin(User user) {
        pendingLogins.remove(user);
        pendingLogins.add(user);
    }

    /** Whether an HTTP login is waiting for its socket login. */
    public synchronized boolean socketLoginPending() {
        return !pendingLogins.isEmpty();
    }

    /**
     * The socket login carries "user|token|uuid" encrypted with the maker's RSA public key, which
     * this stand-in cannot read. It joins the socket to the oldest HTTP login still waiting for
     * one; failing that, to the one user with a token who is not online.
     */
    public synchronized User takeSocketLogin(java.util.Set<Integer> online) {
        if (!pendingLogins.isEmpty()) {
            return pendingLogins.remove(0);
        }
        User candidate = null;
        for (User user : users.values()) {
            if (user.token != null && !online.contains(user.id)) {
                if (candidate != null) {
                    return null;
                }
                candidate = user;
            }
        }
        return candidate;
    }

    public synchronized void sendSms(String phone, String text) {
        sms.put(phone, text);
    }

    /** The last text message the phone received, as its owner reads it. */
    public synchronized String lastSms(String phone) {
        return sms.get(phone);
    }

    public synchronized int nextId() {
        return nextId++;
    }

    public synchronized Manual addManual(Manual manual) {
        manual.id = nextId++;
        manuals.put(manual.id, manual);
        manual.white.manuals.add(manual.id);
        manual.black.manuals.add(manual.id);
        return manual;
    }

    public synchronized Manual manual(int id) {
        return manuals.get(id);
    }

    /** A replay order (复盘): a student's game sent to a teacher to go through. */
    public static class Replay {
        public int id;
        public String name, manual, notice;
        public String resource;          // the recorded replay the teacher uploaded (COMPLETE)
        public User student, teacher;
        public boolean white;
        public long applyTime;
        public int status;               // UserReplayProto.ReplayStatus number
        public int price;                // the teacher's replay price; a priced order waits at APPLY_PRE until paid
        public long validTime;           // the teacher's deadline, from the payment on
    }

    private final List<Replay> replays = new ArrayList<Replay>();

    /** A wheel (车轮战): its host plays the challengers waiting in it, one after another. */
    public static class Wheel {
        public User host;
        public String password = "";
        public int initTime, overTime, hostTime;
        public boolean hostWhite;
        public long createTime;
        public final List<User> challengers = new ArrayList<User>();
        public int wins, losses, draws;  // the host's results
        public final List<String> manuals = new ArrayList<String>();
    }

    private final List<Wheel> wheels = new ArrayList<Wheel>();

    /** A game of a tournament the world live games (packet 305) follow; its page is served on the live host. */
    public static class LiveGame {
        public int roomId, round, totalRounds, gameId, whiteElo, blackElo;
        public String roomName, roomSlug, roundSlug, gameSlug, white, black, result, pgn;
        public long start, end;
        public boolean running;

        LiveGame(int roomId, String roomName, String roomSlug, int round, int totalRounds, int gameId, String gameSlug,
                 String white, String black, String result, long start, long end, boolean running, String pgn) {
            this.roomId = roomId;
            this.roomName = roomName;
            this.roomSlug = roomSlug;
            this.round = round;
            this.totalRounds = totalRounds;
            this.roundSlug = String.valueOf(round);
            this.gameId = gameId;
            this.gameSlug = gameSlug;
            this.white = white;
            this.black = black;
            this.result = result;
            this.start = start;
            this.end = end;
            this.running = running;
            this.pgn = pgn;
        }
    }

    /** The followed games: the "Opera game" (Paris, 2 November 1858), a finished event of one round. */
    private final List<LiveGame> liveGames = new ArrayList<LiveGame>(java.util.Arrays.asList(
            new LiveGame(1, "Paris 1858", "paris-1858", 1, 1, 1, "morphy-isouard",
                    "Paul Morphy", "Duke Karl of Brunswick and Count Isouard", "1-0", -3508012800000L, -3508012800000L, false,
                    "[Event \"Paris\"]\n[Site \"Paris, Italian Opera\"]\n[Date \"1858.11.02\"]\n[White \"Paul Morphy\"]\n"
                            + "[Black \"Duke Karl of Brunswick and Count Isouard\"]\n[Result \"1-0\"]\n\n"
                            + "1. e4 e5 2. Nf3 d6 3. d4 Bg4 4. dxe5 Bxf3 5. Qxf3 dxe5 6. Bc4 Nf6 7. Qb3 Qe7 8. Nc3 c6 9. Bg5 b5 "
                            + "10. Nxb5 cxb5 11. Bxb5+ Nbd7 12. O-O-O Rd8 13. Rxd7 Rxd7 14. Rd1 Qe6 15. Bxd7+ Nxd7 16. Qb8+ Nxb8 "
                            + "17. Rd8# 1-0")));

    public synchronized List<LiveGame> liveGames() {
        return liveGames;
    }

    public synchronized List<Wheel> wheels() {
        return wheels;
    }

    public synchronized Replay addReplay(Replay replay) {
        replay.id = nextId++;
        replays.add(replay);
        return replay;
    }

    public synchronized boolean removeReplay(Replay replay) {
        return replays.remove(replay);
    }

    public synchronized List<Replay> replays() {
        return new ArrayList<Replay>(replays);
    }

    // ==================================== tasks and class groups ====================================

    /** A daily task (每日任务), as the /Tmpts templates name it: the event the app reports, the target, the activity it pays. */
    public static class DailyTask {
        public final int id, type, event, target, active;
        public final String name, desc;

        DailyTask(int id, String name, int event, int type, int target, String desc, int active) {
            this.id = id;
            this.name = name;
            this.event = event;
            this.type = type;
            this.target = target;
            this.desc = desc;
            this.active = active;
        }
    }

    public static final DailyTask[] DAILY_TASKS = {
            new DailyTask(1, "人机对战", TaskEvent.CHESS_AI, 2, 1, "与电脑下一盘棋", 10),
            new DailyTask(2, "波尔加训练", TaskEvent.TRAIN_POLGAR_PASS, 1, 1, "完成1道波尔加训练题", 10),
            new DailyTask(3, "快棋对战", 207, 2, 1, "在线下一盘快棋", 10),
    };

    /** The activity gifts (cmd 1 of /Tmpts): the thresholds of the day's five and the week's two, each paying chess fruit. */
    public static final int[] DAY_GIFTS = {10, 20, 30, 40, 50};
    public static final int[] WEEK_GIFTS = {50, 150};
    public static final int GIFT_FRUIT = 5;

    /** A class task template of /data/task.json: its type (4 daily) and conditions. */
    public static class TaskTmpl {
        public final int taskId, type;
        public final String name;
        /**
         * Per condition: condition id, condition type, target (param2), then the daily-task events that count for it
         * (a done one: the app also reports an attempted puzzle, 101, and an opening done with five stars, 104).
         */
        public final int[][] conditions;
        public final String[] conditionNames;

        TaskTmpl(int taskId, String name, int type, String[] conditionNames, int[][] conditions) {
            this.taskId = taskId;
            this.name = name;
            this.type = type;
            this.conditionNames = conditionNames;
            this.conditions = conditions;
        }
    }

    /** The stand-in's own event for a solved daily lesson (the app reports none; the game server sees the answer). */
    public static final int DAILY_LESSON_SOLVED = 110;

    public static final TaskTmpl[] TASK_TMPLS = {
            // the app's rows lead to the daily lessons (2) and to an online game (3)
            new TaskTmpl(100, "每日练习", 4, new String[]{"每日一课", "在线对局"},
                    new int[][]{{2, 1, 1, DAILY_LESSON_SOLVED}, {3, 2, 1, 204, 206, 207, 208, 209}}),
            new TaskTmpl(200, "班级作业", 1, new String[]{"波尔加训练", "开局训练", "训练场解题", "在线对局"},
                    new int[][]{{1, 1, 3, 102}, {2, 1, 2, 103}, {3, 1, 5, 105, 106, 107}, {4, 2, 1, 204, 206, 207, 208, 209}}),
    };

    /** A class group (班群) led by a coach. */
    public static class Group {
        public int id;
        public String name, icon = "";
        public User teacher;
        public final List<Integer> members = new ArrayList<Integer>();
        public final Map<Integer, Long> applies = new LinkedHashMap<Integer, Long>();
    }

    /** A task a coach released to his group (releaseId), valid for some days; each member's progress per condition id. */
    public static class GroupTask {
        public int releaseId;
        public long releaseTime;
        public int days;
        public TaskTmpl tmpl;
        public Group group;
        public final Map<Integer, Map<Integer, Integer>> progress = new LinkedHashMap<Integer, Map<Integer, Integer>>();
    }

    private final List<Group> groups = new ArrayList<Group>();
    private final List<GroupTask> groupTasks = new ArrayList<GroupTask>();

    public synchronized Group addGroup(User teacher, String name) {
        Group group = new Group();
        group.id = groups.size() + 1;
        group.teacher = teacher;
        group.name = name;
        groups.add(group);
        return group;
    }

    public synchronized List<Group> groups() {
        return new ArrayList<Group>(groups);
    }

    public synchronized GroupTask release(Group group, TaskTmpl tmpl, int days) {
        GroupTask task = new GroupTask();
        task.releaseId = groupTasks.size() + 1; // 0 stands for the daily task, which no coach releases
        task.releaseTime = System.currentTimeMillis();
        task.days = days;
        task.tmpl = tmpl;
        task.group = group;
        groupTasks.add(task);
        return task;
    }

    public synchronized List<GroupTask> groupTasks() {
        return new ArrayList<GroupTask>(groupTasks);
    }

    /** An order placed through /order/pay/payment: unpaid until paid from coins or by a test's own call to pay. */
    public static class Order {
        public String orderNo;
        public User user;
        public final List<Integer> courses = new ArrayList<Integer>();
        public float cash;
        public boolean paid;
        public long time;
        public Replay replay;            // the replay order it pays, if any
    }

    private final Map<String, Order> orders = new LinkedHashMap<String, Order>();

    public synchronized Order addOrder(Order order) {
        order.time = System.currentTimeMillis();
        orders.put(order.orderNo, order);
        return order;
    }

    public synchronized Order order(String orderNo) {
        return orderNo == null ? null : orders.get(orderNo);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<Order>(orders.values());
    }

    /**
     * Marks an order paid and hands over its courses (a packet with its lessons), or its replay to the teacher. No
     * payment provider calls this: only a test does.
     */
    public synchronized void pay(Order order) {
        order.paid = true;
        for (int course : order.courses) {
            order.user.courses.put(course, System.currentTimeMillis());
            for (int lesson : packetCourses(course)) {
                order.user.courses.put(lesson, System.currentTimeMillis());
            }
        }
        if (order.replay != null && order.replay.status == 0) { // paid: the replay goes to its teacher (APPLY_STATUS)
            order.replay.status = 1;
            order.replay.validTime = System.currentTimeMillis() + 24L * 3600 * 1000;
        }
    }

    /** A course's price (现价, realPrice) in the course catalogue; 0 for no course or one not listed. */
    public int coursePrice(int courseId) {
        com.google.gson.JsonObject course = catalogueCourse(courseId);
        return course != null && course.has("realPrice") ? course.get("realPrice").getAsInt() : 0;
    }

    /** A course's title in the course catalogue; null for no course or one not listed. */
    public String courseTitle(int courseId) {
        com.google.gson.JsonObject course = catalogueCourse(courseId);
        return course != null && course.has("title") ? course.get("title").getAsString() : null;
    }

    private com.google.gson.JsonObject catalogueCourse(int courseId) {
        if (courseId == 0) {
            return null;
        }
        try {
            com.google.gson.JsonObject catalogue = new com.google.gson.Gson().fromJson(courseCatalogue, com.google.gson.JsonObject.class);
            for (com.google.gson.JsonElement e : catalogue.getAsJsonArray("CourseTemplate")) {
                com.google.gson.JsonObject course = e.getAsJsonObject();
                if (course.has("id") && course.get("id").getAsInt() == courseId) {
                    return course;
                }
            }
        } catch (Exception e) {
            System.err.println("stub state: no course catalogue: " + e);
        }
        return null;
    }

    /** The courses a packet holds (the PacketTemplate rows of that packet in the course catalogue); none for a lesson. */
    private List<Integer> packetCourses(int packetId) {
        List<Integer> courses = new ArrayList<Integer>();
        try {
            com.google.gson.JsonObject catalogue = new com.google.gson.Gson().fromJson(courseCatalogue, com.google.gson.JsonObject.class);
            for (com.google.gson.JsonElement e : catalogue.getAsJsonArray("PacketTemplate")) {
                if (e.getAsJsonObject().get("packetId").getAsInt() == packetId) {
                    courses.add(e.getAsJsonObject().get("courseId").getAsInt());
                }
            }
        } catch (Exception e) {
            System.err.println("stub state: no course catalogue: " + e);
        }
        return courses;
    }

    /** A teacher's replay price (authorizeParam of its TeacherTemplate in the course catalogue); 0 for one not listed. */
    public int replayPrice(int teacherId) {
        try {
            com.google.gson.JsonObject catalogue = new com.google.gson.Gson().fromJson(courseCatalogue, com.google.gson.JsonObject.class);
            for (com.google.gson.JsonElement e : catalogue.getAsJsonArray("TeacherTemplate")) {
                com.google.gson.JsonObject teacher = e.getAsJsonObject();
                if (teacher.get("id").getAsInt() == teacherId && teacher.has("authorizeParam")) {
                    return teacher.get("authorizeParam").getAsInt();
                }
            }
        } catch (Exception e) {
            System.err.println("stub state: no course catalogue: " + e);
        }
        return 0;
    }

    public static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
