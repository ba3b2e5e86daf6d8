/*
 * Turns social socket payloads into local chat records: single live messages, batches of offline
 * messages and friend-add confirmations. Each path decodes the protobuf and adjusts sender and
 * receiver ids for customer chats. It then pulls voice or game-record details from the JSON
 * parameters, stores the result and broadcasts so message screens refresh. The current user's id
 * is read once when the object is created and is shared by all three methods, so an instance
 * belongs to one login.
 */
package com.taldedex.chess.model;

import android.content.Intent;

import com.google.protobuf.InvalidProtocolBufferException;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.manager.IMMessageDao;
import com.taldedex.chess.manager.MessageSave;
import com.taldedex.chess.net.message.FriendEditProto;
import com.taldedex.chess.net.message.FriendInfoProto;
import com.taldedex.chess.net.message.IMMessageProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * socket社交数据解析类
 * 
 */
public class SocialChatResp {
	/**
	 * Captured at construction; if the login changes, this stays the old id until a new instance
	 * is made.
	 */
	private int myUserId = CacheUtil.get().getLoginInfo().getUserId();
	private IMMessageDao dao = new IMMessageDao(TDApplication.getContext());
	private MessageSave messageSave = new MessageSave();

	/**
	 * 单条消息的发送与接收
	 * @param bytes
	 */
	public void parseSendOrReceiveMessage(byte[] bytes) {
		try {
			IMMessageProto.IMMessage imMessage = IMMessageProto.IMMessage.parseFrom(bytes);
			// 发送方id
			int senderId = imMessage.getSenderId();
			// 发送方名字
			String senderName = imMessage.getSenderName();
			// 接收方id
			int receiverId = imMessage.getReceiverId();
			// 接收方名字
			String receiverName = imMessage.getReceiverName();
			// 消息体
			String body = imMessage.getMsgBody();
			// 消息类型
			int type = imMessage.getMsgType().getNumber();
			// 时间戳
			long time = imMessage.getMsgTime();
			// 消息聊天类型
			int chatType = imMessage.getChatType().getNumber();
			String gameId = "";

			// For a customer chat from someone else, a receiver of -1 is rewritten to the current
			// user; otherwise the sender becomes -1. Room and game chats store the receiver id as
			// the game id.
			switch (imMessage.getMsgType()) {
			case CUSTOMER_CHAT: // 聊天记录
				if (myUserId != senderId) {
					if (receiverId == -1) {
						receiverId = myUserId;
					} else {
						senderId = -1; // 消息重定向：管理员/客服账户返回的结果
					}
				}
				break;

			case VIEW_CHAT: // 房间聊天记录
				gameId = receiverId + "";

				break;

			case GAME_CHAT: // 对局聊天记录
				gameId = receiverId + "";

				break;

			default:
				break;
			}

			// 消息json串
			String msgParam = imMessage.getMsgParams();
			// 语音时间
			int second = 0;
			// 语音url
			String voiceUrl = "";
			// Voice chats take the URL and duration from the JSON parameters, and game records
			// reuse the voiceUrl field for the record text. If Gson returns null, both keep their
			// initial values.
			switch (imMessage.getChatType()) {
			case VOICE: // 语音聊天
				VoiceInfo voiceInfo = GsonUtil.fromJson(msgParam,
						VoiceInfo.class);
				if (voiceInfo != null) {
					voiceUrl = voiceInfo.getRemotePath();
					second = voiceInfo.getDuration();
				}
				break;
			case MANUAL: // 棋谱
				MannulInfo mannulInfo = GsonUtil.fromJson(msgParam,
						MannulInfo.class);
				if (mannulInfo != null) {
					voiceUrl = mannulInfo.getManual();
				}
				break;
			}

			IMMessage2 message = new IMMessage2();
			message.setUserId(myUserId);
			message.setSenderId(senderId);
			message.setSenderName(senderName);
			message.setReceiverId(receiverId);
			message.setReceiverName(receiverName);
			message.setMsgType(type + "");
			message.setChatType(chatType + "");
			message.setBody(body);
			message.setSecond(second);
			message.setVoiceUrl(voiceUrl);
			message.setTime(time);
			message.setWatchGameId(gameId);
			message.setMsgParam(msgParam);

			// MessageSave stores the message, and the list it returns is sent in the broadcast.
			ArrayList<IMMessage2> list = messageSave.saveMessage(message, time);

			// 发送广播：消息实体
			Intent intent = new Intent("com.taldedex.chess.NEW_MESSAGE");
			// The package restriction keeps the new-message intent inside this app; the refresh
			// intent below sets no package.
			intent.setPackage(TDApplication.getContext().getPackageName());
			intent.putExtra("data", message);
			// Uses the only entry when the saved list has one item and the second entry otherwise,
			// so the list must hold at least two items whenever it does not hold exactly one.
			intent.putExtra("msg",
					list.size() == 1 ? list.get(0) : list.get(1));
			intent.putParcelableArrayListExtra("messageList", list);
			TDApplication.getContext().sendBroadcast(intent);

			// 发送广播：更新会話
			Intent intent1 = new Intent("com.taldedex.chess.REFRESH_MESSAGE_LSIT");
			TDApplication.getContext().sendBroadcast(intent1);

			// The ringtone plays only when the sender is not the current user, and after the
			// customer-chat rewrite a sender of -1 also counts.
			if (myUserId != senderId) {
				Util.playRingtone();
			}
		} catch (InvalidProtocolBufferException e) {
			// Only protobuf parse errors are caught; a runtime error from saving or broadcasting
			// reaches the caller.
			e.printStackTrace();
		}
	}

