/*
 * Decodes each incoming socket packet by its message id and hands the payload to a model parser,
 * an Android broadcast, the application handler or EventBus. dispatchMessage serves login replies
 * and heartbeats at once; while delaySocketMessage(true) is in force, every other packet is queued
 * in socketMsgList, and delaySocketMessage(false) replays that queue through dispatchMessage in
 * arrival order. Battle, room and wheel messages share one lazily created BattleResp, while most
 * other ids build a fresh parser per packet. Friend messages also update FriendManager and
 * NewFriendDao before broadcasting. Exceptions are caught, printed and passed to XCLog.throwError.
 */
package com.taldedex.chess.net;

import android.content.Intent;
import android.os.Message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.SocketName;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.FriendManager;
import com.taldedex.chess.manager.NewFriendDao;
import com.taldedex.chess.manager.SocketConnManager;
import com.taldedex.chess.model.BattleResp;
import com.taldedex.chess.model.ClassGroupTask;
import com.taldedex.chess.model.ClassGroupTaskItem;
import com.taldedex.chess.model.FriendInfo;
import com.taldedex.chess.model.FriendListInfo;
import com.taldedex.chess.model.GameDisconInfo;
import com.taldedex.chess.model.GroupApplyInfo;
import com.taldedex.chess.model.NewFriendInfo;
import com.taldedex.chess.model.OnLineUserInfo;
import com.taldedex.chess.model.OtherInfoResp;
import com.taldedex.chess.model.RoomMatchInfo;
import com.taldedex.chess.model.SceneBaseResp;
import com.taldedex.chess.model.SceneILiveResp;
import com.taldedex.chess.model.SocialChatResp;
import com.taldedex.chess.model.TeacherInfo;
import com.taldedex.chess.model.UserInfo;
import com.taldedex.chess.model.WXPayCreateOrderMsg;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.model.info.GameSyncInfo;
import com.taldedex.chess.model.info.UserBindInfo;
import com.taldedex.chess.model.info.UserChallengeInfo;
import com.taldedex.chess.model.resp.DailyTaskResp;
import com.taldedex.chess.model.resp.DailyTrainResp;
import com.taldedex.chess.model.resp.GlobalGameListInfo;
import com.taldedex.chess.model.resp.GlobalRoomInfo;
import com.taldedex.chess.model.resp.HallBaseInfoResp;
import com.taldedex.chess.model.resp.ReplayResp;
import com.taldedex.chess.model.resp.TrainInfo;
import com.taldedex.chess.model.resp.UserAuthenResp;
import com.taldedex.chess.model.resp.UserCourseResp;
import com.taldedex.chess.model.resp.UserInfoResp;
import com.taldedex.chess.model.resp.UserItemResp;
import com.taldedex.chess.model.resp.UserShareResp;
import com.taldedex.chess.net.message.FriendEditProto;
import com.taldedex.chess.net.message.FriendEditProto.EditCmd;
import com.taldedex.chess.net.message.FriendEditProto.FriendEditMessage;
import com.taldedex.chess.net.message.FriendInfoProto;
import com.taldedex.chess.net.message.FriendInfoProto.FriendApplyInfoMessage;
import com.taldedex.chess.net.message.FriendInfoProto.FriendInfoMessage;
import com.taldedex.chess.net.message.FriendInfoProto.FriendRelation;
import com.taldedex.chess.net.message.FriendListProto;
import com.taldedex.chess.net.message.FriendListProto.FriendApplyListMessage;
import com.taldedex.chess.net.message.FriendListProto.FriendListMessage;
import com.taldedex.chess.net.message.FriendListProto.FriendSearchListMessage;
import com.taldedex.chess.net.message.GameReconnectProto;
import com.taldedex.chess.net.message.GameSyncProto;
import com.taldedex.chess.net.message.GameSystemNoticeProto;
import com.taldedex.chess.net.message.GameSystemNoticeProto.GameSystemNoticeMessage;
import com.taldedex.chess.net.message.HallUserListProto;
import com.taldedex.chess.net.message.HallUserListProto.HallUserListMessage;
import com.taldedex.chess.net.message.RoomCreateProto;
import com.taldedex.chess.net.message.RoomCreateProto.RoomCreateMessage;
import com.taldedex.chess.net.message.RoomMatchProto;
import com.taldedex.chess.net.message.RoomMatchProto.RoomMatchMessage;
import com.taldedex.chess.net.message.SceneLiveProto;
import com.taldedex.chess.net.message.SceneLiveProto.LiveGameListMessage;
import com.taldedex.chess.net.message.SceneLiveProto.LiveRoomListMessage;
import com.taldedex.chess.net.message.SceneLiveProto.SceneLiveCmd;
import com.taldedex.chess.net.message.SceneLiveProto.SceneLiveMessage;
import com.taldedex.chess.net.message.UserChallengeProto;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.net.message.UserInfoProto.UserBindInfoMessage;
import com.taldedex.chess.net.message.UserInfoProto.UserInfoMessage;
import com.taldedex.chess.net.message.UserTrainProto;
import com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage;
import com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage;
import com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage;
import com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.XCLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * socket接收数据处理类
 *
 */
