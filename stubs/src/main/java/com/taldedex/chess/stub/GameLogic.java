/*
 * Plain stand-in (not the game's real server): what the stand-in game server answers. Every reply
 * is computed from the request and the in-memory state: who is online, the match queue, rooms and
 * games (moves checked and played on a real board, clocks, results, rating changes), friends,
 * chat (kept for offline users), training puzzles, live scenes, replay orders, the red packets
 * and cash-back codes of paid orders, daily tasks and class groups. Message ids are the ones in
 * constant/UserMsgId; a reply uses the id of its request.
 */
package com.taldedex.chess.stub;

import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.DailyProto;
import com.taldedex.chess.net.message.DailyTaskProto;
import com.taldedex.chess.net.message.DailyTrainProto;
import com.taldedex.chess.net.message.FriendEditProto;
import com.taldedex.chess.net.message.FriendInfoProto;
import com.taldedex.chess.net.message.FriendListProto;
import com.taldedex.chess.net.message.GameChessProto;
import com.taldedex.chess.net.message.GameChessTypeProto;
import com.taldedex.chess.net.message.GameCreatedProto;
import com.taldedex.chess.net.message.GameLoadingProgressProto;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.GameNewTurnProto;
import com.taldedex.chess.net.message.GameOverProto;
import com.taldedex.chess.net.message.GamePlayerInfoProto;
import com.taldedex.chess.net.message.GameReconnectProto;
import com.taldedex.chess.net.message.GameStartProto;
import com.taldedex.chess.net.message.GameStateProto;
import com.taldedex.chess.net.message.GameSystemNoticeProto;
import com.taldedex.chess.net.message.GameTeamProto;
import com.taldedex.chess.net.message.GameTypeProto;
import com.taldedex.chess.net.message.GroupApplyProto;
import com.taldedex.chess.net.message.GroupBaseProto;
import com.taldedex.chess.net.message.GroupTaskProto;
import com.taldedex.chess.net.message.HallBaseInfoProto;
import com.taldedex.chess.net.message.HallRoomListProto;
import com.taldedex.chess.net.message.HallUserListProto;
import com.taldedex.chess.net.message.IMMessageProto;
import com.taldedex.chess.net.message.RoomAddUserProto;
import com.taldedex.chess.net.message.RoomCreateProto;
import com.taldedex.chess.net.message.RoomEnterProto;
import com.taldedex.chess.net.message.RoomExitProto;
import com.taldedex.chess.net.message.RoomInfoProto;
import com.taldedex.chess.net.message.RoomMatchProto;
import com.taldedex.chess.net.message.RoomUserInfoProto;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneILiveProto;
import com.taldedex.chess.net.message.SceneLiveProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.net.message.SceneUserProto;
import com.taldedex.chess.net.message.TaskInfoProto;
import com.taldedex.chess.net.message.UserAuthProto;
import com.taldedex.chess.net.message.UserAuthorizeProto;
import com.taldedex.chess.net.message.UserChallengeProto;
import com.taldedex.chess.net.message.UserCouponsProto;
import com.taldedex.chess.net.message.UserCourseProto;
import com.taldedex.chess.net.message.UserRedeemProto;
import com.taldedex.chess.net.message.UserHeartBeatProto;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.net.message.UserLoginProto;
import com.taldedex.chess.net.message.UserManualProto;
import com.taldedex.chess.net.message.UserModuleDataProto;
import com.taldedex.chess.net.message.UserReplayProto;
import com.taldedex.chess.net.message.UserShareProto;
import com.taldedex.chess.net.message.UserTrainProto;
import com.taldedex.chess.net.message.WheelAddUserProto;
import com.taldedex.chess.net.message.WheelEnterProto;
import com.taldedex.chess.net.message.WheelExitProto;
import com.taldedex.chess.net.message.WheelInfoProto;
import com.taldedex.chess.net.message.WheelListProto;
import com.taldedex.chess.net.message.WheelUserInfoProto;
import com.taldedex.chess.net.message.UserVipProto;

