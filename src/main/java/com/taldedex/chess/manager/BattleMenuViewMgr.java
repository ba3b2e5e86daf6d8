/*
 * Drives the in-battle menu: result-screen actions go to the dialog supplied by
 * setBattleResultDialog, while resign, draw and cancel each open one shared TipDialog whose
 * integer tag records which confirmation is pending. When the first button is pressed, the tag
 * picks a chess command that is built as a protobuf message for the current gameId and sent
 * through TDApplication.send. The other button matters only for an incoming draw offer, which it
 * refuses. onReceiveMessage is fed broadcast intents: a draw command for this game opens the
 * agree/refuse dialog, a draw result closes it, and a freeze notice blocks new games for 1500 ms.
 * setGameId must be called first, or chat returns early and commands carry game id 0.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.BattleChatActivity;
import com.taldedex.chess.app.activity.BattleWatchChatActivity;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.ChessCmdInfo;
import com.taldedex.chess.model.RoomUserInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameChessProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.BattleResultDialog;
import com.taldedex.chess.widget.TipDialog;

public class BattleMenuViewMgr extends BaseBattleMenuViewMgr implements View.OnClickListener {

	/**
	 * Tag values stored on the shared dialog; the click listener switches on them, so each value
	 * must stay distinct.
	 */
	private static final int RESIGN = 0;
	private static final int DRAW_APPLY = 1;
	public static final int DRAW_MSG = 2;
	private static final int CANCEL_BATTLE = 3;

	/**
	 * Created lazily in showDialog and reused for every confirmation, so a new showDialog call
	 * replaces whatever confirmation was showing.
	 */
	private TipDialog tipDialog;
	private BattleResultDialog battleResultDialog;

	private int gameId;
	private RoomUserInfo hisUserInfo;
	/**
	 * Set by the freeze broadcast and cleared by a Runnable posted 1500 ms later; onMenuNewGame
	 * reads it.
	 */
	private boolean isFreeze; // 冻结期间不能新开一局

	public BattleMenuViewMgr(Activity activity) {
		super(activity);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		super.onClick(v);
	}

	@Override
	protected void onMenuStop() {
		super.onMenuStop();
		// Only asks for confirmation; the cancel command is sent later, from the dialog listener,
		// when the first button is pressed.
		showDialog(R.string.tip, R.string.is_cancel_battle,
				R.mipmap.btn_confirm, R.mipmap.btn_cancel,
				CANCEL_BATTLE);
	}

	@Override
	protected void onMenuDraw() {
		super.onMenuDraw();
		showDialog(R.string.draw,
				R.string.sure_to_request_draw, R.mipmap.btn_confirm,
				R.mipmap.btn_cancel, DRAW_APPLY);

	}

	@Override
	protected void onMenuLose() {
		super.onMenuLose();
		showDialog(R.string.give_up,
				R.string.give_up_message, R.mipmap.btn_confirm,
				R.mipmap.btn_cancel, RESIGN);
	}

	@Override
	protected void onMenuGameAgain() {
		super.onMenuGameAgain();
		// This and the other result-dialog actions do nothing until setBattleResultDialog has
		// supplied a dialog.
		if (battleResultDialog != null)
			battleResultDialog.gameAgain();
	}

	@Override
	protected void onMenuNewGame() {
		super.onMenuNewGame();
		if (!isFreeze) { // 冻结期间无法新开一局
			if (battleResultDialog != null)
				battleResultDialog.newGame();
		}
	}

	@Override
	protected void onMenuAnalyze() {
		super.onMenuAnalyze();
		if (battleResultDialog != null)
			battleResultDialog.gameAnalyze();
	}

	@Override
	protected void onMenuShare() {
		if (battleResultDialog != null)
			battleResultDialog.gameShare();
	}

	@Override
	protected void onMenuChat() {
		// battleState comes from the base class. The game-over check runs before the gameId check,
		// so with state 12 and gameId 0 the user still sees the alert instead of a silent return.
		if (battleState == 12) { // 对局已结束
			Alert.show(R.string.the_game_is_over);
			return;
		}

		if (gameId == 0) {
			return;
		}

		// Spectators get the watch chat, which needs only gameId; the player chat below also needs
		// the opponent's id and nickname, so it opens nothing while hisUserInfo is null.
		if (battleState == 13) { // 观战
			Intent intent = new Intent(activity, BattleWatchChatActivity.class);
			intent.putExtra("gameId", gameId);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.enter, R.anim.exit_1);
			return;
		}

		if (hisUserInfo != null) {
			Intent intent = new Intent(activity, BattleChatActivity.class);
			intent.putExtra("tag", "2");
			intent.putExtra("gameId", gameId);
			intent.putExtra("hisUserId", hisUserInfo.getUserView().getUserId());
			intent.putExtra("hisUserName", hisUserInfo.getUserView().getNickname());
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.enter, R.anim.exit_1);
		}
	}

	/**
	 * 对话框
	 */
	public void showDialog(int title, int msg, int positiveResId,
			int negativeResId, final int tag) {
		if (tipDialog == null)
			tipDialog = new TipDialog(activity);
		// The listener reads the tag back from the dialog instead of using the tag parameter, so
		// it always acts on the most recently shown confirmation.
		tipDialog.setTag(tag);
		tipDialog.setButtons(positiveResId, negativeResId,
				new TipDialog.DialogOnClickListener() {

					@Override
					public void onClick(TipDialog dialog, int which) {
						if (dialog.getTag() == null)
							return;
						int tempTag = (Integer) dialog.getTag();
						// which 0 is the first button. For example, DRAW_MSG with which 0 sends
						// ACCEPT and with any other value sends REFUSE; every other tag ignores
						// the second button.
						if (which == 0) {
							switch (tempTag) {
							case RESIGN:
								sendResignRequest();
								break;
							case DRAW_APPLY:
								sendDrawRequest(GameChessProto.DrawType.OFFER);
								break;
							case DRAW_MSG:
								sendDrawRequest(GameChessProto.DrawType.ACCEPT);
								break;
							case CANCEL_BATTLE:
								cancelBattle();
								break;
							}
						} else if (tempTag == DRAW_MSG) {
							sendDrawRequest(GameChessProto.DrawType.REFUSE);
						}
					}
				});
		tipDialog.setTitle(title);
		tipDialog.setContent(msg);
		tipDialog.show();
	}

	// 发送认输请求
	private void sendResignRequest() {
		// A resign message carries only the game id and the command type.
		GameChessProto.ChessCommandMessage.Builder build = GameChessProto.ChessCommandMessage
				.newBuilder();
		build.setGameId(gameId);
		build.setCommandType(GameChessProto.CommandType.RESIGN);
		Packet p = new Packet(UserMsgId.GAME_CHESS_COMMAND, build.build());
		TDApplication.send(p);
	}

	/**
	 * 发送和棋请求(发起和求和)
	 * 
	 * @param drawType
	 *            和棋类型
	 */
	private void sendDrawRequest(GameChessProto.DrawType drawType) {
		GameChessProto.ChessCommandMessage.Builder build = GameChessProto.ChessCommandMessage
				.newBuilder();
		build.setGameId(gameId);
		build.setCommandType(GameChessProto.CommandType.DRAW);
		// Offer, accept and refuse all share command type DRAW and differ only in this field.
		build.setDrawType(drawType);
		Packet p = new Packet(UserMsgId.GAME_CHESS_COMMAND, build.build());
		TDApplication.send(p);
	}

	// 取消对战
	private void cancelBattle() {
		GameChessProto.ChessCommandMessage.Builder build = GameChessProto.ChessCommandMessage
				.newBuilder();
		build.setGameId(gameId);
		// Same message shape as resign, with the cancel command type.
		build.setCommandType(GameChessProto.CommandType.CANCAL);
		Packet p = new Packet(UserMsgId.GAME_CHESS_COMMAND, build.build());
		TDApplication.send(p);
	}

	public void setHisUserInfo(RoomUserInfo hisUserInfo) {
		this.hisUserInfo = hisUserInfo;
	}

	public void onReceiveMessage(Context context, Intent intent) {
		// Broadcast actions other than these three are ignored.
		switch (intent.getAction()) {
		case "com.taldedex.chess.MOVE":
			parseChessCommand(intent);
			break;
		case "com.taldedex.chess.DRAW_RESULT":
			// Dismisses whichever confirmation the shared dialog is showing, not only a draw
			// dialog.
			if (tipDialog != null)
				tipDialog.dismiss();
			break;
		case "com.taldedex.chess.enter.freeze.status":
			isFreeze = true;
			// New games are refused from this broadcast until the posted Runnable runs 1500 ms
			// later on the application handler.
			TDApplication.handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					isFreeze = false;
				}
			}, 1500);
			break;
		}
	}

	private void parseChessCommand(Intent intent) {
		ChessCmdInfo cmdInfo = (ChessCmdInfo) intent
				.getSerializableExtra("data");
		// Commands with no data or for another game are ignored. Only DRAW opens a dialog: a DRAW
		// command for game 42 while this manager holds 42 shows the agree/refuse choice tagged
		// DRAW_MSG.
		if (cmdInfo == null || cmdInfo.getGameId() != gameId)
			return;
		if (cmdInfo.getCommandType() == GameChessProto.CommandType.DRAW) {
			showDialog(R.string.draw,
					R.string.receive_draw_msg, R.mipmap.btn_agree,
					R.mipmap.btn_refuse, DRAW_MSG);
		}
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setBattleResultDialog(BattleResultDialog battleResultDialog) {
		this.battleResultDialog = battleResultDialog;
	}
}
