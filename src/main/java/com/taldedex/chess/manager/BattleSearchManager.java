/*
 * Runs quick matchmaking from a search dialog. showFastBattleDialog shows the dialog and, unless
 * MatchService is already active, sends a MATCH_START request for the TIMELY mode with zero
 * initial and overtime. The server's reply arrives as a broadcast passed to onReceive. A TIMELY
 * MATCH_START reply stores the match room id, starts the dialog timer and launches MatchService so
 * matching continues in the background, while stop and timeout replies close the dialog. The
 * dialog's cancel button sends MATCH_STOP with the stored id, and
 * TDApplication.isBackgroundMatching is switched on and off along the way.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.content.Intent;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.RoomMatchInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.RoomMatchProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.widget.BattleSearchDialog;

public class BattleSearchManager implements
		BattleSearchDialog.CallBack {

	private Context context;
	private BattleSearchDialog dialog;
	/**
	 * Taken from the latest MATCH_START reply; a stop sent before any reply carries 0.
	 */
	private int matchId;

	public BattleSearchManager(Context context) {
		this.context = context;
	}

	public void showFastBattleDialog() {
		if (dialog == null) {
			dialog = new BattleSearchDialog(context, this);
		}

		dialog.show();

		// When the service is already matching, only the timer is resumed, so no second start
		// request is sent.
		if (MatchService.isActive) {
			dialog.startTimer();
		} else {
			fastBattle(true);
		}
	}

	/*
	 * true是开始匹配，false是取消匹配
	 */
	public void fastBattle(boolean isFastBattle) {
		// A start while the service is active only shows an alert; a stop request is sent in every
		// case.
		if (MatchService.isActive && isFastBattle) { // 后台服务已经在匹配了
			Alert.show(R.string.had_a_match_task);
		} else {
			if (isFastBattle) { // 开始匹配
				TDApplication.isBackgroundMatching = true;
				if (!NetworkUtil.isNetworkAvailable(context)) {
					Alert.show(R.string.net_error_lose_connect);
					return;
				}
				RoomMatchProto.RoomMatchMessage.Builder build = RoomMatchProto.RoomMatchMessage.newBuilder();
				build.setMatchType(RoomMatchProto.MatchType.MATCH_START);
				build.setGameMode(GameModeProto.GameMode.TIMELY);
				build.setInitTimes(0);
				build.setOverTimes(0);
				Packet p = new Packet(UserMsgId.ROOM_MATCH, build.build());
				TDApplication.send(p);
			} else {
				TDApplication.isBackgroundMatching = false;
				// 如果已经在匹配中，停止匹配过程
				RoomMatchProto.RoomMatchMessage.Builder build = RoomMatchProto.RoomMatchMessage.newBuilder();
				// Identifies the room from the last MATCH_START reply so the server can stop that
				// match.
				build.setMatchRoomId(matchId);
				build.setMatchType(RoomMatchProto.MatchType.MATCH_STOP);
				Packet p = new Packet(UserMsgId.ROOM_MATCH, build.build());
				TDApplication.send(p);
			}
		}
	}

	public void onReceive(Context context, Intent intent) {
		switch (intent.getAction()) {
		case "com.taldedex.chess.START_MATCH":
			parseRoomMatch(intent);
			break;
		case "com.taldedex.chess.NOTIFY_CLICK":
		case "com.taldedex.chess.finish.match":
			if (dialog != null)
				dialog.dismiss();
			break;
		}
	}

	private void parseRoomMatch(Intent intent) {
		// Any exception, including one from a missing data extra, is printed and the broadcast is
		// otherwise ignored.
		try {
			RoomMatchInfo info = (RoomMatchInfo) intent
					.getSerializableExtra("data");
			GameModeProto.GameMode gameMode = info.getGameMode();
			RoomMatchProto.MatchType matchType = info.getMatchType();
			switch (matchType) {
			case MATCH_START:
				if (GameModeProto.GameMode.TIMELY == gameMode) {
					TDApplication.isBackgroundMatching = true;
					matchId = info.getMatchRoomId();
					if (dialog != null)
						dialog.startTimer();
					// 开始后台匹配
					if (!MatchService.isActive) {
						// The service gets the match id and the same zero times as the request,
						// and is told not to show a notice when it starts.
						Intent service = new Intent(context, MatchService.class);
						service.putExtra("matchId", matchId);
						service.putExtra("initTime", 0);
						service.putExtra("overTime", 0);
						service.putExtra("isShowNoticeOnStart", false);
						context.startService(service);
					}

				}
				break;
			case UPPER_STOP:
				Alert.show(info.getInfos());
				if (dialog != null)
					dialog.dismiss();
				break;
			// 超时匹配不成功
			case TIMEOUT_STOP:
				Alert.show(info.getInfos());
				if (dialog != null)
					dialog.dismiss();
				break;
			case MATCH_STOP:
				if (dialog != null)
					dialog.dismiss();
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(BattleSearchDialog dialog, int which) {
        // Button 1 cancels; any other button leaves matching running in the background and only
        // tells the user so.
        if (which == 1) { // 取消匹配
            fastBattle(false);
        } else {
            Alert.show(R.string.matching_background2);
        }
	}
}
