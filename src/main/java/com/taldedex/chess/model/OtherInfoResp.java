/*
 * Decodes protobuf payloads for game-record (manual) lists and room lists and passes the results
 * to the UI as broadcasts. parseUserManual dispatches on the command. List commands go through
 * parseManualList, which either broadcasts the whole list or, for the show-list command, sends it
 * to the communication-list filter or to delayed game-result confirmation. An added record is
 * broadcast and passed to StrangerRecentBattleManager. parseCommList turns a room list into
 * RoomInfo objects and broadcasts them.
 */
package com.taldedex.chess.model;

import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.CommunicationListActivity;
import com.taldedex.chess.app.activity.RecentManualActivity;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.manager.StrangerRecentBattleManager;
import com.taldedex.chess.net.message.HallRoomListProto;
import com.taldedex.chess.net.message.RoomInfoProto;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.net.message.UserManualProto;
import com.taldedex.chess.util.CacheUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 棋谱及棋房列表消息解析
 */
public class OtherInfoResp {
	/**
	 * Fetched once at construction and read later for the logged-in user's mode and id.
	 */
	private CacheUtil cacheUtil;
	public OtherInfoResp(){
		cacheUtil = CacheUtil.getInstance(TDApplication.getContext());
	}

	public void parseUserManual(byte[] data) throws Exception {
		UserManualProto.UserManualMessage dataMsg = UserManualProto.UserManualMessage.parseFrom(data);
		// Commands other than the three handled are ignored; a malformed payload makes parseFrom
		// throw to the caller.
		switch (dataMsg.getManualCmd()) {
			case MANUAL_SHOW_LIST:
			case MANUAL_LIST: {
				parseManualList(dataMsg);
				break;
			}

			case MANUAL_ADD:{
				UserManualInfo info = UserManualInfo.getInstance(dataMsg.getManualInfo());
				Intent intent = new Intent("com.taldedex.chess.user.manual.add");
				intent.putExtra("data",info);
				TDApplication.getContext().sendBroadcast(intent);
				StrangerRecentBattleManager.paresGameOver(info);
                break;
            }
		}
	}

	/**
	 *  棋谱列表
	 * */
	private void parseManualList(final UserManualProto.UserManualMessage dataMsg) {
		List<UserManualProto.UserManualInfoMessage> list = dataMsg.getManualList().getManualInfosList();
		final ArrayList<UserManualInfo> manualList = new ArrayList<>();
		for(UserManualProto.UserManualInfoMessage info : list) {//每个列表实体类操作
			UserManualInfo manualInfo = UserManualInfo.getInstance(info);
			manualList.add(manualInfo);
		}

		// MANUAL_LIST always broadcasts with the list owner's id, even when the list is empty. The
		// show-list command reaches the branches below only with a non-empty list and an ONLINE
		// login.
		if(dataMsg.getManualCmd() == UserManualProto.ManualCmd.MANUAL_LIST){//战局详情
			Intent intent = new Intent("com.taldedex.chess.RECENT_BOARD");
			intent.putExtra("id",dataMsg.getManualList().getOwnerId());
			intent.putExtra("manual_list",manualList);
			TDApplication.getContext().sendBroadcast(intent);
		}else if(!manualList.isEmpty()) {
			if(cacheUtil.getLoginInfo().getModeType() == UserInfoProto.ModeType.ONLINE){
				if(CommunicationListActivity.isAlive){//棋友录像列表页面显示
					parseCommManual(manualList);
				}else if(Constant.isShowGameResultConfirm) {//是否显示对局结果确认

					// After 5000 ms, parseTimelyManual runs on TDApplication.handler.
					// isShowGameResultConfirm is checked again at that point, since it can change
					// in the meantime.
					TDApplication.handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							parseTimelyManual(manualList);
						}
					},5000);
				}
			}
		}
	}

	/**
	 *  即时的对局
	 * */
	private void parseTimelyManual(ArrayList<UserManualInfo> manualList) {
		int userID = cacheUtil.getLoginInfo().getUserId();
		int size = manualList.size();
		// Walks the list from the last entry back. Only records outside game mode 2 that involve
		// the logged-in user count. The first such record found while the flag is set is broadcast
		// for confirmation and clears the flag; every later match goes to sendGameConfirm. For
		// example, with matches at indexes 2, 1 and 0, index 2 is broadcast and 1 and 0 are
		// confirmed directly.
		for (int i = size-1; i >=0; i--) {
			UserManualInfo manualInfo = manualList.get(i);
			if(manualInfo.getHeaderInfo().getGameMode() != 2
					&& (userID == manualInfo.getWhiteUserId()|| userID == manualInfo.getBlackUserId())) {
				if(Constant.isShowGameResultConfirm) {
					Intent intent = new Intent("com.taldedex.chess.forward.game.result.confirm");
					intent.putExtra("manual",manualInfo);
					TDApplication.getContext().sendBroadcast(intent);
					Constant.isShowGameResultConfirm = false;
				}else {
					RecentManualActivity.sendGameConfirm(manualInfo.getManualId());
				}
			}
		}
	}

	/**
	 * 即时对局列表，只保留对局模式为2的棋谱
	 */
	private void parseCommManual(ArrayList<UserManualInfo> manualList) {

		// Removing through the iterator filters the list in place without a
		// ConcurrentModificationException, leaving only game-mode 2 records for the broadcast.
		for (Iterator<UserManualInfo> iterator = manualList.iterator(); iterator
				.hasNext(); ) {
			UserManualInfo next = iterator.next();
			if(next.getHeaderInfo().getGameMode() != 2) {
				iterator.remove();
			}
		}

		Intent intent = new Intent("com.taldedex.chess.comm.manual.list");
		intent.putExtra("data",manualList);
		TDApplication.getContext().sendBroadcast(intent);
	}

	/**
	 * 解析交流棋房列表
	 */
	public void parseCommList(byte[] data) throws Exception {
		HallRoomListProto.HallUserRoomsMessage dataMsg = HallRoomListProto.HallUserRoomsMessage.parseFrom(data);
		List<RoomInfoProto.RoomInfoMessage> list = dataMsg.getRoomListList();
		ArrayList<RoomInfo> roomInfos = new ArrayList<>();
		for(RoomInfoProto.RoomInfoMessage roomData : list) {
			roomInfos.add(RoomInfo.getInstance(roomData));
		}
		Intent intent = new Intent("com.taldedex.chess.COMMUNICATE_ROOMLIST");
		intent.putExtra("data",roomInfos);
		TDApplication.getContext().sendBroadcast(intent);
	}

}