import io.github.wolfraam.chessgame.ChessGame;
import io.github.wolfraam.chessgame.board.PieceType;
import io.github.wolfraam.chessgame.board.Side;
import io.github.wolfraam.chessgame.board.Square;
import io.github.wolfraam.chessgame.move.Move;
import io.github.wolfraam.chessgame.notation.NotationType;
import io.github.wolfraam.chessgame.result.ChessGameResult;
import io.github.wolfraam.chessgame.result.ChessGameResultType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class GameLogic {

    /** Quick matches name no time control: 10 minutes, no increment. */
    static final int DEFAULT_INIT_TIME = 10 * 60 * 1000;
    /** How long the game screens get to open before a new game starts. */
    static final int LOADING_TIME = 2000;

    /** A room: two seats (white, black), spectators, and at most one running game. */
    class Room {
        int id;
        String name = "";
        String password = "";
        GameModeProto.GameMode mode = GameModeProto.GameMode.TIMELY;
        int initTime = DEFAULT_INIT_TIME, overTime;
        StubState.User white, black;
        final Set<StubState.User> viewers = new HashSet<StubState.User>();
        Game game;
        /** The wheel whose host plays in this room, if any. */
        StubState.Wheel wheel;
    }

    /** A game on a real board with both clocks. */
    class Game {
        int id;
        Room room;
        final ChessGame chess = new ChessGame();
        long whiteLeft, blackLeft, turnStart;
        boolean started, over;
        final Set<Integer> loaded = new HashSet<Integer>();
        StubState.User drawOffer;
        /** Who refused the last draw offer (shown in the correspondence room list). */
        StubState.User drawRefused;
    }

    /** A user waiting for a match. */
    static class Waiting {
        StubState.User user;
        int matchId;
        GameModeProto.GameMode mode;
        int initTime, overTime;
    }

    /** A live class (直播) hosted by a coach. */
    static class Scene {
        int id;
        String name;
        String password = "";
        boolean video;
        /** The course the class is held for (0: a free class); its price is the course's. */
        int relatedId;
        StubState.User host;
        /** Students who accepted the host's invitation to the mic ("200") or to the board ("203"). */
        final Set<StubState.User> onMic = new LinkedHashSet<StubState.User>();
        final Set<StubState.User> onBoard = new LinkedHashSet<StubState.User>();
        /** The host's open question (CHESS_VOTE "mode|time|answer", mode 1 yes/no, 2 a move), null when none. */
        String question;
        /** The students' answers to it, one each (yes/no as AFFIRM or NEGATE, a move as the student sent it). */
        final Map<StubState.User, String> answers = new LinkedHashMap<StubState.User, String>();
        long startTime;
        /** Praise (ILIVE_SHINE) the class got, counted for its summary. */
        int shines;
        final Set<StubState.User> members = new HashSet<StubState.User>();
    }

    /** Training puzzles: a position and the solution line in SAN, starting with the solver's move. */
    static final String[][] PUZZLES = {
            {"r1bqkb1r/pppp1ppp/2n2n2/4p2Q/2B1P3/8/PPPP1PPP/RNB1K1NR w KQkq - 4 4", "Qxf7#"},
            {"6k1/5ppp/8/8/8/8/5PPP/3R2K1 w - - 0 1", "Rd8#"},
            {"6rk/6pp/8/6N1/8/8/8/6K1 w - - 0 1", "Nf7#"},
            {"k7/8/1K6/8/8/8/8/7R w - - 0 1", "Rh8#"},
            {"4kb1r/p2n1ppp/4q3/4p1B1/4P3/1Q6/PPP2PPP/2KR4 w k - 0 16", "Qb8+ Nxb8 Rd8#"},
            {"rnbqkbnr/pppp1ppp/8/4p3/6P1/5P2/PPPPP2P/RNBQKBNR b KQkq g3 0 2", "Qh4#"},
    };

    private final StubState state;
    private final Map<Integer, GameServer.Client> online = new LinkedHashMap<Integer, GameServer.Client>();
    private final List<Waiting> matchQueue = new ArrayList<Waiting>();
    private final Map<Integer, Room> rooms = new LinkedHashMap<Integer, Room>();
    private final Map<Integer, Scene> scenes = new LinkedHashMap<Integer, Scene>();
    /** The chat rooms of the world live games (LIVE_SCENE), by the game's id; one opens when someone enters it. */
    private final Map<Integer, Scene> liveRooms = new HashMap<Integer, Scene>();
    private final Map<Integer, Integer> puzzleStep = new HashMap<Integer, Integer>();
    /** The result of each user's current puzzle once it is finished; the puzzle stays until the next is asked for. */
    private final Map<Integer, UserTrainProto.TrainResult> puzzleDone = new HashMap<Integer, UserTrainProto.TrainResult>();
    /** Daily lessons (1285): the lesson a user asked for by id, and the lessons each user has solved. */
    private final Map<Integer, Integer> dailyAsked = new HashMap<Integer, Integer>();
    private final Map<Integer, Set<Integer>> dailyDone = new HashMap<Integer, Set<Integer>>();
    private final Timer clock = new Timer("stub-game-clock", true);
    /** Class members who entered a class and have not joined its voice stream yet: {user id, scene id}, oldest first. */
    private final List<int[]> voiceWaiting = new ArrayList<int[]>();

    public GameLogic(StubState state) {
        this.state = state;
        // each coach hosts a wheel from the start (the app has no screen to open one): 10 min + 10 s,
        // the host plays white with 5 more minutes, password 6666
        for (StubState.User user : state.users()) {
            if (user.coach && state.wheels().isEmpty()) {
                StubState.Wheel wheel = new StubState.Wheel();
                wheel.host = user;
                wheel.password = "6666";
                wheel.initTime = 10 * 60 * 1000;
                wheel.overTime = 10 * 1000;
                wheel.hostTime = 5 * 60 * 1000;
                wheel.hostWhite = true;
                wheel.createTime = System.currentTimeMillis();
                state.wheels().add(wheel);
            }
        }
        clock.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                checkClocks();
            }
        }, 1000, 1000);
    }

    public void stop() {
        clock.cancel();
    }

    public synchronized boolean isOnline(int userId) {
        return online.containsKey(userId);
    }

    // ==================================== dispatch ====================================

    public synchronized void handle(GameServer.Client client, Packet p) throws Exception {
        int id = p.getMsgid();
        byte[] b = p.getBytes();
        if (id == UserMsgId.USER_LOGIN) {
            login(client, UserLoginProto.UserLoginMessage.parseFrom(b));
            return;
        }
        StubState.User me = client.user;
        if (me == null) {
            return; // nothing but a login is answered before the login
        }
        switch (id) {
            case UserMsgId.USER_MODULE_DATA:
                moduleData(client, UserModuleDataProto.UserModuleDataMessage.parseFrom(b));
                break;
            case UserMsgId.USER_EDIT_INFO:
                editInfo(client, UserInfoProto.UserEditInfoMessage.parseFrom(b));
                break;
            case UserMsgId.USER_INFO: {
                StubState.User other = state.user(UserInfoProto.UserInfoMessage.parseFrom(b).getUserId());
                client.send(UserMsgId.USER_INFO, other == null ? UserInfoProto.UserInfoMessage.getDefaultInstance() : userInfo(other));
                break;
            }
            case UserMsgId.USER_HEART_BEAT:
                client.send(UserMsgId.USER_HEART_BEAT, UserHeartBeatProto.UserHeartBeatMessage.getDefaultInstance());
                break;
            case UserMsgId.USER_REPLAY:
                replay(client, UserReplayProto.UserReplayMessage.parseFrom(b));
                break;
            case UserMsgId.USER_MANUAL:
                manual(client, UserManualProto.UserManualMessage.parseFrom(b));
                break;
            case UserMsgId.USER_BIND_INFO:
                bind(client, UserInfoProto.UserBindInfoMessage.parseFrom(b));
                break;
            case UserMsgId.USER_COURSE: {
                // the courses bought through the stand-in's order flow (HttpStubServer /order/pay/payment)
                UserCourseProto.UserCourseMessage.Builder courses = UserCourseProto.UserCourseMessage.newBuilder()
                        .setCourseCmd(UserCourseProto.UserCourseMessage.parseFrom(b).getCourseCmd());
                for (Map.Entry<Integer, Long> bought : me.courses.entrySet()) {
                    courses.addCourseInfos(UserCourseProto.UserCourseInfoMessage.newBuilder()
                            .setCourseId(bought.getKey()).setBuyTimes(bought.getValue()));
                }
                client.send(UserMsgId.USER_COURSE, courses.build());
                break;
            }
            case UserMsgId.USER_COUPONS: {
                // no coupon is ever given out by the stand-in, so the list is always empty
                UserCouponsProto.UserCouponsMessage req = UserCouponsProto.UserCouponsMessage.parseFrom(b);
                client.send(UserMsgId.USER_COUPONS, UserCouponsProto.UserCouponsMessage.newBuilder().setCouponsCmd(req.getCouponsCmd())
                        .setCouponsList(UserCouponsProto.CouponsListMessage.getDefaultInstance()).build());
                break;
            }
            case UserMsgId.USER_SHARE:
                shareRedPacket(client, UserShareProto.UserShareMessage.parseFrom(b));
                break;
            case UserMsgId.USER_REDEEM: {
                // a code is refused (the stand-in takes no redeem code); the cash-back list holds a
                // code for each course of the user's paid orders
                UserRedeemProto.UserRedeemMessage req = UserRedeemProto.UserRedeemMessage.parseFrom(b);
                UserRedeemProto.UserRedeemMessage.Builder reply = UserRedeemProto.UserRedeemMessage.newBuilder()
                        .setRedeemCmd(req.getRedeemCmd());
                if (req.getRedeemCmd() == UserRedeemProto.RedeemCmd.USE) {
                    reply.setUseCode(req.getUseCode().toBuilder().setResult(false));
                } else if (req.getRedeemCmd() == UserRedeemProto.RedeemCmd.LIST) {
                    for (StubState.Order order : state.orders()) {
                        if (order.user != me || !order.paid) continue;
                        for (int course : order.courses) {
                            reply.addCodeList(UserRedeemProto.RedeemCodeInfoMessage.newBuilder()
                                    .setCodeId(reply.getCodeListCount() + 1).setRelateId(course)
                                    .setRedeemType(UserRedeemProto.RedeemType.COURSE_SYSTEM)
                                    .setRedeemCode(StubState.md5(order.orderNo + ":" + course).substring(0, 8).toUpperCase())
                                    .setRedeemValues(state.coursePrice(course)));
                        }
                    }
                }
                client.send(UserMsgId.USER_REDEEM, reply.build());
                break;
            }
            case UserMsgId.USER_CHALLENGE:
                challenge(client, UserChallengeProto.UserChallengeMessage.parseFrom(b));
                break;
            case UserMsgId.ROOM_START:
                createRoom(client, RoomCreateProto.RoomCreateMessage.parseFrom(b));
                break;
            case UserMsgId.ROOM_ENTER:
                enterRoom(client, RoomEnterProto.RoomEnterMessage.parseFrom(b));
                break;
            case UserMsgId.ROOM_EXIT:
                exitRoom(me, RoomExitProto.RoomExitMessage.parseFrom(b).getRoomId());
                client.send(UserMsgId.ROOM_EXIT, RoomExitProto.RoomExitMessage.parseFrom(b));
                break;
            case UserMsgId.HALL_USER_ROOMS:
                hallUserRooms(client, HallRoomListProto.HallUserRoomsMessage.parseFrom(b));
                break;
            case UserMsgId.HALL_BASE_INFO:
                hallBaseInfo(client);
                break;
            case UserMsgId.HALL_USER_LIST: {
                HallUserListProto.HallUserListMessage.Builder list = HallUserListProto.HallUserListMessage.newBuilder();
                for (GameServer.Client c : online.values()) {
                    if (c != client) list.addUserList(userInfo(c.user)); // the others: the asker is not listed
                }
                client.send(UserMsgId.HALL_USER_LIST, list.build());
                break;
            }
            case UserMsgId.HALL_ROOM_LIST:
                hallRoomList(client, HallRoomListProto.HallRoomListMessage.parseFrom(b));
                break;
            case UserMsgId.ROOM_MATCH:
                match(client, RoomMatchProto.RoomMatchMessage.parseFrom(b));
                break;
            case UserMsgId.WHEEL_ENTER:
                wheelEnter(client, WheelEnterProto.WheelEnterMessage.parseFrom(b));
                break;
            case UserMsgId.WHEEL_EXIT:
                wheelExit(me, WheelExitProto.WheelExitMessage.parseFrom(b).getHostId());
                break;
            case UserMsgId.WHEEL_LIST:
                wheelList(client, WheelListProto.WheelListMessage.parseFrom(b));
                break;
            case UserMsgId.SCENE_BASE:
                scene(client, SceneBaseProto.SceneBaseMessage.parseFrom(b));
                break;
            case UserMsgId.SCENE_LIVE:
                liveList(client, SceneLiveProto.SceneLiveMessage.parseFrom(b));
                break;
            case UserMsgId.SCENE_iLIVE:
                ilive(client, SceneILiveProto.SceneILiveMessage.parseFrom(b));
                break;
            case UserMsgId.GAME_LOADING_PROGRESS:
                loaded(me, GameLoadingProgressProto.GameLoadingProgressMessage.parseFrom(b));
                break;
            case UserMsgId.GAME_CHESS_COMMAND:
                chessCommand(me, GameChessProto.ChessCommandMessage.parseFrom(b));
                break;
            case UserMsgId.GAME_SYNC:
                sync(client);
                break;
            case UserMsgId.FRIEND_LIST:
                friendList(client);
                break;
            case UserMsgId.FRIEND_EDIT:
                friendEdit(client, FriendEditProto.FriendEditMessage.parseFrom(b));
                break;
            case UserMsgId.FRIEND_SEARCH_LIST:
                friendSearch(client, FriendListProto.FriendSearchListMessage.parseFrom(b));
                break;
            case UserMsgId.USER_AUTHEN: {
                // the stand-in holds no invitation code: every code gets the refusal
                UserAuthProto.UserAuthenMessage req = UserAuthProto.UserAuthenMessage.parseFrom(b);
                client.send(UserMsgId.USER_AUTHEN, req.toBuilder().setAuthen(req.getAuthen().toBuilder()
                        .setResult(UserAuthProto.AuthenMessage.UserAuthenResult.INVALID_KEY)).build());
                break;
            }
            case UserMsgId.GROUP_BASE:
                groupList(client, GroupBaseProto.GroupBaseMessage.parseFrom(b));
                break;
            case UserMsgId.GROUP_APPLY:
                groupApply(client, GroupApplyProto.GroupApplyMessage.parseFrom(b));
                break;
            case UserMsgId.GROUP_TASK:
                groupTasks(client);
                break;
            case UserMsgId.TASK_LIST:
                taskList(client);
                break;
            case UserMsgId.DAILY_TASK:
                dailyTask(client, DailyTaskProto.DailyTaskMessage.parseFrom(b));
                break;
            case UserMsgId.DAILY_REWARD:
                daily(client, DailyProto.DailyMessage.parseFrom(b));
                break;
            case UserMsgId.IM_MESSAGE:
                chat(client, IMMessageProto.IMMessage.parseFrom(b));
                break;
            case UserMsgId.IM_MESSAGE_OFFLINE: {
                IMMessageProto.IMMessages.Builder list = IMMessageProto.IMMessages.newBuilder().addAllMessage(me.offline);
                me.offline.clear();
                client.send(UserMsgId.IM_MESSAGE_OFFLINE, list.build());
                break;
            }
            case UserMsgId.TRAIN_NEXT: {
                // a daily lesson asks for its puzzle by id; the rated training asks for the next one
                UserTrainProto.TrainNextMessage next = UserTrainProto.TrainNextMessage.parseFrom(b);
                if (next.hasTrainPgnId()) {
                    me.puzzleIndex = next.getTrainPgnId() - 1;
                    dailyAsked.put(me.id, next.getTrainPgnId());
                } else {
                    dailyAsked.remove(me.id);
                    if (puzzleDone.containsKey(me.id)) {
                        me.puzzleIndex++;
                    }
                }
                trainNext(client, false);
                break;
            }
            case UserMsgId.DAILY_TRAIN:
                dailyList(client);
                break;
            case UserMsgId.TRAIN_PROGRESS:
                trainProgress(client, UserTrainProto.TrainProgressMessage.parseFrom(b));
                break;
            default:
                System.err.println("stub game server: no answer for message " + id);
        }
    }

    public synchronized void disconnected(GameServer.Client client) {
        StubState.User user = client.user;
        if (user == null || online.get(user.id) != client) {
            return;
        }
        online.remove(user.id);
        for (Iterator<Waiting> it = matchQueue.iterator(); it.hasNext(); ) {
            if (it.next().user == user) {
                it.remove();
            }
        }
        for (Room room : new ArrayList<Room>(rooms.values())) {
            room.viewers.remove(user);
            // a room still waiting for its second player closes with its owner; a running game
            // goes on, and the absent player's clock runs out
            if (room.game == null && (room.white == user || room.black == user)) {
                rooms.remove(room.id);
            }
        }
        for (Scene scene : scenes.values()) {
            scene.members.remove(user);
        }
        for (Scene scene : liveRooms.values()) {
            scene.members.remove(user);
        }
        for (StubState.Wheel wheel : state.wheels()) {
            wheel.challengers.remove(user);
        }
        announce(user);
    }

    // ==================================== users ====================================

    private void login(GameServer.Client client, UserLoginProto.UserLoginMessage msg) {
        // a login again on a socket that is logged in (the app sends one when the main screen opens), with no new
        // HTTP login waiting, is its own user's
        StubState.User user = client.user != null && !state.socketLoginPending() ? client.user : state.takeSocketLogin(online.keySet());
        if (user == null) {
            client.send(UserMsgId.USER_LOGIN, UserLoginProto.UserLoginMessage.newBuilder().setRetCode(1).build());
            return;
        }
        GameServer.Client old = online.put(user.id, client);
        if (old != null && old != client) {
            old.user = null;
            old.send(UserMsgId.LOGIN_CONFLICT, GameSystemNoticeProto.GameSystemNoticeMessage.newBuilder()
                    .setNoticeType(GameSystemNoticeProto.SysNoticeType.NORMAL).setMsg("").build());
            old.close();
        }
        client.user = user;
        UserLoginProto.UserLoginMessage.Builder reply = UserLoginProto.UserLoginMessage.newBuilder()
                .setRetCode(0)
                .setUserInfo(userInfo(user))
                .setServerTime(System.currentTimeMillis())
                .setRoleType(user.coach ? UserLoginProto.UserRoleType.COACH_ROLE : UserLoginProto.UserRoleType.NONE_ROLE);
        UserAuthorizeProto.AuthorizeListMessage.Builder auth = UserAuthorizeProto.AuthorizeListMessage.newBuilder();
        if (user.coach) {
            for (UserAuthorizeProto.AuthorizeType type : new UserAuthorizeProto.AuthorizeType[]{
                    UserAuthorizeProto.AuthorizeType.NORMAL_ILIVE_AUTHORIZE, UserAuthorizeProto.AuthorizeType.REPLAY_AUTHORIZE}) {
                auth.addAuthorizeInfos(UserAuthorizeProto.AuthorizeInfoMessage.newBuilder().setAuthorizeType(type)
                        .setExpireTime(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
            }
            for (int right : user.rights) { // the coach's own further rights (recording, paid and video classes)
                auth.addAuthorizeInfos(UserAuthorizeProto.AuthorizeInfoMessage.newBuilder().setAuthorizeType(UserAuthorizeProto.AuthorizeType.valueOf(right))
                        .setExpireTime(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
            }
        }
        client.send(UserMsgId.USER_LOGIN, reply.setAuthorizeList(auth).build());
        announce(user);
        for (StubState.Wheel wheel : state.wheels()) {
            if (wheel.host == user) nextWheelGame(wheel); // challengers who waited for the host
        }
    }

    private UserInfoProto.ModeType modeOf(StubState.User user) {
        if (!online.containsKey(user.id)) {
            return UserInfoProto.ModeType.OFFLINE;
        }
        for (Room room : rooms.values()) {
            if (room.game != null && !room.game.over) {
                if (room.white == user || room.black == user) {
                    return room.mode == GameModeProto.GameMode.COMMUNICATE ? UserInfoProto.ModeType.C_GAME
                            : room.mode == GameModeProto.GameMode.WHEEL ? UserInfoProto.ModeType.W_GAME : UserInfoProto.ModeType.T_GAME;
                }
                if (room.viewers.contains(user)) {
                    return UserInfoProto.ModeType.GAME_VIEW;
                }
            }
        }
        for (Scene scene : scenes.values()) {
            if (scene.members.contains(user)) {
                return UserInfoProto.ModeType.SCENE_LIVE;
            }
        }
        return UserInfoProto.ModeType.ONLINE;
    }

    UserInfoProto.UserInfoMessage userInfo(StubState.User user) {
        UserInfoProto.UserInfoMessage.Builder b = UserInfoProto.UserInfoMessage.newBuilder()
                .setUserId(user.id).setUserName(user.userName).setNickName(user.nickName)
                .setPhoneNum(user.phoneNum()).setCvipStatus(UserVipProto.VipStatus.VIP_NONE).setAvatar(user.avatar).setSex(user.sex).setSign(user.sign)
                .setShowPosition(user.position).setCoordinate(user.coordinate).setBirth(user.birth)
                .setModeType(modeOf(user)).setTrainScore(user.trainScore).setChessGolds(user.coins).setChessFruit(user.fruit)
                .setChessTimes(user.wins + user.losses + user.draws)
                .setAuthenTypes(user.coach ? UserInfoProto.AuthenTypes.COACH : UserInfoProto.AuthenTypes.NONE_AUTH)
                .setTypesStatus(user.coach ? UserInfoProto.AuthenStatus.AUTH_SUCCESS : user.authen != null ? UserInfoProto.AuthenStatus.AUTH_WAIT : UserInfoProto.AuthenStatus.AUTH_NONE);
        for (GameChessTypeProto.GameChessType type : new GameChessTypeProto.GameChessType[]{
                GameChessTypeProto.GameChessType.CHESS_TIME1, GameChessTypeProto.GameChessType.CHESS_TIME2,
                GameChessTypeProto.GameChessType.CHESS_TIME3, GameChessTypeProto.GameChessType.CHESS_COM}) {
            b.addChessGames(UserModuleDataProto.UserChessGameMessage.newBuilder().setChessType(type)
                    .setChessScores(user.score(type.getNumber())));
        }
        return b.build();
    }

    UserInfoProto.UserViewInfoMessage viewInfo(StubState.User user) {
        return viewInfo(user, GameChessTypeProto.GameChessType.CHESS_TIME1);
    }

    /** The user's view with the rating of this game type (a player in a room: the room's own type). */
    UserInfoProto.UserViewInfoMessage viewInfo(StubState.User user, GameChessTypeProto.GameChessType type) {
        return UserInfoProto.UserViewInfoMessage.newBuilder().setUserId(user.id).setNickName(user.nickName)
                .setAvatar(user.avatar).setSex(user.sex).setModeType(modeOf(user))
                .setChessScore(user.score(type.getNumber()))
                .setSign(user.sign).setShowPosition(user.position)
                .setAuthenTypes(user.coach ? UserInfoProto.AuthenTypes.COACH : UserInfoProto.AuthenTypes.NONE_AUTH)
                .setTypesStatus(user.coach ? UserInfoProto.AuthenStatus.AUTH_SUCCESS : user.authen != null ? UserInfoProto.AuthenStatus.AUTH_WAIT : UserInfoProto.AuthenStatus.AUTH_NONE)
                .build();
    }

    /** Packet 20: binds a phone number (checked by SMS in the app) to the account, or unbinds it. */
    private void bind(GameServer.Client client, UserInfoProto.UserBindInfoMessage req) {
        StubState.User me = client.user;
        if (req.getBindMode() == UserInfoProto.UserBindMode.BIND_PH) {
            StubState.User owner = state.findUser(req.getUserName());
            if (owner != null && owner != me) {
                notice(client, "该手机号已被绑定");
                return;
            }
            me.phone = req.getUserName();
        } else {
            me.phone = null;
        }
        client.send(UserMsgId.USER_BIND_INFO, req);
    }

    private void moduleData(GameServer.Client client, UserModuleDataProto.UserModuleDataMessage req) {
        StubState.User user = req.getUserId() == 0 ? client.user : state.user(req.getUserId());
        if (user == null) {
            return;
        }
        UserInfoProto.UserInfoMessage info = userInfo(user);
        UserModuleDataProto.UserModuleDataMessage.Builder data = UserModuleDataProto.UserModuleDataMessage.newBuilder();
        // every recorded rating change, oldest first (UserModuleDataInfo reads the list from its end)
        for (float[] change : user.scoreChanges) {
            data.addChessScores(UserModuleDataProto.UserChessGameScoreMessage.newBuilder()
                    .setChessType(GameChessTypeProto.GameChessType.valueOf((int) change[0]))
                    .setOldChessScore(change[1]).setNewChessScore(change[2]).setChessTime(change[3]));
        }
        client.send(UserMsgId.USER_MODULE_DATA, data
                .setUserId(user.id).addAllModuleType(req.getModuleTypeList())
                .addChessDatas(UserModuleDataProto.UserChessDataMessage.newBuilder()
                        .setGameMode(GameModeProto.GameMode.TIMELY.getNumber())
                        .setTotalTimes(user.wins + user.losses + user.draws)
                        .setWinTimes(user.wins).setFailTimes(user.losses).setDrawTimes(user.draws))
                .addAllChessGame(info.getChessGamesList())
                .setLastTime(System.currentTimeMillis()).build());
    }

    private void editInfo(GameServer.Client client, UserInfoProto.UserEditInfoMessage edit) {
        StubState.User user = client.user;
        if (edit.hasPassword()) user.password = edit.getPassword();
        if (edit.hasNickName()) user.nickName = edit.getNickName();
        if (edit.hasSex()) user.sex = edit.getSex();
        if (edit.hasAvatar()) user.avatar = edit.getAvatar();
        if (edit.hasSign()) user.sign = edit.getSign();
        if (edit.hasShowPosition()) user.position = edit.getShowPosition();
        if (edit.hasCoordinate()) user.coordinate = edit.getCoordinate();
        if (edit.hasBirth()) user.birth = edit.getBirth();
        client.send(UserMsgId.USER_EDIT_INFO, edit.toBuilder().setResult(0).build());
    }

    private void manual(GameServer.Client client, UserManualProto.UserManualMessage req) {
        UserManualProto.UserManualMessage.Builder reply = UserManualProto.UserManualMessage.newBuilder().setManualCmd(req.getManualCmd());
        if (req.getManualCmd() == UserManualProto.ManualCmd.MANUAL_LIST || req.getManualCmd() == UserManualProto.ManualCmd.MANUAL_SHOW_LIST) {
            int ownerId = req.getManualList().getOwnerId() == 0 ? client.user.id : req.getManualList().getOwnerId();
            StubState.User owner = state.user(ownerId);
            UserManualProto.UserManualListMessage.Builder list = UserManualProto.UserManualListMessage.newBuilder()
                    .setOwnerId(ownerId).setLastTime(System.currentTimeMillis());
            if (req.getManualList().getManualIdsCount() > 0) {
                // the games asked for by id (a spectator's finished game), whoever owns them
                for (int manualId : req.getManualList().getManualIdsList()) {
                    StubState.Manual m = state.manual(manualId);
                    if (m != null) list.addManualIds(m.id).addManualInfos(manualInfo(m));
                }
            } else if (owner != null) {
                for (int manualId : owner.manuals) {
                    StubState.Manual m = state.manual(manualId);
                    if (m.time > req.getManualList().getLastTime()) {
                        list.addManualIds(m.id).addManualInfos(manualInfo(m));
                    }
                }
            }
            reply.setManualList(list);
        } else if (req.hasManualInfo()) {
            StubState.Manual m = state.manual(req.getManualInfo().getManualId());
            if (m != null) {
                reply.setManualInfo(manualInfo(m));
            }
        }
        client.send(UserMsgId.USER_MANUAL, reply.build());
    }

    private UserManualProto.UserManualInfoMessage manualInfo(StubState.Manual m) {
        return UserManualProto.UserManualInfoMessage.newBuilder().setManualId(m.id).setChessPgn(m.pgn).setChessTime(m.time)
                .setWhiteUserId(m.white.id).setWhiteNickName(m.white.nickName).setWhiteAvatar(m.white.avatar)
                .setWhiteSex(m.white.sex).setWhiteOldScore(m.whiteOld).setWhiteAddScore(m.whiteAdd)
                .setBlackUserId(m.black.id).setBlackNickName(m.black.nickName).setBlackAvatar(m.black.avatar)
                .setBlackSex(m.black.sex).setBlackOldScore(m.blackOld).setBlackAddScore(m.blackAdd).build();
    }

    /**
     * APPLY: a student sends a game to a teacher (a new order, or a changed one of the student's own); one with a price
     * waits for its payment (APPLY_PRE) before the teacher may take it.
     * ACCEPT, REFUSE and COMPLETE: the order's teacher takes it on, turns it down, or hands in the
     * recorded replay (resource: the uploaded file); teacher and student are both told.
     */
    private void replay(GameServer.Client client, UserReplayProto.UserReplayMessage req) {
        UserReplayProto.ReplayInfoMessage in = req.getReplayInfo();
        if (req.getReplayCmd() == UserReplayProto.ReplayCmd.ACCEPT || req.getReplayCmd() == UserReplayProto.ReplayCmd.REFUSE
                || req.getReplayCmd() == UserReplayProto.ReplayCmd.COMPLETE) {
            replayStep(client, req.getReplayCmd(), in);
            return;
        }
        if (req.getReplayCmd() == UserReplayProto.ReplayCmd.REPLAY_USERS) {
            // the coaches who take replay orders
            UserReplayProto.UserReplayMessage.Builder users = req.toBuilder();
            for (StubState.User user : state.users()) {
                if (user.coach) users.addReplayUsers(UserReplayProto.ReplayUserMessage.newBuilder().setReplayUserId(user.id));
            }
            client.send(UserMsgId.USER_REPLAY, users.build());
            return;
        }
        StubState.User teacher = state.user(in.getReplayUserId());
        if (req.getReplayCmd() != UserReplayProto.ReplayCmd.APPLY || teacher == null || !teacher.coach) {
            return;
        }
        StubState.Replay r = null;
        for (StubState.Replay old : state.replays()) {
            if (old.id == in.getReplayId() && old.student == client.user) r = old;
        }
        if (r == null) {
            r = new StubState.Replay();
            r.student = client.user;
            state.addReplay(r);
        }
        r.teacher = teacher;
        r.name = in.getReplayName();
        r.manual = in.getChessManual();
        r.notice = in.getMessages();
        r.white = in.getIsWhite();
        r.applyTime = System.currentTimeMillis();
        // a priced order waits for its payment (StubState.pay) before it reaches the teacher
        r.price = state.replayPrice(teacher.id);
        r.status = r.price > 0 ? UserReplayProto.ReplayStatus.APPLY_PRE_VALUE : UserReplayProto.ReplayStatus.APPLY_STATUS_VALUE;
        client.send(UserMsgId.USER_REPLAY, UserReplayProto.UserReplayMessage.newBuilder().setReplayCmd(req.getReplayCmd())
                .setReplayInfo(in.toBuilder().setReplayId(r.id).setApplyUserId(r.student.id).setApplyTime(r.applyTime).setPrice(r.price)
                        .setStatus(UserReplayProto.ReplayStatus.valueOf(r.status)).setUserView(viewInfo(r.student))).build());
    }

    private void replayStep(GameServer.Client client, UserReplayProto.ReplayCmd cmd, UserReplayProto.ReplayInfoMessage in) {
        StubState.Replay r = null;
        for (StubState.Replay old : state.replays()) {
            if (old.id == in.getReplayId() && old.teacher == client.user) r = old;
        }
        if (r == null) {
            return;
        }
        boolean complete = cmd == UserReplayProto.ReplayCmd.COMPLETE;
        int from = complete ? UserReplayProto.ReplayStatus.REPLAY_STATUS_VALUE : UserReplayProto.ReplayStatus.APPLY_STATUS_VALUE;
        if (r.status != from || (complete && in.getResource().length() == 0)) {
            notice(client, "订单状态已改变");
            return;
        }
        if (complete) {
            r.resource = in.getResource();
            r.status = UserReplayProto.ReplayStatus.REPLAY_COMPLETE_VALUE;
        } else {
            r.status = cmd == UserReplayProto.ReplayCmd.ACCEPT ? UserReplayProto.ReplayStatus.REPLAY_STATUS_VALUE
                    : UserReplayProto.ReplayStatus.APPLY_REFUSE_VALUE;
        }
        UserReplayProto.UserReplayMessage out = UserReplayProto.UserReplayMessage.newBuilder().setReplayCmd(cmd)
                .setReplayInfo(UserReplayProto.ReplayInfoMessage.newBuilder().setReplayId(r.id).setReplayName(r.name)
                        .setApplyUserId(r.student.id).setReplayUserId(r.teacher.id).setChessManual(r.manual == null ? "" : r.manual)
                        .setIsWhite(r.white).setMessages(r.notice == null ? "" : r.notice).setApplyTime(r.applyTime)
                        .setResource(r.resource == null ? "" : r.resource).setPrice(r.price).setValidTime(r.validTime)
                        .setStatus(UserReplayProto.ReplayStatus.valueOf(r.status)).setUserView(viewInfo(r.student))).build();
        client.send(UserMsgId.USER_REPLAY, out);
        sendTo(r.student, UserMsgId.USER_REPLAY, out);
    }

    /** Packet 33: the red packet to share after paying an order (share_mark: the order number); none for an unpaid one. */
    private void shareRedPacket(GameServer.Client client, UserShareProto.UserShareMessage req) {
        StubState.Order order = state.order(req.getShareMark());
        if (req.getShareType() != UserShareProto.ShareType.PAY || order == null || order.user != client.user || !order.paid) {
            return;
        }
        client.send(UserMsgId.USER_SHARE, req.toBuilder().setShareKeys(StubState.md5("share:" + order.orderNo).substring(0, 16))
                .setShareExpired(order.time + 7L * 24 * 3600 * 1000).build());
    }

    // ==================================== hall ====================================

    private void hallBaseInfo(GameServer.Client client) {
        int running = 0, mine = 0;
        for (Room room : rooms.values()) {
            if (room.game != null) running++;
            if (room.white == client.user || room.black == client.user) mine++;
        }
        client.send(UserMsgId.HALL_BASE_INFO, HallBaseInfoProto.HallBaseInfoMessage.newBuilder()
                .setTotalUsersCount(online.size() - 1).setTotalMatchCount(matchQueue.size()) // the others online, as 267 lists them
                .setHallRoomCount(running).setUserRoomCount(mine).setHallIliveCount(scenes.size())
                .setTotalRegister(state.users().size()).build());
    }

    private void hallUserRooms(GameServer.Client client, HallRoomListProto.HallUserRoomsMessage req) {
        HallRoomListProto.HallUserRoomsMessage.Builder reply = HallRoomListProto.HallUserRoomsMessage.newBuilder()
                .setGameMode(req.getGameMode()).setUserId(client.user.id);
        for (Room room : rooms.values()) {
            boolean mine = room.white == client.user || room.black == client.user;
            if (room.mode == req.getGameMode() && (mine || room.game == null)) {
                reply.addRoomList(roomInfo(room, client.user));
            }
        }
        client.send(UserMsgId.HALL_USER_ROOMS, reply.build());
    }

    private void hallRoomList(GameServer.Client client, HallRoomListProto.HallRoomListMessage req) {
        HallRoomListProto.HallRoomListMessage.Builder reply = HallRoomListProto.HallRoomListMessage.newBuilder()
                .setGameMode(req.getGameMode()).setRoomState(RoomInfoProto.RoomState.GAMEING);
        for (Room room : rooms.values()) {
            if (room.game == null || room.game.over) continue;
            String nick = req.getNickName();
            if (nick.length() == 0 || room.white.nickName.contains(nick) || room.black.nickName.contains(nick)) {
                reply.addRoomList(roomInfo(room, client.user));
            }
        }
        client.send(UserMsgId.HALL_ROOM_LIST, reply.build());
    }

    private RoomInfoProto.RoomInfoMessage roomInfo(Room room, StubState.User me) {
        RoomInfoProto.RoomInfoMessage.Builder b = RoomInfoProto.RoomInfoMessage.newBuilder()
                .setRoomId(room.id).setRoomName(room.name).setMapId(3).setIsViewing(true)
                .setIsCanEnter(room.game == null && (room.white == null || room.black == null))
                .setRoomState(room.game == null ? RoomInfoProto.RoomState.WAITING : RoomInfoProto.RoomState.GAMEING)
                .setGameType(room.mode == GameModeProto.GameMode.TIMELY ? GameTypeProto.GameType.SCORES : GameTypeProto.GameType.NORMAL)
                .setGameMode(room.mode).setInitTimes(room.initTime).setOverTimes(room.overTime)
                .setChessType(chessType(room));
        if (room.white != null) b.addAllUsers(RoomUserInfoProto.RoomUserInfoMessage.newBuilder().setUserPos(0).setUserView(viewInfo(room.white, chessType(room))));
        if (room.black != null) b.addAllUsers(RoomUserInfoProto.RoomUserInfoMessage.newBuilder().setUserPos(1).setUserView(viewInfo(room.black, chessType(room))));
        b.addRoomPosState(room.white == null ? 0 : room.white.id).addRoomPosState(room.black == null ? 0 : room.black.id);
        Game game = room.game;
        if (game != null) {
            b.setChessFen(game.chess.getFen());
            boolean whiteMove = game.chess.getSideToMove() == Side.WHITE;
            if (me == room.white || me == room.black) {
                b.setUserRoomState((me == room.white) == whiteMove ? RoomInfoProto.UserRoomState.SELF_TURN : RoomInfoProto.UserRoomState.SIDE_TURN);
                b.setUserSurplusTime(me == room.white ? timeLeft(game, true) : timeLeft(game, false));
                if (game.drawOffer != null) {
                    b.setUserDrawState(game.drawOffer == me ? RoomInfoProto.UserDrawState.SELF_APPLY : RoomInfoProto.UserDrawState.SIDE_APPLY);
                } else if (game.drawRefused != null) {
                    b.setUserDrawState(game.drawRefused == me ? RoomInfoProto.UserDrawState.SELF_REFUSE : RoomInfoProto.UserDrawState.SIDE_REFUSE);
                }
            }
        } else if (room.white != null || room.black != null) {
            b.setUserRoomState(RoomInfoProto.UserRoomState.GAME_WAIT);
        }
        return b.build();
    }

    /** The rating pool of a game: by its time control, correspondence games apart. */
    private GameChessTypeProto.GameChessType chessType(Room room) {
        if (room.mode == GameModeProto.GameMode.COMMUNICATE) return GameChessTypeProto.GameChessType.CHESS_COM;
        if (room.mode == GameModeProto.GameMode.WHEEL) return GameChessTypeProto.GameChessType.CHESS_WHL;
        if (room.initTime < 5 * 60 * 1000) return GameChessTypeProto.GameChessType.CHESS_TIME1;
        if (room.initTime < 20 * 60 * 1000) return GameChessTypeProto.GameChessType.CHESS_TIME2;
        return GameChessTypeProto.GameChessType.CHESS_TIME3;
    }

    // ==================================== match, rooms, challenges ====================================

    private void match(GameServer.Client client, RoomMatchProto.RoomMatchMessage req) {
        StubState.User me = client.user;
        for (Iterator<Waiting> it = matchQueue.iterator(); it.hasNext(); ) {
            if (it.next().user == me) it.remove();
        }
        if (req.getMatchType() != RoomMatchProto.MatchType.MATCH_START) {
            client.send(UserMsgId.ROOM_MATCH, RoomMatchProto.RoomMatchMessage.newBuilder().setMatchType(RoomMatchProto.MatchType.MATCH_STOP)
                    .setMatchRoomId(req.getMatchRoomId()).build());
            return;
        }
        Waiting w = new Waiting();
        w.user = me;
        w.matchId = state.nextId();
        w.mode = req.hasGameMode() ? req.getGameMode() : GameModeProto.GameMode.TIMELY;
        w.initTime = req.getInitTimes() > 0 ? req.getInitTimes() : DEFAULT_INIT_TIME;
        w.overTime = req.getOverTimes();
        client.send(UserMsgId.ROOM_MATCH, RoomMatchProto.RoomMatchMessage.newBuilder().setMatchType(RoomMatchProto.MatchType.MATCH_START)
                .setMatchRoomId(w.matchId).setGameMode(w.mode).setInitTimes(w.initTime).setOverTimes(w.overTime).build());
        for (Iterator<Waiting> it = matchQueue.iterator(); it.hasNext(); ) {
            Waiting other = it.next();
            if (other.mode == w.mode && other.initTime == w.initTime && other.overTime == w.overTime) {
                it.remove();
                Room room = newRoom(w.mode, w.initTime, w.overTime);
                // the one who waited longer plays white
                room.white = other.user;
                room.black = me;
                enterPlayers(room);
                startGame(room);
                return;
            }
        }
        matchQueue.add(w);
    }

    private Room newRoom(GameModeProto.GameMode mode, int initTime, int overTime) {
        Room room = new Room();
        room.id = state.nextId();
        room.mode = mode;
        room.initTime = initTime;
        room.overTime = overTime;
        rooms.put(room.id, room);
        return room;
    }

    private void createRoom(GameServer.Client client, RoomCreateProto.RoomCreateMessage req) {
        Room room = newRoom(req.hasGameMode() ? req.getGameMode() : GameModeProto.GameMode.TIMELY,
                req.getInitTimes() > 0 ? req.getInitTimes() : DEFAULT_INIT_TIME, req.getOverTimes());
        room.name = req.getRoomName();
        room.password = req.getPassWord();
        room.white = client.user;
        client.send(UserMsgId.ROOM_START, req);
        client.send(UserMsgId.ROOM_ENTER, RoomEnterProto.RoomEnterMessage.newBuilder().setRoomId(room.id)
                .setGameMode(room.mode).setRoomState(RoomInfoProto.RoomState.WAITING)
                .setEnterResult(RoomEnterProto.RoomEnterMessage.RetType.SUCCESS)
                .setRetState(RoomEnterProto.RoomEnterMessage.RetState.CONNECT_ENTER)
                .setRoomInfo(roomInfo(room, client.user)).build());
    }

    private void enterRoom(GameServer.Client client, RoomEnterProto.RoomEnterMessage req) {
        StubState.User me = client.user;
        Room room = rooms.get(req.getRoomId());
        if (room == null && req.getFriendId() != 0) {
            for (Room r : rooms.values()) {
                if ((r.white != null && r.white.id == req.getFriendId()) || (r.black != null && r.black.id == req.getFriendId())) {
                    room = r;
                }
            }
        }
        RoomEnterProto.RoomEnterMessage.Builder reply = RoomEnterProto.RoomEnterMessage.newBuilder().setRoomId(req.getRoomId());
        if (room == null) {
            client.send(UserMsgId.ROOM_ENTER, reply.setEnterResult(RoomEnterProto.RoomEnterMessage.RetType.NO_ROOM_ENTER).build());
            return;
        }
        boolean player = room.white == me || room.black == me;
        if (!player && room.game == null && room.password.length() > 0 && !room.password.equals(req.getPassWord())) {
            client.send(UserMsgId.ROOM_ENTER, reply.setEnterResult(RoomEnterProto.RoomEnterMessage.RetType.PWD_ERROR).build());
            return;
        }
        RoomEnterProto.RoomEnterMessage.RetState retState;
        if (player) {
            retState = room.game == null ? RoomEnterProto.RoomEnterMessage.RetState.CONNECT_ENTER
                    : RoomEnterProto.RoomEnterMessage.RetState.RECONNECT_ENTER;
        } else if (room.game == null && (room.white == null || room.black == null)) {
            if (room.white == null) room.white = me;
            else room.black = me;
            retState = RoomEnterProto.RoomEnterMessage.RetState.CONNECT_ENTER;
        } else {
            room.viewers.add(me);
            retState = RoomEnterProto.RoomEnterMessage.RetState.CONNECT_VIEW;
        }
        client.send(UserMsgId.ROOM_ENTER, reply.setRoomId(room.id).setGameMode(room.mode)
                .setRoomState(room.game == null ? RoomInfoProto.RoomState.WAITING : RoomInfoProto.RoomState.GAMEING)
                .setEnterResult(RoomEnterProto.RoomEnterMessage.RetType.SUCCESS).setRetState(retState)
                .setRoomInfo(roomInfo(room, me)).build());
        if (room.game != null && room.game.started && !room.game.over) {
            // a spectator or a returning player gets the game so far
            client.send(UserMsgId.GAME_PLAYER_RECONNECT, reconnectInfo(room.game, me));
        }
        if (retState == RoomEnterProto.RoomEnterMessage.RetState.CONNECT_ENTER && !player) {
            StubState.User owner = room.white == me ? room.black : room.white;
            sendTo(owner, UserMsgId.ROOM_ADD_USER, RoomAddUserProto.RoomAddUserMessage.newBuilder().setRoomId(room.id).setUserId(me.id)
                    .setUserPos(room.white == me ? 0 : 1)
                    .setUserInfo(RoomUserInfoProto.RoomUserInfoMessage.newBuilder().setUserPos(room.white == me ? 0 : 1).setUserView(viewInfo(me, chessType(room))))
                    .build());
            if (room.white != null && room.black != null) {
                startGame(room);
            }
        }
    }

    private GameReconnectProto.GameReconnectMessage reconnectInfo(Game game, StubState.User me) {
        Room room = game.room;
        GameNewTurnProto.GameNewTurnMessage turn = turnMessage(game);
        return GameReconnectProto.GameReconnectMessage.newBuilder().setGameId(game.id).setMapId(3).setGameMode(room.mode)
                .setGameType(room.mode == GameModeProto.GameMode.TIMELY ? GameTypeProto.GameType.SCORES : GameTypeProto.GameType.NORMAL)
                .setTurnUserId(turn.getUserId()).setTurnTime(turn.getTurnTime())
                .setIsShowDraw(game.drawOffer != null && game.drawOffer != me && (room.white == me || room.black == me))
                .setPgn(moveText(game)).setFen(game.chess.getFen())
                .addPlayerInfos(playerInfo(room.white, GameTeamProto.GameTeam.WHITE, timeLeft(game, true)))
                .addPlayerInfos(playerInfo(room.black, GameTeamProto.GameTeam.BLACE, timeLeft(game, false)))
                .setDisconnectTime(60 * 1000).build();
    }

    private void exitRoom(StubState.User me, int roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return;
        }
        room.viewers.remove(me);
        if (room.white == me || room.black == me) {
            if (room.mode == GameModeProto.GameMode.COMMUNICATE && room.game != null) {
                // a correspondence game waits in the player's list (260) until the player comes back
                return;
            }
            if (room.game != null && !room.game.over) {
                gameOver(room.game, room.white == me ? GameStateProto.GameState.RESIGN_WHITE : GameStateProto.GameState.RESIGN_BLACK);
            } else if (room.game == null) {
                rooms.remove(room.id);
            }
        }
    }

    private void challenge(GameServer.Client client, UserChallengeProto.UserChallengeMessage req) {
        StubState.User me = client.user;
        switch (req.getChallengeCmd()) {
            case CHALLENGE:
            case CANCEL: {
                UserChallengeProto.UserChallengeMessage out = req.toBuilder().setHosterId(me.id).setHosterName(me.nickName)
                        .setHosterAvatar(me.avatar).setGameTeam(otherTeam(req.getGameTeam()))
                        .setHosterElo((int) me.score(GameChessTypeProto.GameChessType.CHESS_TIME2.getNumber())).build();
                if (!sendTo(state.user(req.getReceiverId()), UserMsgId.USER_CHALLENGE, out) && req.getChallengeCmd() == UserChallengeProto.UserChallengeMessage.ChallengeCmd.CHALLENGE) {
                    notice(client, "对方不在线，挑战已取消");
                    client.send(UserMsgId.CANCEL_BATTLE_APPLY, out);
                }
                break;
            }
            case REFUSE:
                sendTo(state.user(req.getHosterId()), UserMsgId.USER_CHALLENGE, req.toBuilder().setReceiverId(me.id).build());
                break;
            case ACCEPT: {
                StubState.User host = state.user(req.getHosterId());
                if (host == null || !online.containsKey(host.id)) {
                    notice(client, "对方已离线，挑战已取消");
                    client.send(UserMsgId.CANCEL_BATTLE_APPLY, req);
                    return;
                }
                Room room = newRoom(req.hasGameMode() ? req.getGameMode() : GameModeProto.GameMode.TIMELY,
                        req.getInitTimes() > 0 ? req.getInitTimes() : DEFAULT_INIT_TIME, req.getOverTimes());
                sendTo(host, UserMsgId.USER_CHALLENGE, req.toBuilder().setReceiverId(me.id).setGameTeam(otherTeam(req.getGameTeam())).build());
                // the accepted challenge carries the receiver's colour as it was shown to it; random picks one
                boolean meWhite = req.getGameTeam() == GameTeamProto.GameTeam.WHITE
                        || (req.getGameTeam() != GameTeamProto.GameTeam.BLACE && Math.random() < 0.5);
                room.white = meWhite ? me : host;
                room.black = meWhite ? host : me;
                enterPlayers(room);
                startGame(room);
                break;
            }
        }
    }

    /** The colour of the other side: a challenger's choice as the receiver plays it, and back. */
    private static GameTeamProto.GameTeam otherTeam(GameTeamProto.GameTeam team) {
        return team == GameTeamProto.GameTeam.WHITE ? GameTeamProto.GameTeam.BLACE
                : team == GameTeamProto.GameTeam.BLACE ? GameTeamProto.GameTeam.WHITE : team;
    }

    // ==================================== games ====================================

    /** Both players of a room paired by the server (match, accepted challenge) enter it: this opens their game screens. */
    private void enterPlayers(Room room) {
        for (StubState.User user : new StubState.User[]{room.white, room.black}) {
            sendTo(user, UserMsgId.ROOM_ENTER, RoomEnterProto.RoomEnterMessage.newBuilder().setRoomId(room.id).setGameMode(room.mode)
                    .setRoomState(RoomInfoProto.RoomState.WAITING)
                    .setEnterResult(RoomEnterProto.RoomEnterMessage.RetType.SUCCESS)
                    .setRetState(RoomEnterProto.RoomEnterMessage.RetState.CONNECT_ENTER)
                    .setRoomInfo(roomInfo(room, user)).build());
        }
    }

    private void startGame(Room room) {
        Game game = new Game();
        game.id = state.nextId();
        game.room = room;
        game.whiteLeft = room.initTime;
        game.blackLeft = room.initTime;
        room.game = game;
        GameCreatedProto.GameCreatedMessage created = GameCreatedProto.GameCreatedMessage.newBuilder()
                .setRoomId(room.id).setGameId(game.id).setMapId(3).setGameMode(room.mode)
                .setGameType(room.mode == GameModeProto.GameMode.TIMELY ? GameTypeProto.GameType.SCORES : GameTypeProto.GameType.NORMAL)
                .addPlayerInfos(playerInfo(room.white, GameTeamProto.GameTeam.WHITE, room.initTime))
                .addPlayerInfos(playerInfo(room.black, GameTeamProto.GameTeam.BLACE, room.initTime))
                .setDiconnectTime(60 * 1000).build();
        sendTo(room.white, UserMsgId.GAME_CREATE, created);
        sendTo(room.black, UserMsgId.GAME_CREATE, created);
        announce(room.white, room.black);
        if (room.mode == GameModeProto.GameMode.COMMUNICATE) {
            // a correspondence game has no loading: its screens take the game from the reconnect info
            game.started = true;
            game.turnStart = System.currentTimeMillis();
            sendTo(room.white, UserMsgId.GAME_PLAYER_RECONNECT, reconnectInfo(game, room.white));
            sendTo(room.black, UserMsgId.GAME_PLAYER_RECONNECT, reconnectInfo(game, room.black));
            newTurn(game);
            return;
        }
        // the game screens open meanwhile, show the board on GAME_START after a loading time and
        // report their loading (514) after it; the clocks start once both have loaded
        final GameStartProto.GameStartMessage start = GameStartProto.GameStartMessage.newBuilder().setGameId(game.id).build();
        final StubState.User white = room.white, black = room.black;
        clock.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (GameLogic.this) {
                    sendTo(white, UserMsgId.GAME_START, start);
                    sendTo(black, UserMsgId.GAME_START, start);
                }
            }
        }, LOADING_TIME);
    }

    private GamePlayerInfoProto.GamePlayerInfoMessage playerInfo(StubState.User user, GameTeamProto.GameTeam team, long time) {
        return GamePlayerInfoProto.GamePlayerInfoMessage.newBuilder().setUserId(user.id).setNickName(user.nickName)
                .setAvatar(user.avatar).setGameTeam(team).setTurnSurplusTime(time).build();
    }

    private Game gameOf(StubState.User user, int gameId) {
        for (Room room : rooms.values()) {
            if (room.game != null && (gameId == 0 || room.game.id == gameId) && (room.white == user || room.black == user)) {
                return room.game;
            }
        }
        return null;
    }

    private void loaded(StubState.User me, GameLoadingProgressProto.GameLoadingProgressMessage msg) {
        Game game = gameOf(me, msg.getGameId());
        if (game == null || game.started || msg.getLoadingProgress() < 100) {
            return;
        }
        game.loaded.add(me.id);
        if (game.loaded.size() == 2) {
            game.started = true;
            game.turnStart = System.currentTimeMillis();
            newTurn(game);
        }
    }

    private long timeLeft(Game game, boolean white) {
        long left = white ? game.whiteLeft : game.blackLeft;
        boolean running = game.started && !game.over && (game.chess.getSideToMove() == Side.WHITE) == white;
        return running ? left - (System.currentTimeMillis() - game.turnStart) : left;
    }

    private GameNewTurnProto.GameNewTurnMessage turnMessage(Game game) {
        boolean whiteMove = game.chess.getSideToMove() == Side.WHITE;
        int plies = game.chess.getMoves().size();
        return GameNewTurnProto.GameNewTurnMessage.newBuilder().setGameId(game.id)
                .setUserId((whiteMove ? game.room.white : game.room.black).id)
                .setTotalTurn(plies + 1).setTurnTime(timeLeft(game, whiteMove))
                .setCanGameCancel(plies < 2).build();
    }

    private void newTurn(Game game) {
        GameNewTurnProto.GameNewTurnMessage turn = turnMessage(game);
        sendTo(game.room.white, UserMsgId.GAME_NEW_TURN, turn);
        sendTo(game.room.black, UserMsgId.GAME_NEW_TURN, turn);
        for (StubState.User viewer : game.room.viewers) sendTo(viewer, UserMsgId.GAME_NEW_TURN, turn);
    }

    /**
     * Square numbers on the wire: a player's own numbering, which is the board's a1=0..h8=63 for
     * black and its mirror (63 - n) for white (see SceneBattleActivity.sendMove).
     */
    private static int toWire(int square, boolean forWhite) {
        return forWhite ? 63 - square : square;
    }

    private static Square square(int index) {
        return Square.fromName("" + (char) ('a' + index % 8) + (index / 8 + 1));
    }

    private static int index(Square square) {
        return (square.name.charAt(0) - 'a') + (square.name.charAt(1) - '1') * 8;
    }

    private void chessCommand(StubState.User me, GameChessProto.ChessCommandMessage cmd) {
        Game game = gameOf(me, cmd.getGameId());
        if (game == null || game.over || !game.started) {
            return;
        }
        Room room = game.room;
        boolean white = room.white == me;
        StubState.User opponent = white ? room.black : room.white;
        switch (cmd.getCommandType()) {
            case MOVE: {
                if ((game.chess.getSideToMove() == Side.WHITE) != white) {
                    return;
                }
                GameChessProto.ChessMoveMessage m = cmd.getChessMove();
                int from = white ? 63 - m.getStatrIndex() : m.getStatrIndex();
                int to = white ? 63 - m.getEndIndex() : m.getEndIndex();
                PieceType promotion = null;
                if (m.hasPromote()) {
                    switch ((m.getPromote().getNumber() - 1) % 6) {
                        case 1: promotion = PieceType.QUEEN; break;
                        case 2: promotion = PieceType.ROOK; break;
                        case 3: promotion = PieceType.BISHOP; break;
                        case 4: promotion = PieceType.KNIGHT; break;
                    }
                }
                Move move = new Move(square(from), square(to), promotion);
                if (!game.chess.isLegalMove(move)) {
                    return; // the app resends after a sync shows the move did not count
                }
                long now = System.currentTimeMillis();
                if (white) game.whiteLeft -= now - game.turnStart - room.overTime;
                else game.blackLeft -= now - game.turnStart - room.overTime;
                game.turnStart = now;
                game.chess.playMove(move);
                game.drawOffer = null;
                game.drawRefused = null;
                relayMove(game, me, cmd, from, to);
                ChessGameResult result = game.chess.getGameResult();
                if (result != null) {
                    gameOver(game, endState(game, result));
                } else {
                    newTurn(game);
                }
                break;
            }
            case RESIGN:
                gameOver(game, white ? GameStateProto.GameState.RESIGN_WHITE : GameStateProto.GameState.RESIGN_BLACK);
                break;
            case DRAW:
                if (cmd.getDrawType() == GameChessProto.DrawType.OFFER) {
                    game.drawOffer = me;
                    sendTo(opponent, UserMsgId.GAME_CHESS_COMMAND, cmd.toBuilder().setUserId(me.id).build());
                } else if (cmd.getDrawType() == GameChessProto.DrawType.ACCEPT && game.drawOffer == opponent) {
                    gameOver(game, GameStateProto.GameState.DRAW_AGREE);
                } else if (cmd.getDrawType() == GameChessProto.DrawType.REFUSE && game.drawOffer == opponent) {
                    // the app takes every DRAW command as an offer: the offerer is told by a notice
                    game.drawOffer = null;
                    game.drawRefused = me;
                    GameServer.Client offerer = online.get(opponent.id);
                    if (offerer != null) notice(offerer, "对方拒绝了和棋请求");
                }
                break;
            case CANCAL:
                if (game.chess.getMoves().size() < 2) {
                    gameOver(game, white ? GameStateProto.GameState.WHITE_CANCEL : GameStateProto.GameState.BLACK_CANCEL);
                }
                break;
        }
    }

    private void relayMove(Game game, StubState.User mover, GameChessProto.ChessCommandMessage cmd, int from, int to) {
        Room room = game.room;
        for (StubState.User target : all(room)) {
            // a player gets the move in its own numbering, a spectator in the mover's (ChessCmdInfo.getChessMove(int))
            boolean targetWhite = target == room.white || (target != room.black && mover == room.white);
            GameChessProto.ChessMoveMessage.Builder move = cmd.getChessMove().toBuilder()
                    .setStatrIndex(toWire(from, targetWhite)).setEndIndex(toWire(to, targetWhite));
            sendTo(target, UserMsgId.GAME_CHESS_COMMAND, cmd.toBuilder().setGameId(game.id).setUserId(mover.id)
                    .setChessMove(move).build());
        }
    }

    private List<StubState.User> all(Room room) {
        List<StubState.User> list = new ArrayList<StubState.User>();
        list.add(room.white);
        list.add(room.black);
        list.addAll(room.viewers);
        return list;
    }

    private static GameStateProto.GameState endState(Game game, ChessGameResult result) {
        boolean whiteToMove = game.chess.getSideToMove() == Side.WHITE;
        if (result.chessGameResultType != ChessGameResultType.DRAW) {
            return whiteToMove ? GameStateProto.GameState.BLACK_MATE : GameStateProto.GameState.WHITE_MATE;
        }
        switch (result.drawType) {
            case STALE_MATE:
                return whiteToMove ? GameStateProto.GameState.WHITE_STALEMATE : GameStateProto.GameState.BLACK_STALEMATE;
            case THREEFOLD_REPETITION:
                return GameStateProto.GameState.DRAW_REP;
            case FIFTY_MOVE_RULE:
                return GameStateProto.GameState.DRAW_50;
            default:
                return GameStateProto.GameState.DRAW_NO_MATE;
        }
    }

    private void checkClocks() {
        synchronized (this) {
            for (Room room : new ArrayList<Room>(rooms.values())) {
                Game game = room.game;
                if (game != null && game.started && !game.over && room.mode != GameModeProto.GameMode.COMMUNICATE) {
                    boolean whiteMove = game.chess.getSideToMove() == Side.WHITE;
                    if (timeLeft(game, whiteMove) <= 0) {
                        gameOver(game, whiteMove ? GameStateProto.GameState.WHITE_TIMEOUT : GameStateProto.GameState.BLACK_TIMEOUT);
                    }
                }
            }
        }
    }

    /** 1 for a white win, 0 for a black win, 0.5 for a draw, -1 for a cancelled game. */
    private static float whitePoints(GameStateProto.GameState state) {
        switch (state) {
            case WHITE_MATE: case RESIGN_BLACK: case BLACK_TIMEOUT:
                return 1f;
            case BLACK_MATE: case RESIGN_WHITE: case WHITE_TIMEOUT:
                return 0f;
            case WHITE_CANCEL: case BLACK_CANCEL: case SYS_CANCEL:
                return -1f;
            default:
                return 0.5f;
        }
    }

    private void gameOver(Game game, GameStateProto.GameState result) {
        game.over = true;
        Room room = game.room;
        float points = whitePoints(result);
        GameOverProto.GameOverMessage.Builder over = GameOverProto.GameOverMessage.newBuilder().setGameId(game.id).setResultState(result);
        if (points >= 0) {
            int type = chessType(room).getNumber();
            float whiteOld = room.white.score(type), blackOld = room.black.score(type);
            // Elo with K = 32
            float expected = (float) (1 / (1 + Math.pow(10, (blackOld - whiteOld) / 400)));
            float whiteAdd = room.mode == GameModeProto.GameMode.TIMELY || room.mode == GameModeProto.GameMode.COMMUNICATE
                    ? Math.round(32 * (points - expected)) : 0f;
            room.white.scores.put(type, whiteOld + whiteAdd);
            room.black.scores.put(type, blackOld - whiteAdd);
            room.white.scoreChanges.add(new float[]{type, whiteOld, whiteOld + whiteAdd, System.currentTimeMillis()});
            room.black.scoreChanges.add(new float[]{type, blackOld, blackOld - whiteAdd, System.currentTimeMillis()});
            count(room.white, points);
            count(room.black, 1 - points);

            StubState.Manual manual = new StubState.Manual();
            manual.white = room.white;
            manual.black = room.black;
            manual.time = System.currentTimeMillis();
            manual.whiteOld = whiteOld;
            manual.whiteAdd = whiteAdd;
            manual.blackOld = blackOld;
            manual.blackAdd = -whiteAdd;
            manual.pgn = pgn(game, points, result);
            state.addManual(manual);
            // the finished game (share, ask a teacher, recent opponents) and each player's new rating
            UserManualProto.UserManualMessage added = UserManualProto.UserManualMessage.newBuilder()
                    .setManualCmd(UserManualProto.ManualCmd.MANUAL_ADD).setManualInfo(manualInfo(manual)).build();
            for (StubState.User player : new StubState.User[]{room.white, room.black}) {
                sendTo(player, UserMsgId.USER_MANUAL, added);
                sendTo(player, UserMsgId.USER_INFO_UPDATE, userInfo(player));
                if (room.mode == GameModeProto.GameMode.TIMELY || room.mode == GameModeProto.GameMode.COMMUNICATE) {
                    taskEvent(player, 206 + room.mode.getNumber(), 1); // a rated game: 207 timed (快棋对战), 208 correspondence
                }
            }
            over.setManualId(manual.id).setManualKey(manual.time)
                    .addAllResult(playerResult(room.white, whiteOld, whiteAdd, manual.id))
                    .addAllResult(playerResult(room.black, blackOld, -whiteAdd, manual.id));
        }
        GameOverProto.GameOverMessage message = over.build();
        for (StubState.User user : all(room)) {
            sendTo(user, UserMsgId.GAME_OVER, message);
        }
        rooms.remove(room.id);
        announce(room.white, room.black);
        if (room.wheel != null) {
            wheelGameOver(room, points, message.getManualId());
        }
    }

    private static void count(StubState.User user, float points) {
        if (points == 1f) user.wins++;
        else if (points == 0f) user.losses++;
        else user.draws++;
    }

    private static GameOverProto.GamePlayerResult playerResult(StubState.User user, float old, float add, int manualId) {
        return GameOverProto.GamePlayerResult.newBuilder().setUserId(user.id).setBaseScore(old).setScoreAdd(add)
                .setUserScore(old).setTotalScore(add).setManualId(manualId).build();
    }

    private String pgn(Game game, float whitePoints, GameStateProto.GameState state) {
        String result = whitePoints == 1f ? "1-0" : whitePoints == 0f ? "0-1" : "1/2-1/2";
        StringBuilder sb = new StringBuilder();
        // the server's own tags, as PgnHeaderInfo reads them
        sb.append("[Date \"").append(new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date())).append("\"]\n");
        sb.append("[GameId \"").append(game.id).append("\"]\n");
        sb.append("[GameMode \"").append(game.room.mode.getNumber()).append("\"]\n");
        sb.append("[ChessType \"").append(chessType(game.room).getNumber()).append("\"]\n");
        sb.append("[State \"").append(state.getNumber()).append("\"]\n");
        sb.append("[White \"").append(game.room.white.nickName).append("\"]\n");
        sb.append("[Black \"").append(game.room.black.nickName).append("\"]\n");
        sb.append("[Result \"").append(result).append("\"]\n\n");
        sb.append(moveText(game)).append(' ').append(result);
        return sb.toString();
    }

    private static String moveText(Game game) {
        List<String> san = game.chess.getNotationList(NotationType.SAN);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < san.size(); i++) {
            if (i % 2 == 0) sb.append(i / 2 + 1).append(". ");
            sb.append(san.get(i)).append(' ');
        }
        return sb.toString().trim();
    }

    private void sync(GameServer.Client client) {
        Game game = gameOf(client.user, 0);
        if (game == null || game.over || !game.started) {
            return;
        }
        client.send(UserMsgId.GAME_SYNC, com.taldedex.chess.net.message.GameSyncProto.GameSyncMessage.newBuilder().setGameId(game.id)
                .setChessPgn(moveText(game)).setTurnMessage(turnMessage(game)).build());
    }

    // ==================================== friends and chat ====================================

    private FriendInfoProto.FriendInfoMessage friendInfo(StubState.User owner, StubState.User friend, boolean removed) {
        String remark = owner.friends.get(friend.id);
        return FriendInfoProto.FriendInfoMessage.newBuilder().setFriendId(friend.id)
                .setFriendRemark(remark == null ? "" : remark)
                .setRelation(removed ? FriendInfoProto.FriendRelation.REMOVED : FriendInfoProto.FriendRelation.FRIEND)
                .setFriendInfo(viewInfo(friend)).build();
    }

    private void friendList(GameServer.Client client) {
        StubState.User me = client.user;
        FriendListProto.FriendListMessage.Builder list = FriendListProto.FriendListMessage.newBuilder()
                .setUpdateTime(System.currentTimeMillis());
        for (int id : me.friends.keySet()) {
            StubState.User friend = state.user(id);
            list.addUpdateFriends(friendInfo(me, friend, false));
            if (online.containsKey(id)) list.addOnlineFriends(friendInfo(me, friend, false));
        }
        client.send(UserMsgId.FRIEND_LIST, list.build());
        // each stored request goes out once (the app keeps it, and declines it only on the phone)
        FriendListProto.FriendApplyListMessage.Builder applies = FriendListProto.FriendApplyListMessage.newBuilder();
        for (Map.Entry<Integer, String> e : me.applies.entrySet()) {
            if (me.appliesDelivered.add(e.getKey())) applies.addApplyInfos(applyInfo(state.user(e.getKey()), e.getValue()));
        }
        if (applies.getApplyInfosCount() > 0) {
            client.send(UserMsgId.FRIDND_APPLY_LIST, applies.build());
        }
    }

    private static FriendInfoProto.FriendApplyInfoMessage applyInfo(StubState.User from, String note) {
        return FriendInfoProto.FriendApplyInfoMessage.newBuilder().setFriendId(from.id).setNickName(from.nickName)
                .setAvatar(from.avatar).setMessage(note == null ? "" : note).build();
    }

    private void friendEdit(GameServer.Client client, FriendEditProto.FriendEditMessage req) {
        StubState.User me = client.user;
        // a request (APPLY) names its target in apply_info.friend_id, the other commands in friend_id
        StubState.User other = state.user(req.getEditCmd() == FriendEditProto.EditCmd.APPLY
                ? req.getApplyInfo().getFriendId() : req.getFriendId());
        if (other == null || other == me) {
            return;
        }
        switch (req.getEditCmd()) {
            case APPLY: {
                String note = req.getApplyInfo().getMessage();
                other.applies.put(me.id, note);
                if (sendTo(other, UserMsgId.FRIEND_EDIT, FriendEditProto.FriendEditMessage.newBuilder().setEditCmd(FriendEditProto.EditCmd.APPLY)
                        .setFriendId(me.id).setApplyInfo(applyInfo(me, note)).build())) {
                    other.appliesDelivered.add(me.id);
                } else {
                    other.appliesDelivered.remove(me.id);
                }
                break;
            }
            case ADD: {
                if (other.applies.containsKey(me.id) && !me.applies.containsKey(other.id)) {
                    return; // only the one who was asked can accept
                }
                String note = me.applies.remove(other.id);
                me.friends.put(other.id, "");
                other.friends.put(me.id, "");
                // the applicant learns the answer, with its own request note for the chat
                sendTo(other, UserMsgId.FRIEND_EDIT, FriendEditProto.FriendEditMessage.newBuilder().setEditCmd(FriendEditProto.EditCmd.ADD)
                        .setFriendId(me.id).setAddInfo(friendInfo(other, me, false)).setIsLaunchAdd(true)
                        .setApplyInfo(applyInfo(other, note)).build());
                client.send(UserMsgId.FRIEND_EDIT, FriendEditProto.FriendEditMessage.newBuilder().setEditCmd(FriendEditProto.EditCmd.ADD)
                        .setFriendId(other.id).setAddInfo(friendInfo(me, other, false)).setIsLaunchAdd(false).build());
                break;
            }
            case REFUSE:
                me.applies.remove(other.id);
                sendTo(other, UserMsgId.FRIEND_EDIT, FriendEditProto.FriendEditMessage.newBuilder().setEditCmd(FriendEditProto.EditCmd.REFUSE)
                        .setFriendId(me.id).setApplyInfo(applyInfo(me, "")).build());
                break;
            case REMOVE:
                me.friends.remove(other.id);
                other.friends.remove(me.id);
                client.send(UserMsgId.FRIEND_EDIT, FriendEditProto.FriendEditMessage.newBuilder().setEditCmd(FriendEditProto.EditCmd.REMOVE).setFriendId(other.id).build());
                sendTo(other, UserMsgId.FRIEND_EDIT, FriendEditProto.FriendEditMessage.newBuilder().setEditCmd(FriendEditProto.EditCmd.REMOVE).setFriendId(me.id).build());
                break;
            case UPDATE:
                if (me.friends.containsKey(other.id)) {
                    me.friends.put(other.id, req.getUpdateMessage().getUpdateValue());
                    client.send(UserMsgId.FRIEND_EDIT, req);
                }
                break;
        }
    }

    private void friendSearch(GameServer.Client client, FriendListProto.FriendSearchListMessage req) {
        String key = req.getNickName();
        FriendListProto.FriendSearchListMessage.Builder reply = FriendListProto.FriendSearchListMessage.newBuilder()
                .setNickName(key).setPageIndex(req.getPageIndex());
        for (StubState.User user : state.users()) {
            if (user != client.user && key.length() > 0 && (user.nickName.contains(key) || user.userName.equals(key)
                    || String.valueOf(user.id).equals(key))) {
                reply.addUserInfos(userInfo(user));
            }
        }
        client.send(UserMsgId.FRIEND_SEARCH_LIST, reply.build());
    }

    // ==================================== class groups and tasks ====================================

    /** Packet 800: the class groups whose name or coach's nickname holds the search text. */
    private void groupList(GameServer.Client client, GroupBaseProto.GroupBaseMessage req) {
        String key = req.getGroupList().getGroupName();
        GroupBaseProto.GroupListMessage.Builder list = GroupBaseProto.GroupListMessage.newBuilder().setGroupName(key);
        for (StubState.Group group : state.groups()) {
            if (key.length() > 0 && (group.name.contains(key) || group.teacher.nickName.contains(key))) {
                list.addGroupInfos(GroupBaseProto.GroupInfoMessage.newBuilder().setGroupId(group.id)
                        .setGroupName(group.name).setGroupIcon(group.teacher.avatar));
            }
        }
        client.send(UserMsgId.GROUP_BASE, GroupBaseProto.GroupBaseMessage.newBuilder().setGroupCmd(req.getGroupCmd()).setGroupList(list).build());
    }

    /** Packet 801 APPLY_EDIT: a student asks to join a class group; the application waits for its coach. */
    private void groupApply(GameServer.Client client, GroupApplyProto.GroupApplyMessage req) {
        StubState.User me = client.user;
        StubState.Group group = null;
        for (StubState.Group g : state.groups()) {
            if (g.id == req.getCurrentGroupId()) {
                group = g;
            }
        }
        GroupApplyProto.GroupApplyEditMessage.GroupApplyEditResult result;
        if (group == null) {
            result = GroupApplyProto.GroupApplyEditMessage.GroupApplyEditResult.NOT_FIND_GROUP_ID;
        } else if (group.teacher == me || group.members.contains(me.id)) {
            result = GroupApplyProto.GroupApplyEditMessage.GroupApplyEditResult.ALREADY_IN_GROUP;
        } else {
            group.applies.put(me.id, System.currentTimeMillis());
            result = GroupApplyProto.GroupApplyEditMessage.GroupApplyEditResult.EDIT_SUCCESS;
        }
        client.send(UserMsgId.GROUP_APPLY, req.toBuilder().setApplyEdit(req.getApplyEdit().toBuilder().setUserId(me.id).setEditResult(result)).build());
    }

    private List<StubState.GroupTask> groupTasksOf(StubState.User user) {
        List<StubState.GroupTask> out = new ArrayList<StubState.GroupTask>();
        for (StubState.GroupTask task : state.groupTasks()) {
            if (task.group.members.contains(user.id)) {
                out.add(task);
            }
        }
        return out;
    }

    /** Packet 805: the tasks the coaches of the user's class groups released ("conditions": condition id-target, ...). */
    private void groupTasks(GameServer.Client client) {
        GroupTaskProto.GroupTaskMessage.Builder reply = GroupTaskProto.GroupTaskMessage.newBuilder()
                .setTaskCmd(GroupTaskProto.GroupTaskCmd.GROUP_TASK_INFOS);
        for (StubState.GroupTask task : groupTasksOf(client.user)) {
            StringBuilder conditions = new StringBuilder();
            for (int[] c : task.tmpl.conditions) {
                conditions.append(conditions.length() > 0 ? "," : "").append(c[0]).append('-').append(c[2]);
            }
            reply.addTaskInfos(GroupTaskProto.GroupTaskInfoMessage.newBuilder().setTaskId(task.tmpl.taskId)
                    .setReleaseId(task.releaseId).setReleaseTime(task.releaseTime).setValidTimes("3-" + task.days)
                    .setConditions(conditions.toString()).setHostView(viewInfo(task.group.teacher)));
        }
        client.send(UserMsgId.GROUP_TASK, reply.build());
    }

    /** Packet 816: the user's progress in today's daily class task (release 0) and in each released group task. */
    private void taskList(GameServer.Client client) {
        StubState.User me = client.user;
        newDay(me);
        TaskInfoProto.TaskListMessage.Builder list = TaskInfoProto.TaskListMessage.newBuilder();
        for (StubState.TaskTmpl tmpl : StubState.TASK_TMPLS) {
            if (tmpl.type == 4) {
                list.addTaskList(task(tmpl, 0, me.dailyConditions));
            }
        }
        for (StubState.GroupTask task : groupTasksOf(me)) {
            Map<Integer, Integer> progress = task.progress.get(me.id);
            list.addTaskList(task(task.tmpl, task.releaseId, progress == null ? new HashMap<Integer, Integer>() : progress));
        }
        client.send(UserMsgId.TASK_LIST, list.build());
    }

    private static TaskInfoProto.TaskMessage task(StubState.TaskTmpl tmpl, int releaseId, Map<Integer, Integer> progress) {
        TaskInfoProto.TaskMessage.Builder task = TaskInfoProto.TaskMessage.newBuilder();
        boolean reached = true;
        for (int[] c : tmpl.conditions) {
            int value = progress.containsKey(c[0]) ? Math.min(progress.get(c[0]), c[2]) : 0;
            reached &= value >= c[2];
            task.addConditionInfos(TaskInfoProto.TaskConditionInfoMessage.newBuilder().setTaskId(tmpl.taskId)
                    .setReleaseId(releaseId).setConditionId(c[0]).setConditionValue(value));
        }
        return task.setTaskInfo(TaskInfoProto.TaskInfoMessage.newBuilder().setTaskId(tmpl.taskId).setReleaseId(releaseId)
                .setIsReached(reached).setIsCompleted(reached)).build();
    }

    /** A new day clears the daily tasks and the day's activity; a new week (from Monday) the week's activity. */
    private static void newDay(StubState.User me) {
        long day = java.time.LocalDate.now().toEpochDay();
        if (me.dailyDay == day) {
            return;
        }
        if ((day + 3) / 7 != (me.dailyDay + 3) / 7) {
            me.weekActive = 0;
            me.activeRewards.clear();
        }
        for (Iterator<Integer> it = me.activeRewards.iterator(); it.hasNext(); ) {
            if (it.next() > 0) {
                it.remove(); // day gifts are kept as their value, week gifts as minus their value
            }
        }
        me.dailyDay = day;
        me.dayActive = 0;
        me.dailyConditions.clear();
        me.dailyTasks.clear();
        for (StubState.DailyTask task : StubState.DAILY_TASKS) {
            me.dailyTasks.put(task.id, new int[]{0, DailyTaskProto.DailyTaskStatus.NOT_CMPLT_VALUE});
        }
    }

    private static DailyTaskProto.DailyTaskInfoMessage dailyInfo(int taskId, int[] progress) {
        return DailyTaskProto.DailyTaskInfoMessage.newBuilder().setTaskId(taskId).setValues(progress[0])
                .setStatus(DailyTaskProto.DailyTaskStatus.valueOf(progress[1])).build();
    }

    /** Packet 832: the daily task list, an event the user did (progress), or the reward of a completed task. */
    private void dailyTask(GameServer.Client client, DailyTaskProto.DailyTaskMessage req) {
        StubState.User me = client.user;
        newDay(me);
        DailyTaskProto.DailyTaskMessage.Builder reply = DailyTaskProto.DailyTaskMessage.newBuilder();
        switch (req.getTaskCmd()) {
            case TASK_LIST:
                reply.setTaskCmd(DailyTaskProto.DailyTaskCmd.TASK_LIST);
                for (Map.Entry<Integer, int[]> e : me.dailyTasks.entrySet()) {
                    reply.addTaskInfos(dailyInfo(e.getKey(), e.getValue()));
                }
                client.send(UserMsgId.DAILY_TASK, reply.build());
                break;
            case TASK_SUBMIT:
                taskEvent(me, req.getTaskEvent().getTaskEvent(), req.getTaskEvent().getTaskValue());
                break;
            case TASK_REWARD: {
                int[] progress = me.dailyTasks.get(req.getTaskId());
                if (progress == null || progress[1] != DailyTaskProto.DailyTaskStatus.COMPLETED_VALUE) {
                    notice(client, "任务尚未完成");
                    return;
                }
                progress[1] = DailyTaskProto.DailyTaskStatus.REWARDED_VALUE;
                for (StubState.DailyTask task : StubState.DAILY_TASKS) {
                    if (task.id == req.getTaskId()) {
                        me.dayActive += task.active;
                        me.weekActive += task.active;
                    }
                }
                client.send(UserMsgId.DAILY_TASK, reply.setTaskCmd(DailyTaskProto.DailyTaskCmd.TASK_SYNC)
                        .addTaskInfos(dailyInfo(req.getTaskId(), progress)).build());
                break;
            }
            default:
                break;
        }
    }

    /** An event the user did (reported by the app, or an online game the server saw end): the daily and class tasks it counts for. */
    private void taskEvent(StubState.User me, int event, int value) {
        newDay(me);
        for (StubState.DailyTask task : StubState.DAILY_TASKS) {
            int[] progress = me.dailyTasks.get(task.id);
            if (task.event == event && progress[1] == DailyTaskProto.DailyTaskStatus.NOT_CMPLT_VALUE && value > 0) {
                progress[0] = Math.min(task.target, progress[0] + value);
                if (progress[0] >= task.target) {
                    progress[1] = DailyTaskProto.DailyTaskStatus.COMPLETED_VALUE;
                }
                sendTo(me, UserMsgId.DAILY_TASK, DailyTaskProto.DailyTaskMessage.newBuilder().setTaskCmd(DailyTaskProto.DailyTaskCmd.TASK_SYNC)
                        .addTaskInfos(dailyInfo(task.id, progress)).build());
            }
        }
        // the same events count for the conditions of the class tasks
        for (StubState.TaskTmpl tmpl : StubState.TASK_TMPLS) {
            if (tmpl.type == 4) {
                count(tmpl, me.dailyConditions, event, value);
            }
        }
        for (StubState.GroupTask task : groupTasksOf(me)) {
            if (!task.progress.containsKey(me.id)) {
                task.progress.put(me.id, new LinkedHashMap<Integer, Integer>());
            }
            count(task.tmpl, task.progress.get(me.id), event, value);
        }
    }

    private static void count(StubState.TaskTmpl tmpl, Map<Integer, Integer> progress, int event, int value) {
        for (int[] c : tmpl.conditions) {
            for (int i = 3; i < c.length; i++) {
                if (c[i] == event && value > 0) {
                    progress.put(c[0], (progress.containsKey(c[0]) ? progress.get(c[0]) : 0) + value);
                }
            }
        }
    }

    /** Packet 833: the day's and week's activity, or a gift the activity earned (taken once). */
    private void daily(GameServer.Client client, DailyProto.DailyMessage req) {
        StubState.User me = client.user;
        newDay(me);
        if (req.getDailyCmd() == DailyProto.DailyCmd.DAILY_REWARD) {
            boolean week = req.getDailyReward().getRewardType() == DailyProto.DailyRewardType.WEEK_ACTIVE;
            int value = req.getDailyReward().getRewardValue();
            int key = week ? -value : value;
            boolean gift = false;
            for (int threshold : week ? StubState.WEEK_GIFTS : StubState.DAY_GIFTS) {
                gift |= threshold == value;
            }
            if (!gift || value > (week ? me.weekActive : me.dayActive) || me.activeRewards.contains(key)) {
                notice(client, "活跃度不足或礼包已领取");
                return;
            }
            me.activeRewards.add(key);
            me.fruit += StubState.GIFT_FRUIT;
            client.send(UserMsgId.DAILY_REWARD, req);
            return;
        }
        client.send(UserMsgId.DAILY_REWARD, DailyProto.DailyMessage.newBuilder().setDailyCmd(DailyProto.DailyCmd.DAILY_INFO)
                .setDailyInfo(DailyProto.DailyInfoMessage.newBuilder().setCheckIns(0)
                        .setDayActive(me.dayActive).setDayActiveReward(gifts(me, StubState.DAY_GIFTS, me.dayActive, 1))
                        .setWeekActive(me.weekActive).setWeekActiveReward(gifts(me, StubState.WEEK_GIFTS, me.weekActive, -1))).build());
    }

    /** Per gift: -1 taken, 1 earned and waiting, 0 not yet earned. */
    private static com.google.protobuf.ByteString gifts(StubState.User me, int[] thresholds, int active, int sign) {
        byte[] status = new byte[thresholds.length];
        for (int i = 0; i < thresholds.length; i++) {
            status[i] = (byte) (me.activeRewards.contains(sign * thresholds[i]) ? -1 : active >= thresholds[i] ? 1 : 0);
        }
        return com.google.protobuf.ByteString.copyFrom(status);
    }

    private void chat(GameServer.Client client, IMMessageProto.IMMessage msg) {
        StubState.User me = client.user;
        IMMessageProto.IMMessage.Builder out = msg.toBuilder().setSenderId(me.id).setSenderName(me.nickName)
                .setMsgTime(System.currentTimeMillis());
        if (msg.getMsgType() == IMMessageProto.MsgType.GAME_CHAT || msg.getMsgType() == IMMessageProto.MsgType.VIEW_CHAT) {
            // the receiver is the game: the app files room chat under the game id (SocialChatResp)
            // and lists a message, its own too, when the server hands it on
            for (Room room : rooms.values()) {
                if (room.game != null && room.game.id == msg.getReceiverId()
                        && (room.white == me || room.black == me || room.viewers.contains(me))) {
                    for (StubState.User user : all(room)) {
                        boolean player = user == room.white || user == room.black;
                        // spectators' chat reaches spectators only, players' chat reaches everyone
                        if (msg.getMsgType() == IMMessageProto.MsgType.GAME_CHAT || !player) {
                            sendTo(user, UserMsgId.IM_MESSAGE, out.build());
                        }
                    }
                }
            }
            return;
        }
        StubState.User receiver = state.user(msg.getReceiverId());
        if (receiver == null) {
            if (msg.getMsgType() == IMMessageProto.MsgType.CUSTOMER_CHAT) {
                client.send(UserMsgId.IM_MESSAGE, out.build()); // to the service desk (-1): confirmed, nobody answers
            }
            return;
        }
        IMMessageProto.IMMessage message = out.setReceiverName(receiver.nickName).build();
        if (!sendTo(receiver, UserMsgId.IM_MESSAGE, message)) {
            receiver.offline.add(message);
        }
        // the sender gets its message back as the confirmation that shows it in its own thread
        // (SocialChatResp.parseSendOrReceiveMessage)
        client.send(UserMsgId.IM_MESSAGE, message);
    }

    // ==================================== training ====================================

    private void trainNext(GameServer.Client client, boolean init) {
        StubState.User me = client.user;
        int index = me.puzzleIndex % PUZZLES.length;
        puzzleStep.put(me.id, 0);
        puzzleDone.remove(me.id);
        client.send(UserMsgId.TRAIN_NEXT, UserTrainProto.TrainNextMessage.newBuilder().setIsInit(init).setTrainPgnId(index + 1)
                .setTrainInfo(UserTrainProto.TrainInfoMessage.newBuilder().setPgnId(index + 1)
                        .setFen(PUZZLES[index][0]).setCurScore(me.trainScore).setTotalCount(me.trainTotal)
                        .setSuccessCount(me.trainSuccess).setFailureCount(me.trainFailure).setGiveupCount(me.trainGiveup))
                .build());
    }

    private static String bare(String san) {
        return san.replaceAll("[+#=!?]", "");
    }

    private void trainProgress(GameServer.Client client, UserTrainProto.TrainProgressMessage req) {
        StubState.User me = client.user;
        int index = me.puzzleIndex % PUZZLES.length;
        String[] line = PUZZLES[index][1].split(" ");
        Integer stepValue = puzzleStep.get(me.id);
        int step = stepValue == null ? 0 : stepValue;
        UserTrainProto.TrainResult result;
        String pgn;
        float delta = 0;
        UserTrainProto.TrainResult done = puzzleDone.get(me.id);
        if (done != null) {
            // a finished puzzle (the app asks for a tip with a probe answer, then sends the tipped
            // move once more) is answered with its own line and result, and not counted again
            result = done;
            pgn = PUZZLES[index][1];
        } else if (step < line.length && bare(req.getTrainPgn()).equals(bare(line[step]))) {
            step++;
            if (step + 1 < line.length) {
                // the reply of the side that defends, then the solver's turn again
                result = UserTrainProto.TrainResult.CONTINUE;
                pgn = line[step];
                step++;
            } else {
                result = UserTrainProto.TrainResult.RIGHT;
                pgn = PUZZLES[index][1];
            }
        } else {
            result = UserTrainProto.TrainResult.WRONG;
            pgn = PUZZLES[index][1];
        }
        puzzleStep.put(me.id, step);
        if (done == null && result != UserTrainProto.TrainResult.CONTINUE) {
            puzzleDone.put(me.id, result);
            me.trainTotal++;
            if (req.getIsGiveup()) {
                me.trainGiveup++;
            } else if (result == UserTrainProto.TrainResult.RIGHT) {
                me.trainSuccess++;
                delta = 8f;
            } else {
                me.trainFailure++;
                delta = -8f;
            }
            me.trainScore += delta;
            // a finished puzzle of the training field (训练场解题): solved 105, wrong 106, given up 107
            taskEvent(me, req.getIsGiveup() ? 107 : result == UserTrainProto.TrainResult.RIGHT ? 105 : 106, 1);
        }
        client.send(UserMsgId.TRAIN_PROGRESS, UserTrainProto.TrainProgressMessage.newBuilder().setTrainPgn(pgn).setTrainResult(result)
                .setIsGiveup(req.getIsGiveup())
                .setDetailInfo(UserTrainProto.TrainDetailInfoMessage.newBuilder().setUserId(me.id).setPgnId(index + 1)
                        .setResult(result).setTrainScore(delta).setTrainTimes(System.currentTimeMillis()))
                .build());
        // a solved daily lesson is marked done in the lesson list
        Integer daily = dailyAsked.get(me.id);
        if (done == null && daily != null && result == UserTrainProto.TrainResult.RIGHT && !req.getIsGiveup()) {
            dailySolved(me).add(daily);
            taskEvent(me, StubState.DAILY_LESSON_SOLVED, 1);
            client.send(UserMsgId.DAILY_TRAIN, DailyTrainProto.DailyTrainMessage.newBuilder().setTrainCmd(DailyTrainProto.DailyTrainCmd.TRAIN_SYNC)
                    .setTrainSync(DailyTrainProto.DailyTrainInfoMessage.newBuilder().setTrainId(daily).setIsFinished(true))
                    .build());
        }
    }

    private Set<Integer> dailySolved(StubState.User me) {
        Set<Integer> done = dailyDone.get(me.id);
        if (done == null) {
            done = new HashSet<Integer>();
            dailyDone.put(me.id, done);
        }
        return done;
    }

    /** The daily lesson list: every training puzzle, by id, with the user's solved ones marked. */
    private void dailyList(GameServer.Client client) {
        DailyTrainProto.DailyTrainMessage.Builder list = DailyTrainProto.DailyTrainMessage.newBuilder()
                .setTrainCmd(DailyTrainProto.DailyTrainCmd.TRAIN_LIST);
        for (int i = 0; i < PUZZLES.length; i++) {
            list.addTrainList(DailyTrainProto.DailyTrainInfoMessage.newBuilder().setTrainId(i + 1)
                    .setIsFinished(dailySolved(client.user).contains(i + 1))
                    .setTrainInfo(UserTrainProto.TrainInfoMessage.newBuilder().setPgnId(i + 1).setFen(PUZZLES[i][0])));
        }
        client.send(UserMsgId.DAILY_TRAIN, list.build());
    }

    // ==================================== world live games ====================================

    /**
     * Packet 305: the followed tournaments (ROOM_LIST: running or finished ones after the cursor room id) and the
     * games of one round of a tournament (GAME_LIST).
     */
    private void liveList(GameServer.Client client, SceneLiveProto.SceneLiveMessage req) {
        SceneLiveProto.SceneLiveMessage.Builder reply = SceneLiveProto.SceneLiveMessage.newBuilder().setLiveCmd(req.getLiveCmd());
        if (req.getLiveCmd() == SceneLiveProto.SceneLiveCmd.ROOM_LIST) {
            SceneLiveProto.LiveRoomListMessage.Builder list = SceneLiveProto.LiveRoomListMessage.newBuilder()
                    .setRoomId(req.getRoomList().getRoomId());
            if (req.getRoomList().hasIsRunning()) {
                list.setIsRunning(req.getRoomList().getIsRunning());
                Set<Integer> listed = new HashSet<Integer>();
                for (StubState.LiveGame g : state.liveGames()) {
                    if (g.running == req.getRoomList().getIsRunning() && g.roomId > req.getRoomList().getRoomId() && listed.add(g.roomId)) {
                        list.addRoomInfos(SceneLiveProto.LiveRoomInfoMessage.newBuilder().setRoomId(g.roomId).setRoomName(g.roomName)
                                .setRoomType("").setStartTime(g.start).setEndTime(g.end));
                    }
                }
            }
            reply.setRoomList(list);
        } else {
            SceneLiveProto.LiveGameListMessage.Builder list = SceneLiveProto.LiveGameListMessage.newBuilder()
                    .setRoomId(req.getGameList().getRoomId()).setRoundId(req.getGameList().getRoundId());
            for (StubState.LiveGame g : state.liveGames()) {
                if (g.roomId != req.getGameList().getRoomId()) continue;
                list.setTotalRound(g.totalRounds);
                if (g.round == req.getGameList().getRoundId()) {
                    list.addGoomInfos(SceneLiveProto.LiveGameInfoMessage.newBuilder().setRoomId(g.roomId).setGameId(g.gameId)
                            .setGameName(g.white + " - " + g.black).setWhiteElo(g.whiteElo).setBlackElo(g.blackElo)
                            .setWhiteTeam(g.white).setBlackTeam(g.black).setWhiteShortTeam("").setBlackShortTeam("")
                            .setStartTime(g.start).setEndedTime(g.end).setResult(g.result)
                            .setGameSlug(g.gameSlug).setRoomSlug(g.roomSlug).setRoundSlug(g.roundSlug));
                }
            }
            reply.setGameList(list);
        }
        client.send(UserMsgId.SCENE_LIVE, reply.build());
    }

    // ==================================== wheels ====================================

    private StubState.Wheel wheelOf(int hostId) {
        for (StubState.Wheel wheel : state.wheels()) {
            if (wheel.host.id == hostId) return wheel;
        }
        return null;
    }

    /** The wheel's running game, if its host is playing one. */
    private Room wheelRoom(StubState.Wheel wheel) {
        for (Room room : rooms.values()) {
            if (room.wheel == wheel && room.game != null && !room.game.over) return room;
        }
        return null;
    }

    private WheelUserInfoProto.WheelUserInfoMessage wheelUser(StubState.User user) {
        return WheelUserInfoProto.WheelUserInfoMessage.newBuilder().setUserView(viewInfo(user)).build();
    }

    private WheelInfoProto.WheelInfoMessage wheelInfo(StubState.Wheel wheel) {
        WheelInfoProto.WheelInfoMessage.Builder b = WheelInfoProto.WheelInfoMessage.newBuilder()
                .setInitTimes(wheel.initTime).setOverTimes(wheel.overTime).setHostTimes(wheel.hostTime)
                .setHostTeam(wheel.hostWhite ? GameTeamProto.GameTeam.WHITE : GameTeamProto.GameTeam.BLACE)
                .setCreateTime(wheel.createTime)
                .setWheelStatus(wheelRoom(wheel) != null ? WheelInfoProto.WheelStatus.GAMEING : WheelInfoProto.WheelStatus.WAITING)
                .setDataInfo(WheelInfoProto.WheelDataInfoMessage.newBuilder().setTotalNums(wheel.wins + wheel.losses + wheel.draws)
                        .setWinNums(wheel.wins).setLoseNums(wheel.losses).setDrawNums(wheel.draws).addAllManuals(wheel.manuals))
                .setWheelUserCount(wheel.challengers.size()).setHostInfo(wheelUser(wheel.host))
                .setIsNeedPassword(wheel.password.length() > 0);
        for (StubState.User user : wheel.challengers) b.addUserInfos(wheelUser(user));
        return b.build();
    }

    /** Packet 295: the wheels, those of hosts whose nickname holds the asked text. */
    private void wheelList(GameServer.Client client, WheelListProto.WheelListMessage req) {
        WheelListProto.WheelListMessage.Builder list = WheelListProto.WheelListMessage.newBuilder().setHostNickName(req.getHostNickName());
        for (StubState.Wheel wheel : state.wheels()) {
            if (wheel.host.nickName.contains(req.getHostNickName())) list.addWheelList(wheelInfo(wheel));
        }
        client.send(UserMsgId.WHEEL_LIST, list.build());
    }

    /** Packet 291: a challenger enters a wheel (with its password) and waits; the host plays the first one waiting. */
    private void wheelEnter(GameServer.Client client, WheelEnterProto.WheelEnterMessage req) {
        StubState.User me = client.user;
        StubState.Wheel wheel = wheelOf(req.getHostId());
        WheelEnterProto.WheelEnterMessage.Builder reply = WheelEnterProto.WheelEnterMessage.newBuilder().setHostId(req.getHostId());
        if (wheel == null) {
            client.send(UserMsgId.WHEEL_ENTER, reply.setResult(WheelEnterProto.WheelEnterMessage.WheelEnterResult.NOT_WHEEL).build());
            return;
        }
        if (me != wheel.host && wheel.password.length() > 0 && !wheel.password.equals(req.getPassword())) {
            client.send(UserMsgId.WHEEL_ENTER, reply.setResult(WheelEnterProto.WheelEnterMessage.WheelEnterResult.PWD_ERROR).build());
            return;
        }
        boolean added = me != wheel.host && !wheel.challengers.contains(me);
        if (added) {
            wheel.challengers.add(me);
            WheelAddUserProto.WheelAddUserMessage add = WheelAddUserProto.WheelAddUserMessage.newBuilder().setUserInfo(wheelUser(me)).build();
            sendTo(wheel.host, UserMsgId.WHEEL_ADD_USER, add);
            for (StubState.User user : wheel.challengers) {
                if (user != me) sendTo(user, UserMsgId.WHEEL_ADD_USER, add);
            }
        }
        client.send(UserMsgId.WHEEL_ENTER, reply.setResult(WheelEnterProto.WheelEnterMessage.WheelEnterResult.SUCCESS).setWheelInfo(wheelInfo(wheel)).build());
        nextWheelGame(wheel);
    }

    /** Packet 293: a challenger leaves the wheel; everyone in it, the one leaving too, is told. */
    private void wheelExit(StubState.User me, int hostId) {
        StubState.Wheel wheel = wheelOf(hostId);
        if (wheel == null || !wheel.challengers.contains(me)) {
            return;
        }
        WheelExitProto.WheelExitMessage exit = WheelExitProto.WheelExitMessage.newBuilder().setHostId(hostId).setExitId(me.id).build();
        sendTo(wheel.host, UserMsgId.WHEEL_EXIT, exit);
        for (StubState.User user : wheel.challengers) sendTo(user, UserMsgId.WHEEL_EXIT, exit);
        wheel.challengers.remove(me);
    }

    /** The host, when online and free, plays the challenger who waited longest (in WHEEL mode, with its extra time). */
    private void nextWheelGame(StubState.Wheel wheel) {
        if (!online.containsKey(wheel.host.id) || wheelRoom(wheel) != null || gameOf(wheel.host, 0) != null) {
            return;
        }
        for (StubState.User challenger : wheel.challengers) {
            if (online.containsKey(challenger.id) && gameOf(challenger, 0) == null) {
                Room room = newRoom(GameModeProto.GameMode.WHEEL, wheel.initTime, wheel.overTime);
                room.wheel = wheel;
                room.name = wheel.host.nickName;
                room.white = wheel.hostWhite ? wheel.host : challenger;
                room.black = wheel.hostWhite ? challenger : wheel.host;
                enterPlayers(room);
                startGame(room);
                if (wheel.hostWhite) room.game.whiteLeft += wheel.hostTime;
                else room.game.blackLeft += wheel.hostTime;
                return;
            }
        }
    }

    /** A wheel game ended: the host's record, the challenger leaves the wheel, the next one plays. */
    private void wheelGameOver(Room room, float whitePoints, int manualId) {
        StubState.Wheel wheel = room.wheel;
        StubState.User challenger = room.white == wheel.host ? room.black : room.white;
        if (whitePoints >= 0) {
            float hostPoints = room.white == wheel.host ? whitePoints : 1 - whitePoints;
            if (hostPoints == 1f) wheel.wins++;
            else if (hostPoints == 0f) wheel.losses++;
            else wheel.draws++;
            StubState.Manual manual = state.manual(manualId);
            if (manual != null) wheel.manuals.add(manual.pgn);
        }
        wheelExit(challenger, wheel.host.id);
        nextWheelGame(wheel);
    }

    // ==================================== live scenes ====================================

    private SceneBaseProto.SceneInfoMessage sceneInfo(Scene scene) {
        return SceneBaseProto.SceneInfoMessage.newBuilder().setSceneId(scene.id).setSceneName(scene.name)
                .setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE).setStartTime(scene.startTime)
                .setRunnTimes(System.currentTimeMillis() - scene.startTime)
                .setRelatedId(scene.relatedId).setScenePrice(state.coursePrice(scene.relatedId))
                .setIsPassword(scene.password.length() > 0).setHostView(viewInfo(scene.host)).build();
    }

    private SceneUserProto.SceneUserInfoMessage sceneUser(Scene scene, StubState.User user) {
        return SceneUserProto.SceneUserInfoMessage.newBuilder().setUserView(viewInfo(user))
                .setRoleType(user == scene.host ? SceneUserProto.RoleType.P_LORD : SceneUserProto.RoleType.MEMBER).build();
    }

    private void scene(GameServer.Client client, SceneBaseProto.SceneBaseMessage req) {
        StubState.User me = client.user;
        SceneBaseProto.SceneBaseMessage.Builder reply = SceneBaseProto.SceneBaseMessage.newBuilder()
                .setSceneCmd(req.getSceneCmd()).setSceneKey(req.getSceneKey());
        boolean live = req.getSceneKey().getSceneType() == SceneBaseProto.SceneType.LIVE_SCENE;
        Scene scene = (live ? liveRooms : scenes).get(req.getSceneKey().getSceneId());
        switch (req.getSceneCmd()) {
            case SCENE_LIST: {
                SceneBaseProto.SceneListMessage.Builder list = SceneBaseProto.SceneListMessage.newBuilder()
                        .setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE);
                // a page of 10 after the cursor: the id of the last scene the app already has (0: from the start)
                for (Scene s : scenes.values()) {
                    if (s.id > req.getSceneList().getSceneId() && list.getSceneInfosCount() < 10) list.addSceneInfos(sceneInfo(s));
                }
                client.send(UserMsgId.SCENE_BASE, reply.setSceneList(list).build());
                break;
            }
            case SCENE_CREATE: {
                if (!me.coach) {
                    client.send(UserMsgId.SCENE_BASE, reply.setSceneCreate(SceneBaseProto.SceneCreateMessage.newBuilder()
                            .setResult(SceneTypeProto.SceneResult.NOT_AUTH)).build());
                    return;
                }
                Scene s = new Scene();
                s.id = state.nextId();
                String lesson = state.courseTitle(req.getSceneEnter().getSceneInfo().getRelatedId()); // a class for a course
                s.name = req.getSceneEnter().getSceneInfo().getSceneName().length() > 0
                        ? req.getSceneEnter().getSceneInfo().getSceneName() : lesson != null ? lesson : me.nickName;
                s.video = req.getSceneEnter().getIsVideo();
                s.relatedId = req.getSceneEnter().getSceneInfo().getRelatedId();
                s.host = me;
                s.startTime = System.currentTimeMillis();
                s.password = req.getSceneEnter().getScenePwds();
                s.members.add(me);
                scenes.put(s.id, s);
                announce(me);
                client.send(UserMsgId.SCENE_BASE, reply.setSceneKey(SceneBaseProto.SceneKeyMessage.newBuilder().setSceneId(s.id)
                        .setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE))
                        .setSceneCreate(SceneBaseProto.SceneCreateMessage.newBuilder().setResult(SceneTypeProto.SceneResult.SUCCESS)).build());
                sendEnter(client, s, reply);
                break;
            }
            case SCENE_ENTER: {
                if (live) {
                    enterLiveRoom(client, scene, reply);
                } else if (scene == null) {
                    client.send(UserMsgId.SCENE_BASE, reply.setSceneEnter(SceneBaseProto.SceneEnterMessage.newBuilder()
                            .setResult(SceneTypeProto.SceneResult.NOT_EXIST)).build());
                } else if (scene.password.length() > 0 && scene.host != me
                        && !scene.password.equals(req.getSceneEnter().getScenePwds())) {
                    client.send(UserMsgId.SCENE_BASE, reply.setSceneEnter(SceneBaseProto.SceneEnterMessage.newBuilder()
                            .setResult(SceneTypeProto.SceneResult.PWD_ERROR)).build());
                } else {
                    scene.members.add(me);
                    sendEnter(client, scene, reply);
                    showUsers(scene);
                    announce(me);
                }
                break;
            }
            case SCENE_EXIT:
                if (scene != null) {
                    scene.members.remove(me);
                    scene.onMic.remove(me);
                    scene.onBoard.remove(me);
                    client.send(UserMsgId.SCENE_BASE, reply.setSceneExit(SceneBaseProto.SceneExitMessage.newBuilder()
                            .setStatus(SceneBaseProto.SceneExitMessage.ExitStatus.SELF)).build());
                    if (scene.host == me) {
                        closeScene(scene);
                    } else {
                        showUsers(scene);
                    }
                    announce(me);
                }
                break;
            case SCENE_CLOSE:
                if (scene != null && scene.host == me) closeScene(scene);
                break;
            case SCENE_SEARCH: {
                // the open class of a course (a live lesson the user taps), or none: scene id 0
                int course = req.getSceneSearch().getRelatedId();
                SceneBaseProto.SceneSearchMessage.Builder found = SceneBaseProto.SceneSearchMessage.newBuilder().setRelatedId(course);
                for (Scene s : scenes.values()) {
                    if (s.relatedId == course && course != 0) {
                        reply.setSceneKey(SceneBaseProto.SceneKeyMessage.newBuilder().setSceneId(s.id)
                                .setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE));
                        found.setIsPassword(s.password.length() > 0).setScenePrice(state.coursePrice(course));
                        break;
                    }
                }
                client.send(UserMsgId.SCENE_BASE, reply.setSceneSearch(found).build());
                break;
            }
            case SCENE_SAME_USERS:
                // the host asks who is on the mic (CHESS_LIVE) or moving the board (CHESS_MOVE)
                if (scene != null) {
                    boolean mic = req.getSameUsers().getActionType() == SceneTypeProto.ActionType.CHESS_LIVE;
                    SceneBaseProto.SceneSameUsersMessage.Builder same = SceneBaseProto.SceneSameUsersMessage.newBuilder()
                            .setActionType(req.getSameUsers().getActionType());
                    for (StubState.User user : mic ? scene.onMic : scene.onBoard) same.addSceneUsers(sceneUser(scene, user));
                    client.send(UserMsgId.SCENE_BASE, reply.setSameUsers(same).build());
                }
                break;
            case SCENE_SHOW_USER:
                if (scene != null) client.send(UserMsgId.SCENE_BASE, reply.setSceneShowUser(showUserMessage(scene)).build());
                break;
            case SCENE_ACTION_INFO:
                // an action (chat, notice, board, ...) goes to everyone in the class; one that names a
                // target (the host inviting a student to the mic or the board) goes to that student only; a
                // student's yes or give-back of the board to the host and himself (each app that gets it takes
                // the board's control as its own)
                if (scene != null && scene.members.contains(me)) {
                    SceneBaseProto.SceneActionInfoMessage action = req.getActionInfo();
                    if (action.getTargetId() != 0) {
                        sendTo(state.user(action.getTargetId()), UserMsgId.SCENE_BASE, reply.setActionInfo(action.toBuilder().setSourceId(me.id)).build());
                    } else {
                        SceneBaseProto.SceneBaseMessage out = reply.setActionInfo(action.getSourceId() != 0 ? action
                                : action.toBuilder().setSourceId(me.id).build()).build();
                        boolean board = action.getActionType() == SceneTypeProto.ActionType.USER_CONFIRM_RIGHT
                                && action.getParams().endsWith("203");
                        for (StubState.User user : scene.members) {
                            if (!board || user == me || user == scene.host) sendTo(user, UserMsgId.SCENE_BASE, out);
                        }
                    }
                    if (action.getActionType() == SceneTypeProto.ActionType.CHESS_VOTE) {
                        openQuestion(scene, action.getParams());
                    }
                    if (action.getActionType() == SceneTypeProto.ActionType.USER_CONFIRM_RIGHT) {
                        rightConfirmed(scene, me, action.getParams());
                    } else if (action.getActionType() == SceneTypeProto.ActionType.MODIFY_USER_RIGHT && me == scene.host
                            && action.getParams().startsWith("-") && scene.members.contains(state.user(action.getTargetId()))) {
                        // the host's 断开 (the student's app answers it with nothing): off as if he had hung up himself
                        rightConfirmed(scene, state.user(action.getTargetId()), action.getParams());
                    }
                }
                break;
            default:
                break;
        }
    }

    /** Packet 306: a student's answer to the host's open question (counted once), or praise for the host. */
    private void ilive(GameServer.Client client, SceneILiveProto.SceneILiveMessage req) {
        Scene scene = scenes.get(req.getSceneId());
        if (scene == null || !scene.members.contains(client.user)) {
            return;
        }
        if (req.getIliveCmd() == SceneILiveProto.SceneILiveCmd.ILIVE_SHINE) {
            scene.shines++;
            for (StubState.User user : scene.members) {
                if (user != client.user) sendTo(user, UserMsgId.SCENE_iLIVE, req);
            }
            return;
        }
        SceneILiveProto.SceneILiveVoteMessage vote = req.getIliveVote();
        boolean fixed = vote.getVoteMode() == SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FIXED;
        if (scene.question == null || fixed != scene.question.startsWith("1") || client.user == scene.host
                || scene.answers.containsKey(client.user)) {
            return;
        }
        scene.answers.put(client.user, fixed ? vote.getFixedVoteType().name() : vote.getFreedVoteType());
        if (scene.answers.size() >= scene.members.size() - 1) {
            closeQuestion(scene);
        }
    }

    /**
     * The host asks the class: the question stays open for its time (as the students' apps count it down, 10 s when
     * none) and a second more for answers on their way, or until every student in the class has answered.
     */
    private void openQuestion(final Scene scene, final String params) {
        scene.question = params;
        scene.answers.clear();
        String[] fields = params.split("\\|");
        int seconds = 0;
        try {
            seconds = fields.length > 1 ? Integer.parseInt(fields[1]) : 0;
        } catch (NumberFormatException e) {
            // no time: the apps' own
        }
        clock.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (GameLogic.this) {
                    // still this question: not closed by its answers, nor replaced by a newer one
                    if (scene.question == params && scenes.containsKey(scene.id)) closeQuestion(scene);
                }
            }
        }, ((seconds > 0 ? seconds : 10) + 1) * 1000L);
    }

    /** The question closes: the host gets the count of each answer given (none: an empty count). */
    private void closeQuestion(Scene scene) {
        boolean fixed = scene.question.startsWith("1");
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (String answer : scene.answers.values()) {
            Integer count = counts.get(answer);
            counts.put(answer, count == null ? 1 : count + 1);
        }
        scene.question = null;
        SceneILiveProto.SceneILiveVoteMessage.Builder result = SceneILiveProto.SceneILiveVoteMessage.newBuilder()
                .setVoteMode(fixed ? SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FIXED : SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FREED);
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            if (fixed) {
                result.addFixedVoteItems(SceneILiveProto.SceneILiveVoteMessage.ILiveFixedVoteItem.newBuilder()
                        .setVoteType(SceneILiveProto.SceneILiveVoteMessage.ILiveFixedVoteType.valueOf(e.getKey())).setVoteCount(e.getValue()));
            } else {
                result.addFreedVoteItems(SceneILiveProto.SceneILiveVoteMessage.ILiveFreedVoteItem.newBuilder()
                        .setVoteType(e.getKey()).setVoteCount(e.getValue()));
            }
        }
        sendTo(scene.host, UserMsgId.SCENE_iLIVE, SceneILiveProto.SceneILiveMessage.newBuilder().setIliveCmd(SceneILiveProto.SceneILiveCmd.ILIVE_VOTE)
                .setSceneId(scene.id).setIliveVote(result).build());
    }

    /** A student accepted ("200" mic, "203" board) or hung up or was cut off ("-200", "-203"): the host's list follows. */
    private void rightConfirmed(Scene scene, StubState.User student, String params) {
        boolean mic = params.endsWith("200");
        boolean on = !params.startsWith("-");
        Set<StubState.User> users = mic ? scene.onMic : scene.onBoard;
        SceneBaseProto.SceneSameUsersMessage.Builder same = SceneBaseProto.SceneSameUsersMessage.newBuilder()
                .setActionType(mic ? SceneTypeProto.ActionType.CHESS_LIVE : SceneTypeProto.ActionType.CHESS_MOVE);
        if (on) {
            users.add(student);
            same.setAddUser(sceneUser(scene, student));
        } else {
            users.remove(student);
            same.setRemoveUserId(student.id);
        }
        sendTo(scene.host, UserMsgId.SCENE_BASE, SceneBaseProto.SceneBaseMessage.newBuilder().setSceneCmd(SceneBaseProto.SceneCmd.SCENE_SAME_USERS)
                .setSceneKey(SceneBaseProto.SceneKeyMessage.newBuilder().setSceneId(scene.id).setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE))
                .setSameUsers(same).build());
    }

    /** The voice stream's login (VoiceRelay): the member who entered a class last and still is in it; null for none. */
    public synchronized int[] takeVoiceLogin() {
        for (int i = voiceWaiting.size() - 1; i >= 0; i--) {
            int[] w = voiceWaiting.remove(i);
            if (inScene(w[0], w[1])) {
                return w;
            }
        }
        return null;
    }

    /** Whether a member is heard in the class's voice stream: the host, or a student on the mic. */
    public synchronized boolean maySpeak(int userId, int sceneId) {
        Scene scene = scenes.get(sceneId);
        StubState.User user = state.user(userId);
        return scene != null && user != null && scene.members.contains(user) && (scene.host == user || scene.onMic.contains(user));
    }

    public synchronized boolean inScene(int userId, int sceneId) {
        Scene scene = scenes.get(sceneId);
        return scene != null && scene.members.contains(state.user(userId));
    }

    /** A world live game's room: opened by the first one in, no host; its chat goes to all in it (SCENE_ACTION_INFO). */
    private void enterLiveRoom(GameServer.Client client, Scene room, SceneBaseProto.SceneBaseMessage.Builder reply) {
        if (room == null) {
            room = new Scene();
            room.id = reply.getSceneKey().getSceneId();
            room.startTime = System.currentTimeMillis();
            liveRooms.put(room.id, room);
        }
        room.members.add(client.user);
        client.send(UserMsgId.SCENE_BASE, reply.setSceneEnter(SceneBaseProto.SceneEnterMessage.newBuilder()
                .setResult(SceneTypeProto.SceneResult.SUCCESS)
                .setSceneInfo(SceneBaseProto.SceneInfoMessage.newBuilder().setSceneId(room.id)
                        .setSceneType(SceneBaseProto.SceneType.LIVE_SCENE).setStartTime(room.startTime))
                .setSelfInfo(sceneUser(room, client.user)).setUserCount(room.members.size())).build());
    }

    private void sendEnter(GameServer.Client client, Scene scene, SceneBaseProto.SceneBaseMessage.Builder base) {
        for (Iterator<int[]> it = voiceWaiting.iterator(); it.hasNext(); ) {
            if (it.next()[0] == client.user.id) it.remove();
        }
        voiceWaiting.add(new int[]{client.user.id, scene.id});
        SceneBaseProto.SceneEnterMessage.Builder enter = SceneBaseProto.SceneEnterMessage.newBuilder()
                .setResult(SceneTypeProto.SceneResult.SUCCESS).setSceneInfo(sceneInfo(scene))
                .setSelfInfo(sceneUser(scene, client.user)).setUserCount(scene.members.size()).setIsVideo(scene.video);
        for (StubState.User user : scene.members) enter.addUserInfo(sceneUser(scene, user));
        client.send(UserMsgId.SCENE_BASE, base.clone().setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ENTER)
                .setSceneKey(SceneBaseProto.SceneKeyMessage.newBuilder().setSceneId(scene.id).setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE))
                .setSceneEnter(enter).build());
    }

    private SceneBaseProto.SceneShowUserMessage showUserMessage(Scene scene) {
        SceneBaseProto.SceneShowUserMessage.Builder show = SceneBaseProto.SceneShowUserMessage.newBuilder().setUserCount(scene.members.size());
        for (StubState.User user : scene.members) show.addUserInfo(sceneUser(scene, user));
        return show.build();
    }

    private void showUsers(Scene scene) {
        SceneBaseProto.SceneBaseMessage msg = SceneBaseProto.SceneBaseMessage.newBuilder().setSceneCmd(SceneBaseProto.SceneCmd.SCENE_SHOW_USER)
                .setSceneKey(SceneBaseProto.SceneKeyMessage.newBuilder().setSceneId(scene.id).setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE))
                .setSceneShowUser(showUserMessage(scene)).build();
        for (StubState.User user : scene.members) sendTo(user, UserMsgId.SCENE_BASE, msg);
    }

    private void closeScene(Scene scene) {
        scenes.remove(scene.id);
        SceneBaseProto.SceneBaseMessage msg = SceneBaseProto.SceneBaseMessage.newBuilder().setSceneCmd(SceneBaseProto.SceneCmd.SCENE_CLOSE)
                .setSceneKey(SceneBaseProto.SceneKeyMessage.newBuilder().setSceneId(scene.id).setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE))
                .setSceneClose(SceneBaseProto.SceneCloseMessage.newBuilder().setSceneResult(SceneBaseProto.SceneResultMessage.newBuilder()
                        .setRunnTimes((int) (System.currentTimeMillis() - scene.startTime)).setUserCount(scene.members.size())
                        .setIliveResult(SceneILiveProto.SceneILiveResultMessage.newBuilder().setShineCount(scene.shines))))
                .build();
        for (StubState.User user : scene.members) sendTo(user, UserMsgId.SCENE_BASE, msg);
        StubState.User[] left = scene.members.toArray(new StubState.User[0]);
        scene.members.clear();
        announce(left);
    }

    // ==================================== helpers ====================================

    /** Packet 0x304 (772): each user's info, with his state (mode) now, to his online friends. */
    private void announce(StubState.User... users) {
        for (StubState.User user : users) {
            for (int id : user.friends.keySet()) sendTo(state.user(id), UserMsgId.FRIEND_USER_UPDATE, userInfo(user));
        }
    }

    private boolean sendTo(StubState.User user, int msgId, com.google.protobuf.Message message) {
        GameServer.Client client = user == null ? null : online.get(user.id);
        if (client == null) {
            return false;
        }
        client.send(msgId, message);
        return true;
    }

    private static void notice(GameServer.Client client, String text) {
        client.send(UserMsgId.SYSTEM_NOTICY, GameSystemNoticeProto.GameSystemNoticeMessage.newBuilder()
                .setNoticeType(GameSystemNoticeProto.SysNoticeType.NORMAL).setMsg(text).build());
    }
}