public class MessageHandler {
	/**
	 * Queue of packets held back during delayed handling; it is created by the first
	 * delaySocketMessage call and wrapped with Collections.synchronizedList, so each add, remove
	 * and size call locks the list on its own.
	 */
	private List<Packet> socketMsgList;
	/**
	 * While true, every packet except login and heartbeat goes to socketMsgList instead of being
	 * handled; only delaySocketMessage changes it.
	 */
	private boolean isDelaySocketMsg;

	/**
	 * Used here only to log friend apply, accept and refuse events.
	 */
	public CommonLog commonLog = new CommonLog();

	public int gameId = -1;
	public int userId = -1;
	public int roomId = -1;
	public int initTime = -1;
	public int overTime = -1;
	public boolean playWhite;
	public int hisUserId;

	/**
	 * Entry point for one received packet: it marks the connection alive, handles login and
	 * heartbeat immediately, caches the rest while delaying, and otherwise routes the payload by
	 * id to the matching parser or broadcast.
	 */
	public void dispatchMessage(Packet packet) {
		// Created on the first packet and then reused, so every battle, room and wheel message
		// below goes to the same BattleResp instance.
		if (battleResp == null)
			battleResp = new BattleResp();
		// Any packet, not just a heartbeat reply, counts as proof that the server is still
		// answering.
		SocketConnManager.isReceiveBeat = true;
		// The id is turned into hex text and parsed back, so the switch sees the same number, e.g.
		// 0x12 becomes "12" and then 18.
		String messageId = Integer.toHexString(packet.getMsgid());
		XCLog.sout("socket msg " + SocketName.getName(packet.getMsgid()));
		try {
			// A negative id becomes eight hex digits such as "ffffffff", which is beyond int
			// range, so Integer.valueOf throws NumberFormatException and the outer catch logs it.
			int msgId = Integer.valueOf(messageId, 16);
			// These two ids are matched before the delay check, so login replies and heartbeats
			// are never queued.
			switch (msgId) {
				case UserMsgId.USER_LOGIN:
					// 登录返回数据
					new UserInfoResp().parseSocketLogin(packet.getBytes());
					return;
				case UserMsgId.USER_HEART_BEAT:
					XCLog.debug("login", " server 心跳回复");
					// The heartbeat reply is announced through an app-wide broadcast rather than
					// being handled here.
					Intent intent = new Intent("com.taldedex.chess.app.heart");
					TDApplication.getContext().sendBroadcast(intent);
					return;
			}

			// Everything past this point is held back while delaying; on replay the flag is
			// already false, so cached packets reach the second switch.
			if (isDelaySocketMsg) {
				cacheSocketMsg(packet);
				return;
			}

			// Ids not listed here are ignored without logging.
			switch (msgId) {
				case UserMsgId.USER_MODULE_DATA:
					// 用户模块余额、蛋币、等级、等级ICON
					new UserInfoResp().parseUserModuleData(packet.getBytes());
					break;
				case UserMsgId.USER_EDIT_INFO:
					// 服务器响应用户编辑资料
					new UserInfoResp().parseUserEditInfo(packet.getBytes());
					break;
				case UserMsgId.USER_INFO:
					// 查看他人信息返回
					new UserInfoResp().parseUserInfo(packet.getBytes());
					break;
				case UserMsgId.USER_INFO_UPDATE:
					// 个人资料
					new UserInfoResp().parseUserInfo(packet.getBytes());
					break;
				case UserMsgId.SYSTEM_NOTICY: {
					// 系统警告消息
					GameSystemNoticeMessage noticeMessage = GameSystemNoticeProto.GameSystemNoticeMessage
							.parseFrom(packet.getBytes());
					String msg = noticeMessage.getMsg();
					// Any notice text containing this word also clears the global challenge state,
					// whether or not the message is then shown.
					if (msg.contains("取消"))
						TDApplication.challengeState = false;
					// An empty notice is not forwarded; a non-empty one is posted to the
					// application handler with what = 10 and the text as obj.
					if (!msg.equals("")) {
						android.os.Message message2 = TDApplication.handler.obtainMessage();
						message2.what = 10;
						message2.obj = msg;
						message2.sendToTarget();
					}
					break;
				}
				case UserMsgId.LOGIN_CONFLICT:
					// 登录冲突
					Intent intent2 = new Intent("com.taldedex.chess.LOGIN_CONFLICT");
					TDApplication.getContext().sendBroadcast(intent2);
					break;
				case UserMsgId.USER_AUTHEN:
					// 用户认证
					UserAuthenResp.send(packet.getBytes());
					break;
				case 0x12:
					// 发送棋谱回顾
					new ReplayResp().parse(packet.getBytes());
					break;
				case UserMsgId.USER_MANUAL:
					// 查看他人的手册
					if (TDApplication.isAppOnForeground(TDApplication.getContext()))
						new OtherInfoResp().parseUserManual(packet.getBytes());
					break;
				case UserMsgId.USER_BIND_INFO:
					// 获取第三方用户登录信息
					UserBindInfoMessage message = UserInfoProto.UserBindInfoMessage
							.parseFrom(packet.getBytes());
					UserBindInfo info = new UserBindInfo(message);
					EventInfo data = new EventInfo(EventId.ACCOUNT_BIND, info);
					EventBus.getDefault().post(data);
					break;
				case 0x16:
					// 充值中心微信充值信息
					WXPayCreateOrderMsg.send(packet.getBytes());
					break;
				case UserMsgId.USER_ITEM:
					// 获取道具列表返回
					UserItemResp.send(packet.getBytes());
					break;
				case 0x21:
					// 用户分享
					UserShareResp.send(packet.getBytes());
					break;
				case 0x22:
					// 购买课程返回
					UserCourseResp.send(packet.getBytes());
					break;
				case 0x23:
					// 获取蛋币列表返回
					new UserItemResp().parseCoupons(packet.getBytes());
					break;
				case 0x25:
					// 兑换返回
					new UserItemResp().parseUserRedeem(packet.getBytes());
					break;
				case UserMsgId.USER_CHALLENGE:
					// 对战被邀请
					battleResp.parseUserChallenge(packet.getBytes());
					break;
				case UserMsgId.ROOM_START:
					// 创建房间返回
					RoomCreateMessage roomCreateMessage = RoomCreateProto.RoomCreateMessage
							.parseFrom(packet.getBytes());
					roomCreateMessage.getCreateResult();
					break;
				case UserMsgId.ROOM_ADD_USER:
					// 房间同步房主状态及用户状态
					battleResp.parseRoomAddUser(packet.getBytes());
					break;
				case UserMsgId.ROOM_ENTER:
					// 进房
					battleResp.parseRoomEnter(packet.getBytes());
					break;
				case UserMsgId.HALL_USER_ROOMS:
					new OtherInfoResp().parseCommList(packet.getBytes());
					break;
				case UserMsgId.HALL_BASE_INFO:
					// 开房信息
					HallBaseInfoResp.parse(packet.getBytes());
					break;
				case UserMsgId.HALL_USER_LIST:
					// 大厅在线用户信息
					try {
						// A failure in this block is printed by the inner catch and the method
						// returns normally, so XCLog.throwError is not called for it.
						HallUserListMessage listMessage = HallUserListProto.HallUserListMessage
								.parseFrom(packet.getBytes());
						List<UserInfoMessage> list = listMessage.getUserListList();
						int size = list.size();
						ArrayList<OnLineUserInfo> userInfos = new ArrayList<OnLineUserInfo>();
						// Each protobuf user becomes an OnLineUserInfo; an empty server list still
						// produces a broadcast carrying an empty ArrayList.
						for (int i = 0; i < size; i++)
							userInfos.add(OnLineUserInfo.getInstance(list.get(i)));
						Intent intent3 = new Intent("com.taldedex.chess.ONLINE_USER");
						// ArrayList is Serializable, so the list goes through the Serializable
						// putExtra overload and its elements must serialize as well.
						intent3.putExtra("data", userInfos);
						TDApplication.getContext().sendBroadcast(intent3);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case UserMsgId.HALL_ROOM_LIST:
					// 进房返回开房列表
					battleResp.parseHallRoomList(packet.getBytes());
					break;
				case UserMsgId.ROOM_MATCH:
					// 开始匹配用户返回用户信息
					try {
						// Only InvalidProtocolBufferException is caught here; any other exception
						// from RoomMatchInfo.getInstance reaches the outer catch.
						RoomMatchMessage matchMessage = RoomMatchProto.RoomMatchMessage
								.parseFrom(packet.getBytes());
						RoomMatchInfo roomMatchInfo = RoomMatchInfo.getInstance(matchMessage);
						Intent intent3 = new Intent("com.taldedex.chess.START_MATCH");
						intent3.putExtra("data", roomMatchInfo);
						TDApplication.getContext().sendBroadcast(intent3);
					} catch (InvalidProtocolBufferException e) {
						e.printStackTrace();
					}
					break;
				case UserMsgId.WHEEL_CANCEL:
					battleResp.parseWheelCancel(packet.getBytes());
					break;
				case UserMsgId.WHEEL_ENTER:
					// 进入混战等待
					battleResp.parseWheelBattleEnterWaiting(packet.getBytes());
					break;
				case UserMsgId.WHEEL_ADD_USER:
					battleResp.parseWheelBattleListAdd(packet.getBytes());
					break;
				case UserMsgId.WHEEL_EXIT:
					battleResp.parseWheelBattleListExit(packet.getBytes());
					break;
				case UserMsgId.WHEEL_LIST:
					battleResp.parseWheelList(packet.getBytes());
					break;
				case UserMsgId.SCENE_BASE:
					// 开始直播信息
					SceneBaseResp.send(packet.getBytes());
					break;
				case UserMsgId.SCENE_LIVE:
					{
						SceneLiveMessage baseMessage = SceneLiveProto.SceneLiveMessage
								.parseFrom(packet.getBytes());
						SceneLiveCmd cmd = baseMessage.getLiveCmd();
						// Only the room-list and game-list commands are acted on; any other live
						// command is ignored.
						switch (cmd) {
							case ROOM_LIST: {
								// 房间列表
								LiveRoomListMessage liveRoomListMessage = baseMessage.getRoomList();
								ArrayList<GlobalRoomInfo> roomInfos = GlobalRoomInfo
										.getInstance(liveRoomListMessage);
								// The action is chosen by whether isRunning is present in the
								// message, not by its value; the value itself travels separately
								// in the "isRunning" extra and reads as false when absent.
								boolean flag = liveRoomListMessage.hasIsRunning();
								Intent intent3 = null;
								if (flag) {
									intent3 = new Intent("com.taldedex.chess.GLOBAL_ROOM");
								} else {
									intent3 = new Intent("com.taldedex.chess.GLOBAL_CHILD_ROOM");
								}
								intent3.putExtra("data", roomInfos);
								intent3.putExtra("isRunning", liveRoomListMessage.getIsRunning());
								TDApplication.getContext().sendBroadcast(intent3);
							}
								break;
							case GAME_LIST: {
								LiveGameListMessage listMessage = baseMessage.getGameList();
								GlobalGameListInfo gameListInfo = new GlobalGameListInfo();
								gameListInfo.setGameList(listMessage);
								Intent intent3 = new Intent("com.taldedex.chess.GAME_LIST");
								intent3.putExtra("data", gameListInfo);
								TDApplication.getContext().sendBroadcast(intent3);
							}
								break;
							default:
								break;
						}
					}
					break;
				case UserMsgId.SCENE_iLIVE:
					// 游戏进入房间
					new SceneILiveResp().parse(packet.getBytes());
					break;
				case UserMsgId.CANCEL_BATTLE_APPLY:
					// 发送挑战接口返回取消
					Intent cancelIntent = new Intent("com.taldedex.chess.CHALLENGE_CANCELED");
					// A parse error here is not caught locally, so it falls through to the outer
					// catch and XCLog.throwError.
					cancelIntent.putExtra("data", UserChallengeInfo.getInstance(UserChallengeProto.UserChallengeMessage.parseFrom(packet.getBytes())));
					TDApplication.getContext().sendBroadcast(cancelIntent);
					break;
				case UserMsgId.GAME_CREATE:
					// 开始游戏
					battleResp.parseGameCreate(packet.getBytes());
					break;
				case UserMsgId.GAME_START_LOADING:
					//loading信息
					Intent loadingIntent = new Intent("com.taldedex.chess.START_LOADING");
					TDApplication.getContext().sendBroadcast(loadingIntent);
					break;
				case UserMsgId.GAME_LOADING_PROGRESS:
					//服务器等待进度
					Intent serverWaitIntent = new Intent("com.taldedex.chess.SERVER_WAIT_FOR_PROGRESS");
					TDApplication.getContext().sendBroadcast(serverWaitIntent);
					break;
				case UserMsgId.GAME_START:
					// 比赛开始
					battleResp.parseGameStart(packet.getBytes());
					break;
				case UserMsgId.GAME_NEW_TURN:
					// 回合开始
					battleResp.parseGameNewTurn(packet.getBytes());
					break;
				case UserMsgId.GAME_CHESS_COMMAND:
					// 走棋
					battleResp.parseGameChessCmd(packet.getBytes());
					break;
				case UserMsgId.GAME_OVER:
					// 比赛结束
					battleResp.parseGameOver(packet.getBytes());
					break;
				case UserMsgId.GAME_SYNC:
					// 同步走棋
					GameSyncInfo gameSyncInfo = GameSyncInfo
							.getInstance(GameSyncProto.GameSyncMessage.parseFrom(packet.getBytes()));
					Intent gameSync = new Intent("com.taldedex.chess.game.sync");
					gameSync.putExtra("data", gameSyncInfo);
					TDApplication.getContext().sendBroadcast(gameSync);
					break;
				case UserMsgId.GAME_PLAYER_RECONNECT:
					// 游戏重连信息
					battleResp.parseGameReconnect(packet.getBytes());
					break;
				case UserMsgId.GAME_PLAYER_DISCONNECT:
					// 游戏强制断开信息
					GameDisconInfo disInfo = GameDisconInfo
							.getInstance(GameReconnectProto.GameDisconnectMessage.parseFrom(packet
									.getBytes()));
					Intent disIntent = new Intent("com.taldedex.chess.game.disconnect");
					disIntent.putExtra("data", disInfo);
					TDApplication.getContext().sendBroadcast(disIntent);
					break;
				case UserMsgId.FRIEND_LIST:
					// 好友信息列表
					try {
						FriendListMessage listMessage = FriendListProto.FriendListMessage
								.parseFrom(packet.getBytes());
						List<FriendInfoMessage> updateList = listMessage.getUpdateFriendsList();
						// Friends marked REMOVED in the update list are removed from FriendManager
						// first, so the later FriendListInfo build runs after they are gone.
						for (int i = 0; i < updateList.size(); i++) {
							FriendInfoMessage message2 = updateList.get(i);
							FriendRelation relation = message2.getRelation();
							if (relation.equals(FriendRelation.REMOVED)) {
								int id = message2.getFriendId();
								FriendManager.getInstance().remove(id);
							}
						}
						FriendListInfo.getInstance(listMessage).getFriendList();
					} catch (InvalidProtocolBufferException e) {
						e.printStackTrace();
					}
					break;
				case UserMsgId.FRIEND_EDIT:
					// 好友编辑信息 申请 他人申请 好友发送 邀请 好友接受反馈
					try {
						FriendEditMessage friendEditMessage = FriendEditProto.FriendEditMessage
								.parseFrom(packet.getBytes());
						// The apply-info fields are read for every command; protobuf getters
						// return a default message when the field is unset, so this does not hit
						// null for ADD, REMOVE or UPDATE.
						int friendId = friendEditMessage.getApplyInfo().getFriendId();
						String nickName = friendEditMessage.getApplyInfo().getNickName();
						String avatar = friendEditMessage.getApplyInfo().getAvatar();
						int id = friendEditMessage.getFriendId();
						String vertify = friendEditMessage.getApplyInfo().getMessage();

						if (friendEditMessage.getEditCmd() == EditCmd.APPLY) {
							// The apply string joins id, formatted name and avatar with commas,
							// e.g. id 1001 and avatar "a.png" give "1001,<formatted name>,a.png",
							// the same format used for the apply list below.
							String friendApply = friendId + "," + StringUtil.formatName(nickName)
									+ "," + avatar;
							commonLog.i("收到好友申请 " + friendApply);
							Intent friendAddApply = new Intent("com.taldedex.chess.FRIEND_APPLY");
							friendAddApply.putExtra("friendApply", friendApply);
							NewFriendInfo newFriendInfo = new NewFriendInfo();
							newFriendInfo.setUserId(friendId);
							newFriendInfo.setNickname(nickName);
							newFriendInfo.setAvatar(avatar);
							newFriendInfo.setVertifyMsg(vertify);
							// The receive time is stored as the millisecond clock value converted
							// to a string.
							newFriendInfo.setTime(System.currentTimeMillis() + "");
							// The request is saved to NewFriendDao before the broadcast is sent
							// and the ringtone plays.
							NewFriendDao.getInstance().insert(newFriendInfo);
							TDApplication.getContext().sendBroadcast(friendAddApply);
							Util.playRingtone();
						} else if (friendEditMessage.getEditCmd() == EditCmd.ADD) {
							commonLog.i("对方同意添加");
							// The new friend is added to FriendManager before ACCEPT_APPLY is
							// sent, and the broadcast carries the id taken from the add info.
							FriendInfo addInfo = FriendInfo.getInstance(friendEditMessage.getAddInfo());
							FriendManager.getInstance().add(addInfo);

							// 发送出去的协议才可以收到验证信息
							if (friendEditMessage.hasIsLaunchAdd()) {
								if (friendEditMessage.getIsLaunchAdd()) {
									commonLog.i("同意协议");
									SocialChatResp socialChatResp = new SocialChatResp();
									// 判断另一方是否发送验证信息过来
									socialChatResp.parseVertifyMsg(friendEditMessage);
								}
							}

							Intent i = new Intent("com.taldedex.chess.ACCEPT_APPLY");
							i.putExtra("id", addInfo.getFriendId());
							TDApplication.getContext().sendBroadcast(i);
						} else if (friendEditMessage.getEditCmd() == EditCmd.REFUSE) {
							commonLog.i("对方拒绝");
						} else if (friendEditMessage.getEditCmd() == EditCmd.REMOVE) {
							// The removed id is the top-level friendId, the same value held in id,
							// which is then sent in the broadcast.
							FriendManager.getInstance().remove(friendEditMessage.getFriendId());
							Intent intentRemove = new Intent("com.taldedex.chess.remove_friend");
							intentRemove.putExtra("id", id);
							TDApplication.getContext().sendBroadcast(intentRemove);
						} else if (friendEditMessage.getEditCmd() == EditCmd.UPDATE) {
							Intent friendRemark = new Intent("com.taldedex.chess.FRIEND_REMARK");
							friendRemark.putExtra("data", friendEditMessage.getUpdateMessage()
									.getUpdateValue());
							TDApplication.getContext().sendBroadcast(friendRemark);
						}
					} catch (InvalidProtocolBufferException e) {
						e.printStackTrace();
					}
					break;
				case UserMsgId.FRIDND_APPLY_LIST:
					// 好友申请列表
					try {
						FriendApplyListMessage applyMsg = FriendListProto.FriendApplyListMessage
								.parseFrom(packet.getBytes());
						List<FriendApplyInfoMessage> applyList = applyMsg.getApplyInfosList();
						// An empty or null list leaves TDApplication.applyList unchanged and sends
						// no broadcast.
						if (applyList != null && applyList.size() != 0) {
							for (int i = 0; i < applyList.size(); i++) {
								FriendApplyInfoMessage friend = applyList.get(i);
								NewFriendInfo newFriendInfo = new NewFriendInfo();
								newFriendInfo.setUserId(friend.getFriendId());
								newFriendInfo.setAvatar(friend.getAvatar());
								newFriendInfo.setNickname(friend.getNickName());
								newFriendInfo.setTime(System.currentTimeMillis() + "");
								// Every request from the list is stored with status 0 and the
								// current time, so re-sent requests get a new time on each list
								// push.
								newFriendInfo.setStatu(0);
								newFriendInfo.setVertifyMsg(friend.getMessage());
								NewFriendDao.getInstance().insert(newFriendInfo);
							}

							// A second pass builds the "id,name,avatar" strings in the same format
							// as a single APPLY event.
							ArrayList<String> strList = new ArrayList<>();
							for (int i = 0; i < applyList.size(); i++) {
								String str = applyList.get(i).getFriendId()
										+ ","
										+ StringUtil.formatName(applyList.get(i).getNickName())
										+ "," + applyList.get(i).getAvatar();
								strList.add(str);
								commonLog.i(str);
							}
							// The global list is replaced as a whole, not merged with earlier
							// entries.
							TDApplication.applyList = strList;
							Intent intent3 = new Intent("com.taldedex.chess.FRIEND_APPLY_LIST");
							intent3.putExtra("applyList", strList);
							TDApplication.getContext().sendBroadcast(intent3);
						}
					} catch (InvalidProtocolBufferException e) {
						e.printStackTrace();
					}
					break;
				case UserMsgId.FRIEND_SEARCH_LIST:
					// 好友搜索反馈
					try {
						FriendSearchListMessage searchMsg = FriendListProto.FriendSearchListMessage
								.parseFrom(packet.getBytes());
						List<UserInfoMessage> searchList = searchMsg.getUserInfosList();

						// Each search result becomes a UserInfo; no results still broadcast an
						// empty list.
						ArrayList<UserInfo> userInfos = new ArrayList<UserInfo>();
						int size = searchList.size();
						for (int i = 0; i < size; i++)
							userInfos.add(UserInfo.getInstance(searchList.get(i)));
						Intent intent3 = new Intent("com.taldedex.chess.FRIEND_SEARCH");
						intent3.putExtra("data", userInfos);
						TDApplication.getContext().sendBroadcast(intent3);
					} catch (InvalidProtocolBufferException e) {
						e.printStackTrace();
					}
					break;
				case UserMsgId.FRIEND_USER_UPDATE:
					// 好友更新信息
					new UserInfoResp().parseFriendUserUpdate(packet.getBytes());
					break;
				case UserMsgId.GROUP_BASE:
					// 老师信息更新
					TeacherInfo.send(packet.getBytes());
					break;
				case UserMsgId.GROUP_APPLY:
					// 班群申请
					GroupApplyInfo.send(packet.getBytes());
					break;
				case UserMsgId.GROUP_TASK:
					// 班群详细信息
					ClassGroupTask.send(packet.getBytes());
					break;
				case UserMsgId.TASK_LIST:
					// 推送班群任务棋谱
					ClassGroupTaskItem.send(packet.getBytes());
					break;
				case UserMsgId.TASK_BASE:
					// 推送班群任务
					ClassGroupTask.updateTaskList();
					break;
				case UserMsgId.TASK_INFO:
					// 推送任务信息完成
					ClassGroupTask.updateTaskList();
					break;
				case UserMsgId.TASK_CONDTION_INFO:
					// 推送任务领取钻石
					ClassGroupTask.updateTaskList();
					break;
				case UserMsgId.DAILY_TASK:
					// 任务信息
					new DailyTaskResp().parseTask(packet.getBytes());
					break;
				case UserMsgId.DAILY_REWARD:
					// 领取任务返回金币信息
					new DailyTaskResp().parseActiveAndReward(packet.getBytes());
					break;
				case UserMsgId.IM_MESSAGE:
					// 私聊
					SocialChatResp nowChatResp = new SocialChatResp();
					nowChatResp.parseSendOrReceiveMessage(packet.getBytes());
					break;
				case UserMsgId.IM_MESSAGE_OFFLINE:
					// 离线聊天
					SocialChatResp offLineChatResp = new SocialChatResp();
					offLineChatResp.parseOfflineMessage(packet.getBytes());
					break;
				case UserMsgId.TRAIN_NEXT:
					// 获取训练信息
					try {
						TrainNextMessage trainNextMessage = UserTrainProto.TrainNextMessage.parseFrom(packet
								.getBytes());
						TrainInfoMessage infoMessage = trainNextMessage.getTrainInfo();
						// Only pgnId, fen, current score, success count and total count are copied
						// into the broadcast TrainInfo.
						TrainInfo trainInfo = new TrainInfo();
						trainInfo.setPgnId(infoMessage.getPgnId());
						trainInfo.setFen(infoMessage.getFen());
						trainInfo.setCurScore(infoMessage.getCurScore());
						trainInfo.setSuccessCount(infoMessage.getSuccessCount());
						trainInfo.setTotalCount(infoMessage.getTotalCount());
						Intent intent3 = new Intent("com.taldedex.chess.TRAIN_INFO");
						intent3.putExtra("data", trainInfo);
						TDApplication.getContext().sendBroadcast(intent3);
					} catch (InvalidProtocolBufferException e) {
						e.printStackTrace();
					}
					break;
				case UserMsgId.TRAIN_PROGRESS:
					// 训练结果
					TrainProgressMessage message2 = UserTrainProto.TrainProgressMessage.parseFrom(packet
							.getBytes());
					// The result enum is sent as its protobuf number, so receivers compare ints
					// rather than enum constants.
					int trainResult = message2.getTrainResult().getNumber();
					String cmd = message2.getTrainPgn();
					TrainDetailInfoMessage datailInfoMessage = message2.getDetailInfo();
					Intent result = new Intent("com.taldedex.chess.TRAIN_RESULT");
					result.putExtra("pgnId", datailInfoMessage.getPgnId());
					result.putExtra("result", trainResult);
					result.putExtra("cmd", cmd);
					result.putExtra("score", datailInfoMessage.getTrainScore());
					TDApplication.getContext().sendBroadcast(result);
					break;
				case UserMsgId.DAILY_TRAIN:
					// 每日特训返回
					DailyTrainResp.send(packet.getBytes());
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			XCLog.throwError(e.getMessage());
		}
	}

	/**
	 * Declared here but set on the first dispatchMessage call; the replay loop also goes through
	 * dispatchMessage, so it is non-null for cached packets too.
	 */
	private BattleResp battleResp;

	/**
	 * 缓存socket数据
	 */
	private void cacheSocketMsg(Packet msg) {
		XCLog.debug("login", "4、socket消息缓存处理中。。。。");
		// Drops the packet if the queue was never created or delaying has just been turned off.
		if (socketMsgList == null || !isDelaySocketMsg)
			return;
		socketMsgList.add(msg);
	}

	/**
	 * 开始或者结束 socket消息延迟处理
	 */
	public void delaySocketMessage(boolean isDelay) {
		if (socketMsgList == null) {
			// The queue is created on first use, whichever way the flag is set.
			socketMsgList = Collections.synchronizedList(new LinkedList<Packet>());
		}
		// The flag is set before draining, so the replayed packets pass the delay check in
		// dispatchMessage instead of being cached again.
		isDelaySocketMsg = isDelay;
		if (isDelay) {
			// Starting a new delay discards any packets left from an earlier one.
			socketMsgList.clear();
			XCLog.debug("login", "3、开始socket消息延迟缓存处理");
		} else {
			XCLog.debug("login", "3、开始socket消息延迟处理 size = " + socketMsgList.size());
			// 处理全部缓存
			while (socketMsgList.size() > 0) {
				dispatchMessage(socketMsgList.remove(0));
			}
		}
		return;
	}
}
