/*
 * Plain stand-in (not the game's real server): the in-memory state shared by the stand-in game
 * server and the stand-in HTTP server -- users, login tokens, friends, offline messages and
 * finished games. Nothing is persisted.
 */
package com.taldedex.chess.stub;

import com.taldedex.chess.net.message.IMMessageProto;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
        public int wins, losses, draws;
        public final Map<Integer, String> friends = new LinkedHashMap<Integer, String>(); // friend id -> remark
        public final Map<Integer, String> applies = new LinkedHashMap<Integer, String>(); // applicant id -> note
        public final List<IMMessageProto.IMMessage> offline = new ArrayList<IMMessageProto.IMMessage>();
        public final List<Integer> manuals = new ArrayList<Integer>();
        public int coins;                // 金币 (chessGolds); only a test gives any
        public final Map<Integer, Long> courses = new LinkedHashMap<Integer, Long>(); // bought course id -> time

        User(int id, String userName, String password, String nickName) {
            this.id = id;
            this.userName = userName;
            this.password = password;
            this.nickName = nickName;
        }

        public float score(int chessType) {
            Float s = scores.get(chessType);
            return s == null ? 1200f : s;
        }
    }

    /** A finished game, kept as a manual (棋谱). */
    public static class Manual {
        public int id;
        public String pgn;
        public long time;
        public User white, black;
        public float whiteOld, whiteAdd, blackOld, blackAdd;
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
        public User student, teacher;
        public boolean white;
        public long applyTime;
        public int status;               // UserReplayProto.ReplayStatus number
    }

    private final List<Replay> replays = new ArrayList<Replay>();

    public synchronized Replay addReplay(Replay replay) {
        replay.id = nextId++;
        replays.add(replay);
        return replay;
    }

    public synchronized List<Replay> replays() {
        return new ArrayList<Replay>(replays);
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
