/*
 * Plain stand-ins (not the game's real servers) for the game socket server and the web servers
 * that constant/Urls names, all on 127.0.0.1:
 *   8800  the config host of Urls.GET_SERVERS (www.game-site.example:8800), also the web and
 *         resource host of the server config it hands out
 *   8102  the login host, 8003 the data host (named by that server config)
 *   8000  the game socket (server.path of that server config)
 *   8104  the live-class voice stream, UDP (stream.path of that server config)
 *   80    the web pages that the code names on its www hosts without a port (about pages), and the
 *         chess.site of that server config (a host without a port: the game share link adds ":80")
 * The app's host names reach them through the JVM's -Djdk.net.hosts.file, pointing at the file
 * stubs/hosts, which names them 127.0.0.1; Urls itself is never changed.
 *
 * Start: java -Djdk.net.hosts.file=stubs/hosts -cp <app classes and libraries> com.taldedex.chess.stub.StubServers
 * Two demo accounts exist from the start: 13800000001 and 13800000002, password "123456"
 * (the coaches 13800000009 and 13800000003, the catalogue's teachers, have the same password).
 */
package com.taldedex.chess.stub;

import com.taldedex.chess.net.message.UserAuthorizeProto;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Builds one shared StubState holding the demo users, two coaches (the second with extra rights)
 * and a class group that has the first demo user as a member and one released task. The state is
 * wrapped in a GameLogic that the game socket server and the voice relay share, while the HTTP
 * server reads the state directly. start returns at once while running. On a BindException it
 * stops what it bound and retries up to 20 times, 250 ms apart, before rethrowing. stop shuts the
 * servers down in reverse order and clears every field, so start can run again.
 */
public class StubServers {

    public static final int CONFIG_PORT = 8800;
    public static final int LOGIN_PORT = 8102;
    public static final int DATA_PORT = 8003;
    public static final int SOCKET_PORT = 8000;
    public static final int WEB_PORT = 80;
    /** Named in the server config for the voice stream (UDP, VoiceRelay). */
    public static final int AUDIO_PORT = 8104;

    private static StubState state;
    private static GameLogic logic;
    private static GameServer game;
    private static HttpStubServer http;
    private static VoiceRelay voice;

    public static synchronized void start() throws IOException {
        if (game != null) {
            return;
        }
        state = new StubState();
        state.addUser("13800000001", StubState.md5("123456"), "白方棋友");
        state.addUser("13800000002", StubState.md5("123456"), "黑方棋友");
        StubState.User coach = state.addUser("13800000009", StubState.md5("123456"), "象棋教练");
        coach.coach = true;
        coach.chessYears = 15;
        coach.teachYears = 6;
        // the course catalogue's other teacher (templ/course.json, teacher 10004)
        StubState.User teacher = state.addUser("13800000003", StubState.md5("123456"), "李老师");
        teacher.coach = true;
        teacher.chessYears = 20;
        teacher.teachYears = 8;
        // beside free classes and replays, he may record lessons and hold paid and video classes
        teacher.rights.addAll(java.util.Arrays.asList(UserAuthorizeProto.AuthorizeType.RECORD_AUTHORIZE_VALUE,
                UserAuthorizeProto.AuthorizeType.COURSE_ILIVE_AUTHORIZE_VALUE, UserAuthorizeProto.AuthorizeType.VIDEOS_ILIVE_AUTHORIZE_VALUE));
        // the coach's class group, with the first demo user as its student and one task released this week
        StubState.Group group = state.addGroup(coach, "象棋教练的班级");
        group.members.add(state.findUser("13800000001").id);
        state.release(group, StubState.TASK_TMPLS[1], 7);
        logic = new GameLogic(state);
        File files = Files.createTempDirectory("stub-files").toFile();
        // a port that the servers just stopped may take a moment to be free again
        for (int attempt = 1; ; attempt++) {
            game = new GameServer(logic);
            voice = new VoiceRelay(logic);
            http = new HttpStubServer(state, files, LOGIN_PORT, DATA_PORT, SOCKET_PORT);
            try {
                game.start(SOCKET_PORT);
                voice.start(AUDIO_PORT);
                http.start(CONFIG_PORT, LOGIN_PORT, DATA_PORT, WEB_PORT);
                return;
            } catch (java.net.BindException e) {
                http.stop();
                voice.stop();
                game.stop();
                if (attempt == 20) {
                    logic.stop();
                    game = null;
                    throw e;
                }
                try {
                    Thread.sleep(250);
                } catch (InterruptedException interrupted) {
                    throw e;
                }
            }
        }
    }

    public static synchronized void stop() {
        if (game == null) {
            return;
        }
        http.stop();
        voice.stop();
        game.stop();
        logic.stop();
        http = null;
        voice = null;
        game = null;
        logic = null;
        state = null;
    }

    /** The stand-ins' state, for a test that needs to look at it. */
    public static synchronized StubState state() {
        return state;
    }

    /** Whether a user is logged in on the stand-in game socket, for a test that waits for it. */
    public static synchronized boolean online(int userId) {
        return logic != null && logic.isOnline(userId);
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in servers listening on 127.0.0.1: game " + SOCKET_PORT
                + ", http " + CONFIG_PORT + "/" + LOGIN_PORT + "/" + DATA_PORT);
        Thread.currentThread().join();
    }
}