	/**
	 * 处理离线消息
	 * @param bytes
	 */
	public void parseOfflineMessage(byte[] bytes) {
		try {
			IMMessageProto.IMMessages iMMessages = IMMessageProto.IMMessages.parseFrom(bytes);
			List<IMMessageProto.IMMessage> list = iMMessages.getMessageList();
			// An empty batch returns before any database write, broadcast or ringtone.
			if (list.size() == 0) {
				return;
			}
			List<IMMessage2> list2 = new ArrayList<IMMessage2>();
			for (int i = 0; i < list.size(); i++) {
				IMMessageProto.IMMessage msg = list.get(i);
				// 发送方id
				int senderId = msg.getSenderId();
				// 发送方名字
				String senderName = msg.getSenderName();
				// 接收方id
				int receiverId = msg.getReceiverId();
				// 接收方名字
				String receiverName = msg.getReceiverName();
				// 消息体
				String body = msg.getMsgBody();
				// 消息类型
				IMMessageProto.MsgType type = msg.getMsgType();
				// 消息聊天类型
				int chatType = msg.getChatType().getNumber();
				// 时间戳
				long time = msg.getMsgTime();
				// Uses the same customer-chat id rewrite as live messages, but room and game chats
				// get no game id here because gameId keeps its initial value.
				if (type == IMMessageProto.MsgType.CUSTOMER_CHAT) { // 聊天记录
					if (myUserId != senderId) {
						if (receiverId == -1) {
							receiverId = myUserId;
						} else {
							senderId = -1; // 消息重定向：管理员/客服账户返回的结果
						}
					}
				}
				String msgParam = msg.getMsgParams();
				int second = 0;
				String voiceUrl = "";
				String gameId = "";
				// Chat types are matched by wire number here, 2 for voice and 4 for game record,
				// instead of the enum cases used for live messages.
				if (chatType == 2) { // 语音聊天
					VoiceInfo voiceInfo = GsonUtil.fromJson(msgParam,
							VoiceInfo.class);
					if (voiceInfo != null) {
						voiceUrl = voiceInfo.getRemotePath();
						second = voiceInfo.getDuration();
					}
				} else if (chatType == 4) { // 棋谱

					MannulInfo mannulInfo = GsonUtil.fromJson(msgParam,
							MannulInfo.class);

					if (mannulInfo != null) {
						voiceUrl = mannulInfo.getManual();
					}
				}
				IMMessage2 message = new IMMessage2();
				message.setUserId(myUserId);
				message.setSenderId(senderId);
				message.setSenderName(senderName);
				message.setReceiverId(receiverId);
				message.setReceiverName(receiverName);
				message.setMsgType(type.getNumber() + "");
				message.setChatType(chatType + "");
				message.setBody(body);
				message.setSecond(second);
				message.setVoiceUrl(voiceUrl);
				message.setTime(time);
				message.setWatchGameId(gameId);
				message.setMsgParam(msgParam);
				list2.add(message);
			}
			// The whole batch is inserted at once through the DAO rather than through MessageSave.
			// The ringtone then plays once per batch, whoever sent the messages.
			dao.insert(list2);

			// 发送广播：更新会話列表
			Intent intent = new Intent("com.taldedex.chess.REFRESH_MESSAGE_LSIT");
			TDApplication.getContext().sendBroadcast(intent);

			Util.playRingtone();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only ADD edits are handled, and other commands do nothing. For ADD, an agreement notice is
	 * stored as if the new friend sent it to the current user, with chat and message type "0" and
	 * a localized body containing the friend's nickname.
	 */
	public void parseVertifyMsg(FriendEditProto.FriendEditMessage friendEditMessage) {

		try {

			if (friendEditMessage.getEditCmd()== FriendEditProto.EditCmd.ADD){
				//同意添加好友
				FriendInfoProto.FriendInfoMessage addInfo = friendEditMessage.getAddInfo();

				IMMessage2 imMessage = new IMMessage2();
				String userName = CacheUtil.get().getLoginInfo().getUserName();
				imMessage.setUserId(myUserId);
				imMessage.setSenderId(addInfo.getFriendId());
				String nickName = addInfo.getFriendInfo().getNickName();
				imMessage.setSenderName(nickName);
				imMessage.setReceiverId(myUserId);
				imMessage.setReceiverName(userName);
				imMessage.setChatType("0");
				imMessage.setMsgType("0");
				imMessage.setBody(TDApplication.getContext().getString(
						R.string.friend_agree, nickName));
				imMessage.setTime(System.currentTimeMillis());
				dao.insert(imMessage);

				// 广播刷新消息列表
				Intent intent1 = new Intent("com.taldedex.chess.REFRESH_MESSAGE_LSIT");
				TDApplication.getContext().sendBroadcast(intent1);

			}

		}catch (Exception e){
			// Any exception is printed and swallowed; if it happens before the insert, nothing is
			// stored or broadcast.
			e.printStackTrace();
		}
	}

}
